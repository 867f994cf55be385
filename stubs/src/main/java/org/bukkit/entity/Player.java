// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** An op has every permission; any other player has none. */
public interface Player extends LivingEntity, CommandSender {
}
