package ru.alvonor.welnoren;

/**
 * The menu inventory of the shaded inventory-menu library: u builds it, r keeps one per player and
 * s hands it the inventory events. 008 names it LockManager and InventoryLayout; 001 uses it as
 * SmartInventory. No file of this copy holds its body, and its members are reached only through
 * hidden call sites, so only the constructor that u calls is declared.
 */
public class t {

    /**
     * u's call: three key parts, the manager that keeps the menu, and a null in the last place.
     */
    t(short keyHigh, int keyMiddle, short keyLow, r manager, Object unused) {
    }
}
