/*
 * Builds the two 54-slot duel challenge menus. openGui shows the challenger a menu of options for
 * the opponent, and openInvAccept shows the opponent what the challenger picked, read from the
 * Customization stored under the challenger's name in Listas.Custom. getMapa and getSopas turn
 * those stored choices into display items. Both menus use the same slots: 19 for the map,
 * 13/22/31/40 for the armor, 25 for the potion, 28 for the sword, 34 for the soup, 53 to confirm
 * and 45 to cancel.
 */
package me.LanteRia.UmVsUm;

import java.util.Arrays;
import java.util.Random;

import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Strings;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Inventarios extends Strings{

	/**
	 * p is the one who sees the menu; outro is only used for its name in the title.
	 */
	public static void openGui(Player p , Player outro){
		
		Inventory inv = Bukkit.createInventory(null, 6*9,"§7Desafie §c§l"+outro.getName());
		
		// Each lore lists the choices after a blank line, and only the first choice is coloured §c
		// instead of §7.
		inv.setItem(19, Metodos.itemStack(Material.GRASS, "§eArenas", 
				Arrays.asList(" ","§c"+setaDireita+" §7Principal", "§7"+setaDireita+" §7Nether","§7"+setaDireita+" §7Gelo","§7"+setaDireita+" §7Sky")));
		inv.setItem(13, Metodos.itemStack(Material.DIAMOND_HELMET, "§eCapacete:", 
				Arrays.asList(" ","§c"+setaDireita+" §7Diamante", "§7"+setaDireita+" §7Ferro","§7"+setaDireita+" §7Couro","§7"+setaDireita+" §7Ouro")));
		inv.setItem(22, Metodos.itemStack(Material.DIAMOND_CHESTPLATE, "§ePeitoral:", 
				Arrays.asList(" ","§c"+setaDireita+" §7Diamante", "§7"+setaDireita+" §7Ferro","§7"+setaDireita+" §7Couro","§7"+setaDireita+" §7Ouro")));
		inv.setItem(31, Metodos.itemStack(Material.DIAMOND_LEGGINGS, "§eCalça:", 
				Arrays.asList(" ","§c"+setaDireita+" §7Diamante", "§7"+setaDireita+" §7Ferro","§7"+setaDireita+" §7Couro","§7"+setaDireita+" §7Ouro")));
		inv.setItem(40, Metodos.itemStack(Material.DIAMOND_BOOTS, "§eBota:", 
				Arrays.asList(" ","§c"+setaDireita+" §7Diamante", "§7"+setaDireita+" §7Ferro","§7"+setaDireita+" §7Couro","§7"+setaDireita+" §7Ouro")));
		inv.setItem(25, Metodos.itemStack(Material.GLASS_BOTTLE, "§ePoções", 
				Arrays.asList(" ","§c"+setaDireita+" §7Nenhuma", "§7"+setaDireita+" §7Força 1","§7"+setaDireita+" §7Força + Speed 1","§7"+setaDireita+" §7Força + Speed 2")));
		inv.setItem(28, Metodos.itemStack(Material.DIAMOND_SWORD, "§eEspada:", 
				Arrays.asList(" ","§c"+setaDireita+" §7Diamante", "§7"+setaDireita+" §7Ferro","§7"+setaDireita+" §7Pedra","§7"+setaDireita+" §7Ouro")));
		inv.setItem(34, Metodos.itemStack(Material.BOWL, "§eSopas:", 
				Arrays.asList(" ","§c"+setaDireita+" §7Uma Hot", "§7"+setaDireita+" §7Full")));
		inv.setItem(53, Metodos.itemStack(Material.STAINED_CLAY, "§aEnviar",1,5));
		inv.setItem(45, Metodos.itemStack(Material.STAINED_CLAY, "§cCancelar",1,14));
		// The glass colour value is random in the range 1 to 14, so it can differ on each opening;
		// the call comes after every item is placed.
		Metodos.fillInvGlass(Material.STAINED_GLASS_PANE, inv, new Random().nextInt(14)+1);
		p.openInventory(inv);
		
	}
	/**
	 * Matching is case-insensitive, and any other name, such as "Principal", falls back to grass.
	 * The title keeps the casing that was passed in. A null name throws a NullPointerException.
	 */
	public static ItemStack getMapa(String name){
		
		if(name.equalsIgnoreCase("Nether")){
			
			return Metodos.itemStack(Material.NETHERRACK,"§eMapa: §l"+name);
			
		}else if(name.equalsIgnoreCase("Gelo")){
			
			return Metodos.itemStack(Material.ICE,"§eMapa: §l"+name);
			
		}else if(name.equalsIgnoreCase("Sky")){
			
			return Metodos.itemStack(Material.SNOW_BLOCK,"§eMapa: §l"+name);
			
		}
		
		return Metodos.itemStack(Material.GRASS,"§eMapa: §l"+name);
		
	}
	/**
	 * Nothing happens unless p has a stored Customization. The title names p, but the inventory is
	 * opened for outro.
	 */
	public static void openInvAccept(Player p , Player outro){
		
		if(Listas.Custom.containsKey(p.getName())){
			
			Customization custom = Listas.Custom.get(p.getName());
			Inventory inv = Bukkit.createInventory(null, 6*9,"§7Aceite §c§l"+p.getName());
			inv.setItem(19, getMapa(custom.getMapa()));
			// The armor array is read as helmet, chestplate, leggings, boots at indexes 0 to 3,
			// the same order Managers.giveItens uses.
			inv.setItem(13, custom.getArmor()[0]);
			inv.setItem(22, custom.getArmor()[1]);
			inv.setItem(31, custom.getArmor()[2]);
			inv.setItem(40, custom.getArmor()[3]);
			// The chosen potions are not shown; this slot always holds the same fixed potion item.
			inv.setItem(25, Metodos.itemStack(Material.POTION, "§7SURPRESA!!!",1,16393));
			inv.setItem(28, custom.getSword());
			inv.setItem(34, getSopas(custom));
			inv.setItem(53, Metodos.itemStack(Material.STAINED_CLAY, "§aAceitar",1,5));
			inv.setItem(45, Metodos.itemStack(Material.STAINED_CLAY, "§cCancelar",1,14));
			Metodos.fillInvGlass(Material.STAINED_GLASS_PANE, inv, new Random().nextInt(14)+1);
			outro.openInventory(inv);
		
		}
		
	}
	/**
	 * A full-soup setting is shown as a soup, and any other setting as an empty bowl.
	 */
	public static ItemStack getSopas(Customization custom){
		
		if(custom.isFullSopa()){
			
			return new ItemStack(Material.MUSHROOM_SOUP);
			
		}
		
		return new ItemStack(Material.BOWL);
		
	}
	
}
