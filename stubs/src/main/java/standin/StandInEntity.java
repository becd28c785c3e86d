// Stand-in server (stubs/, see README): does the host's part for the plug-ins, no more.
package standin;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Item;
import org.bukkit.entity.ItemFrame;
import org.bukkit.inventory.ItemStack;

/** An entity lying at a place in the world: a dropped item or an item frame. */
public abstract class StandInEntity implements org.bukkit.entity.Entity {
    private final UUID uuid = UUID.randomUUID();
    private final Location location;

    protected StandInEntity(Location location) {
        this.location = location;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public void sendMessage(String message) {
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public boolean hasPermission(String name) {
        return false;
    }

    public static class DroppedItem extends StandInEntity implements Item {
        private final ItemStack item;

        public DroppedItem(Location location, ItemStack item) {
            super(location);
            this.item = item;
        }

        @Override
        public ItemStack getItemStack() {
            return item;
        }
    }

    public static class Frame extends StandInEntity implements ItemFrame {
        public Frame(Location location) {
            super(location);
        }
    }
}
