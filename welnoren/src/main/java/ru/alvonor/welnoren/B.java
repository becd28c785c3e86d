package ru.alvonor.welnoren;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

/**
 * The first of the two openers r's constructor puts in its list (the second is LockerInventory).
 * No file of this copy holds its body, so both of C's methods throw, saying so.
 */
public class B implements C {

    @Override
    public Inventory a(short keyPart1, t holder, short keyPart2, int keyPart3, Player player) {
        throw new UnsupportedOperationException("the opener B stands in no file of this copy");
    }

    @Override
    public boolean a(int slot, int keyPart1, InventoryType type, int keyPart2) {
        throw new UnsupportedOperationException("the opener B stands in no file of this copy");
    }
}
