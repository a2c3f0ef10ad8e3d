/*
 * Tracks one ability cooldown per player name as an absolute expiry time in milliseconds, shared
 * by every kit that calls it; an expired entry counts as no cooldown.
 */
package me.LanteRia.Managers;

import java.util.HashMap;

import org.bukkit.entity.Player;

public class CooldownManager {
	static HashMap<String, Long> cooldown = new HashMap<String, Long>();

	public static void addCooldown(Player p, int seconds) {
		cooldown.put(p.getName(), System.currentTimeMillis() + seconds * 1000L);
	}

	public static boolean notHasCooldown(Player p) {
		return !cooldown.containsKey(p.getName()) || cooldown.get(p.getName()) <= System.currentTimeMillis();
	}

	public static void MsgCooldown(Player p) {
		long restante = cooldown.containsKey(p.getName()) ? cooldown.get(p.getName()) - System.currentTimeMillis() : 0;
		// The remaining time is rounded up: 1500 ms left shows 2 seconds, and max keeps an expired
		// entry at 0.
		p.sendMessage(Strings.prefix + "Aguarde §c§l" + Math.max(0, (restante + 999) / 1000) + " §7segundos para usar o kit novamente!");
	}

	public static void removeCooldown(Player p) {
		cooldown.remove(p.getName());
	}
}
