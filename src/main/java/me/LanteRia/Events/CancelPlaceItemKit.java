/*
 * Cancels placing any block whose material matches one of the items ListKits.itemForKit lists for
 * the player's current kit from KitManager.getKit, and tells the player why.
 */
package me.LanteRia.Events;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Strings;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;

public class CancelPlaceItemKit implements Listener {

	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		// Items that are not blocks cannot be placed, so the kit lookup is skipped for them.
		if(!e.getItemInHand().getType().isBlock()){
			return;
		}
		// Only the material is compared; a kit with two items of the same material sends the
		// message twice, because the loop does not stop at the first match.
		for(ItemStack itemsKit : ListKits.itemForKit(KitManager.getKit(p))){
			if(itemsKit.getType() == e.getItemInHand().getType()){
				e.setCancelled(true);
				p.sendMessage(Strings.prefix + "Não coloque no chao o item do seu kit!");
			}
		}
	}
	
}
