/*
 * Holds one static list of Bukkit locations, loaded from and saved to the "locations" key of
 * locations.yml.
 */
package ru.alvonor.wcontrol;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;

import ru.alvonor.wcontrol.utils.Config;

public class Locations {
	private static List<Location> locations = new ArrayList<>();
	
	public static void loadLocations() {
		FileConfiguration data = Config.getFile("locations.yml");
		if(data.getStringList("locations") != null) {
			// Replaces the list with the stored value, or with a new empty list when the key is
			// absent.
			locations = (List<Location>) data.get("locations", new ArrayList());
		}
	}
	
	public static void saveLocations() {
		FileConfiguration data = Config.getFile("locations.yml");
		data.set("locations", locations);
		Config.save(data, "locations.yml");
	}
	
	/**
	 * Returns the shared list itself, so callers' edits are what saveLocations writes.
	 */
	public static List<Location> getLocations() {
		return locations;
	}
}
