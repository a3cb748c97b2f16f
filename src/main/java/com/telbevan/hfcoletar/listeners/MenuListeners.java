/*
 * Handles clicks in the paged collect menu, which is recognised by a title containing the menu
 * title followed by " #". Arrow items move to the adjacent page. The "Coleta de itens" pane
 * toggles collection. Clicking a listed item removes it from the list. The page number is parsed
 * from the text after "#" in the title.
 */
package com.telbevan.hfcoletar.listeners;

import com.telbevan.hfcoletar.manager.Manager;
import com.telbevan.hfcoletar.manager.player.PlayerManager;
import com.telbevan.hfplugins.apis.itemstack.ItemBuilder;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class MenuListeners implements Listener {

    @EventHandler
    public void changePage(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();
        Inventory inv = e.getInventory();
        ItemBuilder item = new ItemBuilder(e.getCurrentItem());
        if (!item.isCustomizable()) return;
        PlayerManager manager = Manager.getPlayerManager();
        if (inv.getName().contains(manager.getMenuTitle() + " #")) {
            // Cancelling stops any item from being taken out of or placed into the menu.
            e.setCancelled(true);
            // Clicks in the player's own inventory below the menu are no menu entries.
            if (e.getRawSlot() >= inv.getSize()) return;
            if(pagination(e, p, item)) return;
            if(item.getDisplayName().equals("§eColeta de itens")) {
                if (manager.isEnablePlayer(p)) manager.disablePlayer(p);
                else manager.enablePlayer(p);
                // Reopening the same page rebuilds it so the pane shows the new state.
                manager.openInventory(p, Integer.valueOf(e.getInventory().getName().split("#")[1]));
                return;
            }
            // The clicked copy carries a "#n" name and extra lore, but itemIsCollectable compares
            // only the material and durability, so it still matches the stored entry.
            ItemStack itemStack = item.build();
            if (manager.itemIsCollectable(p, itemStack)) {
                manager.removeItemsOfCollect(p, itemStack);
                p.sendMessage("§cO item foi removido de sua lista de itens para coleta.");
                manager.openInventory(p, Integer.valueOf(e.getInventory().getName().split("#")[1]));
                return;
            }
        }
    }

    private boolean pagination(InventoryClickEvent e, Player p, ItemBuilder item) {
        // For a title ending "#2", next is 3 and previous is 1, and the clicked name is compared
        // with "§aPágina 3" and then "§aPágina 1".
        int next = (Integer.valueOf(e.getInventory().getName().split("#")[1])) + 1;
        if (item.getDisplayName().equalsIgnoreCase("§aPágina " + next)) {
            Manager.getPlayerManager().openInventory(p, next);
            return true;
        }
        int previous = next-2;
        if (item.getDisplayName().equalsIgnoreCase("§aPágina " + previous)) {
            Manager.getPlayerManager().openInventory(p, previous);
            return true;
        }
        return false;
    }
}
