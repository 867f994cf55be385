/*
 * Checks the plug-in with its shipped config, each test on a fresh StandInServer. Commands must
 * spawn one fixed mob and reply with the MoreMobTypes tag, and a deopped player is refused.
 * Natural spawns are sampled 500 times per type. Each sample must either stay plain or match the
 * boss rendering, and the count of bosses must fall inside a range.
 */
package com.gmail.quicksandpvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInEntity;
import standin.StandInServer;

/** Version 003 loaded as the stand-in server loads it, driven by the lines a player types. */
class QuicksandpvpTest {
    /**
     * Prefix of every spawn reply; the mob's name follows it.
     */
    private static final String SPAWNED = ChatColor.DARK_PURPLE + "[MoreMobTypes] " + ChatColor.WHITE + "You have spawned a ";

    @TempDir
    File plugins;
    StandInServer server;

    @BeforeEach
    void enable() throws Exception {
        server = new StandInServer(plugins);
        server.load(getClass().getClassLoader());
    }

    /** Runs the line, checks that it added one mob of the type and answers what was set on it. */
    private Map<String, Object> spawnOne(String line, EntityType type) {
        server.handle(line);
        assertEquals(1, server.spawned().size());
        assertEquals(type, server.spawned().get(0).getType());
        return StandInEntity.state(server.spawned().get(0));
    }

    @Test
    void berserkSkeletonCommandSpawnsADiamondSkeleton() {
        List<String> out = server.handle("/berserkskeleton");
        // The reply spells the name "Beserk", unlike the custom name checked below.
        assertEquals(SPAWNED + "Beserk Skeleton!", out.get(0));
        Map<String, Object> skeleton = StandInEntity.state(server.spawned().get(0));
        assertEquals(25.0, skeleton.get("MaxHealth"));
        assertEquals(25.0, skeleton.get("Health"));
        assertEquals(ChatColor.DARK_RED + "Berserk Skeleton", skeleton.get("CustomName"));
        assertEquals(true, skeleton.get("CustomNameVisible"));
        assertEquals("[SPEED 2 for 70000 ticks]", skeleton.get("PotionEffects").toString());
        // Each piece name, upper-cased, gives its diamond item, as Chestplate gives
        // DIAMOND_CHESTPLATE x1, with a 0.1f drop chance.
        for (String piece : new String[] {"Helmet", "Chestplate", "Leggings", "Boots"}) {
            assertEquals("DIAMOND_" + piece.toUpperCase() + " x1", skeleton.get(piece).toString());
            assertEquals(0.1f, skeleton.get(piece + "DropChance"));
        }
        assertEquals("DIAMOND_SWORD x1", skeleton.get("ItemInHand").toString());
        assertEquals(0.1f, skeleton.get("ItemInHandDropChance"));
    }

    @Test
    void giantZombieCommandSpawnsAGiant() {
        spawnOne("/giantzombie", EntityType.GIANT);
        // The reply is checked on a second command, after the first has checked the spawned type.
        assertEquals(SPAWNED + "Giant!", server.handle("/giantzombie").get(0));
    }

    @Test
    void giantSlimeAndMagmaCubeCommandsSpawnSizeTwenty() {
        assertEquals(20, spawnOne("/giantslime", EntityType.SLIME).get("Size"));
        assertEquals(20, spawnOne("/giantmagmacube", EntityType.MAGMA_CUBE).get("Size"));
    }

    @Test
    void fireWolfCommandSpawnsABurningAngryWolf() {
        Map<String, Object> wolf = spawnOne("/firewolf", EntityType.WOLF);
        assertEquals(ChatColor.DARK_RED + "Fire Wolf", wolf.get("CustomName"));
        assertEquals(true, wolf.get("Angry"));
        assertEquals(false, wolf.get("Breed"));
        // FireTicks is an int in the state, so the literal compares as an Integer.
        assertEquals(1000000000, wolf.get("FireTicks"));
        assertEquals("[FIRE_RESISTANCE 1 for 70000 ticks]", wolf.get("PotionEffects").toString());
    }

    @Test
    void playerWhoIsNotAnOpIsRefusedAndNothingSpawns() {
        server.handle("deop");
        for (String label : new String[] {"giantslime", "giantmagmacube", "berserkskeleton", "giantzombie", "firewolf"}) {
            assertEquals("You do not have Permission!", server.handle("/" + label).get(0));
            assertTrue(server.spawned().isEmpty());
        }
    }

    /**
     * Spawns the type naturally 500 times; each spawn that is not left plain must be the boss.
     * Answers how many bosses there were.
     */
    private int naturalBosses(EntityType type, String boss) {
        int bosses = 0;
        for (int i = 0; i < 500; i++) {
            server.handle("spawn " + type);
            assertEquals(1, server.spawned().size());
            Entity spawned = server.spawned().get(0);
            // A spawn counts as a boss when its type changed, as zombie to giant, or when anything
            // was set on it. Its whole rendering must then equal the boss string.
            if (spawned.getType() != type || !StandInEntity.state(spawned).isEmpty()) {
                assertEquals(boss, spawned.getType() + " " + StandInEntity.state(spawned));
                bosses++;
            }
        }
        return bosses;
    }

    /**
     * The rolls keep 6 of 101 (skeleton, slime, zombie) or 11 of 101 (magma cube, wolf). A zombie
     * that is turned is cancelled, and a giant stands in its place.
     */
    @Test
    void naturalSpawnsTurnIntoBossesAtTheCodesOdds() {
        // The berserk and fire wolf renderings come from their commands, so a natural boss must
        // match exactly what the command sets.
        String berserk = "SKELETON " + spawnOne("/berserkskeleton", EntityType.SKELETON);
        String fireWolf = "WOLF " + spawnOne("/firewolf", EntityType.WOLF);
        // At 6 in 101, about 30 of 500 spawns should be bosses; the bounds of 8 to 60 leave room
        // for chance.
        int[] few = {naturalBosses(EntityType.SKELETON, berserk),
            naturalBosses(EntityType.SLIME, "SLIME {MaxHealth=25.0, Health=25.0, Size=20}"),
            naturalBosses(EntityType.ZOMBIE, "GIANT {}")};
        // At 11 in 101, about 54 of 500 spawns should be bosses; the bounds are 25 to 90.
        int[] more = {naturalBosses(EntityType.MAGMA_CUBE, "MAGMA_CUBE {MaxHealth=25.0, Health=25.0, Size=20}"),
            naturalBosses(EntityType.WOLF, fireWolf)};
        for (int count : few) {
            assertTrue(count >= 8 && count <= 60, count + " bosses of 500");
        }
        for (int count : more) {
            assertTrue(count >= 25 && count <= 90, count + " bosses of 500");
        }
    }
}
