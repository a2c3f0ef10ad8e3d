/*
 * Implements the Sonic kit: right-clicking a lapis block at Spawn, off cooldown, dashes the player
 * forward, swaps their armor for blue leather, and starts a timer that damages and poisons each
 * nearby player once before putting the old armor back. The Arm map holds each player's saved
 * armor, by name, from the dash until the timer restores it.
 */
package me.LanteRia.Kit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.LanteRia.Managers.CooldownManager;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class KitSonic implements Listener{

	public HashMap<String, ItemStack[]> Arm = new HashMap<String, ItemStack[]>();

	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		final Player p = e.getPlayer();

		if(p.getItemInHand().getType() != Material.LAPIS_BLOCK){
			return;
		}

		if(WarpManager.getWarp(p) != WarpManager.Warps.Spawn){
			return;
		}

		if(KitManager.isKit(p, ListKits.Sonic)){
			// The cooldown is checked before the action, so a left-click while on cooldown also
			// shows the cooldown message.
			if(CooldownManager.notHasCooldown(p)){
				if((e.getAction() == Action.RIGHT_CLICK_AIR) || e.getAction() == Action.RIGHT_CLICK_BLOCK){
					CooldownManager.addCooldown(p, 20);
					// Starting the fall distance at -5 lets the player fall about 5 extra blocks
					// before landing damage counts.
					p.setFallDistance(-5);
					Vector vector = p.getEyeLocation().getDirection();
					vector.multiply(4.00F);
					p.setVelocity(vector);

					// The armor is saved before being replaced so the timer can restore it.
					Arm.put(p.getName(), p.getInventory().getArmorContents());
					p.getInventory().setHelmet(azul(Material.LEATHER_HELMET));
					p.getInventory().setChestplate(azul(Material.LEATHER_CHESTPLATE));
					p.getInventory().setLeggings(azul(Material.LEATHER_LEGGINGS));
					p.getInventory().setBoots(azul(Material.LEATHER_BOOTS));
					p.updateInventory();

					// Runs every 3 ticks from now; phi starts at 1 and is raised before the
					// checks, so it reaches 10 on the ninth run, 24 ticks (1.2 seconds) after the
					// dash.
					new BukkitRunnable() {
						int phi = 1;
						// Names of players already hit during this dash, so each takes the damage
						// at most once.
						List<String> TomouDano = new ArrayList<String>();

						public void run(){
							phi++;
							// If the user goes offline the saved armor is dropped from the map
							// without being put back, and the task stops.
							if(!p.isOnline()){
								Arm.remove(p.getName());
								cancel();
								return;
							}

							// damage and poison nearby players that have not been hit yet
							for(Entity volta : p.getNearbyEntities(3, 3, 3)){
								if((volta instanceof Player) && !TomouDano.contains(((Player) volta).getName())){
									Player t = (Player) volta;
									t.sendMessage(Strings.prefix +"O(A) jogador(a) §c§l"+ p.getName() +" Usou o kit sonic em voce!");
									t.damage(12);
									// Amplifier 1 gives Poison II for 100 ticks.
									t.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 1));
									TomouDano.add(t.getName());
								}
							}

							if(phi == 10){
								// Arm.remove both returns the saved armor and clears the entry.
								p.getInventory().setArmorContents(Arm.remove(p.getName()));
								p.updateInventory();
								cancel();
							}
						}
					}.runTaskTimer(Variaveis.instance, 0L, 3L);
				}
			}else{
				CooldownManager.MsgCooldown(p);
			}
		}
	}

	/**
	 * Builds a blue-dyed piece of armor; m must be a leather armor material, or the cast to
	 * LeatherArmorMeta fails.
	 */
	private ItemStack azul(Material m) {
		ItemStack item = new ItemStack(m);
		LeatherArmorMeta meta = (LeatherArmorMeta) item.getItemMeta();
		meta.setColor(Color.BLUE);
		item.setItemMeta(meta);
		return item;
	}
}
