// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	public List<ItemStack> inv = new ArrayList<>();
	boolean op;
	Location loc;

	public Player(String name, boolean op, Location loc) { super(name); this.op = op; this.loc = loc; }
	public boolean isOp() { return op; }
	public Player getInventory() { return this; }
	/**
	 * Appends without merging stacks or returning leftovers, unlike Bukkit.
	 */
	public void addItem(ItemStack i) { inv.add(i); }
	public Location getEyeLocation() { return loc.clone().add(0, 1.62, 0); }

	public interface Block { Location getLocation(); }

	// The stand-in world is all air.
	public Block getTargetBlock(Set<Material> transparent, int max) {
		Location e = getEyeLocation();
		// The transparent set is ignored here.
		e.add(e.getDirection().multiply(max));
		return () -> new Location(Math.floor(e.getX()), Math.floor(e.getY()), Math.floor(e.getZ()));
	}
}
