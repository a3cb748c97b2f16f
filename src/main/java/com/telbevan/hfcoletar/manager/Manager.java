/*
 * Holds the users file and the single PlayerManager as static state. Constructing it opens the
 * file first, then builds PlayerManager and loads online players. This order is required because
 * the PlayerManager constructor copies usersFM.
 */
package com.telbevan.hfcoletar.manager;

import com.telbevan.hfcoletar.HFColetar;
import com.telbevan.hfcoletar.manager.player.PlayerManager;
import com.telbevan.hfplugins.apis.configurations.Configuration;
import com.telbevan.hfplugins.apis.configurations.FileManager;

public class Manager {

    private static FileManager usersFM;
    private static PlayerManager playerManager;

    public Manager() {
        usersFM = new FileManager(new Configuration("users", HFColetar.getApi()), "users");
        playerManager = new PlayerManager();
        playerManager.loadPlayers();
    }

    public static FileManager getUsersFM() {
        return usersFM;
    }

    public static PlayerManager getPlayerManager() {
        return playerManager;
    }
}
