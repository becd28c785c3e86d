// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    /** The item in the slot that the equipment slot stands for, or null when it is empty. */
    ItemStack getItem(EquipmentSlot slot);

    int getHeldItemSlot();
}
