/*
 * Listens for chat, join and quit events and rewrites their text from the shared configuration,
 * using each player's PermissionsEx prefix for the world they are in. onEnable wires the
 * chatmanager command to ChatManager and registers this object as the event listener. The join and
 * quit handlers store the player in the field p before calling join() or leave(), which build the
 * broadcast text from that field. The configuration object is also handed to ChatManager, whose
 * reload subcommand refreshes it while the server runs.
 */
package com.elvalio.chatmanager;

import com.elvalio.chatmanager.cmds.ChatManager;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Main extends JavaPlugin implements Listener {
	/**
	 * Set by each join and quit handler and then read by join() and leave(), so it must be
	 * assigned before either is called.
	 */
	Player p;
	Logger log = Logger.getLogger("Main");
	String prefix = "§7§lBrightvale: ";
	/**
	 * Shared with ChatManager through this public field; its ChatFormat key drives the chat
	 * handler and its JoinAndQuitMessages keys drive the join and quit handlers.
	 */
	public PluginConfiguration msgs = new PluginConfiguration(this, "Settings", true);

	public void onEnable() {
		this.getCommand("chatmanager").setExecutor(new ChatManager(this));
		// Executor and tab completer are two separate ChatManager instances that hold the same
		// Main.
		this.getCommand("chatmanager").setTabCompleter(new ChatManager(this));
		System.out.println("[ChatManager] is now Enabled.");
		// Registering this object is what makes the @EventHandler methods below receive events.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
	}

	public void onDisable() {
		msgs.saveConfig();
		msgs.reloadConfig();
		System.out.println("[ChatManager] is now Disabled.");
	}

	boolean eq(String text, String cmd) {
		return text.equalsIgnoreCase(cmd);
	}

	boolean eq(Command c, String cmd) {
		return c.getName().equalsIgnoreCase(cmd);
	}
	
	/**
	 * LOWEST runs this handler before other listeners, so those at higher priorities can still
	 * replace the format set here.
	 */
	@EventHandler(priority=EventPriority.LOWEST)
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		String item = e.getPlayer().getItemInHand().getType().name();
		String itemName = String.format((item.charAt(0)+"").toUpperCase()+item.substring(1).toLowerCase()+" ");
		String message = e.getMessage();
		String msg = ChatColor.translateAlternateColorCodes('&',
				this.msgs.getConfig().getString("ChatFormat").replace("%message%", (message.charAt(0) + "").toUpperCase() + message.substring(1)));
		message = (message.charAt(0) + "").toUpperCase() + message.substring(1);
		if(msg.contains(" i ")) {
			msg = msg.replace(" i ", " I ");
		}
		if(msg.endsWith(" i")) {
			msg = msg.replace(" i", " I");
		}
		
		// Build the chat format: %1$s is the player name, %2$s the message
		PermissionUser user = PermissionsEx.getUser(e.getPlayer());
		// Placeholders are swapped before colour translation, so & codes inside the prefix are
		// translated too; e.g. "{prefix}{name}: {message}" with prefix "&c[Admin] " becomes
		// "§c[Admin] %1$s: %2$s".
		String f = ChatColor.translateAlternateColorCodes('&', this.msgs.getConfig().getString("ChatFormat")
				.replace("{message}", "%2$s").replace("{name}", "%1$s").replace("{prefix}", user.getPrefix(e.getPlayer().getWorld().getName())
						));
			e.setFormat(f);
		
		// A message containing aaa is not broadcast; the sender instead receives the format string
		// itself, with its placeholders unfilled.
		if(e.getMessage().contains("aaa")) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(e.getFormat());
		}
	}
	
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
	// With AllEnabled false the vanilla join message is removed; with it true, only players
	// holding staff.join get the custom broadcast when CustomJoinAndQuitMessages is also true, and
	// everyone else keeps the vanilla message.
	if(msgs.getConfig().getBoolean("JoinAndQuitMessages.AllEnabled")) {
		p = e.getPlayer();
			if(p.hasPermission("staff.join")&&msgs.getConfig().getBoolean("JoinAndQuitMessages.CustomJoinAndQuitMessages")) {
			Bukkit.broadcastMessage(join());
			e.setJoinMessage("");
		}
	}else {
		e.setJoinMessage(null);
	}
}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
	// Same rules as the join handler, applied to the quit message.
	if(msgs.getConfig().getBoolean("JoinAndQuitMessages.AllEnabled")) {
		p = e.getPlayer();
			if(p.hasPermission("staff.join")&&msgs.getConfig().getBoolean("JoinAndQuitMessages.CustomJoinAndQuitMessages")) {
			Bukkit.broadcastMessage(leave());
			e.setQuitMessage("");
		}
	}else {
		e.setQuitMessage(null);
	}
}
	
	/**
	 * Reads p, so it gives a correct result only right after a handler has stored the quitting
	 * player.
	 */
	String leave() {
		World pw = p.getWorld();
		 String w = pw.getName();
		PermissionUser user = PermissionsEx.getUser(p);
		String group = user.getPrefix(w);
		String message = ChatColor.translateAlternateColorCodes('&', this.msgs.getConfig()
				.getString("JoinAndQuitMessages.QuitMessage")
				.replace("{prefix}", group)
				.replace("{displayname}", p.getDisplayName()));
		return message;
	}
	
	
	/**
	 * Fills JoinMessage's {prefix} and {displayname} from the stored player, taking the prefix for
	 * the player's current world, then turns & codes into colours.
	 */
	String join() {
		 World pw = p.getWorld();
		 String w = pw.getName();
		PermissionUser user = PermissionsEx.getUser(p);
		String group = user.getPrefix(w);
		String message = ChatColor.translateAlternateColorCodes('&', this.msgs.getConfig()
				.getString("JoinAndQuitMessages.JoinMessage")
				.replace("{prefix}", group)
				.replace("{displayname}", p.getDisplayName()));
		return message;
	}
}
