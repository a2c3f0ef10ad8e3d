// Stand-in for the Minecraft 1.8.8 server (NMS).
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;

public abstract class World {
	private final CraftWorld world;
	int entityCount;

	protected World(CraftWorld world) { this.world = world; }
	public CraftWorld getWorld() { return world; }
}
