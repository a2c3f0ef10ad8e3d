/*
 * Opens a nine-slot fuel-purchase menu that offers five price-to-litres options, with the
 * remaining slots passed to the glass filler.
 */
package me.LanteRia.Inventarios;

import me.LanteRia.Managers.Metodos;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class GasolinaInv {

	@SuppressWarnings("deprecation")
	public static void openInv(Player p){
		
		Inventory inv = Bukkit.createInventory(null, 9,"§7Compras DrudrasPosto");
		
		// Offers occupy the even slots 0 to 8 and leave the odd slots between them empty. The
		// rates are display text only, for example 5R$ for 69 litres.
		inv.setItem(0, Metodos.itemStack(Material.STAINED_GLASS, "§d1R$ = 10 litros", 1, 6));
		inv.setItem(2, Metodos.itemStack(Material.STAINED_GLASS, "§a2R$ = 22 litros", 1, 5));
		inv.setItem(4, Metodos.itemStack(Material.STAINED_GLASS, "§e3R$ = 36 litros", 1, 4));
		inv.setItem(6, Metodos.itemStack(Material.STAINED_GLASS, "§64R$ = 45 litros", 1, 1));
		inv.setItem(8, Metodos.itemStack(Material.STAINED_GLASS, "§45R$ = 69 litros", 1, 14));
		
		Metodos.fillInvGlass(Material.STAINED_GLASS_PANE, inv, 15);
		
		p.openInventory(inv);
		
	}
}
