/*
 * Adds 2 damage to hits dealt by Viking-kit players holding any item whose material name ends in
 * _AXE, such as WOOD_AXE or DIAMOND_AXE.
 */
package me.LanteRia.Kit;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class KitViking implements Listener
{

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e)
	{
		if (!(e.getDamager() instanceof Player)) return;

		Player p = (Player) e.getDamager();

		if (KitManager.isKit(p, ListKits.Viking) && p.getItemInHand().getType().name().endsWith("_AXE"))
		{
			e.setDamage(e.getDamage() + 2);
		}
	}
}
