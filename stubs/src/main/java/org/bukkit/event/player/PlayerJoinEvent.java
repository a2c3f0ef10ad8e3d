// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerJoinEvent extends PlayerEvent {
	private String msg;

	public PlayerJoinEvent(Player who, String msg) { super(who); this.msg = msg; }
	public String getJoinMessage() { return msg; }
	public void setJoinMessage(String msg) { this.msg = msg; }
}
