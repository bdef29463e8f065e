// Bukkit API and Minecraft server stand-in.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static Bukkit s;
	Map<String, Player> players = new HashMap<>();
	public List<Location> particles = new ArrayList<>();
	public List<Firework> fireworks = new ArrayList<>();
	public Map<Runnable, Long> tasks = new HashMap<>();
	public CommandSender console = new CommandSender("CONSOLE");
	public JavaPlugin pl;
	List<Listener> listeners = new ArrayList<>();
	long now;

	public Bukkit(ClassLoader cl) throws Exception {
		s = this;
		Map<String, Object> d = new Yaml().load(cl.getResourceAsStream("plugin.yml"));
		pl = (JavaPlugin) cl.loadClass((String) d.get("main")).newInstance();
		((Map<String, Map<?, ?>>) d.get("commands")).forEach((k, v) -> pl.commands.put(k, new Command((String) v.get("usage"))));
		pl.file = new File("plugins/" + d.get("name"), "config.yml");
		pl.config = new Yaml().load(pl.file.exists() ? new FileInputStream(pl.file) : cl.getResourceAsStream("config.yml"));
		pl.onEnable();
	}

	public static void main(String[] a) throws Exception {
		URL[] jar = { new File(a[0]).toURI().toURL() };
		Bukkit b = new Bukkit(new URLClassLoader(jar, Bukkit.class.getClassLoader()));
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			b.line(in.nextLine());
	}

	public void line(String l) throws Exception {
		String[] w = l.split(" ");
		Player p = players.get(w[0]);
		int i = p == null ? 0 : 1;
		if (w[0].equals("join")) {
			players.put(w[1], new Player(w[1], w.length > 2 && w[2].equals("op"), new Location(0, 64, 0)));
		} else if (w[0].equals("tick")) {
			for (int n = Integer.parseInt(w[1]); n > 0; n--) {
				now++;
				for (Runnable r : new ArrayList<>(tasks.keySet()))
					if (tasks.get(r) <= now) {
						tasks.remove(r);
						r.run();
					}
			}
		} else if (w[i].equals("use")) {
			Object e = new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR);
			for (Listener o : listeners)
				for (Method m : o.getClass().getMethods())
					if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e))
						m.invoke(o, e);
		} else {
			pl.getCommand(w[i]).run(p == null ? console : p, w[i], Arrays.copyOfRange(w, i + 1, w.length));
		}
	}

	/**
	 * Looks up exact names only, whereas Bukkit's getPlayer also accepts a name prefix; both give
	 * null when nothing matches.
	 */
	public static Player getPlayer(String name) { return s.players.get(name); }
	public static Bukkit getScheduler() { return s; }
	public static Bukkit getPluginManager() { return s; }
	/**
	 * Returns no task id, unlike Bukkit, and the same Runnable scheduled twice keeps only its
	 * latest time.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin p, Runnable task, long delay) { tasks.put(task, now + delay); }
	public void registerEvents(Listener l, JavaPlugin p) { listeners.add(l); }

	public void spawnParticle(Particle p, double x, double y, double z, int count, double dx, double dy, double dz) {
		Location l = new Location(x, y, z);
		particles.add(l);
		System.out.println(p + " at " + l);
	}

	/**
	 * The class argument is ignored; a Firework is always made.
	 */
	public Firework spawn(Location l, Class<Firework> c) {
		Firework f = new Firework(l.clone());
		fireworks.add(f);
		return f;
	}
}
