/*
 * Plugin entry point that wires the shared API, the command and both listeners on enable, and
 * writes every cached collect list to the users file on disable. The API must exist before Manager
 * is built, because Manager's users configuration is created from it.
 */
package com.telbevan.hfcoletar;

import com.telbevan.hfcoletar.commands.Commands;
import com.telbevan.hfcoletar.listeners.CollectListeners;
import com.telbevan.hfcoletar.listeners.MenuListeners;
import com.telbevan.hfcoletar.manager.Manager;
import com.telbevan.hfplugins.apis.APIManager;
import com.telbevan.hfplugins.apis.commands.ICommand;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class HFColetar extends JavaPlugin {

    private static APIManager api;

    @Override
    public void onEnable() {
        api = new APIManager(this, "HFColetar", null);
        api.addCommand(new Commands(), new ICommand[]{Commands.coletarCommand});
        api.addListener(new Listener[]{new MenuListeners()});
        api.addListener(new Listener[]{new CollectListeners()});
        // Building Manager creates the users file and loads the lists of players already online.
        new Manager();
    }

    @Override
    public void onDisable() {
        Manager.getPlayerManager().savePlayers();
    }

    public static APIManager getApi() {
        return api;
    }
}
