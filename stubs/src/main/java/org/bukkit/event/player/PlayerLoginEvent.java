// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import java.net.InetAddress;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {
	private Result result = Result.ALLOWED;
	private String message = "";
	private final InetAddress address;

	/**
	 * Ignores hostname, which Bukkit keeps for getHostname.
	 */
	public PlayerLoginEvent(Player player, String hostname, InetAddress address) { super(player); this.address = address; }
	public InetAddress getAddress() { return address; }
	public Result getResult() { return result; }
	public String getKickMessage() { return message; }
	public void setKickMessage(String message) { this.message = message; }
	public void allow() { result = Result.ALLOWED; message = ""; }
	public void disallow(Result result, String message) { this.result = result; this.message = message; }

	public enum Result { ALLOWED, KICK_WHITELIST }
}
