// Stand-in for a Bukkit server; its start runs each line of standard input as a console command.
package org.bukkit;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.*;

public class Server {
    static JavaPlugin plugin;
    public final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    public static void main(String[] args) throws Exception {
        enable();
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> dispatch(System.out::println, line));
        plugin.onDisable();
    }

    public static void enable() throws Exception {
        Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.server = new Server();
        plugin.configFile = Path.of("plugins", (String) yml.get("name"), "config.yml");
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> plugin.server.commands.put(name, new Command(command.get("usage"))));
        plugin.onEnable();
    }

    public static void dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void breakBlock(Player player, Block block) throws Exception {
        plugin.getServer().getPluginManager().callEvent(new BlockBreakEvent(block, player));
        // Always breaks the block after the event, where Bukkit skips a cancelled break.
        block.breakNaturally(player.getItemInHand());
    }
}
