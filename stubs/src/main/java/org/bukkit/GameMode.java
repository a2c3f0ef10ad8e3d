// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit;

public enum GameMode { CREATIVE, SURVIVAL }
