// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit;

public final class Color {
	public static final Color RED = fromRGB(0xFF0000), BLUE = fromRGB(0x0000FF);
	private final int rgb;

	private Color(int rgb) { this.rgb = rgb; }
	public static Color fromRGB(int rgb) { return new Color(rgb & 0xFFFFFF); }
}
