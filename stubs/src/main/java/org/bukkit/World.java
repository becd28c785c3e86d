// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
    String getName();

    Block getBlockAt(int x, int y, int z);
}
