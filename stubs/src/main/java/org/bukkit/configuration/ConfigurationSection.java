// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

/** A tree of values addressed by paths whose parts are joined with dots. */
public interface ConfigurationSection {
    Set<String> getKeys(boolean deep);

    Object get(String path);

    Object get(String path, Object def);

    void set(String path, Object value);

    String getString(String path);

    boolean getBoolean(String path);

    List<String> getStringList(String path);

    /** The section at the path; the empty path is this section itself. Null when there is none. */
    ConfigurationSection getConfigurationSection(String path);
}
