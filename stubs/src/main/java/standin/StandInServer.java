// Stand-in for a Minecraft server: one world, one online player, one plug-in, driven by typed lines.
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.CreatureSpawnEvent.SpawnReason;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads a plug-in as a server does and plays its one world and its one player, an op to begin
 * with. The console and the tests both drive it through {@link #handle(String)}.
 */
public class StandInServer implements Server, World {
    /** The damage of a hit, and the exp of a death, before the plug-in's listeners change them. */
    public static final double DEFAULT_DAMAGE = 2.0;
    public static final int DEFAULT_EXP = 5;
    private static final String[] EQUIPMENT = {"Helmet", "Chestplate", "Leggings", "Boots", "ItemInHand"};

    private final PluginManager pluginManager = new PluginManager();
    private final File pluginsFolder;
    private final Player player;
    /** The server's console: it has every permission, and what it is told is printed. */
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            tell(message);
        }

        @Override
        public boolean hasPermission(String node) {
            return true;
        }
    };
    /** The living mobs of the world, by number. */
    private final Map<Integer, Entity> mobs = new LinkedHashMap<>();
    private final List<Entity> spawned = new ArrayList<>();
    private final List<String> output = new ArrayList<>();
    private Map<String, Map<String, Object>> commands;
    private JavaPlugin plugin;
    private int lastNumber;
    boolean op = true;

    /** A server whose plug-ins keep their data folders in the given folder. */
    public StandInServer(File pluginsFolder) {
        this.pluginsFolder = pluginsFolder;
        this.player = (Player) StandInEntity.create(this, EntityType.PLAYER, new Location(this));
        Bukkit.setServer(this);
    }

    /**
     * Reads plugin.yml through the loader, creates the main class that it names, gives it the
     * data folder of its name and enables it. Answers the plug-in's name.
     */
    @SuppressWarnings("unchecked")
    public String load(ClassLoader loader) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        String name = description.get("name").toString();
        commands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, name));
        plugin.onEnable();
        return name;
    }

    /**
     * Carries out one typed line and answers what it printed: the messages that the player got,
     * then each mob that the line added to the world with all that was set on it.
     */
    public List<String> handle(String line) {
        output.clear();
        spawned.clear();
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "spawn":
                spawn(player.getLocation(), EntityType.valueOf(words[1]), SpawnReason.NATURAL);
                break;
            case "hit":
                hit(mob(words[1]));
                break;
            case "kill":
                kill(mob(words[1]));
                break;
            case "op":
            case "deop":
                op = words[0].equals("op");
                player.sendMessage(op ? "You are now op!" : "You are no longer op!");
                break;
            case "console":
                command(console, words[1], Arrays.copyOfRange(words, 2, words.length));
                break;
            default:
                if (!words[0].startsWith("/")) {
                    throw new IllegalArgumentException("Type /<command> [args], spawn <ENTITY_TYPE>, hit <n>, kill <n>, op, deop or console <command> [args]");
                }
                command(player, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
        }
        for (Entity entity : spawned) {
            output.add(entity + " " + StandInEntity.state(entity));
        }
        return new ArrayList<>(output);
    }

    /** The mobs that the last line added to the world. */
    public List<Entity> spawned() {
        return new ArrayList<>(spawned);
    }

    private void command(CommandSender sender, String label, String[] args) {
        for (Map.Entry<String, Map<String, Object>> entry : commands.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(label)) {
                Object usage = entry.getValue() == null ? null : entry.getValue().get("usage");
                if (!plugin.onCommand(sender, new Command(entry.getKey()), label, args) && usage != null) {
                    sender.sendMessage(usage.toString());
                }
                return;
            }
        }
        sender.sendMessage("Unknown command: /" + label);
    }

    private Entity mob(String number) {
        Entity mob = mobs.get(Integer.valueOf(number));
        if (mob == null) {
            throw new IllegalArgumentException("No mob has the number " + number);
        }
        return mob;
    }

    private void hit(Entity mob) {
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(mob, player, DEFAULT_DAMAGE);
        pluginManager.callEvent(event);
        tell("The player takes " + event.getDamage() + " damage from " + mob);
    }

    /** The mob dies: its equipment is what it drops, before the listeners change that. */
    private void kill(Entity mob) {
        List<ItemStack> drops = new ArrayList<>();
        Map<String, Object> state = StandInEntity.state(mob);
        for (String piece : EQUIPMENT) {
            if (state.get(piece) != null) {
                drops.add((ItemStack) state.get(piece));
            }
        }
        EntityDeathEvent event = new EntityDeathEvent((LivingEntity) mob, drops, DEFAULT_EXP);
        pluginManager.callEvent(event);
        mobs.values().remove(mob);
        tell(mob + " dies and drops " + event.getDrops() + " and " + event.getDroppedExp() + " exp");
    }

    private LivingEntity spawn(Location location, EntityType type, SpawnReason reason) {
        LivingEntity entity = (LivingEntity) StandInEntity.create(this, type, location);
        CreatureSpawnEvent event = new CreatureSpawnEvent(entity, reason);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            StandInEntity.of(entity).number = ++lastNumber;
            mobs.put(lastNumber, entity);
            spawned.add(entity);
        }
        return entity;
    }

    @Override
    public <T extends Entity> T spawn(Location location, Class<T> type) {
        for (EntityType entityType : EntityType.values()) {
            if (entityType.getEntityClass() == type) {
                return type.cast(spawn(location, entityType, SpawnReason.CUSTOM));
            }
        }
        throw new IllegalArgumentException("No entity type for " + type);
    }

    @Override
    public LivingEntity spawnCreature(Location location, EntityType type) {
        return spawn(location, type, SpawnReason.CUSTOM);
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public int broadcastMessage(String message) {
        player.sendMessage(message);
        return 1;
    }

    /** A message that the player gets. */
    void tell(String message) {
        output.add(message);
    }
}
