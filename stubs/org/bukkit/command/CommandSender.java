package org.bukkit.command;

/** Stand-in of Bukkit's CommandSender. */
public interface CommandSender {

    void sendMessage(String message);

    String getName();
}
