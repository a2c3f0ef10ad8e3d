// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.scoreboard;

import java.util.Set;

import org.bukkit.OfflinePlayer;

public interface Team {
	String getName();
	void setPrefix(String prefix);
	void setSuffix(String suffix);
	Set<OfflinePlayer> getPlayers();
	void addPlayer(OfflinePlayer player);
}
