package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

/** Stand-in of the server's Bukkit API entry point: the players online, the plugin manager and new inventories. */
public final class Bukkit {

    static PluginManager pluginManager = new PluginManager();
    static final List<Player> onlinePlayers = new ArrayList<>();

    public static Collection<Player> getOnlinePlayers() {
        return onlinePlayers;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static Inventory createInventory(Object holder, int size, String title) {
        // The holder is ignored and any size is accepted; Bukkit requires a multiple of 9.
        return new Inventory(size, title);
    }
}
