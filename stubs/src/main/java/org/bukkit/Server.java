// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();

    /** The plug-in command known by this name or alias, or null. */
    PluginCommand getPluginCommand(String name);

    World getWorld(String name);

    Logger getLogger();
}
