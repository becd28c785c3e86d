// Stand-in server (stubs/, see README): does the host's part for the plug-ins, no more.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

/** A world of blocks that are air until something is placed. */
public class StandInWorld implements World {
    private final String name;
    private final Map<String, StandInBlock> blocks = new HashMap<>();

    public StandInWorld(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new StandInBlock(x, y, z));
    }

    private final class StandInBlock implements Block {
        private final int x;
        private final int y;
        private final int z;
        private Material type = Material.AIR;

        StandInBlock(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        @Override
        public Location getLocation() {
            return new Location(StandInWorld.this, x, y, z);
        }

        @Override
        public Material getType() {
            return type;
        }

        @Override
        public void setType(Material type) {
            // This only stores the type, whereas Bukkit's setType(Material) also applies physics.
            this.type = type;
        }

        @Override
        public String toString() {
            return type + " at " + x + " " + y + " " + z;
        }
    }
}
