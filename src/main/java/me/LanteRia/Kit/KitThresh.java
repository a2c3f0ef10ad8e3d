/*
 * Implements the Thresh kit: right-clicking another player with a lead at Spawn, off cooldown,
 * pulls that player toward the user, messages both players and sets a 15-second cooldown.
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
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.util.Vector;

public class KitThresh implements Listener
{

	@EventHandler
	public void onInteractEntity(PlayerInteractEntityEvent e)
	{
		Player p = e.getPlayer();

		if (WarpManager.getWarp(p) != WarpManager.Warps.Spawn) return;

		if (e.getRightClicked() instanceof Player && KitManager.isKit(p, ListKits.Thresh) && p.getItemInHand().getType() == Material.LEASH)
		{
			Player target = (Player) e.getRightClicked();
			// The event is cancelled before the cooldown check, so the lead never acts on the
			// target even when the pull is refused.
			e.setCancelled(true);

			if (!CooldownManager.notHasCooldown(p))
			{
				CooldownManager.MsgCooldown(p);
				return;
			}

			// The vector from target to user is normalized to length 1, scaled to 1.5, then its Y
			// is set to 0.5 so the target is lifted as well as pulled.
			Vector puxar = p.getLocation().toVector().subtract(target.getLocation().toVector()).normalize().multiply(1.5D).setY(0.5D);
			target.setVelocity(puxar);
			p.sendMessage(Strings.prefix + "Você puxou §c§l" + target.getName() + "§7!");
			target.sendMessage(Strings.prefix + "Você foi puxado(a) por §c§l" + p.getName() + "§7!");
			CooldownManager.addCooldown(p, 15);
		}
	}
}
