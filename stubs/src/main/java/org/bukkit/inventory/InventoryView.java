// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

/** What a player looks at: an opened inventory above the player's own. */
public abstract class InventoryView {
    private ItemStack cursor;

    public abstract Inventory getTopInventory();

    public abstract Inventory getBottomInventory();

    public abstract HumanEntity getPlayer();

    public ItemStack getCursor() {
        return cursor;
    }

    public void setCursor(ItemStack cursor) {
        this.cursor = cursor;
    }
}
