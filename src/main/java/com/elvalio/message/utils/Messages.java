/*
 * Sends a message text to a command sender exactly as given.
 */
package com.elvalio.message.utils;

import org.bukkit.command.CommandSender;

public class Messages {
	public static void sendCommandSenderMessage(CommandSender sender, MessageTypes type, String message) {
		sender.sendMessage(message);
	}
}
