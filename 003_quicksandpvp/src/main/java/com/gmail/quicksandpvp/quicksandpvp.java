/*
 * Makes tougher variants of some mobs, both by chance when skeletons, slimes, zombies, magma cubes
 * and wolves spawn and on demand through player commands. onEnable registers the plugin as its own
 * listener, so onEntitySpawn sees every creature spawn, and onCommand picks a variant by comparing
 * the command label. Both paths reuse the two potion effect fields, and the random field is only
 * overwritten and read within one spawn call.
 */
package com.gmail.quicksandpvp;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Giant;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Player;
import org.bukkit.entity.Slime;
import org.bukkit.entity.Wolf;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

// Custom mobs ! //

public final class quicksandpvp extends JavaPlugin implements Listener {
	/**
	 * Durations are in ticks, so 70000 at 20 ticks per second lasts about 58 minutes. The
	 * amplifier is zero-based, so 2 gives Speed III.
	 */
	PotionEffect speed2 = new PotionEffect(PotionEffectType.SPEED, 70000, 2);
    PotionEffect fireresistance = new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 70000, 1);

    /**
     * Holds the latest roll. Each spawn branch writes it before its check reads it, so no earlier
     * value leaks in.
     */
    int random;

	public void onEnable() {
		PluginManager pm = getServer().getPluginManager();
    	// Without this registration the spawn handler never runs and only the commands work.
    	pm.registerEvents(this, this);
   }

	@EventHandler
	public void onEntitySpawn(CreatureSpawnEvent event) //Here is where we add custom spawn chances.
	{
		LivingEntity boss = event.getEntity();
		if (event.getEntityType() == EntityType.SKELETON)
		{
			// Math.random() is in [0,1), so times 101 and truncated gives 0 to 100 inclusive, 101
			// values. The check below matches 0 to 5, six values, which is about a 5.9% chance.
			random = 0 + (int)(Math.random() * ((100 - 0) + 1));
			if (random <= 5)
			{
				// The max is raised first because a skeleton's default max is 20, and setting
				// health to 25 above the current max would be rejected.
				boss.setMaxHealth(25);
				boss.setHealth(25);
				boss.setCustomName(ChatColor.DARK_RED + "Berserk Skeleton");
				// Passing true forces the effect to replace any Speed effect the mob already has.
				boss.addPotionEffect(speed2, true);
				boss.setCustomNameVisible(true);

				boss.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE, 1));
				boss.getEquipment().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS, 1));
				boss.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS, 1));
				boss.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET, 1));
				boss.getEquipment().setItemInHand((new ItemStack(Material.DIAMOND_SWORD, 1)));
				
				// Each piece then has a 10% chance to drop when the mob dies.
				boss.getEquipment().setChestplateDropChance(0.1F);
				boss.getEquipment().setLeggingsDropChance(0.1F);
				boss.getEquipment().setBootsDropChance(0.1F);
				boss.getEquipment().setItemInHandDropChance(0.1F);
				boss.getEquipment().setHelmetDropChance(0.1F);

			}
		}
		else if (event.getEntityType() == EntityType.SLIME)
		{
			random = 0 + (int)(Math.random() * ((100 - 0) + 1));
			if (random <= 5)
			{
				// The cast to Slime below holds because this branch was chosen by the entity type.
				boss.setMaxHealth(25);
				boss.setHealth(25);
				((Slime) boss).setSize(20);
			}
		}
		else if (event.getEntityType() == EntityType.ZOMBIE)
		{
			random = 0 + (int)(Math.random() * ((100 - 0) + 1));
			if (random <= 5)
			{
				// replace the zombie with a giant at the same spot
				event.setCancelled(true);
				// The zombie spawn is cancelled first so only the giant appears. The new giant
				// fires its own spawn event, but no branch handles GIANT, so this cannot loop.
				Location spawn = event.getLocation();
				spawn.getWorld().spawnCreature(spawn, EntityType.GIANT);
			}
		}
		else if (event.getEntityType() == EntityType.MAGMA_CUBE)
		{
			random = 0 + (int)(Math.random() * ((100 - 0) + 1));
			// A threshold of 10 matches 11 of the 101 possible rolls, about a 10.9% chance.
			if (random <= 10)
			{
				boss.setMaxHealth(25);
				boss.setHealth(25);
				((MagmaCube) boss).setSize(20);
			}
		}
		else if (event.getEntityType() == EntityType.WOLF)
		{
			random = 0 + (int)(Math.random() * ((100 - 0) + 1));
			if (random <= 10)
			{
				((Wolf) boss).setBreed(false);
				((Wolf) boss).setAngry(true);
				boss.setCustomName(ChatColor.DARK_RED + "Fire Wolf");
				boss.setCustomNameVisible(true);
				// The huge tick count keeps the wolf burning, and the fire resistance effect below
				// stops that fire from hurting it.
				boss.setFireTicks(1000000000);
				boss.addPotionEffect(fireresistance, true);
			}
		}
	}
	
	/**
	 * The label is compared case-insensitively against each name in turn. Only one name can match,
	 * so at most one spawn block runs. A player who lacks that block's permission gets a refusal
	 * message instead.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// Only player senders are handled, and any other sender is refused.
		if (!(sender instanceof Player))
		{
			sender.sendMessage("Only players can use this command!");
			return true;
		}
		Player player = (Player) sender;
		//Giant Slime
		if(commandLabel.equalsIgnoreCase("giantslime")){
			if (player.hasPermission("moremobtypes.giantslime")){
			player.sendMessage(ChatColor.DARK_PURPLE + "[MoreMobTypes] " + ChatColor.WHITE + "You have spawned a Giant Slime!");
			Location location = player.getLocation();
			// Size 20 is set after the slime exists, so it spawns at its normal size and is then
			// enlarged.
			LivingEntity giantslime = player.getWorld().spawnCreature(location, EntityType.SLIME);
			((Slime) giantslime).setSize(20);
			}
		else {
			player.sendMessage("You do not have Permission!");
			}
		}
		
		//Giant MagmaCube
		if(commandLabel.equalsIgnoreCase("giantmagmacube")){
			if (player.hasPermission("moremobtypes.giantmagmacube")){
			player.sendMessage(ChatColor.DARK_PURPLE + "[MoreMobTypes] " + ChatColor.WHITE + "You have spawned a Giant MagmaCube!");
			Location location = player.getLocation();
			LivingEntity magmacube = player.getWorld().spawnCreature(location, EntityType.MAGMA_CUBE);
			((MagmaCube) magmacube).setSize(20);
			}
		else {
			player.sendMessage("You do not have Permission!");
			}
		}

		//Berserk Skeleton
		if(commandLabel.equalsIgnoreCase("berserkskeleton")){
			if (player.hasPermission("moremobtypes.berserkskeleton")){
				player.sendMessage(ChatColor.DARK_PURPLE + "[MoreMobTypes] " + ChatColor.WHITE + "You have spawned a Beserk Skeleton!");
				Location location = player.getLocation();
				LivingEntity berserkskeleton = player.getWorld().spawnCreature(location, EntityType.SKELETON);
				// This repeats the chance-spawn skeleton setup in the same order, max health
				// before health, so both paths yield the same mob.
				berserkskeleton.setMaxHealth(25);
				berserkskeleton.setHealth(25);
				berserkskeleton.setCustomName(ChatColor.DARK_RED + "Berserk Skeleton");
				berserkskeleton.addPotionEffect(speed2, true);
				berserkskeleton.setCustomNameVisible(true);

				berserkskeleton.getEquipment().setChestplate(new ItemStack(Material.DIAMOND_CHESTPLATE, 1));
				berserkskeleton.getEquipment().setLeggings(new ItemStack(Material.DIAMOND_LEGGINGS, 1));
				berserkskeleton.getEquipment().setBoots(new ItemStack(Material.DIAMOND_BOOTS, 1));
				berserkskeleton.getEquipment().setHelmet(new ItemStack(Material.DIAMOND_HELMET, 1));
				berserkskeleton.getEquipment().setItemInHand((new ItemStack(Material.DIAMOND_SWORD, 1)));
				
				berserkskeleton.getEquipment().setChestplateDropChance(0.1F);
				berserkskeleton.getEquipment().setLeggingsDropChance(0.1F);
				berserkskeleton.getEquipment().setBootsDropChance(0.1F);
				berserkskeleton.getEquipment().setItemInHandDropChance(0.1F);
				berserkskeleton.getEquipment().setHelmetDropChance(0.1F);

			}
		else {
			player.sendMessage("You do not have Permission!");
			}
		}
			
			
		//Giant
		if(commandLabel.equalsIgnoreCase("giantzombie")){
			if (player.hasPermission("moremobtypes.giantzombie")){
			player.sendMessage(ChatColor.DARK_PURPLE + "[MoreMobTypes] " + ChatColor.WHITE + "You have spawned a Giant!");
			// Giants get no extra attributes here, matching the zombie replacement, which also
			// spawns a plain giant.
			player.getWorld().spawn(player.getLocation(), Giant.class);
			}
		else {
			player.sendMessage("You do not have Permission!");
			}

			}
		// Fire Wolf
		 if(commandLabel.equalsIgnoreCase("firewolf")){
	            if (player.hasPermission("moremobtypes.firewolf")){
	            player.sendMessage(ChatColor.DARK_PURPLE + "[MoreMobTypes] " + ChatColor.WHITE + "You have spawned a firewolf!");
	            // spawn with a class returns a typed Wolf, so no cast is needed, unlike the slime
	            // and magma cube blocks.
	            Wolf hellhound = player.getWorld().spawn(player.getLocation(), Wolf.class);
	            
	            hellhound.setBreed(false);
				hellhound.setAngry(true);
				hellhound.setCustomName(ChatColor.DARK_RED + "Fire Wolf");
				hellhound.setCustomNameVisible(true);
				// The setup matches the chance-spawn fire wolf, including the fire resistance that
				// keeps the long burn harmless.
				hellhound.setFireTicks(1000000000);
				hellhound.addPotionEffect(fireresistance, true);
	            }
	        else {
	            player.sendMessage("You do not have Permission!");
	            }

			}
		 // Every label reaches this return, so Bukkit treats the command as handled and shows no
		 // usage text.
		 return true;
}
	



}
