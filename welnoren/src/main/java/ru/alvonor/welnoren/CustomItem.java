package ru.alvonor.welnoren;

import java.util.UUID;

/**
 * One registered custom item: its name and its id, as ItemEffectManager builds it. ElementHolder,
 * ItemListener and AnvilListener name it (008 calls it Element, 005 E). Its methods are reached
 * only through hidden call sites.
 */
public class CustomItem {
    /**
     * Both fields are final and set only in the constructor, so an item's name and id stay fixed.
     */
    private final String name;
    private final UUID uuid;

    // keyHigh, keyMid and keyLow are the obfuscator's call keys, not item data.
    CustomItem(char keyHigh, String name, short keyMid, int keyLow, UUID uuid) {
        this.name = name;
        this.uuid = uuid;
    }
}
