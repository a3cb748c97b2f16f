package com.telbevan.hfplugins.apis;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandExecutor;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

import com.telbevan.hfplugins.apis.commands.ICommand;

/** Replaces the maker's shared library: joins a plugin's commands and listeners to the server. */
public class APIManager {

    private final JavaPlugin plugin;

    public APIManager(JavaPlugin plugin, String name, Object options) {
        this.plugin = plugin;
    }

    public JavaPlugin getPlugin() {
        return plugin;
    }

    public void addCommand(CommandExecutor executor, ICommand[] commands) {
        for (ICommand command : commands) plugin.getCommand(command.getName()).setExecutor(executor);
    }

    public void addListener(Listener[] listeners) {
        for (Listener listener : listeners) Bukkit.getPluginManager().registerEvents(listener, plugin);
    }
}
