// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	public Map<String, Command> commands = new HashMap<>();
	public Map<String, Object> config;
	public File file;

	public void onEnable() {}
	public Command getCommand(String name) { return commands.get(name); }
	public JavaPlugin getConfig() { return this; }
	public int getInt(String k) { return (int) getDouble(k); }
	public double getDouble(String k) { return ((Number) config.getOrDefault(k, 0)).doubleValue(); }

	/**
	 * Dumps the parsed map, while Bukkit copies the jar's config.yml verbatim.
	 */
	public void saveDefaultConfig() {
		if (file.exists()) return;
		file.getParentFile().mkdirs();
		try (Writer w = new FileWriter(file)) {
			new Yaml().dump(config, w);
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
