// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public class PlayerFishEvent extends PlayerEvent implements Cancellable {
	private boolean cancel;
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
	private final Entity entity;

	public PlayerFishEvent(Player player, Entity entity, State state) { super(player); this.entity = entity; }
	public Entity getCaught() { return entity; }

	public enum State { FISHING, CAUGHT_ENTITY }
}
