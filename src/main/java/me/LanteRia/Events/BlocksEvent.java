/*
 * Turns the TreinoHG warp, as reported by WarpManager.getWarp, into a small gathering area while
 * blocking building everywhere else. Inside it, mushrooms, iron ore, stone and logs hand out an
 * item and coal ore gives one experience level. Each of these blocks is set to air at once and
 * restored after 100 ticks from the state saved in the shared blocks map, keyed by location. Any
 * other break there is cancelled. The only placement allowed there is a workbench, which is
 * removed after 200 ticks and handed back. Outside the warp, breaking and placing are cancelled
 * for any player not in creative mode.
 */
package me.LanteRia.Events;

import java.util.HashMap;

import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class BlocksEvent implements Listener{

	/**
	 * Holds each broken block's original state from the break until its restore task runs, which
	 * then removes the entry.
	 */
	HashMap<Location, BlockState> blocks = new HashMap<>();
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		Player p = e.getPlayer();
		if(WarpManager.getWarp(p) == WarpManager.Warps.TreinoHG) {
					if (e.getBlock().getType() == Material.RED_MUSHROOM) {
						blocks.put(e.getBlock().getLocation(), e.getBlock().getState());
						p.getInventory().addItem(Metodos.itemStack(Material.RED_MUSHROOM, "§cCogumelo vermelho"));
						e.getBlock().setType(Material.AIR);
						// runTaskTimer with cancel() at the end of the first run means the body
						// runs once, after the 100-tick delay; the 100-tick period never fires
						// again.
						new BukkitRunnable() {
							@Override
							public void run() {
								try {
									// e.getBlock() still points at the same location, so the saved
									// type is written back there; if the map has no entry, get
									// returns null, the exception is swallowed and the block stays
									// air.
									e.getBlock().setType(blocks.get(e.getBlock().getLocation()).getType());
									blocks.remove(e.getBlock().getLocation());
								} catch (Exception e) {
								}
								cancel();
							}
						}.runTaskTimer(Variaveis.instance, 100, 100);
					} else if (e.getBlock().getType() == Material.BROWN_MUSHROOM) {
						blocks.put(e.getBlock().getLocation(), e.getBlock().getState());
						p.getInventory().addItem(Metodos.itemStack(Material.BROWN_MUSHROOM, "§7Cogumelo marrom"));
						e.getBlock().setType(Material.AIR);
						new BukkitRunnable() {
							@Override
							public void run() {
								try {
									e.getBlock().setType(blocks.get(e.getBlock().getLocation()).getType());
									blocks.remove(e.getBlock().getLocation());
								} catch (Exception e) {
								}
								cancel();
							}
						}.runTaskTimer(Variaveis.instance, 100, 100);
					} else if (e.getBlock().getType() == Material.IRON_ORE) {
						blocks.put(e.getBlock().getLocation(), e.getBlock().getState());
						p.getInventory().addItem(Metodos.itemStack(Material.IRON_INGOT, "§eIron"));
						e.getBlock().setType(Material.AIR);
						new BukkitRunnable() {
							@Override
							public void run() {
								try {
									e.getBlock().setType(blocks.get(e.getBlock().getLocation()).getType());
									blocks.remove(e.getBlock().getLocation());
								} catch (Exception e) {
								}
								cancel();
							}
						}.runTaskTimer(Variaveis.instance, 100, 100);
					} else if (e.getBlock().getType() == Material.STONE) {
						blocks.put(e.getBlock().getLocation(), e.getBlock().getState());
						p.getInventory().addItem(Metodos.itemStack(Material.STONE_SWORD, "§eEspada de pedra"));
						e.getBlock().setType(Material.AIR);

						new BukkitRunnable() {
							@Override
							public void run() {
								try {
									e.getBlock().setType(blocks.get(e.getBlock().getLocation()).getType());
									blocks.remove(e.getBlock().getLocation());
								} catch (Exception e) {
								}
								cancel();
							}
						}.runTaskTimer(Variaveis.instance, 100, 100);
					} else if (e.getBlock().getType() == Material.LOG) {
						blocks.put(e.getBlock().getLocation(), e.getBlock().getState());
						// Logs do not drop themselves; they give a named wood stack built by
						// Metodos.itemStack instead.
						p.getInventory().addItem(Metodos.itemStack(Material.WOOD, "§eMadeira", 4, 0));
						e.getBlock().setType(Material.AIR);
						new BukkitRunnable() {
							@Override
							public void run() {
								try {
									e.getBlock().setType(blocks.get(e.getBlock().getLocation()).getType());
									blocks.remove(e.getBlock().getLocation());
								} catch (Exception e) {
								}
								cancel();
							}
						}.runTaskTimer(Variaveis.instance, 100, 100);
					} else if (e.getBlock().getType() == Material.COAL_ORE) {
						blocks.put(e.getBlock().getLocation(), e.getBlock().getState());
						// Coal ore gives no item, only one experience level.
						p.setLevel(p.getLevel() + 1);
						e.getBlock().setType(Material.AIR);
						new BukkitRunnable() {
							@Override
							public void run() {
								try {
									e.getBlock().setType(blocks.get(e.getBlock().getLocation()).getType());
									blocks.remove(e.getBlock().getLocation());
								} catch (Exception e) {
								}
								cancel();
							}
						}.runTaskTimer(Variaveis.instance, 100, 100);
					} else {
						// Any other block inside TreinoHG cannot be broken, even in creative mode.
						e.setCancelled(true);
					}
				} else {
				if (p.getGameMode() != GameMode.CREATIVE) {
					e.setCancelled(true);
				}
			}
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		if(WarpManager.getWarp(p) == WarpManager.Warps.TreinoHG) {
			if(e.getBlock().getType() == Material.WORKBENCH) {
				// Inside TreinoHG a workbench is the only block that may be placed, whatever the
				// game mode.
				e.setCancelled(false);
				new BukkitRunnable() {
					@Override
					public void run() {
						try {
							// After 200 ticks the placed workbench is cleared and a named
							// workbench is returned to the player's inventory; the task then
							// cancels, so this happens once.
							e.getBlock().setType(Material.AIR);
							p.getInventory().addItem(Metodos.itemStack(Material.WORKBENCH,"§cMesa de trabalho"));
						}
						catch (Exception exception) {}
						
						cancel();
					}
				}.runTaskTimer(Variaveis.instance, 200, 200);
			} else {
				e.setCancelled(true);
			}
		} else {
		if(p.getGameMode() != GameMode.CREATIVE) {
			e.setCancelled(true);
		  }
		}
	}
}
