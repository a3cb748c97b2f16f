/*
 * Drives the coletar command, its menu and the pickup filter end to end through StandInServer.
 * join must run first, since every helper uses the player and plugin it sets. Checks read the
 * player's last reply, its list from the shared PlayerManager, or the slots of its open menu,
 * which is null when none is open. click and pickup give false when the plugin cancelled the
 * event.
 */
package com.telbevan.hfcoletar;

import static org.bukkit.Material.*;
import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.*;

import com.telbevan.hfcoletar.manager.Manager;
import com.telbevan.hfcoletar.manager.player.PlayerManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each test loads the plugin through plugin.yml with a player of its own, since the plugin keeps lists in static fields. */
public class HFColetarTest {

    /**
     * JUnit makes a new empty folder for each test and deletes it afterwards, so no test reads a
     * users.yml that another test wrote.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private JavaPlugin plugin;
    private Player player;

    private void join(String name) throws Exception {
        player = new Player(name);
        plugin = StandInServer.load(folder.getRoot(), player);
    }

    /** Types the command holding that item; the last message it got back. */
    private String run(String line, Material hand, int durability) {
        // The cast keeps the data value in the item, so WOOL with 0 and WOOL with 3 become
        // separate list entries, WOOL;0 and WOOL;3.
        player.setItemInHand(new ItemStack(hand, 1, (short) durability));
        // Cleared first so lastMessage sees only this command's replies. It gives null when the
        // command sent none.
        player.messages.clear();
        StandInServer.command(plugin, player, line);
        return lastMessage();
    }

    private String lastMessage() {
        return player.messages.isEmpty() ? null : player.messages.get(player.messages.size() - 1);
    }

    /**
     * A null reply fails containsString, so expect also fails when the command sent nothing at
     * all.
     */
    private void expect(String message, String line, Material hand, int durability) {
        assertThat(run(line, hand, durability), containsString(message));
    }

    private PlayerManager manager() {
        return Manager.getPlayerManager();
    }

    private List<String> items() {
        return manager().getItemsOfCollect(player);
    }

    private ItemStack slot(int slot) {
        return player.getOpenInventory().getItem(slot);
    }

    private String name(int slot) {
        return slot(slot) == null ? null : slot(slot).getItemMeta().getDisplayName();
    }

    /**
     * Adds wool with data values 0 to count-1. A count of 22 gives one entry more than the 21 item
     * slots of a menu page.
     */
    private void addWool(int count) {
        for (int durability = 0; durability < count; durability++) run("/coletar adicionar", WOOL, durability);
    }

    @Test
    public void listsAreReadAtStartAndWrittenAtStop() throws Exception {
        // The folder is named to match the data folder that load builds from the name in
        // plugin.yml. The file is written before join because the lists are read when the plugin
        // is enabled.
        File users = new File(folder.newFolder("HFColetar"), "users.yml");
        Files.write(users.toPath(), "Leitor:\n- WOOL;14\n".getBytes());
        join("Leitor");
        run("/coletar adicionar", DIAMOND, 0);
        run("/coletar", AIR, 0);
        assertEquals(WOOL, slot(10).getType());
        assertEquals(14, slot(10).getDurability());
        assertEquals(DIAMOND, slot(11).getType());
        plugin.onDisable();
        assertThat(new String(Files.readAllBytes(users.toPath())), containsString("Leitor: [WOOL;14, DIAMOND;0]"));
    }

    @Test
    public void adicionarAddsTheItemInHand() throws Exception {
        join("Adicionar");
        expect("segurando um item", "/coletar adicionar", AIR, 0);
        expect("§7Diamante §afoi adicionado", "/coletar adicionar", DIAMOND, 0);
        expect("já está na sua lista", "/coletar adicionar", DIAMOND, 0);
        run("/coletar desativar", AIR, 0);
        // A disabled list still takes new items and only adds the reminder. DIAMOND;3 differs from
        // DIAMOND;0 by its data value.
        expect("desativada, para ativar digite /coletar ativar", "/coletar adicionar", DIAMOND, 3);
        assertEquals(Arrays.asList("DIAMOND;0", "DIAMOND;3"), items());
    }

    @Test
    public void removerRemovesTheItemInHand() throws Exception {
        join("Remover");
        expect("não possui itens", "/coletar remover", DIAMOND, 0);
        run("/coletar adicionar", DIAMOND, 0);
        expect("segurando um item", "/coletar remover", AIR, 0);
        expect("não está na sua lista", "/coletar remover", STONE, 0);
        expect("§7Diamante §cfoi removido", "/coletar remover", DIAMOND, 0);
        assertTrue(items().isEmpty());
    }

