// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.inventory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.enchantments.Enchantment;

public class ItemStack implements Cloneable, ConfigurationSerializable {
    private Material type;
    private int amount;
    private short durability;
    private Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short durability) {
        this.type = type;
        this.amount = amount;
        this.durability = durability;
    }

    public Material getType() {
        return type;
    }

    /** The 1.12 numeric id of the material. */
    public int getTypeId() {
        return type.getId();
    }

    public int getAmount() {
        return amount;
    }

    public short getDurability() {
        return durability;
    }

    public Map<Enchantment, Integer> getEnchantments() {
        return Collections.unmodifiableMap(enchantments);
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("type", type.name());
        if (durability != 0) {
            map.put("damage", (int) durability);
        }
        if (amount != 1) {
            map.put("amount", amount);
        }
        // Enchantments are written here as a top-level "enchantments" map, while Bukkit's own
        // ItemStack writes them inside the item's "meta" entry.
        if (!enchantments.isEmpty()) {
            Map<String, Object> enchants = new LinkedHashMap<>();
            for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
                enchants.put(entry.getKey().getName(), entry.getValue());
            }
            map.put("enchantments", enchants);
        }
        return map;
    }

    public static ItemStack deserialize(Map<String, Object> map) {
        Material type = Material.getMaterial((String) map.get("type"));
        if (type == null) {
            throw new IllegalArgumentException("unknown material " + map.get("type"));
        }
        Object damage = map.get("damage");
        Object amount = map.get("amount");
        ItemStack item = new ItemStack(type, amount == null ? 1 : ((Number) amount).intValue(),
                damage == null ? 0 : ((Number) damage).shortValue());
        Object enchants = map.get("enchantments");
        if (enchants instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) enchants).entrySet()) {
                Enchantment enchantment = Enchantment.getByName(String.valueOf(entry.getKey()));
                // An unknown enchantment name throws here, while Bukkit's own deserialize skips
                // that entry and keeps the rest.
                if (enchantment == null) {
                    throw new IllegalArgumentException("unknown enchantment " + entry.getKey());
                }
                item.addUnsafeEnchantment(enchantment, ((Number) entry.getValue()).intValue());
            }
        }
        return item;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemStack)) {
            return false;
        }
        ItemStack that = (ItemStack) other;
        return type == that.type && amount == that.amount && durability == that.durability
                && enchantments.equals(that.enchantments);
    }

    @Override
    public int hashCode() {
        return ((type.hashCode() * 31 + amount) * 31 + durability) * 31 + enchantments.hashCode();
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount, durability);
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    @Override
    public String toString() {
        return "ItemStack{" + type.name() + " x " + amount + (durability != 0 ? ", data " + durability : "")
                + (enchantments.isEmpty() ? "" : ", " + enchantments) + "}";
    }
}
