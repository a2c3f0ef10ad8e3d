/*
 * Builds and opens a three-row, 27-slot warp menu. The top and bottom rows alternate leaf and wool
 * blocks as decoration, and the middle row alternates glass panes with four warp icons (MLG,
 * LavaChallenge, Treino HG and 1v1), each with a short lore description.
 */
package me.LanteRia.Inventarios;

import java.util.Arrays;

import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Strings;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class WarpsInv {

	public static void openInv(Player p){
		// 27 slots make three rows of nine, so slots 0-8, 9-17 and 18-26 are the top, middle and
		// bottom rows.
		Inventory inv = Bukkit.createInventory(null, 27, "§7Menu de §c§lWARPS§7!");

		// Decorative items are named §l, a bold format code with no text, so they show no readable
		// label.
		inv.setItem(0, Metodos.itemStack(Material.LEAVES, "§l"));
		inv.setItem(1, Metodos.itemStack(Material.WOOL, "§l"));
		inv.setItem(2, Metodos.itemStack(Material.LEAVES, "§l"));
		inv.setItem(3, Metodos.itemStack(Material.WOOL, "§l"));
		inv.setItem(4, Metodos.itemStack(Material.LEAVES, "§l"));
		inv.setItem(5, Metodos.itemStack(Material.WOOL, "§l"));
		inv.setItem(6, Metodos.itemStack(Material.LEAVES, "§l"));
		inv.setItem(7, Metodos.itemStack(Material.WOOL, "§l"));
		inv.setItem(8, Metodos.itemStack(Material.LEAVES, "§l"));
		
		// Panes sit on the odd middle slots 9 to 17 and icons on the even slots 10 to 16, so each
		// icon has a pane on both sides.
		inv.setItem(9, Metodos.itemStack(Material.STAINED_GLASS_PANE, "§l", 1, 4));
		// The first lore entry is only a colour code, which leaves an empty line above the
		// description.
		inv.setItem(10, Metodos.itemStack(Material.WATER_BUCKET, "§7Warp: §e§lMLG§7!", 
				Arrays.asList("§7", "§c"+Strings.setaDireita+" §7Treine §b§lMLG §7nessa warp.")));

		inv.setItem(11, Metodos.itemStack(Material.STAINED_GLASS_PANE, "§l", 1, 4));
		inv.setItem(12, Metodos.itemStack(Material.LAVA_BUCKET, "§7Warp: §e§lLavaChallenge§7!",
				Arrays.asList("§7", "§c"+Strings.setaDireita+" §7Treine seu §b§lrefill/recraft §7nessa warp.")));
		
		inv.setItem(13, Metodos.itemStack(Material.STAINED_GLASS_PANE, "§l", 1, 4));
		inv.setItem(14, Metodos.itemStack(Material.MUSHROOM_SOUP, "§7Warp: §e§lTreino HG§7!",
				Arrays.asList("§7", "§c"+Strings.setaDireita+" §7Treine §b§lHardcoreGames §7nessa warp.")));
				
		inv.setItem(15, Metodos.itemStack(Material.STAINED_GLASS_PANE, "§l", 1, 4));	
		inv.setItem(16, Metodos.itemStack(Material.BLAZE_ROD, "§7Warp: §e§l1v1§7!",
				Arrays.asList("§7", "§c"+Strings.setaDireita+" §7Treine §b§l1V1 §7nessa warp.")));
		
		inv.setItem(17, Metodos.itemStack(Material.STAINED_GLASS_PANE, "§l", 1, 4));
				
		inv.setItem(18, Metodos.itemStack(Material.LEAVES, "§l"));
		inv.setItem(19, Metodos.itemStack(Material.WOOL, "§l"));
		inv.setItem(20, Metodos.itemStack(Material.LEAVES, "§l"));
		inv.setItem(21, Metodos.itemStack(Material.WOOL, "§l"));
		inv.setItem(22, Metodos.itemStack(Material.LEAVES, "§l"));
		inv.setItem(23, Metodos.itemStack(Material.WOOL, "§l"));
		inv.setItem(24, Metodos.itemStack(Material.LEAVES, "§l"));
		inv.setItem(25, Metodos.itemStack(Material.WOOL, "§l"));
		inv.setItem(26, Metodos.itemStack(Material.LEAVES, "§l"));
		
		p.openInventory(inv);
	}
}
