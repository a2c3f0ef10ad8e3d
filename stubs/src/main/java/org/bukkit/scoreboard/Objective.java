// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.scoreboard;

public interface Objective {
	void setDisplayName(String displayName);
	void unregister();
	void setDisplaySlot(DisplaySlot slot);
	Score getScore(String entry);
}
