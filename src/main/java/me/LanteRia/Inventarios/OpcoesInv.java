/*
 * Builds and opens a five-slot hopper menu with two per-player options, fills it with glass and
 * shows it to the player; each option's label depends on whether the player's name is in a shared
 * list.
 */
package me.LanteRia.Inventarios;

import java.util.Arrays;

import me.LanteRia.Managers.ArraysList;
import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Strings;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class OpcoesInv {

	public static void openInv(Player p){
		Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, "§7Menu de §c§lOpções§7!");

		// A name in scoreOff means the scoreboard is off, so the button offers to turn it on, and
		// the opposite otherwise.
		if (ArraysList.scoreOff.contains(p.getName())) {
			inv.setItem(0, Metodos.itemStack(Material.ITEM_FRAME, "§7Ativar a §a§lScoreboard"));
		}else{
			inv.setItem(0, Metodos.itemStack(Material.ITEM_FRAME, "§7Desativar a §a§lScoreboard"));	
		}

		// The green arrow marks the current choice: potions when the name is in usingPotions,
		// soups otherwise.
		if (ArraysList.usingPotions.contains(p.getName())) {
			inv.setItem(2, Metodos.itemStack(Material.POTION, "§eRegenerar vida com:", 
					1, 16421, Arrays.asList(
							" ",
							"§7"+Strings.setaDireita+" §7Sopas",
							"§a"+Strings.setaDireita+" §7Poções")));
		}else{
			inv.setItem(2, Metodos.itemStack(Material.MUSHROOM_SOUP, "§eRegenerar a vida com:", 
					Arrays.asList(
							" ",
							"§a"+Strings.setaDireita+" §7Sopas",
							"§7"+Strings.setaDireita+" §7Poções")));
		}
		Metodos.fillInvGlass(Material.STAINED_GLASS_PANE, inv, 15);
		p.openInventory(inv);
	}
}
