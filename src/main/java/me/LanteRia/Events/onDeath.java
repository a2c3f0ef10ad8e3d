/*
 * Records PvP deaths and drives respawns, including the end of a 1v1 fight. When one player kills
 * another outside a 1v1, the killer gets 5 exp, 1–30 money and a kill in `statusPvP`, and the
 * victim gets a death; both scoreboards are then refreshed. The public death message is replaced
 * by a private one, and a respawn packet is sent 15 ticks later to respawn the player
 * automatically. On respawn, a 1v1 loser, found in `Listas.lutando` which maps a fighter to the
 * opponent's name, appears flying above the winner. After 100 ticks both fighters are reset to the
 * 1v1 spawn and removed from the fight lists; anyone else respawns at the world spawn.
 */
package me.LanteRia.Events;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Random;

import me.LanteRia.Main;
import me.LanteRia.Managers.ArraysList;
import me.LanteRia.Managers.CooldownManager;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Managers.compraManager;
import me.LanteRia.Managers.giveItems;
import me.LanteRia.Score.ScoresBoard;
import me.LanteRia.UmVsUm.Data.Data1v1Manager;
import me.LanteRia.UmVsUm.Listas;
import me.LanteRia.UmVsUm.Managers;
import me.LanteRia.Warps.WarpManager;

import net.minecraft.server.v1_8_R3.PacketPlayInClientCommand;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitRunnable;

