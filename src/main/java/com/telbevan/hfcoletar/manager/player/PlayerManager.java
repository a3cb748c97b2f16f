/*
 * Keeps each player's collect list as "MATERIAL;durability" strings keyed by player name. A list
 * is loaded lazily from the users file on first access, and savePlayers writes all cached lists
 * back. Disabled players are kept only in an in-memory name list, so everyone is enabled again
 * after a restart. The class also builds the paged 54-slot menu that MenuListeners reads back by
 * its title.
 */
package com.telbevan.hfcoletar.manager.player;

import com.telbevan.hfcoletar.manager.Manager;
import com.telbevan.hfplugins.apis.configurations.FileManager;
import com.telbevan.hfplugins.apis.itemstack.ItemBuilder;
import com.telbevan.hfplugins.apis.utils.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;

public class PlayerManager {

    /**
     * Callers check isEnablePlayer before calling disablePlayer, so a name appears here at most
     * once and a single remove re-enables the player.
     */
    private static List<String> playersDisabled = new ArrayList<>();
    private static HashMap<String, List<String>> itemsCollect = new HashMap<>();

    private static FileManager usersFM;

    public PlayerManager() {
        usersFM = Manager.getUsersFM();
    }

    public void loadPlayers() {
        for(Player onlinePlayer : Bukkit.getOnlinePlayers()) {
            loadPlayer(onlinePlayer);
        }
    }

    public void loadPlayer(Player player) {
        getItemsOfCollect(player);
    }

    public void savePlayers() {
        for(String player : itemsCollect.keySet()) {
            // Only players whose lists were cached are written; players never accessed since
            // startup keep their saved entries unchanged.
            usersFM.set(player, itemsCollect.get(player).toArray());
        }
        usersFM.save();
    }

    @SuppressWarnings("deprecation")
    private Material getMaterial(String name) {
        return Material.getMaterial(name);
    }

    public boolean isEnablePlayer(Player player) {
        return !playersDisabled.contains(player.getName());
    }

    public void enablePlayer(Player player) {
        playersDisabled.remove(player.getName());
    }

    public void disablePlayer(Player player) {
        playersDisabled.add(player.getName());
    }

    public List<String> getItemsOfCollect(Player player) {
        if(!itemsCollect.containsKey(player.getName())) {
            List<String> items = new ArrayList<>();
            // A player with no saved entries gets a fresh list that is not cached.
            // addItemsOfCollect stores it through setItemsOfCollect.
            if(!usersFM.isSet(player.getName())) return items;
            // Entries are stored as "MATERIAL;durability"
            for(String itemString : usersFM.getStringList(player.getName())) {
                String itemFull[] = itemString.split(";");
                // The material name is passed through Material lookup and toString, so the stored
                // key matches the form itemIsCollectable builds from item.getType().
                items.add(getMaterial(itemFull[0]).toString() + ";" + itemFull[1]);
            }
            itemsCollect.put(player.getName(), items);
        }
        return itemsCollect.get(player.getName());
    }

    public boolean itemIsCollectable(Player player, ItemStack item) {
        // For example, an item of type WOOL with durability 14 is looked up as "WOOL;14".
        return getItemsOfCollect(player).contains(item.getType().toString() + ";" + item.getDurability());
    }

    public void setItemsOfCollect(String player, List<String> materials) {
        itemsCollect.put(player, materials);
    }

    public void addItemsOfCollect(Player player, ItemStack item) {
        List<String> items = getItemsOfCollect(player);
        items.add(item.getType().name() + ";" + item.getDurability());
        // This put is what caches the list for a player whose list came back uncached from
        // getItemsOfCollect.
        setItemsOfCollect(player.getName(), items);
    }

    public void removeItemsOfCollect(Player player, ItemStack item) {
        List<String> items = getItemsOfCollect(player);
        items.remove(item.getType().name() + ";" + item.getDurability());
        setItemsOfCollect(player.getName(), items);
    }

    /**
     * The page suffix " #n" is appended to this title, and MenuListeners uses it to recognise the
     * menu and read the page number.
     */
    private String menuTitle = "§7Itens com coleta permitida";

    @SuppressWarnings("deprecation")
    public void openInventory(Player player, int page) {
        Inventory inventory = Bukkit.createInventory(null, 54, menuTitle + " #" + page);
        List<ItemBuilder> list = new ArrayList<>();
        if (getItemsOfCollect(player).isEmpty()) {
            player.closeInventory();
            player.sendMessage("§cVocê não possui itens em sua lista.");
            return;
        }
        getItemsOfCollect(player).forEach(item -> {
            String itemFull[] = item.split(";");
            Material material = getMaterial(itemFull[0]);
            int durability = NumberUtils.getInt(itemFull[1]);
            ItemStack itemStack = new ItemStack(material, 1, (short) durability);
            list.add(new ItemBuilder(itemStack).addItemFlags(ItemFlag.values()).addLore("§cClique para remover", "§ceste item da sua lista."));
        });
        // Each page shows up to 21 items. Page 2 starts at index 21 and stops at min(42, size), so
        // with 30 items it shows indexes 21 to 29.
        int limit = 21;
        int index = (page * limit) - limit;
        int max = Math.min(index + limit, list.size());
        // Items fill columns 1-7 of rows 1-3, leaving a border around them
        int x = 1;
        int h = 1;
        while (index < max) {
            // The display name is the item's 1-based position in the whole list, not its position
            // on the page.
            inventory.setItem(x + (9 * h), list.get(index).setDisplayName("§e#" + (index + 1)).build());
            x++;
            if (x == 8) {
                x = 1;
                h++;
            }
            index++;
        }
        ItemBuilder stateItem = new ItemBuilder(Material.STAINED_GLASS_PANE).setDisplayName("§eColeta de itens");
        if(isEnablePlayer(player)) {
            stateItem.setDurability(5);
            stateItem.setLore("§eEstado: §aHabilitado");
            stateItem.addLore("§eClique aqui para");
            stateItem.addLore("§cdesabilitar §ea coleta de itens.");
        } else {
            stateItem.setDurability(14);
            stateItem.setLore("§eEstado: §cDesabilitado");
            stateItem.addLore("§eClique aqui para");
            stateItem.addLore("§ahabilitar §ea coleta de itens.");
        }
        // Slot 49 is the middle of the bottom row, between the two arrow slots.
        inventory.setItem(49, stateItem.build());
        int next = page + 1;
        int previous = page - 1;
        ItemBuilder changePageItem = new ItemBuilder(Material.ARROW);
        // The next arrow appears only when this page is full and items remain. With 21 items, page
        // 1 has max 21 equal to the size, so no arrow; with 22 items it links to page 2.
        if (max > limit-1 && max != list.size()) inventory.setItem(50, changePageItem.setDisplayName("§aPágina " + next).build());
        // Every page except 1 gets a previous arrow in slot 48, reusing the same builder with a
        // new name.
        if (!inventory.getName().equalsIgnoreCase(menuTitle + " #" + 1)) inventory.setItem(48, changePageItem.setDisplayName("§aPágina " + previous).build());
        player.openInventory(inventory);
    }

    public String getMenuTitle() {
        return menuTitle;
    }

}
