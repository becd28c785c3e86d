// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {
    UUID getUniqueId();

    String getName();
}
