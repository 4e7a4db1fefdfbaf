// Stand-in for the Bukkit API's CommandSender.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandSender {

    public List<String> messages = new ArrayList<>();

    /**
     * Records and prints the message instead of delivering it.
     */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(message);
    }
}
