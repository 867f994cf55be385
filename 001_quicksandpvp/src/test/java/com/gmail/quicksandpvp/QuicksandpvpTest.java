/*
 * Drives the plug-in loaded into a StandInServer with typed lines, and checks the replies it
 * sends, the mobs it spawns and the config.yml it writes. Each test starts from a fresh server
 * over a new temporary plugins folder, so a /myom change lasts only within that test. Lines go to
 * server.handle, which answers the messages sent back. The forms are "spawn TYPE", "hit N", "kill
 * N", "deop" and "console ...". After each line, spawned() lists the mobs that line added, and
 * StandInEntity.state maps what was set on one of them. The parallel arrays below describe the
 * nine bosses by a shared index.
 */
package com.gmail.quicksandpvp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Skeleton;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.StandInEntity;
import standin.StandInServer;

/** Version 001 loaded as the stand-in server loads it, driven by the lines a player types. */
class QuicksandpvpTest {
    /**
     * First reply of every accepted /myom line, with the gray colour code in front of the text.
     */
    private static final String CHANGED = ChatColor.GRAY + "You have successfully changed the config!";
    /**
     * MOBS, TYPES, NAMES and HEALTH share one index: entry i of each is the /myom name, entity
     * type, boss name and health of the same mob, so all four must change together. Lower-cased, a
     * MOBS entry also gives the /custom command label.
     */
    private static final String[] MOBS = {"Skeleton", "Zombie", "Spider", "Slime", "MagmaCube", "Ghast", "Creeper", "CaveSpider", "Blaze"};
    private static final EntityType[] TYPES = {EntityType.SKELETON, EntityType.ZOMBIE, EntityType.SPIDER, EntityType.SLIME,
        EntityType.MAGMA_CUBE, EntityType.GHAST, EntityType.CREEPER, EntityType.CAVE_SPIDER, EntityType.BLAZE};
    private static final String[] NAMES = {"Skeleton Boss", "Zombie Boss", "Spider Boss", "Slime Boss", "Magma Cube Boss",
        "Ghast Boss", "Creeper Boss", "Cave Spider Boss", "Blaze Boss"};
    /**
     * The values are doubles because assertEquals boxes them to Double, which must equal the
     * Double that the state map holds.
     */
    private static final double[] HEALTH = {40, 40, 32, 32, 32, 30, 30, 24, 40};

    /**
     * JUnit makes a new empty folder for each test; it serves as the server's plugins folder.
     */
    @TempDir
    File plugins;
    StandInServer server;

    @BeforeEach
    void enable() throws Exception {
        // The server is built over the temporary folder before loading, so the plug-in's files
        // land there and not in a shared place.
        server = new StandInServer(plugins);
        server.load(getClass().getClassLoader());
    }

    private File configFile() {
        // Holds the config that the plug-in writes in its own folder; tests read it back to see
        // what /myom saved.
        return new File(plugins, "001_quicksandpvp/config.yml");
    }

    /** The state of the mob of this type that the last line added: the spider, say, not its rider. */
    private Map<String, Object> spawned(EntityType type) {
        // Takes the first mob of the type in spawned() order, so asking for SPIDER finds the
        // spider even when its skeleton rider was added too. It throws NoSuchElementException when
        // the line added no mob of that type. A plain mob of the type gives an empty map.
        return StandInEntity.state(server.spawned().stream().filter(mob -> mob.getType() == type).findFirst().orElseThrow());
    }

    /** Checks that the line's output and its last mob are mob i's boss, as the shipped config sets it. */
    private void assertConfiguredBoss(int i, List<String> out) {
        // The first reply announces the boss, and the name in it matches the custom name set on
        // the mob.
        assertEquals("A " + NAMES[i] + " has spawned!", out.get(0));
        Map<String, Object> boss = spawned(TYPES[i]);
        // Every boss, whatever its type, must carry these six settings.
        assertEquals(NAMES[i], boss.get("CustomName"));
        assertEquals(true, boss.get("CustomNameVisible"));
        assertEquals(HEALTH[i], boss.get("MaxHealth"));
        assertEquals(HEALTH[i], boss.get("Health"));
        assertEquals(false, boss.get("RemoveWhenFarAway"));
        assertEquals(0, boss.get("FireTicks"));
        // The wither skeleton and baby zombie checks hold only because both callers first send
        // witherchance 1 and baby true.
        switch (TYPES[i]) {
            case SKELETON -> {
                assertEquals(Skeleton.SkeletonType.WITHER, boss.get("SkeletonType"));
                assertEquals("IRON_HELMET x1", boss.get("Helmet").toString());
                assertEquals("BOW x1", boss.get("ItemInHand").toString());
                // Drop chances are floats in the state, so the expected value must be 0.1f and not
                // the double 0.1.
                assertEquals(0.1f, boss.get("ItemInHandDropChance"));
                assertEquals(false, boss.get("CanPickupItems"));
            }
            case ZOMBIE -> {
                assertEquals(true, boss.get("Baby"));
                assertEquals("GOLD_CHESTPLATE x1", boss.get("Chestplate").toString());
                assertEquals(0.1f, boss.get("BootsDropChance"));
            }
            // The spider boss carries a skeleton as its passenger, which is why spawned picks by
            // type.
            case SPIDER -> assertEquals(EntityType.SKELETON, ((Entity) boss.get("Passenger")).getType());
            case SLIME, MAGMA_CUBE -> assertEquals(8, boss.get("Size"));
            case CREEPER -> assertEquals(true, boss.get("Powered"));
            // Ghast, cave spider and blaze bosses get only the common checks.
            default -> { }
        }
    }

