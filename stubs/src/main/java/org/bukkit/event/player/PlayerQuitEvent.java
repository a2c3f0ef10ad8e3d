// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class PlayerQuitEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();
	@Override public HandlerList getHandlers() { return handlers; }
	public static HandlerList getHandlerList() { return handlers; }
	private String msg;

	public PlayerQuitEvent(Player who, String msg) { super(who); this.msg = msg; }
	public String getQuitMessage() { return msg; }
	public void setQuitMessage(String msg) { this.msg = msg; }
}
