// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
	int getSize();
	String getName();
	String getTitle();
	InventoryType getType();
	InventoryHolder getHolder();
	ItemStack getItem(int index);
	void setItem(int index, ItemStack item);
	HashMap<Integer, ItemStack> addItem(ItemStack... items);
	ItemStack[] getContents();
	void setContents(ItemStack[] items);
	boolean contains(Material material);
	boolean contains(ItemStack item);
	boolean contains(Material material, int amount);
	void remove(Material material);
	void remove(ItemStack item);
	void clear(int index);
	void clear();
}
