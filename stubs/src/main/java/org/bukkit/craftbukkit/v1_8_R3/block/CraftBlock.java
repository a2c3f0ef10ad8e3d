// Stand-in for the Minecraft 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.block;

import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;

/**
 * Has no equals, so two lookups of one position compare unequal, unlike CraftBukkit.
 */
public class CraftBlock implements Block {
	private final CraftWorld world;
	private final int x, y, z;

	public CraftBlock(CraftWorld world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public Material getType() { return world.type(x, y, z); }
	public void setType(Material type) { world.setType(x, y, z, type); }
	public Location getLocation() { return new Location(world, x, y, z); }
	public BlockState getState() { return new CraftBlockState(this); }
	public int getX() { return x; }
	public int getY() { return y; }
	public int getZ() { return z; }
	public World getWorld() { return world; }
}
