// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit.util;

public class Vector implements Cloneable {
	protected double x, y, z;

	public Vector() {}
	public Vector(int x, int y, int z) { this((double) x, y, z); }
	public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Vector setY(double v) { y = v; return this; }
	public Vector subtract(Vector v) { x -= v.x; y -= v.y; z -= v.z; return this; }
	public Vector multiply(double m) { x *= m; y *= m; z *= m; return this; }
	public double length() { return Math.sqrt(x * x + y * y + z * z); }
	public Vector normalize() { return multiply(1 / length()); }
	/**
	 * Always gives a plain Vector, unlike Bukkit's super.clone(), which keeps a subclass's type.
	 */
	@Override public Vector clone() { return new Vector(x, y, z); }
	@Override public String toString() { return x + "," + y + "," + z; }
}
