// Stand-in for the Minecraft 1.8.8 server (NMS).
package net.minecraft.server.v1_8_R3;

public class PlayerConnection {
	public final EntityPlayer player;

	public PlayerConnection(EntityPlayer player) { this.player = player; }
	/**
	 * Only prints the packet's text to the player; nothing is sent.
	 */
	public void sendPacket(Packet<?> packet) { player.getBukkitEntity().receive("(packet) " + packet); }
	public void a(PacketPlayInClientCommand packet) { if (packet.a() == PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN) player.getBukkitEntity().respawn(); }
}
