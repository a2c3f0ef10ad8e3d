// Stand-in for the Minecraft 1.8.8 server (NMS).
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutTitle implements Packet<Object> {
	private final EnumTitleAction a;
	private final IChatBaseComponent b;
	private final int c, d, e;

	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text) { this(action, text, -1, -1, -1); }
	public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent text, int fadeIn, int stay, int fadeOut) { a = action; b = text; c = fadeIn; d = stay; e = fadeOut; }
	@Override public String toString() { return "Title " + a + (b != null ? ": " + b.c() : "") + (a == EnumTitleAction.TIMES ? ": " + c + " " + d + " " + e : ""); }

	/**
	 * The server's enum also has CLEAR and RESET.
	 */
	public enum EnumTitleAction { TITLE, SUBTITLE, TIMES }
}
