// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND, FEET, LEGS, CHEST, HEAD
}
