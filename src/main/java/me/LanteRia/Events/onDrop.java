/*
 * Stops players dropping certain items: ink sacks, anvils, nether stars, skulls and books while
 * they have no kit and are at the Spawn warp, and the item of their current kit anywhere.
 */
package me.LanteRia.Events;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.inventory.ItemStack;

public class onDrop implements Listener {

	@EventHandler
	public void onPlayerDrop(PlayerDropItemEvent e) {
		Player p = e.getPlayer();
		Material m = e.getItemDrop().getItemStack().getType();
		if (KitManager.getKit(p) == ListKits.Nenhum && WarpManager.getWarp(p) == WarpManager.Warps.Spawn
				&& (m == Material.INK_SACK || m == Material.ANVIL || m == Material.NETHER_STAR
						|| m == Material.SKULL_ITEM || m == Material.BOOK)) {
			e.setCancelled(true);
			return;
		}
		// Matching is by material only, so any item of the kit's material is kept, whatever its
		// name; a kit with no item gives an empty list.
		for (ItemStack item : ListKits.itemForKit(KitManager.getKit(p))) {
			if (item.getType() == m) {
				e.setCancelled(true);
				return;
			}
		}
	}
}
