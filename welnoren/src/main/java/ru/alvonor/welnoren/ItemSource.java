package ru.alvonor.welnoren;

import org.bukkit.inventory.ItemStack;

/**
 * The item stack ItemEffectManager.findByItem reads a custom item's tag from. Its methods are
 * reached only through hidden call sites.
 */
class ItemSource {
    private final ItemStack stack;

    // keyHigh and keyLow are the obfuscator's call keys, not item data.
    ItemSource(ItemStack stack, int keyHigh, int keyLow) {
        // Stores the caller's stack reference itself; the key arguments are never kept.
        this.stack = stack;
    }
}
