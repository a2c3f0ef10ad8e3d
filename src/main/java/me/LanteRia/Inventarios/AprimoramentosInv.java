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

	public static void openPrincipalGui(Player p){
		
			Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, "\u00a77Menu de \u00a7c\u00a7lAprimoramentos");
			
			inv.setItem(0, Metodos.itemStack(Material.DIAMOND_CHESTPLATE, "\u00a77Jetpacks"));
			inv.setItem(2, Metodos.itemStack(Material.DIAMOND_SWORD, "\u00a77Espadas"));
			inv.setItem(4, Metodos.itemStack(Material.POTION, "\u00a77Po\u00e7\u00f5es", 1, 8265));
			
			Metodos.fillInvGlass(Material.STAINED_GLASS_PANE, inv, 15);
			
			p.openInventory(inv);
		
	}
	
	public static void openCompraInv(Player p, String oqComprar, int valor, Material item){
		
		Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, "\u00a77Confirmar compra");
		
		inv.setItem(0, Metodos.itemStack(Material.STAINED_CLAY, "\u00a7aComprar um(a) \u00a7c"+oqComprar, 1, 5));
		
		List<String> lore = new ArrayList<>();
		lore.add("\u00a7c\u2726 \u00a77Sua compra: \u00a7e\u00a7l"+oqComprar);
		lore.add("\u00a7c\u2726 \u00a77Valor de sua compra: \u00a7e\u00a7l"+valor);
		lore.add("\u00a7c\u2726 \u00a77Dinheiro restante: \u00a7e\u00a7l"+(new compraManager().getMoney(p)-valor));
		lore.add(" ");
		lore.add("\u00a77(\u00a7eQuando morrer perdera o item comprado!\u00a77)");
		
		inv.setItem(2, Metodos.itemStack(item, "\u00a73Informa\u00e7\u00f5es da compra", lore));
		
		inv.setItem(4, Metodos.itemStack(Material.STAINED_CLAY, "\u00a7cN\u00e3o comprar um(a) \u00a7c"+oqComprar, 1, 14));
		
		Metodos.fillInvGlass(Material.STAINED_GLASS_PANE, inv, 15);
		
		p.openInventory(inv);
	}
	
	public static void openJetPacksGui(Player p){
		
			Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, "\u00a77Menu de \u00a7c\u00a7lJetpacks");
			
			inv.setItem(0, Metodos.itemStack(Material.LEATHER_CHESTPLATE, "\u00a77Jetpack \u00a7dfraca \u00a77[\u00a76\u00a7l100 Money's\u00a77]"));
			inv.setItem(1, Metodos.itemStack(Material.IRON_CHESTPLATE, "\u00a77Jetpack \u00a7emeio fraca \u00a77[\u00a76\u00a7l200 Money's\u00a77]"));
			inv.setItem(2, Metodos.itemStack(Material.GOLD_CHESTPLATE, "\u00a77Jetpack \u00a76media \u00a77[\u00a76\u00a7l400 Money's\u00a77]"));
			inv.setItem(3, Metodos.itemStack(Material.CHAINMAIL_CHESTPLATE, "\u00a77Jetpack \u00a7cmeio forte \u00a77[\u00a76\u00a7l800 Money's\u00a77]"));
			inv.setItem(4, Metodos.itemStack(Material.DIAMOND_CHESTPLATE, "\u00a77Jetpack \u00a74FORTE \u00a77[\u00a76\u00a7l16000 Money's\u00a77]"));
			
			
			p.openInventory(inv);
		
	}
	
	public static void openSwordsGui(Player p){
		
			Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, "\u00a77Menu de \u00a7c\u00a7lEspadas");
			
			inv.setItem(0, Metodos.itemStack(Material.WOOD_SWORD, "\u00a77Espada \u00a7dfraca \u00a77[\u00a76\u00a7l100 Money's\u00a77]", Arrays.asList("\u00a7c\u2716 \u00a77Sharpness 1")));
			inv.setItem(1, Metodos.itemStack(Material.WOOD_SWORD, "\u00a77Espada \u00a7emeio fraca \u00a77[\u00a76\u00a7l200 Money's\u00a77]", Arrays.asList("\u00a7c\u2716 \u00a77Sharpness 2")));
			inv.setItem(2, Metodos.itemStack(Material.WOOD_SWORD, "\u00a77Espada \u00a76media \u00a77[\u00a76\u00a7l400 Money's\u00a77]", Arrays.asList("\u00a7c\u2716 \u00a77Sharpness 2", "\u00a7c\u2716 \u00a77Knockback 1")));
			inv.setItem(3, Metodos.itemStack(Material.WOOD_SWORD, "\u00a77Espada \u00a7cmeio forte \u00a77[\u00a76\u00a7l800 Money's\u00a77]", Arrays.asList("\u00a7c\u2716 \u00a77Sharpness 2", "\u00a7c\u2716 \u00a77Knockback 1", "\u00a7c\u2716 \u00a77FireAspect 1")));
			inv.setItem(4, Metodos.itemStack(Material.WOOD_SWORD, "\u00a77Espada \u00a74FORTE \u00a77[\u00a76\u00a7l16000 Money's\u00a77]", Arrays.asList("\u00a7c\u2716 \u00a77Sharpness 2", "\u00a7c\u2716 \u00a77Knockback 1", "\u00a7c\u2716 \u00a77FireAspect 2")));
			
			
			p.openInventory(inv);
		
	}
	
	

}
