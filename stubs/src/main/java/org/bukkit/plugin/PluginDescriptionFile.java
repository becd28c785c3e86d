// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/** What a plug-in's plugin.yml says: its name, main class, version and commands. */
public class PluginDescriptionFile {
    private final String name;
    private final String main;
    private final String version;
    private final Map<String, Map<String, Object>> commands = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) throws InvalidDescriptionException {
        Object loaded = new Yaml(new SafeConstructor(new LoaderOptions())).load(stream);
        if (!(loaded instanceof Map)) {
            throw new InvalidDescriptionException("plugin.yml is not a map");
        }
        Map<String, Object> map = (Map<String, Object>) loaded;
        name = required(map, "name");
        main = required(map, "main");
        // A missing version gives the text "null" here, while Bukkit's own class rejects a
        // plugin.yml that sets no version.
        version = String.valueOf(map.get("version"));
        Object declared = map.get("commands");
        if (declared instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) declared).entrySet()) {
                Map<String, Object> command = entry.getValue() instanceof Map
                        ? (Map<String, Object>) entry.getValue() : Collections.<String, Object>emptyMap();
                commands.put(String.valueOf(entry.getKey()), command);
            }
        }
    }

    private static String required(Map<String, Object> map, String key) throws InvalidDescriptionException {
        Object value = map.get(key);
        if (value == null) {
            throw new InvalidDescriptionException(key + " is not set in plugin.yml");
        }
        return value.toString();
    }

    public String getName() {
        return name;
    }

    public String getMain() {
        return main;
    }

    public String getVersion() {
        return version;
    }

    public Map<String, Map<String, Object>> getCommands() {
        return commands;
    }
}
