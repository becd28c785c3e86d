package ru.alvonor.welnoren;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

/**
 * The first of the two openers r's constructor puts in its list (the second, for the special
 * inventory types, is LockerInventory): the one for chests. No file of this copy holds its body.
 */
public class B implements C {

    /**
     * Would open the menu as a chest; the menu inventory t holds none of its size, title or
     * contents in this copy (they are reached only through hidden calls), so this throws.
     */
    @Override
    public Inventory a(short keyPart1, t holder, short keyPart2, int keyPart3, Player player) {
        // Every call throws before it touches player or holder, so no caller ever gets an
        // inventory back from this class.
        throw new UnsupportedOperationException("the chest opener B stands in no file of this copy");
    }

    /**
     * The chest types; the key parts only feed hidden calls.
     */
    @Override
    public boolean a(int slot, int keyPart1, InventoryType type, int keyPart2) {
        // Any other type, and a null type, gives false; the slot and the key parts never change
        // the answer.
        return type == InventoryType.CHEST || type == InventoryType.ENDER_CHEST;
    }
}
