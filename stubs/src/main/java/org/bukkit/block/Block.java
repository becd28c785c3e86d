// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public interface Block {
    Location getLocation();

    Material getType();

    void setType(Material type);
}
