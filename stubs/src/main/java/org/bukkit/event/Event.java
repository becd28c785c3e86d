// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.event;

public abstract class Event {
    public abstract HandlerList getHandlers();

    public String getEventName() {
        return getClass().getSimpleName();
    }
}
