// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.inventory;


import java.util.*;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;

public class CraftInventory implements Inventory {
	protected final ItemStack[] items;
	private final InventoryType type;
	private final String title;

	public CraftInventory(InventoryType type, int size, String title) {
		if (title.length() > 32) throw new IllegalArgumentException("Title must be less than 32 characters");
		this.type = type; this.title = title; items = new ItemStack[size];
	}
	public int getSize() { return items.length; }
	public String getName() { return title; }
	public String getTitle() { return title; }
	public InventoryType getType() { return type; }
	public ItemStack getItem(int i) { return items[i]; }
	public void setItem(int i, ItemStack item) { items[i] = item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item.clone(); }
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int n = 0; n < add.length; n++) {
			ItemStack item = add[n];
			int amount = item.getAmount(), max = item.getType().getMaxStackSize();
			for (int i = 0; i < getSize() && amount > 0; i++) {
				ItemStack s = items[i];
				if (s != null && s.isSimilar(item) && s.getAmount() < max) { int m = Math.min(max - s.getAmount(), amount); s.setAmount(s.getAmount() + m); amount -= m; }
			}
			for (int i = 0; i < getSize() && amount > 0; i++) if (items[i] == null) {
				items[i] = item.clone();
				items[i].setAmount(Math.min(max, amount));
				amount -= items[i].getAmount();
			}
			if (amount > 0) { ItemStack l = item.clone(); l.setAmount(amount); left.put(n, l); }
		}
		return left;
	}
	public ItemStack[] getContents() { return Arrays.copyOf(items, getSize()); }
	/**
	 * Entries beyond the size are dropped, whereas CraftBukkit throws when the array is longer
	 * than the inventory.
	 */
	public void setContents(ItemStack[] c) { for (int i = 0; i < getSize(); i++) setItem(i, i < c.length ? c[i] : null); }
	public void clear(int i) { items[i] = null; }
	public void clear() { for (int i = 0; i < getSize(); i++) clear(i); }
}
