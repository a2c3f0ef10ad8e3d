// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.scoreboard;

public interface ScoreboardManager {
	Scoreboard getNewScoreboard();
}
