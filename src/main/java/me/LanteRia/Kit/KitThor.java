/*
 * Implements the Thor kit: right-clicking a block with a wooden axe at Spawn, off cooldown,
 * strikes lightning one block above that block and sets a 5-second cooldown.
 */
package me.LanteRia.Kit;

import me.LanteRia.Managers.CooldownManager;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class KitThor implements Listener
{

	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();

		// Only block clicks count because the strike point comes from e.getClickedBlock(), which
		// is null when clicking air.
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK) return;

		if (p.getItemInHand().getType() != Material.WOOD_AXE) return;

		if (!KitManager.isKit(p, ListKits.Thor)) return;

		if (WarpManager.getWarp(p) != WarpManager.Warps.Spawn) return;

		if (!CooldownManager.notHasCooldown(p))
		{
			CooldownManager.MsgCooldown(p);
			return;
		}

		p.getWorld().strikeLightning(e.getClickedBlock().getLocation().add(0, 1, 0));
		CooldownManager.addCooldown(p, 5);
	}
}
