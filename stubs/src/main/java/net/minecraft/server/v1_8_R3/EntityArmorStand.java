// Stand-in for the Minecraft 1.8.8 server (NMS).
package net.minecraft.server.v1_8_R3;

public class EntityArmorStand extends EntityLiving {

	private boolean gravity = true;

	public EntityArmorStand(World world) { super(world); }
	public boolean hasGravity() { return gravity; }
	public void setGravity(boolean flag) { gravity = flag; }
}
