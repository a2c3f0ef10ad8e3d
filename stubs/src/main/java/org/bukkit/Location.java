// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location implements Cloneable {
	private World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z) { this(world, x, y, z, 0, 0); }
	public Location(World world, double x, double y, double z, float yaw, float pitch) { this.world = world; this.x = x; this.y = y; this.z = z; this.yaw = yaw; this.pitch = pitch; }
	public World getWorld() { return world; }
	public Block getBlock() { return world.getBlockAt(this); }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public int getBlockX() { return (int) Math.floor(x); }
	public int getBlockY() { return (int) Math.floor(y); }
	public int getBlockZ() { return (int) Math.floor(z); }
	public float getYaw() { return yaw; }
	public float getPitch() { return pitch; }
	public Vector getDirection() {
		double ry = Math.toRadians(yaw), rp = Math.toRadians(pitch), xz = Math.cos(rp);
		return new Vector(-xz * Math.sin(ry), -Math.sin(rp), xz * Math.cos(ry));
	}
	public Location add(Vector v) { return add(v.getX(), v.getY(), v.getZ()); }
	public Location add(double x, double y, double z) { this.x += x; this.y += y; this.z += z; return this; }
	public Location subtract(double x, double y, double z) { return add(-x, -y, -z); }
	public double distance(Location o) { return Math.sqrt(distanceSquared(o)); }
	public double distanceSquared(Location o) {
		// Two null worlds pass here and give a distance, whereas Bukkit throws for a null world.
		if (o == null || o.world != world) throw new IllegalArgumentException("Cannot measure distance between different worlds");
		return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z);
	}
	public Vector toVector() { return new Vector(x, y, z); }
	@Override public Location clone() { return new Location(world, x, y, z, yaw, pitch); }
	@Override public boolean equals(Object o) {
		Location l = o instanceof Location ? (Location) o : null;
		return l != null && l.world == world && l.x == x && l.y == y && l.z == z && l.yaw == yaw && l.pitch == pitch;
	}
	@Override public int hashCode() { return java.util.Objects.hash(world, x, y, z, yaw, pitch); }
}
