// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit.entity;

public enum EntityType {
    SKELETON(Skeleton.class), ZOMBIE(Zombie.class), SPIDER(Spider.class), CAVE_SPIDER(CaveSpider.class),
    SLIME(Slime.class), MAGMA_CUBE(MagmaCube.class), GHAST(Ghast.class), CREEPER(Creeper.class),
    BLAZE(Blaze.class), GIANT(Giant.class), WOLF(Wolf.class), PLAYER(Player.class);

    private final Class<? extends Entity> entityClass;

    EntityType(Class<? extends Entity> entityClass) {
        this.entityClass = entityClass;
    }

    public Class<? extends Entity> getEntityClass() {
        return entityClass;
    }
}
