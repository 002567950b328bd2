// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.List;

public abstract class FileConfiguration {
	final org.bspfsystems.yamlconfiguration.file.YamlConfiguration yaml;

	FileConfiguration(File file) {
		yaml = org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file);
	}

	public String getString(String path) {
		return yaml.getString(path);
	}

	public List<String> getStringList(String path) {
		return yaml.getStringList(path);
	}

	public void set(String path, Object value) {
		yaml.set(path, value);
	}

	public void save(File file) throws IOException {
		yaml.save(file);
	}
}
