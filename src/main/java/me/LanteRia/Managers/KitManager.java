/*
 * Keeps each player's chosen kit by name, with Nenhum meaning none. Selecting a kit stores it,
 * then calls giveItems.giveItemsForKitPlayer and compraManager.giveItemCompra, messages the player
 * and calls ScoresBoard.setScore.
 */
package me.LanteRia.Managers;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import me.LanteRia.Score.ScoresBoard;

import org.bukkit.entity.Player;

public class KitManager {
	static HashMap<String, ListKits> kitPlayer = new HashMap<String, ListKits>();

	public static ListKits getKit(Player p) {
		return kitPlayer.containsKey(p.getName()) ? kitPlayer.get(p.getName()) : ListKits.Nenhum;
	}

	public static boolean isKit(Player p, ListKits kit) {
		return getKit(p) == kit;
	}

	public static void removeKit(Player p) {
		kitPlayer.remove(p.getName());
	}

	public static void selecKit(Player p, ListKits kit) {
		// Surprise is swapped for a random kit from the player's permitted kits, leaving out
		// Surprise itself; if none is left, Surprise is stored as it is.
		if (kit == ListKits.Surprise) {
			List<ListKits> kits = ListKits.getKitsForPlayer(p);
			kits.remove(ListKits.Surprise);
			if (!kits.isEmpty()) {
				kit = kits.get(new Random().nextInt(kits.size()));
			}
		}
		kitPlayer.put(p.getName(), kit);
		giveItems.giveItemsForKitPlayer(p);
		new compraManager().giveItemCompra(p);
		p.sendMessage(Strings.prefix + "Você pegou o kit §c§l" + kit.name() + "§7!");
		ScoresBoard.setScore(p);
	}
}
