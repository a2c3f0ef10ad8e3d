// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.*;

import org.bukkit.Color;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.*;

/**
 * One class serves every item here, so any meta accepts an owner and a color, unlike CraftBukkit's
 * per-item meta classes.
 */
public class CraftMetaItem implements SkullMeta, LeatherArmorMeta {
	private String name, owner;
	private List<String> lore;
	private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private Color color;

	public boolean hasDisplayName() { return name != null && !name.isEmpty(); }
	public String getDisplayName() { return name; }
	public void setDisplayName(String name) { this.name = name; }
	public boolean hasLore() { return lore != null && !lore.isEmpty(); }
	public List<String> getLore() { return lore == null ? null : new ArrayList<>(lore); }
	public void setLore(List<String> lore) { this.lore = lore == null ? null : new ArrayList<>(lore); }
	public Map<Enchantment, Integer> getEnchants() { return new LinkedHashMap<>(enchants); }
	public boolean addEnchant(Enchantment e, int level, boolean ignoreRestriction) {
		if (!ignoreRestriction && (level < 1 || level > e.getMaxLevel())) return false;
		return !Objects.equals(enchants.put(e, level), level);
	}
	/**
	 * Always accepts the name, whereas CraftBukkit refuses names over 16 characters.
	 */
	public boolean setOwner(String owner) { this.owner = owner; return true; }
	public Color getColor() { return color == null ? Color.fromRGB(0xA06540) : color; }
	public void setColor(Color color) { this.color = color; }
	public boolean isEmpty() { return !hasDisplayName() && !hasLore() && enchants.isEmpty() && owner == null && color == null; }
	@Override public CraftMetaItem clone() {
		try {
			CraftMetaItem m = (CraftMetaItem) super.clone();
			m.enchants = new LinkedHashMap<>(enchants);
			m.setLore(lore);
			return m;
		} catch (CloneNotSupportedException e) { throw new Error(e); }
	}
	@Override public boolean equals(Object o) {
		CraftMetaItem m = o instanceof CraftMetaItem ? (CraftMetaItem) o : null;
		return m != null && Objects.equals(name, m.name) && Objects.equals(lore, m.lore) && enchants.equals(m.enchants) && Objects.equals(owner, m.owner) && Objects.equals(color, m.color);
	}
}
