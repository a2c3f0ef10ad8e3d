/*
 * Gives Deshfire-kit players at the spawn warp a right-click ability with a redstone block. The
 * player is launched along their view, their armor is saved and swapped for red leather, and a
 * timer damages and ignites nearby players before the saved armor is put back. The map Arm, keyed
 * by player name, carries the saved armor from the click to the end of the timer.
 */
package me.LanteRia.Kit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.LanteRia.Effect.ParticleEffect;
import me.LanteRia.Managers.CooldownManager;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Bukkit;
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
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class KitDeshfire implements Listener{

	public static Integer shed_id = null;
	public HashMap<String, ItemStack[]> Arm = new HashMap<String, ItemStack[]>();

	@EventHandler
	public void onInteract(PlayerInteractEvent e){
		Player p = e.getPlayer();
		Material b = Material.REDSTONE_BLOCK;

		if(p.getItemInHand().getType() != b){
			return;
		}

		// At any warp other than Spawn the item does nothing, and this is checked before the kit
		// or the cooldown.
		if(WarpManager.getWarp(p) != WarpManager.Warps.Spawn){
			return;
		}

		if(KitManager.isKit(p, ListKits.Deshfire)){
			// The cooldown is checked before the click type, so a left click during the cooldown
			// also shows the cooldown message.
			if(CooldownManager.notHasCooldown(p)){
				if((e.getAction() == Action.RIGHT_CLICK_AIR) || e.getAction() == Action.RIGHT_CLICK_BLOCK){
					CooldownManager.addCooldown(p, 20);
					// Starting the fall counter at -5 lets the launched player fall further before
					// fall damage builds up.
					p.setFallDistance(-5);
					Vector vector = p.getEyeLocation().getDirection();
					vector.multiply(4.00F);
					p.setVelocity(vector);

					// The current armor must be saved before the red leather pieces overwrite it.
					Arm(p);

					final ItemStack capacete = new ItemStack(Material.LEATHER_HELMET);
					final LeatherArmorMeta meta = (LeatherArmorMeta) capacete.getItemMeta();
					meta.setColor(Color.RED);
					capacete.setItemMeta(meta);
					p.getInventory().setHelmet(capacete);

					ItemStack peitoral = new ItemStack(Material.LEATHER_CHESTPLATE);
					LeatherArmorMeta peitoralm = (LeatherArmorMeta) peitoral.getItemMeta();
					peitoralm.setColor(Color.RED);
					peitoral.setItemMeta(peitoralm);
					p.getInventory().setChestplate(peitoral);

					ItemStack calca = new ItemStack(Material.LEATHER_LEGGINGS);
					LeatherArmorMeta calcam = (LeatherArmorMeta) calca.getItemMeta();
					calcam.setColor(Color.RED);
					calca.setItemMeta(calcam);
					p.getInventory().setLeggings(calca);

					ItemStack bota = new ItemStack(Material.LEATHER_BOOTS);
					LeatherArmorMeta botam = (LeatherArmorMeta) bota.getItemMeta();
					botam.setColor(Color.RED);
					bota.setItemMeta(botam);
					p.getInventory().setBoots(bota);
					
					p.updateInventory();

					// Runs every 3 ticks from the first tick. phi starts at 1 and is raised before
					// each check, so it reaches 10 on the ninth run, 24 ticks after launch, and
					// that run still deals damage before restoring the armor.
					new BukkitRunnable() {
						int phi = 1;
						// Holds the names already hit in this activation, so each nearby player
						// takes 12 damage and 200 fire ticks at most once.
						List<String> TomouDano = new ArrayList<String>();

						public void run(){
							phi++;
							if(!p.isOnline()){
								for(Player tomou : Bukkit.getOnlinePlayers()){
									if(TomouDano.contains(tomou.getName())){
										TomouDano.remove(tomou.getName());
									}
								}
								Arm.remove(p.getName());
								// Inside the runnable, cancel resolves to the runnable's own
								// method and stops this timer, not the class's static cancel. On
								// logout the saved armor is discarded, not restored.
								cancel();
								return;
							}

							// damage and ignite nearby players that have not been hit yet
							for(final Entity volta : p.getNearbyEntities(3, 3, 3)){
								if((volta instanceof Player)){
									if(!TomouDano.contains(((Player) volta).getName())){
										((Player) volta)
										.sendMessage(Strings.prefix +"O(A) jogador(a) §c§l"+ p.getName() +" Usou o kit deshfire em voce!");
										((Player) volta)
										.damage(12);
										((Player) volta)
										.setFireTicks(200);
										TomouDano.add(((Player) volta).getName());
									}
								}
							}

							if(phi == 10){
								for(Player tomou : Bukkit.getOnlinePlayers()) {
									if(TomouDano.contains(tomou.getName())) {
										TomouDano.remove(tomou.getName());
									}
								}

								p.getInventory().setArmorContents(null);
								p.getInventory().setArmorContents(Arm.get(p.getName()));
								Arm.remove(p.getName());
								p.updateInventory();
								cancel();
								return;
							}
						}
					}.runTaskTimer(Variaveis.instance, 0L, 3L);		
				}
			}else{
				CooldownManager.MsgCooldown(p);
			}
		}
	}

	public void Arm(Player p) {
		ItemStack[] arm = p.getInventory().getArmorContents();
		Arm.put(p.getName(), arm);
	}

	public static void cancel(){
		if(shed_id != null){
			Bukkit.getServer().getScheduler().cancelTask(shed_id);
			shed_id = null;
		}
	}

	public static void DarEfeito(Player p) {
		ParticleEffect.DRIP_LAVA.display(p.getLocation(), 0, 0, 0, 0, 1);
		ParticleEffect.DRIP_LAVA.display(p.getLocation(), 0, 0, 0, 0, 1);
		ParticleEffect.DRIP_LAVA.display(p.getLocation(), 0, 0, 0, 0, 1);
	}
}
