// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;

public abstract class InventoryView {
	public abstract Inventory getTopInventory();
	public abstract Inventory getBottomInventory();
	public abstract HumanEntity getPlayer();
	/**
	 * Bottom slots here are just raw minus top size, while Bukkit also reorders player-inventory
	 * slots so the hotbar comes first.
	 */
	public final int convertSlot(int raw) { int top = getTopInventory().getSize(); return raw < top ? raw : raw - top; }
	private Inventory inv(int raw) { return raw < getTopInventory().getSize() ? getTopInventory() : getBottomInventory(); }
	public void setItem(int slot, ItemStack item) { if (slot >= 0) inv(slot).setItem(convertSlot(slot), item); }
	public ItemStack getItem(int slot) {
		if (slot < 0) return null;
		ItemStack i = inv(slot).getItem(convertSlot(slot));
		return i == null ? new ItemStack(Material.AIR) : i;
	}
	public final void close() { getPlayer().closeInventory(); }
	public final String getTitle() { return getTopInventory().getTitle(); }
}
