// Stand-in for the Bukkit API's PluginManager.
package org.bukkit.plugin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.permissions.Permission;

public class PluginManager {

    private Set<Permission> permissions = new HashSet<>();

    public void addPermission(Permission permission) {
        permissions.add(permission);
    }
}
