// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.block;

import org.bukkit.block.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends BlockEvent implements Cancellable {
	private boolean cancel;
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
	protected ItemStack itemInHand;
	protected Player player;

	/**
	 * Unlike Bukkit, which keeps them for getBlockReplacedState, getBlockAgainst and canBuild,
	 * this stub discards the replaced state, the block placed against and canBuild.
	 */
	public BlockPlaceEvent(Block placedBlock, BlockState replacedBlockState, Block placedAgainst, ItemStack itemInHand, Player thePlayer, boolean canBuild) { super(placedBlock); this.itemInHand = itemInHand; player = thePlayer; }
	public Player getPlayer() { return player; }
	public ItemStack getItemInHand() { return itemInHand; }
}
