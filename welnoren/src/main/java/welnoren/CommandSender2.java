package welnoren;

/**
 * The project's owner of the item providers (not Bukkit's CommandSender), named by CommandHandler,
 * FileOperation, ItemCommand3, ItemCommandExecutor and ItemProvider. Its methods are reached only
 * through hidden call sites.
 */
class CommandSender2 {
}
