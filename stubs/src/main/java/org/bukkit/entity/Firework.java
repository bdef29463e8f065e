// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends FireworkMeta {
	public Location loc;

	public Firework(Location loc) { this.loc = loc; }
	/**
	 * Returns the entity itself, not a copy as in Bukkit.
	 */
	public FireworkMeta getFireworkMeta() { return this; }

	public void setFireworkMeta(FireworkMeta m) {
		System.out.println("firework at " + loc + " power " + m.power + " " + m.effects);
	}
}
