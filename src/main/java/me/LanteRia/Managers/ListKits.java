/*
 * Enumerates the kits, some tied to the one material of their special item, and works out which
 * kits a player may use from permissions named Strings.PermKit plus the kit name. Nenhum marks
 * having no kit and is left out of every player list.
 */
package me.LanteRia.Managers;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public enum ListKits {
	PvP, Ninja, Kangaroo(Material.FIREWORK), Viper, Snail, C4(Material.SLIME_BALL), Stomper,
	Fisherman(Material.FISHING_ROD), Provider(Material.NAME_TAG), HotPotato(Material.TNT), Thresh(Material.LEASH),
	Meteoro(Material.COAL_BLOCK), Achilles, Gladiator(Material.IRON_FENCE), Fireman, Nuker, Surprise,
	Thor(Material.WOOD_AXE), Poseidon, Viking, BloodGun(Material.WOOD_HOE), Deshfire(Material.REDSTONE_BLOCK),
	Sonic(Material.LAPIS_BLOCK), Specialist(Material.ENCHANTMENT_TABLE), TimeLord(Material.WATCH), Hulk, Nenhum;

	private Material item;

	ListKits() {
	}

	ListKits(Material item) {
		this.item = item;
	}

	public static int getAllKits() {
		// Subtracts one to leave Nenhum out of the 27 constants, giving 26.
		return values().length - 1;
	}

	public static List<ListKits> getKitsForPlayer(Player p) {
		List<ListKits> kits = new ArrayList<ListKits>();
		for (ListKits kit : values()) {
			if (kit != Nenhum && p.hasPermission(Strings.PermKit + kit.name())) {
				kits.add(kit);
			}
		}
		return kits;
	}

	public static int getAmountKitsOfPlayer(Player p) {
		return getKitsForPlayer(p).size();
	}

	public static void sendMessageKitsForPlayer(Player p) {
		String kits = "";
		for (ListKits kit : getKitsForPlayer(p)) {
			kits += "§7, §c" + kit.name();
		}
		// Each name is prefixed with a separator, so replaceFirst removes only the leading one:
		// PvP and Ninja give "§cPvP§7, §cNinja".
		p.sendMessage(Strings.prefix + "Seus kits: " + (kits.isEmpty() ? "§cNenhum" : kits.replaceFirst("§7, ", "")));
		p.sendMessage(Strings.prefix + "Para escolher um kit use §c§l/kit <Kit>§7!");
	}

	public static List<ItemStack> itemForKit(ListKits kit) {
		List<ItemStack> items = new ArrayList<ItemStack>();
		// Kits declared without a material keep item null and give an empty list.
		if (kit.item != null) {
			items.add(Metodos.itemStack(kit.item, "§c§l" + kit.name()));
		}
		return items;
	}
}
