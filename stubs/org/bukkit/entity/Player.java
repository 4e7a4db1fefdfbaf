// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player extends CommandSender {

    private List<String> permissions;

    public Player(String... permissions) {
        this.permissions = List.of(permissions);
    }

    /**
     * Checks only listed names, ignoring defaults and operator status.
     */
    public boolean hasPermission(Permission permission) {
        return permissions.contains(permission.getName());
    }
}
