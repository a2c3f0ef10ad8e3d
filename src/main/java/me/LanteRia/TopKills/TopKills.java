/*
 * Builds three top-ten boards for kills, deaths and money from the statusPvP table, and shows each
 * one to a single player as a hologram at its own warp. Nothing is shown unless all three warps
 * exist. The three static lists are shared state, so each call clears them and refills them from
 * every row. Each list is then sorted highest first and padded with placeholder entries so that
 * indices 0 to 9 exist.
 */
package me.LanteRia.TopKills;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import me.LanteRia.Main;
import me.LanteRia.Managers.Holograms;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class TopKills {

	/**
	 * Static, so they are shared by every instance and call; createHologram clears and rebuilds
	 * them, and they then hold the most recent query's results.
	 */
	public static ArrayList<Kills> kills = new ArrayList<Kills>();
	public static ArrayList<Moneys> money = new ArrayList<Moneys>();
	public static ArrayList<Deaths> death = new ArrayList<Deaths>();

	public void createHologram(Player p) {

		WarpManager warp = new WarpManager(WarpManager.Warps.TopKills);
		if (!warp.hasWarp()) {
			return;
		}

		WarpManager Wdeath = new WarpManager(WarpManager.Warps.TopDeaths);
		if (!Wdeath.hasWarp()) {
			return;
		}

		WarpManager Wmoney = new WarpManager(WarpManager.Warps.TopMoney);
		if (!Wmoney.hasWarp()) {
			return;
		}

		// Cleared before reloading so that rows from an earlier call are not counted twice.
		kills.clear();
		money.clear();
		death.clear();
		// Try-with-resources closes the connection. On SQLException the trace is printed and the
		// method goes on with whatever rows were loaded, possibly none, which the padding below
		// then fills.
		try (Connection c = Main.getMysql().conectar()) {
			Statement stmt = c.createStatement();
			// Retorna todos os dados
			ResultSet rs = stmt.executeQuery("SELECT * FROM `statusPvP`");
			// Every row is loaded so the sorting below picks the real top 10
			while (rs.next()) {

				// Each row feeds all three lists, so they grow together and the padding loop can
				// check only the kills list.
				Kills kill = new Kills(rs.getString("nick"), rs.getInt("kills"));
				kills.add(kill);

				Deaths deaths = new Deaths(rs.getString("nick"), rs.getInt("deaths"));
				death.add(deaths);

				Moneys moneys = new Moneys(rs.getString("nick"), rs.getInt("money"));
				money.add(moneys);

			}

		} catch (SQLException e) {

			e.printStackTrace();
		}

		Collections.sort(kills, new Comparator<Kills>() {

			@Override
			public int compare(Kills k1, Kills k2) {

				// The arguments are reversed (k2 before k1) so larger values come first. For
				// example, 5 and 12 kills sort as 12, then 5.
				return Integer.compare(k2.getKills(), k1.getKills());
			}
		});

		Collections.sort(death, new Comparator<Deaths>() {

			@Override
			public int compare(Deaths k1, Deaths k2) {

				return Integer.compare(k2.getDeaths(), k1.getDeaths());
			}
		});

		Collections.sort(money, new Comparator<Moneys>() {

			@Override
			public int compare(Moneys k1, Moneys k2) {

				return Integer.compare(k2.getMoney(), k1.getMoney());
			}
		});

		// With 3 rows in the table, seven "Ninguém" entries worth 0 are added to each list, giving
		// ten.
		while (kills.size() < 10) {
			kills.add(new Kills("Ninguém", 0));
			death.add(new Deaths("Ninguém", 0));
			money.add(new Moneys("Ninguém", 0));
		}

		// Index 0 is the title and index 1 a spacer line. Ranks 1 to 10 follow as "name - value",
		// with § colour codes.
		String[] HoloKills = { "§3§lTOP KILLS", "§7§l", "§71º " + kills.get(0).getName() + " §e- §7" + kills.get(0).getKills(), "§72º " + kills.get(1).getName() + " §e- §7" + kills.get(1).getKills(), "§73º " + kills.get(2).getName() + " §e- §7" + kills.get(2).getKills(), "§74º " + kills.get(3).getName() + " §e- §7" + kills.get(3).getKills(), "§75º " + kills.get(4).getName() + " §e- §7" + kills.get(4).getKills(), "§76º " + kills.get(5).getName() + " §e- §7" + kills.get(5).getKills(), "§77º " + kills.get(6).getName() + " §e- §7" + kills.get(6).getKills(), "§78º " + kills.get(7).getName() + " §e- §7" + kills.get(7).getKills(), "§79º " + kills.get(8).getName() + " §e- §7" + kills.get(8).getKills(), "§710º " + kills.get(9).getName() + " §e- §7" + kills.get(9).getKills() };

		String[] HoloDeaths = { "§c§lTOP DEATHS", "§7§l", "§71º " + death.get(0).getName() + " §e- §7" + death.get(0).getDeaths(), "§72º " + death.get(1).getName() + " §e- §7" + death.get(1).getDeaths(), "§73º " + death.get(2).getName() + " §e- §7" + death.get(2).getDeaths(), "§74º " + death.get(3).getName() + " §e- §7" + death.get(3).getDeaths(), "§75º " + death.get(4).getName() + " §e- §7" + death.get(4).getDeaths(), "§76º " + death.get(5).getName() + " §e- §7" + death.get(5).getDeaths(), "§77º " + death.get(6).getName() + " §e- §7" + death.get(6).getDeaths(), "§78º " + death.get(7).getName() + " §e- §7" + death.get(7).getDeaths(), "§79º " + death.get(8).getName() + " §e- §7" + death.get(8).getDeaths(), "§710º " + death.get(9).getName() + " §e- §7" + death.get(9).getDeaths() };

		String[] HoloMoney = { "§6§lTOP MONEY", "§7§l", "§71º " + money.get(0).getName() + " §e- §7" + money.get(0).getMoney(), "§72º " + money.get(1).getName() + " §e- §7" + money.get(1).getMoney(), "§73º " + money.get(2).getName() + " §e- §7" + money.get(2).getMoney(), "§74º " + money.get(3).getName() + " §e- §7" + money.get(3).getMoney(), "§75º " + money.get(4).getName() + " §e- §7" + money.get(4).getMoney(), "§76º " + money.get(5).getName() + " §e- §7" + money.get(5).getMoney(), "§77º " + money.get(6).getName() + " §e- §7" + money.get(6).getMoney(), "§78º " + money.get(7).getName() + " §e- §7" + money.get(7).getMoney(), "§79º " + money.get(8).getName() + " §e- §7" + money.get(8).getMoney(), "§710º " + money.get(9).getName() + " §e- §7" + money.get(9).getMoney() };

		// Each hologram is shown only to p, through showPlayer.
		Location locationK = warp.getLocation();
		Holograms holoK = new Holograms(HoloKills, locationK);
		holoK.showPlayer(p);

		Location locationD = Wdeath.getLocation();
		Holograms holoD = new Holograms(HoloDeaths, locationD);
		holoD.showPlayer(p);

		Location locationM = Wmoney.getLocation();
		Holograms holoM = new Holograms(HoloMoney, locationM);
		holoM.showPlayer(p);

	}

}
