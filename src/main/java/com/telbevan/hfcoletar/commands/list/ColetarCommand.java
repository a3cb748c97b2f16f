/*
 * Handles /coletar and its subcommands for the sender. With no arguments it opens page 1 of the
 * menu. "ativar" and "desativar" toggle collection. "adicionar" and "remover" add or remove the
 * held item, and "limpar" empties the list. Items are matched through PlayerManager by material
 * and durability. Any other first argument falls through to comandoNotExists.
 */
package com.telbevan.hfcoletar.commands.list;

import com.telbevan.hfcoletar.manager.Manager;
import com.telbevan.hfcoletar.manager.player.PlayerManager;
import com.telbevan.hfplugins.apis.commands.ICommand;
import com.telbevan.hfplugins.apis.enums.ItemName;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ColetarCommand extends ICommand {

    public ColetarCommand(String name, boolean consoleAllow) {
        super(name, consoleAllow);
    }

    @Override
    public void run(CommandSender sender, String command, String[] args) {
        // Requires a player sender; the command is registered with consoleAllow false.
        Player p = (Player) sender;
        ItemStack item = p.getItemInHand();
        // The name is computed before any subcommand is chosen, but only the add and remove
        // messages use it.
        String itemName = ItemName.valueOf(item).getName();
        PlayerManager manager = Manager.getPlayerManager();
        if (args.length == 0) {
            // The first getItemsOfCollect call for a player also reads their saved entries from
            // the users file.
            if (manager.getItemsOfCollect(p).isEmpty()) {
                p.sendMessage("§cVocê não possui itens em sua lista.");
                p.sendMessage("§ePara adicionar um item na sua lista, coloque-o em sua mão e digite /" + getName() + " adicionar");
                p.sendMessage("§ePara remover um item da sua lista, coloque-o em sua mão e digite /" + getName() + " remover");
                return;
            }
            manager.openInventory(p, 1);
            return;
        }
        // Subcommands match case-insensitively, so "ATIVAR" works like "ativar".
        if (args[0].equalsIgnoreCase("ativar")) {
            if (manager.getItemsOfCollect(p).isEmpty()) {
                p.sendMessage("§cVocê não possui itens em sua lista.");
                return;
            }
            // Enabled is the default: only names in the disabled list count as off, so "ativar"
            // for a player who never disabled reports that collection is already active.
            if (manager.isEnablePlayer(p)) {
                p.sendMessage("§cA coleta de itens já está ativada.");
                return;
            }
            manager.enablePlayer(p);
            p.sendMessage("§eA coleta de itens foi ativada");
            return;
        }
        if (args[0].equalsIgnoreCase("desativar")) {
            if (!manager.isEnablePlayer(p)) {
                p.sendMessage("§cA coleta de itens jà está desativada.");
                return;
            }
            manager.disablePlayer(p);
            p.sendMessage("§eA coleta de itens foi desativada");
            return;
        }
        if (args[0].equalsIgnoreCase("adicionar")) {
            if (item.getType().equals(Material.AIR)) {
                p.sendMessage("§cVocê deve estar segurando um item.");
                return;
            }
            // Entries are compared as material plus durability, so the same material with a
            // different durability can be added as a separate entry.
            if (manager.itemIsCollectable(p, item)) {
                p.sendMessage("§cEste item já está na sua lista de coleta.");
                return;
            }
            manager.addItemsOfCollect(p, item);
            p.sendMessage("§aO item §7" + itemName + " §afoi adicionado a sua lista de itens para coleta.");
            if (!manager.isEnablePlayer(p)) {
                p.sendMessage("§cA coleta de itens está desativada, para ativar digite /" + getName() + " ativar");
            }
            return;
        }
        if (args[0].equalsIgnoreCase("remover")) {
            if (manager.getItemsOfCollect(p).isEmpty()) {
                p.sendMessage("§cVocê não possui itens em sua lista.");
                return;
            }
            // The empty-list check runs first, so a player with no entries gets that message even
            // with an empty hand.
            if (item.getType().equals(Material.AIR)) {
                p.sendMessage("§cVocê deve estar segurando um item.");
                return;
            }
            if (!manager.itemIsCollectable(p, item)) {
                p.sendMessage("§cEste item não está na sua lista de coleta.");
                return;
            }
            manager.removeItemsOfCollect(p, item);
            p.sendMessage("§cO item §7" + itemName + " §cfoi removido de sua lista de itens para coleta.");
            if (!manager.isEnablePlayer(p)) {
                p.sendMessage("§cA coleta de itens está desativada, para ativar digite /" + getName() + " ativar");
            }
            return;
        }
        if (args[0].equalsIgnoreCase("limpar")) {
            if (manager.getItemsOfCollect(p).isEmpty()) {
                p.sendMessage("§cVocê não possui itens em sua lista.");
                return;
            }
            // Clearing mutates the cached list in place; the change reaches the users file only
            // when savePlayers runs on disable. The enabled state is left as it was.
            manager.getItemsOfCollect(p).clear();
            p.sendMessage("§cSua lista de itens para a coleta foi limpa.");
            return;
        }
        comandoNotExists();
    }
}
