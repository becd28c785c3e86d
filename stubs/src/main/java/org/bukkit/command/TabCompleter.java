// Stand-in of the Bukkit API (stubs/, see README): only what this project uses.
package org.bukkit.command;

import java.util.List;

public interface TabCompleter {
    List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args);
}
