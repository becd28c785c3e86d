// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.PluginDisableEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads plug-ins from jars or class folders by their plugin.yml, keeps their commands, enables and
 * disables them, and delivers events to their handlers by priority.
 */
public class SimplePluginManager implements PluginManager {
    private final Server server;
    private final File pluginsFolder;
    private final List<Plugin> plugins = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final List<Registration> handlers = new ArrayList<>();

    public SimplePluginManager(Server server, File pluginsFolder) {
        this.server = server;
        this.pluginsFolder = pluginsFolder;
    }

    /** Loads a plug-in from a jar or a folder of classes; its data folder is plugins/&lt;name&gt;. */
    public Plugin loadPlugin(File file) throws InvalidDescriptionException, IOException, ReflectiveOperationException {
        PluginDescriptionFile description;
        try (InputStream stream = JavaPlugin.openResource(file, "plugin.yml")) {
            if (stream == null) {
                throw new InvalidDescriptionException(file + " holds no plugin.yml");
            }
            description = new PluginDescriptionFile(stream);
        }
        if (getPlugin(description.getName()) != null) {
            throw new InvalidDescriptionException("a plug-in named " + description.getName() + " is loaded already");
        }
        ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        JavaPlugin plugin = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class).newInstance();
        plugin.init(server, description, new File(pluginsFolder, description.getName()), file);
        plugins.add(plugin);
        for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey(), plugin);
            Object aliases = entry.getValue().get("aliases");
            List<String> names = new ArrayList<>();
            if (aliases instanceof List) {
                for (Object alias : (List<?>) aliases) {
                    names.add(String.valueOf(alias));
                }
            } else if (aliases != null) {
                names.add(String.valueOf(aliases));
            }
            command.setAliases(names);
            command.setUsage((String) entry.getValue().get("usage"));
            // Only the bare name and the aliases are kept here, and the first to claim one wins;
            // Bukkit's command map also registers each under "plugin:command".
            commands.putIfAbsent(command.getName().toLowerCase(Locale.ROOT), command);
            for (String alias : names) {
                commands.putIfAbsent(alias.toLowerCase(Locale.ROOT), command);
            }
        }
        return plugin;
    }

    /** The command known by this name or alias, or null. */
    public PluginCommand getCommand(String name) {
        return commands.get(name.toLowerCase(Locale.ROOT));
    }

    @Override
    public Plugin getPlugin(String name) {
        for (Plugin plugin : plugins) {
            if (plugin.getName().equalsIgnoreCase(name)) {
                return plugin;
            }
        }
        return null;
    }

    @Override
    public Plugin[] getPlugins() {
        return plugins.toArray(new Plugin[0]);
    }

    /** Enables the plug-in; one whose onEnable throws is logged and disabled, as a server does. */
    @Override
    public void enablePlugin(Plugin plugin) {
        if (plugin.isEnabled()) {
            return;
        }
        server.getLogger().info("Enabling " + plugin.getName() + " v" + plugin.getDescription().getVersion());
        try {
            ((JavaPlugin) plugin).setEnabled(true);
        } catch (Throwable thrown) {
            server.getLogger().log(Level.SEVERE, "Error occurred while enabling " + plugin.getName(), thrown);
            disablePlugin(plugin);
        }
    }

    @Override
    public void disablePlugin(Plugin plugin) {
        if (!plugin.isEnabled()) {
            return;
        }
        server.getLogger().info("Disabling " + plugin.getName());
        try {
            ((JavaPlugin) plugin).setEnabled(false);
        } catch (Throwable thrown) {
            server.getLogger().log(Level.SEVERE, "Error occurred while disabling " + plugin.getName(), thrown);
        }
        callEvent(new PluginDisableEvent(plugin));
        handlers.removeIf(registration -> registration.plugin == plugin);
    }

    /** Registers every method of the listener marked @EventHandler that takes one event. */
    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Bukkit throws IllegalPluginAccessException here, while this stub throws
        // IllegalStateException.
        if (!plugin.isEnabled()) {
            throw new IllegalStateException("Plugin attempted to register " + listener + " while not enabled");
        }
        for (Class<?> type = listener.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                EventHandler annotation = method.getAnnotation(EventHandler.class);
                if (annotation == null || method.isBridge() || method.isSynthetic()) {
                    continue;
                }
                if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                    server.getLogger().severe(plugin.getName() + " attempted to register an invalid EventHandler method signature \"" + method + "\"");
                    continue;
                }
                method.setAccessible(true);
                handlers.add(new Registration(plugin, listener, method, annotation));
            }
        }
        handlers.sort(Comparator.comparing(registration -> registration.annotation.priority()));
    }

    /** Runs the handlers for the event from LOWEST to MONITOR; an exception in one is logged. */
    @Override
    public void callEvent(Event event) {
        for (Registration registration : new ArrayList<>(handlers)) {
            if (!registration.method.getParameterTypes()[0].isInstance(event)) {
                continue;
            }
            if (registration.annotation.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
                continue;
            }
            try {
                registration.method.invoke(registration.listener, event);
            } catch (InvocationTargetException e) {
                server.getLogger().log(Level.SEVERE, "Could not pass event " + event.getEventName() + " to "
                        + registration.plugin.getName(), e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final class Registration {
        final Plugin plugin;
        final Listener listener;
        final Method method;
        final EventHandler annotation;

        Registration(Plugin plugin, Listener listener, Method method, EventHandler annotation) {
            this.plugin = plugin;
            this.listener = listener;
            this.method = method;
            this.annotation = annotation;
        }
    }
}
