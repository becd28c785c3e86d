package ru.alvonor.welnoren;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, named by ItemCommand, ItemCommandExecutor, k, AnvilListener,
 * ClickSiteLinker and ItemListener.
 */
public class ItemPlugin extends JavaPlugin {
}
