/*
 * Starts a Flare at the player's eye, using the plugin's tuning values, on each right click in air
 * or on a block made with a wooden hoe named §cRedstone Flare.
 */
package fr.telralor.redstoneflare.events;

import fr.telralor.redstoneflare.flare.Flare;
import fr.telralor.redstoneflare.main.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Listeners implements Listener {

	private Main pl;
	
	public Listeners(Main main) {
		this.pl = main;
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack item = e.getItem();
		Action a = e.getAction();
		// An empty hand gives a null item, so that test must come before getType.
		if((a == Action.RIGHT_CLICK_AIR || a == Action.RIGHT_CLICK_BLOCK) && item != null && item.getType() == Material.WOOD_HOE && "§cRedstone Flare".equals(item.getItemMeta().getDisplayName())) {
			new Flare(pl, p, p.getEyeLocation(), pl.explodeIn, pl.spawnSpeed, pl.coefficient, pl.speed).start();
		}
	}
}
