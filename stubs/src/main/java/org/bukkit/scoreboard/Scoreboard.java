// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.scoreboard;

import java.util.Set;

public interface Scoreboard {
	Objective registerNewObjective(String name, String criteria);
	Objective getObjective(String name);
	Team getTeam(String teamName);
	Set<Team> getTeams();
	Team registerNewTeam(String name);
}
