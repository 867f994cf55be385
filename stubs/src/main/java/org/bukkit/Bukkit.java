// Stand-in for the Bukkit API type of this name: only what the plug-ins call, written from their calls.
package org.bukkit;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static void setServer(Server value) {
        server = value;
    }

    public static int broadcastMessage(String message) {
        return server.broadcastMessage(message);
    }
}
