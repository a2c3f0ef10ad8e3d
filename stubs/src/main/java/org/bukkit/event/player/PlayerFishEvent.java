// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public class PlayerFishEvent extends PlayerEvent implements Cancellable {
	private static final HandlerList handlers = new HandlerList();
	@Override public HandlerList getHandlers() { return handlers; }
	public static HandlerList getHandlerList() { return handlers; }
	private boolean cancel;
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
	private final Entity entity;
	private final State state;

	public PlayerFishEvent(Player player, Entity entity, State state) { super(player); this.entity = entity; this.state = state; }
	public Entity getCaught() { return entity; }
	public State getState() { return state; }

	public enum State { FISHING, CAUGHT_FISH, CAUGHT_ENTITY, IN_GROUND, FAILED_ATTEMPT }
}
