// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class PlayerJoinEvent extends PlayerEvent {
	private static final HandlerList handlers = new HandlerList();
	@Override public HandlerList getHandlers() { return handlers; }
	public static HandlerList getHandlerList() { return handlers; }
	private String msg;

	public PlayerJoinEvent(Player who, String msg) { super(who); this.msg = msg; }
	public String getJoinMessage() { return msg; }
	public void setJoinMessage(String msg) { this.msg = msg; }
}
