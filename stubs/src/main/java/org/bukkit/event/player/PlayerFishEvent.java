// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.*;

public class PlayerFishEvent extends PlayerEvent {
	private final Entity entity;

	/**
	 * State is ignored here; Bukkit keeps it for getState.
	 */
	public PlayerFishEvent(Player player, Entity entity, State state) { super(player); this.entity = entity; }
	public Entity getCaught() { return entity; }

	public enum State { FISHING, CAUGHT_ENTITY }
}
