// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit;

public class Location {
    private final World world;

    public Location(World world) {
        this.world = world;
    }

    public World getWorld() {
        return world;
    }
}
