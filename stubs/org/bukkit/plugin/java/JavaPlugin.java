// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public abstract class JavaPlugin {
	public abstract void onEnable();

	public abstract void onDisable();

	public File getDataFolder() {
		return new File("plugins", Bukkit.name);
	}

	/**
	 * Ignores replace; an existing file fails the copy with a printed trace.
	 */
	public void saveResource(String path, boolean replace) {
		getDataFolder().mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/" + path), new File(getDataFolder(), path).toPath());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}
}
