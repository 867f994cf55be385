package com.gmail.quicksandpvp;

import java.util.ArrayList;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Listener that replaces the drops and dropped experience of mobs whose custom name matches a
 * configured name, and can also send a broadcast. Nine blocks follow one pattern, one per config
 * section, and are checked in a fixed order: Skeleton, Zombie, Spider, Slime, MagmaCube, Ghast,
 * Creeper, CaveSpider, Blaze.
 */
public class EntityDeathEventClass implements Listener {
	/**
	 * This is used only to reach the config. Every setting is read through it on each death, so
	 * nothing is cached in this class.
	 */
	public quicksandpvp plugin;

	/**
	 * The instance must be set before the first death event, because the handler dereferences it
	 * at once.
	 */
	public EntityDeathEventClass(quicksandpvp instance) {
		plugin = instance;
	}

	/**
	 * Deprecation is suppressed for Material.getMaterial(int), which looks items up by numeric id.
	 * HIGHEST priority runs this after lower-priority listeners, so the drops and experience set
	 * here replace theirs. Only MONITOR listeners see the event after this one.
	 */
	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.HIGHEST)
	public void EntityDeathEvent(EntityDeathEvent event) {
		// listener is active
		if (!plugin.getConfig().getBoolean("UseCustomDeaths")) {
			// With the master switch off, or the key absent (getBoolean then gives false), no
			// block runs and the default drops stay as they are.
			return;
		}
		// actual listener code:
		if (event.getEntity() instanceof LivingEntity && event.getEntity().getCustomName() != null) {
			// Every later block reads this same entity, so one death can pass through several
			// blocks.
			LivingEntity boss = event.getEntity();

			if (plugin.getConfig().getBoolean("CustomDeath.SkeletonDeathUse")) {
				// Matching is by custom name only and never by entity type, so any mob carrying
				// this name gets these drops. A mob with no custom name never gets here, so a
				// section whose name key is absent matches no mob. If two sections hold the same
				// name, every matching block runs. Each one clears the drops and resets the
				// experience, so the last matching block in the order above decides the result,
				// while each block still sends its own broadcast.
				if (Objects.equals(boss.getCustomName(), plugin.getConfig().getString("SkeletonEdit.name"))) {

					// A missing key reads as 0, and setDroppedExp replaces the amount rather than
					// adding to it. In that case the mob drops no experience at all.
					int exp = plugin.getConfig().getInt("CustomDeath.SkeletonDeath.ExpAmountDropped");
					event.setDroppedExp(exp);
					// crazy stuff to get integers to items
					ItemStack itemdrops1 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SkeletonDeath.itemdrops1")));
					// All five stacks are built before the drop mode is checked, so every
					// configured id is looked up even when a roll later leaves that item out. Each
					// stack holds a single item, the default amount for this constructor.
					ItemStack itemdrops2 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SkeletonDeath.itemdrops2")));
					ItemStack itemdrops3 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SkeletonDeath.itemdrops3")));
					ItemStack itemdrops4 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SkeletonDeath.itemdrops4")));
					ItemStack itemdrops5 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SkeletonDeath.itemdrops5")));
					// remove all default drops
					event.getDrops().clear();
					// add custom item drops
					ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
					// if using percent chance drops
					if (plugin.getConfig().getBoolean("CustomDeath.SkeletonDeath.usepercentdrops")) {
						// percent drops for "itemdrop1":
						int random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SkeletonDeath.percentitemdrops1") - 1) + 1));
						// The roll is 1 + floor(random * N), where N is the configured value. This
						// gives a whole number from 1 to N, each with equal chance, and the item
						// drops only on a 1, so the chance is 1 in N. For example, N = 4 yields 1,
						// 2, 3 or 4 and drops one time in four, while N = 100 drops one time in a
						// hundred. N of 1, or 0 from a missing key, makes the product 0, so the
						// roll is always 1 and the item always drops. Each of the five items rolls
						// on its own, so anything from none to all five can drop.
						if (random == 1) {
							// item drop 1 is added to new drops
							drops.add(itemdrops1);
						}
						// percent drops for "itemdrop2":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SkeletonDeath.percentitemdrops2") - 1) + 1));
						if (random == 1) {
							// item drop 2 is added to new drops
							drops.add(itemdrops2);
						}
						// percent drops for "itemdrop3":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SkeletonDeath.percentitemdrops3") - 1) + 1));
						if (random == 1) {
							// item drop 3 is added to new drops
							drops.add(itemdrops3);
						}
						// percent drops for "itemdrop4":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SkeletonDeath.percentitemdrops4") - 1) + 1));
						if (random == 1) {
							// item drop 4 is added to new drops
							drops.add(itemdrops4);
						}
						// percent drops for "itemdrop5":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SkeletonDeath.percentitemdrops5") - 1) + 1));
						if (random == 1) {
							// item drop 5 is added to new drops
							drops.add(itemdrops5);
						}
					} else {
						// not using percent chance drops
						drops.add(itemdrops1);
						drops.add(itemdrops2);
						drops.add(itemdrops3);
						drops.add(itemdrops4);
						drops.add(itemdrops5);
					}
					// The broadcast is sent before the drops are added, so it goes out whether or
					// not any item rolled. The text is sent as stored, with no colour-code
					// translation in this class.
					if (plugin.getConfig().getBoolean("CustomDeath.SkeletonDeath.alertplayersondeath")) {
						String s = plugin.getConfig().getString("CustomDeath.SkeletonDeath.alertplayersdeathmessage");
						Bukkit.broadcastMessage(s);
					}

					// The drop list was cleared above, so after this it holds only the items
					// chosen here. If every roll misses, the mob drops nothing but experience.
					event.getDrops().addAll(drops);

				}
			}
			// These are the same steps as the skeleton block, read from the ZombieDeath keys and
			// ZombieEdit.name. A mob already handled above is handled again here if its name also
			// matches, and this block's result replaces the earlier one.
			if (plugin.getConfig().getBoolean("CustomDeath.ZombieDeathUse")) {
				if (Objects.equals(boss.getCustomName(), plugin.getConfig().getString("ZombieEdit.name"))) {

					int exp = plugin.getConfig().getInt("CustomDeath.ZombieDeath.ExpAmountDropped");
					event.setDroppedExp(exp);
					// crazy stuff to get integers to items
					ItemStack itemdrops1 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.ZombieDeath.itemdrops1")));
					ItemStack itemdrops2 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.ZombieDeath.itemdrops2")));
					ItemStack itemdrops3 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.ZombieDeath.itemdrops3")));
					ItemStack itemdrops4 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.ZombieDeath.itemdrops4")));
					ItemStack itemdrops5 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.ZombieDeath.itemdrops5")));
					// remove all default drops
					event.getDrops().clear();
					// add custom item drops
					ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
					// if using percent chance drops
					if (plugin.getConfig().getBoolean("CustomDeath.ZombieDeath.usepercentdrops")) {
						// percent drops for "itemdrop1":
						int random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.ZombieDeath.percentitemdrops1") - 1) + 1));
						if (random == 1) {
							// item drop 1 is added to new drops
							drops.add(itemdrops1);
						}
						// percent drops for "itemdrop2":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.ZombieDeath.percentitemdrops2") - 1) + 1));
						if (random == 1) {
							// item drop 2 is added to new drops
							drops.add(itemdrops2);
						}
						// percent drops for "itemdrop3":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.ZombieDeath.percentitemdrops3") - 1) + 1));
						if (random == 1) {
							// item drop 3 is added to new drops
							drops.add(itemdrops3);
						}
						// percent drops for "itemdrop4":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.ZombieDeath.percentitemdrops4") - 1) + 1));
						if (random == 1) {
							// item drop 4 is added to new drops
							drops.add(itemdrops4);
						}
						// percent drops for "itemdrop5":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.ZombieDeath.percentitemdrops5") - 1) + 1));
						if (random == 1) {
							// item drop 5 is added to new drops
							drops.add(itemdrops5);
						}
					} else {
						// not using percent chance drops
						drops.add(itemdrops1);
						drops.add(itemdrops2);
						drops.add(itemdrops3);
						drops.add(itemdrops4);
						drops.add(itemdrops5);
					}
					if (plugin.getConfig().getBoolean("CustomDeath.ZombieDeath.alertplayersondeath")) {
						String s = plugin.getConfig().getString("CustomDeath.ZombieDeath.alertplayersdeathmessage");
						Bukkit.broadcastMessage(s);
					}

					event.getDrops().addAll(drops);

				}
			}
			// These are the same steps, read from the SpiderDeath keys and SpiderEdit.name. A name
			// match here overrides any earlier matching block.
			if (plugin.getConfig().getBoolean("CustomDeath.SpiderDeathUse")) {
				if (Objects.equals(boss.getCustomName(), plugin.getConfig().getString("SpiderEdit.name"))) {

					int exp = plugin.getConfig().getInt("CustomDeath.SpiderDeath.ExpAmountDropped");
					event.setDroppedExp(exp);
					// crazy stuff to get integers to items
					ItemStack itemdrops1 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SpiderDeath.itemdrops1")));
					ItemStack itemdrops2 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SpiderDeath.itemdrops2")));
					ItemStack itemdrops3 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SpiderDeath.itemdrops3")));
					ItemStack itemdrops4 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SpiderDeath.itemdrops4")));
					ItemStack itemdrops5 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SpiderDeath.itemdrops5")));
					// remove all default drops
					event.getDrops().clear();
					// add custom item drops
					ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
					// if using percent chance drops
					if (plugin.getConfig().getBoolean("CustomDeath.SpiderDeath.usepercentdrops")) {
						// percent drops for "itemdrop1":
						int random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SpiderDeath.percentitemdrops1") - 1) + 1));
						if (random == 1) {
							// item drop 1 is added to new drops
							drops.add(itemdrops1);
						}
						// percent drops for "itemdrop2":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SpiderDeath.percentitemdrops2") - 1) + 1));
						if (random == 1) {
							// item drop 2 is added to new drops
							drops.add(itemdrops2);
						}
						// percent drops for "itemdrop3":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SpiderDeath.percentitemdrops3") - 1) + 1));
						if (random == 1) {
							// item drop 3 is added to new drops
							drops.add(itemdrops3);
						}
						// percent drops for "itemdrop4":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SpiderDeath.percentitemdrops4") - 1) + 1));
						if (random == 1) {
							// item drop 4 is added to new drops
							drops.add(itemdrops4);
						}
						// percent drops for "itemdrop5":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SpiderDeath.percentitemdrops5") - 1) + 1));
						if (random == 1) {
							// item drop 5 is added to new drops
							drops.add(itemdrops5);
						}
					} else {
						// not using percent chance drops
						drops.add(itemdrops1);
						drops.add(itemdrops2);
						drops.add(itemdrops3);
						drops.add(itemdrops4);
						drops.add(itemdrops5);
					}
					if (plugin.getConfig().getBoolean("CustomDeath.SpiderDeath.alertplayersondeath")) {
						String s = plugin.getConfig().getString("CustomDeath.SpiderDeath.alertplayersdeathmessage");
						Bukkit.broadcastMessage(s);
					}

					event.getDrops().addAll(drops);

				}
			}
			// These are the same steps, read from the SlimeDeath keys and SlimeEdit.name. A name
			// match here overrides any earlier matching block.
			if (plugin.getConfig().getBoolean("CustomDeath.SlimeDeathUse")) {
				if (Objects.equals(boss.getCustomName(), plugin.getConfig().getString("SlimeEdit.name"))) {

					int exp = plugin.getConfig().getInt("CustomDeath.SlimeDeath.ExpAmountDropped");
					event.setDroppedExp(exp);
					// crazy stuff to get integers to items
					ItemStack itemdrops1 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SlimeDeath.itemdrops1")));
					ItemStack itemdrops2 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SlimeDeath.itemdrops2")));
					ItemStack itemdrops3 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SlimeDeath.itemdrops3")));
					ItemStack itemdrops4 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SlimeDeath.itemdrops4")));
					ItemStack itemdrops5 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.SlimeDeath.itemdrops5")));
					// remove all default drops
					event.getDrops().clear();
					// add custom item drops
					ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
					// if using percent chance drops
					if (plugin.getConfig().getBoolean("CustomDeath.SlimeDeath.usepercentdrops")) {
						// percent drops for "itemdrop1":
						int random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SlimeDeath.percentitemdrops1") - 1) + 1));
						if (random == 1) {
							// item drop 1 is added to new drops
							drops.add(itemdrops1);
						}
						// percent drops for "itemdrop2":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SlimeDeath.percentitemdrops2") - 1) + 1));
						if (random == 1) {
							// item drop 2 is added to new drops
							drops.add(itemdrops2);
						}
						// percent drops for "itemdrop3":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SlimeDeath.percentitemdrops3") - 1) + 1));
						if (random == 1) {
							// item drop 3 is added to new drops
							drops.add(itemdrops3);
						}
						// percent drops for "itemdrop4":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SlimeDeath.percentitemdrops4") - 1) + 1));
						if (random == 1) {
							// item drop 4 is added to new drops
							drops.add(itemdrops4);
						}
						// percent drops for "itemdrop5":
						random = 1 + (int) (Math.random()
								* ((plugin.getConfig().getInt("CustomDeath.SlimeDeath.percentitemdrops5") - 1) + 1));
						if (random == 1) {
							// item drop 5 is added to new drops
							drops.add(itemdrops5);
						}
					} else {
						// not using percent chance drops
						drops.add(itemdrops1);
						drops.add(itemdrops2);
						drops.add(itemdrops3);
						drops.add(itemdrops4);
						drops.add(itemdrops5);
					}
					if (plugin.getConfig().getBoolean("CustomDeath.SlimeDeath.alertplayersondeath")) {
						String s = plugin.getConfig().getString("CustomDeath.SlimeDeath.alertplayersdeathmessage");
						Bukkit.broadcastMessage(s);
					}

					event.getDrops().addAll(drops);

				}
			}
			// These are the same steps, read from the MagmaCubeDeath keys and MagmaCubeEdit.name.
			// A name match here overrides any earlier matching block.
			if (plugin.getConfig().getBoolean("CustomDeath.MagmaCubeDeathUse")) {
				if (Objects.equals(boss.getCustomName(), plugin.getConfig().getString("MagmaCubeEdit.name"))) {

					int exp = plugin.getConfig().getInt("CustomDeath.MagmaCubeDeath.ExpAmountDropped");
					event.setDroppedExp(exp);
					// crazy stuff to get integers to items
					ItemStack itemdrops1 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.MagmaCubeDeath.itemdrops1")));
					ItemStack itemdrops2 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.MagmaCubeDeath.itemdrops2")));
					ItemStack itemdrops3 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.MagmaCubeDeath.itemdrops3")));
					ItemStack itemdrops4 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.MagmaCubeDeath.itemdrops4")));
					ItemStack itemdrops5 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.MagmaCubeDeath.itemdrops5")));
					// remove all default drops
					event.getDrops().clear();
					// add custom item drops
					ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
					// if using percent chance drops
					if (plugin.getConfig().getBoolean("CustomDeath.MagmaCubeDeath.usepercentdrops")) {
						// percent drops for "itemdrop1":
						int random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.MagmaCubeDeath.percentitemdrops1") - 1) + 1));
						if (random == 1) {
							// item drop 1 is added to new drops
							drops.add(itemdrops1);
						}
						// percent drops for "itemdrop2":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.MagmaCubeDeath.percentitemdrops2") - 1) + 1));
						if (random == 1) {
							// item drop 2 is added to new drops
							drops.add(itemdrops2);
						}
						// percent drops for "itemdrop3":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.MagmaCubeDeath.percentitemdrops3") - 1) + 1));
						if (random == 1) {
							// item drop 3 is added to new drops
							drops.add(itemdrops3);
						}
						// percent drops for "itemdrop4":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.MagmaCubeDeath.percentitemdrops4") - 1) + 1));
						if (random == 1) {
							// item drop 4 is added to new drops
							drops.add(itemdrops4);
						}
						// percent drops for "itemdrop5":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.MagmaCubeDeath.percentitemdrops5") - 1) + 1));
						if (random == 1) {
							// item drop 5 is added to new drops
							drops.add(itemdrops5);
						}
					} else {
						// not using percent chance drops
						drops.add(itemdrops1);
						drops.add(itemdrops2);
						drops.add(itemdrops3);
						drops.add(itemdrops4);
						drops.add(itemdrops5);
					}
					if (plugin.getConfig().getBoolean("CustomDeath.MagmaCubeDeath.alertplayersondeath")) {
						String s = plugin.getConfig().getString("CustomDeath.MagmaCubeDeath.alertplayersdeathmessage");
						Bukkit.broadcastMessage(s);
					}

					event.getDrops().addAll(drops);

				}
			}
			// These are the same steps, read from the GhastDeath keys and GhastEdit.name. A name
			// match here overrides any earlier matching block.
			if (plugin.getConfig().getBoolean("CustomDeath.GhastDeathUse")) {
				if (Objects.equals(boss.getCustomName(), plugin.getConfig().getString("GhastEdit.name"))) {

					int exp = plugin.getConfig().getInt("CustomDeath.GhastDeath.ExpAmountDropped");
					event.setDroppedExp(exp);
					// crazy stuff to get integers to items
					ItemStack itemdrops1 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.GhastDeath.itemdrops1")));
					ItemStack itemdrops2 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.GhastDeath.itemdrops2")));
					ItemStack itemdrops3 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.GhastDeath.itemdrops3")));
					ItemStack itemdrops4 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.GhastDeath.itemdrops4")));
					ItemStack itemdrops5 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.GhastDeath.itemdrops5")));
					// remove all default drops
					event.getDrops().clear();
					// add custom item drops
					ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
					// if using percent chance drops
					if (plugin.getConfig().getBoolean("CustomDeath.GhastDeath.usepercentdrops")) {
						// percent drops for "itemdrop1":
						int random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.GhastDeath.percentitemdrops1") - 1) + 1));
						if (random == 1) {
							// item drop 1 is added to new drops
							drops.add(itemdrops1);
						}
						// percent drops for "itemdrop2":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.GhastDeath.percentitemdrops2") - 1) + 1));
						if (random == 1) {
							// item drop 2 is added to new drops
							drops.add(itemdrops2);
						}
						// percent drops for "itemdrop3":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.GhastDeath.percentitemdrops3") - 1) + 1));
						if (random == 1) {
							// item drop 3 is added to new drops
							drops.add(itemdrops3);
						}
						// percent drops for "itemdrop4":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.GhastDeath.percentitemdrops4") - 1) + 1));
						if (random == 1) {
							// item drop 4 is added to new drops
							drops.add(itemdrops4);
						}
						// percent drops for "itemdrop5":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.GhastDeath.percentitemdrops5") - 1) + 1));
						if (random == 1) {
							// item drop 5 is added to new drops
							drops.add(itemdrops5);
						}
					} else {
						// not using percent chance drops
						drops.add(itemdrops1);
						drops.add(itemdrops2);
						drops.add(itemdrops3);
						drops.add(itemdrops4);
						drops.add(itemdrops5);
					}
					if (plugin.getConfig().getBoolean("CustomDeath.GhastDeath.alertplayersondeath")) {
						String s = plugin.getConfig().getString("CustomDeath.GhastDeath.alertplayersdeathmessage");
						Bukkit.broadcastMessage(s);
					}

					event.getDrops().addAll(drops);

				}
			}
			// These are the same steps, read from the CreeperDeath keys and CreeperEdit.name. A
			// name match here overrides any earlier matching block.
			if (plugin.getConfig().getBoolean("CustomDeath.CreeperDeathUse")) {
				if (Objects.equals(boss.getCustomName(), plugin.getConfig().getString("CreeperEdit.name"))) {

					int exp = plugin.getConfig().getInt("CustomDeath.CreeperDeath.ExpAmountDropped");
					event.setDroppedExp(exp);
					// crazy stuff to get integers to items
					ItemStack itemdrops1 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.CreeperDeath.itemdrops1")));
					ItemStack itemdrops2 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.CreeperDeath.itemdrops2")));
					ItemStack itemdrops3 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.CreeperDeath.itemdrops3")));
					ItemStack itemdrops4 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.CreeperDeath.itemdrops4")));
					ItemStack itemdrops5 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.CreeperDeath.itemdrops5")));
					// remove all default drops
					event.getDrops().clear();
					// add custom item drops
					ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
					// if using percent chance drops
					if (plugin.getConfig().getBoolean("CustomDeath.CreeperDeath.usepercentdrops")) {
						// percent drops for "itemdrop1":
						int random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.CreeperDeath.percentitemdrops1") - 1) + 1));
						if (random == 1) {
							// item drop 1 is added to new drops
							drops.add(itemdrops1);
						}
						// percent drops for "itemdrop2":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.CreeperDeath.percentitemdrops2") - 1) + 1));
						if (random == 1) {
							// item drop 2 is added to new drops
							drops.add(itemdrops2);
						}
						// percent drops for "itemdrop3":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.CreeperDeath.percentitemdrops3") - 1) + 1));
						if (random == 1) {
							// item drop 3 is added to new drops
							drops.add(itemdrops3);
						}
						// percent drops for "itemdrop4":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.CreeperDeath.percentitemdrops4") - 1) + 1));
						if (random == 1) {
							// item drop 4 is added to new drops
							drops.add(itemdrops4);
						}
						// percent drops for "itemdrop5":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.CreeperDeath.percentitemdrops5") - 1) + 1));
						if (random == 1) {
							// item drop 5 is added to new drops
							drops.add(itemdrops5);
						}
					} else {
						// not using percent chance drops
						drops.add(itemdrops1);
						drops.add(itemdrops2);
						drops.add(itemdrops3);
						drops.add(itemdrops4);
						drops.add(itemdrops5);
					}
					if (plugin.getConfig().getBoolean("CustomDeath.CreeperDeath.alertplayersondeath")) {
						String s = plugin.getConfig().getString("CustomDeath.CreeperDeath.alertplayersdeathmessage");
						Bukkit.broadcastMessage(s);
					}

					event.getDrops().addAll(drops);

				}
			}
			// These are the same steps, read from the CaveSpiderDeath keys and
			// CaveSpiderEdit.name. A name match here overrides any earlier matching block.
			if (plugin.getConfig().getBoolean("CustomDeath.CaveSpiderDeathUse")) {
				if (Objects.equals(boss.getCustomName(), plugin.getConfig().getString("CaveSpiderEdit.name"))) {

					int exp = plugin.getConfig().getInt("CustomDeath.CaveSpiderDeath.ExpAmountDropped");
					event.setDroppedExp(exp);
					// crazy stuff to get integers to items
					ItemStack itemdrops1 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.CaveSpiderDeath.itemdrops1")));
					ItemStack itemdrops2 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.CaveSpiderDeath.itemdrops2")));
					ItemStack itemdrops3 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.CaveSpiderDeath.itemdrops3")));
					ItemStack itemdrops4 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.CaveSpiderDeath.itemdrops4")));
					ItemStack itemdrops5 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.CaveSpiderDeath.itemdrops5")));
					// remove all default drops
					event.getDrops().clear();
					// add custom item drops
					ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
					// if using percent chance drops
					if (plugin.getConfig().getBoolean("CustomDeath.CaveSpiderDeath.usepercentdrops")) {
						// percent drops for "itemdrop1":
						int random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.CaveSpiderDeath.percentitemdrops1") - 1) + 1));
						if (random == 1) {
							// item drop 1 is added to new drops
							drops.add(itemdrops1);
						}
						// percent drops for "itemdrop2":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.CaveSpiderDeath.percentitemdrops2") - 1) + 1));
						if (random == 1) {
							// item drop 2 is added to new drops
							drops.add(itemdrops2);
						}
						// percent drops for "itemdrop3":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.CaveSpiderDeath.percentitemdrops3") - 1) + 1));
						if (random == 1) {
							// item drop 3 is added to new drops
							drops.add(itemdrops3);
						}
						// percent drops for "itemdrop4":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.CaveSpiderDeath.percentitemdrops4") - 1) + 1));
						if (random == 1) {
							// item drop 4 is added to new drops
							drops.add(itemdrops4);
						}
						// percent drops for "itemdrop5":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.CaveSpiderDeath.percentitemdrops5") - 1) + 1));
						if (random == 1) {
							// item drop 5 is added to new drops
							drops.add(itemdrops5);
						}
					} else {
						// not using percent chance drops
						drops.add(itemdrops1);
						drops.add(itemdrops2);
						drops.add(itemdrops3);
						drops.add(itemdrops4);
						drops.add(itemdrops5);
					}
					if (plugin.getConfig().getBoolean("CustomDeath.CaveSpiderDeath.alertplayersondeath")) {
						String s = plugin.getConfig().getString("CustomDeath.CaveSpiderDeath.alertplayersdeathmessage");
						Bukkit.broadcastMessage(s);
					}

					event.getDrops().addAll(drops);

				}
			}
			// This is the last block checked, so when several section names match the same mob,
			// its experience and drops are the ones that remain.
			if (plugin.getConfig().getBoolean("CustomDeath.BlazeDeathUse")) {
				if (Objects.equals(boss.getCustomName(), plugin.getConfig().getString("BlazeEdit.name"))) {

					int exp = plugin.getConfig().getInt("CustomDeath.BlazeDeath.ExpAmountDropped");
					event.setDroppedExp(exp);
					// crazy stuff to get integers to items
					ItemStack itemdrops1 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.BlazeDeath.itemdrops1")));
					ItemStack itemdrops2 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.BlazeDeath.itemdrops2")));
					ItemStack itemdrops3 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.BlazeDeath.itemdrops3")));
					ItemStack itemdrops4 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.BlazeDeath.itemdrops4")));
					ItemStack itemdrops5 = new ItemStack(
							Material.getMaterial(plugin.getConfig().getInt("CustomDeath.BlazeDeath.itemdrops5")));
					// remove all default drops
					event.getDrops().clear();
					// add custom item drops
					ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
					// if using percent chance drops
					if (plugin.getConfig().getBoolean("CustomDeath.BlazeDeath.usepercentdrops")) {
						// percent drops for "itemdrop1":
						int random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.BlazeDeath.percentitemdrops1") - 1) + 1));
						if (random == 1) {
							// item drop 1 is added to new drops
							drops.add(itemdrops1);
						}
						// percent drops for "itemdrop2":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.BlazeDeath.percentitemdrops2") - 1) + 1));
						if (random == 1) {
							// item drop 2 is added to new drops
							drops.add(itemdrops2);
						}
						// percent drops for "itemdrop3":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.BlazeDeath.percentitemdrops3") - 1) + 1));
						if (random == 1) {
							// item drop 3 is added to new drops
							drops.add(itemdrops3);
						}
						// percent drops for "itemdrop4":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.BlazeDeath.percentitemdrops4") - 1) + 1));
						if (random == 1) {
							// item drop 4 is added to new drops
							drops.add(itemdrops4);
						}
						// percent drops for "itemdrop5":
						random = 1 + (int) (Math.random() * ((plugin.getConfig()
								.getInt("CustomDeath.BlazeDeath.percentitemdrops5") - 1) + 1));
						if (random == 1) {
							// item drop 5 is added to new drops
							drops.add(itemdrops5);
						}
					} else {
						// not using percent chance drops
						drops.add(itemdrops1);
						drops.add(itemdrops2);
						drops.add(itemdrops3);
						drops.add(itemdrops4);
						drops.add(itemdrops5);
					}
					if (plugin.getConfig().getBoolean("CustomDeath.BlazeDeath.alertplayersondeath")) {
						String s = plugin.getConfig().getString("CustomDeath.BlazeDeath.alertplayersdeathmessage");
						Bukkit.broadcastMessage(s);
					}

					event.getDrops().addAll(drops);

				}
			}
		}
	}
}
