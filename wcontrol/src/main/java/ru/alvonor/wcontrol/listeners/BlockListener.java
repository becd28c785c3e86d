package ru.alvonor.wcontrol.listeners;

import org.bukkit.GameMode;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

import ru.alvonor.wcontrol.Locations;
import ru.alvonor.wcontrol.utils.Utils;

/**
 * Tracks blocks placed in creative so they cannot be mined outside creative.
 */
public class BlockListener implements Listener{
	
	@EventHandler(ignoreCancelled = true)
	public void onPlace(BlockPlaceEvent e){
		if(!Utils.getBoolean("block-creative")) return;
		if(!e.getPlayer().hasPermission("wcontrol.control")) return;
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) return;
		// Only placements by players with wcontrol.control are tracked.
		Locations.getLocations().add(e.getBlock().getLocation());
	}
	
	@EventHandler(ignoreCancelled = true)
	public void onBreak(BlockBreakEvent e){
		if(!Utils.getBoolean("block-creative")) return;
		// Non-creative players without wcontrol.admin are refused; otherwise the break succeeds
		// and the location stops being tracked.
		if(Locations.getLocations().contains(e.getBlock().getLocation())){
			if(e.getPlayer().getGameMode() != GameMode.CREATIVE && !e.getPlayer().hasPermission("wcontrol.admin")){
				Utils.sendMessage(e.getPlayer(), Utils.getMessage("block-creative"));
				e.setCancelled(true);
			} else Locations.getLocations().remove(e.getBlock().getLocation());
		}
	}

}
