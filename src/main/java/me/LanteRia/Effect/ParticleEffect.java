/*
 * Sends a particle packet straight to every player in a location's world, skipping Bukkit's
 * particle API; each constant is turned into the NMS particle of the same name.
 */
package me.LanteRia.Effect;

import net.minecraft.server.v1_8_R3.EnumParticle;
import net.minecraft.server.v1_8_R3.PacketPlayOutWorldParticles;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public enum ParticleEffect {

	DRIP_LAVA;

	public void display(Location center, float offsetX, float offsetY, float offsetZ, float speed, int amount) {
		// EnumParticle.valueOf(name()) throws IllegalArgumentException if a constant has no
		// same-named NMS particle.
		PacketPlayOutWorldParticles packet = new PacketPlayOutWorldParticles(EnumParticle.valueOf(name()), true,
				(float) center.getX(), (float) center.getY(), (float) center.getZ(), offsetX, offsetY, offsetZ, speed, amount);
		for (Player p : center.getWorld().getPlayers()) {
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
		}
	}
}
