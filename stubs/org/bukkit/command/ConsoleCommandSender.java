package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/** Stand-in of the server console as a sender; it keeps the messages it was sent. */
public class ConsoleCommandSender implements CommandSender {

    public final List<String> messages = new ArrayList<>();

    public void sendMessage(String message) {
        messages.add(message);
    }

    public String getName() {
        return "CONSOLE";
    }
}
