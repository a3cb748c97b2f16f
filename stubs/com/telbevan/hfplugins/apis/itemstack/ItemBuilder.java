package com.telbevan.hfplugins.apis.itemstack;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;

/** Replaces the maker's shared library: builds an item from a copy of the one given. */
public class ItemBuilder {

    private final ItemStack item;

    public ItemBuilder(ItemStack item) {
        this.item = item == null ? null : item.clone();
    }

    public ItemBuilder(Material material) {
        this(new ItemStack(material));
    }

    public ItemBuilder addItemFlags(ItemFlag... flags) {
        item.getItemMeta().addItemFlags(flags);
        return this;
    }

    public ItemBuilder addLore(String... lines) {
        item.getItemMeta().getLore().addAll(Arrays.asList(lines));
        return this;
    }

    /** Makes that line the whole lore. */
    public ItemBuilder setLore(String line) {
        item.getItemMeta().setLore(Collections.singletonList(line));
        return this;
    }

    public ItemBuilder setDisplayName(String name) {
        item.getItemMeta().setDisplayName(name);
        return this;
    }

    public ItemBuilder setDurability(int durability) {
        item.setDurability((short) durability);
        return this;
    }

    /** A new item at each call. */
    public ItemStack build() {
        return item.clone();
    }

    /** "" when the item has no name. */
    public String getDisplayName() {
        return item.getItemMeta().hasDisplayName() ? item.getItemMeta().getDisplayName() : "";
    }

    /** False for no item or air. */
    public boolean isCustomizable() {
        return item != null && item.getType() != Material.AIR;
    }
}
