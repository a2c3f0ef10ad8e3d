// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.inventory;


import java.util.*;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {
	private Material type;
	private int amount;
	private short durability;
	private CraftMetaItem meta;

	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this(type, amount, (short) 0); }
	public ItemStack(Material type, int amount, short damage) {
		if (type == null) throw new IllegalArgumentException("Material cannot be null");
		this.type = type; this.amount = amount; durability = damage;
	}
	public ItemStack(ItemStack stack) { this(stack.type, stack.amount, stack.durability); setItemMeta(stack.meta); }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public short getDurability() { return durability; }
	public void setDurability(short durability) { this.durability = durability; }
	/**
	 * Meta here is always a generic CraftMetaItem, not the type-specific meta that Bukkit's item
	 * factory gives.
	 */
	public ItemMeta getItemMeta() { return type == Material.AIR ? null : meta == null ? new CraftMetaItem() : meta.clone(); }
	public boolean hasItemMeta() { return meta != null && !meta.isEmpty(); }
	/**
	 * Always returns true, while Bukkit returns false when the meta does not suit the item type.
	 */
	public boolean setItemMeta(ItemMeta m) { meta = m == null ? null : ((CraftMetaItem) m).clone(); return true; }
	public Map<Enchantment, Integer> getEnchantments() { return meta == null ? Collections.<Enchantment, Integer>emptyMap() : meta.getEnchants(); }
	public int getEnchantmentLevel(Enchantment e) { Integer l = getEnchantments().get(e); return l == null ? 0 : l; }
	public void addEnchantment(Enchantment e, int level) {
		// Bukkit also rejects enchantments that cannot apply to this item, and this stub does not.
		if (level < 1 || level > e.getMaxLevel()) throw new IllegalArgumentException("Enchantment level is either too low or too high (given " + level + ", bounds are 1 to " + e.getMaxLevel() + ")");
		addUnsafeEnchantment(e, level);
	}
	public void addUnsafeEnchantment(Enchantment e, int level) {
		if (meta == null) meta = new CraftMetaItem();
		meta.addEnchant(e, level, true);
	}
	public boolean isSimilar(ItemStack s) { return s != null && s.type == type && s.durability == durability && Objects.equals(hasItemMeta() ? meta : null, s.hasItemMeta() ? s.meta : null); }
	@Override public ItemStack clone() { return new ItemStack(this); }
}
