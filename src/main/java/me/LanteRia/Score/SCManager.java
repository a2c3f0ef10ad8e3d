/*
 * Builds a per-player sidebar with the player's kit, warp, rank and stats, adds a below-name
 * health objective, and sends it to the player. It also keeps the most recently built scoreboard
 * in a shared static. GetScoreboardText produces a scrolling window over a fixed title.
 */
package me.LanteRia.Score;

import me.LanteRia.Commands.TagCommand;
import me.LanteRia.Managers.ArraysList;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.StatusManager;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class SCManager {

	/**
	 * Overwritten by each sendScorePrincipal call that gets as far as building, so it reflects
	 * whichever player was served last.
	 */
	public static Scoreboard sboard;
	static char heartChar = '❤';
	public static String heart = Character.toString(heartChar);
	public static String ScoreboardString = "            KIT-PVP!";
	public static int ScoreboardIndex = 0;
	public static int DisplayLength = 16;

	/**
	 * Returns 16 characters starting at the shared index, wraps around to the start of the text
	 * when the end is reached, and then advances the index by one. With the 20-character title and
	 * index 10, it takes characters 10 to 19 and adds the first 6 characters, and the index
	 * becomes 11.
	 */
	public static String GetScoreboardText() {
		if (ScoreboardString.length() <= DisplayLength)
			return ScoreboardString;

		String display = ScoreboardString.substring(ScoreboardIndex,
				Math.min(ScoreboardIndex + DisplayLength, ScoreboardString.length()));
		if (display.length() < DisplayLength && ScoreboardString.length() > DisplayLength) {
			int add = DisplayLength - display.length();
			display += ScoreboardString.substring(0, add);
		}

		// The modulo brings the index back to 0 after the last character, so the scroll repeats.
		ScoreboardIndex = (ScoreboardIndex + 1) % ScoreboardString.length();
		return display;
	}

	public static void sendScorePrincipal(Player p) {
		SimpleScoreboard sb = new SimpleScoreboard("§e§lKIT-PVP");
		// Players listed in scoreOff get a cleared board and an early return. Nothing is built,
		// sent or stored for them.
		if (ArraysList.scoreOff.contains(p.getName())) {
			sb.clearScore();
			return;
		} else {

			int kill = StatusManager.getKills(p);
			int death = StatusManager.getDeaths(p);
			double xp = StatusManager.getExp(p);

			// Dividing by at least 1 avoids a zero divisor, so 5 kills and 0 deaths gives a KDR of
			// 5.0.
			double kdr = (double) kill / Math.max(death, 1);

			sb.blankLine();
			sb.add("§fKIT §e§l" + KitManager.getKit(p));
			sb.add("§fWarp: §e§l" + WarpManager.getWarp(p).name());
			sb.add("§fRank: §e§l" + TagCommand.getTag(p));
			sb.blankLine();
			sb.add("§fExp §e§l" + xp);
			sb.blankLine();
			sb.add("§fKills §e§l" + kill);
			sb.add("§fDeaths §e§l" + death);
			sb.add("§fKDR §e§l" + kdr);
			sb.blankLine();
		}
		ScoresBoard.setupTags(sb);
		Objective objetodacabeca = sb.getScoreboard().registerNewObjective("showhealth", "health");
		objetodacabeca.setDisplaySlot(DisplaySlot.BELOW_NAME);
		objetodacabeca.setDisplayName("§c" + heart + "§a|§f Kit §c" + KitManager.getKit(p));
		sb.build();
		sb.send(p);
		sboard = sb.getScoreboard();
	}
}
