// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.block;

import org.bukkit.*;

public interface BlockState {
	Material getType();
}
