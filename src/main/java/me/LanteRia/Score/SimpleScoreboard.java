/*
 * Collects sidebar lines in order and renders them on a scoreboard of its own. `build` replaces
 * any earlier "sidebar" objective and gives the first line the highest score, so lines show top to
 * bottom. `send` hands that scoreboard to players. Each line is also its score entry, so `add`
 * makes repeated text unique before storing it.
 */
package me.LanteRia.Score;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class SimpleScoreboard {

	private final Scoreboard scoreboard;
	private final String title;
	private final List<String> lines = new ArrayList<String>();

	public SimpleScoreboard(String title) {
		this.title = title;
		this.scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
	}

	public void add(String text) {
		// Text is cut to 40 characters before the duplicate check, and the loop keeps later
		// variants at 40 or fewer.
		if (text.length() > 40) {
			text = text.substring(0, 40);
		}
		String inicio = text, fim = "";
		// Each clash adds one more reset code and trims the start to make room. Adding " " three
		// times stores " ", " §r" and " §r§r", which show alike but are separate entries.
		while (lines.contains(text)) {
			fim += "§r";
			text = inicio.substring(0, Math.min(inicio.length(), 40 - fim.length())) + fim;
		}
		lines.add(text);
	}

	public void blankLine() {
		add(" ");
	}

	public void clearScore() {
		lines.clear();
		removeSidebar();
	}

	public Team registerNewTeam(String name) {
		return scoreboard.registerNewTeam(name);
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public void build() {
		// The old objective is dropped first, because registering a second objective named
		// "sidebar" would clash. With no lines, the sidebar stays removed.
		removeSidebar();
		if (lines.isEmpty()) {
			return;
		}
		Objective obj = scoreboard.registerNewObjective("sidebar", "dummy");
		obj.setDisplayName(title);
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		// With three lines, they get scores 3, 2 and 1 in the order they were added.
		int score = lines.size();
		for (String line : lines) {
			obj.getScore(line).setScore(score--);
		}
	}

	public void send(Player... players) {
		for (Player p : players) {
			p.setScoreboard(scoreboard);
		}
	}

	private void removeSidebar() {
		Objective old = scoreboard.getObjective("sidebar");
		if (old != null) {
			old.unregister();
		}
	}
}
