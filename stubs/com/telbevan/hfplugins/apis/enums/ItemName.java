package com.telbevan.hfplugins.apis.enums;

import org.bukkit.inventory.ItemStack;

/** Replaces the maker's shared library: the Portuguese name of each material. */
public enum ItemName {
    AIR("Ar"), ARROW("Flecha"), STAINED_GLASS_PANE("Painel de vidro tingido"), STONE("Pedra"), DIRT("Terra"),
    COBBLESTONE("Pedregulho"), WOOD("Madeira"), SAND("Areia"), GLASS("Vidro"), WOOL("Lã"), COAL("Carvão"),
    IRON_INGOT("Barra de ferro"), GOLD_INGOT("Barra de ouro"), DIAMOND("Diamante"), EMERALD("Esmeralda"),
    APPLE("Maçã"), BREAD("Pão");

    private final String name;

    ItemName(String name) {
        this.name = name;
    }

    public static ItemName valueOf(ItemStack item) {
        return valueOf(item.getType().name());
    }

    public String getName() {
        return name;
    }
}
