// Stand-in for the Bukkit API's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.List;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Plain YAML map; Bukkit's validates required fields on load.
 */
public class PluginDescriptionFile extends FileConfiguration {

    public String getVersion() {
        return getString("version");
    }

    public List<String> getAuthors() {
        return (List<String>) get("authors");
    }

    public Map<String, Map<String, String>> getCommands() {
        return (Map<String, Map<String, String>>) get("commands");
    }
}
