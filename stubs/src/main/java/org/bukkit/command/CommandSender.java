// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    String getName();

    boolean hasPermission(String name);
}
