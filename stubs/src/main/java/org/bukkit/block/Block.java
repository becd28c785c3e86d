// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public interface Block {
    Location getLocation();

    World getWorld();

    Material getType();

    void setType(Material type);
}
