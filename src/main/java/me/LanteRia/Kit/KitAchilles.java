/*
 * Replaces player-versus-player melee damage against Achilles-kit holders with a fixed amount
 * chosen by the attacker's held item.
 */
package me.LanteRia.Kit;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class KitAchilles implements Listener {

	@EventHandler
	public void achilles(EntityDamageByEntityEvent e) {
		if(!(e.getEntity() instanceof Player)){
			return;
		}
		if(!(e.getDamager() instanceof Player)){
			return;
		}
		Player t = (Player)e.getEntity();
		Player p = (Player)e.getDamager();
		// The item's material name is matched by substring, so a WOOD_SWORD cancels the hit and
		// deals a flat 8, while STONE, IRON and DIAMOND items deal 1, 1.5 and 2. Any other item
		// leaves the event untouched.
		if (KitManager.isKit(t, ListKits.Achilles)) {
			if (p.getItemInHand().getType().name().contains("WOOD")) {
				e.setCancelled(true);
				t.damage(8);
			}
			if (p.getItemInHand().getType().name().contains("STONE")) {
				e.setCancelled(true);
				t.damage(1);
			}
			if (p.getItemInHand().getType().name().contains("IRON")) {
				e.setCancelled(true);
				t.damage(1.5);
			}
			if (p.getItemInHand().getType().name().contains("DIAMOND")) {
				e.setCancelled(true);
				t.damage(2);
			}
		}
	}
}
