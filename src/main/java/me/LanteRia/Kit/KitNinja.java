/*
 * Records the last player each Ninja-kit player hit. When the Ninja sneaks at spawn, it teleports
 * them to that player if the player is alive and closer than 50 blocks. teleportCooldowns holds
 * the time in milliseconds after which the next teleport is allowed, and each teleport sets it ten
 * seconds ahead.
 */
package me.LanteRia.Kit;

import java.text.DecimalFormat;
import java.util.HashMap;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class KitNinja implements Listener
{
	/**
	 * Keyed by Player object and never cleared here, so an entry stays until a later hit
	 * overwrites it.
	 */
	public HashMap<Player, Player> lastHit = new HashMap<Player, Player>();
	public HashMap<Player, Long> teleportCooldowns = new HashMap<Player, Long>();

	@EventHandler
	public void onEntityDamage(EntityDamageByEntityEvent event)
	{
		if (event.getDamager() instanceof Player && event.getEntity() instanceof Player)
		{
			Player damager = (Player) event.getDamager();
			Player victim = (Player) event.getEntity();
			// Hits are recorded in any warp, and the spawn check applies only when teleporting.
			if (KitManager.getKit(damager) == ListKits.Ninja)
			{
				lastHit.put(damager, victim);
			}
		}
	}

	@EventHandler
	public void onToggleSneak(PlayerToggleSneakEvent event)
	{
		if (WarpManager.getWarp(event.getPlayer())!=WarpManager.Warps.Spawn) return;

		final Player p = event.getPlayer();
		if (event.isSneaking())
		{
			if (KitManager.getKit(p) == ListKits.Ninja)
			{
				if (lastHit.containsKey(p))
				{
					Player target = lastHit.get(p);
					if (target != null && !target.isDead())
					{
						String text = null;
						if (teleportCooldowns.get(p) != null)
						{
							long cooldown = teleportCooldowns.get(p) - System.currentTimeMillis();
							DecimalFormat formatTime = new DecimalFormat("##");
							// The cast applies before the division, so 6500 ms left gives
							// 6500/1000 = 6, shown as "6".
							int segundos = (int)cooldown/1000;
							text = formatTime.format(segundos);
						}
						// The stored expiry is compared with the current time, and an exact tie
						// still counts as waiting.
						if (teleportCooldowns.get(p) != null && teleportCooldowns.get(p) >= System.currentTimeMillis())
						{
							p.sendMessage(Strings.prefix + "Aguarde §c§l" + text + " §7segundos para usar o kit novamente!");
						}
						else if (p.getLocation().distance(target.getLocation()) < 50)
						{
							p.teleport(target.getLocation());
							p.sendMessage(Strings.prefix + "Teleportado!");
							teleportCooldowns.put(p, System.currentTimeMillis() + 10000L);
						}else {
							p.sendMessage(Strings.prefix + "O Ultimo player que voce bateu esta muito longe!");
						}
					}
				}
			}
		}
	}

}
