/*
 * Checks the plug-in that turns natural spawns and commands into variant mobs, with most tests
 * writing their own config.yml before enabling. enable writes the owner's lines into the plug-in
 * folder and loads a fresh StandInServer over it. Paths the file lacks then read from the
 * defaults. spawnOne runs a line, demands exactly one added mob, and renders it as its type and
 * state map. The expected strings compare that printed map whole, so any change in what is set, or
 * in its printed form, breaks them.
 */
package com.gmail.quicksandpvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInEntity;
import standin.StandInServer;

/** Version 002 loaded as the stand-in server loads it, driven by the lines a player types. */
class QuicksandpvpTest {
    /**
     * The Shadow has a black-dyed leather chestplate, a skull helmet and a stone hoe. It carries
     * long fire resistance, invisibility and speed, zero drop chances, and null leggings and
     * boots.
     */
    private static final String SHADOW = "{FireTicks=700000000, CustomName=Shadow, PotionEffects=[FIRE_RESISTANCE 1 for 70000 ticks,"
            + " INVISIBILITY 1 for 70000 ticks, SPEED 2 for 70000 ticks], CustomNameVisible=true, MaxHealth=50.0, Health=50.0,"
            + " Helmet=SKULL_ITEM x1, Leggings=null, Boots=null, Chestplate=LEATHER_CHESTPLATE x1 dyed #000000, ItemInHand=STONE_HOE x1,"
            + " ItemInHandDropChance=0.0, HelmetDropChance=0.0, ChestplateDropChance=0.0, BootsDropChance=0.0, LeggingsDropChance=0.0}";
    private static final String BERSERK = "{MaxHealth=25.0, Health=25.0, CustomName=" + ChatColor.DARK_RED + "Berserk Skeleton,"
            + " PotionEffects=[SPEED 2 for 70000 ticks], CustomNameVisible=true, Chestplate=DIAMOND_CHESTPLATE x1,"
            + " Leggings=DIAMOND_LEGGINGS x1, Boots=DIAMOND_BOOTS x1, Helmet=DIAMOND_HELMET x1, ItemInHand=DIAMOND_SWORD x1,"
            + " ChestplateDropChance=0.1, LeggingsDropChance=0.1, BootsDropChance=0.1, ItemInHandDropChance=0.1, HelmetDropChance=0.1}";
    private static final String FIRE_WOLF = "{Breed=false, Angry=true, CustomName=" + ChatColor.DARK_RED + "Fire Wolf,"
            + " CustomNameVisible=true, FireTicks=1000000000, PotionEffects=[FIRE_RESISTANCE 1 for 70000 ticks]}";
    /**
     * A natural giant slime or magma cube also gets 25 health.
     */
    private static final String GIANT_CUBE = "{MaxHealth=25.0, Health=25.0, Size=20}";
    /**
     * Turns a variant's natural spawning off; with the rate at 1, a switch that was ignored would
     * show on the first spawn.
     */
    private static final String OFF = "{spawnnaturally: false, naturalspawnrate: 1}\n";
    /**
     * All six Info sections are off, so every natural spawn stays plain.
     */
    private static final String NATURAL_OFF = "BerserkSkeletonInfo: " + OFF + "ShadowInfo: " + OFF + "GiantSlimeInfo: " + OFF
            + "GiantZombieInfo: " + OFF + "GiantMagmaCubeInfo: " + OFF + "FireWolfInfo: " + OFF;

    @TempDir
    File plugins;
    StandInServer server;

    /** Enables the plug-in with the given lines as the config.yml that a server owner left in its folder. */
    private void enable(String config) throws Exception {
        // The folder and config are made before the server exists, so enabling finds this file
        // already in place.
        File folder = new File(plugins, "002_quicksandpvp");
        folder.mkdirs();
        Files.writeString(new File(folder, "config.yml").toPath(), config);
        // Calling enable again within one test builds a new server over the same, rewritten
        // folder.
        server = new StandInServer(plugins);
        server.load(getClass().getClassLoader());
    }

    /** Runs the line and answers the one mob that it added, as its type and all that was set on it. */
    private String spawnOne(String line) {
        server.handle(line);
        // Each line must add exactly one mob; a zombie that becomes a giant still counts as one.
        assertEquals(1, server.spawned().size());
        return server.spawned().get(0).getType() + " " + StandInEntity.state(server.spawned().get(0));
    }

