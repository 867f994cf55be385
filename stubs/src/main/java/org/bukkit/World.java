// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public interface World {
    <T extends Entity> T spawn(Location location, Class<T> type);

    LivingEntity spawnCreature(Location location, EntityType type);
}
