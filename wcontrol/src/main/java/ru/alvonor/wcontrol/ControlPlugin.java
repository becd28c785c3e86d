package ru.alvonor.wcontrol;

import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import ru.alvonor.wcontrol.listeners.BlockListener;
import ru.alvonor.wcontrol.listeners.InventoryListener;
import ru.alvonor.wcontrol.listeners.PlayerListener;
import ru.alvonor.wcontrol.utils.Utils;

/**
 * Loads config, stored inventories and locations before registering listeners, since the handlers
 * read all three.
 */
public class ControlPlugin extends JavaPlugin{

	@Override
	public void onEnable() {
		Utils.reloadConfig();
		MultiInvs.loadInventories();
		Locations.loadLocations();
        getServer().getPluginManager().registerEvents(new InventoryListener(), this);
        getServer().getPluginManager().registerEvents(new PlayerListener(), this);
        getServer().getPluginManager().registerEvents(new BlockListener(), this);
        getLogger().info("Плагин успешно включён.");
	}

	@Override
	public void onDisable() {
		MultiInvs.saveInventories();
		Locations.saveLocations();
	}
	
	/**
	 * An entry "id" or "id:data" matches by numeric id and durability, with data 0 when omitted.
	 * Any entry that fails to parse as a number falls back to a case-insensitive material name
	 * match.
	 */
	public static boolean isBanItem(ItemStack item){
		return Utils.getStringList("items").stream().anyMatch(str -> {
			try {
				int id = Integer.parseInt(str.split(":")[0]);
				int data = 0;
				if(str.split(":").length > 1) data = Integer.parseInt(str.split(":")[1]);
				if(item.getTypeId() == id && item.getDurability() == data) return true;
				return false;
			} catch (Exception e) {
				return item.getType().name().equalsIgnoreCase(str);
			}
		});
	}
	
	public static boolean isGameModeBlocked(GameMode mode){
		return Utils.getStringList("gamemode-blocked").stream().anyMatch(str -> str.equalsIgnoreCase(mode.name()));
	}
	
	public static boolean isInventoryAllowed(InventoryType type){
		return Utils.getStringList("allow-open-inventory").stream().anyMatch(str -> str.equalsIgnoreCase(type.name()));
	}
	
	/**
	 * Matches if any blocked entry equals the command or one of its aliases; comparison here is
	 * case-sensitive.
	 */
	public static boolean isCommandBlocked(String command){
		List<String> aliases = Utils.getAliases(command);
		return Utils.getStringList("commands-blocked").stream().anyMatch(str -> aliases.contains(str));
	}

}
