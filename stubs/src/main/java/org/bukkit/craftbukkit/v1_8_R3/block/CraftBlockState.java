// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;

/**
 * Unlike CraftBukkit, every block gets this Sign state.
 */
public class CraftBlockState implements Sign {
	private final Material type;
	private final String[] lines;

	public CraftBlockState(CraftBlock block) { type = block.getType(); lines = ((CraftWorld) block.getWorld()).signLines(block.getX(), block.getY(), block.getZ()).clone(); }
	public Material getType() { return type; }
	public String getLine(int i) { return lines[i]; }
}
