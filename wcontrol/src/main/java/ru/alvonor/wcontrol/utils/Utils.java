package ru.alvonor.wcontrol.utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.java.JavaPlugin;

import ru.alvonor.wcontrol.ControlPlugin;

/**
 * Reads the settings and messages of config.yml, and the commands the server knows.
 */
public class Utils {

	private static ControlPlugin plugin(){
		return JavaPlugin.getPlugin(ControlPlugin.class);
	}

	/**
	 * Writes the default config.yml into the data folder when it is absent, then reads it.
	 */
	public static void reloadConfig(){
		// saveDefaultConfig leaves an existing file untouched, so edits made by hand survive a
		// reload.
		plugin().saveDefaultConfig();
		plugin().reloadConfig();
	}

	public static List<String> getStringList(String key){
		return plugin().getConfig().getStringList(key);
	}

	public static boolean getBoolean(String key){
		return plugin().getConfig().getBoolean(key);
	}

	/**
	 * Messages stand in their own section, since several message names are also setting names.
	 */
	public static String getMessage(String key){
		// Null when the message is in neither the file nor the defaults.
		return plugin().getConfig().getString("messages." + key);
	}

	/**
	 * The command's name and all its aliases as the server knows them; the name alone when the
	 * server knows no such command.
	 */
	public static List<String> getAliases(String command){
		List<String> aliases = new ArrayList<>();
		// Only commands a plug-in registered are found. Built-in server commands give null and
		// fall back to the name alone.
		PluginCommand known = plugin().getServer().getPluginCommand(command);
		if(known == null){
			aliases.add(command);
			return aliases;
		}
		aliases.add(known.getName());
		aliases.addAll(known.getAliases());
		return aliases;
	}

	public static void sendMessage(CommandSender sender, String text){
		sender.sendMessage(text);
	}

}
