// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.*;
import org.bukkit.block.*;

public class CraftBlockState implements Sign {
	private final CraftBlock block;
	private final Material type;
	private final String[] lines;

	public CraftBlockState(CraftBlock block) { this.block = block; type = block.getType(); lines = block.getWorld().signLines(block.getX(), block.getY(), block.getZ()).clone(); }
	public Block getBlock() { return block; }
	public Material getType() { return type; }
	public Location getLocation() { return block.getLocation(); }
	public String getLine(int i) { return lines[i]; }
	public void setLine(int i, String line) { lines[i] = line; }
}
