package ru.alvonor.welnoren;

import java.util.List;

import org.bukkit.command.CommandSender;

/**
 * The sub-command contract ItemCommandExecutor implements: SubCommand's shape, with tabComplete
 * named getSubcommands and getSubcommands named getAliases. Only the methods ItemCommandExecutor
 * overrides.
 */
public interface CommandHandler {
    boolean execute(CommandSender sender, char keyHigh, int keyMiddle, String[] args, short keyLow);

    List getSubcommands(char keyHigh, int keyMiddle, int keyLow, CommandSender sender, String[] args);

    String describe(short keyHigh, int keyMiddle, short keyLow);

    List getAliases();

    String getUsage(int keyMiddle, char keyHigh, char keyLow);

    String getPermission(short keyHigh, short keyMiddle, int keyLow);

    boolean isEnabled();
}
