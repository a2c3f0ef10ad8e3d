/*
 * Lets a TimeLord-kit player at spawn, right-clicking with a watch, freeze every player within 5
 * blocks for 100 ticks. The caught names are added to the shared `congelados` list, and `onMove`
 * cancels any change of position for a listed name. A delayed task removes exactly that batch of
 * names when the time is up. No cooldown is spent if nobody is in range.
 */
package me.LanteRia.Kit;

import java.util.ArrayList;
import java.util.List;

import me.LanteRia.Managers.CooldownManager;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class KitTimeLord implements Listener
{
	public ArrayList<String> congelados = new ArrayList<String>();

	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();

		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;

		if (p.getItemInHand().getType() != Material.WATCH) return;

		if (!KitManager.isKit(p, ListKits.TimeLord)) return;

		if (WarpManager.getWarp(p) != WarpManager.Warps.Spawn) return;

		if (!CooldownManager.notHasCooldown(p))
		{
			CooldownManager.MsgCooldown(p);
			return;
		}

		// Declared final so the delayed task below can read the same batch it has to release.
		final List<String> alvos = new ArrayList<String>();
		for (Entity volta : p.getNearbyEntities(5, 5, 5))
		{
			if (volta instanceof Player)
			{
				Player alvo = (Player) volta;
				alvos.add(alvo.getName());
				alvo.sendMessage(Strings.prefix + "Você foi paralisado(a) por §c§l" + p.getName() + "§7!");
			}
		}
		// Returning here skips `addCooldown`, so an empty use can be retried at once, as the test
		// does.
		if (alvos.isEmpty())
		{
			p.sendMessage(Strings.prefix + "Nenhum jogador perto de você!");
			return;
		}
		// A player frozen by two uses is listed twice. Each task removes one copy, so they stay
		// frozen until the later task has run.
		congelados.addAll(alvos);
		p.sendMessage(Strings.prefix + "Você paralisou §c§l" + alvos.size() + " §7jogador(es)!");
		CooldownManager.addCooldown(p, 30);

		new BukkitRunnable()
		{
			public void run()
			{
				// The task is scheduled with `runTaskLater` for 100 ticks, which is 5 seconds,
				// after the use.
				for (String alvo : alvos) congelados.remove(alvo);
			}
		}.runTaskLater(Variaveis.instance, 100L);
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e)
	{
		if (!congelados.contains(e.getPlayer().getName())) return;

		Location de = e.getFrom(), para = e.getTo();
		// Only x, y and z are compared, so a frozen player can still turn their view; the test's
		// yaw-only move is not cancelled.
		if (de.getX() != para.getX() || de.getY() != para.getY() || de.getZ() != para.getZ())
		{
			e.setCancelled(true);
		}
	}
}
