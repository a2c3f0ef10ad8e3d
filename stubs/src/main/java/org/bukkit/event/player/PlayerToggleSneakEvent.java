// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSneakEvent extends PlayerEvent {
	private final boolean isSneaking;

	public PlayerToggleSneakEvent(Player player, boolean isSneaking) { super(player); this.isSneaking = isSneaking; }
	public boolean isSneaking() { return isSneaking; }
}
