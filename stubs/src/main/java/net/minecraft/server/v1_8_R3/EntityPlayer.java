// Stand-in for the Minecraft 1.8.8 server (NMS).
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class EntityPlayer extends EntityLiving {
	public PlayerConnection playerConnection;

	/**
	 * This stub creates the connection itself; on the server it is attached later, at login.
	 */
	public EntityPlayer(WorldServer world) { super(world); playerConnection = new PlayerConnection(this); }
	public CraftPlayer getBukkitEntity() { return (CraftPlayer) bukkitEntity; }
}