public class onDeath implements Listener {
	@SuppressWarnings("resource")
	@EventHandler
	public void onDeathEvt(PlayerDeathEvent e) {
		final Player p = e.getEntity();
		e.setDeathMessage(null);
		// Deaths inside a 1v1 change no stats here, and a player-caused 1v1 death sends no message
		// from this method.
		if(p.getKiller() instanceof Player && !Listas.lutando.containsKey(p.getName())) {
			Player killer = p.getKiller();
			p.sendMessage(Strings.prefix + "Você morreu para §c§l" + killer.getName() + " §7!");
			// The try-with-resources block closes `c` when the stats work ends or fails.
			try (Connection c = Main.getMysql().conectar()) {
				PreparedStatement select = c.prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
				select.setString(1, killer.getName());
				ResultSet rs = select.executeQuery();
				if(rs.next()) {
					// All three killer updates start from values read from the one selected row.
					PreparedStatement update = Main.getMysql().conectar().prepareStatement("UPDATE `statusPvP` SET `exp`='" + String.valueOf(rs.getInt("exp") + 5) + "' WHERE `nick`=?;");
					update.setString(1, killer.getName());
					update.executeUpdate();
					// nextInt(30) returns 0–29, so the reward is 1–30; for example, 100 money
					// becomes 101 to 130.
					update = Main.getMysql().conectar().prepareStatement("UPDATE `statusPvP` SET `money`='" + String.valueOf(rs.getInt("money") + new Random().nextInt(30) + 1) + "' WHERE `nick`=?;");
					update.setString(1, killer.getName());
					update.executeUpdate();
					update = Main.getMysql().conectar().prepareStatement("UPDATE `statusPvP` SET `kills`='" + String.valueOf(rs.getInt("kills") + 1) + "' WHERE `nick`=?;");
					update.setString(1, killer.getName());
					update.executeUpdate();
					rs.close();
				}
				select = Main.getMysql().conectar().prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
				select.setString(1, p.getName());
				rs = select.executeQuery();
				if(rs.next()) {
					PreparedStatement update = Main.getMysql().conectar().prepareStatement("UPDATE `statusPvP` SET `deaths`='" + String.valueOf(rs.getInt("deaths") + 1) + "' WHERE `nick`=?;");
					update.setString(1, p.getName());
					update.executeUpdate();
					rs.close();
				}
			} catch (SQLException exe) {
				exe.printStackTrace();
			}
			compraManager compra = new compraManager();
			compra.checkIfRemove(p);
			ScoresBoard.setScore(p);
			ScoresBoard.setScore(killer);
		} else if(!(p.getKiller() instanceof Player)) {
			p.sendMessage(Strings.prefix + "Você morreu!");
		}
		// The task is scheduled 15 ticks ahead; it sends a client respawn command on the player's
		// connection as if the respawn button had been pressed.
		if(p.isDead()) {
			// forces an automatic respawn shortly after death
			Bukkit.getScheduler().scheduleSyncDelayedTask(Variaveis.instance, new Runnable() {
				
				@Override
				public void run() {
					((CraftPlayer)p).getHandle().playerConnection.a(new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN));
					ScoresBoard.setScore(p);
				}
			}, 15L);
		}
	}
	
	@EventHandler
	public void RespawnEvt(PlayerRespawnEvent e) {
		final Player p = e.getPlayer();
		if(Listas.lutando.containsKey(p.getName())) {
			// The opponent is looked up by the name stored in `lutando`.
			final Player outro = Bukkit.getPlayer(Listas.lutando.get(p.getName()));
			// The loser appears 5 blocks above the winner, and flight is enabled so they hover
			// there.
			e.setRespawnLocation(outro.getLocation().clone().add(0, 5, 0));
			p.setAllowFlight(true);
			p.setFlying(true);
			p.sendMessage(new String[] {
			"§7§l-----= §c§l1v1 §7§l=-----",
			Strings.prefix + "Você perdeu o 1v1 contra §c§l" + outro.getName() + "§7!",
		    "§7E ele(a) ficou com §7[§c§l" + Managers.getAmount(outro, Material.MUSHROOM_SOUP) + "§7] Sopas!",
		    "§7(§c§lStatus ainda não seram contados!§7)",
			"§7§l-----= §c§l1v1 §7§l=-----"
			});
			outro.sendMessage(new String[] {
			"§7§l-----= §c§l1v1 §7§l=-----",
            Strings.prefix + "Você venceu o 1v1 contra §c§l" + p.getName() + "§7!",
        	"§7E você ficou com §7[§c§l" + Managers.getAmount(outro, Material.MUSHROOM_SOUP) + "§7] Sopas!",
            "§7(§c§lStatus ainda não seram contados!§7)",
        	"§7§l-----= §c§l1v1 §7§l=-----"
			});
			
			// The delay and period are both 100 ticks, but cancel() runs at the end of the first
			// run, so the reset happens once, 100 ticks after respawn.
			new BukkitRunnable() {
				
				@Override
				public void run() {
					if(p.isOnline()) {
					p.setAllowFlight(false);
					p.setFlying(false);
					p.teleport(Data1v1Manager.getLocation("Spawn"));
					Managers.giveItensSpawn1v1(p);
					for(Player all : Bukkit.getOnlinePlayers()) {
						// Players listed in `ArraysList.inAdmin` stay hidden from the fighters.
						if(!ArraysList.inAdmin.contains(all.getName())) {
							p.showPlayer(all);
						}
					}
					for(PotionEffect potions: p.getActivePotionEffects()) {
						p.removePotionEffect(potions.getType());
					}
					}
					if(outro.isOnline()) {
					outro.setAllowFlight(false);
					outro.setFlying(false);
					outro.teleport(Data1v1Manager.getLocation("Spawn"));
					Managers.giveItensSpawn1v1(outro);
					for(Player all : Bukkit.getOnlinePlayers()) {
						if(!ArraysList.inAdmin.contains(all.getName())) {
							outro.showPlayer(all);
						}
					}
					for(PotionEffect potions: outro.getActivePotionEffects()) {
						outro.removePotionEffect(potions.getType());
					}
					}
					// Both fighters are removed from `lutando` and `Custom` even if one of them
					// went offline, which ends the fight state for the pair.
					Listas.lutando.remove(p.getName());
					Listas.lutando.remove(outro.getName());
					Listas.Custom.remove(p.getName());
					Listas.Custom.remove(outro.getName());
					cancel();
				}
			}.runTaskTimer(Variaveis.instance, 100L, 100L);
		} else {
			// Outside a 1v1, the respawn repeats the join setup: the world spawn, the spawn warp,
			// spawn items and no kit, with cooldowns also cleared.
			p.teleport(Bukkit.getWorld("world").getSpawnLocation());
			WarpManager.setWarpPlayer(p, WarpManager.Warps.Spawn);
			giveItems.giveItemsSpawn(p);
			KitManager.removeKit(p);
			CooldownManager.removeCooldown(p);
		}
	}
}
