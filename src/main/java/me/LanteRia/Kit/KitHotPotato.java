/*
 * Lets a HotPotato-kit player at spawn right-click another player while holding TNT, which puts
 * TNT on that player's head for five seconds. The victim's own helmet is kept in head, and
 * inHotPotato maps the victim's name to the thrower's name. A delayed task later reads both maps
 * to decide whether to explode and to return the helmet, then clears both entries.
 */
package me.LanteRia.Kit;

import java.util.HashMap;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class KitHotPotato implements Listener
{

	/**
	 * Keyed by victim name, an entry means a delayed check is still pending for that victim.
	 */
	public HashMap<String, String> inHotPotato = new HashMap<String, String>();
	public HashMap<String, ItemStack> head = new HashMap<String, ItemStack>();

	@EventHandler
	public void onPlayerInteract(PlayerInteractEntityEvent e)
	{
		Player p = e.getPlayer();

		if (!KitManager.isKit(p, ListKits.HotPotato))
			return;

		if (p.getItemInHand().getType() != Material.TNT)
			return;

		if (WarpManager.getWarp(p)!=WarpManager.Warps.Spawn) return;

		if (e.getRightClicked() instanceof Player)
		{
			final Player clicked = (Player) e.getRightClicked();

			if (clicked == null)
				return;

			// Only a real helmet is saved, so the restore step later does nothing for a victim who
			// wore none.
			if (clicked.getInventory().getHelmet() != null)
			{
				head.put(clicked.getName(), clicked.getInventory().getHelmet());
			}

			p.sendMessage(Strings.prefix + "Voce usou o kit §c§lHotPotato §7no(a) jogador(a) §c§l" + clicked.getName() + "§7!");
			clicked.sendMessage(Strings.prefix + "o(a) jogador(a) §c§l" + p.getName() + "§7 usou  kit §c§lHotPotato §7em você, retire TNT da cabeça RAPIDO!");

			clicked.getInventory().setHelmet(Metodos.itemStack(Material.TNT, "§7RETIRE RAPIDO!!!"));
			inHotPotato.put(clicked.getName(), p.getName());
			
			// After 5 seconds, explode if the TNT is still on the head, then give back the old helmet
			new BukkitRunnable()
			{
				@Override
				public void run()
				{
					// Runs 100 ticks after the hit, about five seconds at the standard 20 ticks
					// per second.
					if (inHotPotato.containsKey(clicked.getName()))
					{
						try{
							// The helmet slot may be empty if the victim took the TNT off, and the
							// catch absorbs the resulting failure so the cleanup below still runs.
							if (clicked.getInventory().getHelmet().getType() == Material.TNT)
							{
								// Power 2, and the third argument true also sets fire.
								clicked.getWorld().createExplosion(clicked.getLocation(), 2F, true);
							}
						}catch (Exception x){

						}
						inHotPotato.remove(clicked.getName());
					}
					if (head.containsKey(clicked.getName()))
					{
						clicked.getInventory().setHelmet(head.get(clicked.getName()));
						head.remove(clicked.getName());
					}
				}
			}.runTaskLater(Variaveis.instance, 100L);

		}

	}
}
