/*
 * Gives Provider-kit players two uses of a name tag. Right-click opens a nine-slot chest filled
 * from a random roll, under a cooldown of 50. Left-click opens a 27-slot portable chest. When an
 * inventory with that chest's title is closed, its contents are saved into itemsChest by player
 * name, and the next left-click loads them back, so the stored items live only in this listener's
 * memory.
 */
package me.LanteRia.Kit;

import java.util.HashMap;
import java.util.Random;

import me.LanteRia.Managers.CooldownManager;
import me.LanteRia.Managers.KitManager;
import me.LanteRia.Managers.ListKits;
import me.LanteRia.Managers.Metodos;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class KitProvider implements Listener
{
	/**
	 * Keyed by player name, each value is the content array of a closed portable chest.
	 */
	public HashMap<String, ItemStack[]> itemsChest = new HashMap<String, ItemStack[]>();
	private Random rand = new Random();

	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		Player p = e.getPlayer();

		if (!KitManager.isKit(p, ListKits.Provider))
			return;

		if (p.getItemInHand().getType() != Material.NAME_TAG)
			return;

		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
		{
			if (!CooldownManager.notHasCooldown(p))
			{
				CooldownManager.MsgCooldown(p);
				return;
			}

			Inventory inv = Bukkit.createInventory(p, 9, "§7Provider chest");
			// nextInt(10) yields 0 through 9, and 0 falls to the final else, so a roll of 0 also
			// gives the wooden sword.
			int r = rand.nextInt(10);
			if (r == 1)
			{
				inv.addItem(Metodos.itemStack(Material.STONE, "Pedra", 25, 0));
			}
			else if (r == 2)
			{
				inv.addItem(Metodos.itemStack(Material.STONE, "Pedra", 25, 0));
				inv.addItem(Metodos.itemStack(Material.STONE_SWORD, "Espada de Pedra", 1, 0));
			}
			else if (r == 3)
			{
				inv.addItem(Metodos.itemStack(Material.DIAMOND_BOOTS, "Bota", 1, 0));
			}
			else if (r == 4)
			{
				inv.addItem(Metodos.itemStack(Material.BOW, "Arco", 1, 0));
				inv.addItem(Metodos.itemStack(Material.ARROW, "Flecha", 15, 0));
			}
			else if (r == 5)
			{
				inv.addItem(Metodos.itemStack(Material.COOKED_BEEF, "Carne", 6, 0));
			}
			else if (r == 6)
			{
				inv.addItem(Metodos.itemStack(Material.IRON_SWORD, "Espada de iron", 1, 0));
			}
			else if (r == 7)
			{
				inv.addItem(Metodos.itemStack(Material.TNT, "Dinamite", 15, 0));
				inv.addItem(Metodos.itemStack(Material.FLINT_AND_STEEL, "Isqueiro", 1, 0));
			}
			else if (r == 8)
			{
				inv.addItem(Metodos.itemStack(Material.IRON_CHESTPLATE, "Peitoral de ferro", 1, 0));
				inv.addItem(Metodos.itemStack(Material.IRON_LEGGINGS, "Calça de iron", 1, 0));
			}
			else if (r == 9)
			{
				inv.addItem(Metodos.itemStack(Material.IRON_BOOTS, "Bota de iron", 1, 0));
			}
			else if (r == 10)
			{
				inv.addItem(Metodos.itemStack(Material.WOOD_SWORD, "Espada de madeira", 1, 0));
			}
			else
			{
				inv.addItem(Metodos.itemStack(Material.WOOD_SWORD, "Espada de madeira", 1, 0));
			}
			// The close handler does not save this chest's contents, because its title differs.
			p.openInventory(inv);
			// The cooldown starts only after a chest has actually opened.
			CooldownManager.addCooldown(p, 50);
		}
		else if (e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK)
		{
			if (this.itemsChest.containsKey(p.getName()))
			{
				Inventory inv = Bukkit.createInventory(p, 27, "§7Baú portatil");
				// Restores the array saved on the last close into a fresh 27-slot chest.
				inv.setContents(this.itemsChest.get(p.getName()));
				p.openInventory(inv);
			}
			else
			{
				Inventory inv = Bukkit.createInventory(p, 27, "§7Baú portatil");
				p.openInventory(inv);
			}
		}
	}

	@EventHandler
	public void onInvetoryClose(InventoryCloseEvent e)
	{
		// The cast assumes that whoever closed the inventory is a player.
		Player p = (Player) e.getPlayer();

		if (!KitManager.isKit(p, ListKits.Provider))
			return;

		// The match is by title, ignoring case, so any inventory with this title closed by a
		// Provider player replaces the stored contents.
		if (e.getInventory().getName().equalsIgnoreCase("§7Baú portatil"))
		{
			this.itemsChest.put(p.getName(), e.getInventory().getContents());
		}
	}
}
