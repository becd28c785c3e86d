package welnoren;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The base of CommandHandler, and the context ItemProvider.accept is given. Only the constructor
 * CommandHandler calls and the method it overrides.
 */
abstract class Localizer {

  /**
   * Package-private, so only classes in package welnoren can extend Localizer.
   */
  Localizer(int key, int key1, JavaPlugin plugin, int commandDelay, String command, String perms, byte key2) {
  }

  protected abstract void handleCommand(Item item, short key, int key1, char key2);
}
