// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.plugin;

public class InvalidDescriptionException extends Exception {
    public InvalidDescriptionException(String message) {
        super(message);
    }
}
