// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
	String getName();
	UUID getUniqueId();
	boolean isOnline();
}
