/*
 * Customises some hostile mobs from the plugin's config.yml: a share of natural spawns of nine mob
 * types, and any mob a player summons with a per-mob command. Each setting is read again at the
 * moment of use. onEnable writes the default config and registers this class and two helper
 * classes as listeners. onCreatureSpawn then rolls a 1-in-spawnrate chance for each natural spawn
 * and applies that type's Edit section: health, equipment, name, burning, type-specific flags and
 * an optional broadcast. onCommand spawns the same configured mobs at the player and also handles
 * /myom, which checks its arguments, writes them into the config and saves it, so the next spawn
 * uses the new values without a reload. The fields random and worked are scratch state that both
 * entry points share.
 */
package com.gmail.quicksandpvp;

import java.io.File;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Blaze;
import org.bukkit.entity.CaveSpider;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Ghast;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class quicksandpvp extends JavaPlugin implements Listener {
	
	//Make plugin variables.
	private EntityDamageByEntityClass EntityDamageByEntityClass = new EntityDamageByEntityClass(this);
	/**
	 * Both helper listeners are built with a reference to this plugin while the plugin object
	 * itself is being constructed. They receive no events until onEnable registers them.
	 */
	private EntityDeathEventClass EntityDeathEventClass = new EntityDeathEventClass(this);
	/**
	 * Holds the most recent dice roll and is overwritten by every spawn-rate roll and wither roll.
	 * Each roll is read straight after it is made, so no value is carried from one spawn or
	 * command to the next.
	 */
	int random;
	/**
	 * Result of the latest /myom value check. It is set true before a parse, set false by a failed
	 * parse or an unknown item id, and tested before anything is written to the config.
	 */
	boolean worked;
	/**
	 * Runs when the plugin is enabled. The config file must be on disk and the listeners
	 * registered before any spawn or command reaches code that reads getConfig.
	 */
	@Override
	public void onEnable(){
		// Looks for config.yml inside the plugin's own data folder.
		File file = new File(getDataFolder(), "config.yml");
		if(!file.exists()) {
            // Copies the bundled config.yml out of the jar only when no file exists yet. The false
            // argument means an existing file is never replaced.
            this.saveResource("config.yml", false);
        }
		//Register plugin Classes when Plugin is enabled.
		PluginManager pm = getServer().getPluginManager();
		// Registering this object connects onCreatureSpawn to CreatureSpawnEvent. Without this
		// call, natural spawns are never customised.
		pm.registerEvents(this, this);
		// The damage listener is registered against this plugin, so Bukkit ties its handlers to
		// this plugin's enable and disable.
		pm.registerEvents(this.EntityDamageByEntityClass, this);
		// The death listener is registered the same way as the damage listener.
		pm.registerEvents(this.EntityDeathEventClass, this);
		// With copyDefaults on, keys that exist in the bundled defaults but are missing from the
		// file on disk are written out the next time the config is saved. Each saveConfig in /myom
		// therefore also fills in missing defaults.
		getConfig().options().copyDefaults(true);
        // Writes the bundled config only if config.yml is still absent. After the saveResource
        // check above, this normally has nothing to do.
        saveDefaultConfig();
		}
	//Enable the main event, entity spawn.
    @EventHandler(priority = EventPriority.HIGHEST)
    public void onCreatureSpawn(CreatureSpawnEvent event) {
    	// Only NATURAL spawns are customised here. World.spawn raises its event with the CUSTOM
    	// reason, so mobs created by the commands below, and the spider jockey's rider, are not
    	// rolled a second time by this handler.
    	if (event.getSpawnReason() == CreatureSpawnEvent.SpawnReason.NATURAL){
	    	//For Skeletons
			if(event.getEntityType() == EntityType.SKELETON && getConfig().getBoolean("SkeletonSpawnNatural")){
				// A spawnrate of N means roughly one natural spawn in N is customised.
				int skeletonrate = getConfig().getInt("SkeletonEdit.spawnrate");
				// Math.random() is in [0,1), so the product lies in [0,N), truncates to 0..N-1,
				// and adding 1 gives 1..N with equal odds. With N = 4 the roll is 1 a quarter of
				// the time. With N = 1 or N = 0 the product truncates to 0, the roll is always 1,
				// and every natural skeleton is customised.
				random = 1 + (int)(Math.random() * ((skeletonrate - 1) + 1));
				if(random == 1){
				Skeleton boss = (Skeleton) event.getEntity();
				// Drop chances come out of the config as doubles and are narrowed to float further
				// down, where the equipment setters are called.
				double dropchancehelmet = getConfig().getDouble("SkeletonEdit.dropchancehelmet");
				double dropchancechestplate = getConfig().getDouble("SkeletonEdit.dropchancechestplate");
				double dropchanceboots = getConfig().getDouble("SkeletonEdit.dropchanceboots");
				double dropchanceiteminhand = getConfig().getDouble("SkeletonEdit.dropchanceiteminhand");
				double dropchancelegs = getConfig().getDouble("SkeletonEdit.dropchancelegs");
				double health = getConfig().getDouble("SkeletonEdit.health");
				String name = getConfig().getString("SkeletonEdit.name");
				boolean namevisible = getConfig().getBoolean("SkeletonEdit.namevisible");
				int fireticks = getConfig().getInt("SkeletonEdit.fireticks");
				boolean removewhenfaraway = getConfig().getBoolean("SkeletonEdit.removewhenfaraway");
				// Armour and the held item are stored as numeric item ids and resolved with
				// Material.getMaterial(int). /myom only stores ids for which this same lookup
				// finds a material.
				ItemStack boots = new ItemStack(Material.getMaterial(getConfig().getInt("SkeletonEdit.boots")));
				ItemStack chestplate = new ItemStack(Material.getMaterial(getConfig().getInt("SkeletonEdit.chestplate")));
				ItemStack legs = new ItemStack(Material.getMaterial(getConfig().getInt("SkeletonEdit.legs")));
				ItemStack helmet = new ItemStack(Material.getMaterial(getConfig().getInt("SkeletonEdit.helmet")));
				ItemStack iteminhand = new ItemStack(Material.getMaterial(getConfig().getInt("SkeletonEdit.iteminhand")));
				boolean canpickupitems = getConfig().getBoolean("SkeletonEdit.canpickupitems");
				// With removewhenfaraway false, the customised mob is not despawned when players
				// move away from it.
				boss.setRemoveWhenFarAway(removewhenfaraway);
				boss.getEquipment().setBoots(boots);
				boss.getEquipment().setChestplate(chestplate);
				boss.getEquipment().setLeggings(legs);
				boss.getEquipment().setHelmet(helmet);
				boss.getEquipment().setItemInHand(iteminhand);
				// Maximum health is set before current health because Bukkit's setHealth rejects
				// values above the current maximum. Swapping these two calls would make any
				// configured health above the mob's default maximum fail.
				boss.setMaxHealth(health);
				boss.setHealth(health);
				boss.setCanPickupItems(canpickupitems);
				// A second, independent roll on witherchance that only skeletons already chosen by
				// the spawnrate roll get. For example, spawnrate 10 and witherchance 5 turn about
				// one natural skeleton in 50 into a wither skeleton.
				if(getConfig().getBoolean("SkeletonEdit.usewither")){
					int witherchance = getConfig().getInt("SkeletonEdit.witherchance");
					random = 1 + (int)(Math.random() * ((witherchance - 1) + 1));
					if(random == 1){
						boss.setSkeletonType(Skeleton.SkeletonType.WITHER);
					} 
				}
				// The name and its visibility are applied together or not at all. With
				// usecustomnameatall false, the name and namevisible values read above have no
				// effect.
				if(getConfig().getBoolean("SkeletonEdit.usecustomnameatall")){
					boss.setCustomName(name);
					boss.setCustomNameVisible(namevisible);
				}
				// Narrowed to float because the equipment drop-chance setters take float; a stored
				// 0.25 becomes 0.25f.
				boss.getEquipment().setBootsDropChance((float) dropchanceboots);
				boss.getEquipment().setChestplateDropChance((float) dropchancechestplate);
				boss.getEquipment().setLeggingsDropChance((float) dropchancelegs);
				boss.getEquipment().setItemInHandDropChance((float) dropchanceiteminhand);
				boss.getEquipment().setHelmetDropChance((float) dropchancehelmet);
				// Sets how many ticks the mob starts out burning; 20 ticks make one second, so 100
				// means five seconds of fire, and 0 leaves it unlit.
				boss.setFireTicks(fireticks);
				// Sends the configured message to every online player each time a customised
				// skeleton appears.
				if(getConfig().getBoolean("SkeletonEdit.alertplayersonspawn")){
					Bukkit.broadcastMessage(getConfig().getString("SkeletonEdit.alertplayersmessage"));
				}
				}
		//For Zombies
			}
			// Same steps as the skeleton block, reading ZombieEdit, with the baby flag added and
			// no wither roll.
			if(event.getEntityType() == EntityType.ZOMBIE && getConfig().getBoolean("ZombieSpawnNatural")){
				int zombierate = getConfig().getInt("ZombieEdit.spawnrate");
				// Same 1-in-N roll as for skeletons; it reuses the shared random field, which no
				// later code reads.
				random = 1 + (int)(Math.random() * ((zombierate - 1) + 1));
				if(random == 1){
				Zombie boss = (Zombie) event.getEntity();
				boolean baby = getConfig().getBoolean("ZombieEdit.baby");
				boolean removewhenfaraway = getConfig().getBoolean("ZombieEdit.removewhenfaraway");
				double dropchancehelmet = getConfig().getDouble("ZombieEdit.dropchancehelmet");
				double dropchancechestplate = getConfig().getDouble("ZombieEdit.dropchancechestplate");
				double dropchanceboots = getConfig().getDouble("ZombieEdit.dropchanceboots");
				double dropchanceiteminhand = getConfig().getDouble("ZombieEdit.dropchanceiteminhand");
				double dropchancelegs = getConfig().getDouble("ZombieEdit.dropchancelegs");
				double health = getConfig().getDouble("ZombieEdit.health");
				String name = getConfig().getString("ZombieEdit.name");
				boolean namevisible = getConfig().getBoolean("ZombieEdit.namevisible");
				boolean canpickupitems = getConfig().getBoolean("ZombieEdit.canpickupitems");
				int fireticks = getConfig().getInt("ZombieEdit.fireticks");
				ItemStack boots = new ItemStack(Material.getMaterial(getConfig().getInt("ZombieEdit.boots")));
				ItemStack chestplate = new ItemStack(Material.getMaterial(getConfig().getInt("ZombieEdit.chestplate")));
				ItemStack legs = new ItemStack(Material.getMaterial(getConfig().getInt("ZombieEdit.legs")));
				ItemStack helmet = new ItemStack(Material.getMaterial(getConfig().getInt("ZombieEdit.helmet")));
				ItemStack iteminhand = new ItemStack(Material.getMaterial(getConfig().getInt("ZombieEdit.iteminhand")));
				boss.setRemoveWhenFarAway(removewhenfaraway);
				// baby comes from ZombieEdit.baby and is applied to every customised natural
				// zombie.
				boss.setBaby(baby);
				boss.getEquipment().setBoots(boots);
				boss.getEquipment().setChestplate(chestplate);
				boss.getEquipment().setLeggings(legs);
				boss.getEquipment().setHelmet(helmet);
				boss.getEquipment().setItemInHand(iteminhand);
				boss.setMaxHealth(health);
				boss.setHealth(health);
				boss.setCanPickupItems(canpickupitems);
				if(getConfig().getBoolean("ZombieEdit.usecustomnameatall")){
					boss.setCustomName(name);
					boss.setCustomNameVisible(namevisible);
				}
				boss.getEquipment().setBootsDropChance((float) dropchanceboots);
				boss.getEquipment().setChestplateDropChance((float) dropchancechestplate);
				boss.getEquipment().setLeggingsDropChance((float) dropchancelegs);
				boss.getEquipment().setItemInHandDropChance((float) dropchanceiteminhand);
				boss.getEquipment().setHelmetDropChance((float) dropchancehelmet);
				boss.setFireTicks(fireticks);
				if(getConfig().getBoolean("ZombieEdit.alertplayersonspawn")){
					Bukkit.broadcastMessage(getConfig().getString("ZombieEdit.alertplayersmessage"));
				}
				}
		//For Spiders
				}
				// Spiders get no equipment settings. Only health, despawning, name, burning, the
				// broadcast and the jockey option apply.
				if(event.getEntityType() == EntityType.SPIDER && getConfig().getBoolean("SpiderSpawnNatural")){
					int spiderrate = getConfig().getInt("SpiderEdit.spawnrate");
					// 1-in-spawnrate roll; a spawnrate of 1 or 0 customises every natural spider.
					random = 1 + (int)(Math.random() * ((spiderrate - 1) + 1));
					if(random == 1){
					Spider boss = (Spider) event.getEntity();
					boolean removewhenfaraway = getConfig().getBoolean("SpiderEdit.removewhenfaraway");
					double health = getConfig().getDouble("SpiderEdit.health");
					String name = getConfig().getString("SpiderEdit.name");
					boolean namevisible = getConfig().getBoolean("SpiderEdit.namevisible");
					int fireticks = getConfig().getInt("SpiderEdit.fireticks");
					// Same maximum-before-current health order as for skeletons, so a health above
					// the default maximum is accepted.
					boss.setMaxHealth(health);
					boss.setHealth(health);
					boss.setRemoveWhenFarAway(removewhenfaraway);
					if(getConfig().getBoolean("SpiderEdit.spiderjockey")){
						// The rider is a plain skeleton spawned at the spider's own location. It
						// is created through World.spawn, so its CUSTOM reason keeps it out of the
						// SkeletonEdit customisation above. It is added whenever spiderjockey is
						// on.
						Skeleton rider = event.getLocation().getWorld().spawn(event.getLocation(), Skeleton.class);
						boss.setPassenger(rider);
					}
					if(getConfig().getBoolean("SpiderEdit.usecustomnameatall")){
						boss.setCustomName(name);
						boss.setCustomNameVisible(namevisible);
					}
					boss.setFireTicks(fireticks);
					if(getConfig().getBoolean("SpiderEdit.alertplayersonspawn")){
						Bukkit.broadcastMessage(getConfig().getString("SpiderEdit.alertplayersmessage"));
					}
					}
		//For Slimes
					}
					// Slimes add a size setting to the common health, name, burning and broadcast
					// steps.
					if(event.getEntityType() == EntityType.SLIME && getConfig().getBoolean("SlimeSpawnNatural")){
						int slimerate = getConfig().getInt("SlimeEdit.spawnrate");
						random = 1 + (int)(Math.random() * ((slimerate - 1) + 1));
						if(random == 1){
						Slime boss = (Slime) event.getEntity();
						boolean removewhenfaraway = getConfig().getBoolean("SlimeEdit.removewhenfaraway");
						double health = getConfig().getDouble("SlimeEdit.health");
						String name = getConfig().getString("SlimeEdit.name");
						boolean namevisible = getConfig().getBoolean("SlimeEdit.namevisible");
						int fireticks = getConfig().getInt("SlimeEdit.fireticks");
						int size = getConfig().getInt("SlimeEdit.size");
						// Size is applied before health, so the configured health values are the
						// last ones written to the slime.
						boss.setSize(size);
						boss.setMaxHealth(health);
						boss.setHealth(health);
						boss.setRemoveWhenFarAway(removewhenfaraway);
						if(getConfig().getBoolean("SlimeEdit.usecustomnameatall")){
							boss.setCustomName(name);
							boss.setCustomNameVisible(namevisible);
						}
						boss.setFireTicks(fireticks);
						if(getConfig().getBoolean("SlimeEdit.alertplayersonspawn")){
							Bukkit.broadcastMessage(getConfig().getString("SlimeEdit.alertplayersmessage"));
						}
						}
			//For MagmaCube
						}
						// Magma cubes follow the slime steps with the MagmaCubeEdit section,
						// including size before health.
						if(event.getEntityType() == EntityType.MAGMA_CUBE && getConfig().getBoolean("MagmaCubeSpawnNatural")){
							int magmacuberate = getConfig().getInt("MagmaCubeEdit.spawnrate");
							random = 1 + (int)(Math.random() * ((magmacuberate - 1) + 1));
							if(random == 1){
							MagmaCube boss = (MagmaCube) event.getEntity();
							boolean removewhenfaraway = getConfig().getBoolean("MagmaCubeEdit.removewhenfaraway");
							double health = getConfig().getDouble("MagmaCubeEdit.health");
							String name = getConfig().getString("MagmaCubeEdit.name");
							boolean namevisible = getConfig().getBoolean("MagmaCubeEdit.namevisible");
							int fireticks = getConfig().getInt("MagmaCubeEdit.fireticks");
							int size = getConfig().getInt("MagmaCubeEdit.size");
							// As with slimes, size comes first so health is written last.
							boss.setSize(size);
							boss.setMaxHealth(health);
							boss.setHealth(health);
							boss.setRemoveWhenFarAway(removewhenfaraway);
							if(getConfig().getBoolean("MagmaCubeEdit.usecustomnameatall")){
								boss.setCustomName(name);
								boss.setCustomNameVisible(namevisible);
							}
							boss.setFireTicks(fireticks);
							if(getConfig().getBoolean("MagmaCubeEdit.alertplayersonspawn")){
								Bukkit.broadcastMessage(getConfig().getString("MagmaCubeEdit.alertplayersmessage"));
							}
							}
				//For Ghasts
							}
							// Ghasts use only the common settings from GhastEdit: health,
							// despawning, name, burning and broadcast.
							if(event.getEntityType() == EntityType.GHAST && getConfig().getBoolean("GhastSpawnNatural")){
								int ghastrate = getConfig().getInt("GhastEdit.spawnrate");
								random = 1 + (int)(Math.random() * ((ghastrate - 1) + 1));
								if(random == 1){
								Ghast boss = (Ghast) event.getEntity();
								boolean removewhenfaraway = getConfig().getBoolean("GhastEdit.removewhenfaraway");
								double health = getConfig().getDouble("GhastEdit.health");
								String name = getConfig().getString("GhastEdit.name");
								boolean namevisible = getConfig().getBoolean("GhastEdit.namevisible");
								int fireticks = getConfig().getInt("GhastEdit.fireticks");
								boss.setMaxHealth(health);
								boss.setHealth(health);
								boss.setRemoveWhenFarAway(removewhenfaraway);
								if(getConfig().getBoolean("GhastEdit.usecustomnameatall")){
									boss.setCustomName(name);
									boss.setCustomNameVisible(namevisible);
								}
								boss.setFireTicks(fireticks);
								if(getConfig().getBoolean("GhastEdit.alertplayersonspawn")){
									Bukkit.broadcastMessage(getConfig().getString("GhastEdit.alertplayersmessage"));
								}
								}
					//For Creepers
						  }
								// Creepers add supercharged, which is passed to setPowered to make
								// a charged creeper.
								if(event.getEntityType() == EntityType.CREEPER && getConfig().getBoolean("CreeperSpawnNatural")){
									int creeperrate = getConfig().getInt("CreeperEdit.spawnrate");
									random = 1 + (int)(Math.random() * ((creeperrate - 1) + 1));
									if(random == 1){
									Creeper boss = (Creeper) event.getEntity();
									boolean removewhenfaraway = getConfig().getBoolean("CreeperEdit.removewhenfaraway");
									double health = getConfig().getDouble("CreeperEdit.health");
									String name = getConfig().getString("CreeperEdit.name");
									boolean namevisible = getConfig().getBoolean("CreeperEdit.namevisible");
									int fireticks = getConfig().getInt("CreeperEdit.fireticks");
									boolean supercharged = getConfig().getBoolean("CreeperEdit.supercharged");
									boss.setMaxHealth(health);
									boss.setHealth(health);
									boss.setPowered(supercharged);
									boss.setRemoveWhenFarAway(removewhenfaraway);
									if(getConfig().getBoolean("CreeperEdit.usecustomnameatall")){
										boss.setCustomName(name);
										boss.setCustomNameVisible(namevisible);
									}
									boss.setFireTicks(fireticks);
									if(getConfig().getBoolean("CreeperEdit.alertplayersonspawn")){
										Bukkit.broadcastMessage(getConfig().getString("CreeperEdit.alertplayersmessage"));
									}
									}
						//For Cave Spiders
							  }
									// Cave spiders are a separate entity type from spiders and
									// read CaveSpiderEdit. They have no jockey option.
									if(event.getEntityType() == EntityType.CAVE_SPIDER && getConfig().getBoolean("CaveSpiderSpawnNatural")){
										int cavespiderrate = getConfig().getInt("CaveSpiderEdit.spawnrate");
										random = 1 + (int)(Math.random() * ((cavespiderrate - 1) + 1));
										if(random == 1){
										CaveSpider boss = (CaveSpider) event.getEntity();
										boolean removewhenfaraway = getConfig().getBoolean("CaveSpiderEdit.removewhenfaraway");
										double health = getConfig().getDouble("CaveSpiderEdit.health");
										String name = getConfig().getString("CaveSpiderEdit.name");
										boolean namevisible = getConfig().getBoolean("CaveSpiderEdit.namevisible");
										int fireticks = getConfig().getInt("CaveSpiderEdit.fireticks");
										boss.setMaxHealth(health);
										boss.setHealth(health);
										boss.setRemoveWhenFarAway(removewhenfaraway);
										if(getConfig().getBoolean("CaveSpiderEdit.usecustomnameatall")){
											boss.setCustomName(name);
											boss.setCustomNameVisible(namevisible);
										}
										boss.setFireTicks(fireticks);
										if(getConfig().getBoolean("CaveSpiderEdit.alertplayersonspawn")){
											Bukkit.broadcastMessage(getConfig().getString("CaveSpiderEdit.alertplayersmessage"));
										}
										}
							//For Blaze
								  }
										// Blazes use only the common settings from BlazeEdit.
										if(event.getEntityType() == EntityType.BLAZE && getConfig().getBoolean("BlazeSpawnNatural")){
											int blazerate = getConfig().getInt("BlazeEdit.spawnrate");
											random = 1 + (int)(Math.random() * ((blazerate - 1) + 1));
											if(random == 1){
											Blaze boss = (Blaze) event.getEntity();
											boolean removewhenfaraway = getConfig().getBoolean("BlazeEdit.removewhenfaraway");
											double health = getConfig().getDouble("BlazeEdit.health");
											String name = getConfig().getString("BlazeEdit.name");
											boolean namevisible = getConfig().getBoolean("BlazeEdit.namevisible");
											int fireticks = getConfig().getInt("BlazeEdit.fireticks");
											boss.setMaxHealth(health);
											boss.setHealth(health);
											boss.setRemoveWhenFarAway(removewhenfaraway);
											if(getConfig().getBoolean("BlazeEdit.usecustomnameatall")){
												boss.setCustomName(name);
												boss.setCustomNameVisible(namevisible);
											}
											boss.setFireTicks(fireticks);
											if(getConfig().getBoolean("BlazeEdit.alertplayersonspawn")){
												Bukkit.broadcastMessage(getConfig().getString("BlazeEdit.alertplayersmessage"));
											}
											}
		}
							}
    }
    //create all the commands.
	    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
	        // The signature matches JavaPlugin.onCommand, so Bukkit calls this method for this
	        // plugin's commands. Non-player senders are turned away first because every branch
	        // needs a player's location or permission.
	        if(!(sender instanceof Player)) {
	        	sender.sendMessage("Only players can use this command!");
	        	return true;
	        }
	        // The cast holds because the instanceof check above returned for every other sender.
	        Player player = (Player) sender;
	        //skeleton
	        if(commandLabel.equalsIgnoreCase("customskeleton")) {
	        	// Each spawn command checks permission first, then its Command switch in the
	        	// config, and sends a different message for each refusal. Commands are matched on
	        	// the label the sender typed, ignoring case.
	        	if(player.hasPermission("CustomMobs.skeleton")){
	        		if(getConfig().getBoolean("SkeletonCommand")){
	        			// There is no spawnrate roll here: each permitted use spawns one skeleton
	        			// at the player's position, configured from the same SkeletonEdit section
	        			// as natural spawns.
	        			Skeleton boss = player.getWorld().spawn(player.getLocation(), Skeleton.class);
	        			double dropchancehelmet = getConfig().getDouble("SkeletonEdit.dropchancehelmet");
	        			double dropchancechestplate = getConfig().getDouble("SkeletonEdit.dropchancechestplate");
	        			double dropchanceboots = getConfig().getDouble("SkeletonEdit.dropchanceboots");
	        			double dropchanceiteminhand = getConfig().getDouble("SkeletonEdit.dropchanceiteminhand");
	        			double dropchancelegs = getConfig().getDouble("SkeletonEdit.dropchancelegs");
	        			double health = getConfig().getDouble("SkeletonEdit.health");
	        			String name = getConfig().getString("SkeletonEdit.name");

	    				boolean namevisible = getConfig().getBoolean("SkeletonEdit.namevisible");
	    				int fireticks = getConfig().getInt("SkeletonEdit.fireticks");
	    				boolean removewhenfaraway = getConfig().getBoolean("SkeletonEdit.removewhenfaraway");
	    				ItemStack boots = new ItemStack(Material.getMaterial(getConfig().getInt("SkeletonEdit.boots")));
	    				ItemStack chestplate = new ItemStack(Material.getMaterial(getConfig().getInt("SkeletonEdit.chestplate")));
	    				ItemStack legs = new ItemStack(Material.getMaterial(getConfig().getInt("SkeletonEdit.legs")));
	    				ItemStack helmet = new ItemStack(Material.getMaterial(getConfig().getInt("SkeletonEdit.helmet")));
	    				ItemStack iteminhand = new ItemStack(Material.getMaterial(getConfig().getInt("SkeletonEdit.iteminhand")));
	    				boolean canpickupitems = getConfig().getBoolean("SkeletonEdit.canpickupitems");
	    				boss.setRemoveWhenFarAway(removewhenfaraway);
	    				boss.getEquipment().setBoots(boots);
	    				boss.getEquipment().setChestplate(chestplate);
	    				boss.getEquipment().setLeggings(legs);
	    				boss.getEquipment().setHelmet(helmet);
	    				boss.getEquipment().setItemInHand(iteminhand);
	    				// Maximum first, then current health, for the same reason as in the spawn
	    				// handler.
	    				boss.setMaxHealth(health);
	    				boss.setHealth(health);
	    				boss.setCanPickupItems(canpickupitems);
	    				// The wither roll still applies, so a command-spawned skeleton becomes a
	    				// wither skeleton about one time in witherchance.
	    				if(getConfig().getBoolean("SkeletonEdit.usewither")){
	    					int witherchance = getConfig().getInt("SkeletonEdit.witherchance");
	    					random = 1 + (int)(Math.random() * ((witherchance - 1) + 1));
	    					if(random == 1){
	    						boss.setSkeletonType(Skeleton.SkeletonType.WITHER);
	    					} 
	    				}
	    				if(getConfig().getBoolean("SkeletonEdit.usecustomnameatall")){
	    					boss.setCustomName(name);
	    					boss.setCustomNameVisible(namevisible);
	    				}
	    				boss.getEquipment().setBootsDropChance((float) dropchanceboots);
	    				boss.getEquipment().setChestplateDropChance((float) dropchancechestplate);
	    				boss.getEquipment().setLeggingsDropChance((float) dropchancelegs);
	    				boss.getEquipment().setItemInHandDropChance((float) dropchanceiteminhand);
	    				boss.getEquipment().setHelmetDropChance((float) dropchancehelmet);
	    				boss.setFireTicks(fireticks);
	    				if(getConfig().getBoolean("SkeletonEdit.alertplayersonspawn")){
	    					Bukkit.broadcastMessage(getConfig().getString("SkeletonEdit.alertplayersmessage"));
	    				}	
	        		} else{
	        			// Sent when the player has permission but SkeletonCommand is false in the
	        			// config.
	        			player.sendMessage("You have Skeleton spawn by command off in your Config!");
	        		}
	    			} else{
	        			player.sendMessage("You do not have permission.");
	        	}
	        	}
	        //zombie
	        	if(commandLabel.equalsIgnoreCase("customzombie")) {
	        		// Zombie command: CustomMobs.zombie permission, then the ZombieCommand switch,
	        		// then the ZombieEdit settings including baby.
	        		if(player.hasPermission("CustomMobs.zombie")){
	        			if(getConfig().getBoolean("ZombieCommand")){
	        			// Spawned before the settings are read; one zombie per use, at the
	        			// player's feet.
	        			Zombie boss = player.getWorld().spawn(player.getLocation(), Zombie.class);
		        			boolean baby = getConfig().getBoolean("ZombieEdit.baby");
		    				boolean removewhenfaraway = getConfig().getBoolean("ZombieEdit.removewhenfaraway");
		    				double dropchancehelmet = getConfig().getDouble("ZombieEdit.dropchancehelmet");
		    				double dropchancechestplate = getConfig().getDouble("ZombieEdit.dropchancechestplate");
		    				double dropchanceboots = getConfig().getDouble("ZombieEdit.dropchanceboots");
		    				double dropchanceiteminhand = getConfig().getDouble("ZombieEdit.dropchanceiteminhand");
		    				double dropchancelegs = getConfig().getDouble("ZombieEdit.dropchancelegs");
		    				double health = getConfig().getDouble("ZombieEdit.health");
		    				String name = getConfig().getString("ZombieEdit.name");
		    				boolean namevisible = getConfig().getBoolean("ZombieEdit.namevisible");
		    				boolean canpickupitems = getConfig().getBoolean("ZombieEdit.canpickupitems");
		    				int fireticks = getConfig().getInt("ZombieEdit.fireticks");
		    				ItemStack boots = new ItemStack(Material.getMaterial(getConfig().getInt("ZombieEdit.boots")));
		    				ItemStack chestplate = new ItemStack(Material.getMaterial(getConfig().getInt("ZombieEdit.chestplate")));
		    				ItemStack legs = new ItemStack(Material.getMaterial(getConfig().getInt("ZombieEdit.legs")));
		    				ItemStack helmet = new ItemStack(Material.getMaterial(getConfig().getInt("ZombieEdit.helmet")));
		    				ItemStack iteminhand = new ItemStack(Material.getMaterial(getConfig().getInt("ZombieEdit.iteminhand")));
		    				boss.setRemoveWhenFarAway(removewhenfaraway);
		    				boss.setBaby(baby);
		    				boss.getEquipment().setBoots(boots);
		    				boss.getEquipment().setChestplate(chestplate);
		    				boss.getEquipment().setLeggings(legs);
		    				boss.getEquipment().setHelmet(helmet);
		    				boss.getEquipment().setItemInHand(iteminhand);
		    				boss.setMaxHealth(health);
		    				boss.setHealth(health);
		    				boss.setCanPickupItems(canpickupitems);
		    				if(getConfig().getBoolean("ZombieEdit.usecustomnameatall")){
		    					boss.setCustomName(name);
		    					boss.setCustomNameVisible(namevisible);
		    				}
		    				boss.getEquipment().setBootsDropChance((float) dropchanceboots);
		    				boss.getEquipment().setChestplateDropChance((float) dropchancechestplate);
		    				boss.getEquipment().setLeggingsDropChance((float) dropchancelegs);
		    				boss.getEquipment().setItemInHandDropChance((float) dropchanceiteminhand);
		    				boss.getEquipment().setHelmetDropChance((float) dropchancehelmet);
		    				boss.setFireTicks(fireticks);
		    				if(getConfig().getBoolean("ZombieEdit.alertplayersonspawn")){
		    					Bukkit.broadcastMessage(getConfig().getString("ZombieEdit.alertplayersmessage"));
		    				}
	        			} else{
	        				// Permission was granted, but ZombieCommand is false in the config.
	        				player.sendMessage("You have Zombie spawn by command off in your Config!");
	        			}
	        		} else{
	        			player.sendMessage("You do not have permission.");
	        		}
	        	}
	        	//spider
	        	if(commandLabel.equalsIgnoreCase("customspider")){
	        		// Spider command: spawns a spider at the player and, with spiderjockey on, a
	        		// skeleton rider at the same spot, so a single use can create two mobs.
	        		if(player.hasPermission("CustomMobs.spider")){
	        			if(getConfig().getBoolean("SpiderCommand")){
		        			Spider boss = player.getWorld().spawn(player.getLocation(), Spider.class);
		        			boolean removewhenfaraway = getConfig().getBoolean("SpiderEdit.removewhenfaraway");
		        			double health = getConfig().getDouble("SpiderEdit.health");
		        			String name = getConfig().getString("SpiderEdit.name");
		        			boolean namevisible = getConfig().getBoolean("SpiderEdit.namevisible");
		        			int fireticks = getConfig().getInt("SpiderEdit.fireticks");
		        			boss.setMaxHealth(health);
		        			boss.setHealth(health);
		        			if(getConfig().getBoolean("SpiderEdit.spiderjockey")){
								// The rider is not configured from SkeletonEdit; it is a default
								// skeleton.
								Skeleton rider = player.getWorld().spawn(player.getLocation(), Skeleton.class);
								boss.setPassenger(rider);
							}
		        			boss.setRemoveWhenFarAway(removewhenfaraway);
		        			if(getConfig().getBoolean("SpiderEdit.usecustomnameatall")){
		        				boss.setCustomName(name);
		        				boss.setCustomNameVisible(namevisible);
		        			}
		        			boss.setFireTicks(fireticks);
		        			if(getConfig().getBoolean("SpiderEdit.alertplayersonspawn")){
		        				Bukkit.broadcastMessage(getConfig().getString("SpiderEdit.alertplayersmessage"));
		        			}
	        			} else{
	        				player.sendMessage("You have Spider spawn by command off in your Config!");
	        			}
		        	} else{
		        		player.sendMessage("You do not have permission.");
		        	}
	        	}
	      //slime
	        	if(commandLabel.equalsIgnoreCase("customslime")){
	        		// Slime command: same steps as the natural slime block, with size set before
	        		// health.
	        		if(player.hasPermission("CustomMobs.slime")){
	        			if(getConfig().getBoolean("SlimeCommand")){
	        			Slime boss = player.getWorld().spawn(player.getLocation(), Slime.class);
	        			boolean removewhenfaraway = getConfig().getBoolean("SlimeEdit.removewhenfaraway");
	        			double health = getConfig().getDouble("SlimeEdit.health");
	        			String name = getConfig().getString("SlimeEdit.name");
	        			boolean namevisible = getConfig().getBoolean("SlimeEdit.namevisible");
	        			int fireticks = getConfig().getInt("SlimeEdit.fireticks");
	        			int size = getConfig().getInt("SlimeEdit.size");
	        			boss.setSize(size);
	        			boss.setMaxHealth(health);
	        			boss.setHealth(health);
	        			boss.setRemoveWhenFarAway(removewhenfaraway);
	        			if(getConfig().getBoolean("SlimeEdit.usecustomnameatall")){
	        				boss.setCustomName(name);
	        				boss.setCustomNameVisible(namevisible);
	        			}
	        			boss.setFireTicks(fireticks);
	        			if(getConfig().getBoolean("SlimeEdit.alertplayersonspawn")){
	        				Bukkit.broadcastMessage(getConfig().getString("SlimeEdit.alertplayersmessage"));
	        			}
		        		} else{
		        			player.sendMessage("You have Slime spawn by command off in your Config!");
		        		}
	        		} else{
	        			player.sendMessage("You do not have permission.");
	        		}	
	        	}
	        //MagmaCube
				if(commandLabel.equalsIgnoreCase("custommagmacube")){
					// Magma cube command: same steps as the natural magma cube block, with size
					// before health.
					if(player.hasPermission("CustomMobs.magmacube")){
	        			if(getConfig().getBoolean("MagmaCubeCommand")){
	        			MagmaCube boss = player.getWorld().spawn(player.getLocation(), MagmaCube.class);
	        			boolean removewhenfaraway = getConfig().getBoolean("MagmaCubeEdit.removewhenfaraway");
	        			double health = getConfig().getDouble("MagmaCubeEdit.health");
	        			String name = getConfig().getString("MagmaCubeEdit.name");
	        			boolean namevisible = getConfig().getBoolean("MagmaCubeEdit.namevisible");
	        			int fireticks = getConfig().getInt("MagmaCubeEdit.fireticks");
	        			int size = getConfig().getInt("MagmaCubeEdit.size");
	        			boss.setSize(size);
	        			boss.setMaxHealth(health);
	        			boss.setHealth(health);
	        			boss.setRemoveWhenFarAway(removewhenfaraway);
	        			if(getConfig().getBoolean("MagmaCubeEdit.usecustomnameatall")){
	        				boss.setCustomName(name);
	        				boss.setCustomNameVisible(namevisible);
	        			}
	        			boss.setFireTicks(fireticks);
	        			if(getConfig().getBoolean("MagmaCubeEdit.alertplayersonspawn")){
	        				Bukkit.broadcastMessage(getConfig().getString("MagmaCubeEdit.alertplayersmessage"));
	        			}
		        		} else{
		        			player.sendMessage("You have MagmaCube spawn by command off in your Config!");
		        		}
	        		} else{
	        			player.sendMessage("You do not have permission.");
	        		}	
				}
	        //Ghast
		    if(commandLabel.equalsIgnoreCase("customghast")){
				// Ghast command: only the common settings from GhastEdit.
				if(player.hasPermission("CustomMobs.ghast")){
		        	if(getConfig().getBoolean("GhastCommand")){
		        		Ghast boss = player.getWorld().spawn(player.getLocation(), Ghast.class);
		        		boolean removewhenfaraway = getConfig().getBoolean("GhastEdit.removewhenfaraway");
		        		double health = getConfig().getDouble("GhastEdit.health");
		        		String name = getConfig().getString("GhastEdit.name");
		        		boolean namevisible = getConfig().getBoolean("GhastEdit.namevisible");
		        		int fireticks = getConfig().getInt("GhastEdit.fireticks");
		        		boss.setMaxHealth(health);
		        		boss.setHealth(health);
		        		boss.setRemoveWhenFarAway(removewhenfaraway);
		        		if(getConfig().getBoolean("GhastEdit.usecustomnameatall")){
		        			boss.setCustomName(name);
		        			boss.setCustomNameVisible(namevisible);
		        			}
		        		boss.setFireTicks(fireticks);
		        		if(getConfig().getBoolean("GhastEdit.alertplayersonspawn")){
		        			Bukkit.broadcastMessage(getConfig().getString("GhastEdit.alertplayersmessage"));
		        			}
		        		} else{
		        			player.sendMessage("You have Ghast spawn by command off in your Config!");
		        			}
		        	} else{
		        		player.sendMessage("You do not have permission.");
		        		}
			}
		        //creeper
		    if(commandLabel.equalsIgnoreCase("customcreeper")){
			// Creeper command: also applies supercharged through setPowered.
			if(player.hasPermission("CustomMobs.creeper")){
	        			if(getConfig().getBoolean("CreeperCommand")){
	        			Creeper boss = player.getWorld().spawn(player.getLocation(), Creeper.class);
	        			boolean removewhenfaraway = getConfig().getBoolean("CreeperEdit.removewhenfaraway");
	        			double health = getConfig().getDouble("CreeperEdit.health");
	        			String name = getConfig().getString("CreeperEdit.name");
	        			boolean namevisible = getConfig().getBoolean("CreeperEdit.namevisible");
	        			int fireticks = getConfig().getInt("CreeperEdit.fireticks");
	        			boolean supercharged = getConfig().getBoolean("CreeperEdit.supercharged");
	        			boss.setMaxHealth(health);
	        			boss.setHealth(health);
	        			boss.setPowered(supercharged);
	        			boss.setRemoveWhenFarAway(removewhenfaraway);
	        			if(getConfig().getBoolean("CreeperEdit.usecustomnameatall")){
	        				boss.setCustomName(name);
	        				boss.setCustomNameVisible(namevisible);
	        			}
	        			boss.setFireTicks(fireticks);
	        			if(getConfig().getBoolean("CreeperEdit.alertplayersonspawn")){
	        				Bukkit.broadcastMessage(getConfig().getString("CreeperEdit.alertplayersmessage"));
	        			}
		        		} else{
		        			player.sendMessage("You have Creeper spawn by command off in your Config!");
		        		}
	        		} else{
	        			player.sendMessage("You do not have permission.");
	        		}	
		    }
			//cave spider
		    if(commandLabel.equalsIgnoreCase("customcavespider")){
				// Cave spider command: only the common settings from CaveSpiderEdit.
				if(player.hasPermission("CustomMobs.cavespider")){
		        	if(getConfig().getBoolean("CaveSpiderCommand")){
		        		CaveSpider boss = player.getWorld().spawn(player.getLocation(), CaveSpider.class);
		        		boolean removewhenfaraway = getConfig().getBoolean("CaveSpiderEdit.removewhenfaraway");
		        		double health = getConfig().getDouble("CaveSpiderEdit.health");
		        		String name = getConfig().getString("CaveSpiderEdit.name");
		        		boolean namevisible = getConfig().getBoolean("CaveSpiderEdit.namevisible");
		        		int fireticks = getConfig().getInt("CaveSpiderEdit.fireticks");
		        		boss.setMaxHealth(health);
		        		boss.setHealth(health);
		        		boss.setRemoveWhenFarAway(removewhenfaraway);
		        		if(getConfig().getBoolean("CaveSpiderEdit.usecustomnameatall")){
		        			boss.setCustomName(name);
		        			boss.setCustomNameVisible(namevisible);
		        			}
		        		boss.setFireTicks(fireticks);
		        		if(getConfig().getBoolean("CaveSpiderEdit.alertplayersonspawn")){
		        			Bukkit.broadcastMessage(getConfig().getString("CaveSpiderEdit.alertplayersmessage"));
		        			}
		        		} else{
		        			player.sendMessage("You have CaveSpider spawn by command off in your Config!");
		        			}
		        	} else{
		        		player.sendMessage("You do not have permission.");
		        		}
			}
			//blaze
		    if(commandLabel.equalsIgnoreCase("customblaze")){
				// Blaze command: only the common settings from BlazeEdit.
				if(player.hasPermission("CustomMobs.blaze")){
		        	if(getConfig().getBoolean("BlazeCommand")){
		        		Blaze boss = player.getWorld().spawn(player.getLocation(), Blaze.class);
		        		boolean removewhenfaraway = getConfig().getBoolean("BlazeEdit.removewhenfaraway");
		        		double health = getConfig().getDouble("BlazeEdit.health");
		        		String name = getConfig().getString("BlazeEdit.name");
		        		boolean namevisible = getConfig().getBoolean("BlazeEdit.namevisible");
		        		int fireticks = getConfig().getInt("BlazeEdit.fireticks");
		        		boss.setMaxHealth(health);
		        		boss.setHealth(health);
		        		boss.setRemoveWhenFarAway(removewhenfaraway);
		        		if(getConfig().getBoolean("BlazeEdit.usecustomnameatall")){
		        			boss.setCustomName(name);
		        			boss.setCustomNameVisible(namevisible);
		        			}
		        		boss.setFireTicks(fireticks);
		        		if(getConfig().getBoolean("BlazeEdit.alertplayersonspawn")){
		        			Bukkit.broadcastMessage(getConfig().getString("BlazeEdit.alertplayersmessage"));
		        			}
		        		} else{
		        			player.sendMessage("You have Blaze spawn by command off in your Config!");
		        			}
		        	} else{
		        		player.sendMessage("You do not have permission.");
		        		}
			}
			//Creator.
			if(commandLabel.equalsIgnoreCase("makeyourownmobs")) {
				// Any player may run this; there is no permission check and the config is not
				// touched.
				player.sendMessage("MakeYourOwnMobs was made by Mobsmith. It is a Bukkit Plugin.");
				}
	    	//Main edit command
		    if(commandLabel.equalsIgnoreCase("myom")) {
	        	// /myom needs CustomMobs.Edit for every form. The argument count then picks the
	        	// form: two sets a top-level switch, three sets a mob option or a CustomDeath
	        	// switch, and four sets a custom death setting.
	        	if(player.hasPermission("CustomMobs.Edit")){
	        		//if they dont put any arguments
	        		if(args.length == 0){
	        			// Zero arguments are not a usable form.
	        			player.sendMessage("How to use: '/myom <mobtype, if editing a mob> <option you want to edit> <option you want it to be set to>'");
	        			// Returning false makes Bukkit also send the command's registered usage
	        			// text after this message.
	        			return false;
	        			//if they put one argument
	        		} if(args.length == 1){
	        			// A single argument cannot name both an option and a value, so it gets the
	        			// same usage reply.
	        			player.sendMessage("How to use: '/myom <mobtype, if editing a mob> <option you want to edit> <option you want it to be set to>'");
	        			return false;
	        			//if they put two arguments
	        		} if(args.length == 2){
	        			// Two arguments: a top-level switch name and true or false. The name must
	        			// equal one of the listed keys exactly, including case, because it is used
	        			// as the config path just as typed.
	        			String mobType = args[0];
	        			if(mobType.equals("SkeletonSpawnNatural") ||
	        				mobType.equals("SkeletonCommand") ||
	        				mobType.equals("ZombieSpawnNatural") ||
	        				mobType.equals("ZombieCommand") ||
	        				mobType.equals("SpiderSpawnNatural") ||
	        				mobType.equals("SpiderCommand") ||
	        				mobType.equals("SlimeSpawnNatural") ||
	        				mobType.equals("SlimeCommand") ||
	        				mobType.equals("MagmaCubeSpawnNatural") ||
	        				mobType.equals("MagmaCubeCommand") ||
	        				mobType.equals("GhastSpawnNatural") ||
	        				mobType.equals("GhastCommand") ||
	        				mobType.equals("CreeperSpawnNatural") ||
	        				mobType.equals("CreeperCommand") ||
	        				mobType.equals("CaveSpiderSpawnNatural") ||
	        				mobType.equals("CaveSpiderCommand") ||
	        				mobType.equals("BlazeSpawnNatural") ||
	        				mobType.equals("BlazeCommand") ||
	        				mobType.equals("UseCustomDamage") ||
	        				mobType.equals("UseCustomDeaths")){
	        				// Only the values true and false are stored; anything else gets the
	        				// red reply and leaves the config as it was.
	        				String booleantest = args[1];
	        				booleantest.toLowerCase();
	        			if(booleantest.equals("true")){
	        				// set changes the in-memory config, which onCreatureSpawn and the
	        				// spawn commands read on every use, so the change applies to the next
	        				// spawn. saveConfig then writes it to config.yml so it survives a
	        				// restart.
	        				getConfig().set(mobType, true);
	        				player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        				this.saveConfig();
	        			} else if(booleantest.equals("false")){
	        				getConfig().set(mobType, false);
	        				player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        				this.saveConfig();
	        			} else{
	        				player.sendMessage(ChatColor.RED + "For this option you can only use a true or false value!");
	        			}
	        		} else{
	        			// Reached for any first argument that is not one of the listed switch
	        			// names.
	        			player.sendMessage(ChatColor.RED + "Make sure to capitalize names! If you are setting whether something should spawn naturally make sure to capitilize the name!"
	        					+ " For example, for skeletons you would use '/myom SkeletonSpawnNatural <false/true>'");
	        		}
	        		//if they put three arguments
	        	} else if(args.length == 3){
	        			// Three arguments: a mob name, an option and a value, or CustomDeath, a
	        			// death switch and a value. The mob name must equal one of the nine names
	        			// below exactly.
	        			String mobType = args[0];
	        			WordUtils.capitalize(mobType);
	        			if(mobType.equals("Skeleton") ||
	        				   mobType.equals("Zombie") ||
	        				   mobType.equals("Spider") ||
	        				   mobType.equals("Slime") ||
	        				   mobType.equals("MagmaCube") ||
	        				   mobType.equals("Ghast") ||
	        				   mobType.equals("Creeper") ||
	        				   mobType.equals("CaveSpider") ||
	        				   mobType.equals("Blaze")){
	        				// Options are grouped by value type: integers, booleans, a single
	        				// word, item ids, drop-chance decimals, and options limited to one
	        				// mob. The key is mobType + "Edit." + option; for example, '/myom
	        				// Zombie health 40' sets ZombieEdit.health to 40.
	        				String optionName = args[1];
	        				optionName.toLowerCase();
	        				//does the optionName equal any of these ones below, if so carry out the if statement.
	        				if(optionName.equals("spawnrate") ||
	        					 optionName.equals("health") ||
	        					 optionName.equals("fireticks") ||
	        					 optionName.equals("damage")){
	        					// worked is reset before every check, so a failure left over from
	        					// an earlier command cannot block this one. parseInt serves only
	        					// as a test: a number outside int range, such as 3000000000, also
	        					// fails and gets the not-a-number reply.
	        					this.worked = true;
	        						try {
	        				        	Integer.parseInt(args[2]);
	        				        } catch (NumberFormatException e) {
	        				        	player.sendMessage(ChatColor.RED + "The amount needs to be a number.  '" + args[2] + "' is not a number.");
	        				        	this.worked = false;
	        				        }
	        					    if(this.worked == true) {
	        					    	// Stored as an integer. The spawn code reads health with
	        					    	// getDouble, which converts the stored number, so 40
	        					    	// becomes 40.0.
	        					    	int input = Integer.valueOf(args[2]);
	        					    	getConfig().set(mobType  + ("Edit.") + optionName, input);
	                					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	                					this.saveConfig();
	                				}
	        			}  else if(optionName.equals("removewhenfaraway") ||
	        					optionName.equals("namevisible") ||
	        					optionName.equals("alertplayersonspawn") ||
	        					optionName.equals("usecustomnameatall")){
	        				// These four switches apply to all nine mob types; they are stored
	        				// under the mob's Edit section.
	        				String booleantest = args[2];
	        				booleantest.toLowerCase();
	        			if(booleantest.equals("true")){
	        					getConfig().set(mobType  + ("Edit.") + optionName, true);
	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        					this.saveConfig();
	        			} else if(booleantest.equals("false")){
	        					getConfig().set(mobType  + ("Edit.") + optionName, false);
	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        					this.saveConfig();
	        			} else {
	        					player.sendMessage(ChatColor.RED + "For this option you can only use a true or false value!");
	        			}
	        					//if the optionName equals it, then this statement.
	        		} else if(optionName.equals("name")){
	        			// The value is one argument, so a name can only be one word. '/myom
	        			// Skeleton name Big Boss' has four arguments, falls through to the
	        			// four-argument form, and is refused there because its first word is not
	        			// CustomDeath.
	        			getConfig().set(mobType  + ("Edit.") + optionName, args[2]);
	        			player.sendMessage(ChatColor.GRAY +"You have successfully changed the config!");
	        			this.saveConfig();
	        			//another if statement
	        		} else if(optionName.equals("boots") ||
	        				   optionName.equals("chestplate") ||
	        				   optionName.equals("legs") ||
	        				   optionName.equals("helmet") ||
	        				   optionName.equals("iteminhand")){
	        			// Equipment is applied only by the skeleton and zombie code, so the other
	        			// seven mob types are refused.
	        			if(mobType.equals("Skeleton") || 
	        				mobType.equals("Zombie")){
	        					this.worked = true;
	        					try {
	        				        	Integer.parseInt(args[2]);
	        				        } catch (NumberFormatException e) {
	        				        	player.sendMessage(ChatColor.RED + "The amount needs to be a number.  '" + args[2] + "' is not a number.");
	        				        	this.worked = false;
	        				        }
	        					// Besides parsing as an int, the id must resolve through
	        					// Material.getMaterial, the same lookup the spawn code uses when
	        					// it builds the ItemStack.
	        					if(this.worked == true && Material.getMaterial(Integer.valueOf(args[2])) == null) {
	        						player.sendMessage(ChatColor.RED + "'" + args[2] + "' is not an item id.");
	        						this.worked = false;
	        					}
	        						    if(this.worked == true) {
	        						    	int input = Integer.valueOf(args[2]);
	        						    	// Stored under the slot's own key, for example
	        						    	// SkeletonEdit.helmet, which the spawn code reads when
	        						    	// it equips the mob.
	        						    	getConfig().set(mobType  + ("Edit.") + optionName, input);
	        	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        	        					this.saveConfig();
	        	        				}
	        			} else{
	        				player.sendMessage(ChatColor.RED + "That option is only availble for Skeletons and Zombies!");
	        			}
	        				//if the equal any of these, then do this statement.
	        		} else if(optionName.equals("dropchanceboots") ||
	        				   optionName.equals("dropchancechestplate") ||
	        				   optionName.equals("dropchancelegs") ||
	        				   optionName.equals("dropchancehelmet") ||
	        				   optionName.equals("dropchanceiteminhand")){
	        			// Drop chances are limited to skeletons and zombies, the two types the
	        			// spawn code equips.
	        			if(mobType.equals("Skeleton") || 
		        				mobType.equals("Zombie")){
		        					this.worked = true;
		        					try {
		        				        	// Accepts decimals such as 0.25. The value is stored
		        				        	// as a float, and the spawn code reads it back with
		        				        	// getDouble and casts it to float.
		        				        	Float.parseFloat(args[2]);
		        				        } catch (NumberFormatException e) {
		        				        	player.sendMessage(ChatColor.RED + "The amount needs to be a decimal.  '" + args[2] + "' is not a decimal.");
		        				        	this.worked = false;
		        				        }
		        						    if(this.worked == true) {
		        						    	float input = Float.valueOf(args[2]);
		        						    	getConfig().set(mobType  + ("Edit.") + optionName, input);
		        	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
		        	        					this.saveConfig();
		        	        				}
		        			} else{
		        				player.sendMessage(ChatColor.RED + "That option is only availble for Skeletons and Zombies!");
		        			}
	        		} else if(optionName.equals("usewither")){
	        			// Only the skeleton code looks at usewither, so other mob types are
	        			// refused.
	        			if(mobType.equals("Skeleton")){
		        			String booleantest = args[2];
	        				booleantest.toLowerCase();
	        			if(booleantest.equals("true")){
	        					getConfig().set(mobType  + ("Edit.") + optionName, true);
	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        					this.saveConfig();
	        			} else if(booleantest.equals("false")){
	        					getConfig().set(mobType  + ("Edit.") + optionName, false);
	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        					this.saveConfig();
	        			} else {
	        					player.sendMessage(ChatColor.RED + "For this option you can only use a true or false value!");
	        			}
		        		}else{
	        				player.sendMessage("This option is only availble for Skeletons!");
	        			}
	        		}else if(optionName.equals("witherchance")){
	        			// An integer N that the skeleton code uses as a 1-in-N wither chance; 1 or
	        			// 0 makes every customised skeleton a wither skeleton.
	        			if(mobType.equals("Skeleton")){
	        				this.worked = true;
	        					try {
	        				        	Integer.parseInt(args[2]);
	        				        } catch (NumberFormatException e) {
	        				        	player.sendMessage(ChatColor.RED + "The amount needs to be a number.  '" + args[2] + "' is not a number.");
	        				        	this.worked = false;
	        				        }
	        						    if(this.worked == true) {
	        						    	int input = Integer.valueOf(args[2]);
	        						    	getConfig().set(mobType  + ("Edit.") + optionName, input);
	        	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        	        					this.saveConfig();
	        	        				}
	        			} else{
	        				player.sendMessage("This option is only availble for Skeletons!");
	        			}
	        		} else if(optionName.equals("baby")){
	        			// Stored as ZombieEdit.baby, which the zombie spawns read.
	        			if(mobType.equals("Zombie")){
		        			String booleantest = args[2];
	        				booleantest.toLowerCase();
	        			if(booleantest.equals("true")){
	        					getConfig().set(mobType  + ("Edit.") + optionName, true);
	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        					this.saveConfig();
	        			} else if(booleantest.equals("false")){
	        					getConfig().set(mobType  + ("Edit.") + optionName, false);
	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        					this.saveConfig();
	        			} else {
	        					player.sendMessage(ChatColor.RED + "For this option you can only use a true or false value!");
	        			}
	        				} else{
	        					player.sendMessage("That option is only availble for Zombies!");
	        				}
	        		} else if(optionName.equals("spiderjockey")){
	        			// spiderjockey is read only by the spider spawn paths.
	        			if(mobType.equals("Spider")){
		        			String booleantest = args[2];
	        				booleantest.toLowerCase();
	        			if(booleantest.equals("true")){
	        					getConfig().set(mobType  + ("Edit.") + optionName, true);
	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        					this.saveConfig();
	        			} else if(booleantest.equals("false")){
	        					getConfig().set(mobType  + ("Edit.") + optionName, false);
	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        					this.saveConfig();
	        			} else {
	        					player.sendMessage(ChatColor.RED + "For this option you can only use a true or false value!");
	        			}
	        				} else{
	        					player.sendMessage("That option is only availble for Spiders!");
	        				}
	        		} else if(optionName.equals("supercharged")){
	        			// supercharged is read only by the creeper spawn paths.
	        			if(mobType.equals("Creeper")){
		        			String booleantest = args[2];
	        				booleantest.toLowerCase();
	        			if(booleantest.equals("true")){
	        					getConfig().set(mobType  + ("Edit.") + optionName, true);
	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        					this.saveConfig();
	        			} else if(booleantest.equals("false")){
	        					getConfig().set(mobType  + ("Edit.") + optionName, false);
	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        					this.saveConfig();
	        			} else {
	        					player.sendMessage(ChatColor.RED + "For this option you can only use a true or false value!");
	        			}
	        				} else{
	        					player.sendMessage("That option is only availble for Creepers!");
	        				}
	        		} else{
	        				// The mob name was valid, but the option matched none of the groups
	        				// above.
	        				player.sendMessage(ChatColor.RED + "What you entered did not match any of the options for mobtypes!");
	        		}
	        	} else if(mobType.equals("CustomDeath")){
	        			// The CustomDeath form accepts one of nine DeathUse switch names, written
	        			// exactly as listed, followed by true or false.
	        			String optionName = args[1];
	        			if(optionName.equals("SkeletonDeathUse")||
	        				optionName.equals("ZombieDeathUse") ||
	        				optionName.equals("SpiderDeathUse") ||
	        				optionName.equals("SlimeDeathUse") ||
	        				optionName.equals("MagmaCubeDeathUse") ||
	        				optionName.equals("GhastDeathUse") ||
	        				optionName.equals("CreeperDeathUse") ||
	        				optionName.equals("CaveSpiderDeathUse") ||
	        				optionName.equals("BlazeDeathUse")){
		        			String booleantest = args[2];
	        				booleantest.toLowerCase();
	        			if(booleantest.equals("true")){
	        					// Stored under the CustomDeath section, where EntityDeathEventClass
	        					// reads it. For example, "/myom CustomDeath SkeletonDeathUse true"
	        					// sets CustomDeath.SkeletonDeathUse.
	        					getConfig().set(mobType  + (".") + optionName, true);
	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        					this.saveConfig();
	        			} else if(booleantest.equals("false")){
	        					getConfig().set(mobType  + (".") + optionName, false);
	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
	        					this.saveConfig();
	        			} else {
	        					player.sendMessage(ChatColor.RED + "For this option you can only use a true or false value!");
	        			}
	        		} else{
	        			// The option after CustomDeath was not one of the nine switch names.
	        			player.sendMessage(ChatColor.RED + "If you are trying to set whether or not to use a mob's death, make sure to capitalize the Mobs name! For example, setting to use Skeleton Deaths would be '/myom CustomDeath SkeletonDeathuse true'");
	        		}
	        	} else{
	        			// Reached when the first of three arguments is neither a mob name nor
	        			// CustomDeath.
	        			player.sendMessage("How to use: '/myom <mobtype, if editing a mob> <option you want to edit> <option you want it to be set to>'");
	        			player.sendMessage(ChatColor.RED + "Make sure to capitalize the mobs name! Example:"  + ChatColor.GOLD + "'Skeleton'" + ChatColor.RED + "or for Custom Deaths use" + ChatColor.GOLD + "'CustomDeath'");
	        	}
	        } else if(args.length == 4){
	        		// Four arguments only edit death settings: CustomDeath, a death section, a
	        		// sub-option and a value. The key is CustomDeath.<section>.<sub-option>; for
	        		// example, '/myom CustomDeath SkeletonDeath ExpAmountDropped 50' sets
	        		// CustomDeath.SkeletonDeath.ExpAmountDropped to 50.
	        		String mobType = args[0];
	        		WordUtils.capitalize(mobType);
	        	   if(mobType.equals("CustomDeath")){
	        		   String optionName = args[1];
	        		   optionName.toLowerCase();
	        	   // The section name must equal one of these nine entries exactly, including
	        	   // case.
	        	   if(optionName.equals("SkeletonDeath") ||
	        					optionName.equals("ZombieDeath") ||
	        					optionName.equals("SpiderDeath") ||
	        					optionName.equals("SlimeDeath") ||
	        					optionName.equals("MagmaCubeDeath") ||
	        					optionName.equals("GhastDeath") ||
	        					optionName.equals("CreeperDeath") ||
	        					optionName.equals("CaveSpiderDeath") ||
	        					optionName.equals("BlazeDeath")){
	        				 String subOption = args[2];
	        				 // Experience amount: any value that parses as an int is stored.
	        				 if(subOption.equals("ExpAmountDropped")){
	        					this.worked = true;
		        				try {
			        			Integer.parseInt(args[3]);
			        				} catch (NumberFormatException e) {
			        				player.sendMessage(ChatColor.RED + "The amount needs to be a number.  '" + args[3] + "' is not a number.");
			        				this.worked = false;
		 				        } if(this.worked == true) {
		        					 int input = Integer.valueOf(args[3]);
		        					 getConfig().set(mobType  + (".") + optionName + (".") + subOption, input);
		        					 player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
		        					 this.saveConfig();
		        					 }
	                	 } else if(subOption.equals("itemdrops1") ||
	                			 	 subOption.equals("itemdrops2") ||
	                			 	 subOption.equals("itemdrops3") ||
	                			 	 subOption.equals("itemdrops4") ||
	                			 	 subOption.equals("itemdrops5")){
	                		 		// Five item slots, itemdrops1 to itemdrops5, each holding one
	                		 		// item id that is checked like the equipment ids above.
	                		 		this.worked = true;
		        					try {
		        				        	Integer.parseInt(args[3]);
		        				    } catch (NumberFormatException e) {
		        				        	player.sendMessage(ChatColor.RED + "The amount needs to be a number.  '" + args[3] + "' is not a number.");
		        				        	this.worked = false;
		        				    }
		        					// An id is only stored if Material.getMaterial finds a
		        					// material for it.
		        					if(this.worked == true && Material.getMaterial(Integer.valueOf(args[3])) == null) {
		        						player.sendMessage(ChatColor.RED + "'" + args[3] + "' is not an item id.");
		        						this.worked = false;
		        					}
		        						    if(this.worked == true) {
		        						    	int input = Integer.valueOf(args[3]);
		        						    	getConfig().set(mobType  + (".") + optionName + (".") + subOption, input);
		        						    	player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
		        						    	this.saveConfig();
		        						    	}
	                	 } else if(subOption.equals("alertplayersondeath")){
	                		 // true or false; any other value is refused and nothing is saved.
	                		 String booleantest = args[3];
		        			 booleantest.toLowerCase();
		        			 if(booleantest.equals("true")){
		        					getConfig().set(mobType  + (".") + optionName + (".") + subOption, true);
		        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
		        					this.saveConfig();
		        			 } else if(booleantest.equals("false")){
		        					getConfig().set(mobType  + (".") + optionName + (".") + subOption, false);
		        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
		        					this.saveConfig();
		        			 } else {
		        					player.sendMessage(ChatColor.RED + "For this option you can only use a true or false value!");
		        			 }
	                	 } else if(subOption.equals("alertplayersdeathmessage")){
	                		 	// Not accepted here, because the value position holds a single
	                		 	// word.
	                		 	player.sendMessage("This can only be edited in the config!");
	                	 } else if (subOption.equals("usepercentdrops")){
	                		 	// A true or false switch stored under the death section, with the
	                		 	// same handling as alertplayersondeath.
	                		 	String booleantest = args[3];
		        			 	booleantest.toLowerCase();
		        			 	if(booleantest.equals("true")){
		        					getConfig().set(mobType  + (".") + optionName + (".") + subOption, true);
		        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
		        					this.saveConfig();
		        			 	} else if(booleantest.equals("false")){
		        					getConfig().set(mobType  + (".") + optionName + (".") + subOption, false);
		        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
		        					this.saveConfig();
		        			 	} else {
		        					player.sendMessage(ChatColor.RED + "For this option you can only use a true or false value!");
		        			 	}
	                	 } else if (subOption.equals("percentitemdrops1") ||
	                			 	 subOption.equals("percentitemdrops2") ||
	                			 	 subOption.equals("percentitemdrops3") ||
	                			 	 subOption.equals("percentitemdrops4") ||
	                			 	 subOption.equals("percentitemdrops5")){
		        						// percentitemdrops1 to percentitemdrops5 take any value
		        						// that parses as an int; no item-id lookup is made for
		        						// these.
		        						this.worked = true;
		        						try {
		        				        	Integer.parseInt(args[3]);
		        				        } catch (NumberFormatException e) {
		        				        	player.sendMessage(ChatColor.RED + "The amount needs to be a number.  '" + args[3] + "' is not a number.");
		        				        	this.worked = false;
		        				        }
		        						    if(this.worked == true) {
		        						    	int input = Integer.valueOf(args[3]);
		        						    	getConfig().set(mobType  + (".") + optionName + (".") + subOption, input);
		        	        					player.sendMessage(ChatColor.GRAY + "You have successfully changed the config!");
		        	        					this.saveConfig();
		        						    }
	                	 } else {
	                		 // The death section was valid, but the sub-option matched none of the
	                		 // names above.
	                		 player.sendMessage(ChatColor.RED + "What you entered did not match any options! For itemdrops make sure to use 'itemdrops<whatnumberyouwant edited>' or for Exp use 'ExpAmountDropped'");
	                	 }
	        	   }
	        	   } else {
	        		   // Four arguments whose first word is not CustomDeath.
	        		   player.sendMessage(ChatColor.RED + "What you entered did not match any options! When editing Custom Deaths make sure to use 'CustomDeath'!");
	        	   }
	        	} else {
	        		// Five or more arguments; no form of /myom takes that many.
	        		player.sendMessage(ChatColor.RED + "You put too many words! If you are trying to edit the custom spawn message you have to do this in the config.");
	        	}
	        	} else {
	        			// Without CustomMobs.Edit, no form of /myom changes the config.
	        			player.sendMessage("You do not have permission!");
	        		}
	        	}
			// Every other path ends here. Returning true tells Bukkit the command was handled, so
			// no usage text follows the messages above.
			return true;
	    }
}
