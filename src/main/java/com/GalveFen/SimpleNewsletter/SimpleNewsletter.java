/*
 * A Bukkit plugin that shows players a newsletter stored in the plugin config and lets them reload
 * that config. onEnable writes the default config and registers three permissions. onCommand
 * handles "snl" from players, checks the matching permission before each action, and reads the
 * title, date and newsletter strings afresh on every call. Those strings go through colorize,
 * which turns ampersand codes into section-sign color codes. Console senders are refused outright.
 */
package com.GalveFen.SimpleNewsletter;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SimpleNewsletter extends JavaPlugin {

    public Permission permissionMainCommand = new Permission("snl.main");
    public Permission permissionGetNewsletter = new Permission("snl.getnewsletter");
    public Permission permissionReloadConfig = new Permission("snl.reloadconfig");

    @Override
    public void onEnable() {
        // saveDefaultConfig copies the bundled config.yml only when none exists on disk, so a
        // server's edited file survives restarts.
        saveDefaultConfig();
        saveConfig();

        PluginManager pm = getServer().getPluginManager();
        pm.addPermission(permissionMainCommand);
        pm.addPermission(permissionGetNewsletter);
        pm.addPermission(permissionReloadConfig);
    }

    @Override
    public void onDisable() {
    }

    /**
     * Colorize messages
     * @param msg String to format
     * @return  Return formatted string
     */
    public String colorize(String msg) {
        String coloredMsg = "";
        // Each '&' followed by a color or format code character (hex digits, k-o, r, either case)
        // becomes '§' and the code character is kept, so "&aHi" gives "§aHi". A trailing "&" or
        // "&z" passes through unchanged.
        for (int i=0; i < msg.length(); i++)
            if (msg.charAt(i)=='&' && i + 1 < msg.length() && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(msg.charAt(i + 1)) >= 0)
                coloredMsg += '\u00A7';
            else
                coloredMsg += msg.charAt(i);
        return coloredMsg;
    }


    /**
     * Commands menu
     * @param sender Sender of a command (player or console)
     * @param cmd Command
     * @param label Alias used for the command
     * @param args Command arguments
     * @return True if successful, false in other case
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Check if the command sender is a player
        if (sender instanceof Player && cmd.getName().equalsIgnoreCase("snl")) {
            // /snl newsletter
            if (args.length == 1 && args[0].equalsIgnoreCase("newsletter")) {
                // The cast cannot fail because the enclosing branch already checked that the
                // sender is a Player.
                Player player = (Player) sender;
                if (!player.hasPermission(permissionGetNewsletter)) {
                    player.sendMessage(ChatColor.RED + "You don't have permission to use this command!");
                    return true;
                }
                // Values are read on each call rather than cached, so a reload takes effect on the
                // next request.
                String title = getConfig().getString("title");
                String date = getConfig().getString("date");
                String newsletter = getConfig().getString("newsletter");
                // Sending the newsletter to the player
                player.sendMessage(ChatColor.GRAY+"==[" + colorize(title) + ChatColor.GRAY + "]==");
                player.sendMessage(ChatColor.GRAY+"==[" + colorize(date) + ChatColor.GRAY + "]==");
                player.sendMessage(ChatColor.GRAY+"------------------------");
                player.sendMessage(colorize(newsletter));
                return true;
            }
            // /snl reload
            else if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
                Player player = (Player) sender;
                if (!player.hasPermission(permissionReloadConfig)) {
                    player.sendMessage(ChatColor.RED + "You don't have permission to use this command!");
                    return true;
                }

                // This replaces the in-memory config with the file's current contents, which is
                // what the newsletter branch reads.
                reloadConfig();
                player.sendMessage(ChatColor.GREEN + "" + ChatColor.BOLD + "[SLN]" + ChatColor.GRAY + "Config reloaded!");
                return true;
            }
            // /snl (no arguments)
            else if (args.length < 1) {
                Player player = (Player) sender;
                if (!player.hasPermission(permissionMainCommand)) {
                    player.sendMessage(ChatColor.RED + "You don't have permission to use this command!");
                    return true;
                }

                PluginDescriptionFile pdf = getDescription();
                String pluginVersion = pdf.getVersion();
                List<String> pluginAuthors = pdf.getAuthors();
                // The authors list is printed through List.toString, so two authors appear as "[A,
                // B]".
                player.sendMessage(ChatColor.AQUA + "SimpleNewsletter " + ChatColor.YELLOW + pluginVersion + ChatColor.AQUA
                        + " by " + ChatColor.YELLOW + pluginAuthors);
                return true;
            }
            // /snl ... (too long)
            else if (args.length > 2) {
                Player player = (Player) sender;
                player.sendMessage(ChatColor.RED + "Too many arguments!");
                // Returning false makes Bukkit also show the command's usage text from plugin.yml.
                return false;
            }
        }
        else if (sender instanceof ConsoleCommandSender) {
            // The server's console sender is fetched instead of casting sender, and both point to
            // the same console.
            ConsoleCommandSender console = Bukkit.getServer().getConsoleSender();
            console.sendMessage(ChatColor.RED + "You can't execute this command in the console!");
            return true;
        }
        // Also reached for senders that are neither players nor the console, such as command
        // blocks, and for player commands not named snl.
        return false;
    }
}
