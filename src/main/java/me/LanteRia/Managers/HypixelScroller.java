/*
 * Builds a welcome text in which one character is shown white; frame picks that character and
 * wraps around the text length.
 */
package me.LanteRia.Managers;

import org.bukkit.entity.Player;

public class HypixelScroller {

	public static String BemVindo(int frame, Player p) {
		String text = "Bem-vindo, " + p.getName();
		// floorMod keeps i in range: frame 1 highlights character 0, frame 0 the last one.
		int i = Math.floorMod(frame - 1, text.length());
		return "§e§l" + text.substring(0, i) + "§f§l" + text.charAt(i) + "§e§l" + text.substring(i + 1);
	}
}
