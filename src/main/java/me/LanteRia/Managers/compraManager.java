/*
 * Handles one stored purchase per player in the `statusPvP` table, always keyed by player name.
 * comprar checks the stored money against the price, writes the new purchase and the lowered
 * balance, and refreshes the scoreboard. giveItemCompra turns the stored purchase text into an
 * item in the inventory, and checkIfRemove sets it back to "Nada", the text meaning no purchase.
 * Each method gets its statements through Main.getMysql().conectar() and prints any SQLException
 * instead of passing it on, so callers see default values rather than errors.
 */
package me.LanteRia.Managers;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

import me.LanteRia.Constructors.Encantamento;
import me.LanteRia.Main;
import me.LanteRia.Score.ScoresBoard;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;

public class compraManager {
	public void comprar(Player p, String compra, int valor) {
		// Stays 0 when there is no row or the read fails, so any positive price is refused; a
		// price of 0 still passes.
		int money = 0;
		try {
			PreparedStatement select = Main.getMysql().conectar().prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
			select.setString(1, p.getName());
			ResultSet rs = select.executeQuery();
			if (rs.next())
				money = rs.getInt("money");
			// Closes the connection the query ran on, not only the result set.
			rs.getStatement().getConnection().close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		// Example: money 100 and valor 30 leaves 70 and is allowed; valor 120 gives -20 and is
		// refused with nothing written.
		if (money-valor < 0) {
			p.sendMessage(Strings.prefix + "Você não possui dinheiro suficiente para fazer essa compra!");
			return;
		}
		// Underscores in the purchase name show as spaces; this message goes out before the writes
		// below run.
		p.sendMessage("§a§lPARABENS§7, Você acaba de efetuar a compra de um(a) §c§l" + compra.replace("_", " ") + " §7por §c§l" + valor + "§7R$, seu dinheiro restante: §c§l" + (money-valor) + "§7R$!");
		try {
			PreparedStatement select = Main.getMysql().conectar().prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
			select.setString(1, p.getName());
			ResultSet rs = select.executeQuery();
			// The writes happen only if the row exists; with no row, the confirmation above has
			// been sent but nothing is stored.
			if (rs.next()) {
				PreparedStatement updateCompra = Main.getMysql().conectar().prepareStatement("UPDATE `statusPvP` SET `compra`=? WHERE `nick`=?;");
				updateCompra.setString(1, compra);
				updateCompra.setString(2, p.getName());
				updateCompra.executeUpdate();
				PreparedStatement updateMoney = Main.getMysql().conectar().prepareStatement("UPDATE `statusPvP` SET `money`=? WHERE `nick`=?;");
				updateMoney.setInt(1, money-valor);
				updateMoney.setString(2, p.getName());
				updateMoney.executeUpdate();
				// rs was read before the two updates, so "compra" here is the earlier purchase,
				// used to tell the player what was replaced.
				if (!rs.getString("compra").equalsIgnoreCase("Nada"))
					p.sendMessage(Strings.prefix + "Você trocou sua compra que era (§c§l" + rs.getString("compra") + "§7) por (§b§l" + compra + "§7)!");
			}
			rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		ScoresBoard.setScore(p);
	}
	/**
	 * Reads money straight from the table, apart from StatusManager's cached value; returns 0 when
	 * there is no row or the read fails.
	 */
	public int getMoney(Player p) {
		int t = 0;
		try {
			PreparedStatement select = Main.getMysql().conectar().prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
			select.setString(1, p.getName());
			ResultSet rs = select.executeQuery();
			if (rs.next())
				t = rs.getInt("money");
			rs.getStatement().getConnection().close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		return t;
	}
	public void giveItemCompra(Player p) {
		// Stays empty when there is no row or the read failed, which matches no case below, so
		// nothing is given.
		String compra = "";
		try {
			PreparedStatement select = Main.getMysql().conectar().prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
			select.setString(1, p.getName());
			ResultSet rs = select.executeQuery();
			if (rs.next())
				compra = rs.getString("compra");
			rs.getStatement().getConnection().close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (compra.equalsIgnoreCase("Nada"))
			return;
		// Names are compared ignoring case but including their § color codes, so the stored text
		// must carry the same codes. Jetpacks take the chestplate slot, and swords overwrite
		// hotbar slot 0.
		if (compra.equalsIgnoreCase("§dJetPack fraca"))
			p.getInventory().setChestplate(Metodos.itemStack(Material.LEATHER_CHESTPLATE, "Jetpack"));
		else if (compra.equalsIgnoreCase("§eJetPack meio fraca"))
			p.getInventory().setChestplate(Metodos.itemStack(Material.IRON_CHESTPLATE, "Jetpack"));
		else if (compra.equalsIgnoreCase("§6JetPack media"))
			p.getInventory().setChestplate(Metodos.itemStack(Material.GOLD_CHESTPLATE, "Jetpack"));
		else if (compra.equalsIgnoreCase("§cJetPack meio forte"))
			p.getInventory().setChestplate(Metodos.itemStack(Material.CHAINMAIL_CHESTPLATE, "Jetpack"));
		else if (compra.equalsIgnoreCase("§4JetPack forte"))
			p.getInventory().setChestplate(Metodos.itemStack(Material.DIAMOND_CHESTPLATE, "Jetpack"));
		else if (compra.equalsIgnoreCase("§dEspada fraca"))
			p.getInventory().setItem(0, Metodos.itemStack(Material.WOOD_SWORD, "§7Espada fraca §e§l(COMPRA)", Arrays.asList(new Encantamento(Enchantment.DAMAGE_ALL,1,false)), 0));
		else if (compra.equalsIgnoreCase("§eEspada meio fraca"))
			p.getInventory().setItem(0, Metodos.itemStack(Material.WOOD_SWORD, "§7Espada meio fraca §e§l(COMPRA)", Arrays.asList(new Encantamento(Enchantment.DAMAGE_ALL,2,false)), 0));
		else if (compra.equalsIgnoreCase("§6Espada media"))
			p.getInventory().setItem(0, Metodos.itemStack(Material.WOOD_SWORD, "§7Espada media §e§l(COMPRA)", Arrays.asList(new Encantamento(Enchantment.DAMAGE_ALL,2,false), new Encantamento(Enchantment.KNOCKBACK,1,false)), 0));
		else if (compra.equalsIgnoreCase("§cEspada meio forte"))
			p.getInventory().setItem(0, Metodos.itemStack(Material.WOOD_SWORD, "§7Espada meio forte §e§l(COMPRA)", Arrays.asList(new Encantamento(Enchantment.DAMAGE_ALL,2,false), new Encantamento(Enchantment.KNOCKBACK,1,false), new Encantamento(Enchantment.FIRE_ASPECT,1,false)), 0));
		else if (compra.equalsIgnoreCase("§4Espada forte"))
			p.getInventory().setItem(0, Metodos.itemStack(Material.WOOD_SWORD, "§7Espada forte §e§l(COMPRA)", Arrays.asList(new Encantamento(Enchantment.DAMAGE_ALL,2,false), new Encantamento(Enchantment.KNOCKBACK,1,false), new Encantamento(Enchantment.FIRE_ASPECT,2,false)), 0));
	}
	public void checkIfRemove(Player p) {
		// Starts as "Nada", so a missing row or a failed read leaves the purchase in place and
		// sends no message.
		String compra = "Nada";
		try {
			PreparedStatement select = Main.getMysql().conectar().prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
			select.setString(1, p.getName());
			ResultSet rs = select.executeQuery();
			if (rs.next())
				compra = rs.getString("compra");
			rs.getStatement().getConnection().close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		if (!compra.equalsIgnoreCase("Nada")) {
			p.sendMessage(Strings.prefix + "§e§lATENÇÃO §7Você morreu e perdeu sua compra adquirida, a qual foi: §c§l" + compra.replace("_", " ") + "§7!");
			try {
				PreparedStatement select = Main.getMysql().conectar().prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
				select.setString(1, p.getName());
				ResultSet rs = select.executeQuery();
				if (rs.next()) {
					// Reads again before the reset, so the UPDATE only runs when the row is still
					// there.
					PreparedStatement update = Main.getMysql().conectar().prepareStatement("UPDATE `statusPvP` SET `compra`='Nada' WHERE `nick`=?;");
					update.setString(1, p.getName());
					update.executeUpdate();
				}
				rs.close();
			} catch (SQLException ex) {
				ex.printStackTrace();
			}
		}
	}
}
