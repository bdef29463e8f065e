/*
 * Handles the rf command: an operator typing "rf give <amount> [player]" gets a stack of wooden
 * hoes named as a red flare, or gives it to the named online player. Each bad input is answered
 * with a chat message instead of an error.
 */
package fr.telralor.redstoneflare.cmds;

import fr.telralor.redstoneflare.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RedstoneFlareCommands implements CommandExecutor {

	private Main pl;
	
	public RedstoneFlareCommands(Main main) {
		this.pl = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player) {
			Player p = (Player) sender;
			if(!p.isOp()) {
				return sendMessage(sender,"§4You do not have this permission.");
			}
			if(args.length == 0) {
				return sendMessage(sender,"§3Attention! §6/§crf give <Amount> <[Player]>");
			}
			
			if(args[0].equalsIgnoreCase("give")) {
				if(args.length < 2) {
					return sendMessage(sender,"§3Attention! §6/§crf give <Amount> <[Player]>");
				}
				
				int amount;
				try {
					// A non-integer such as "ten" or "2.5" lands in the catch below and gets a
					// message.
					amount = Integer.valueOf(args[1]);
				} catch(Exception e) {
					return sendMessage(sender,"§cThe plugin need a number.");
				}
				
				ItemStack item = new ItemStack(Material.WOOD_HOE, amount);
				ItemMeta meta = item.getItemMeta();
				meta.setDisplayName("§cRedstone Flare");
				item.setItemMeta(meta);
				
				Player target = p;
				
				// Only exactly three arguments pick another target; with four or more the extras
				// are ignored and the sender keeps the item.
				if(args.length == 3) {
					target = Bukkit.getPlayer(args[2]);
					if(target == null) {
						return sendMessage(sender,"§cWhere is your target ?.");
					}
				}
				
				target.getInventory().addItem(item);
				return sendMessage(sender,"§aFlare sent.");
			}
			return sendMessage(sender,"§3Attention! §6/§crf give <Amount> <[Player]>");
		}
		// Console and other non-player senders get false, so Bukkit shows the command's usage
		// text.
		return false;
	}

	/**
	 * Sends the text and returns true, so every handled case keeps Bukkit from printing the usage
	 * text.
	 */
	private boolean sendMessage(CommandSender sender, String msg) {
		sender.sendMessage(msg);
		return true;
	}

}
