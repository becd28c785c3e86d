// Stand-in server (stubs/, see README): does the host's part for the plug-ins, no more.
package standin;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.SimplePluginManager;

/** The server: one world, the players who joined, and the plug-ins loaded from a plugins folder. */
public class StandInServer implements Server {
    private final Logger logger = Logger.getLogger("Minecraft");
    private final PrintStream out;
    private final File pluginsFolder;
    private final SimplePluginManager pluginManager;
    private final StandInWorld world = new StandInWorld("world");
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();

    public StandInServer(File pluginsFolder, PrintStream out) {
        this.out = out;
        this.pluginsFolder = pluginsFolder;
        this.pluginManager = new SimplePluginManager(this, pluginsFolder);
        logger.setUseParentHandlers(false);
        for (Handler handler : logger.getHandlers()) {
            logger.removeHandler(handler);
        }
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                print("[" + record.getLevel() + "] " + record.getMessage());
                if (record.getThrown() != null) {
                    record.getThrown().printStackTrace(out);
                }
            }

            @Override
            public void flush() {
                out.flush();
            }

            @Override
            public void close() {
            }
        });
        Bukkit.setServer(this);
    }

    /** Loads every jar of the plugins folder, in name order; one that fails is logged and left out. */
    public List<Plugin> loadPlugins() {
        File[] jars = pluginsFolder.listFiles((dir, name) -> name.endsWith(".jar"));
        List<Plugin> loaded = new ArrayList<>();
        if (jars != null) {
            Arrays.sort(jars);
            for (File jar : jars) {
                Plugin plugin = loadPlugin(jar);
                if (plugin != null) {
                    loaded.add(plugin);
                }
            }
        }
        return loaded;
    }

    public Plugin loadPlugin(File file) {
        try {
            Plugin plugin = pluginManager.loadPlugin(file);
            logger.info("Loaded " + plugin.getName() + " from " + file.getName());
            return plugin;
        } catch (Throwable thrown) {
            logger.log(Level.SEVERE, "Could not load '" + file + "'", thrown);
            return null;
        }
    }

    public void enablePlugins() {
        for (Plugin plugin : pluginManager.getPlugins()) {
            pluginManager.enablePlugin(plugin);
        }
    }

    /** Disables the plug-ins, last loaded first, as a server does when it stops. */
    public void disablePlugins() {
        Plugin[] plugins = pluginManager.getPlugins();
        for (int i = plugins.length - 1; i >= 0; i--) {
            pluginManager.disablePlugin(plugins[i]);
        }
    }

    public StandInPlayer join(String name, GameMode mode, Collection<String> permissions) {
        StandInPlayer player = new StandInPlayer(this, name, mode, permissions);
        players.put(name.toLowerCase(Locale.ROOT), player);
        pluginManager.callEvent(new PlayerJoinEvent(player, name + " joined the game"));
        return player;
    }

    public StandInPlayer getPlayer(String name) {
        return players.get(name.toLowerCase(Locale.ROOT));
    }

    public StandInWorld getWorld() {
        return world;
    }

    public void print(String line) {
        out.println(line);
        out.flush();
    }

    @Override
    public SimplePluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return pluginManager.getCommand(name);
    }

    @Override
    public World getWorld(String name) {
        // Only the exact name finds the one world. CraftBukkit's server looks world names up
        // ignoring case, so "World" would find it there.
        return world.getName().equals(name) ? world : null;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }
}
