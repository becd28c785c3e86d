// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit;

/** Holds the running server, as the real Bukkit class does; Location.deserialize looks worlds up here. */
public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static World getWorld(String name) {
        // Null before setServer, where Bukkit would throw NullPointerException.
        return server == null ? null : server.getWorld(name);
    }
}
