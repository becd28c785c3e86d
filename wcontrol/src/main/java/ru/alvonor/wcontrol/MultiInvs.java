package ru.alvonor.wcontrol;

import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import ru.alvonor.wcontrol.utils.Config;

/**
 * Per-player item sets keyed by UUID, then game mode, then slot index; only non-empty slots are
 * stored.
 */
public class MultiInvs {
	
	private static Map<UUID, Map<GameMode, Map<Integer, ItemStack>>> inventories = new HashMap<>();
	
	/**
	 * Writes each item to path "uuid.MODE.slot".
	 */
	public static void saveInventories(){
		FileConfiguration data = Config.getFile("inventories.yml");
		for(Entry<UUID, Map<GameMode, Map<Integer, ItemStack>>> entry : inventories.entrySet()){
			data.set(entry.getKey().toString(), null);
			for(Entry<GameMode, Map<Integer, ItemStack>> map : entry.getValue().entrySet()){
				for(Entry<Integer, ItemStack> items : map.getValue().entrySet()){
					data.set(entry.getKey().toString() + "." + map.getKey().name() + "." + items.getKey(), items.getValue());
				}
			}
		}
		Config.save(data, "inventories.yml");

	}
	
	public static void loadInventories(){
		FileConfiguration data = Config.getFile("inventories.yml");
		// Top-level keys must be UUID strings and second-level keys GameMode names; anything else
		// throws here and aborts loading.
		for(String key : data.getConfigurationSection("").getKeys(false)){
			UUID uuid = UUID.fromString(key);
			Map<GameMode, Map<Integer, ItemStack>> modes = new HashMap<>();
			for(String mode : data.getConfigurationSection(key).getKeys(false)){
				Map<Integer, ItemStack> items = new HashMap<>();
				for(String strSlot : data.getConfigurationSection(key + "." + mode).getKeys(false)){
					int slot = Integer.parseInt(strSlot);
					items.put(slot, (ItemStack) data.get(key + "." + mode + "." + strSlot));
				}
				modes.put(GameMode.valueOf(mode), items);
			}
			inventories.put(uuid, modes);
		}
	}
	
	/**
	 * Stores the current contents under the old mode, clears the inventory, then restores the set
	 * saved for the new mode, if any. Saving must precede clear, or the old items are lost.
	 */
	public static void switchInventory(Player player, GameMode oldmode, GameMode newMode){
		Map<Integer, ItemStack> items = new HashMap<>();
		for(int i = 0; i < player.getInventory().getSize(); i++){
			ItemStack item = player.getInventory().getItem(i);
			if(item != null) items.put(i, item);
		}
		// Reuses the existing per-player map so sets for other modes are kept.
		Map<GameMode, Map<Integer, ItemStack>> map = inventories.containsKey(player.getUniqueId()) ? inventories.get(player.getUniqueId()) : new HashMap<>();
		map.put(oldmode, items);
		inventories.put(player.getUniqueId(), map);
		player.getInventory().clear();
		if(inventories.containsKey(player.getUniqueId()) && inventories.get(player.getUniqueId()).containsKey(newMode)){
			for(Entry<Integer, ItemStack> entry : inventories.get(player.getUniqueId()).get(newMode).entrySet()){
				player.getInventory().setItem(entry.getKey(), entry.getValue());
			}
		}
	}

}
