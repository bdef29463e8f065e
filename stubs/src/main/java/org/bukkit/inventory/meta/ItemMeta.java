// Bukkit API stand-in.
package org.bukkit.inventory.meta;

/**
 * Unlike Bukkit's interface, this class only stores the display name.
 */
public class ItemMeta {
	String name;

	public void setDisplayName(String n) { name = n; }
	public String getDisplayName() { return name; }
}
