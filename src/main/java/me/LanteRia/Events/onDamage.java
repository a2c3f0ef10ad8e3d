/*
 * Cancels every damage event on entities that Mobs.isNpc accepts or that carry "npc" metadata, so
 * those entities take no damage.
 */
package me.LanteRia.Events;

import me.LanteRia.Mobs.Mobs;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class onDamage implements Listener {

	@EventHandler
	public void onEntityDamage(EntityDamageEvent e) {
		if (Mobs.isNpc(e.getEntity()) || e.getEntity().hasMetadata("npc")) {
			e.setCancelled(true);
		}
	}
}
