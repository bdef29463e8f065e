// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

import org.bukkit.FireworkEffect;

public class FireworkMeta {
	public int power;
	public List<FireworkEffect> effects = new ArrayList<>();

	/**
	 * No range check, unlike Bukkit.
	 */
	public void setPower(int p) { power = p; }
	public void addEffect(FireworkEffect e) { effects.add(e); }
}
