/*
 * Passes every command this executor receives to the single coletar handler and returns the
 * handler's boolean result unchanged.
 */
package com.telbevan.hfcoletar.commands;

import com.telbevan.hfcoletar.commands.list.ColetarCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commands implements CommandExecutor {

    public static ColetarCommand coletarCommand = new ColetarCommand("coletar", false);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(coletarCommand.executeCommand(sender, command, args)) return true;
        return false;
    }
}
