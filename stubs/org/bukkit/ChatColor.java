// Stand-in for the Bukkit API's ChatColor.
package org.bukkit;

public enum ChatColor {
    AQUA, GRAY, GREEN, RED, YELLOW, BOLD;

    @Override
    public String toString() {
        return "\u00A7" + "b7acel".charAt(ordinal());
    }
}
