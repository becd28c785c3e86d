// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.inventory;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
    int getSize();

    /** The item in the slot, or null when the slot is empty. */
    ItemStack getItem(int index);

    void setItem(int index, ItemStack item);

    void clear();

    InventoryType getType();

    InventoryHolder getHolder();
}
