// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent extends PlayerEvent {
	private String msg;

	public PlayerQuitEvent(Player who, String msg) { super(who); this.msg = msg; }
	public String getQuitMessage() { return msg; }
	public void setQuitMessage(String msg) { this.msg = msg; }
}
