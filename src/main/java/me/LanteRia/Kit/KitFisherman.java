/*
 * When a Fisherman-kit player's fishing rod hooks another player, the hooked player is teleported
 * to the fisher's location and both get a chat message naming the other. The ability only works
 * while the fisher is still holding a fishing rod.
 */
package me.LanteRia.Kit;

import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Strings;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;

public class KitFisherman implements Listener{

	@EventHandler
	public void onPlayerHitFishingrod(PlayerFishEvent event) {

		Player player = event.getPlayer();

		if ((event.getCaught() instanceof Player)) {

			Player caught = (Player)event.getCaught();
			if ((KitManager.getKit(player) == ListKits.Fisherman) && (player.getItemInHand().getType() == Material.FISHING_ROD)) {

				caught.teleport(player.getLocation());

				player.sendMessage(Strings.prefix + "Voce puxou §c§l" + caught.getName());
				caught.sendMessage(Strings.prefix + "Voce foi puxado por §c§l" + player.getName());

				// Resetting durability to zero after each pull keeps the rod from wearing out.
				player.getItemInHand().setDurability((short) 0);
				player.updateInventory();
			}
		}
	}
}
