// Stand-in for the Minecraft 1.8.8 server (NMS).
package net.minecraft.server.v1_8_R3;

public class PacketPlayInClientCommand implements Packet<Object> {
	private final EnumClientCommand a;

	public PacketPlayInClientCommand(EnumClientCommand command) { a = command; }
	public EnumClientCommand a() { return a; }

	/**
	 * The server's enum has two more commands.
	 */
	public enum EnumClientCommand { PERFORM_RESPAWN }
}
