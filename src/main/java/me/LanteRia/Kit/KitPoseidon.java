package me.LanteRia.Kit;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class KitPoseidon implements Listener
{

	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();

		if (!KitManager.isKit(p, ListKits.Poseidon)) return;

		Material m = e.getTo().getBlock().getType();
		if (m == Material.WATER || m == Material.STATIONARY_WATER)
		{
			// Amplifier 1 is level II; the true flag replaces an existing effect, so each move in
			// water restarts the 5-second timer.
			p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 1), true);
			p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100, 0), true);
			p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100, 0), true);
		}
	}
}
