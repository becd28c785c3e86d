package ru.alvonor.wcontrol.utils;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import ru.alvonor.wcontrol.ControlPlugin;

/**
 * YAML files of the plugin's data folder.
 */
public class Config {

	private static File file(String name){
		// Resolved on every call from the loaded plug-in, so the path follows its current data
		// folder.
		return new File(JavaPlugin.getPlugin(ControlPlugin.class).getDataFolder(), name);
	}

	/**
	 * The file's contents; empty when the file is absent.
	 */
	public static FileConfiguration getFile(String name){
		return YamlConfiguration.loadConfiguration(file(name));
	}

	public static void save(FileConfiguration config, String name){
		try {
			// A failed save is only logged, and the caller carries on with the data held only in
			// memory.
			config.save(file(name));
		} catch (IOException e) {
			JavaPlugin.getPlugin(ControlPlugin.class).getLogger().log(Level.SEVERE, "Не удалось сохранить " + name, e);
		}
	}

}
