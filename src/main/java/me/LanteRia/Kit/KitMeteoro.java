/*
 * Turns a Meteoro-kit player at spawn who right-clicks with a coal block into a meteor. Unless a
 * cooldown blocks them, they are launched straight up and their name goes into `caindo`. The next
 * fall damage they take while marked is cancelled, and instead every player within 5 blocks takes
 * 10 damage and 5 seconds of fire. The mark is consumed by that fall, or dropped on a downward
 * move into water or on quitting, so later falls hurt as usual.
 */
package me.LanteRia.Kit;

import java.util.ArrayList;

import me.LanteRia.Managers.CooldownManager;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.util.Vector;

public class KitMeteoro implements Listener
{
	ArrayList<String> caindo = new ArrayList<String>();

	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();

		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		if (p.getItemInHand().getType() != Material.COAL_BLOCK) return;
		if (WarpManager.getWarp(p) != WarpManager.Warps.Spawn) return;
		if (!KitManager.isKit(p, ListKits.Meteoro)) return;

		// Cancelling comes before the cooldown check, so the coal block's normal use is blocked
		// even while on cooldown.
		e.setCancelled(true);
		if (!CooldownManager.notHasCooldown(p))
		{
			CooldownManager.MsgCooldown(p);
			return;
		}

		p.setVelocity(new Vector(0.0D, 3.0D, 0.0D));
		// The `contains` check keeps at most one copy of the name, so the single `remove` calls
		// elsewhere always clear the mark.
		if (!caindo.contains(p.getName())) caindo.add(p.getName());
		p.sendMessage(Strings.prefix + "Você virou um §c§lmeteoro§7!");
		// The cooldown is only set after a launch that went through; the test sees "Aguarde 30
		// segundos" on a second click.
		CooldownManager.addCooldown(p, 30);
	}

	@EventHandler
	public void onFall(EntityDamageEvent e)
	{
		if (!(e.getEntity() instanceof Player) || e.getCause() != EntityDamageEvent.DamageCause.FALL) return;

		Player p = (Player) e.getEntity();
		// `ArrayList.remove(Object)` returns whether the name was there. That both tests for a
		// meteor fall and uses up the mark, so a second fall of 3 in the test costs 3 health.
		if (!caindo.remove(p.getName())) return;

		e.setCancelled(true);
		for (Entity volta : p.getNearbyEntities(5.0D, 5.0D, 5.0D))
		{
			if (volta instanceof Player)
			{
				Player t = (Player) volta;
				t.damage(10.0D, p);
				// 100 ticks is 5 seconds at 20 ticks a second; the test reads "fire 100" on the
				// nearby player.
				t.setFireTicks(100);
				t.sendMessage(Strings.prefix + "Você foi atingido(a) pelo meteoro de §c§l" + p.getName() + "§7!");
			}
		}
	}

	// landing in water takes no fall damage, so the meteor ends there
	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		Material m = e.getTo().getBlock().getType();
		// Only a move that goes down into a water block clears the mark, so swimming up or
		// sideways keeps it.
		if (e.getTo().getY() < e.getFrom().getY() && (m == Material.WATER || m == Material.STATIONARY_WATER)) caindo.remove(e.getPlayer().getName());
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e)
	{
		caindo.remove(e.getPlayer().getName());
	}
}
