/*
 * Lets a C4-kit player right-click a slime ball to throw a TNT item as a bomb, then right-click
 * the button that replaces it to explode the bomb, or left-click to take it back. The map inbomb
 * links each player to their bomb item, and the held item switches between slime ball and button
 * to show which action comes next.
 */
package me.LanteRia.Kit;

import java.util.HashMap;
import java.util.Map;

import me.LanteRia.Managers.CooldownManager;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Metodos;
import me.LanteRia.Managers.Strings;
import me.LanteRia.Managers.Variaveis;

import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.metadata.FixedMetadataValue;

public class KitC4 implements Listener {

	/**
	 * Increases on every throw, so each dropped TNT gets a different display name.
	 */
	private int bombId = 0;
	private Map<Player, Item> inbomb = new HashMap<Player, Item>();

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (e.getBlock().getType() == Material.SLIME_BALL) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		if (e.getAction().name().contains("RIGHT")) {
			if ((p.getItemInHand().getType() == Material.SLIME_BALL)
					&& (KitManager.getKit(p) == ListKits.C4)) {
				if(CooldownManager.notHasCooldown(p)) {
					// The bomb is dropped at eye height, thrown along the view direction, given a
					// pickup delay so large that nobody can collect it, and tagged with metadata.
					final Item C4bomb = p.getWorld().dropItem(p.getEyeLocation(), Metodos.itemStack(Material.TNT, String.valueOf(this.bombId++)));
					C4bomb.setVelocity(e.getPlayer().getEyeLocation().getDirection().multiply(1.0));
					C4bomb.setPickupDelay(999999);
					C4bomb.setMetadata("bombacerta", new FixedMetadataValue(Variaveis.instance, true));
					this.inbomb.put(p, C4bomb);
					p.sendMessage("A bomba foi plantada");
					ItemStack stack = new ItemStack(Material.STONE_BUTTON);
					ItemMeta meta = stack.getItemMeta();
					meta.setDisplayName("§bDetonar");
					stack.setItemMeta(meta);
					p.setItemInHand(stack);
					CooldownManager.addCooldown(p, 30);
					// This return is needed because the hand now holds the button, so falling
					// through would detonate the bomb in the same click.
					return;
				}else {
					CooldownManager.MsgCooldown(p);
				}
			}
			if ((p.getItemInHand().getType() == Material.STONE_BUTTON) && (KitManager.getKit(p) == ListKits.C4)) {
				try {
					// With no bomb stored, get returns null and getLocation throws, and the catch
					// turns that into the no-bomb message.
					Item C4bomb = this.inbomb.get(p);
					p.getWorld().createExplosion(C4bomb.getLocation(), 2.5F, true);
					p.getWorld().playEffect(C4bomb.getLocation().add(0.0D, 2.0D, 0.0D), Effect.SPLASH, 10);
					this.inbomb.remove(p);
					C4bomb.remove();
					p.sendMessage("A bomba foi detonada");
					ItemStack stack = new ItemStack(Material.SLIME_BALL);
					ItemMeta meta = stack.getItemMeta();
					meta.setDisplayName("§bBomba");
					stack.setItemMeta(meta);
					if (KitManager.getKit(p) == ListKits.C4) {
						p.setItemInHand(stack);
					}
				}catch (Exception ex) {
					p.sendMessage(Strings.prefix + "Você não tem nenhuma bomba plantada!");
				}
			}
		}
		if ((e.getAction().name().contains("LEFT")) && (p.getItemInHand().getType() == Material.STONE_BUTTON) && (KitManager.getKit(p) == ListKits.C4) ) {
			Item C4bomb = this.inbomb.get(p);
			if (C4bomb == null) {
				p.sendMessage(Strings.prefix + "Você não tem nenhuma bomba plantada!");
				return;
			}
			this.inbomb.remove(p);
			C4bomb.remove();
			p.sendMessage("§bA bomba foi removida");
			ItemStack stack = new ItemStack(Material.SLIME_BALL);
			ItemMeta meta = stack.getItemMeta();
			meta.setDisplayName("§bBomba");
			stack.setItemMeta(meta);
			p.setItemInHand(stack);
			// Taking the bomb back clears the cooldown set when it was thrown, so it can be thrown
			// again at once.
			CooldownManager.removeCooldown(p);
		}
	}
}
