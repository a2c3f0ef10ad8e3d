/*
 * Prepares players for a duel and for the duel lobby. giveItens clears both fighters' inventories
 * and gives them one identical kit. The kit comes from the Customization stored under the clicked
 * player's name, or is a default iron kit if there is none. It then hides p and the other online
 * players from one another. giveItensSpawn1v1 gives the lobby hotbar, and getAmount counts one
 * material across the inventory.
 */
package me.LanteRia.UmVsUm;

import me.LanteRia.Managers.Metodos;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class Managers {

	public static void giveItens(Player p , Player clicked){
		 
		// The customization is looked up under clicked's name, and both players receive that same
		// kit.
		if(Listas.Custom.containsKey(clicked.getName())){
			 
			 p.getInventory().clear();
			 clicked.getInventory().clear();
			 Customization custom = Listas.Custom.get(clicked.getName());
			 p.getInventory().setHelmet(custom.getArmor()[0]);
			 p.getInventory().setChestplate(custom.getArmor()[1]);
			 p.getInventory().setLeggings(custom.getArmor()[2]);
			 p.getInventory().setBoots(custom.getArmor()[3]);
			 clicked.getInventory().setHelmet(custom.getArmor()[0]);
			 clicked.getInventory().setChestplate(custom.getArmor()[1]);
			 clicked.getInventory().setLeggings(custom.getArmor()[2]);
			 clicked.getInventory().setBoots(custom.getArmor()[3]);
			 p.getInventory().setItem(0, custom.getSword());
			 clicked.getInventory().setItem(0, custom.getSword());
			 if(custom.isFullSopa()){
				 
				 // addItem returns any stacks that did not fit, and that return value is not used,
				 // so a soup that does not fit is discarded.
				 for(int i = 0; i < 36; i++){
					 
					 p.getInventory().addItem(Metodos.itemStack(Material.MUSHROOM_SOUP, "§eSopa"));
					 clicked.getInventory().addItem(Metodos.itemStack(Material.MUSHROOM_SOUP, "§eSopa"));
					 
				 }
				 
			 }else{
				 
				 for(int i = 0; i < 8; i++){
						 
					 p.getInventory().addItem(Metodos.itemStack(Material.MUSHROOM_SOUP, "§eSopa"));
					 clicked.getInventory().addItem(Metodos.itemStack(Material.MUSHROOM_SOUP, "§eSopa"));
							 
				 }
				 
			 }
			 // Effects are applied as stored, so duration and amplifier come from the
			 // Customization.
			 for(PotionEffect potions : custom.getPotions()){
				 
				 p.addPotionEffect(potions);
				 clicked.addPotionEffect(potions);
				 
			 }
			 
			 // Only p and every online player other than clicked stop seeing each other; clicked's
			 // visibility is not changed here.
			 for (Player all : Bukkit.getOnlinePlayers()){
					
				if (all != p && all != clicked){
					p.hidePlayer(all);
					all.hidePlayer(p);
					}
					
				}
			 
		}else{
		 
		 p.getInventory().clear();
		 clicked.getInventory().clear();
		 
		 // Bukkit's armor array runs from boots at index 0 to helmet at index 3.
		 p.getInventory().setArmorContents(new ItemStack[] { 
		 new ItemStack(Material.IRON_BOOTS), new ItemStack(Material.IRON_LEGGINGS), new ItemStack(Material.IRON_CHESTPLATE), new ItemStack(Material.IRON_HELMET) });
		 
		 clicked.getInventory().setArmorContents(new ItemStack[] { 
		 new ItemStack(Material.IRON_BOOTS), new ItemStack(Material.IRON_LEGGINGS), new ItemStack(Material.IRON_CHESTPLATE), new ItemStack(Material.IRON_HELMET) });
		 
		 p.getInventory().setItem(0, new ItemStack(Material.DIAMOND_SWORD));
		 clicked.getInventory().setItem(0, new ItemStack(Material.DIAMOND_SWORD));
		 
		 for(int i = 0; i < 8; i++){
			 
			 p.getInventory().addItem(Metodos.itemStack(Material.MUSHROOM_SOUP, "§eSopa"));
			 
		 }
		 
		 for(int i = 0; i < 8; i++){
			 
			 clicked.getInventory().addItem(Metodos.itemStack(Material.MUSHROOM_SOUP, "§eSopa"));
			 
			 }
		 
		 clicked.updateInventory();
		 p.updateInventory();
		 
		 
		 for (Player all : Bukkit.getOnlinePlayers()){
				
			if (all != p && all != clicked){
				p.hidePlayer(all);
				all.hidePlayer(p);
				}
				
			}
		 
		}
	}
	
	public static void giveItensSpawn1v1(Player p){
		 
		 p.getInventory().clear();
		 // Passing null empties all armor slots.
		 p.getInventory().setArmorContents(null);
		 p.getInventory().setItem(0, Metodos.itemStack(Material.BLAZE_ROD, "§7Desafie alguem para 1v1 normal!"));
		 p.getInventory().setItem(4, Metodos.itemStack(Material.IRON_FENCE, "§7Desafie alguem para 1v1 custom!"));
		 p.getInventory().setItem(8, Metodos.itemStack(Material.REDSTONE, "§7Sair da 1v1!"));
		 p.updateInventory();
		 
	}
	
	/**
	 * Adds up the stack sizes of every non-null slot of material m, and returns 0 if there is
	 * none. For example, stacks of 16 and 5 give 21.
	 */
	public static int getAmount(Player p, Material m) {
		int amount = 0;
		for (ItemStack item : p.getInventory().getContents())
			if ((item != null) && (item.getType() == m) && 
					(item.getAmount() > 0)) amount += item.getAmount();
		return amount;
	}
	
}
