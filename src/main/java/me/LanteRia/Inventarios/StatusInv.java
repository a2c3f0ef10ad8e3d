/*
 * Looks up one player's row by nick in the statusPvP table and shows kills, deaths, exp, money and
 * a derived ratio as the lore of a head in a hopper menu. If the row is missing or SQL fails, the
 * viewer gets a chat message and no menu opens.
 */
package me.LanteRia.Inventarios;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.LanteRia.Main;
import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Strings;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class StatusInv {

	public void openGUI(Player p, String owner){
		String name = null;
		int kill = 0;
		int death = 0;
		double xp = 0;
		int money = 0;
		
		DecimalFormat df = new DecimalFormat("##.#");

		// The title changes when viewers open their own status, and the name comparison ignores
		// case.
		if (owner.equalsIgnoreCase(p.getName())) {
			name = "§7Seus status";
		}else{
			name = "§7Status de §c§l"+owner+"§7!";
		}

		try{
			final PreparedStatement ps = Main.getMysql().conectar().prepareStatement("SELECT * FROM `statusPvP` WHERE `nick`=?;");
			ps.setString(1, owner);
			final ResultSet rs = ps.executeQuery();
			if(!rs.next()){
				rs.getStatement().getConnection().close();

				p.sendMessage(Strings.prefix+"Jogador não encontrado no banco de dados!");
				return;
			}

			kill = rs.getInt("kills");
			death = rs.getInt("deaths");
			// exp is read as an int but held in a double, so the lore shows it with a decimal,
			// e.g. 120.0.
			xp = rs.getInt("exp");
			money = rs.getInt("money");

			rs.getStatement().getConnection().close();
		}catch (SQLException e){
			e.printStackTrace();
			p.sendMessage(Strings.prefix+"Não foi possível carregar os status do banco de dados!");
			return;
		}

		Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, name);

		List<String> lore = new ArrayList<>();
		lore.add("§7Kills: §c§l" + kill);
		lore.add("§7Deaths: §c§l" + death);
		lore.add("§7Exp: §c§l" + xp);
		lore.add("§7Money: §c§l" + money);
		// Deaths are floored at 1 so there is no division by zero, and the ratio is then scaled by
		// 0.85; e.g. 10 kills and 0 deaths give 10/1*0.85 = 8.5, which the ##.# pattern shows as
		// "8.5".
		lore.add("§7Kdr: §c§l" + df.format(((double)kill/(double)Math.max(death, 1))*0.85));

		inv.setItem(2, Metodos.headStack(owner, "§7Status do §e§lPvP", lore));

		p.openInventory(inv);
	}
}
