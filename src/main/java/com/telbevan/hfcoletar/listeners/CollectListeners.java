/*
 * Filters item pickups by each player's collect list. Players with an empty list pick up
 * everything. Disabled players with a list also pick up everything and are warned once. Enabled
 * players can only pick up items whose material and durability appear in their list.
 */
package com.telbevan.hfcoletar.listeners;

import com.telbevan.hfcoletar.manager.Manager;
import com.telbevan.hfcoletar.manager.player.PlayerManager;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

public class CollectListeners implements Listener {

    /**
     * Names are only ever added here, so each player sees the disabled warning at most once while
     * the plugin stays loaded.
     */
    private static List<String> warned = new ArrayList<>();

    @EventHandler
    public void itemPickup(PlayerPickupItemEvent e) {
        Player p = e.getPlayer();
        ItemStack itemStack = e.getItem().getItemStack();
        PlayerManager manager = Manager.getPlayerManager();
        if (!manager.getItemsOfCollect(p).isEmpty()) {
            if(!manager.isEnablePlayer(p)) {
                if(!warned.contains(p.getName())) {
                    p.sendMessage("§cO modo coleta está desativado, para ativa-lo digite /coletar ativar");
                    warned.add(p.getName());
                }
                return;
            }
            if(!manager.itemIsCollectable(p, itemStack)) e.setCancelled(true);
        }
    }
}
