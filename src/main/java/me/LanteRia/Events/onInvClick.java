/*
 * Drives the custom chest menus by matching the open inventory's title, case-insensitively,
 * against fixed strings with their colour codes included, so any change to a menu title has to be
 * repeated here. In each matched menu, a click on a real item is cancelled and plays a level-up
 * sound, which keeps the item from being taken. The clicked item's material or display name then
 * picks the action: kit selection, warp teleport, option toggles, upgrade submenus, purchase
 * confirmation or jetpack refuelling. The clicked list is a per-player cooldown used by the
 * soup/potion toggle and cleared by the quit and kick handlers.
 */
package me.LanteRia.Events;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.LanteRia.Inventarios.AprimoramentosInv;
import me.LanteRia.Managers.ArraysList;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;
import me.LanteRia.Managers.compraManager;
import me.LanteRia.Score.ScoresBoard;
import me.LanteRia.Warps.WarpManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class onInvClick implements Listener {
	
	/**
	 * Holds the names of players who are inside the five-tick window after switching healing mode.
	 * Entries are added by the toggle and removed by its delayed task or when the player leaves.
	 */
	List<String> clicked = new ArrayList<>();
	
	@EventHandler
	public void onClickInventory(InventoryClickEvent e) {
	    final Player p = (Player)e.getWhoClicked();
	    if (e.getInventory().getTitle().equalsIgnoreCase("§7Kit §c§lselector")) {
	      // Clicks on empty slots or air fall through uncancelled, and every section below uses
	      // the same guard.
	      if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
	        e.setCancelled(true);
	        p.playSound(p.getLocation(), Sound.LEVEL_UP, 8.0F, 1.0F);
	        // An item without a display name is only cancelled and sounded, with no further
	        // action.
	        if (!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
	        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§6Kit:")){
	          p.closeInventory();
	          // Stripping the prefix leaves the enum constant name, so a display name "§6Kit:
	          // §c§lX" yields "X". valueOf is case-sensitive and throws for unknown names; the
	          // catch turns that, or any exception from selecKit, into the error message.
	          String kitName = e.getCurrentItem().getItemMeta().getDisplayName().replaceAll("§6Kit: §c§l", "");
	          try {
	            KitManager.selecKit(p, ListKits.valueOf(kitName));
	          }catch (Exception exce) {
	            p.sendMessage(Strings.prefix +"Erro, esse kit não existe!");
	          }
	        }
	      }
	    }if (e.getInventory().getTitle().equalsIgnoreCase("§7Menu de §c§lWARPS§7!")) {
	      if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
	        e.setCancelled(true);
	        p.playSound(p.getLocation(), Sound.LEVEL_UP, 8.0F, 1.0F);
	        // Only the blaze rod goes through a command, and the command's own handling takes it
	        // from there. The buckets and the soup teleport straight to their warps.
	        if (e.getCurrentItem().getType() == Material.BLAZE_ROD) {
	          p.closeInventory();
	          Bukkit.dispatchCommand(p, "1v1");
	        }if (e.getCurrentItem().getType() == Material.WATER_BUCKET) {
	          p.closeInventory();
	          WarpManager warp = new WarpManager(WarpManager.Warps.Mlg);
	          warp.tpPlayer(p);
	        }if (e.getCurrentItem().getType() == Material.LAVA_BUCKET) {
	          p.closeInventory();
	          WarpManager warp = new WarpManager(WarpManager.Warps.LavaChallenge);
	          warp.tpPlayer(p);
	        }if (e.getCurrentItem().getType() == Material.MUSHROOM_SOUP) {
	          p.closeInventory();
	          WarpManager warp = new WarpManager(WarpManager.Warps.TreinoHG);
	          warp.tpPlayer(p);
	        }
	      }
	    }if (e.getInventory().getTitle().equalsIgnoreCase("§7Menu de §c§lOpções§7!")) {
	      if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
	        e.setCancelled(true);
	        p.playSound(p.getLocation(), Sound.LEVEL_UP, 8.0F, 1.0F);
	        if (e.getCurrentItem().getType() == Material.ITEM_FRAME) {
	          p.closeInventory();
	          // Adding the name is reported as turning the scoreboard off, and removing it as
	          // turning it back on. In both branches setScore runs after the list change.
	          if (ArraysList.scoreOff.contains(p.getName())) {
	            p.sendMessage(Strings.prefix + "Voce §aativou §7a score com sucesso§7!");
	            ArraysList.scoreOff.remove(p.getName());
	            ScoresBoard.setScore(p);
	          }else {
	            p.sendMessage(Strings.prefix + "Voce §cdesativou §7a score com sucesso§7!");
	            ArraysList.scoreOff.add(p.getName());
	            ScoresBoard.setScore(p);
	          }
	        }if (e.getCurrentItem().getType() == Material.MUSHROOM_SOUP) {
	        	// A soup icon means soups are active, so clicking it swaps in the potion icon and
	        	// adds the player to usingPotions, which onInteract reads to hand out potions
	        	// instead of soups. The cooldown entry added here also makes the POTION check
	        	// below return if getCurrentItem now reports the icon just set. This way one click
	        	// flips the mode only once.
	        	if (clicked.contains(p.getName())) return;
	          e.setCurrentItem(Metodos.itemStack(Material.POTION, "§eRegenerar vida com:", 1, 16421, Arrays.asList(" ",
	              "§7" + Strings.setaDireita + " §7Sopas", "§a" + Strings.setaDireita + " §7Poções")));
	          ArraysList.usingPotions.add(p.getName());
	          p.updateInventory();
	          clicked.add(p.getName());
	          // short click cooldown
	          new BukkitRunnable(){
	            public void run() {
		              // The player may toggle again five ticks (a quarter second at the normal 20
		              // ticks per second) after the click. If the player went offline first,
		              // onLeave or onKick has already dropped the entry.
		              if (p.isOnline()) {
		                clicked.remove(p.getName());
		              }
	            }
	          }.runTaskLater(Variaveis.instance, 5L);
        }if (e.getCurrentItem().getType() == Material.POTION) {
        	// Reverse swap: the icon goes back to soup and the player leaves usingPotions, under
        	// the same cooldown.
        	if (clicked.contains(p.getName())) return;
	        e.setCurrentItem(Metodos.itemStack(Material.MUSHROOM_SOUP, "§eRegenerar a vida com:", Arrays.asList(" ",
	        		"§a" + Strings.setaDireita + " §7Sopas", "§7" + Strings.setaDireita + " §7Poções")));
					ArraysList.usingPotions.remove(p.getName());
					p.updateInventory();
          clicked.add(p.getName());
	              new BukkitRunnable(){
	                public void run() {
		              if (p.isOnline()) {
		                clicked.remove(p.getName());
		              }
		            } 
	                }.runTaskLater(Variaveis.instance, 5L);
	              }
       	}
      }
	    if (e.getInventory().getTitle().equalsIgnoreCase("§7Menu de §c§lAprimoramentos")) {
	      if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
	        e.setCancelled(true);
	        p.playSound(p.getLocation(), Sound.LEVEL_UP, 8.0F, 1.0F);
	        // Here the diamond chestplate opens the jetpack submenu, while in the Jetpacks menu
	        // the same material is the top-tier purchase. The different titles keep the two apart.
	        if (e.getCurrentItem().getType() == Material.DIAMOND_CHESTPLATE) {
	          p.closeInventory();
	          AprimoramentosInv.openJetPacksGui(p);
	        }if (e.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
	          p.closeInventory();
	          AprimoramentosInv.openSwordsGui(p);
	        }
	      }
	    }if (e.getInventory().getTitle().equalsIgnoreCase("§7Menu de §c§lJetpacks")) {
	      if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
	        e.setCancelled(true);
	        p.playSound(p.getLocation(), Sound.LEVEL_UP, 8.0F, 1.0F);
	        // Each chestplate maps to a tier name and a price that doubles from tier to tier, from
	        // 100 up to 1600, and both are passed on to the confirmation screen.
	        if (e.getCurrentItem().getType() == Material.LEATHER_CHESTPLATE) {
	          p.closeInventory();
	          AprimoramentosInv.openCompraInv(p, "§dJetPack fraca", 100, Material.LEATHER_CHESTPLATE);
	        }if (e.getCurrentItem().getType() == Material.IRON_CHESTPLATE) {
	          p.closeInventory();
	          AprimoramentosInv.openCompraInv(p, "§eJetPack meio fraca", 200, Material.IRON_CHESTPLATE);
	        }if (e.getCurrentItem().getType() == Material.GOLD_CHESTPLATE) {
	          p.closeInventory();
	          AprimoramentosInv.openCompraInv(p, "§6JetPack media", 400, Material.GOLD_CHESTPLATE);
	        }if (e.getCurrentItem().getType() == Material.CHAINMAIL_CHESTPLATE) {
	          p.closeInventory();
	          AprimoramentosInv.openCompraInv(p, "§cJetPack meio forte", 800, Material.CHAINMAIL_CHESTPLATE);
	        }if (e.getCurrentItem().getType() == Material.DIAMOND_CHESTPLATE) {
	          p.closeInventory();
	          AprimoramentosInv.openCompraInv(p, "§4JetPack forte", 1600, Material.DIAMOND_CHESTPLATE);
	        }
	      }
	    }if (e.getInventory().getTitle().equalsIgnoreCase("§7Menu de §c§lEspadas")) {
	      if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
	        e.setCancelled(true);
	        p.playSound(p.getLocation(), Sound.LEVEL_UP, 8.0F, 1.0F);
	        if (!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
	        // Tiers are matched by their full display name including the price text, the first
	        // exactly and the rest by contains. Every tier hands Material.WOOD_SWORD to
	        // openCompraInv, and only the name and price differ.
	        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Espada §dfraca §7[§6§l100 Money's§7]")) {
	          p.closeInventory();
	          AprimoramentosInv.openCompraInv(p, "§dEspada fraca", 100, Material.WOOD_SWORD);
	        }else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§7Espada §emeio fraca §7[§6§l200 Money's§7]")) {
	          p.closeInventory();
	          AprimoramentosInv.openCompraInv(p, "§eEspada meio fraca", 200, Material.WOOD_SWORD);
	        }else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§7Espada §6media §7[§6§l400 Money's§7]")) {
	          p.closeInventory();
	          AprimoramentosInv.openCompraInv(p, "§6Espada media", 400, Material.WOOD_SWORD);
	        }else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§7Espada §cmeio forte §7[§6§l800 Money's§7]")) {
	          p.closeInventory();
	          AprimoramentosInv.openCompraInv(p, "§cEspada meio forte", 800, Material.WOOD_SWORD);
	        }else if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§7Espada §4FORTE §7[§6§l16000 Money's§7]")) {
	          p.closeInventory();
	          AprimoramentosInv.openCompraInv(p, "§4Espada forte", 16000, Material.WOOD_SWORD);
	        }
	      }
	    }if (e.getInventory().getTitle().equalsIgnoreCase("§7Compras DrudrasPosto")) {
	      if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
	        e.setCancelled(true);
	        p.playSound(p.getLocation(), Sound.LEVEL_UP, 8.0F, 1.0F);
	        if (!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
	        // Each label carries its price and fuel amount, and abastecer receives both numbers,
	        // e.g. 2 and 22 for "§a2R$ = 22 litros". A new jetPack is made for each click.
	        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§d1R$ = 10 litros")) {
	          p.closeInventory();
	          new jetPack().abastecer(p, 1, 10);
	        }if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§a2R$ = 22 litros")) {
	          p.closeInventory();
	          new jetPack().abastecer(p, 2, 22);
	        }if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§e3R$ = 36 litros")) {
	          p.closeInventory();
	          new jetPack().abastecer(p, 3, 36);
	        }if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§64R$ = 45 litros")) {
	          p.closeInventory();
	          new jetPack().abastecer(p, 4, 45);
	        }if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§45R$ = 69 litros")) {
	          p.closeInventory();
	          new jetPack().abastecer(p, 5, 69);
	        }
	      }
	    }else if (e.getInventory().getTitle().equalsIgnoreCase("§7Confirmar compra")) {
	      if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
	        e.setCancelled(true);
	        p.playSound(p.getLocation(), Sound.LEVEL_UP, 8.0F, 1.0F);
	        if (!e.getCurrentItem().getItemMeta().hasDisplayName()) return;
	        // The purchase is read from the screen itself: the name from slot 0 and the price from
	        // the lore of slot 2.
	        List<String> infoCompra = e.getInventory().getItem(2).getItemMeta().getLore();
	        // valor stays 0 if no lore line carries the price prefix, and a later matching line
	        // overrides an earlier one. A line like "§c✦ §7Valor de sua compra: §e§l400" gives
	        // 400, while a non-numeric remainder makes Integer.valueOf throw
	        // NumberFormatException.
	        int valor = 0;
	        for (String lore : infoCompra) {
	          String compra = null;
	          if (lore.contains("§c✦ §7Valor de sua compra: §e§l")) {
	            compra = lore;
	            valor = Integer.valueOf(compra.replace("§c✦ §7Valor de sua compra: §e§l", ""));
	          }
	        }
	        // Removing the button prefix from the slot 0 name gives the item name that comprar
	        // receives along with valor; for example, "§aComprar um(a) §cX" becomes "X".
	        String nameCompra = e.getInventory().getItem(0).getItemMeta().getDisplayName().replace("§aComprar um(a) §c", "");
	        if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§aComprar um(a)")) {
	          compraManager compra = new compraManager();
	          compra.comprar(p, nameCompra, valor);
	          p.closeInventory();
	        }if (e.getCurrentItem().getItemMeta().getDisplayName().contains("§cNão comprar um(a)")) {
	          p.sendMessage(Strings.prefix + "Compra anulada.");
	        }
	      }
	    }if (e.getInventory().getTitle().contains("§7Status") || e.getInventory().getTitle().equalsIgnoreCase("§7Seus status")) {
	      // Status screens are view-only: clicks on items are cancelled with no sound and no
	      // action.
	      if (e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
	        e.setCancelled(true);
        }
      }
    }
	@EventHandler
	public void onLeave(PlayerQuitEvent e){
		// The cooldown task removes the name only while the player is online, so departing players
		// are cleared here. The kick handler below does the same.
		if (clicked.contains(e.getPlayer().getName())){
			clicked.remove(e.getPlayer().getName());
		}
	}
	@EventHandler
	public void onKick(PlayerKickEvent e){
		if (clicked.contains(e.getPlayer().getName())){
			clicked.remove(e.getPlayer().getName());
		}
	}
}
