/*
 * Makes players with the Fireman kit immune to lava, fire and burning damage by cancelling those
 * damage events; other causes and non-player entities are left alone.
 */
package me.LanteRia.Kit;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class KitFireman implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		DamageCause c = e.getCause();
		if (c != DamageCause.LAVA && c != DamageCause.FIRE && c != DamageCause.FIRE_TICK) {
			return;
		}
		// There is no warp check here, so the immunity holds outside Spawn too.
		if (KitManager.isKit((Player) e.getEntity(), ListKits.Fireman)) {
			e.setCancelled(true);
		}
	}
}
