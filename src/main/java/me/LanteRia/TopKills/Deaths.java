/*
 * Holds one player's name paired with a death count, as one entry in the death ranking built by
 * TopKills.
 */
package me.LanteRia.TopKills;

public class Deaths {

	public int deaths = 0;
	public String name;

	public Deaths(String name, int deaths) {
		this.deaths = deaths;
		this.name = name;
	}

	public void addDeaths(int deaths) {
		this.deaths = deaths;
	}

	public int getDeaths() {
		return deaths;
	}

	public String getName() {
		return name;
	}

}
