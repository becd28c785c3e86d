// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.configuration.serialization;

import java.util.Map;

/**
 * An object that a configuration file stores as a map. Implementations also declare
 * {@code public static T deserialize(Map<String, Object>)}, which YamlConfiguration calls on load.
 */
public interface ConfigurationSerializable {
    Map<String, Object> serialize();
}
