/*
 * Holds one player's chosen 1v1 settings: whether to fill with soup, the sword, the armour, the
 * map name and the potion effects. The class only stores these values and returns them through
 * getters.
 */
package me.LanteRia.UmVsUm;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Customization {

	private Player p;
	private boolean fullSopa = false;
	private ItemStack sword;
	private ItemStack[] armor;
	private String mapa;
	private List<PotionEffect> potions = new ArrayList<PotionEffect>();

	public Customization(Player p, boolean fullSopa, ItemStack sword, ItemStack[] armor, String mapa, List<PotionEffect> potions) {
		this.p = p;
		this.fullSopa = fullSopa;
		this.sword = sword;
		this.armor = armor;
		this.mapa = mapa;
		this.potions = potions;

		// Registration happens in the constructor, so creating an instance is enough to make it
		// reachable through Listas.Custom under the player's name.
		Listas.Custom.put(p.getName(), this);
	}

	public ItemStack getSword() {
		return sword;
	}

	public boolean isFullSopa() {
		return fullSopa;
	}

	public ItemStack[] getArmor() {
		return armor;
	}

	public String getMapa() {
		return mapa;
	}

	public List<PotionEffect> getPotions() {
		return potions;
	}

}
