/*
 * Fills player inventories for the lobby and for each warp; each layout first clears the inventory
 * and armor, then places items. giveItemsSpawn sets the menu hotbar, giveItemsForKitPlayer gives
 * the chosen kit's gear only while the player's warp is Spawn, and giveItensWarp picks a layout by
 * warp. Whether the fill is soup or potions depends on whether the name is in
 * ArraysList.usingPotions.
 */
package me.LanteRia.Managers;

import me.LanteRia.Warps.WarpManager;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class giveItems {
	
	
	public static void giveItemsSpawn(Player p) {
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		// Menu items sit on the even slots 0, 2, 4, 6 and 8, leaving the odd slots empty.
		p.getInventory().setItem(0, Metodos.itemStack(Material.INK_SACK,  "§c" + Strings.setaDireita + " §7Opções §c" + Strings.setaEsquerda,1,11));
		p.getInventory().setItem(2, Metodos.itemStack(Material.ANVIL,  "§c" + Strings.setaDireita + " §7Aprimoramentos §c" + Strings.setaEsquerda));
		// The label shows owned kits over all kits, for example [3/20].
		p.getInventory().setItem(4, Metodos.itemStack(Material.NETHER_STAR,  "§c" + Strings.setaDireita + " §7KitSelector §8[§e§l" + ListKits.getAmountKitsOfPlayer(p) +  "/" + ListKits.getAllKits() + "§8] §c" + Strings.setaEsquerda));
		p.getInventory().setItem(6, Metodos.headStack(p.getName(), "§c" + Strings.setaDireita + " §7Status de " + p.getName() + " §c" + Strings.setaEsquerda, null));
		p.getInventory().setItem(8, Metodos.itemStack(Material.BOOK,  "§c" + Strings.setaDireita + " §7Warps §c" + Strings.setaEsquerda));
	}
	
	@SuppressWarnings("deprecation")
	public static void giveItemsForKitPlayer(Player p) {
		if (WarpManager.getWarp(p) == WarpManager.Warps.Spawn) {
			p.getInventory().clear();
			p.getInventory().setArmorContents(null);
			// The Viking kit gets an axe in slot 0 instead of the sword.
			if (KitManager.getKit(p) == ListKits.Viking) {
				p.getInventory().setItem(0, Metodos.itemStack(Material.STONE_AXE, "§cMachadaum"));
			}else{
				p.getInventory().setItem(0, Metodos.itemStack(Material.STONE_SWORD, "§cEspada"));
			}
			// Kit items take the first free slots after slot 0, before the healing fill.
			for (ItemStack items : ListKits.itemForKit(KitManager.getKit(p))) {
				p.getInventory().addItem(items);
			}
			if (ArraysList.usingPotions.contains(p.getName())) {
				// 36 is the size of the main inventory, so the loop fills every free slot; items
				// that don't fit come back from addItem and are ignored.
				for (int i = 0; i < 36; i++) {
					p.getInventory().addItem(Metodos.itemStack(Material.POTION, "§ePoçao", 1, 16421));
				}
			}else{
				for (int i = 0; i < 36; i++) {
					p.getInventory().addItem(Metodos.itemStack(Material.MUSHROOM_SOUP, "§eSopa"));
				}
			}
		}
	}
	@SuppressWarnings("deprecation")
	public static void giveItensWarp(Player p , WarpManager.Warps warp) {
		// Spawn reuses giveItemsSpawn; a warp that matches no branch leaves the inventory
		// untouched.
		if (warp == WarpManager.Warps.Spawn) {
			giveItemsSpawn(p);
		}else if (warp == WarpManager.Warps.Fps) {
			p.getInventory().clear();
			p.getInventory().setArmorContents(null);
			p.getInventory().setChestplate(Metodos.itemStack(Material.LEATHER_CHESTPLATE, "§7Peitoral"));
			p.getInventory().setItem(0, Metodos.itemStack(Material.STONE_SWORD, "§cEspada"));
			if (ArraysList.usingPotions.contains(p.getName())) {
				for (int i = 0; i < 36; i++) {
					p.getInventory().addItem(Metodos.itemStack(Material.POTION, "§ePoçao", 1, 16421));
				}
			}else{
				for (int i = 0; i < 36; i++) {
					p.getInventory().addItem(Metodos.itemStack(Material.MUSHROOM_SOUP, "§eSopa"));
				}
			}
		}else if (warp == WarpManager.Warps.LavaChallenge) {
			// LavaChallenge gets only the healing fill, with no weapon or armor.
			p.getInventory().clear();
			p.getInventory().setArmorContents(null);
			if (ArraysList.usingPotions.contains(p.getName())) {
				for (int i = 0; i < 36; i++) {
					p.getInventory().addItem(Metodos.itemStack(Material.POTION, "§ePoçao", 1, 16421));
				}
			}else{
				for (int i = 0; i < 36; i++) {
					p.getInventory().addItem(Metodos.itemStack(Material.MUSHROOM_SOUP, "§eSopa"));
				}
			}
		}else if (warp == WarpManager.Warps.Mlg) {
			p.getInventory().clear();
			p.getInventory().setArmorContents(null);
			p.getInventory().setItem(4, Metodos.itemStack(Material.WATER_BUCKET, "§7Balde"));
		}else if (warp == WarpManager.Warps.TreinoHG) {
			p.getInventory().clear();
			p.getInventory().setArmorContents(null);
			p.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
			// 200 ticks is ten seconds without damage at the standard 20 ticks per second.
			p.setNoDamageTicks(200);
			p.getInventory().setItem(0, new ItemStack(Material.WOOD_SWORD));
			for (int i = 0; i < 36; i++) {
				p.getInventory().addItem(new ItemStack(Material.MUSHROOM_SOUP));
			}
		}
	}
	
	
}
