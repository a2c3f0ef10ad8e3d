/*
 * Immutable holder pairing an enchantment with a level and an unsafe flag, set once in the
 * constructor and only read through getters.
 */
package me.LanteRia.Constructors;

import org.bukkit.enchantments.Enchantment;

public class Encantamento {
	
	private Enchantment enchant;
	private int level;
	private boolean unsafe;
	
	public Encantamento(Enchantment enchant, int level, boolean unsafe) {
		this.enchant = enchant;
		this.level = level;
		this.unsafe = unsafe;
	}
	
	public Enchantment getEnchant() {
		return this.enchant;
	}
	
	public int getLevel() {
		return this.level;
	}
	
	public boolean hasUnsafe() {
		return this.unsafe;
	}

}
