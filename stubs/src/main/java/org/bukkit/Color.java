// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit;

public final class Color {
	public static final Color WHITE = fromRGB(0xFFFFFF), BLACK = fromRGB(0), RED = fromRGB(0xFF0000), GREEN = fromRGB(0x008000), BLUE = fromRGB(0x0000FF), YELLOW = fromRGB(0xFFFF00);
	private final int rgb;

	private Color(int rgb) { this.rgb = rgb; }
	public static Color fromRGB(int rgb) { return new Color(rgb & 0xFFFFFF); }
}
