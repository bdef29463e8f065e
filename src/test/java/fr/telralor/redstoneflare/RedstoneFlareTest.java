/*
 * Drives the plugin through the stub server. run deletes any saved config, builds a fresh server
 * that enables the main class named in plugin.yml, and feeds it scripted lines such as join,
 * commands, use and tick. Assertions then read what the players and the console were sent, player
 * inventories, and the particles, fireworks and pending tasks the server recorded.
 */
package fr.telralor.redstoneflare;

import static org.junit.Assert.*;

import fr.telralor.redstoneflare.main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class RedstoneFlareTest {

	File cfg = new File("plugins/RedstoneFlare/config.yml");
	Bukkit s;

	void run(String... lines) throws Exception {
		// Deleting the file first makes each test start from the bundled default config rather
		// than one written by an earlier test.
		cfg.delete();
		s = new Bukkit(getClass().getClassLoader());
		for(String l : lines) {
			s.line(l);
		}
	}

	String of(String name) {
		return Bukkit.getPlayer(name).got + " " + Bukkit.getPlayer(name).inv;
	}

	@Test
	public void enableReadsConfig() throws Exception {
		run();
		Main m = (Main) s.pl;
		assertEquals("50 1 2 0.5", m.explodeIn + " " + m.spawnSpeed + " " + m.coefficient + " " + m.speed);
		assertTrue(cfg.exists());
	}

	@Test
	public void giveHandsFlares() throws Exception {
		run("join Alice op", "join Bob", "Alice rf give 2", "Alice rf give 1 Bob");
		assertEquals("[§aFlare sent., §aFlare sent.] [2 WOOD_HOE §cRedstone Flare]", of("Alice"));
		assertEquals("[] [1 WOOD_HOE §cRedstone Flare]", of("Bob"));
	}

	@Test
	public void giveRefusesAndExplains() throws Exception {
		run("join Alice op", "join Bob", "Bob rf give 1", "Alice rf", "Alice rf foo", "Alice rf give x", "Alice rf give 1 Nobody", "rf give 1");
		// Ends with the list separator so it can be repeated, once for each of the two usage
		// replies expected from the bare rf and from rf foo.
		String u = "§3Attention! §6/§crf give <Amount> <[Player]>, ";
		assertEquals("[" + u + u + "§cThe plugin need a number., §cWhere is your target ?.] []", of("Alice"));
		assertEquals("[§4You do not have this permission.] []", of("Bob"));
		assertEquals("[/rf give <Amount> <[Player]>]", s.console.got.toString());
	}

	@Test
	public void flareFliesThenExplodes() throws Exception {
		// The eye is at 0 65.62 0.
		run("join Alice op", "Alice rf give 1", "Alice use", "tick 100");
		// The first particle is 0.10 above the eye, which is at 65.62 because a player joins at y
		// 64 and the eye adds 1.62.
		assertEquals("0.00 65.72 0.00", s.particles.get(0).toString());
		assertEquals(21, s.fireworks.size());
		Firework f = s.fireworks.get(20);
		assertEquals(50, f.loc.getZ(), 2);
		assertEquals("1 [BALL_LARGE RED]", f.power + " " + f.effects);
		assertTrue(s.tasks.isEmpty());
	}

	@Test
	public void onlyNamedHoeLaunches() throws Exception {
		run("join Bob", "Bob use");
		// On the first use the inventory is empty, so the item is null, and this hoe has no
		// display name, so neither use may schedule a task.
		Bukkit.getPlayer("Bob").addItem(new ItemStack(Material.WOOD_HOE, 1));
		s.line("Bob use");
		assertTrue(s.tasks.isEmpty());
	}
}
