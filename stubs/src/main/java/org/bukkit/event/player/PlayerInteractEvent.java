// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent {
	Player p;
	Action a;

	public PlayerInteractEvent(Player p, Action a) { this.p = p; this.a = a; }
	public Player getPlayer() { return p; }
	public Action getAction() { return a; }
	/**
	 * Returns the first inventory item, not the held one.
	 */
	public ItemStack getItem() { return p.inv.isEmpty() ? null : p.inv.get(0); }
}
