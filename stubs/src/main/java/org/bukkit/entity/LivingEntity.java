// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit.entity;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

public interface LivingEntity extends Entity {
    void setMaxHealth(double health);

    /** Refuses a health above the maximum, which is 20 until setMaxHealth changes it. */
    void setHealth(double health);

    void setCustomName(String name);

    String getCustomName();

    void setCustomNameVisible(boolean visible);

    /** With force, replaces an effect of the same type; without it, keeps the one there. */
    boolean addPotionEffect(PotionEffect effect, boolean force);

    boolean addPotionEffect(PotionEffect effect);

    EntityEquipment getEquipment();

    void setRemoveWhenFarAway(boolean remove);

    void setCanPickupItems(boolean pickup);
}