    @Test
    void enablingWritesTheJarsConfig() throws Exception {
        // The config written on enable must equal, as text, the config.yml resource on the test
        // classpath.
        assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()), Files.readString(configFile().toPath()));
    }

    @Test
    void naturalSpawnsAtSpawnrateOneBecomeTheConfiguredBosses() {
        server.handle("/myom Skeleton witherchance 1");
        server.handle("/myom Zombie baby true");
        for (int i = 0; i < MOBS.length; i++) {
            // Spawnrate 1 makes every natural spawn of the type a boss, so one spawn line is
            // enough to check it.
            assertEquals(CHANGED, server.handle("/myom " + MOBS[i] + " spawnrate 1").get(0));
            // A "spawn TYPE" line, with no slash, stands for a natural spawn of that type.
            assertConfiguredBoss(i, server.handle("spawn " + TYPES[i]));
        }
    }

    @Test
    void naturalSpawnsRollOneInSpawnrateAndOnlyWhileSwitchedOn() {
        int bosses = 0;
        // With the shipped spawnrate, some of the 300 natural ghasts turn into bosses. The bounds
        // of 3 to 40 allow for chance without pinning the rate exactly.
        for (int i = 0; i < 300; i++) {
            server.handle("spawn GHAST");
            bosses += spawned(EntityType.GHAST).isEmpty() ? 0 : 1;
        }
        assertTrue(bosses >= 3 && bosses <= 40, bosses + " of 300");
        // Even with spawnrate 1, GhastSpawnNatural false must leave a natural ghast with nothing
        // set on it.
        server.handle("/myom Ghast spawnrate 1");
        server.handle("/myom GhastSpawnNatural false");
        server.handle("spawn GHAST");
        assertEquals(Map.of(), spawned(EntityType.GHAST));
    }

    @Test
    void spawnCommandsSpawnTheConfiguredBosses() {
        server.handle("/myom Skeleton witherchance 1");
        server.handle("/myom Zombie baby true");
        for (int i = 0; i < MOBS.length; i++) {
            // Each /custom command, such as /custommagmacube, must give the same boss that a
            // natural spawn gives at rate one.
            assertConfiguredBoss(i, server.handle("/custom" + MOBS[i].toLowerCase()));
        }
    }

    @Test
    void spawnCommandsAreRefusedWithTheirSwitchOffOrWithoutPermission() {
        for (String mob : MOBS) {
            // Each <Mob>Command false switch is saved, then refuses that mob's command with its
            // own message, and nothing spawns.
            assertEquals(CHANGED, server.handle("/myom " + mob + "Command false").get(0));
            assertEquals("You have " + mob + " spawn by command off in your Config!", server.handle("/custom" + mob.toLowerCase()).get(0));
            assertTrue(server.spawned().isEmpty());
        }
        // After deop, spawn commands and /myom are refused with two different messages: one ends
        // in a period, the other in an exclamation mark.
        server.handle("deop");
        for (String mob : MOBS) {
            assertEquals("You do not have permission.", server.handle("/custom" + mob.toLowerCase()).get(0));
        }
        assertEquals("You do not have permission!", server.handle("/myom SkeletonCommand true").get(0));
        // A "console" line sends the command from the console; the spawn command answers only that
        // players may use it.
        assertEquals(List.of("Only players can use this command!"), server.handle("console customskeleton"));
        assertTrue(server.spawned().isEmpty());
    }

    @Test
    void creditCommandAnswersItsCreditLine() {
        List<String> out = server.handle("/makeyourownmobs");
        // Only the fixed ends of the credit line are checked, and the whole line is shown on
        // failure.
        assertTrue(out.get(0).contains(" was made by ") && out.get(0).endsWith(" It is a Bukkit Plugin."), out.get(0));
    }

    @Test
    @SuppressWarnings("unchecked")
    void myomSavesEachFormOfSettingAndTheNextSpawnUsesIt() throws Exception {
        // One line for each form that /myom accepts: a top-level switch; a mob's number, decimal,
        // item id, name and boolean; and a CustomDeath switch, number and boolean.
        String[] lines = {"/myom UseCustomDamage false", "/myom Zombie health 55", "/myom Zombie dropchancehelmet 0.5",
            "/myom Zombie helmet 306", "/myom Zombie name Brute", "/myom Zombie baby true", "/myom CustomDeath ZombieDeathUse false",
            "/myom CustomDeath ZombieDeath ExpAmountDropped 9", "/myom CustomDeath ZombieDeath usepercentdrops true"};
        for (String line : lines) {
            assertEquals(List.of(CHANGED), server.handle(line), line);
        }
        // SnakeYAML reads the saved file back, so numbers come out as Integer or Double and
        // booleans as Boolean.
        Map<String, Object> saved = new Yaml().load(new FileReader(configFile()));
        assertEquals(false, saved.get("UseCustomDamage"));
        // Mob settings are stored under a section named after the mob plus Edit.
        Map<String, Object> zombieEdit = (Map<String, Object>) saved.get("ZombieEdit");
        assertEquals(55, zombieEdit.get("health"));
        assertEquals(0.5, zombieEdit.get("dropchancehelmet"));
        assertEquals(306, zombieEdit.get("helmet"));
        assertEquals("Brute", zombieEdit.get("name"));
        assertEquals(true, zombieEdit.get("baby"));
        Map<String, Object> customDeath = (Map<String, Object>) saved.get("CustomDeath");
        assertEquals(false, customDeath.get("ZombieDeathUse"));
        assertEquals(9, ((Map<String, Object>) customDeath.get("ZombieDeath")).get("ExpAmountDropped"));
        assertEquals(true, ((Map<String, Object>) customDeath.get("ZombieDeath")).get("usepercentdrops"));
        // CustomDeath lines write into the CustomDeath section itself, with no CustomDeathEdit
        // section made.
        assertFalse(saved.containsKey("CustomDeathEdit"));
        server.handle("/customzombie");
        Map<String, Object> zombie = spawned(EntityType.ZOMBIE);
        assertEquals("Brute", zombie.get("CustomName"));
        assertEquals(55.0, zombie.get("Health"));
        assertEquals(true, zombie.get("Baby"));
        // Item id 306 is saved as a number and put on the mob as IRON_HELMET, and the saved 0.5
        // drop chance becomes the float 0.5f.
        assertEquals("IRON_HELMET x1", zombie.get("Helmet").toString());
        assertEquals(0.5f, zombie.get("HelmetDropChance"));
    }

    @Test
    void myomAnswersEachRefusalAndSavesNothing() throws Exception {
        String notTrueOrFalse = ChatColor.RED + "For this option you can only use a true or false value!";
        // Each pair is a line and the start of its first reply; startsWith lets long help and
        // error messages be checked by their opening only.
        String[][] refusals = {
            {"/myom Zombie health abc", ChatColor.RED + "The amount needs to be a number.  'abc' is not a number."},
            {"/myom CustomDeath ZombieDeath itemdrops2 gold", ChatColor.RED + "The amount needs to be a number.  'gold' is not a number."},
            {"/myom Zombie dropchancelegs lots", ChatColor.RED + "The amount needs to be a decimal.  'lots' is not a decimal."},
            {"/myom Zombie namevisible yes", notTrueOrFalse},
            {"/myom SkeletonCommand True", notTrueOrFalse},
            {"/myom CustomDeath SkeletonDeathUse maybe", notTrueOrFalse},
            {"/myom Zombie helmet 9999", ChatColor.RED + "'9999' is not an item id."},
            {"/myom Ghast helmet 306", ChatColor.RED + "That option is only availble for Skeletons and Zombies!"},
            {"/myom Slime baby true", "That option is only availble for Zombies!"},
            {"/myom Zombie witherchance 2", "This option is only availble for Skeletons!"},
            {"/myom Zombie spiderjockey true", "That option is only availble for Spiders!"},
            {"/myom Zombie supercharged true", "That option is only availble for Creepers!"},
            {"/myom Zombie wings true", ChatColor.RED + "What you entered did not match any of the options for mobtypes!"},
            {"/myom skeletonspawnnatural true", ChatColor.RED + "Make sure to capitalize names!"},
            {"/myom zombie health 5", "How to use: '/myom <mobtype, if editing a mob>"},
            {"/myom CustomDeath ZombieDeath alertplayersdeathmessage hi", "This can only be edited in the config!"},
            {"/myom CustomDeath ZombieDeath wings 1", ChatColor.RED + "What you entered did not match any options! For itemdrops"},
            {"/myom Custom ZombieDeath ExpAmountDropped 1", ChatColor.RED + "What you entered did not match any options! When editing"},
            {"/myom", "How to use: '/myom <mobtype, if editing a mob>"},
            {"/myom Zombie", "How to use: '/myom <mobtype, if editing a mob>"},
            {"/myom CustomDeath ZombieDeath alertplayersdeathmessage The end", ChatColor.RED + "You put too many words!"}};
        for (String[] refusal : refusals) {
            assertTrue(server.handle(refusal[0]).get(0).startsWith(refusal[1]), refusal[0]);
        }
        // No refused line may save anything, so the file must still match the shipped config
        // exactly.
        assertEquals(new String(getClass().getResourceAsStream("/config.yml").readAllBytes()), Files.readString(configFile().toPath()));
    }

    @Test
    void configuredBossesDealTheirDamageWhileCustomDamageIsOn() {
        // The command boss is #1. The natural creeper, spawned with its natural switch off, stays
        // plain and is #2; hit and kill number mobs from one in spawn order.
        server.handle("/customcreeper");
        server.handle("/myom CreeperSpawnNatural false");
        server.handle("spawn CREEPER");
        // The boss hits for its configured 10, while the plain creeper hits for 2.
        assertEquals("The player takes 10.0 damage from #1 CREEPER", server.handle("hit 1").get(0));
        assertEquals("The player takes 2.0 damage from #2 CREEPER", server.handle("hit 2").get(0));
        // The new damage applies to the boss that already exists, which now hits for 12.
        server.handle("/myom Creeper damage 12");
        assertEquals("The player takes 12.0 damage from #1 CREEPER", server.handle("hit 1").get(0));
        // With UseCustomDamage off, the boss hits like a plain creeper.
        server.handle("/myom UseCustomDamage false");
        assertEquals("The player takes 2.0 damage from #1 CREEPER", server.handle("hit 1").get(0));
    }

    @Test
    void configuredBossesDropTheirConfiguredItemsAndExp() {
        server.handle("/customblaze");
        // The blaze boss's death broadcasts its slain message and drops every configured item with
        // 50 exp.
        assertEquals(List.of("The Blaze Boss has been slain!",
                "#1 BLAZE dies and drops [BLAZE_ROD x1, IRON_INGOT x1, GOLD_INGOT x1, DIAMOND x1, EMERALD x1] and 50 exp"),
                server.handle("kill 1"));
    }

    @Test
    void percentDropsAlertsAndSwitchesDecideWhatADeathDrops() {
        // With usepercentdrops on and percentitemdrops2 to 5 at 1000000, the kill below drops only
        // the bone. Alerts off silences the slain message, and exp becomes 7.
        for (String line : new String[] {"usepercentdrops true", "percentitemdrops2 1000000", "percentitemdrops3 1000000",
            "percentitemdrops4 1000000", "percentitemdrops5 1000000", "alertplayersondeath false", "ExpAmountDropped 7"}) {
            server.handle("/myom CustomDeath SkeletonDeath " + line);
        }
        server.handle("/customskeleton");
        assertEquals(List.of("#1 SKELETON dies and drops [BONE x1] and 7 exp"), server.handle("kill 1"));
        // Without its custom death, the boss drops its worn armour, its bow and 5 exp.
        String equipment = "[IRON_HELMET x1, IRON_CHESTPLATE x1, IRON_LEGGINGS x1, IRON_BOOTS x1, BOW x1] and 5 exp";
        // Switching off only this mob's death section brings back the equipment drops.
        server.handle("/myom CustomDeath SkeletonDeathUse false");
        server.handle("/customskeleton");
        assertEquals(List.of("#2 SKELETON dies and drops " + equipment), server.handle("kill 2"));
        server.handle("/myom CustomDeath SkeletonDeathUse true");
        // The global UseCustomDeaths switch overrides a mob's section that is still on.
        server.handle("/myom UseCustomDeaths false");
        server.handle("/customskeleton");
        assertEquals(List.of("#3 SKELETON dies and drops " + equipment), server.handle("kill 3"));
        server.handle("/myom UseCustomDeaths true");
        server.handle("/myom SkeletonSpawnNatural false");
        // A plain natural skeleton carries nothing, so it drops nothing and 5 exp.
        server.handle("spawn SKELETON");
        assertEquals(List.of("#4 SKELETON dies and drops [] and 5 exp"), server.handle("kill 4"));
    }
}
