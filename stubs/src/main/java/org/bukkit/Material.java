// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit;

/** The items that the plug-ins name and that their config files use, with their numeric ids. */
public enum Material {
    BOW(261), ARROW(262), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), IRON_SWORD(267),
    DIAMOND_SWORD(276), STRING(287), SULPHUR(289), STONE_HOE(291), LEATHER_CHESTPLATE(299),
    IRON_HELMET(306), IRON_CHESTPLATE(307), IRON_LEGGINGS(308), IRON_BOOTS(309),
    DIAMOND_HELMET(310), DIAMOND_CHESTPLATE(311), DIAMOND_LEGGINGS(312), DIAMOND_BOOTS(313),
    GOLD_HELMET(314), GOLD_CHESTPLATE(315), GOLD_LEGGINGS(316), GOLD_BOOTS(317),
    SLIME_BALL(341), BONE(352), ROTTEN_FLESH(367), BLAZE_ROD(369), GHAST_TEAR(370),
    SPIDER_EYE(375), MAGMA_CREAM(378), EMERALD(388), SKULL_ITEM(397);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    /** Answers null for an id that no constant here has. */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