    @Test
    public void ativarAndDesativarTurnCollecting() throws Exception {
        join("Ativar");
        expect("não possui itens", "/coletar ativar", AIR, 0);
        run("/coletar adicionar", STONE, 0);
        expect("já está ativada", "/coletar ativar", AIR, 0);
        expect("foi desativada", "/coletar desativar", AIR, 0);
        assertFalse(manager().isEnablePlayer(player));
        expect("jà está desativada", "/coletar desativar", AIR, 0);
        expect("foi ativada", "/coletar ativar", AIR, 0);
        assertTrue(manager().isEnablePlayer(player));
    }

    @Test
    public void limparEmptiesTheList() throws Exception {
        join("Limpar");
        expect("não possui itens", "/coletar limpar", AIR, 0);
        addWool(2);
        expect("foi limpa", "/coletar limpar", AIR, 0);
        assertTrue(items().isEmpty());
    }

    @Test
    public void coletarShowsUsageOrTheMenu() throws Exception {
        join("Menu");
        // With an empty list, /coletar replies with usage lines, the last one naming remover, and
        // opens no menu.
        expect("/coletar remover", "/coletar", AIR, 0);
        assertNull(player.getOpenInventory());
        addWool(22);
        run("/coletar", AIR, 0);
        assertEquals("§7Itens com coleta permitida #1", player.getOpenInventory().getName());
        // Item i goes to row i / 7, column i % 7, counted from slot 10. For example, i = 7 gives
        // 19 and i = 20 gives 34, so page 1 fills slots 10-16, 19-25 and 28-34.
        for (int i = 0; i < 21; i++) assertEquals("§e#" + (i + 1), name(10 + i / 7 * 9 + i % 7));
        // The toggle button at 49 has data value 5 while collecting is on and 14 once it is off.
        // Page 1 shows a next button at 50 and none at 48.
        assertEquals(5, slot(49).getDurability());
        assertEquals("§aPágina 2", name(50));
        assertNull(slot(48));
        expect("não existe", "/coletar xyz", AIR, 0);
        ConsoleCommandSender console = new ConsoleCommandSender();
        StandInServer.command(plugin, console, "/coletar");
        assertThat(console.messages.get(0), containsString("só pode ser usado por jogadores"));
    }

    @Test
    public void menuClicksChangePageToggleAndRemove() throws Exception {
        join("Clique");
        addWool(22);
        run("/coletar", WOOL, 0);
        // Slot 54 is taken as past the menu, so the click carries the wool in hand. It is
        // cancelled and removes nothing.
        assertFalse(StandInServer.click(player, 54));
        assertEquals(22, items().size());
        // An empty slot inside the menu gives a click that is not cancelled.
        assertTrue(StandInServer.click(player, 17));
        assertFalse(StandInServer.click(player, 50));
        assertEquals("§7Itens com coleta permitida #2", player.getOpenInventory().getName());
        // Page 2 starts with the 22nd item at slot 10. It shows a previous button at 48 and none
        // at 50.
        assertEquals("§e#22", name(10));
        assertEquals("§aPágina 1", name(48));
        assertNull(slot(50));
        StandInServer.click(player, 49);
        assertFalse(manager().isEnablePlayer(player));
        assertEquals(14, slot(49).getDurability());
        StandInServer.click(player, 48);
        // Clicking the first item of page 1 removes WOOL;0 and reopens page 1 with 21 items.
        StandInServer.click(player, 10);
        assertFalse(items().contains("WOOL;0"));
        assertEquals(21, items().size());
        assertEquals("§7Itens com coleta permitida #1", player.getOpenInventory().getName());
        run("/coletar limpar", AIR, 0);
        addWool(1);
        run("/coletar", AIR, 0);
        // Removing the only item closes the menu and sends the empty-list message instead of
        // reopening the menu.
        StandInServer.click(player, 10);
        assertNull(player.getOpenInventory());
        assertThat(lastMessage(), containsString("não possui itens"));
    }

    @Test
    public void pickupsAreFilteredWhileCollectingIsOn() throws Exception {
        join("Coleta");
        assertTrue(StandInServer.pickup(player, new ItemStack(STONE)));
        run("/coletar adicionar", DIAMOND, 0);
        // Once the list holds an item and collecting is on, only listed items are picked up.
        assertFalse(StandInServer.pickup(player, new ItemStack(STONE)));
        assertTrue(StandInServer.pickup(player, new ItemStack(DIAMOND)));
        run("/coletar desativar", AIR, 0);
        player.messages.clear();
        assertTrue(StandInServer.pickup(player, new ItemStack(STONE)));
        // With collecting off, both pickups go through, yet only one notice is sent.
        assertTrue(StandInServer.pickup(player, new ItemStack(COBBLESTONE)));
        assertEquals(1, player.messages.size());
        assertThat(player.messages.get(0), containsString("modo coleta está desativado"));
    }
}
