// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.*;

public class PlayerDropItemEvent extends PlayerEvent implements Cancellable {
	private boolean cancel;
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
	private final Item drop;

	public PlayerDropItemEvent(Player player, Item drop) { super(player); this.drop = drop; }
	public Item getItemDrop() { return drop; }
}
