// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Object values;

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (InputStream in = new FileInputStream(file)) {
			config.values = new Yaml().load(in);
		} catch (IOException e) {
			// A missing file reads as empty.
		}
		return config;
	}

	Object get(String path) {
		Object value = values;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value;
	}

	/**
	 * Non-string values throw ClassCastException here, while Bukkit returns their string form.
	 */
	public String getString(String path) {
		return (String) get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dump(values).getBytes("UTF-8"));
	}
}
