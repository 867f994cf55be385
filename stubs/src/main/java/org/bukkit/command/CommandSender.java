// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String node);
}
