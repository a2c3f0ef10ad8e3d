// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;

public class CraftInventoryPlayer extends CraftInventory implements PlayerInventory {
	private int held;

	public CraftInventoryPlayer() { super(InventoryType.PLAYER, 40, "container.inventory"); }
	@Override public int getSize() { return 36; }
	private ItemStack mirror(int i) { return items[i] == null ? new ItemStack(Material.AIR) : items[i]; }
	public ItemStack[] getArmorContents() { return new ItemStack[] { mirror(36), mirror(37), mirror(38), mirror(39) }; }
	public void setArmorContents(ItemStack[] a) {
		if (a == null) a = new ItemStack[4];
		for (int i = 0; i < 4; i++) setItem(36 + i, i < a.length ? a[i] : null);
	}
	public ItemStack getHelmet() { return getItem(39); }
	public ItemStack getChestplate() { return getItem(38); }
	public ItemStack getBoots() { return getItem(36); }
	public void setHelmet(ItemStack s) { setItem(39, s); }
	public void setChestplate(ItemStack s) { setItem(38, s); }
	public void setLeggings(ItemStack s) { setItem(37, s); }
	public void setBoots(ItemStack s) { setItem(36, s); }
	public ItemStack getItemInHand() { return mirror(held); }
	public void setItemInHand(ItemStack s) { setItem(held, s); }
	public int getHeldItemSlot() { return held; }
	public void setHeldItemSlot(int slot) {
		if (slot < 0 || slot > 8) throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
		held = slot;
	}
}
