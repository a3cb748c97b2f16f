package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

/** Stand-in of Bukkit's Item: a dropped item on the ground. */
public class Item {

    private final ItemStack itemStack;

    public Item(ItemStack itemStack) {
        this.itemStack = itemStack;
    }

    public ItemStack getItemStack() {
        return itemStack;
    }
}
