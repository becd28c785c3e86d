/*
 * Callback contract for clicks on a numbered slot, with an interaction check.
 */
package ru.alvonor.welnoren;

import org.bukkit.entity.Player;

public interface ClickHandler {

    void onClick(int slot, Player whoClicked, char clickType, ClickAction clickAction, char mode);

    default boolean canInteract(Player whoOpened, ClickAction clickAction) {
        // Refuses every interaction unless an implementation overrides this.
        return false;
    }

}
