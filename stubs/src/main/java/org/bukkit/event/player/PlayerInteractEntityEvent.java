// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public class PlayerInteractEntityEvent extends PlayerEvent implements Cancellable {
	private boolean cancel;
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
	protected Entity clickedEntity;

	public PlayerInteractEntityEvent(Player who, Entity clickedEntity) { super(who); this.clickedEntity = clickedEntity; }
	public Entity getRightClicked() { return clickedEntity; }
}