    @Test
    void enablingWritesTheJarsConfig() throws Exception {
        // No config is written first here, so the file on disk is whatever enabling writes.
        server = new StandInServer(plugins);
        server.load(getClass().getClassLoader());
        assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()),
                Files.readString(new File(plugins, "002_quicksandpvp/config.yml").toPath()));
    }

    @Test
    void naturalSpawnsAtRateOneTurnIntoTheirVariants() throws Exception {
        // Sections list only the keys that differ, and the rest read from the defaults. The Shadow
        // is off so that only the berserk roll can change a skeleton.
        enable("BerserkSkeletonInfo: {naturalspawnrate: 1}\nShadowInfo: {spawnnaturally: false}\n"
                + "GiantSlimeInfo: {naturalspawnrate: 1}\nGiantZombieInfo: {naturalspawnrate: 1}\n"
                + "GiantMagmaCubeInfo: {naturalspawnrate: 1}\nFireWolfInfo: {naturalspawnrate: 1}\n");
        assertEquals("SKELETON " + BERSERK, spawnOne("spawn SKELETON"));
        assertEquals("SLIME " + GIANT_CUBE, spawnOne("spawn SLIME"));
        // At rate one, a natural zombie is replaced by a giant with nothing set on it.
        assertEquals("GIANT {}", spawnOne("spawn ZOMBIE"));
        assertEquals("MAGMA_CUBE " + GIANT_CUBE, spawnOne("spawn MAGMA_CUBE"));
        assertEquals("WOLF " + FIRE_WOLF, spawnOne("spawn WOLF"));
    }

    @Test
    void shadowRollsOnItsOwnAndOverwritesABerserk() throws Exception {
        enable("BerserkSkeletonInfo: {spawnnaturally: false}\nShadowInfo: {naturalspawnrate: 1}\n");
        assertEquals("SKELETON " + SHADOW, spawnOne("spawn SKELETON"));
        // With both at rate one, the Shadow's settings land last: name and health are the
        // Shadow's, and the leggings the berserk set are null again.
        enable("BerserkSkeletonInfo: {naturalspawnrate: 1}\nShadowInfo: {naturalspawnrate: 1}\n");
        server.handle("spawn SKELETON");
        Map<String, Object> both = StandInEntity.state(server.spawned().get(0));
        assertEquals("Shadow", both.get("CustomName"));
        assertEquals(50.0, both.get("Health"));
        assertEquals(null, both.get("Leggings"));
    }

    @Test
    void naturalSpawnsTurnAtOneInTheirRateAndNotAtAllWhenSwitchedOff() throws Exception {
        // At rate 4, about a quarter of 400 skeletons, some 100, should turn berserk; the bounds
        // of 60 to 150 leave room for chance.
        enable("BerserkSkeletonInfo: {naturalspawnrate: 4}\nShadowInfo: {spawnnaturally: false}\n");
        int berserks = 0;
        for (int i = 0; i < 400; i++) {
            berserks += spawnOne("spawn SKELETON").equals("SKELETON " + BERSERK) ? 1 : 0;
        }
        assertTrue(berserks >= 60 && berserks <= 150, berserks + " of 400");
        enable(NATURAL_OFF);
        for (String type : new String[] {"SKELETON", "SLIME", "ZOMBIE", "MAGMA_CUBE", "WOLF"}) {
            // With its switch off, each type spawns with an empty state map.
            assertEquals(type + " {}", spawnOne("spawn " + type));
        }
    }

    /** The spawn handler does not look at the spawn reason, so natural spawns are off here. */
    @Test
    void commandsSpawnTheirMobs() throws Exception {
        enable(NATURAL_OFF);
        assertEquals("SKELETON " + BERSERK, spawnOne("/berserkskeleton"));
        assertEquals("SKELETON " + SHADOW, spawnOne("/shadow"));
        // The command giant slime and magma cube carry only Size 20, without the 25 health of the
        // natural ones.
        assertEquals("SLIME {Size=20}", spawnOne("/giantslime"));
        assertEquals("MAGMA_CUBE {Size=20}", spawnOne("/giantmagmacube"));
        assertEquals("GIANT {}", spawnOne("/giantzombie"));
        assertEquals("WOLF " + FIRE_WOLF, spawnOne("/firewolf"));
        // The success reply is checked on a second /firewolf, which spawns another wolf.
        assertEquals(ChatColor.DARK_PURPLE + "[MoreMobTypes] " + ChatColor.WHITE + "You have spawned a firewolf!",
                server.handle("/firewolf").get(0));
    }

    @Test
    void commandsAreRefusedWithoutPermissionOrWithTheirSwitchOff() throws Exception {
        // These top-level switches turn off commands, apart from the natural Info sections;
        // giantzombie is not switched off here.
        enable("GiantSlime: false\nGiantMagmaCube: false\nBerserkSkeleton: false\nFireWolf: false\nShadow: false\n");
        // Each pair is a command label and the plural wording that its refusal uses.
        String[][] refusals = {{"giantslime", "Giant Slimes"}, {"giantmagmacube", "Giant MagmaCubes"},
            {"berserkskeleton", "BerserkSkeletons"}, {"firewolf", "Fire Wolves"}, {"shadow", "shadows"}};
        for (String[] refusal : refusals) {
            assertEquals(ChatColor.GRAY + "You have " + refusal[1] + " turned off in your config!", server.handle("/" + refusal[0]).get(0));
            assertTrue(server.spawned().isEmpty());
        }
        server.handle("deop");
        // Without op, every command is refused before anything spawns, giantzombie included.
        for (String label : new String[] {"giantslime", "giantmagmacube", "berserkskeleton", "giantzombie", "firewolf", "shadow"}) {
            assertEquals("You do not have Permission!", server.handle("/" + label).get(0));
            assertTrue(server.spawned().isEmpty());
        }
        assertEquals(List.of("Only players can use this command!"), server.handle("console giantzombie"));
        assertTrue(server.spawned().isEmpty());
    }
}
