/*
 * Keeps each online player's kills, deaths, exp and money in four static maps keyed by player
 * name. setupPlayerStatus fills them from the `status` table, and savePlayerStatus writes them
 * back and then drops the entries. The row is looked up by UUID or by name, as SqlStrings.useUUID
 * says, but the maps always use the name. A failed load marks the player in falhaAoCarregar, and
 * the later save then skips its UPDATE. When SqlStrings.useSql is false, both SQL methods return
 * at once and only the getters fill the maps.
 */
package me.LanteRia.Managers;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;

import me.LanteRia.Main;
import me.LanteRia.MySql.SqlStrings;

import org.bukkit.entity.Player;

public class StatusManager {
	static HashMap<String, Integer> PlayerKills = new HashMap<String, Integer>();
	static HashMap<String, Integer> PlayerDeaths = new HashMap<String, Integer>();
	static HashMap<String, Integer> PlayerExp = new HashMap<String, Integer>();
	static HashMap<String, Integer> PlayerMoney = new HashMap<String, Integer>();
	/**
	 * Names whose load threw; savePlayerStatus consumes the mark.
	 */
	static HashSet<String> falhaAoCarregar = new HashSet<String>();
	

	public void setupPlayerStatus(Player p) {
		if (!SqlStrings.useSql) {return;}
		try {
			ResultSet rs;
			PreparedStatement select = Main.getMysql().conectar().prepareStatement("SELECT * FROM `status` WHERE nick = ?");
			if (SqlStrings.useUUID) {
				select.setString(1, p.getUniqueId().toString());
			} else {
				select.setString(1, p.getName());
			}
			rs = select.executeQuery();
			// No row yet: the new row starts every counter at zero and the maps mirror that, so a
			// first-time player needs no second read.
			if (!rs.next()) {
				PreparedStatement insert = Main.getMysql().conectar().prepareStatement("INSERT INTO status VALUES (?, '0', '0', '0', '0', 'null');");
				if (SqlStrings.useUUID) {
					insert.setString(1, p.getUniqueId().toString());
				}else{
					insert.setString(1, p.getName());
				}
				insert.executeUpdate();
				PlayerKills.put(p.getName(), 0);
				PlayerDeaths.put(p.getName(), 0);
				PlayerExp.put(p.getName(), 0);
				PlayerMoney.put(p.getName(), 0);
				rs.close();
				return;
			}
			PlayerKills.put(p.getName(), rs.getInt("kills"));
			PlayerDeaths.put(p.getName(), rs.getInt("deaths"));
			PlayerExp.put(p.getName(), rs.getInt("exp"));
			PlayerMoney.put(p.getName(), rs.getInt("money"));
			rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
			falhaAoCarregar.add(p.getName());
		}
	}

	public void savePlayerStatus(Player p) {
		if (!SqlStrings.useSql) {return;}
		// remove returns true only when the name was marked, so carregado is false after a failed
		// load; the mark is cleared either way.
		boolean carregado = !falhaAoCarregar.remove(p.getName());
		try {
			ResultSet rs;
			String nick;
			if (SqlStrings.useUUID) {
				nick = p.getUniqueId().toString();
			} else {
				nick = p.getName();
			}
			PreparedStatement select = Main.getMysql().conectar().prepareStatement("SELECT * FROM `status` WHERE nick = ?;");
			select.setString(1, nick);
			rs = select.executeQuery();
			// Nothing is written for a player whose load failed or who has no row.
			if (carregado && rs.next()) {
				PreparedStatement update = Main.getMysql().conectar().prepareStatement("UPDATE `status` SET kills = ?, deaths = ?, exp = ?, money = ? WHERE nick = ?;");
				update.setInt(1, getKills(p));
				update.setInt(2, getDeaths(p));
				update.setInt(3, getExp(p));
				update.setInt(4, getMoney(p));
				update.setString(5, nick);
				update.executeUpdate();
			}
			rs.close();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// The entries go even when the save threw, so the next getter call starts that name at
		// zero.
		PlayerDeaths.remove(p.getName());
		PlayerKills.remove(p.getName());
		PlayerExp.remove(p.getName());
		PlayerMoney.remove(p.getName());
	}

	public static boolean hasStatus(Player p) {
		if (PlayerKills.containsKey(p.getName()) && PlayerDeaths.containsKey(p.getName()) && PlayerExp.containsKey(p.getName()) && PlayerMoney.containsKey(p.getName()))
			return true;
		else
			return false;
	}

	public static void updatePlayer(Player p) {
		// Resets all four values, not only the missing one: if kills alone were absent, getMoney
		// would also turn a money of 50 into 0.
		PlayerKills.put(p.getName(), 0);
		PlayerDeaths.put(p.getName(), 0);
		PlayerExp.put(p.getName(), 0);
		PlayerMoney.put(p.getName(), 0);
	}

	public static int getKills(Player p) {
		if (!hasStatus(p))
			updatePlayer(p);
		return PlayerKills.get(p.getName());
	}

	public static int getDeaths(Player p) {
		if (!hasStatus(p))
			updatePlayer(p);
		return PlayerDeaths.get(p.getName());
	}

	public static int getExp(Player p) {
		if (!hasStatus(p))
			updatePlayer(p);
		return PlayerExp.get(p.getName());
	}

	public static int getMoney(Player p) {
		if (!hasStatus(p))
			updatePlayer(p);
		return PlayerMoney.get(p.getName());
	}

	/**
	 * Reads through getMoney, so a missing entry starts at zero. For example, 50 plus -20 gives
	 * 30; nothing stops the total going negative or wrapping past int range.
	 */
	public static void addMoney(Player p, int money) {
		PlayerMoney.put(p.getName(), getMoney(p) + money);
	}
	
	public static void addKills(Player p, int kills) {
		PlayerKills.put(p.getName(), getKills(p) + kills);
	}

	public static void addDeaths(Player p, int deaths) {
		PlayerDeaths.put(p.getName(), getDeaths(p) + deaths);
	}

	public static void addExp(Player p, int exp) {
		PlayerExp.put(p.getName(), getExp(p) + exp);
	}
	
}
