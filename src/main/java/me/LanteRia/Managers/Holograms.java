/*
 * Shows floating text to a single player by sending spawn packets for invisible, gravity-free
 * armor stands, one per line. The stands are not added to the world, so only that player's client
 * sees them.
 */
package me.LanteRia.Managers;

import net.minecraft.server.v1_8_R3.EntityArmorStand;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Holograms {

	private final String[] lines;
	private final Location location;

	public Holograms(String[] lines, Location location) {
		this.lines = lines;
		this.location = location;
	}

	public void showPlayer(Player p) {
		for (int i = 0; i < lines.length; i++) {
			EntityArmorStand stand = new EntityArmorStand(((CraftWorld) location.getWorld()).getHandle());
			stand.setLocation(location.getX(), location.getY() - i * 0.25, location.getZ(), 0, 0);
			stand.setCustomName(lines[i]);
			stand.setCustomNameVisible(true);
			stand.setInvisible(true);
			stand.setGravity(false);
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutSpawnEntityLiving(stand));
		}
	}
}
