/*
 * Creates each player's stats row at login and sets players up when they join. On login, an
 * asynchronous task looks the player's nick up in the `statusPvP` table and inserts a zeroed row
 * if none exists. On join, the player is put at the spawn warp with spawn items, has their kit
 * cleared, and gets a tag-based display name and team. Their scoreboard is then built and they are
 * added to the matching team on every online player's scoreboard. A repeating task then plays a
 * welcome title animation, and the quit handler only hides the leave message.
 */
package me.LanteRia.Events;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.LanteRia.Commands.TagCommand;
import me.LanteRia.Main;
import me.LanteRia.Managers.HypixelScroller;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Managers.giveItems;
import me.LanteRia.Score.ScoresBoard;
import me.LanteRia.Score.SimpleScoreboard;
import me.LanteRia.Title.TitleManager;
import me.LanteRia.Util.TagAPI;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scoreboard.Team;

public class JoinAndQuit extends TagAPI implements Listener {
	
	@SuppressWarnings({ "static-access", "resource" })
	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		// The lookup runs off the main thread so the database round trip does not hold up login;
		// only the nick string is taken from the event.
		new BukkitRunnable() {
			
			@Override
			public void run() {
				String nick = e.getPlayer().getName();
				
				try {
					PreparedStatement select = Main.getMysql().conectar().prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
					select.setString(1, nick);
					ResultSet rs = select.executeQuery();
					
					// No row means a first visit, so the row starts with zero kills, deaths, exp
					// and money and a `compra` value of 'Nada'.
					if(!rs.next()) {
						PreparedStatement insert = Main.getMysql().conectar().prepareStatement("INSERT INTO `statusPvP` (`nick`, `kills`, `deaths`, `exp`, `money`, `compra`) VALUES (?, '0', '0', '0', '0', 'Nada');");
						insert.setString(1, nick);
						insert.executeUpdate();
					}
					// The connection is closed through the select's result set.
					rs.getStatement().getConnection().close();
				} catch(SQLException e1) {
					System.out.println("ERRO: " + e1.getMessage());
				}
			}
		}.runTaskAsynchronously(Variaveis.instance);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		e.setJoinMessage(null);
		WarpManager.setWarpPlayer(p, WarpManager.Warps.Spawn);
		giveItems.giveItemsSpawn(p);
		p.teleport(Bukkit.getWorld("world").getSpawnLocation());
		KitManager.removeKit(p);
		p.sendMessage("§7Tag alterada para: §7§l" + TagCommand.getColorTag(p) + "§l" + TagCommand.getTeam(p));
		p.setDisplayName(TagCommand.getTag(p) + p.getName());
		
		setTeam(p, TagCommand.getTeam(p));
		
	    Date data = new Date();
	    SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
	    // The player's own scoreboard has to exist before the loop, because the loop fetches a
	    // SimpleScoreboard from scoreForPlayer for every online player, including this one.
	    ScoresBoard.setScore(p);
	    for(Player all : Bukkit.getOnlinePlayers()) {
	    	SimpleScoreboard score = ScoresBoard.scoreForPlayer.get(all.getName());
	    	for(Team t : score.getScoreboard().getTeams()) {
	    		// Team names on the scoreboards are compared in upper case, so the player's team
	    		// name is upper-cased before matching.
	    		if(t.getName().equals(getTeam(p).toUpperCase())) {
	    			t.addPlayer(Bukkit.getOfflinePlayer(p.getName()));
	    		}
	    	}
	    }
	    TitleManager.sendTimings(e.getPlayer(), 0, 3, 20);
		// The task runs every 4 ticks starting at once, and `task` counts the runs. Calling
		// cancel() when `task` passes 17 still lets that run finish, so the title is sent 18 times
		// with frames 1 to 18 passed to BemVindo.
		new BukkitRunnable() {
			int task = 0;
			@Override
			public void run() {
				task++;
				if(task > 17) {
					cancel();
				}
				TitleManager.sendTitle(e.getPlayer(), "{\"text\":\"\",\"extra\":[{\"text\":\"" + HypixelScroller.BemVindo(task, p) + "\"}]}");
				// `data` is captured once when the player joins, so the subtitle keeps showing the
				// join time rather than a ticking clock; "hh" gives a 12-hour hour.
				TitleManager.sendSubTitle(e.getPlayer(), "{\"text\":\"\",\"extra\":[{\"text\":\"§7Horario atual: §a" + sdf.format(data.getTime()) + "\"}]}");
			}
		}.runTaskTimer(Variaveis.instance, 0L, 4L);
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage(null);
	}
}
