// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.scoreboard;

import java.util.*;

import org.bukkit.*;
import org.bukkit.scoreboard.*;

public final class CraftScoreboard implements Scoreboard {
	private final Map<String, Obj> objectives = new LinkedHashMap<>();
	private final Map<DisplaySlot, Obj> slots = new EnumMap<>(DisplaySlot.class);
	private final Map<String, T> teams = new LinkedHashMap<>();

	public Objective registerNewObjective(String name, String criteria) {
		if (name.length() > 16) throw new IllegalArgumentException("The name '" + name + "' is longer than the limit of 16 characters");
		if (objectives.containsKey(name)) throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		Obj o = new Obj(name);
		objectives.put(name, o);
		return o;
	}
	public Objective getObjective(String name) { return objectives.get(name); }
	public Team getTeam(String name) { return teams.get(name); }
	public Set<Team> getTeams() { return new LinkedHashSet<Team>(teams.values()); }
	/**
	 * There is no 16-character name limit here, whereas CraftBukkit throws for longer team names.
	 */
	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		T t = new T(name);
		teams.put(name, t);
		return t;
	}

	public List<String> sidebar() {
		List<String> r = new ArrayList<>();
		Obj o = slots.get(DisplaySlot.SIDEBAR);
		if (o == null) return r;
		r.add(o.display);
		List<Map.Entry<String, Integer>> l = new ArrayList<>(o.scores.entrySet());
		l.sort((a, b) -> b.getValue() - a.getValue());
		for (Map.Entry<String, Integer> e : l) {
			String s = e.getKey();
			for (T t : teams.values()) if (t.entries.contains(s)) s = t.prefix + s + t.suffix;
			r.add(s + " = " + e.getValue());
		}
		return r;
	}

	final class Obj implements Objective {
		final String name;
		String display;
		final Map<String, Integer> scores = new LinkedHashMap<>();

		Obj(String name) { this.name = name; display = name; }
		private void check() { if (objectives.get(name) != this) throw new IllegalStateException("Unregistered scoreboard component"); }
		public void setDisplayName(String d) {
			check();
			if (d.length() > 32) throw new IllegalArgumentException("Display name '" + d + "' is longer than the limit of 32 characters");
			display = d;
		}
		public void unregister() { check(); objectives.remove(name); slots.values().remove(this); }
		public void setDisplaySlot(DisplaySlot slot) {
			check();
			slots.values().remove(this);
			if (slot != null) slots.put(slot, this);
		}
		public Score getScore(final String entry) {
			check();
			return new Score() {
				public void setScore(int score) { check(); scores.put(entry, score); }
			};
		}
	}

	final class T implements Team {
		final String name;
		String prefix = "", suffix = "";
		final Set<String> entries = new LinkedHashSet<>();

		T(String name) { this.name = name; }
		public String getName() { return name; }
		public void setPrefix(String p) { prefix = p; }
		public void setSuffix(String s) { suffix = s; }
		public Set<OfflinePlayer> getPlayers() {
			Set<OfflinePlayer> r = new LinkedHashSet<>();
			for (String e : entries) r.add(Bukkit.getOfflinePlayer(e));
			return r;
		}
		public void addPlayer(OfflinePlayer p) { for (T t : teams.values()) t.entries.remove(p.getName()); entries.add(p.getName()); }
	}
}
