// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import java.util.Set;

import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class AsyncPlayerChatEvent extends PlayerEvent implements Cancellable {
	private boolean cancel;
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
	private String message, format = "<%1$s> %2$s";

	/**
	 * Drops the async flag and recipient set, which Bukkit keeps for isAsynchronous and
	 * getRecipients.
	 */
	public AsyncPlayerChatEvent(boolean async, Player who, String message, Set<Player> players) { super(who); this.message = message; }
	public String getMessage() { return message; }
	public void setMessage(String message) { this.message = message; }
	public String getFormat() { return format; }
	public void setFormat(String format) { String.format(format, player, message); this.format = format; }
}
