// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.configuration.file;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.configuration.MemorySection;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;

/**
 * A configuration in YAML, read and written with SnakeYAML. A ConfigurationSerializable value is
 * written as its map with the key "==" naming its class, and made again from such a map on load.
 */
public class YamlConfiguration extends FileConfiguration {
    private static final String TYPE_KEY = "==";

    @Override
    public String saveToString() {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        options.setIndent(2);
        String text = new Yaml(options).dump(toPlain(this));
        return "{}\n".equals(text) ? "" : text;
    }

    @Override
    public void loadFromString(String contents) {
        map.clear();
        Object root = new Yaml(new SafeConstructor(new LoaderOptions())).load(contents);
        if (root == null) {
            return;
        }
        if (!(root instanceof Map)) {
            // Bukkit throws InvalidConfigurationException here and on YAML syntax errors; this
            // stub throws IllegalArgumentException or SnakeYAML's own exception.
            throw new IllegalArgumentException("the top of a configuration must be a map");
        }
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) root).entrySet()) {
            set(String.valueOf(entry.getKey()), fromPlain(entry.getValue()));
        }
    }

    /** Loads the file; a missing or unreadable file gives an empty configuration, as on a server. */
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        if (file.exists()) {
            try {
                config.load(file);
            } catch (Exception e) {
                Logger.getLogger("Minecraft").log(Level.SEVERE, "Cannot load " + file, e);
            }
        }
        return config;
    }

    private static Object toPlain(Object value) {
        if (value instanceof MemorySection) {
            Map<String, Object> plain = new LinkedHashMap<>();
            MemorySection section = (MemorySection) value;
            for (String key : section.getKeys(false)) {
                plain.put(key, toPlain(section.get(key)));
            }
            return plain;
        }
        if (value instanceof ConfigurationSerializable) {
            Map<String, Object> plain = new LinkedHashMap<>();
            plain.put(TYPE_KEY, value.getClass().getName());
            for (Map.Entry<String, Object> entry : ((ConfigurationSerializable) value).serialize().entrySet()) {
                plain.put(entry.getKey(), toPlain(entry.getValue()));
            }
            return plain;
        }
        if (value instanceof Map) {
            Map<String, Object> plain = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                plain.put(String.valueOf(entry.getKey()), toPlain(entry.getValue()));
            }
            return plain;
        }
        if (value instanceof List) {
            List<Object> plain = new ArrayList<>();
            for (Object item : (List<?>) value) {
                plain.add(toPlain(item));
            }
            return plain;
        }
        return value;
    }

    private static Object fromPlain(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), fromPlain(entry.getValue()));
            }
            return map.containsKey(TYPE_KEY) ? deserialize(map) : map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(fromPlain(item));
            }
            return list;
        }
        return value;
    }

    private static Object deserialize(Map<String, Object> map) {
        String type = String.valueOf(map.get(TYPE_KEY));
        try {
            // Resolves only a full class name with a static deserialize(Map); Bukkit also takes
            // registered aliases and falls back to valueOf or a Map constructor.
            Class<?> clazz = Class.forName(type, true, YamlConfiguration.class.getClassLoader());
            if (!ConfigurationSerializable.class.isAssignableFrom(clazz)) {
                throw new IllegalArgumentException(type + " is not ConfigurationSerializable");
            }
            Method method = clazz.getMethod("deserialize", Map.class);
            return method.invoke(null, map);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException("Cannot make " + type + ": " + e.getCause(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot make " + type + ": " + e, e);
        }
    }
}
