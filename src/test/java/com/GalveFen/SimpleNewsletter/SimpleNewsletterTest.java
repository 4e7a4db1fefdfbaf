/*
 * Drives the plugin through the stub server: each test builds a Bukkit on a temporary plugins
 * folder, which loads plugin.yml, creates and enables the main class, then dispatches command
 * lines and compares every message each sender collected, in order. The first test uses all three
 * permissions, a config rewritten on disk and too many arguments; the second uses a player with no
 * permissions and the console.
 */
package com.GalveFen.SimpleNewsletter;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimpleNewsletterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void answersPlayerWithPermissions() throws Exception {
        Bukkit server = new Bukkit(folder.getRoot());
        Player player = new Player("snl.main", "snl.getnewsletter", "snl.reloadconfig");
        server.dispatchCommand(player, "snl");
        // Files.writeString creates no folders, so this relies on the data folder, named from
        // plugin.yml, existing once the plugin is enabled.
        Files.writeString(folder.getRoot().toPath().resolve("SimpleNewsletter/config.yml"),
                "{title: '&aNews', date: '&b1 May', newsletter: '&cHi & bye'}");
        server.plugin.onDisable();
        server.dispatchCommand(player, "snl reload");
        server.dispatchCommand(player, "snl newsletter");
        // Three arguments give the error, and the false result makes dispatchCommand add the
        // plugin.yml usage with <command> replaced by snl.
        server.dispatchCommand(player, "snl a b c");
        assertEquals(List.of("§bSimpleNewsletter §e1.0§b by §e[GalveFen]", "§a§l[SLN]§7Config reloaded!", "§7==[§aNews§7]==",
                "§7==[§b1 May§7]==", "§7------------------------", "§cHi & bye", "§cToo many arguments!",
                "/snl [newsletter|reload]"), player.messages);
    }

    @Test
    public void refusesPlayerWithoutPermissionAndConsole() throws Exception {
        Bukkit server = new Bukkit(folder.getRoot());
        Player player = new Player();
        for (String line : List.of("snl", "snl newsletter", "snl reload"))
            server.dispatchCommand(player, line);
        server.dispatchCommand(server.getConsoleSender(), "snl");
        assertEquals(Collections.nCopies(3, "§cYou don't have permission to use this command!"), player.messages);
        assertEquals(List.of("§cYou can't execute this command in the console!"), server.getConsoleSender().messages);
    }
}
