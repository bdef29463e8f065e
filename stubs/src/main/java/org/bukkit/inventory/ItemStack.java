// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	public int amount;
	Material type;
	ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public Material getType() { return type; }
	/**
	 * Returns the live meta, not a copy as in Bukkit.
	 */
	public ItemMeta getItemMeta() { return meta; }
	public void setItemMeta(ItemMeta m) { meta = m; }
	public String toString() { return amount + " " + type + " " + meta.getDisplayName(); }
}
