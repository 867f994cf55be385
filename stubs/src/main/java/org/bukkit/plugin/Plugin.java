// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/** What the server calls on a plug-in: it enables it, then routes its commands to it. */
public interface Plugin {
    void onEnable();

    /** Answering false makes the server show the command's usage from plugin.yml. */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
