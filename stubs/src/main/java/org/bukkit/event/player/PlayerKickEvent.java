// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Bukkit's PlayerKickEvent is Cancellable; this stub is not.
 */
public class PlayerKickEvent extends PlayerEvent {
	private final String leaveMessage, kickReason;

	public PlayerKickEvent(Player playerKicked, String kickReason, String leaveMessage) { super(playerKicked); this.kickReason = kickReason; this.leaveMessage = leaveMessage; }
	public String getReason() { return kickReason; }
	public String getLeaveMessage() { return leaveMessage; }
}
