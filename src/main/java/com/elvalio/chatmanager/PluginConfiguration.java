/*
 * Holds one YAML file from the plugin's data folder: the constructor can copy a bundled default
 * when the file is absent, then loads it; reloadConfig rereads it, and saveConfig writes it back,
 * printing rather than throwing on failure.
 */
package com.elvalio.chatmanager;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginConfiguration {
	private final File file;
	private YamlConfiguration config;

	public PluginConfiguration(JavaPlugin plugin, String name, boolean copyDefaults) {
		file = new File(plugin.getDataFolder(), name + ".yml");
		if (copyDefaults && !file.exists()) {
			plugin.saveResource(name + ".yml", false);
		}
		reloadConfig();
	}

	public YamlConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(file);
	}

	public void saveConfig() {
		try {
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
