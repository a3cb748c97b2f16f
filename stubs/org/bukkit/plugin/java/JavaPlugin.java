package org.bukkit.plugin.java;

import java.io.File;
import java.util.Map;

import org.bukkit.command.PluginCommand;

/** Stand-in of Bukkit's JavaPlugin: the host hands it its data folder and the commands plugin.yml declares. */
public abstract class JavaPlugin {

    private File dataFolder;
    private Map<String, PluginCommand> commands;

    /** Called by the host before onEnable. */
    public final void init(File dataFolder, Map<String, PluginCommand> commands) {
        this.dataFolder = dataFolder;
        this.commands = commands;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** Null for a command that plugin.yml does not declare. */
    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }

    public File getDataFolder() {
        return dataFolder;
    }
}
