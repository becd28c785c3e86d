/*
 * Contract for a command handler that runs with a sender and arguments, offers completions, and
 * reports description, subcommands, usage, permission and enabled state.
 */
package ru.alvonor.welnoren;

import java.util.List;

import org.bukkit.command.CommandSender;

public interface SubCommand {
    boolean execute(CommandSender sender, char charKey, int intKey, String[] args, short shortKey);

    List tabComplete(char charKey, int intKey, int otherIntKey, CommandSender sender, String[] args);

    String describe(short shortKey, int intKey, short otherShortKey);

    List getSubcommands();

    String getUsage(int intKey, char charKey, char otherCharKey);

    String getPermission(short shortKey, short otherShortKey, int intKey);

    boolean isEnabled();
}
