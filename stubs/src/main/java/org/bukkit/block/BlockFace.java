// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.block;

public enum BlockFace { NORTH, EAST, SOUTH, WEST, UP, DOWN, SELF }
