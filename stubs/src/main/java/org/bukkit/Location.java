// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	double x, y, z;
	Vector dir = new Vector(0, 0, 1);

	/**
	 * Takes no world, unlike Bukkit's Location constructors.
	 */
	public Location(double x, double y, double z) { add(x, y, z); }
	public Bukkit getWorld() { return Bukkit.s; }
	public double getX() { return x; }
	public double getY() { return y; }
	public double getZ() { return z; }
	public Location add(double dx, double dy, double dz) { x += dx; y += dy; z += dz; return this; }
	public Location add(Vector v) { return add(v.x, v.y, v.z); }
	public Location clone() { return new Location(x, y, z).setDirection(dir); }
	public Location setDirection(Vector v) { dir = v; return this; }
	public Vector getDirection() { return new Vector(dir.x, dir.y, dir.z); }
	public String toString() { return String.format("%.2f %.2f %.2f", x, y, z); }
}
