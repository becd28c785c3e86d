// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** A part of the 1.12 materials, with their numeric ids (blocks below 256, items from 256). */
public enum Material {
    AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), WOOD(5), SAPLING(6), BEDROCK(7), WATER(8),
    LAVA(10), SAND(12), GRAVEL(13), GOLD_ORE(14), IRON_ORE(15), COAL_ORE(16), LOG(17), LEAVES(18),
    GLASS(20), DISPENSER(23), SANDSTONE(24), WOOL(35), GOLD_BLOCK(41), IRON_BLOCK(42), TNT(46),
    BOOKSHELF(47), OBSIDIAN(49), TORCH(50), MOB_SPAWNER(52), CHEST(54), DIAMOND_ORE(56),
    DIAMOND_BLOCK(57), WORKBENCH(58), FURNACE(61), ENCHANTMENT_TABLE(116), DRAGON_EGG(122),
    ENDER_CHEST(130), COMMAND(137), BEACON(138), ANVIL(145), HOPPER(154), DROPPER(158), BARRIER(166),
    IRON_SPADE(256), IRON_PICKAXE(257), IRON_AXE(258), FLINT_AND_STEEL(259), APPLE(260), BOW(261),
    ARROW(262), COAL(263), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), IRON_SWORD(267),
    WOOD_SWORD(268), STONE_SWORD(272), DIAMOND_SWORD(276), DIAMOND_SPADE(277), DIAMOND_PICKAXE(278),
    DIAMOND_AXE(279), STICK(280), GOLD_SWORD(283), BREAD(297), DIAMOND_HELMET(310),
    DIAMOND_CHESTPLATE(311), DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313), GOLDEN_APPLE(322), BUCKET(325),
    WATER_BUCKET(326), LAVA_BUCKET(327), SNOW_BALL(332), EGG(344), COMPASS(345), FISHING_ROD(346),
    ENDER_PEARL(368), BLAZE_ROD(369), POTION(373), MONSTER_EGG(383), EXP_BOTTLE(384), FIREBALL(385),
    ITEM_FRAME(389), SKULL_ITEM(397), NETHER_STAR(399), FIREWORK(401), ENCHANTED_BOOK(403),
    SPLASH_POTION(438), SPECTRAL_ARROW(439), TIPPED_ARROW(440), LINGERING_POTION(441), SHIELD(442),
    ELYTRA(443), TOTEM(449);

    private static final Map<Integer, Material> BY_ID = new HashMap<>();

    static {
        for (Material material : values()) {
            BY_ID.put(material.id, material);
        }
    }

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static Material getMaterial(int id) {
        return BY_ID.get(id);
    }

    public static Material getMaterial(String name) {
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** By numeric id or by name, case and a "minecraft:" prefix aside. */
    public static Material matchMaterial(String name) {
        try {
            return getMaterial(Integer.parseInt(name));
        } catch (NumberFormatException e) {
            // Only single spaces become underscores; Bukkit also turns runs of whitespace into one
            // underscore and drops other non-word characters.
            return getMaterial(name.toUpperCase(Locale.ROOT).replaceFirst("^MINECRAFT:", "").replace(' ', '_'));
        }
    }
}
