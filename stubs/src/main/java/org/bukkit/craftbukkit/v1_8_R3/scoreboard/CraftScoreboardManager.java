// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import org.bukkit.scoreboard.*;

public final class CraftScoreboardManager implements ScoreboardManager {
	private final CraftScoreboard main = new CraftScoreboard();

	public CraftScoreboard getMainScoreboard() { return main; }
	public Scoreboard getNewScoreboard() { return new CraftScoreboard(); }
}
