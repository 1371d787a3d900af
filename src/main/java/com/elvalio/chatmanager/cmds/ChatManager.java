/*
 * Handles the chatmanager command: with exactly one argument equal to reload, ignoring case, it
 * reloads the plugin's shared configuration and reports success, and any other argument count or
 * word gets an error message. Tab completion offers reload for the first argument and an empty
 * list after it.
 */
package com.elvalio.chatmanager.cmds;

import com.google.common.collect.Lists;
import com.elvalio.chatmanager.Main;
import com.elvalio.message.utils.Message;
import com.elvalio.message.utils.MessageTypes;
import com.elvalio.message.utils.Messages;

import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class ChatManager implements CommandExecutor, TabCompleter {

	Main main;

	public ChatManager(Main main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (Message.name(label, "cm")||Message.name(label, "chatmanager")) {
			if (args.length == 1) {
				if(args[0].equalsIgnoreCase("reload")) {
					main.msgs.reloadConfig();
					Messages.sendCommandSenderMessage(sender, MessageTypes.ALL, "" + ChatColor.GOLD + ChatColor.BOLD + "Config " + ChatColor.RESET + ChatColor.GREEN + "was successfully reloaded!");
				}else {
					Messages.sendCommandSenderMessage(sender, MessageTypes.ALL, ChatColor.RED + "Error: " + ChatColor.DARK_RED + "Invalid argument: Avalible arguments [Reload]");
				}
			}else{
				Messages.sendCommandSenderMessage(sender, MessageTypes.ALL, ChatColor.RED + "Error: " + ChatColor.DARK_RED + "Please Specify more Arguments");
			}
		}
		// Returns true on every path, so Bukkit never prints the command's usage text.
		return true;
	}
	
	@Override
	public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
		
				List<String> one = Arrays.asList("reload");
				List<String> two = Arrays.asList("");
				List<String> list = Lists.newArrayList();
				// The first argument is prefix-matched case-sensitively: "re" yields [reload],
				// while "x" leaves the list empty and falls through to return null.
				if (args.length == 1) {
					for(String a : one) {
						if(a.startsWith(args[0])) {
							list.add(a);
						}
					}
					if (!list.isEmpty()) {
						return list;
					}
				
		}
				// Every string starts with the empty entry, so any later argument returns the
				// still-empty list.
				if (args.length>1) {
					// An empty list suppresses the default player name suggestions
					for (String a : two) {
						if (a.startsWith(args[1])) {
							return list;
						}
					}return null;
		}
				// Null lets Bukkit fall back to its default suggestions.
				return null;
	}
}
