package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Stand-in of Bukkit's Player: its name, the item in hand, the inventory it has open and the messages it was sent. */
public class Player implements CommandSender, HumanEntity {

    public final List<String> messages = new ArrayList<>();
    private final String name;
    private ItemStack itemInHand = new ItemStack(Material.AIR);
    private Inventory openInventory;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
    }

    public void closeInventory() {
        // No close event is fired here, unlike Bukkit's closeInventory.
        openInventory = null;
    }

    /** The open menu, null when none (Bukkit gives a view of it instead). */
    public Inventory getOpenInventory() {
        return openInventory;
    }
}
