/*
 * Replaces the damage a player takes from a living mob whose custom name exactly equals a name set
 * in the plugin config, using that entry's damage value. The one handler reads the on/off switch
 * and then the name entries on every hit, so no values are cached here. The plugin instance passed
 * to the constructor supplies that config.
 */
package com.gmail.quicksandpvp;

import java.util.Objects;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class EntityDamageByEntityClass implements Listener {
	
	/**
	 * Used only to reach the plugin's configuration on each event.
	 */
	public quicksandpvp plugin;
	public EntityDamageByEntityClass(quicksandpvp instance) {
		plugin = instance;
	}
	
	/**
	 * HIGHEST runs after lower-priority listeners, so the damage set here replaces their changes;
	 * only MONITOR listeners see the event later.
	 */
	@EventHandler (priority = EventPriority.HIGHEST)
		public void EntityDamageByEntityEvent(EntityDamageByEntityEvent e) {
		// A missing UseCustomDamage key reads as false, leaving all damage unchanged.
		if (plugin.getConfig().getBoolean("UseCustomDamage") == true) {
			if (e.getEntity() instanceof Player){
				// Only a living damager with a custom name is checked, so a projectile's hit does
				// not match even when a named mob fired it.
				if (e.getDamager() instanceof LivingEntity && ((LivingEntity) e.getDamager()).getCustomName() != null) {
					// Name matching is exact and case-sensitive, so any colour codes in a mob's
					// name must also appear in the config value.
					LivingEntity damager = (LivingEntity) e.getDamager();
					// Entries are tried in order and the first equal name wins. An entry whose
					// name key is unset matches no mob.
					if (Objects.equals(damager.getCustomName(), plugin.getConfig().getString("SkeletonEdit.name"))){
						// This replaces the damage rather than scaling it, and an entry with a
						// name but no damage key reads as 0.0, so a matching mob would deal no
						// damage.
						e.setDamage(plugin.getConfig().getDouble("SkeletonEdit.damage"));
					}else if (Objects.equals(damager.getCustomName(), plugin.getConfig().getString("ZombieEdit.name"))){
						e.setDamage(plugin.getConfig().getDouble("ZombieEdit.damage"));
					}else if (Objects.equals(damager.getCustomName(), plugin.getConfig().getString("SpiderEdit.name"))){
						e.setDamage(plugin.getConfig().getDouble("SpiderEdit.damage"));
					}else if (Objects.equals(damager.getCustomName(), plugin.getConfig().getString("SlimeEdit.name"))){
						e.setDamage(plugin.getConfig().getDouble("SlimeEdit.damage"));
					}else if (Objects.equals(damager.getCustomName(), plugin.getConfig().getString("MagmaCubeEdit.name"))){
						e.setDamage(plugin.getConfig().getDouble("MagmaCubeEdit.damage"));
					}else if (Objects.equals(damager.getCustomName(), plugin.getConfig().getString("GhastEdit.name"))){
						e.setDamage(plugin.getConfig().getDouble("GhastEdit.damage"));
					}else if (Objects.equals(damager.getCustomName(), plugin.getConfig().getString("CreeperEdit.name"))){
						e.setDamage(plugin.getConfig().getDouble("CreeperEdit.damage"));
					}else if (Objects.equals(damager.getCustomName(), plugin.getConfig().getString("CaveSpiderEdit.name"))){
						e.setDamage(plugin.getConfig().getDouble("CaveSpiderEdit.damage"));
					}else if (Objects.equals(damager.getCustomName(), plugin.getConfig().getString("BlazeEdit.name"))){
						e.setDamage(plugin.getConfig().getDouble("BlazeEdit.damage"));
					}
				}
			}
		}
	}

}
