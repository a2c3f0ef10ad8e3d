/*
 * Lets a Hulk-kit player at spawn pick up another player by right-clicking them with an empty
 * hand, which seats the target as the player's passenger. A shared cooldown gates each pickup, and
 * a player carries only one passenger at a time.
 */
package me.LanteRia.Kit;

import me.LanteRia.Managers.CooldownManager;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;

public class KitHulk  implements Listener
{

	/**
	 * HIGHEST priority makes this run after lower-priority listeners of the same event.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onInteractEntity(PlayerInteractEntityEvent event) 
	{
		Player p = event.getPlayer();
		
		if (WarpManager.getWarp(p)!=WarpManager.Warps.Spawn) return;

		if (event.getRightClicked() instanceof Player) 
		{
			Player target = (Player) event.getRightClicked();

			if (KitManager.isKit(p, ListKits.Hulk) && p.getItemInHand().getType().equals(Material.AIR))
			{
				if (!CooldownManager.notHasCooldown(p))
				{
					CooldownManager.MsgCooldown(p);
					// Cancelling the interaction while on cooldown stops the click from having any
					// other effect.
					event.setCancelled(true);
					return;
				}

				if (p.getPassenger() == null)
				{
					p.setPassenger(target);
					// The seven is added only after a successful pickup, so a refused click costs
					// no cooldown.
					CooldownManager.addCooldown(p, 7);
					target.sendMessage(Strings.prefix + "Você foi pego por §c§l" + p.getName() + " §7pressione §e§lSHIFT §7para sair!");
				}
				else
				{
					p.sendMessage(Strings.prefix + "Você ja pegou um(a) jogador(a)!");
				}
			}
		}
	}
}
