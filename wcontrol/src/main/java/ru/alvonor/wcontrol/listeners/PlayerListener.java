package ru.alvonor.wcontrol.listeners;

import org.bukkit.GameMode;
import org.bukkit.entity.ItemFrame;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

import ru.alvonor.wcontrol.ControlPlugin;
import ru.alvonor.wcontrol.MultiInvs;
import ru.alvonor.wcontrol.utils.Utils;

/**
 * Creative-mode limits for players holding wcontrol.control.
 */
public class PlayerListener implements Listener{
	
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e){
		if(!Utils.getBoolean("drops")) return;
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) return;
		if(e.getPlayer().hasPermission("wcontrol.control")) e.setCancelled(true);
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e){
		if(!Utils.getBoolean("drops")) return;
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) return;
		if(e.getPlayer().hasPermission("wcontrol.control")){
			Utils.sendMessage(e.getPlayer(), Utils.getMessage("drop-items"));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e){
		// Takes the first word and strips the leading slash, e.g. "/give a b" gives "give".
		String command = e.getMessage().split(" ")[0].replaceFirst("/", "");
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) return;
		if(!e.getPlayer().hasPermission("wcontrol.control")) return;
		if(ControlPlugin.isCommandBlocked(command)){
			Utils.sendMessage(e.getPlayer(), Utils.getMessage("commands-blocked"));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onGamemodeChange(PlayerGameModeChangeEvent e){
		if(e.isCancelled()) return;
		// Players without wcontrol.control neither get blocked nor have inventories swapped.
		if(e.getPlayer().hasPermission("wcontrol.control")){
			if(ControlPlugin.isGameModeBlocked(e.getNewGameMode())){
				Utils.sendMessage(e.getPlayer(), Utils.getMessage("gamemode-blocked").replace("%mode%", e.getNewGameMode().name()));
				e.setCancelled(true);
			} else {
				// The player's current mode is still the old one here, since the change has not
				// yet been applied.
				MultiInvs.switchInventory(e.getPlayer(), e.getPlayer().getGameMode(), e.getNewGameMode());
			}
		}
	}
	
	@EventHandler
	public void onInteractFrame(PlayerInteractEntityEvent e) {
		if(!(e.getRightClicked() instanceof ItemFrame)) return;
		if(!e.getPlayer().hasPermission("wcontrol.control")) return;
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) return;
		// Blocks frame interaction only when the hand used holds an item.
		ItemStack item = e.getPlayer().getInventory().getItem(e.getHand());
		if(item == null) return;
		Utils.sendMessage(e.getPlayer(), Utils.getMessage("frame"));
		e.setCancelled(true);
	}

}
