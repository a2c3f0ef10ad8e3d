// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {
	private Location respawnLocation;

	/**
	 * Ignores isBedSpawn, which Bukkit keeps for its isBedSpawn method.
	 */
	public PlayerRespawnEvent(Player respawnPlayer, Location respawnLocation, boolean isBedSpawn) { super(respawnPlayer); this.respawnLocation = respawnLocation; }
	public Location getRespawnLocation() { return respawnLocation; }
	public void setRespawnLocation(Location l) {
		if (l == null || l.getWorld() == null) throw new IllegalArgumentException("Respawn location can not be null");
		respawnLocation = l;
	}
}
