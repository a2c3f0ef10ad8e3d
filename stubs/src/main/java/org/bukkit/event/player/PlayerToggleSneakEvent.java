// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class PlayerToggleSneakEvent extends PlayerEvent implements Cancellable {
	private boolean cancel;
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
	private final boolean isSneaking;

	public PlayerToggleSneakEvent(Player player, boolean isSneaking) { super(player); this.isSneaking = isSneaking; }
	public boolean isSneaking() { return isSneaking; }
}
