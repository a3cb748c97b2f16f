package org.bukkit.command;

/** Stand-in of Bukkit's PluginCommand: a command declared in plugin.yml and its executor. */
public class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name, usage);
    }

    public void setExecutor(CommandExecutor executor) {
        // Null stays null here, whereas Bukkit falls back to the owning plugin.
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }
}
