// Bukkit API stand-in.
package org.bukkit.command;

import java.util.*;

/**
 * Unlike Bukkit's interface, this class prints each message and records it in got.
 */
public class CommandSender {
	public List<String> got = new ArrayList<>();
	String name;

	public CommandSender(String name) { this.name = name; }
	public void sendMessage(String m) { System.out.println(name + " got " + m); got.add(m); }
}
