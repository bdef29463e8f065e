// Bukkit API stand-in.
package org.bukkit.command;

public class Command {
	String usage;
	CommandExecutor ex;

	public Command(String usage) { this.usage = usage; }
	public void setExecutor(CommandExecutor e) { ex = e; }

	public void run(CommandSender s, String label, String[] args) {
		// Usage is sent raw, without Bukkit's <command> substitution.
		if (!ex.onCommand(s, this, label, args)) s.sendMessage(usage);
	}
}
