// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public abstract class InventoryEvent extends Event {
	protected InventoryView transaction;

	public InventoryEvent(InventoryView transaction) { this.transaction = transaction; }
	public Inventory getInventory() { return transaction.getTopInventory(); }
}
