// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class PlayerKickEvent extends PlayerEvent implements Cancellable {
	private boolean cancel;
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
	private final String leaveMessage, kickReason;

	public PlayerKickEvent(Player playerKicked, String kickReason, String leaveMessage) { super(playerKicked); this.kickReason = kickReason; this.leaveMessage = leaveMessage; }
	public String getReason() { return kickReason; }
	public String getLeaveMessage() { return leaveMessage; }
}
