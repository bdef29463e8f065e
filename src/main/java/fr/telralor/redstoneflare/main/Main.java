/*
 * Reads the flare settings from config.yml when the plugin enables and keeps them in public
 * fields. Then registers the rf command executor and the event listener, each given this plugin.
 */
package fr.telralor.redstoneflare.main;

import fr.telralor.redstoneflare.cmds.RedstoneFlareCommands;
import fr.telralor.redstoneflare.events.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public int explodeIn;
	public int spawnSpeed;
	public int coefficient;
	public double speed;
	
	@Override
	public void onEnable() {
		super.onEnable();
		
		// Copies the jar's config.yml to disk unless one is there.
		saveDefaultConfig();
		
		// Values are read only here, so later edits to the file take effect only when the plugin
		// enables again.
		this.explodeIn = getConfig().getInt("explodeIn");
		this.spawnSpeed = getConfig().getInt("spawnSpeed");
		this.coefficient = getConfig().getInt("coefficient");
		this.speed = getConfig().getDouble("speed");
		
		getCommand("rf").setExecutor(new RedstoneFlareCommands(this));
		
		Bukkit.getPluginManager().registerEvents(new Listeners(this), this);
	}
}
