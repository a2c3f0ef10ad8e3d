/*
 * Turns player clicks into menus. While the player is at the Spawn warp, the material held when
 * PlayerInteractEvent fires picks a menu to open. Right-clicking an entity that Mobs.hasNpc tags
 * as Sopas or Recraft opens a freshly built supply inventory. Whether those supplies are soups or
 * potions follows the player's membership in ArraysList.usingPotions, which the options menu
 * toggles.
 */
package me.LanteRia.Events;

import me.LanteRia.Inventarios.AprimoramentosInv;
import me.LanteRia.Inventarios.KitSelectorInv;
import me.LanteRia.Inventarios.OpcoesInv;
import me.LanteRia.Inventarios.StatusInv;
import me.LanteRia.Inventarios.WarpsInv;
import me.LanteRia.Managers.ArraysList;
import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Mobs.Mobs;
import me.LanteRia.Mobs.MobsType;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class onInteract implements Listener {
	
	@EventHandler
	public void onInteractEvt(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		// The event's action is not checked, so any kind of interaction while holding one of these
		// items at Spawn opens its menu. At other warps the held item is ignored entirely.
		if (WarpManager.getWarp(p) == WarpManager.Warps.Spawn) {
			if (p.getItemInHand().getType() == Material.NETHER_STAR) {
				KitSelectorInv.openInv(p);
			}
			if (p.getItemInHand().getType() == Material.INK_SACK) {
				OpcoesInv.openInv(p);
			}
			if (p.getItemInHand().getType() == Material.ANVIL) {
				AprimoramentosInv.openPrincipalGui(p);
			}
			if (p.getItemInHand().getType() == Material.BOOK) {
				WarpsInv.openInv(p);
			}
			if (p.getItemInHand().getType() == Material.SKULL_ITEM) {
				// When SQL storage is off, no status menu is built and the player only gets a
				// notice. Otherwise the status view opens for the clicking player's own name.
				if (!Variaveis.useSql){
					p.sendMessage(Strings.prefix + "Os status do servidor está desativado!");
					return;
				}
				StatusInv status = new StatusInv();
				status.openGUI(p, p.getName());
			}
		}
	}
	
	@EventHandler
	public void onInteractEntity(PlayerInteractEntityEvent e) {
		final Player p = e.getPlayer();
		if (e.getRightClicked() == null) {
			return;
		}
		// Every entity interaction with a non-null target is cancelled, not only those with the
		// NPC types below.
		e.setCancelled(true);
	if (Mobs.hasNpc(e.getRightClicked(), MobsType.Sopas)) {
			if (!ArraysList.usingPotions.contains(p.getName())) {
				Inventory inv = Bukkit.createInventory(null, 27, "§e§lSopas");
				// One soup is added per pass, with one pass for each of the 27 slots.
				for (int i = 0; i < 27; i++) {
					inv.addItem(Metodos.itemStack(Material.MUSHROOM_SOUP, "§eSopa"));
				}
			p.openInventory(inv);
			return;
			} else {
				Inventory inv = Bukkit.createInventory(null, 27, "§e§lPotions");
				for (int i = 0; i < 27; i++) {
					inv.addItem(Metodos.itemStack(Material.POTION, "§ePoção", 1, 16421));
				}
				p.openInventory(inv);
			}
		}
	if (Mobs.hasNpc(e.getRightClicked(), MobsType.Recraft)) {
    if (!ArraysList.usingPotions.contains(p.getName())) {
			Inventory inv = Bukkit.createInventory(null, 27, "§3§lRecraft");
			// The index ranges only count nine passes each. addItem puts every stack in the next
			// free slot, so the loop order sets the rows: red mushrooms, then brown mushrooms,
			// then bowls.
			for (int i = 0; i < 9; i++) {
				inv.addItem(Metodos.itemStack(Material.RED_MUSHROOM, "§cVermelho", 64, 0));
				}
			for (int i = 9; i < 18; i++) {
				inv.addItem(Metodos.itemStack(Material.BROWN_MUSHROOM, "§eMarrom", 64, 0));
				}
			for (int i = 18; i < 27; i++) {
				inv.addItem(Metodos.itemStack(Material.BOWL, "§aPote", 64, 0));
				}
				p.openInventory(inv);
				return;
			}else {
			// Potion users get a two-row version that holds glass bottles and nether stalks
			// instead.
			Inventory inv = Bukkit.createInventory(null, 18, "§3§lRecraft");
			for (int i = 0; i < 9; i++) {
				inv.addItem(Metodos.itemStack(Material.GLASS_BOTTLE, "§cFrasco", 64, 0));
     		}
		for (int i = 9; i < 18; i++) {
				inv.addItem(Metodos.itemStack(Material.NETHER_STALK, "§3Fungo", 64, 0));
			}
			p.openInventory(inv);
		}
	}
		if (Mobs.hasNpc(e.getRightClicked(), MobsType.Testes)) {
			p.sendMessage(Strings.prefix + "Em desenvolvimento!");
		}
	}
}
