// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit.entity;

public interface Skeleton extends LivingEntity {
    void setSkeletonType(SkeletonType type);

    enum SkeletonType {
        NORMAL, WITHER
    }
}
