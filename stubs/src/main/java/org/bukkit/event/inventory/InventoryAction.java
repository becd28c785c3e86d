// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.event.inventory;

public enum InventoryAction {
}
