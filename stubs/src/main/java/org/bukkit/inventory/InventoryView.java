// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;

/** What a player looks at: an opened inventory above the player's own. */
public abstract class InventoryView {
    private ItemStack cursor;

    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();

    public abstract HumanEntity getPlayer();

    public InventoryType getType() {
        return getTopInventory().getType();
    }

    public ItemStack getCursor() {
        return cursor;
    }

    public void setCursor(ItemStack cursor) {
        this.cursor = cursor;
    }

    /** The item in a raw slot: the top inventory's slots first, then the player's. */
    public ItemStack getItem(int rawSlot) {
        int top = getTopInventory().getSize();
        return rawSlot < top ? getTopInventory().getItem(rawSlot) : getBottomInventory().getItem(rawSlot - top);
    }
}
