// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), RED('c'), RESET('r');

	private final char code;

	ChatColor(char code) { this.code = code; }
	@Override public String toString() { return "\u00a7" + code; }
}
