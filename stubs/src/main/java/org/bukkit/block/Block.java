// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.block;

import org.bukkit.*;

public interface Block {
	Material getType();
	void setType(Material type);
	Location getLocation();
	BlockState getState();
	int getX();
	int getY();
	int getZ();
}
