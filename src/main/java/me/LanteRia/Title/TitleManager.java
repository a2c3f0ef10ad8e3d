/*
 * Sends title-screen packets straight to a player: fade-in, stay and fade-out timings in ticks,
 * and title and subtitle text given as chat JSON.
 */
package me.LanteRia.Title;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle.EnumTitleAction;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TitleManager {

	public static void sendTimings(Player p, int fadeIn, int stay, int fadeOut) {
		// A TIMES packet carries no text, so the component is null.
		send(p, new PacketPlayOutTitle(EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut));
	}

	public static void sendTitle(Player p, String json) {
		// ChatSerializer.a parses the JSON, such as {"text":"Hi"}, into a chat component.
		send(p, new PacketPlayOutTitle(EnumTitleAction.TITLE, IChatBaseComponent.ChatSerializer.a(json)));
	}

	public static void sendSubTitle(Player p, String json) {
		send(p, new PacketPlayOutTitle(EnumTitleAction.SUBTITLE, IChatBaseComponent.ChatSerializer.a(json)));
	}

	private static void send(Player p, PacketPlayOutTitle packet) {
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
	}
}
