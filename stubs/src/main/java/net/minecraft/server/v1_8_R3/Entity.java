// Stand-in for the Minecraft 1.8.8 server (NMS).
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;

public abstract class Entity {
	public double locX, locY, locZ;
	public float yaw, pitch;
	private final int id;
	private String customName = "";
	public int noAI;
	private boolean customNameVisible, invisible;
	protected CraftEntity bukkitEntity;

	/**
	 * Ids here count per world and start at 1; the server instead numbers entities from one static
	 * counter shared by all worlds.
	 */
	public Entity(World world) { id = ++world.entityCount; }
	public int getId() { return id; }
	public void setBukkitEntity(CraftEntity e) { bukkitEntity = e; }
	public void setLocation(double x, double y, double z, float yaw, float pitch) { locX = x; locY = y; locZ = z; this.yaw = yaw; this.pitch = pitch; }
	public String getCustomName() { return customName; }
	public void setCustomName(String name) { customName = name; }
	public boolean getCustomNameVisible() { return customNameVisible; }
	public void setCustomNameVisible(boolean flag) { customNameVisible = flag; }
	public boolean isInvisible() { return invisible; }
	public void setInvisible(boolean flag) { invisible = flag; }
	public NBTTagCompound getNBTTag() { return null; }
	public boolean c(NBTTagCompound tag) { e(tag); return true; }
	public void e(NBTTagCompound tag) { tag.setInt("NoAI", noAI); tag.setString("CustomName", customName); }
	public void f(NBTTagCompound tag) { noAI = tag.getInt("NoAI"); customName = tag.getString("CustomName"); }
}
