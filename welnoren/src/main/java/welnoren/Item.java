package welnoren;

/**
 * The project's command invocation (not Bukkit's Item), named by CommandHandler, FileOperation,
 * ItemCommand3, ItemCommandExecutor and ItemProvider. Its methods are reached only through hidden
 * call sites.
 */
class Item {
}
