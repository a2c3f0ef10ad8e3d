package me.LanteRia.Score;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;

import me.LanteRia.Commands.TagCommand;
import me.LanteRia.Main;
import me.LanteRia.Managers.ArraysList;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Util.TagAPI;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Team;

/**
 * Builds each player's sidebar from their row in the statusPvP table. A stats layout is used in
 * the Fps and TreinoHG warps and a fuller layout everywhere else. Both paths add a below-name
 * health objective, store the board under the player's name, register the rank teams, and then
 * build and send it. setupTags fills the rank teams by placing each online player in the team that
 * matches TagAPI's value for them.
 */
public class ScoresBoard {

	/**
	 * Keyed by player name and replaced on every send, so it holds each player's latest board.
	 */
	public static HashMap<String, SimpleScoreboard> scoreForPlayer = new HashMap<String, SimpleScoreboard>();

	/**
	 * Entry point that chooses the layout from the player's current warp.
	 */
	public static void setScore(Player p) {
		if (WarpManager.getWarp(p) == WarpManager.Warps.Fps || WarpManager.getWarp(p) == WarpManager.Warps.TreinoHG) {
			sendScoreFps(p);
		} else {
			sendScorePrincipal(p);
		}
	}

	static void sendScorePrincipal(Player p) {
		SimpleScoreboard score = new SimpleScoreboard("§e§l§nKITPVP");

		if (ArraysList.scoreOff.contains(p.getName())) {
			score.clearScore();
		} else {

			// These defaults are shown as they are when no row matches the nick or the query
			// throws, since the exception is only printed.
			int kill = 0;
			int death = 0;
			double xp = 0;
			int money = 0;
			String compra = "Nada";

			DecimalFormat df = new DecimalFormat("##.#");
			NumberFormat nf = NumberFormat.getNumberInstance();
			try (Connection c = Main.getMysql().conectar()) {
				PreparedStatement st = c
						.prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
				st.setString(1, p.getName());
				ResultSet rs = st.executeQuery();
				if (rs.next()) {
					kill = rs.getInt("kills");
					death = rs.getInt("deaths");
					xp = rs.getInt("exp");
					money = rs.getInt("money");
					compra = rs.getString("compra");
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			score.blankLine();
			score.add("§7Kit: §a§l" + KitManager.getKit(p));
			score.add("§7Warp: §a§l" + WarpManager.getWarp(p).name());
			score.add("§7Rank: §a§l" + TagCommand.getTag(p));
			score.add("§7Exp: §a§l" + nf.format(xp));
			score.add("§7Money: §a§l" + nf.format(money));
			score.add("§7Compra: §a§l" + compra.replace("_", " "));
			score.blankLine();
			score.add("§7Kills: §a§l" + nf.format(kill));
			score.add("§7Deaths: §a§l" + nf.format(death));
			// The ratio is scaled by 0.85 and then formatted to one decimal place. For example, 10
			// kills and 4 deaths gives 2.5 × 0.85 = 2.125, which is shown as 2.1.
			score.add("§7Kdr: §a§l" + df.format((double) kill / Math.max(death, 1) * .85));
			score.add("§8/score");
		}
		// Unlike the SCManager version, this runs even for players in scoreOff, so their cleared
		// board is still stored and sent.
		Objective objetodacabeca = score.getScoreboard().registerNewObjective("showhealth", "health");
		objetodacabeca.setDisplaySlot(DisplaySlot.BELOW_NAME);
		objetodacabeca.setDisplayName("§c" + SCManager.heart);
		scoreForPlayer.put(p.getName(), score);
		setupTags(score);
		score.build();
		score.send(p);

	}

	/**
	 * Reads only kills, deaths and exp, and leaves out kit, money and purchase. Exp is printed as
	 * a raw double rather than through the number formatter.
	 */
	static void sendScoreFps(Player p) {
		SimpleScoreboard score = new SimpleScoreboard("§e§l§nKITPVP");

		if (ArraysList.scoreOff.contains(p.getName())) {
			score.clearScore();
		} else {

			int kill = 0;
			int death = 0;
			double xp = 0;

			DecimalFormat df = new DecimalFormat("##.#");
			NumberFormat nf = NumberFormat.getNumberInstance();
			try (Connection c = Main.getMysql().conectar()) {
				PreparedStatement st = c
						.prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
				st.setString(1, p.getName());
				ResultSet rs = st.executeQuery();
				if (rs.next()) {
					kill = rs.getInt("kills");
					death = rs.getInt("deaths");
					xp = rs.getInt("exp");
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
			score.blankLine();
			score.add("§7Warp: §a§l" + WarpManager.getWarp(p).name());
			score.add("§7Rank: §a§l" + TagCommand.getTag(p));
			score.add("§7Exp: §a§l" + xp);
			score.blankLine();
			score.add("§7Kills: §a§l" + nf.format(kill));
			score.add("§7Deaths: §a§l" + nf.format(death));
			score.add("§7Kdr: §a§l" + df.format((double) kill / Math.max(death, 1) * .85));
			score.add("§8/score");
		}
		Objective objetodacabeca = score.getScoreboard().registerNewObjective("showhealth", "health");
		objetodacabeca.setDisplaySlot(DisplaySlot.BELOW_NAME);
		objetodacabeca.setDisplayName("§c" + SCManager.heart);
		scoreForPlayer.put(p.getName(), score);
		setupTags(score);
		score.build();
		score.send(p);

	}

	/**
	 * Registers ten rank teams, each with a coloured prefix and, for all ranks except NORMAL, a
	 * suffix holding that rank's symbol from TagCommand.
	 */
	public static void setupTags(SimpleScoreboard score) {
		// Tags
		Team normal = score.registerNewTeam("NORMAL");
		normal.setPrefix("§7");

		Team DEV = score.registerNewTeam("DEV");
		DEV.setPrefix("§3§lDEV §3");
		DEV.setSuffix(" §8§l[" + TagCommand.getSimbol("DEV") + "§8§l]");

		Team DLC = score.registerNewTeam("DLC");
		DLC.setPrefix("§d§lDLÇ §d");
		DLC.setSuffix(" §8§l[" + TagCommand.getSimbol("DLC") + "§8§l]");

		Team dono = score.registerNewTeam("DONO");
		dono.setPrefix("§4§lDONO §4");
		dono.setSuffix(" §8§l[" + TagCommand.getSimbol("DONO") + "§8§l]");

		Team admin = score.registerNewTeam("ADMIN");
		admin.setPrefix("§c§lADMIN §c");
		admin.setSuffix(" §8§l[" + TagCommand.getSimbol("ADMIN") + "§8§l]");

		Team mod = score.registerNewTeam("MOD");
		mod.setPrefix("§5§lMOD §5");
		mod.setSuffix(" §8§l[" + TagCommand.getSimbol("MOD") + "§8§l]");

		Team trial = score.registerNewTeam("TRIAL");
		trial.setPrefix("§d§lTRIAL §d");
		trial.setSuffix(" §8§l[" + TagCommand.getSimbol("TRIAL") + "§8§l]");

		Team YT = score.registerNewTeam("YT");
		YT.setPrefix("§b§lYT §b");
		YT.setSuffix(" §8§l[" + TagCommand.getSimbol("YT") + "§8§l]");

		Team PRO = score.registerNewTeam("PRO");
		PRO.setPrefix("§6§lPRO §6");
		PRO.setSuffix(" §8§l[" + TagCommand.getSimbol("PRO") + "§8§l]");

		Team MVP = score.registerNewTeam("MVP");
		MVP.setPrefix("§9§lMVP §9");
		MVP.setSuffix(" §8§l[" + TagCommand.getSimbol("MVP") + "§8§l]");

		Team VIP = score.registerNewTeam("VIP");
		VIP.setPrefix("§a§lVIP §a");
		VIP.setSuffix(" §8§l[" + TagCommand.getSimbol("VIP") + "§8§l]");

		// An online player is added only when TagAPI's team name, in upper case, exactly matches
		// one of the registered team names. Players whose tag matches none stay outside every
		// team.
		for (Player p : Bukkit.getOnlinePlayers()) {
			for (Team t : score.getScoreboard().getTeams()) {
				if (t.getName().equals(TagAPI.getTeam(p).toUpperCase())) {
					t.addPlayer(Bukkit.getOfflinePlayer(p.getName()));
				}
			}
		}
	}

}
