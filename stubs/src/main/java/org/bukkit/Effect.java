// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit;

public enum Effect { SMOKE, STEP_SOUND, POTION_BREAK, ENDER_SIGNAL, MOBSPAWNER_FLAMES, FLAME, SPLASH, EXPLOSION_HUGE, EXPLOSION_LARGE, EXPLOSION, CLOUD, HEART }
