// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item extends Entity {
	ItemStack getItemStack();
	void setPickupDelay(int delay);
}
