// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity, InventoryHolder {
    @Override
    PlayerInventory getInventory();

    GameMode getGameMode();

    /** Fires PlayerGameModeChangeEvent and changes the mode unless it is cancelled. */
    void setGameMode(GameMode mode);
}
