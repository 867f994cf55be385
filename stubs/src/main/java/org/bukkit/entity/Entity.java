// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
    EntityType getType();

    Location getLocation();

    World getWorld();

    void setFireTicks(int ticks);

    void setPassenger(Entity passenger);
}
