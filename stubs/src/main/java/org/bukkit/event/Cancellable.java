// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
