package ru.alvonor.wcontrol;

import org.bukkit.plugin.java.JavaPlugin;

/** A plug-in that only declares commands with aliases, for the alias rules. */
public class CommandsPlugin extends JavaPlugin {
}
