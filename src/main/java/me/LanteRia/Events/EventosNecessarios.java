/*
 * Lets players drink mushroom soup instantly: a right-click with soup while hurt heals 7 health
 * points, capped at maximum health, and swaps the soup for a bowl.
 */
package me.LanteRia.Events;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class EventosNecessarios implements Listener {

	@EventHandler
	public void onSoup(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (p.getItemInHand().getType() != Material.MUSHROOM_SOUP) {
			return;
		}
		if (e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		// At full health nothing happens, so the soup is kept.
		if (p.getHealth() >= p.getMaxHealth()) {
			return;
		}
		// Example: 15 of 20 health gives min(22, 20) = 20.
		p.setHealth(Math.min(p.getHealth() + 7, p.getMaxHealth()));
		p.setItemInHand(new ItemStack(Material.BOWL));
	}
}
