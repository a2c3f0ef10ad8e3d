/*
 * Builds and opens five-slot hopper menus for an upgrade shop: a category menu, a purchase
 * confirmation screen, and jetpack and sword tier lists. Every method is static and
 * self-contained, creating a fresh inventory on each call and keeping no shared state. Prices
 * appear only as text in item names and lore. Nothing here handles clicks or deducts money.
 */
package me.LanteRia.Inventarios;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.compraManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class AprimoramentosInv {

	/**
	 * The three category icons sit at slots 0, 2 and 4 of the five hopper slots, leaving slots 1
	 * and 3 between them.
	 */
	public static void openPrincipalGui(Player p){
		
			Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, "§7Menu de §c§lAprimoramentos");
			
			inv.setItem(0, Metodos.itemStack(Material.DIAMOND_CHESTPLATE, "§7Jetpacks"));
			inv.setItem(2, Metodos.itemStack(Material.DIAMOND_SWORD, "§7Espadas"));
			inv.setItem(4, Metodos.itemStack(Material.POTION, "§7Poções", 1, 8265));
			
			Metodos.fillInvGlass(Material.STAINED_GLASS_PANE, inv, 15);
			
			p.openInventory(inv);
		
	}
	
	/**
	 * The first slot holds the confirm choice, the last slot holds the cancel choice, and the
	 * middle slot shows a purchase summary built from the given name, price and icon material.
	 */
	public static void openCompraInv(Player p, String oqComprar, int valor, Material item){
		
		Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, "§7Confirmar compra");
		
		inv.setItem(0, Metodos.itemStack(Material.STAINED_CLAY, "§aComprar um(a) §c"+oqComprar, 1, 5));
		
		List<String> lore = new ArrayList<>();
		lore.add("§c✦ §7Sua compra: §e§l"+oqComprar);
		lore.add("§c✦ §7Valor de sua compra: §e§l"+valor);
		// Remaining money is the current balance from a new compraManager minus valor, and nothing
		// here checks or charges it. For example, a balance of 150 with a valor of 200 shows -50.
		lore.add("§c✦ §7Dinheiro restante: §e§l"+(new compraManager().getMoney(p)-valor));
		lore.add(" ");
		lore.add("§7(§eQuando morrer perdera o item comprado!§7)");
		
		inv.setItem(2, Metodos.itemStack(item, "§3Informações da compra", lore));
		
		inv.setItem(4, Metodos.itemStack(Material.STAINED_CLAY, "§cNão comprar um(a) §c"+oqComprar, 1, 14));
		
		Metodos.fillInvGlass(Material.STAINED_GLASS_PANE, inv, 15);
		
		p.openInventory(inv);
	}
	
	/**
	 * One tier fills each of the five slots, so no glass filler is added. The listed prices double
	 * from 100 to 800 and then jump to 16000.
	 */
	public static void openJetPacksGui(Player p){
		
			Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, "§7Menu de §c§lJetpacks");
			
			inv.setItem(0, Metodos.itemStack(Material.LEATHER_CHESTPLATE, "§7Jetpack §dfraca §7[§6§l100 Money's§7]"));
			inv.setItem(1, Metodos.itemStack(Material.IRON_CHESTPLATE, "§7Jetpack §emeio fraca §7[§6§l200 Money's§7]"));
			inv.setItem(2, Metodos.itemStack(Material.GOLD_CHESTPLATE, "§7Jetpack §6media §7[§6§l400 Money's§7]"));
			inv.setItem(3, Metodos.itemStack(Material.CHAINMAIL_CHESTPLATE, "§7Jetpack §cmeio forte §7[§6§l800 Money's§7]"));
			inv.setItem(4, Metodos.itemStack(Material.DIAMOND_CHESTPLATE, "§7Jetpack §4FORTE §7[§6§l16000 Money's§7]"));
			
			
			p.openInventory(inv);
		
	}
	
	public static void openSwordsGui(Player p){
		
			Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, "§7Menu de §c§lEspadas");
			
			// All five tiers use the same wooden sword material. The enchantments appear only as
			// lore text and none are applied to the item here.
			inv.setItem(0, Metodos.itemStack(Material.WOOD_SWORD, "§7Espada §dfraca §7[§6§l100 Money's§7]", Arrays.asList("§c✖ §7Sharpness 1")));
			inv.setItem(1, Metodos.itemStack(Material.WOOD_SWORD, "§7Espada §emeio fraca §7[§6§l200 Money's§7]", Arrays.asList("§c✖ §7Sharpness 2")));
			inv.setItem(2, Metodos.itemStack(Material.WOOD_SWORD, "§7Espada §6media §7[§6§l400 Money's§7]", Arrays.asList("§c✖ §7Sharpness 2", "§c✖ §7Knockback 1")));
			inv.setItem(3, Metodos.itemStack(Material.WOOD_SWORD, "§7Espada §cmeio forte §7[§6§l800 Money's§7]", Arrays.asList("§c✖ §7Sharpness 2", "§c✖ §7Knockback 1", "§c✖ §7FireAspect 1")));
			inv.setItem(4, Metodos.itemStack(Material.WOOD_SWORD, "§7Espada §4FORTE §7[§6§l16000 Money's§7]", Arrays.asList("§c✖ §7Sharpness 2", "§c✖ §7Knockback 1", "§c✖ §7FireAspect 2")));
			
			
			p.openInventory(inv);
		
	}
	
	

}
