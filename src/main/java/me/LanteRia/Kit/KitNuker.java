/*
 * Lets a Nuker-kit player at spawn charge a launch by sneaking and fire it by releasing. Each
 * sneak toggle flips the player's membership in inSneaking. Pressing starts a once-per-second task
 * that raises carregamento in steps of 20 up to 100. Releasing turns the stored charge into upward
 * velocity, records the power in potencia and marks the player in caindo. The next fall damage for
 * a marked player is cancelled, and nearby players are thrown upward by that power.
 */
package me.LanteRia.Kit;

import java.util.ArrayList;
import java.util.HashMap;

import me.LanteRia.Managers.CooldownManager;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class KitNuker implements Listener
{
	/**
	 * Holds the names of players who are sneaking, and the add/remove toggle here decides between
	 * press and release.
	 */
	ArrayList<String> inSneaking = new ArrayList<String>();
	HashMap<String, Integer> carregamento = new HashMap<String, Integer>();
	ArrayList<String> caindo = new ArrayList<String>();
	HashMap<String, Integer> potencia = new HashMap<String, Integer>();
	
	@EventHandler
	public void onToggleSneak(PlayerToggleSneakEvent e)
	{
		final Player p = e.getPlayer();
		
		if (WarpManager.getWarp(p) != WarpManager.Warps.Spawn) return;
		
		if (KitManager.isKit(p, ListKits.Nuker))
		{
			if (inSneaking.contains(p.getName()))
			{
				if (carregamento.containsKey(p.getName()))
				{
					Integer carregado = carregamento.get(p.getName());
					// The task only stores multiples of 20, so at most one branch matches. Holding
					// for about 2.5 seconds runs the task at 0, 1 and 2 seconds, which leaves 60
					// and a launch of (0, 3, 0).
					if (carregado == 20)
					{
						p.setVelocity(new Vector(0, 1, 0));
						potencia.put(p.getName(), 1);
					}
					if (carregado == 40)
					{
						p.setVelocity(new Vector(0, 2, 0));
						potencia.put(p.getName(), 2);
					}
					if (carregado == 60)
					{
						p.setVelocity(new Vector(0, 3, 0));
						potencia.put(p.getName(), 3);
					}
					if (carregado == 80)
					{
						p.setVelocity(new Vector(0, 4, 0));
						potencia.put(p.getName(), 4);
					}
					if (carregado == 100)
					{
						p.setVelocity(new Vector(0, 5, 0));
						potencia.put(p.getName(), 5);
					}
					
					// The cooldown of 50 is applied at launch, before the player lands.
					CooldownManager.addCooldown(p, 50);
					carregamento.remove(p.getName());
					caindo.add(p.getName());
				}
				inSneaking.remove(p.getName());
			}
			else
			{
				// The name is added before the cooldown check, so the next toggle is still treated
				// as a release.
				inSneaking.add(p.getName());
				
				if (!CooldownManager.notHasCooldown(p))
				{
					CooldownManager.MsgCooldown(p);
					return;
				}
				
				// Charges 20% per second while the player keeps sneaking
				new BukkitRunnable()
				{
					int task = 0;
					
					public void run()
					{
						task++;
						
						// Releasing sneak removes the name, which stops this task at its next run
						// and discards the charge.
						if (!inSneaking.contains(p.getName()))
						{
							carregamento.remove(p.getName());
							cancel();
							return;
						}
							
						if (task == 1)
						{
							p.sendMessage(Strings.prefix + "Nuker a 20%!");
							carregamento.put(p.getName(), 20);
						}
						if (task == 2)
						{
							p.sendMessage(Strings.prefix + "Nuker a 40%!");
							carregamento.put(p.getName(), 40);
						}
						if (task == 3)
						{
							p.sendMessage(Strings.prefix + "Nuker a 60%!");
							carregamento.put(p.getName(), 60);
						}
						if (task == 4)
						{
							p.sendMessage(Strings.prefix + "Nuker a 80%!");
							carregamento.put(p.getName(), 80);
						}
						if (task == 5)
						{
							p.sendMessage(Strings.prefix + "Nuker a 100% §4§lMAXIMO atingido!");
							carregamento.put(p.getName(), 100);
						}
						// At the tenth run, about nine seconds after pressing, an unreleased
						// charge is dropped and the cooldown still applies.
						if (task == 10)
						{
							p.sendMessage(Strings.prefix + "Você demorou MUITO para pular, força anulada!");
							CooldownManager.addCooldown(p, 50);
							carregamento.remove(p.getName());
							cancel();
						}
					}
				}.runTaskTimer(Variaveis.instance, 0L, 20L);
			}
		}
	}
	
	@EventHandler
	public void onFallDamage(EntityDamageEvent e)
	{
		if (!(e.getEntity() instanceof Player)) return;
		
		Player p = (Player) e.getEntity();
		
		if (e.getCause() == EntityDamageEvent.DamageCause.FALL)
		{
			// Only the first fall after a launch is cancelled, because the mark is removed here.
			if (caindo.contains(p.getName()))
			{
				e.setCancelled(true);
				caindo.remove(p.getName());
				if (this.potencia.containsKey(p.getName()))
				{
					Integer potencia = this.potencia.get(p.getName());
					
					for (Entity volta : p.getNearbyEntities(5.0D, 5.0D, 5.0D))
					{
						if ((volta instanceof Player))
						{
							Player Pv = (Player) volta;
							// Sneaking bystanders get a fixed lift of 1 instead of the stored
							// power.
							if (Pv.isSneaking()) Pv.setVelocity(new Vector(0.0D, 1.0D, 0.0D));
							else Pv.setVelocity(new Vector(0, potencia, 0));
						}
					}
					this.potencia.remove(p.getName());
				}
			}
		}
	}

}
