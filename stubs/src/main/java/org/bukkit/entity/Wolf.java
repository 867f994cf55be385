// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit.entity;

public interface Wolf extends LivingEntity {
    void setBreed(boolean breed);

    void setAngry(boolean angry);
}
