// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

public class CraftInventoryView extends InventoryView {
	private final HumanEntity player;
	private final Inventory top;

	public CraftInventoryView(HumanEntity player, Inventory top) { this.player = player; this.top = top; }
	public Inventory getTopInventory() { return top; }
	public Inventory getBottomInventory() { return player.getInventory(); }
	public HumanEntity getPlayer() { return player; }
}
