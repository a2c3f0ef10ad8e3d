// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public abstract class PlayerEvent extends Event {
	protected Player player;

	public PlayerEvent(Player who) { player = who; }
	public final Player getPlayer() { return player; }
}
