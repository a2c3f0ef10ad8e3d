// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.enchantments;

public class Enchantment {
	public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL", 5), KNOCKBACK = new Enchantment("KNOCKBACK", 2), FIRE_ASPECT = new Enchantment("FIRE_ASPECT", 2);
	private final String name;
	private final int max;

	private Enchantment(String name, int max) { this.name = name; this.max = max; }
	public int getMaxLevel() { return max; }
	/**
	 * Gives only the name, unlike Bukkit's "Enchantment[id, name]".
	 */
	@Override public String toString() { return name; }
}
