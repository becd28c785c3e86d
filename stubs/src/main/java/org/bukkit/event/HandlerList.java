// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.event;

/**
 * Each event class returns its own list from getHandlers() and getHandlerList(), as the API asks.
 * In this stand-in the PluginManager keeps the registered handlers itself, so the list holds none.
 */
public class HandlerList {
}
