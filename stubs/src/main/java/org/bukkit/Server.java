// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
    PluginManager getPluginManager();

    /** Sends the message to every online player and answers how many got it. */
    int broadcastMessage(String message);
}
