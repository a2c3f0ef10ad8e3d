/*
 * On each player-on-player hit, rolls a 1-in-3 chance (`nextInt(3)` returns 0, 1 or 2, and only 0
 * goes on). On success the victim gets 100 ticks of level-I poison if the attacker has the Viper
 * kit, or level-I slowness if they have Snail. The roll comes before the kit checks, so it happens
 * on every player hit.
 */
package me.LanteRia.Kit;

import java.util.Random;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class KitViper implements Listener {

	@EventHandler
	public void onHit(EntityDamageByEntityEvent e) {
		if (!(e.getEntity() instanceof Player) || !(e.getDamager() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getDamager();
		Player t = (Player) e.getEntity();
		if (new Random().nextInt(3) != 0) {
			return;
		}
		if (KitManager.isKit(p, ListKits.Viper)) {
			// Amplifier 0 is effect level I, and 100 ticks is 5 seconds.
			t.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 0));
		}
		if (KitManager.isKit(p, ListKits.Snail)) {
			t.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 0));
		}
	}
}
