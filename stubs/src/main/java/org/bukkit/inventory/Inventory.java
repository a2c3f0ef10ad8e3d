// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
	int getSize();
	String getName();
	String getTitle();
	InventoryType getType();
	ItemStack getItem(int index);
	void setItem(int index, ItemStack item);
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
	ItemStack[] getContents();
	void setContents(ItemStack[] items);
	void clear(int index);
	void clear();
}
