// Stand-in for the Bukkit API's Bukkit and for a Bukkit server.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static Bukkit server;
    private PluginManager pluginManager = new PluginManager();
    private ConsoleCommandSender console = new ConsoleCommandSender();
    public JavaPlugin plugin;

    public Bukkit(File pluginsFolder) throws Exception {
        server = this;
        PluginDescriptionFile description = new Yaml().loadAs(getClass().getResourceAsStream("/plugin.yml"), PluginDescriptionFile.class);
        plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
        plugin.init(description, new File(pluginsFolder, description.getString("name")));
        plugin.onEnable();
    }

    /**
     * Gives the last Bukkit constructed here, or null before any; the real method returns the
     * running Server.
     */
    public static Bukkit getServer() {
        return server;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    /**
     * Returns nothing and skips unregistered labels, unlike Bukkit's, which returns a boolean.
     */
    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        String label = words[0];
        if (plugin.getDescription().getCommands().containsKey(label) && !plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, 1, words.length)))
            sender.sendMessage(plugin.getDescription().getCommands().get(label).get("usage").replace("<command>", label));
    }

    public static void main(String[] args) throws Exception {
        Bukkit bukkit = new Bukkit(new File("plugins"));
        Player player = new Player(args);
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine()) {
            String line = input.nextLine();
            bukkit.dispatchCommand(line.startsWith("/") ? player : bukkit.console, line.replaceFirst("^/", ""));
        }
        bukkit.plugin.onDisable();
    }
}
