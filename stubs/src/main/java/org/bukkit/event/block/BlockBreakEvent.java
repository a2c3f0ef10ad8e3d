// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.*;

public class BlockBreakEvent extends BlockEvent implements Cancellable {
	private boolean cancel;
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
	private final Player player;

	public BlockBreakEvent(Block block, Player player) { super(block); this.player = player; }
	public Player getPlayer() { return player; }
}
