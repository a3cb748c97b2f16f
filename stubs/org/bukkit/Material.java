package org.bukkit;

/** Stand-in of Bukkit's Material: the items the plugin names and a few common ones to hold. */
public enum Material {
    AIR, ARROW, STAINED_GLASS_PANE, STONE, DIRT, COBBLESTONE, WOOD, SAND, GLASS, WOOL, COAL, IRON_INGOT, GOLD_INGOT,
    DIAMOND, EMERALD, APPLE, BREAD;

    /** Null when no material has that name. */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) return material;
        }
        return null;
    }
}
