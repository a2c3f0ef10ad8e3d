// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.*;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends InventoryEvent implements Cancellable {
	private boolean cancel;
	public boolean isCancelled() { return cancel; }
	public void setCancelled(boolean cancel) { this.cancel = cancel; }
	private final int rawSlot;

	public InventoryClickEvent(InventoryView view, int rawSlot) { super(view); this.rawSlot = rawSlot; }
	public HumanEntity getWhoClicked() { return transaction.getPlayer(); }
	public int getRawSlot() { return rawSlot; }
	public ItemStack getCurrentItem() { return transaction.getItem(rawSlot); }
	public void setCurrentItem(ItemStack stack) { transaction.setItem(rawSlot, stack); }
}
