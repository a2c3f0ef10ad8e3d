/*
 * Implements the Stomper kit: when a Stomper player takes fall damage, every player within 5
 * blocks takes the same damage from them, at most 4 if sneaking, and the Stomper's own fall damage
 * is capped at 4.
 */
package me.LanteRia.Kit;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Strings;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class KitStomper implements Listener {

	@EventHandler
	public void onFall(EntityDamageEvent e) {
		if (!(e.getEntity() instanceof Player) || e.getCause() != EntityDamageEvent.DamageCause.FALL) {
			return;
		}
		Player p = (Player) e.getEntity();
		if (!KitManager.isKit(p, ListKits.Stomper)) {
			return;
		}
		double dano = e.getDamage();
		for (Entity volta : p.getNearbyEntities(5.0D, 5.0D, 5.0D)) {
			if (volta instanceof Player) {
				Player t = (Player) volta;
				// Example: a 10-damage fall deals 10 to standing players and min(10, 4) = 4 to
				// sneaking ones; passing p credits the Stomper as the damager.
				t.damage(t.isSneaking() ? Math.min(dano, 4.0D) : dano, p);
				t.sendMessage(Strings.prefix + "Você foi esmagado(a) por §c§l" + p.getName() + "§7!");
			}
		}
		e.setDamage(Math.min(dano, 4.0D));
	}
}
