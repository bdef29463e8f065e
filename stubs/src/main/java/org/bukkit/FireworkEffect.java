// Bukkit API stand-in.
package org.bukkit;

public class FireworkEffect {
	public enum Type { BALL_LARGE }

	Type type;
	Color color;

	public static FireworkEffect builder() { return new FireworkEffect(); }
	public FireworkEffect build() { return this; }
	public String toString() { return type + " " + color; }
	public FireworkEffect with(Type t) { type = t; return this; }
	public FireworkEffect withColor(Color c) { color = c; return this; }
	/**
	 * Flicker and trail are dropped, unlike in Bukkit's builder.
	 */
	public FireworkEffect flicker(boolean f) { return this; }
	public FireworkEffect trail(boolean t) { return this; }
}
