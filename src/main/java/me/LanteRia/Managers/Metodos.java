/*
 * Static helpers that build named items, player heads and enchanted items, fill empty inventory
 * slots, join command arguments and test integer text; the shorter itemStack overloads all pass on
 * to the five-argument one.
 */
package me.LanteRia.Managers;

import java.util.List;

import me.LanteRia.Constructors.Encantamento;

import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Metodos {

	public static ItemStack itemStack(Material material, String name) {
		return itemStack(material, name, 1, 0, null);
	}

	public static ItemStack itemStack(Material material, String name, int amount, int data) {
		return itemStack(material, name, amount, data, null);
	}

	public static ItemStack itemStack(Material material, String name, List<String> lore) {
		return itemStack(material, name, 1, 0, lore);
	}

	public static ItemStack itemStack(Material material, String name, int amount, int data, List<String> lore) {
		// data becomes the item's damage value, which picks variants such as dye color.
		ItemStack item = new ItemStack(material, amount, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		// A null lore, as passed by the shorter overloads, leaves the item with no lore lines.
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack itemStack(Material material, String name, List<Encantamento> enchants, int data) {
		ItemStack item = itemStack(material, name, 1, data, null);
		for (Encantamento enchant : enchants) {
			// addUnsafeEnchantment skips Bukkit's level and item-type checks, while addEnchantment
			// throws IllegalArgumentException when either check fails.
			if (enchant.hasUnsafe()) {
				item.addUnsafeEnchantment(enchant.getEnchant(), enchant.getLevel());
			} else {
				item.addEnchantment(enchant.getEnchant(), enchant.getLevel());
			}
		}
		return item;
	}

	public static ItemStack headStack(String owner, String name, List<String> lore) {
		// Data 3 is the player-head variant of SKULL_ITEM, the only one whose owner shows a skin.
		ItemStack item = itemStack(Material.SKULL_ITEM, name, 1, 3, lore);
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setOwner(owner);
		item.setItemMeta(meta);
		return item;
	}

	public static void fillInvGlass(Material material, Inventory inv, int data) {
		for (int i = 0; i < inv.getSize(); i++) {
			// Only null or AIR slots are filled, so existing items stay; each filler item is named
			// with a single space.
			if (inv.getItem(i) == null || inv.getItem(i).getType() == Material.AIR) {
				inv.setItem(i, itemStack(material, " ", 1, data));
			}
		}
	}

	public static String getFinalArg(String[] args, int start) {
		StringBuilder builder = new StringBuilder();
		for (int i = start; i < args.length; i++) {
			// Joins from index start onward with single spaces: args {"a","b","c"} and start 1
			// give "b c"; a start at or past the end gives an empty string.
			if (i != start) {
				builder.append(" ");
			}
			builder.append(args[i]);
		}
		return builder.toString();
	}

	public static boolean isInteger(String text) {
		try {
			Integer.parseInt(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
