/*
 * Runs a sneak-driven jetpack worn as a chestplate whose display name is "JetPack". Starting to
 * sneak launches a 2-tick repeating task that pushes the player along their view direction and
 * wears the chestplate by one durability point per push. Stopping the sneak ends the flight and
 * marks the player so their next fall damage is zeroed. Fuel is restored by abastecer, which
 * charges money in `statusPvP` and lowers the chestplate's damage. Signs whose first line is
 * GASOLINA are rewritten into station signs that open GasolinaInv. The two name lists are shared
 * by all handlers and are cleared on quit, kick and death.
 */
package me.LanteRia.Events;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import me.LanteRia.Inventarios.GasolinaInv;
import me.LanteRia.Main;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Managers.compraManager;

import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class jetPack implements Listener {
	
	/**
	 * Holds the names of players currently thrusting. A name is added when sneaking starts and
	 * removed when it stops, when the flight task ends, or when the player leaves or dies.
	 */
	ArrayList<String> inSneaking = new ArrayList<String>();
	/**
	 * Holds the names of players whose next fall damage is cancelled; a name is added when a
	 * flight is ended by releasing sneak.
	 */
	ArrayList<String> caindo = new ArrayList<String>();
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onToggleSneak(PlayerToggleSneakEvent e) {
		final Player p = e.getPlayer();
		try {
			
			if(isJetpack(p)) {
				// The toggle event fires both when sneaking starts and when it stops, so holding
				// sneak keeps the thrust on and releasing it ends the flight.
				if(inSneaking.contains(p.getName())) {
					inSneaking.remove(p.getName());
					caindo.add(p.getName());
				} else {
					inSneaking.add(p.getName());
					// Fall distance is reset at takeoff so height gained before the flight does
					// not count toward the landing.
					p.setFallDistance(0);
					new BukkitRunnable() {
						
						@Override
						public void run() {
							// The task checks the list on every run, so it stops itself once the
							// name is removed or the chestplate no longer counts as a jetpack.
							if((inSneaking.contains(p.getName())) && (isJetpack(p))) {
								// The view direction is a unit vector scaled by the strength, so a
								// diamond jetpack sets a velocity of 0.6 along the line of sight
								// on each run.
								p.setVelocity(p.getLocation().getDirection().multiply(getForça(p)));
								desgastarPeito(p);
							} else {
								inSneaking.remove(p.getName());
								cancel();
							}
						}
					}.runTaskTimer(Variaveis.instance, 0L, 2L);
					
				}
			}
		} catch(Exception ex) {
			
		}
	}
	@SuppressWarnings("resource")
	public void abastecer(final Player p, final int valor, final int quantoAbastecer) {
		if(!isJetpack(p)) {
			p.sendMessage("§4§lDrudrasPosto§7, Você não possui uma jetpack para abastecer!");
			return;
		}
		compraManager c = new compraManager();
		// Money is checked before any database work; for example, with a balance of 50 and a price
		// of 60 the result is -10 and the refuel is refused.
		if((c.getMoney(p) - valor) < 0) {
			p.sendMessage("§4§lDrudrasPosto§7, Você não tem dinheiro suficiente para abastecer!");
			return;
		}
		try {
			PreparedStatement select = Main.getMysql().conectar().prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
			select.setString(1, p.getName());
			ResultSet rs = select.executeQuery();
			if(rs.next()) {
				// The new balance is the stored money minus the price, both read from the selected
				// row.
				PreparedStatement update = Main.getMysql().conectar().prepareStatement("UPDATE `statusPvP` SET `money`='" + String.valueOf(rs.getInt("money") - valor) + "' WHERE `nick`=?;");
				update.setString(1, p.getName());
				update.executeUpdate();
				rs.close();
			}
		} catch (SQLException e) {
			e.printStackTrace();
			p.sendMessage("§4§lDrudrasPosto§7, Não foi possível abastecer, tente novamente!");
			return;
		}
		p.sendMessage("§e§lDrudrasPosto§7, Você acaba de abastecer §c§l" + quantoAbastecer + "§7 litros por §c§l" + valor + " §7R$!");
		// Lower durability damage means more fuel; for example, damage 40 with a refuel of 25
		// becomes 15.
		p.getInventory().getChestplate().setDurability((short) (p.getInventory().getChestplate().getDurability() - quantoAbastecer));
		p.updateInventory();
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		// Only standing signs are matched; wall signs are ignored.
		if(e.getClickedBlock() != null && e.getClickedBlock().getType() == Material.SIGN_POST) {
			Sign sign = (Sign) e.getClickedBlock().getState();
			// The comparison uses the formatted header that SignChange writes.
			if(sign.getLine(0).equalsIgnoreCase("§4§lDrudras§3§lPosto")) {
				GasolinaInv.openInv(p);
			}
		}
	}
	
	@EventHandler
	public void SignChange(SignChangeEvent e) {
		// All four lines are rewritten, so the first line then matches the header that onInteract
		// looks for.
		if(e.getLine(0).equalsIgnoreCase("GASOLINA")) {
			e.setLine(0, "§4§lDrudras§3§lPosto");
			e.setLine(1, "§7Abasteça");
			e.setLine(2, "§b§lConosco");
			e.setLine(3, "§4§lDrudras§3§lPosto");
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		if(inSneaking.contains(p.getName())) {
			inSneaking.remove(p.getName());
		}
		if(caindo.contains(p.getName())) {
			caindo.remove(p.getName());
		}
	}
	
	@EventHandler
	public void onKick(PlayerKickEvent e) {
		Player p = e.getPlayer();
		if(inSneaking.contains(p.getName())) {
			inSneaking.remove(p.getName());
		}
		if(caindo.contains(p.getName())) {
			caindo.remove(p.getName());
		}
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player p = e.getEntity();
		if(inSneaking.contains(p.getName())) {
			inSneaking.remove(p.getName());
		}
		if(caindo.contains(p.getName())) {
			caindo.remove(p.getName());
		}
	}
	
	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if(e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			// The fall is cancelled only once, because the name is removed here and later falls do
			// damage again.
			if(e.getCause() == EntityDamageEvent.DamageCause.FALL) {
				if(caindo.contains(p.getName())) {
					caindo.remove(p.getName());
					e.setDamage(0.0D);
				}
			}
		}
	}
	
	/**
	 * At one point per 2-tick run, flying adds 10 damage points per second.
	 */
	void desgastarPeito(Player p) {
		ItemStack newPeito = p.getInventory().getChestplate();
		newPeito.setDurability((short) (newPeito.getDurability() + 1));
		p.getInventory().setChestplate(newPeito);
	}
	
	/**
	 * Strength depends on the chestplate material, rising from leather to diamond; any other type
	 * falls back to 0.2.
	 */
	public double getForça(Player p) {
		if(p.getInventory().getChestplate().getType() == Material.LEATHER_CHESTPLATE) {
			return 0.2D;
		} else if(p.getInventory().getChestplate().getType() == Material.IRON_CHESTPLATE) {
			return 0.3D;
		} else if(p.getInventory().getChestplate().getType() == Material.GOLD_CHESTPLATE) {
			return 0.4D;
		} else if(p.getInventory().getChestplate().getType() == Material.CHAINMAIL_CHESTPLATE) {
			return 0.5D;
		} else if(p.getInventory().getChestplate().getType() == Material.DIAMOND_CHESTPLATE) {
			return 0.6D;
		}
		return 0.2D;
	}
	
	/**
	 * A jetpack is recognised only by its case-insensitive display name. Any exception, such as a
	 * missing chestplate or a missing display name, yields false.
	 */
	public boolean isJetpack(Player p) {
		try {
		return p.getInventory().getChestplate().getItemMeta().getDisplayName().equalsIgnoreCase("JetPack");
		} catch(Exception e) {
			return false;
		}
	}
}
