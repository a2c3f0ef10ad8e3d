/*
 * Implements the Kangaroo kit: right-clicking a firework at Spawn launches the player, at most
 * twice before landing. The pulos map counts jumps by player name, and onMove deletes the entry
 * once the player is over a solid block, which resets the count.
 */
package me.LanteRia.Kit;

import java.util.HashMap;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class KitKangaroo implements Listener
{
	HashMap<String, Integer> pulos = new HashMap<String, Integer>();

	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();

		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		if (p.getItemInHand().getType() != Material.FIREWORK) return;
		if (WarpManager.getWarp(p) != WarpManager.Warps.Spawn) return;
		if (!KitManager.isKit(p, ListKits.Kangaroo)) return;

		// Cancelling stops the firework itself from being used.
		e.setCancelled(true);
		Integer usados = pulos.containsKey(p.getName()) ? pulos.get(p.getName()) : 0;
		if (usados >= 2) return;

		Vector vector = p.getLocation().getDirection();
		// Sneaking gives a long, low leap (direction times 1.5, Y set to 0.5); otherwise a short,
		// high jump (times 0.3, Y set to 0.9).
		if (p.isSneaking()) p.setVelocity(vector.multiply(1.5D).setY(0.5D));
		else p.setVelocity(vector.multiply(0.3D).setY(0.9D));
		pulos.put(p.getName(), usados + 1);
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		if (!pulos.containsKey(e.getPlayer().getName())) return;

		// Looking 0.1 below the destination tells when the player is standing on a solid block.
		if (e.getTo().clone().subtract(0.0D, 0.1D, 0.0D).getBlock().getType().isSolid())
		{
			pulos.remove(e.getPlayer().getName());
		}
	}
}
