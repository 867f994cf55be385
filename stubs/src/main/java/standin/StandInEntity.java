// Stand-in for a Minecraft server's mobs and player: each is a proxy of its Bukkit interface over this class.
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

/**
 * An entity keeps what its setters and its equipment's setters are given in a plain map, keyed by
 * the setter's name without "set": "MaxHealth", "CustomName", "HelmetDropChance" and so on.
 */
public final class StandInEntity implements InvocationHandler {
    private final StandInServer server;
    private final EntityType type;
    private final Location location;
    private final Map<String, Object> state = new LinkedHashMap<>();
    /** The number that the world gave it when it was added; 0 until then. */
    int number;

    private StandInEntity(StandInServer server, EntityType type, Location location) {
        this.server = server;
        this.type = type;
        this.location = location;
    }

    static Entity create(StandInServer server, EntityType type, Location location) {
        return (Entity) Proxy.newProxyInstance(Entity.class.getClassLoader(),
                new Class<?>[] {type.getEntityClass()}, new StandInEntity(server, type, location));
    }

    static StandInEntity of(Entity entity) {
        return (StandInEntity) Proxy.getInvocationHandler(entity);
    }

    /** All that was set on the entity, in the order it was first set. */
    public static Map<String, Object> state(Entity entity) {
        return of(entity).state;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        switch (name) {
            case "toString":
                return "#" + number + " " + type;
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            case "getType":
                return type;
            case "getLocation":
                return location;
            case "getWorld":
                return location.getWorld();
            case "getEquipment":
                return Proxy.newProxyInstance(EntityEquipment.class.getClassLoader(),
                        new Class<?>[] {EntityEquipment.class}, this);
            case "sendMessage":
                server.tell((String) args[0]);
                return null;
            case "hasPermission":
                return server.op;
            case "addPotionEffect":
                return addPotionEffect((PotionEffect) args[0], args.length > 1 && (Boolean) args[1]);
            case "setHealth":
                Object max = state.getOrDefault("MaxHealth", 20.0);
                if ((Double) args[0] > (Double) max) {
                    throw new IllegalArgumentException("Health must be between 0 and " + max);
                }
                break;
            default:
                break;
        }
        if (name.startsWith("set")) {
            state.put(name.substring(3), args[0]);
            return null;
        }
        if (name.startsWith("get")) {
            return state.get(name.substring(3));
        }
        throw new UnsupportedOperationException(name);
    }

    @SuppressWarnings("unchecked")
    private boolean addPotionEffect(PotionEffect effect, boolean force) {
        List<PotionEffect> effects = (List<PotionEffect>) state.computeIfAbsent("PotionEffects", key -> new ArrayList<>());
        if (!force && effects.stream().anyMatch(other -> other.getType() == effect.getType())) {
            return false;
        }
        effects.removeIf(other -> other.getType() == effect.getType());
        effects.add(effect);
        return true;
    }
}
