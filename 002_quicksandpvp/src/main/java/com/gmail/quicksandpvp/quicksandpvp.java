/*
 * Turns some spawning skeletons, slimes, zombies, magma cubes and wolves into stronger variants on
 * a configurable one-in-N chance, and lets players summon those variants by command. onEnable
 * writes the bundled config.yml if it is absent and registers the class as its own listener, so
 * onEntitySpawn is then called on every creature spawn and reads the config each time. onCommand
 * rejects non-players, then checks a permission and, for every command except giantzombie, a
 * config toggle before spawning at the player's location. Both paths reuse the potion effects and
 * item stacks held in fields; the leather chestplate and the random field are mutable state shared
 * across all calls.
 */
package com.gmail.quicksandpvp;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Giant;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Wolf;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public final class quicksandpvp extends JavaPlugin implements Listener {

    /**
     * Duration is in ticks: 70000 ticks at 20 per second is 3500 seconds, about 58 minutes. The
     * amplifier is zero-based, so 2 gives Speed III.
     */
    PotionEffect speed2 = new PotionEffect(PotionEffectType.SPEED, 70000, 2);
    /**
     * Amplifier 1 is level II; the same 70000-tick duration applies to every effect here.
     */
    PotionEffect fireresistance = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 70000, 1);
    PotionEffect invisible = new PotionEffect(PotionEffectType.INVISIBILITY, 70000, 1);
    /**
     * One stack instance, handed to every Shadow made by either path.
     */
    ItemStack stonehoe = new ItemStack(Material.STONE_HOE, 1);
    /**
     * Shared stack whose meta is recoloured black and written back each time a Shadow is made,
     * before it is equipped.
     */
    ItemStack leatherchestplate = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
    /**
     * Overwritten by every roll in onEntitySpawn and read only right after it is set.
     */
    int random;

    public void onEnable() {
        // Copies the bundled config.yml into the data folder only on first run, so an existing
        // edited file is left in place.
        if (!new File(getDataFolder(), "config.yml").exists()) {
            saveResource("config.yml", false);

        }
        // Without this registration onEntitySpawn would never be called.
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(this, this);
        // copyDefaults makes keys found only in the bundled defaults visible through getConfig
        // when the file on disk lacks them.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();

    }

    /**
     * No spawn reason is checked, so spawns from any source, including this plugin's own commands,
     * go through the same rolls.
     */
    @EventHandler
    public void onEntitySpawn(CreatureSpawnEvent event) {
        // The casts to Slime, MagmaCube and Wolf below are valid only because each sits inside the
        // matching entity-type branch.
        LivingEntity boss = event.getEntity();
        // A skeleton gets two independent rolls; if both hit, the Shadow settings run second and
        // replace the Berserk name, health, armour, weapon and drop chances.
        if (event.getEntityType() == EntityType.SKELETON) {
            if (getConfig().getBoolean("BerserkSkeletonInfo.spawnnaturally")) {
                int Berserkrate = getConfig().getInt("BerserkSkeletonInfo.naturalspawnrate");
                // Yields 1..rate uniformly, so a conversion happens with chance 1/rate. With rate
                // 50: Math.random()*50 is in [0,50), the cast gives 0..49, plus 1 gives 1..50, and
                // only 1 converts. A rate of 1, or 0 (which getInt returns for a missing key),
                // makes the product truncate to 0, so every spawn converts.
                random = 1 + (int) (Math.random() * ((Berserkrate - 1) + 1));
                if (random == 1) {
                    // Max health is raised first because Bukkit rejects a health value above the
                    // current maximum.
                    boss.setMaxHealth(25.0);
                    boss.setHealth(25.0);
                    boss.setCustomName(ChatColor.DARK_RED + "Berserk Skeleton");
                    // The true flag forces this effect to replace any speed effect the entity
                    // already has.
                    boss.addPotionEffect(speed2, true);
                    boss.setCustomNameVisible(true);
                    boss.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE, 1));
                    boss.getEquipment().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS, 1));
                    boss.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS, 1));
                    boss.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET, 1));
                    boss.getEquipment().setItemInHand(new ItemStack(Material.DIAMOND_SWORD, 1));
                    // Each diamond piece has a 10% chance to drop on death.
                    boss.getEquipment().setChestplateDropChance(0.1f);
                    boss.getEquipment().setLeggingsDropChance(0.1f);
                    boss.getEquipment().setBootsDropChance(0.1f);
                    boss.getEquipment().setItemInHandDropChance(0.1f);
                    boss.getEquipment().setHelmetDropChance(0.1f);

                }
            }
            if (getConfig().getBoolean("ShadowInfo.spawnnaturally")) {
                int Shadowrate = getConfig().getInt("ShadowInfo.naturalspawnrate");
                random = 1 + (int) (Math.random() * ((Shadowrate - 1) + 1));
                if (random == 1) {
                    // 700000000 ticks is about 405 days of burning; the fire-resistance effect
                    // added next protects it while that effect lasts.
                    boss.setFireTicks(700000000);
                    boss.setCustomName("Shadow");
                    boss.addPotionEffect(fireresistance, true);
                    boss.setCustomNameVisible(true);
                    boss.setMaxHealth(50.0);
                    boss.setHealth(50.0);
                    boss.addPotionEffect(invisible);
                    boss.addPotionEffect(speed2);
                    boss.getEquipment().setHelmet(new ItemStack(Material.SKULL_ITEM));
                    // The cast relies on a leather chestplate carrying leather-armour meta.
                    // setItemMeta must run before the stack is equipped, or the Shadow would wear
                    // the chestplate without the black colour.
                    LeatherArmorMeta meta = (LeatherArmorMeta) leatherchestplate.getItemMeta();
                    meta.setColor(Color.BLACK);
                    // Leggings and boots are cleared, leaving only the skull and chestplate as
                    // armour.
                    boss.getEquipment().setLeggings(null);
                    boss.getEquipment().setBoots(null);
                    leatherchestplate.setItemMeta(meta);
                    boss.getEquipment().setChestplate(leatherchestplate);
                    boss.getEquipment().setItemInHand(stonehoe);
                    // Zero chance on every slot, so none of the Shadow's gear drops.
                    boss.getEquipment().setItemInHandDropChance(0.0f);
                    boss.getEquipment().setHelmetDropChance(0.0f);
                    boss.getEquipment().setChestplateDropChance(0.0f);
                    boss.getEquipment().setBootsDropChance(0.0f);
                    boss.getEquipment().setLeggingsDropChance(0.0f);
                }

            }
        } else if (event.getEntityType() == EntityType.SLIME) {
            if (getConfig().getBoolean("GiantSlimeInfo.spawnnaturally")) {
                int Slimerate = getConfig().getInt("GiantSlimeInfo.naturalspawnrate");
                // Same 1..rate roll as for skeletons, with the chance read from the slime's own
                // config key.
                random = 1 + (int) (Math.random() * ((Slimerate - 1) + 1));
                if (random == 1) {
                    boss.setMaxHealth(25.0);
                    boss.setHealth(25.0);
                    ((Slime) boss).setSize(20);

                }
            }
        } else if (event.getEntityType() == EntityType.ZOMBIE) {
            if (getConfig().getBoolean("GiantZombieInfo.spawnnaturally")) {
                int Giantrate = getConfig().getInt("GiantZombieInfo.naturalspawnrate");
                random = 1 + (int) (Math.random() * ((Giantrate - 1) + 1));
                if (random == 1) {

                    // The zombie spawn is cancelled and a Giant is spawned in its place at the
                    // same location. A Giant is a different entity type, so its spawn event does
                    // not re-enter this zombie branch.
                    event.setCancelled(true);
                    Location spawn = event.getLocation();
                    spawn.getWorld().spawnCreature(spawn, EntityType.GIANT);
                }
            }
        } else if (event.getEntityType() == EntityType.MAGMA_CUBE) {
            if (getConfig().getBoolean("GiantMagmaCubeInfo.spawnnaturally")) {
                int Cuberate = getConfig().getInt("GiantMagmaCubeInfo.naturalspawnrate");
                random = 1 + (int) (Math.random() * ((Cuberate - 1) + 1));
                if (random == 1) {
                    boss.setMaxHealth(25.0);
                    boss.setHealth(25.0);
                    ((MagmaCube) boss).setSize(20);
                }
            }
        } else if (event.getEntityType() == EntityType.WOLF) {

            if (getConfig().getBoolean("FireWolfInfo.spawnnaturally")) {
                int Wolfrate = getConfig().getInt("FireWolfInfo.naturalspawnrate");
                random = 1 + (int) (Math.random() * ((Wolfrate - 1) + 1));
                // The wolf is made unable to breed and hostile, then marked by name and set
                // burning.
                if (random == 1) {
                    ((Wolf) boss).setBreed(false);
                    ((Wolf) boss).setAngry(true);
                    boss.setCustomName(ChatColor.DARK_RED + "Fire Wolf");
                    boss.setCustomNameVisible(true);
                    // 1000000000 ticks of fire, about 50 million seconds; fire resistance limits
                    // the harm while it lasts.
                    boss.setFireTicks(1000000000);
                    boss.addPotionEffect(fireresistance, true);
                }
            }
        }

    }


    /**
     * Dispatch compares the label the player typed, ignoring case. Returning true for every label
     * keeps Bukkit from printing the command's usage text.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {

        // Non-players are turned away because every command spawns at the sender's own location
        // and world.
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players can use this command!");
            return true;
        }
        Player player = (Player) sender;

        // The toggles read here ("GiantSlime" and the like) are separate keys from the
        // "...Info.spawnnaturally" ones used for natural spawns, so commands and natural
        // conversion are switched on and off independently.
        if (commandLabel.equalsIgnoreCase("giantslime")) {
            if (player.hasPermission("moremobtypes.giantslime")) {
                if (getConfig().getBoolean("GiantSlime")) {
                    player.sendMessage(ChatColor.DARK_PURPLE + "[MoreMobTypes] " + ChatColor.WHITE + "You have spawned a Giant Slime!");
                    Location location = player.getLocation();
                    // This spawn also fires a CreatureSpawnEvent, so the natural-spawn roll in
                    // onEntitySpawn applies to it as well.
                    LivingEntity giantslime = player.getWorld().spawnCreature(location, EntityType.SLIME);

                    ((Slime) giantslime).setSize(20);

                } else {
                    player.sendMessage(ChatColor.GRAY + "You have Giant Slimes turned off in your config!");
                }
            } else {
                player.sendMessage("You do not have Permission!");
            }

        }

        // These are separate ifs rather than an else-if chain, but the labels differ, so at most
        // one branch runs for a given command.
        if (commandLabel.equalsIgnoreCase("giantmagmacube")) {
            if (player.hasPermission("moremobtypes.giantmagmacube")) {
                if (getConfig().getBoolean("GiantMagmaCube")) {
                    player.sendMessage(ChatColor.DARK_PURPLE + "[MoreMobTypes] " + ChatColor.WHITE + "You have spawned a Giant MagmaCube!");
                    Location location = player.getLocation();
                    LivingEntity magmacube = player.getWorld().spawnCreature(location, EntityType.MAGMA_CUBE);
                    ((MagmaCube) magmacube).setSize(20);

                } else {
                    player.sendMessage(ChatColor.GRAY + "You have Giant MagmaCubes turned off in your config!");
                }
            } else {
                player.sendMessage("You do not have Permission!");
            }

        }


        // From here the checks form a single else-if chain.
        if (commandLabel.equalsIgnoreCase("berserkskeleton")) {
            if (player.hasPermission("moremobtypes.berserkskeleton")) {
                if (getConfig().getBoolean("BerserkSkeleton")) {
                    player.sendMessage(ChatColor.DARK_PURPLE + "[MoreMobTypes] " + ChatColor.WHITE + "You have spawned a Beserk Skeleton!");
                    Location location = player.getLocation();
                    LivingEntity berserkskeleton = player.getWorld().spawnCreature(location, EntityType.SKELETON);
                    // Repeats the Berserk setup from onEntitySpawn; the two copies must be changed
                    // together to keep commanded and natural Berserk Skeletons alike.
                    berserkskeleton.setMaxHealth(25.0);
                    berserkskeleton.setHealth(25.0);
                    berserkskeleton.setCustomName(ChatColor.DARK_RED + "Berserk Skeleton");
                    berserkskeleton.addPotionEffect(speed2, true);
                    berserkskeleton.setCustomNameVisible(true);
                    berserkskeleton.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE, 1));
                    berserkskeleton.getEquipment().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS, 1));
                    berserkskeleton.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS, 1));
                    berserkskeleton.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET, 1));
                    berserkskeleton.getEquipment().setItemInHand(new ItemStack(Material.DIAMOND_SWORD, 1));
                    berserkskeleton.getEquipment().setChestplateDropChance(0.1f);
                    berserkskeleton.getEquipment().setLeggingsDropChance(0.1f);
                    berserkskeleton.getEquipment().setBootsDropChance(0.1f);
                    berserkskeleton.getEquipment().setItemInHandDropChance(0.1f);
                    berserkskeleton.getEquipment().setHelmetDropChance(0.1f);
                } else {
                    player.sendMessage(ChatColor.GRAY + "You have BerserkSkeletons turned off in your config!");
                }
            } else {
                player.sendMessage("You do not have Permission!");
            }
        } else if (commandLabel.equalsIgnoreCase("giantzombie")) {
            // Only the permission is checked here; no config toggle applies to summoned Giants.
            if (player.hasPermission("moremobtypes.giantzombie")) {
                player.sendMessage(ChatColor.DARK_PURPLE + "[MoreMobTypes] " + ChatColor.WHITE + "You have spawned a Giant!");
                // The class-based spawn returns the entity already typed, so no cast is needed.
                player.getWorld().spawn(player.getLocation(), Giant.class);
            } else {
                player.sendMessage("You do not have Permission!");
            }


        } else if (commandLabel.equalsIgnoreCase("firewolf")) {
            if (player.hasPermission("moremobtypes.firewolf")) {
                if (getConfig().getBoolean("FireWolf")) {
                    player.sendMessage(ChatColor.DARK_PURPLE + "[MoreMobTypes] " + ChatColor.WHITE + "You have spawned a firewolf!");
                    // Same wolf setup as the natural Fire Wolf, without a random roll.
                    Wolf hellhound = player.getWorld().spawn(player.getLocation(), Wolf.class);
                    hellhound.setBreed(false);
                    hellhound.setAngry(true);
                    hellhound.setCustomName(ChatColor.DARK_RED + "Fire Wolf");
                    hellhound.setCustomNameVisible(true);
                    hellhound.setFireTicks(1000000000);
                    hellhound.addPotionEffect(fireresistance, true);
                } else {
                    player.sendMessage(ChatColor.GRAY + "You have Fire Wolves turned off in your config!");

                }
            } else {
                player.sendMessage("You do not have Permission!");
            }

        } else if (commandLabel.equalsIgnoreCase("shadow")) {
            if (player.hasPermission("moremobtypes.shadow")) {
                if (getConfig().getBoolean("Shadow")) {
                    player.sendMessage(ChatColor.DARK_PURPLE + "[MoreMobTypes] " + ChatColor.WHITE + "You have spawned a Shadow!");
                    // Mirrors the Shadow setup in onEntitySpawn, including reuse of the shared
                    // chestplate and hoe stacks, so changes to either copy should be made to both.
                    Skeleton skull = player.getWorld().spawn(player.getLocation(), Skeleton.class);
                    skull.setFireTicks(700000000);
                    skull.setCustomName("Shadow");
                    skull.addPotionEffect(fireresistance, true);
                    skull.setCustomNameVisible(true);
                    skull.setMaxHealth(50.0);
                    skull.setHealth(50.0);
                    skull.addPotionEffect(invisible);
                    skull.addPotionEffect(speed2);
                    skull.getEquipment().setHelmet(new ItemStack(Material.SKULL_ITEM));
                    LeatherArmorMeta meta = (LeatherArmorMeta) leatherchestplate.getItemMeta();
                    meta.setColor(Color.BLACK);
                    skull.getEquipment().setLeggings(null);
                    skull.getEquipment().setBoots(null);
                    leatherchestplate.setItemMeta(meta);
                    skull.getEquipment().setChestplate(leatherchestplate);
                    skull.getEquipment().setItemInHand(stonehoe);
                    skull.getEquipment().setItemInHandDropChance(0.0f);
                    skull.getEquipment().setHelmetDropChance(0.0f);
                    skull.getEquipment().setChestplateDropChance(0.0f);
                    skull.getEquipment().setBootsDropChance(0.0f);
                    skull.getEquipment().setLeggingsDropChance(0.0f);
                } else {
                    player.sendMessage(ChatColor.GRAY + "You have shadows turned off in your config!");
                }
            } else {
                player.sendMessage("You do not have Permission!");
            }
        }

        // Unknown labels fall through to here too and are reported as handled.
        return true;
    }
}
