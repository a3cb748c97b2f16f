package com.telbevan.hfplugins.apis.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/** Replaces the maker's shared library: one named command, refused to the console unless allowed. */
public abstract class ICommand {

    private final String name;
    private final boolean consoleAllow;
    private CommandSender sender;

    public ICommand(String name, boolean consoleAllow) {
        this.name = name;
        this.consoleAllow = consoleAllow;
    }

    public abstract void run(CommandSender sender, String command, String[] args);

    public String getName() {
        return name;
    }

    /** False when the command is not this one; true once it was refused or run. */
    public boolean executeCommand(CommandSender sender, Command command, String[] args) {
        if (!command.getName().equalsIgnoreCase(name)) return false;
        this.sender = sender;
        if (!consoleAllow && !(sender instanceof Player)) {
            sender.sendMessage("§cEste comando só pode ser usado por jogadores.");
            return true;
        }
        run(sender, command.getName(), args);
        return true;
    }

    /** Tells the sender of the command being run that its subcommand does not exist. */
    public void comandoNotExists() {
        sender.sendMessage("§cEste subcomando não existe. Use /" + name + ".");
    }
}
