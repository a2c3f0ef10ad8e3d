/*
 * Implements the Specialist kit: right-clicking an enchantment table item at Spawn opens an
 * enchanting window instead of placing the block.
 */
package me.LanteRia.Kit;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class KitSpecialist implements Listener
{

	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();

		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;

		if (p.getItemInHand().getType() != Material.ENCHANTMENT_TABLE) return;

		if (!KitManager.isKit(p, ListKits.Specialist)) return;

		if (WarpManager.getWarp(p) != WarpManager.Warps.Spawn) return;

		e.setCancelled(true);
		// A null location means the player's own location, and force true opens the window even
		// with no enchanting table there.
		p.openEnchanting(null, true);
	}
}
