package ru.alvonor.welnoren;

import fr.minuskube.inv.SmartInventory;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Stream;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class ItemCommand implements CommandExecutor, TabCompleter {

    // Each link method binds its call site once through Linkage, caches it by slot, then invokes its target.
    private static boolean linkCheckCommand(CommandSender sender, String label, int permissionRank, int argMax, int argMin, long b, long c) {
        // Slot numbers 30 to 61 are each used by exactly one method here. Reusing a number would
        // hand another method this cached site, and its argument list would then not match.
        Linkage currentSiteCache = Linkage.cells.get(30);
        // Binding happens only when the slot is empty. After that, every call uses the cached
        // entry, whether it holds a site or an error.
        if (currentSiteCache == null) {
            try {
                // MethodHandles.lookup() is caller-sensitive, so binding resolves with
                // ItemCommand's own access rights. Moving this call into a helper in another class
                // would change what can be reached.
                currentSiteCache = Linkage.keep(30, Linkage.site(bootstrapHandle(),
                        MethodHandles.lookup(), "f", checkCommandType()), null);
            } catch (LinkageError error) {
                // A LinkageError is stored in the slot in place of a site, so a later call finds
                // the slot filled and does not try to bind again. Any other exception thrown while
                // binding passes straight out and leaves the slot empty, so the next call binds
                // again.
                currentSiteCache = Linkage.keep(30, null, error);
            }

        }

        try {
            // invokeExact matches types exactly: the declared parameter types passed here and the
            // (boolean) cast must equal checkCommandType's signature. Boxing, widening or dropping
            // the cast fails with WrongMethodTypeException.
            return (boolean) ((CallSite) currentSiteCache.get()).getTarget()
                    .invokeExact(sender, label, permissionRank, argMax, argMin, b, c);
        }
        catch (Throwable thr) {
            // invokeExact declares Throwable. The value from Linkage.pass is thrown, so the
            // compiler sees no fall-through. Because this method declares no checked exceptions,
            // pass must return an unchecked type.
            throw Linkage.pass(thr);
        }

    }

    private static Inventory linkOpenInventory(SmartInventory smartInventory, Player player, long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(31);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", openInventoryType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(31, null, error);
            }
        }

        try {
            // The Inventory cast is part of the exact call type and must equal openInventoryType's
            // return type.
            return (Inventory) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(smartInventory, player, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Must stay in step with the invokeExact arguments in linkOpenInventory: SmartInventory,
     * Player, long, long, returning Inventory.
     */
    private static MethodType openInventoryType() {
        Class<?>[] parameters = {SmartInventory.class, Player.class, long.class, long.class};
        return MethodType.methodType(Inventory.class, parameters);
    }

    private static SmartInventory linkSmartInventory(ItemMenu2 itemMenu2, int permissionRank, int argMax, int argMin, long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(32);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", smartInventoryType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(32, null, error);
            }
        }

        try {
            return (SmartInventory) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(itemMenu2, permissionRank, argMax, argMin, b, c);
        } catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Mirrors the argument list in linkSmartInventory: an ItemMenu2, three ints, then two longs.
     */
    private static MethodType smartInventoryType() {
        Class<?>[] parameters = {ItemMenu2.class, int.class, int.class, int.class, long.class, long.class};
        return MethodType.methodType(SmartInventory.class, parameters);
    }

    /**
     * c is passed as char. Handing over an int instead would change the call type, and invokeExact
     * would fail.
     */
    private static ItemMenu2 linkMenu(ItemPlugin itemPlugin, char c, long b, long c2, long d) {
        Linkage currentSiteCache = Linkage.cells.get(33);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", menuType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(33, null, error);
            }
        }

        try {
            return (ItemMenu2) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(itemPlugin, c, b, c2, d);
        } catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Mirrors linkMenu: ItemPlugin, one char, then three longs, returning ItemMenu2.
     */
    private static MethodType menuType() {
        Class<?>[] parameters = {ItemPlugin.class, char.class, long.class, long.class, long.class};
        return MethodType.methodType(ItemMenu2.class, parameters);
    }

    /**
     * flagBuild and itemAmount stay short all the way to invokeExact. Promoting them to int would
     * no longer match pluginType.
     */
    private static ItemPlugin linkItem(short flagBuild, short itemAmount, int permissionRank, long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(34);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "f", pluginType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(34, null, error);
            }
        }

        try {
            return (ItemPlugin) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(flagBuild, itemAmount, permissionRank, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Two shorts come first, then an int and two longs. This order must match linkItem's
     * invokeExact call.
     */
    private static MethodType pluginType() {
        Class<?>[] parameters = {short.class, short.class, int.class, long.class, long.class};
        return MethodType.methodType(ItemPlugin.class, parameters);
    }

    /**
     * text, c, flagBuild and permissionRank keep their declared types of String, char, short and
     * int. stringTransformType must list them in that order.
     */
    private static String linkFormatString(String text, char c, short flagBuild, int permissionRank, long b, long c2) {
        Linkage callSiteCache = Linkage.cells.get(35);
        if (callSiteCache == null) {
            try {
                callSiteCache = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "f",
                        stringTransformType()), null);
            } catch (LinkageError error) {
                callSiteCache = Linkage.keep(35, null, error);
            }
        }

        try {
            return (String) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(text, c, flagBuild, permissionRank, b, c2);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * sender sits third in the list, after a short and an int. sendMessageType has to use the same
     * order.
     */
    private static void linkSendMessage(short flagBuild, int permissionRank, CommandSender sender, String msg, int argMax, long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(36);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "f", sendMessageType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(36, null, error);
            }
        }

        // The invocation has no cast and is a statement, so invokeExact expects the site type to
        // return void. sendMessageType therefore has to declare a void return.
        try {
            ((CallSite) currentSiteCache.get()).getTarget()
                    .invokeExact(flagBuild, permissionRank, sender, msg, argMax, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Uses the same name and type as linkIndexAgain but has its own slot, 37. The two sites are
     * bound and cached separately.
     */
    private static int linkIndex(long b, long c) {
        Linkage callSiteCache = Linkage.cells.get(37);
        if (callSiteCache == null) {
            try {
                callSiteCache = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "b", intFromKeysType()), null);
            } catch (LinkageError error) {
                callSiteCache = Linkage.keep(37, null, error);
            }
        }

        try {
            return (int) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Shares filterCompletionsType with linkFilterCompletions but caches under slot 38. Binding
     * one does not bind the other.
     */
    private static List linkTabCompletions(ItemCommand itemCommand, List list, int permissionRank, short flagBuild, char c, String[] status, long b, long c2) {
        Linkage callSiteCache = Linkage.cells.get(38);
        if (callSiteCache == null) {
            try {
                callSiteCache = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", filterCompletionsType()), null);
            } catch (LinkageError error) {
                callSiteCache = Linkage.keep(38, null, error);
            }
        }

        try {
            return (List) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(itemCommand, list, permissionRank, flagBuild, c, status, b, c2);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Shared by slots 38 and 55. Changing a parameter here changes both invocations, and their
     * argument lists must change with it.
     */
    private static MethodType filterCompletionsType() {
        Class<?>[] parameters = {ItemCommand.class, List.class, int.class, short.class, char.class, String[].class, long.class,
                long.class};
        return MethodType.methodType(List.class, parameters);
    }

    private static Object linkCollect(Stream stream, Collector collector, long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(39);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", collectType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(39, null, error);
            }
        }

        try {
            // The site's return type is Object. Callers cast the collected value themselves.
            return (Object) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(stream, collector, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Object is the return type, so linkCollect cannot return a narrower type without changing
     * this signature as well.
     */
    private static MethodType collectType() {
        Class<?>[] parameters = {Stream.class, Collector.class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Stream linkMap(Stream stream, Function function, long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(40);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", mapType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(40, null, error);
            }
        }

        try {
            return (Stream) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(stream, function, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * The Stream and Function are raw types. Only the erased classes count toward the exact match.
     */
    private static MethodType mapType() {
        Class<?>[] parameters = {Stream.class, Function.class, long.class, long.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static Stream linkStream(List list, long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(41);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", streamType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(41, null, error);
            }
        }

        try {
            return (Stream) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(list, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Same parameter list as iteratorType; only the return type differs.
     */
    private static MethodType streamType() {
        Class<?>[] parameters = {List.class, long.class, long.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static List linkSenderCompletions(ItemCommand itemCommand, char c, int permissionRank, short flagBuild, CommandSender sender, long b, long c2) {
        Linkage callSiteCache = Linkage.cells.get(42);
        if (callSiteCache == null) {
            try {
                callSiteCache = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", senderCompletionsType()), null);
            } catch (LinkageError error) {
                callSiteCache = Linkage.keep(42, null, error);
            }
        }

        try {
            return (List) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(itemCommand, c, permissionRank, flagBuild, sender, b, c2);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Mirrors linkSenderCompletions: ItemCommand, char, int, short, CommandSender, then two longs.
     */
    private static MethodType senderCompletionsType() {
        Class<?>[] parameters = {ItemCommand.class, char.class, int.class, short.class, CommandSender.class, long.class,
                long.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * flagBuild and build are both short, with the int between them. argsStringType lists them in
     * the same order.
     */
    private static String linkArgsString(CommandArgs commandArgs, short flagBuild, int permissionRank, short build, long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(43);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", argsStringType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(43, null, error);
            }
        }

        try {
            return (String) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(commandArgs, flagBuild, permissionRank, build, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Keeps the short, int, short sequence that linkArgsString passes.
     */
    private static MethodType argsStringType() {
        Class<?>[] parameters = {CommandArgs.class, short.class, int.class, short.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Takes only the two longs. The returned Collector is what linkCollect consumes.
     */
    private static Collector linkCollector(long b, long c) {
        Linkage callSiteCache = Linkage.cells.get(44);
        if (callSiteCache == null) {
            try {
                callSiteCache = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "f", collectorType()), null);
            } catch (LinkageError error) {
                callSiteCache = Linkage.keep(44, null, error);
            }
        }

        try {
            return (Collector) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * No leading object argument. The site is invoked with just the two longs.
     */
    private static MethodType collectorType() {
        Class<?>[] parameters = {long.class, long.class};
        return MethodType.methodType(Collector.class, parameters);
    }

    /**
     * label, flagBuild, status and permissionRank are String, short, short and int. argsLookupType
     * must keep that order for slot 45.
     */
    private static CommandArgs linkArgs(ItemCommand itemCommand, String label, short flagBuild, short status, int permissionRank, long b, long c) {
        Linkage callSiteCache = Linkage.cells.get(45);
        if (callSiteCache == null) {
            try {
                callSiteCache = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", argsLookupType()), null);
            } catch (LinkageError error) {
                callSiteCache = Linkage.keep(45, null, error);
            }
        }

        try {
            return (CommandArgs) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(itemCommand, label, flagBuild, status, permissionRank, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }
    }

    /**
     * The boolean cast fixes the return type that argsCheckType must declare.
     */
    private static boolean linkArgsCheck(CommandArgs args, long b, long c) {
        Linkage callSiteCache = Linkage.cells.get(46);
        if (callSiteCache == null) {
            try {
                callSiteCache = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", argsCheckType()), null);
            } catch (LinkageError error) {
                callSiteCache = Linkage.keep(46, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(args, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Two chars follow the int. argNameType must list int, char, char before the longs.
     */
    private static String linkArgName(CommandArgs args, int permissionRank, char c, char d, long b, long c2) {
        Linkage currentSiteCache = Linkage.cells.get(47);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", argNameType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(47, null, error);
            }
        }

        try {
            return (String) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(args, permissionRank, c, d, b, c2);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * The result comes back as a primitive boolean through the cast. hasPermissionType declares
     * boolean to match.
     */
    private static boolean senderHas(CommandSender sender, String permission, long b, long c) {
        Linkage callSiteCache = Linkage.cells.get(48);
        if (callSiteCache == null) {
            try {
                callSiteCache = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", hasPermissionType()), null);
            } catch (LinkageError error) {
                callSiteCache = Linkage.keep(48, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(sender, permission, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }
    }

    /**
     * Used only by slot 48. The cast in senderHas depends on the boolean return type here.
     */
    private static MethodType hasPermissionType() {
        Class<?>[] parameters = {CommandSender.class, String.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Same argNameType as linkArgName but cached under slot 49, so each of the two sites links
     * independently.
     */
    private static String linkArgNameAgain(CommandArgs commandArgs, int permissionRank, char c, char d, long b, long c2) {
        Linkage callSiteCache = Linkage.cells.get(49);
        if (callSiteCache == null) {
            try {
                callSiteCache = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", argNameType()), null);
            } catch (LinkageError error) {
                callSiteCache = Linkage.keep(49, null, error);
            }
        }

        try {
            return (String) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(commandArgs, permissionRank, c, d, b, c2);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }
    }

    /**
     * Because the parameter is declared Object[], a String[] from a caller still reaches
     * invokeExact typed as Object[]. That matches the signature from arrayAsListType.
     */
    private static List linkAsList(Object[] objectArr, long b, long c) {
        Linkage callSiteCache = Linkage.cells.get(50);
        if (callSiteCache == null) {
            try {
                callSiteCache = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "f", arrayAsListType()), null);
            } catch (LinkageError error) {
                callSiteCache = Linkage.keep(50, null, error);
            }
        }

        try {
            return (List) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(objectArr, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * The index is passed as int. listGetType must declare int, not Integer, for the exact match
     * to hold.
     */
    private static Object linkListGet(List list, int permissionRank, long b, long c) {
        Linkage callSiteCache = Linkage.cells.get(51);
        if (callSiteCache == null) {
            try {
                callSiteCache = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", listGetType()), null);
            } catch (LinkageError error) {
                callSiteCache = Linkage.keep(51, null, error);
            }
        }

        try {
            return (Object) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(list, permissionRank, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * argsArray is declared Object[], so any array subtype passed in still matches
     * listToArrayType.
     */
    private static Object[] linkObjectArray(List list, Object[] argsArray, long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(52);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", listToArrayType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(52, null, error);
            }
        }

        try {
            return (Object[]) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(list, argsArray, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }
    }

    /**
     * Returns a primitive int. listSizeType must declare int as its return type.
     */
    private static int linkListIndex(List list, long b, long c) {
        Linkage callSiteCache = Linkage.cells.get(53);
        if (callSiteCache == null) {
            try {
                callSiteCache = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", listSizeType()), null);
            } catch (LinkageError error) {
                callSiteCache = Linkage.keep(53, null, error);
            }
        }

        try {
            return (int) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(list, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    private static List linkArgCompletionsFirst(CommandArgs commandArgs, char c, int permissionRank, int argMax, CommandSender sender, String[] status, long d, long e) {
        Linkage currentSiteCache = Linkage.cells.get(54);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", argCompletionsType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(54, null, error);
            }
        }

        try {
            return (List) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(commandArgs, c, permissionRank, argMax, sender, status, d, e);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Shared by slots 54 and 56. The argument lists in both linkArgCompletionsFirst and
     * linkArgCompletions must keep this exact order of types.
     */
    private static MethodType argCompletionsType() {
        Class<?>[] parameters = {CommandArgs.class, char.class, int.class, int.class, CommandSender.class, String[].class,
                long.class, long.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Slot 55 and the same type as linkTabCompletions. Its site is bound on its own first call.
     */
    private static List linkFilterCompletions(ItemCommand itemCommand, List list, int permissionRank, short flagBuild, char c, String[] status, long b, long c2) {
        Linkage currentSiteCache = Linkage.cells.get(55);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", filterCompletionsType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(55, null, error);
            }
        }

        try {
            return (List) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(itemCommand, list, permissionRank, flagBuild, c, status, b, c2);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * The two ints arrive in the order argMax, permissionRank, the reverse of
     * linkArgCompletionsFirst. Both are int, so the shared argCompletionsType accepts either
     * order.
     */
    private static List linkArgCompletions(CommandArgs commandArgs, char c, int argMax, int permissionRank, CommandSender sender, String[] status, long c2, long d) {
        Linkage callSiteCache = Linkage.cells.get(56);
        if (callSiteCache == null) {
            try {
                callSiteCache = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", argCompletionsType()), null);
            } catch (LinkageError error) {
                callSiteCache = Linkage.keep(56, null, error);
            }
        }

        try {
            return (List) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(commandArgs, c, argMax, permissionRank, sender, status, c2, d);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Separate slot, 57, from linkIndex even though the name and type are the same. Each keeps its
     * own site.
     */
    private static int linkIndexAgain(long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(57);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(57, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "b", intFromKeysType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(57, null, error);
            }
        }

        try {
            return (int) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * A single String goes in and a String comes out, matching stringOpType.
     */
    private static String linkStringAt(String status, long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(58);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(58, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", stringOpType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(58, null, error);
            }
        }

        try {
            return (String) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(status, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Used only by slot 58 in linkStringAt.
     */
    private static MethodType stringOpType() {
        Class<?>[] parameters = {String.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Takes the same parameters as linkStream but returns Iterator, so it needs its own type,
     * iteratorType.
     */
    private static Iterator linkIterator(List list, long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(59);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(59, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", iteratorType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(59, null, error);
            }
        }

        try {
            return (Iterator) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(list, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * Used only by slot 59.
     */
    private static MethodType iteratorType() {
        Class<?>[] parameters = {List.class, long.class, long.class};
        return MethodType.methodType(Iterator.class, parameters);
    }

    /**
     * linkHasNext and linkNext each cache their own site, in slots 60 and 61.
     */
    private static boolean linkHasNext(Iterator iterator, long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(60);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(60, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", hasNextType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(60, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(iterator, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }

    /**
     * The boolean return here matches the cast in linkHasNext.
     */
    private static MethodType hasNextType() {
        Class<?>[] parameters = {Iterator.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * The site's return type is Object. Callers cast each element themselves.
     */
    private static Object linkNext(Iterator iterator, long b, long c) {
        Linkage currentSiteCache = Linkage.cells.get(61);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = Linkage.keep(61, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", iteratorNextType()), null);
            } catch (LinkageError error) {
                currentSiteCache = Linkage.keep(61, null, error);
            }
        }

        try {
            return (Object) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(iterator, b, c);
        }
        catch (Throwable thr) {
            throw Linkage.pass(thr);
        }

    }
}
