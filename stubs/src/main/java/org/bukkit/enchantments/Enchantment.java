// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.enchantments;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public class Enchantment {
    private static final Map<String, Enchantment> BY_NAME = new LinkedHashMap<>();

    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("PROTECTION_ENVIRONMENTAL");
    public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL");
    public static final Enchantment KNOCKBACK = new Enchantment("KNOCKBACK");
    public static final Enchantment FIRE_ASPECT = new Enchantment("FIRE_ASPECT");
    public static final Enchantment DIG_SPEED = new Enchantment("DIG_SPEED");
    public static final Enchantment SILK_TOUCH = new Enchantment("SILK_TOUCH");
    public static final Enchantment DURABILITY = new Enchantment("DURABILITY");
    public static final Enchantment LOOT_BONUS_BLOCKS = new Enchantment("LOOT_BONUS_BLOCKS");
    public static final Enchantment ARROW_DAMAGE = new Enchantment("ARROW_DAMAGE");
    public static final Enchantment ARROW_INFINITE = new Enchantment("ARROW_INFINITE");
    public static final Enchantment MENDING = new Enchantment("MENDING");

    private final String name;

    protected Enchantment(String name) {
        this.name = name;
        BY_NAME.put(name, this);
    }

    public String getName() {
        return name;
    }

    public static Enchantment getByName(String name) {
        // Matches any case; Bukkit's getByName looks the name up exactly.
        return name == null ? null : BY_NAME.get(name.toUpperCase(Locale.ROOT));
    }

    @Override
    public String toString() {
        return name;
    }
}
