/*
 * Holds one player's name paired with a kill count, as one entry in the kill ranking.
 */
package me.LanteRia.TopKills;

public class Kills {

	public int kills = 0;
	public String name;
	
	public Kills(String name, int kills) {
		this.kills = kills;
		this.name = name;
	}
	
	public void addKills(int kills) {
		this.kills = kills;
	}
	
	public int getKills() {
		return kills;
	}
	
	public String getName() {
		return name;
	}
	
}
