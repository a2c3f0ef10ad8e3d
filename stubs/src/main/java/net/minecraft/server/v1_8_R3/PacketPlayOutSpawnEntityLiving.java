// Stand-in for the Minecraft 1.8.8 server (NMS).
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutSpawnEntityLiving implements Packet<Object> {
	private final String s;

	/**
	 * Only builds a text summary; the server's packet carries entity type, position and metadata.
	 */
	public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
		s = String.format(java.util.Locale.ROOT, "SpawnEntityLiving %s #%d \"%s\" at %.2f %.2f %.2f", entity.getClass().getSimpleName(), entity.getId(), entity.getCustomName(), entity.locX, entity.locY, entity.locZ)
				+ (entity.isInvisible() ? " invisible" : "") + (entity.getCustomNameVisible() ? " name visible" : "")
				+ (entity instanceof EntityArmorStand && !((EntityArmorStand) entity).hasGravity() ? " no gravity" : "");
	}
	@Override public String toString() { return s; }
}
