package ru.alvonor.wcontrol.listeners;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;

import ru.alvonor.wcontrol.ControlPlugin;
import ru.alvonor.wcontrol.utils.Utils;

/**
 * Restricts creative players holding wcontrol.control from opening or using items disallowed by
 * config.
 */
public class InventoryListener implements Listener{
	
	@EventHandler
	public void onOpen(InventoryOpenEvent e){
		// Allowed inventory types from config are never blocked.
		if(!Utils.getBoolean("blocked-open-inventory") || ControlPlugin.isInventoryAllowed(e.getInventory().getType())) return;
		if(!e.getPlayer().hasPermission("wcontrol.control") || e.getPlayer().getGameMode() != GameMode.CREATIVE) return;
		// Opening the player's own inventory type is always let through.
		if(e.getInventory().getType() == e.getPlayer().getInventory().getType()) return;
		Utils.sendMessage(e.getPlayer(), Utils.getMessage("inventory-blocked"));
		e.setCancelled(true);
	}
	
	@EventHandler(ignoreCancelled = true)
	public void onClick(InventoryClickEvent e){
		if(!(e.getWhoClicked() instanceof Player)) return;
		Player player = (Player) e.getWhoClicked();
		if(player.getGameMode() != GameMode.CREATIVE) return;
		if(!player.hasPermission("wcontrol.control")) return;
		// Only the item on the cursor is checked, not the clicked slot.
		if(e.getCursor() == null) return;
		if(ControlPlugin.isBanItem(e.getCursor())){
			Utils.sendMessage(player, Utils.getMessage("item-banned"));
			e.setCancelled(true);
		} else if(Utils.getBoolean("enchant-items") && !e.getCursor().getEnchantments().isEmpty()){
			Utils.sendMessage(player, Utils.getMessage("enchant-items"));
			e.setCancelled(true);
		}
	}

}
