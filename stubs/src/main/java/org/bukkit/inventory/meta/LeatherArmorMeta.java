// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public interface LeatherArmorMeta extends ItemMeta {
	Color getColor();
	void setColor(Color color);
}
