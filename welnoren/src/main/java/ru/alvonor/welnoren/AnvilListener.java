/*
 * Cancels an inventory click and sends the clicking player a message when a chain of checks
 * passes: the clicker is a Player, the top inventory is an AnvilInventory, the clicked item is not
 * null, and a boolean test on a CustomItem built from the cursor item returns true. Each step of
 * that chain goes through a private static helper. On first use, the helper links a call site
 * through the bootstrap method "a" of IndyStringDecoder and caches it, or the linkage error, in
 * its own one of the fourteen CallSiteLinker cells. Every helper takes a fixed long key and the
 * shared seed after its real arguments, and onAnvil derives the smaller per-call keys from that
 * seed.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.AnvilInventory;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import welnoren.IndyStringDecoder;

public class AnvilListener implements Listener {
    /**
     * Set once by the static initializer below and interned; its only use is as the first argument
     * to resolveTitle.
     */
    private static final String MESSAGE_KEY;

    static {
        // XOR each character with a repeating seven-entry key table
        char[] chars = "q&=lfKyl41y".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int key;
            // The key cycles by position, so index 8 gives 8 % 7 = 1 and uses 82, the same key as
            // index 1.
            switch (index % 7) {
                case 0:
                    key = 24;
                    break;
                case 1:
                    key = 82;
                    break;
                case 2:
                    key = 88;
                    break;
                case 3:
                    key = 1;
                    break;
                case 4:
                    key = 75;
                    break;
                case 5:
                    key = 37;
                    break;
                default:
                    key = 22;
                    break;
            }
            chars[index] = (char) (chars[index] ^ key);
        }
        // Interning returns the pooled String instance, so each use of MESSAGE_KEY shares one
        // object.
        MESSAGE_KEY = new String(chars).intern();
    }

    @EventHandler
    public void onAnvil(InventoryClickEvent event) {
        // The same seed is passed as the last argument to every helper below, together with that
        // call's fixed long key.
        long seed = 111605051498656L;
        // Per-call keys are split out of the seed's bits
        long pluginKeys = seed ^ 0x5567d060616fL;
        // Shifting right by 48 keeps the top 16 bits; the cast to int then holds them unchanged.
        int pluginKeyHigh = (int) (pluginKeys >>> 48);
        // Shifting left by 16 and then right by 48 isolates bits 32 to 47.
        int pluginKeyMid = (int) (pluginKeys << 16 >>> 48);
        // Shifting left then right by 32 keeps only the low 32 bits.
        int pluginKeyLow = (int) (pluginKeys << 32 >>> 32);
        long lockKeys = seed ^ 0x4075127ff3a8L;
        // This key stays a long because 48 bits are kept, and isLockedFor takes it as a long
        // parameter.
        long lockKeyHigh = lockKeys >>> 16;
        // Keeps the low 16 bits, later narrowed to short for isLockedFor.
        int lockKeyLow = (int) (lockKeys << 48 >>> 48);
        long managerKeys = seed ^ 0x7222fc0d519bL;
        int managerKeyHigh = (int) (managerKeys >>> 48);
        int managerKeyMid = (int) (managerKeys << 16 >>> 48);
        int managerKeyLow = (int) (managerKeys << 32 >>> 32);
        long messageKeys = seed ^ 0x205392a18b05L;
        int messageKeyHigh = (int) (messageKeys >>> 48);
        int messageKeyMid = (int) (messageKeys << 16 >>> 48);
        int messageKeyLow = (int) (messageKeys << 32 >>> 32);
        long itemKeys = seed ^ 0x3a0fa1327bb1L;
        // This split differs from the others: 32 high bits, then bits 16 to 31, then the low 16
        // bits.
        int itemKeyHigh = (int) (itemKeys >>> 32);
        int itemKeyMid = (int) (itemKeys << 32 >>> 48);
        int itemKeyLow = (int) (itemKeys << 48 >>> 48);
        long notifyKeys = seed ^ 0x56ab86eb76eL;
        int notifyKeyHigh = (int) (notifyKeys >>> 48);
        // Shifting left by 16 and then right by 32 yields bits 16 to 47, so this middle key is 32
        // bits wide.
        int notifyKeyMid = (int) (notifyKeys << 16 >>> 32);
        int notifyKeyLow = (int) (notifyKeys << 48 >>> 48);
        // When this is true, the Player test, the anvil test and the null test on the built item
        // are all bypassed, though the clicked-item null test is not.
        boolean skipChecks = checkFlag(2365801835930645618L, seed);
        HumanEntity entity = getEntity(event, 2309076905233857786L, seed);
        // Returns at once for a non-Player clicker unless the checks are being skipped.
        if (!(skipChecks || entity instanceof Player)) {
            return;
        } else {
            if (!skipChecks) {
                // Fetches the clicker again through a separate call site (cell 3) with the same
                // name, type and key as the first fetch.
                entity = getEntityFallback(event, 2309076905233857786L, seed);
            }
            Player player = (Player) entity;
            // The handler acts only for clicks whose top inventory is an anvil, or whenever checks
            // are skipped.
            if (skipChecks || getTopInventory(event, 2320708912472856405L, seed) instanceof AnvilInventory) {
                // A null clicked item ends the handler without cancelling, even when skipChecks is
                // true.
                if (getCurrentItem(event, 2319566040795281484L, seed) != null) {
                    // Evaluates inside out: createItemPlugin's result feeds createEffectManager,
                    // whose result is passed with the cursor item into createItemLocker. The
                    // cursor item comes from its own cell (9) but uses the same key as the clicked
                    // item.
                    CustomItem item = createItemLocker(createEffectManager(createItemPlugin((short) pluginKeyHigh, (short) pluginKeyMid, pluginKeyLow, 2318131142866433004L, seed), (short) managerKeyHigh, (char) managerKeyMid, managerKeyLow, 2375025451631735003L, seed), itemKeyHigh, itemKeyMid, getCursorItem(event, 2319566040795281484L, seed), itemKeyLow, 2349580746611383479L, seed);
                    if (skipChecks || item != null) {
                        if (isLockedFor(item, lockKeyHigh, (short) lockKeyLow, 2372387408083315242L, seed)) {
                            // The message is resolved from MESSAGE_KEY and sent before the event
                            // is cancelled.
                            notifyPlayer((short) notifyKeyHigh, notifyKeyMid, player, resolveTitle(MESSAGE_KEY, (char) messageKeyHigh, (short) messageKeyMid, messageKeyLow, 2311482293663903180L, seed), notifyKeyLow, 2335331667654902032L, seed);
                            // Cancelling leaves the click without effect on the inventory.
                            setEventCancelled(event, true, 2365586233997880394L, seed);
                        }

                    }
                }
            }
        }
    }

    /**
     * Every helper in this class follows the same pattern. It reads its cell and, if the cell is
     * empty, links a site with bootstrapHandle, a lookup for this class, a name and a MethodType.
     * A LinkageError from linking is stored in the cell, so later calls rethrow that same error
     * instead of relinking.
     */
    private static boolean checkFlag(long key, long seed) {
        CallSiteLinker linked = CallSiteLinker.cells.get(0);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(0, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "b", checkFlagType()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's symbolic type to equal checkFlagType exactly, which is
            // why the result is cast to boolean here. Any throwable from the target is rethrown
            // unchanged through pass.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(key, seed);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the bootstrap handle shared by all other helpers. If finding it fails, the
     * helper that asked catches the LinkageError and stores it in its own cell as well.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker linked = CallSiteLinker.cells.get(1);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective exception is turned into the matching LinkageError before it is
                // stored, so get() can throw it without a checked exception.
                linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Lookup, name and MethodType are the three leading parameters that an invokedynamic bootstrap
     * method receives.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class});
    }

    private static MethodType checkFlagType() {
        return MethodType.methodType(Boolean.TYPE, new Class[]{Long.TYPE, Long.TYPE});
    }

    /**
     * Uses cell 2 and site name "M" with type (InventoryClickEvent, long, long) returning
     * HumanEntity.
     */
    private static HumanEntity getEntity(InventoryClickEvent event, long key, long seed) {
        CallSiteLinker linked = CallSiteLinker.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(2, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "M", entityEventType()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(2, null, error);
            }
        }
        try {
            return (HumanEntity) ((CallSite) linked.get()).getTarget().invokeExact(event, key, seed);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType entityEventType() {
        return MethodType.methodType(HumanEntity.class, new Class[]{InventoryClickEvent.class, Long.TYPE, Long.TYPE});
    }

    /**
     * Same name and type as getEntity, but cell 3, so it has its own linked site and its own
     * cached error.
     */
    private static HumanEntity getEntityFallback(InventoryClickEvent event, long key, long seed) {
        CallSiteLinker linked = CallSiteLinker.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(3, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "M", entityEventType()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(3, null, error);
            }
        }
        try {
            return (HumanEntity) ((CallSite) linked.get()).getTarget().invokeExact(event, key, seed);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Cell 4; the Inventory result is what onAnvil tests against AnvilInventory.
     */
    private static Inventory getTopInventory(InventoryClickEvent event, long key, long seed) {
        CallSiteLinker linked = CallSiteLinker.cells.get(4);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(4, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "M", inventoryEventType()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(4, null, error);
            }
        }
        try {
            return (Inventory) ((CallSite) linked.get()).getTarget().invokeExact(event, key, seed);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType inventoryEventType() {
        return MethodType.methodType(Inventory.class, new Class[]{InventoryClickEvent.class, Long.TYPE, Long.TYPE});
    }

    /**
     * Cell 5 shares eventItemType with getCursorItem in cell 9, but each links its own site.
     */
    private static ItemStack getCurrentItem(InventoryClickEvent event, long key, long seed) {
        CallSiteLinker linked = CallSiteLinker.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(5, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "M", eventItemType()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(5, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) linked.get()).getTarget().invokeExact(event, key, seed);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType eventItemType() {
        return MethodType.methodType(ItemStack.class, new Class[]{InventoryClickEvent.class, Long.TYPE, Long.TYPE});
    }

    /**
     * Cell 6. The argument order manager, int, int, stack, int, long, long must match
     * itemLockerType exactly, or invokeExact throws WrongMethodTypeException.
     */
    private static CustomItem createItemLocker(ItemEffectManager manager, int keyHigh, int keyMid, ItemStack stack, int keyLow, long key, long seed) {
        CallSiteLinker linked = CallSiteLinker.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(6, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "M", itemLockerType()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(6, null, error);
            }
        }
        try {
            return (CustomItem) ((CallSite) linked.get()).getTarget().invokeExact(manager, keyHigh, keyMid, stack, keyLow, key, seed);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType itemLockerType() {
        return MethodType.methodType(CustomItem.class, new Class[]{ItemEffectManager.class, Integer.TYPE, Integer.TYPE, ItemStack.class, Integer.TYPE, Long.TYPE, Long.TYPE});
    }

    /**
     * Cell 7. Its short and char parameters are why onAnvil narrows managerKeyHigh and
     * managerKeyMid with casts.
     */
    private static ItemEffectManager createEffectManager(ItemPlugin plugin, short keyHigh, char keyMid, int keyLow, long key, long seed) {
        CallSiteLinker linked = CallSiteLinker.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(7, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "M", effectManagerType()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(7, null, error);
            }
        }
        try {
            return (ItemEffectManager) ((CallSite) linked.get()).getTarget().invokeExact(plugin, keyHigh, keyMid, keyLow, key, seed);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType effectManagerType() {
        return MethodType.methodType(ItemEffectManager.class, new Class[]{ItemPlugin.class, Short.TYPE, Character.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE});
    }

    /**
     * Cell 8, linked under the name "f" rather than "M", with no object argument before its keys.
     */
    private static ItemPlugin createItemPlugin(short keyHigh, short keyMid, int keyLow, long key, long seed) {
        CallSiteLinker linked = CallSiteLinker.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(8, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "f", itemPluginType()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(8, null, error);
            }
        }
        try {
            return (ItemPlugin) ((CallSite) linked.get()).getTarget().invokeExact(keyHigh, keyMid, keyLow, key, seed);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType itemPluginType() {
        return MethodType.methodType(ItemPlugin.class, new Class[]{Short.TYPE, Short.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE});
    }

    /**
     * Cell 9, with the same type as getCurrentItem.
     */
    private static ItemStack getCursorItem(InventoryClickEvent event, long key, long seed) {
        CallSiteLinker linked = CallSiteLinker.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(9, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "M", eventItemType()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(9, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) linked.get()).getTarget().invokeExact(event, key, seed);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Cell 10. keyHigh is a long because lockKeyHigh keeps 48 bits.
     */
    private static boolean isLockedFor(CustomItem item, long keyHigh, short keyLow, long key, long seed) {
        CallSiteLinker linked = CallSiteLinker.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(10, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "M", isLockedForType()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(10, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(item, keyHigh, keyLow, key, seed);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType isLockedForType() {
        return MethodType.methodType(Boolean.TYPE, new Class[]{CustomItem.class, Long.TYPE, Short.TYPE, Long.TYPE, Long.TYPE});
    }

    /**
     * Cell 11, name "f". The invocation has no cast, so its return type is void, which matches
     * Void.TYPE in notifyPlayerType.
     */
    private static void notifyPlayer(short keyHigh, int keyMid, CommandSender sender, String message, int keyLow, long key, long seed) {
        CallSiteLinker linked = CallSiteLinker.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(11, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "f", notifyPlayerType()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(keyHigh, keyMid, sender, message, keyLow, key, seed);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType notifyPlayerType() {
        return MethodType.methodType(Void.TYPE, new Class[]{Short.TYPE, Integer.TYPE, CommandSender.class, String.class, Integer.TYPE, Long.TYPE, Long.TYPE});
    }

    /**
     * Cell 12. The String it returns is passed straight to notifyPlayer as the message.
     */
    private static String resolveTitle(String path, char keyHigh, short keyMid, int keyLow, long key, long seed) {
        CallSiteLinker linked = CallSiteLinker.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(12, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "f", resolveTitleType()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(12, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(path, keyHigh, keyMid, keyLow, key, seed);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType resolveTitleType() {
        return MethodType.methodType(String.class, new Class[]{String.class, Character.TYPE, Short.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE});
    }

    /**
     * Cell 13. onAnvil only ever passes true for cancelled.
     */
    private static void setEventCancelled(InventoryClickEvent event, boolean cancelled, long key, long seed) {
        CallSiteLinker linked = CallSiteLinker.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(13, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "M", setEventCancelledType()), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, cancelled, key, seed);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType setEventCancelledType() {
        return MethodType.methodType(Void.TYPE, new Class[]{InventoryClickEvent.class, Boolean.TYPE, Long.TYPE, Long.TYPE});
    }

    /**
     * Holds the outcome of one linking attempt, either a value or a LinkageError. cells gives each
     * of the fourteen helpers a fixed index from 0 to 13.
     */
    private static final class CallSiteLinker {
        static final AtomicReferenceArray<CallSiteLinker> cells;
        final Object value;
        final LinkageError error;

        static {
            cells = new AtomicReferenceArray(14);
        }

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteLinker keep(int cell, Object value, LinkageError error) {
            // compareAndSet stores only into an empty cell. If two threads link the same cell at
            // once, the first stored result wins and both return it.
            cells.compareAndSet(cell, null, new CallSiteLinker(value, error));
            return (CallSiteLinker) cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                // A failed link is rethrown on every later call rather than retried.
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * arguments are lookup, name and type. The result must be a CallSite whose target type
         * equals arguments[2], otherwise a ClassCastException or WrongMethodTypeException is
         * thrown.
         */
        static Object linkSite(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Accepts only bootstraps with at least two parameters whose first is Lookup. Passing the
         * bootstrap result through an identity handle for the class in arguments[2] converts it to
         * that class.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Reuses a LinkageError cause directly. Otherwise it defaults to
         * IncompatibleClassChangeError, replaced by the access, method or field variant that
         * matches the exception type.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
                if (thrown instanceof IllegalAccessException) {
                    error = new IllegalAccessError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(thrown.getMessage());
                }

                if (thrown instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(thrown.getMessage());
                }

                // The cause is the exception's own cause if present, else the exception itself.
                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return (LinkageError) error;
            }
        }

        /**
         * With no constraint on T, Java infers RuntimeException at the call sites, so checked
         * throwables escape without being declared. The return type lets callers write throw
         * pass(...), which ends the branch for the compiler.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
