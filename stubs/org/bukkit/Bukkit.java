// Bukkit API stand-in, and the console server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static final Map<String, Command> commands = new HashMap<>();
	public static String name;
	static PluginManager pluginManager;

	public static Bukkit getServer() {
		return new Bukkit();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void broadcastMessage(String message) {
		if (message != null && !message.isEmpty()) {
			System.out.println(message);
		}
	}

	/**
	 * Bukkit has no main; here it reads plugin.yml, enables the plugin, then turns each
	 * standard-input line into a command, a tab request, or a join, quit or chat event until input
	 * ends, and disables it.
	 */
	public static void main(String[] args) throws ReflectiveOperationException {
		pluginManager = new PluginManager();
		Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		name = (String) description.get("name");
		((Map<String, Map<String, List<String>>>) description.get("commands")).forEach((label, declared) -> {
			commands.put(label, new Command(label));
			declared.get("aliases").forEach(alias -> commands.put(alias, commands.get(label)));
		});
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
		CommandSender console = System.out::println;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ", -1);
			Command command = commands.get(words[0]);
			if (command != null) {
				command.executor.onCommand(console, command, words[0], Arrays.copyOfRange(words, 1, words.length));
			} else if (words[0].equals("tab")) {
				command = commands.get(words[1]);
				System.out.println(command.completer.onTabComplete(console, command, words[1], Arrays.copyOfRange(words, 2, words.length)));
			} else {
				String[] rest = Arrays.copyOfRange(words, 3, words.length);
				Player player = new Player(words[1], words[2], rest);
				if (words[0].equals("join")) {
					broadcastMessage(pluginManager.callEvent(new PlayerJoinEvent(player)).joinMessage);
				} else if (words[0].equals("quit")) {
					broadcastMessage(pluginManager.callEvent(new PlayerQuitEvent(player)).quitMessage);
				} else {
					AsyncPlayerChatEvent chat = pluginManager.callEvent(new AsyncPlayerChatEvent(player, String.join(" ", rest)));
					if (!chat.cancelled) {
						broadcastMessage(String.format(chat.getFormat(), words[1], chat.getMessage()));
					}
				}
			}
		}
		plugin.onDisable();
	}
}
