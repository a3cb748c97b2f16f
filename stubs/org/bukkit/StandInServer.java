package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server, which is not rebuilt here: it loads the plugin through plugin.yml, as a
 * server does, with one player online, and plays that player's actions read from standard input.
 */
public class StandInServer {

    private static PrintStream out = System.out;

    /** Loads and enables the plugin, with its data folder in pluginsFolder and only this player online. */
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(File pluginsFolder, Player player) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        Map<String, PluginCommand> commands = new HashMap<>();
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, command) -> commands.put(name, new PluginCommand(name, command.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")), commands);
        // Each load starts a new plugin manager and player list, which drops what earlier loads
        // registered. A server keeps one of each for its whole run.
        Bukkit.pluginManager = new PluginManager();
        Bukkit.onlinePlayers.clear();
        Bukkit.onlinePlayers.add(player);
        plugin.onEnable();
        return plugin;
    }

    /** A command line such as "/coletar adicionar" typed by the sender. */
    public static void command(JavaPlugin plugin, CommandSender sender, String line) {
        String[] words = line.substring(1).trim().split(" +");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            // A server answers an unknown command to the sender. Here the note goes only to
            // standard output.
            out.println("Comando desconhecido: /" + words[0]);
        } else if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            // Bukkit sends the usage to the sender, with <command> replaced by the label, when the
            // executor returns false. Here it goes only to standard output, so the sender gets no
            // message.
            out.println(command.getUsage());
        }
    }

    /** True when the item was picked up, false when it was left on the ground. */
    public static boolean pickup(Player player, ItemStack item) {
        PlayerPickupItemEvent event = new PlayerPickupItemEvent(player, new Item(item));
        Bukkit.getPluginManager().callEvent(event);
        return !event.isCancelled();
    }

    /** The player clicks a slot of the menu it has open, or past it the item in hand; false when the click was cancelled. */
    public static boolean click(Player player, int slot) {
        Inventory menu = player.getOpenInventory();
        InventoryClickEvent event = new InventoryClickEvent(player, menu, slot,
                slot < menu.getSize() ? menu.getItem(slot) : player.getItemInHand());
        Bukkit.getPluginManager().callEvent(event);
        return !event.isCancelled();
    }

    /** "MATERIAL" or "MATERIAL:durability". */
    static ItemStack item(String text) {
        String[] parts = text.toUpperCase().split(":");
        Material material = Material.getMaterial(parts[0]);
        if (material == null) throw new IllegalArgumentException("material desconhecido: " + parts[0]);
        return new ItemStack(material, 1, parts.length > 1 ? Short.parseShort(parts[1]) : 0);
    }

    public static void main(String[] args) throws Exception {
        out = new PrintStream(System.out, true, "UTF-8");
        Player player = new Player(args.length > 0 ? args[0] : "Jogador");
        JavaPlugin plugin = load(new File("plugins"), player);
        ConsoleCommandSender console = new ConsoleCommandSender();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        out.println("Servidor pronto; " + player.getName() + " está online.");
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            String[] words = line.split(" +");
            if (line.isEmpty()) continue;
            out.println("> " + line);
            Inventory before = player.getOpenInventory();
            try {
                if (words[0].startsWith("/")) command(plugin, player, line);
                else if (words[0].equals("console")) command(plugin, console, line.substring(7).trim());
                else if (words[0].equals("hold")) player.setItemInHand(item(words.length > 1 ? words[1] : "AIR"));
                else if (words[0].equals("pickup")) out.println(pickup(player, item(words[1])) ? "Item apanhado." : "Item deixado no chão.");
                else if (words[0].equals("click") && before != null) click(player, Integer.parseInt(words[1]));
                else out.println("Ação desconhecida (ou nenhum menu aberto): " + words[0]);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                out.println("Ação inválida: " + e.getMessage());
            }
            player.messages.forEach(message -> out.println("[" + player.getName() + "] " + message));
            console.messages.forEach(message -> out.println("[Console] " + message));
            player.messages.clear();
            console.messages.clear();
            Inventory menu = player.getOpenInventory();
            if (menu != null && menu != before) {
                out.println("Menu aberto: " + menu.getName());
                for (int slot = 0; slot < menu.getSize(); slot++) {
                    ItemStack item = menu.getItem(slot);
                    if (item != null) out.println("  " + slot + " " + item.getType() + ":" + item.getDurability() + " "
                            + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
                }
            } else if (menu == null && before != null) {
                out.println("Menu fechado.");
            }
        }
        plugin.onDisable();
        out.println("Listas salvas em " + new File(plugin.getDataFolder(), "users.yml"));
    }
}
