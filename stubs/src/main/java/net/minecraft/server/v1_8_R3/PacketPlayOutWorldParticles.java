// Stand-in for the Minecraft 1.8.8 server (NMS).
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutWorldParticles implements Packet<Object> {
	private final String s;

	/**
	 * Offsets, speed, data and the long-distance flag are ignored.
	 */
	public PacketPlayOutWorldParticles(EnumParticle particle, boolean longDistance, float x, float y, float z, float offX, float offY, float offZ, float speed, int count, int... data) {
		s = String.format(java.util.Locale.ROOT, "WorldParticles %s at %.2f %.2f %.2f count %d", particle, x, y, z, count);
	}
	@Override public String toString() { return s; }
}
