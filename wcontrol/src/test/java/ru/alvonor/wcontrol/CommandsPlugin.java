package ru.alvonor.wcontrol;

import org.bukkit.plugin.java.JavaPlugin;

/** A second plug-in: it declares commands with aliases, for the alias rules, and owns a test's own listeners. */
public class CommandsPlugin extends JavaPlugin {
}
