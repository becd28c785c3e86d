/*
 * Guards anvil clicks: on each inventory click, onAnvil gets a HumanEntity, the top inventory and
 * two item stacks from the event, builds an Element from them and cancels the click after sending
 * a message when matches accepts that Element. Every call is routed through a private static
 * helper that links a CallSite once, using a bootstrap handle on IndyStringDecoder.a. The helper
 * caches the site, or the LinkageError that stopped it, in one slot of a shared fourteen-slot
 * array, and later calls reuse that slot. Each linked call gets two trailing long arguments, a
 * per-call constant and the method's seed, after its ordinary arguments.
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

public class ClickSiteLinker implements Listener {

    /**
     * Built once in the static block and handed unchanged to formatText, whose result becomes the
     * notify message.
     */
    private static final String text;

    static {
        // each char is XOR-ed with a repeating seven-step mask
        char[] chars = "c?~oH g~-rz".toCharArray();
        // The mask repeats every seven characters, so index 7 uses mask 10 again, as index 0 does,
        // and index 10 uses 2, as index 3 does.
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 10;
                    break;
                case 1:
                    mask = 75;
                    break;
                case 2:
                    mask = 27;
                    break;
                case 3:
                    mask = 2;
                    break;
                case 4:
                    mask = 101;
                    break;
                case 5:
                    mask = 78;
                    break;
                default:
                    mask = 8;
                    break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        // Interning makes every load of this class share one String instance for the result.
        text = new String(chars).intern();
    }

    @EventHandler
    public void onAnvil(InventoryClickEvent event) {
        // Each of the six groups below XORs this seed with its own constant and slices the 64-bit
        // result into smaller ints by shifting.
        long seed = 58667028494235L;
        // extra arguments for the linked calls are unpacked from the seed
        long matchBits = seed ^ 0x50e1456a09d0L;
        // The unsigned right shift by 32 keeps bits 63 to 32 as an int. The left shift by 32
        // followed by an unsigned right shift by 48 keeps bits 31 to 16. The left shift by 48
        // followed by an unsigned right shift by 48 keeps bits 15 to 0.
        int matchInt = (int) (matchBits >>> 32);
        int matchHigh = (int) (matchBits << 32 >>> 48);
        int matchLow = (int) (matchBits << 48 >>> 48);
        long notifyBits = seed ^ 0x693078306bd9L;
        int notifyInt = (int) (notifyBits >>> 32);
        int notifyHigh = (int) (notifyBits << 32 >>> 48);
        int notifyLow = (int) (notifyBits << 48 >>> 48);
        long pluginBits = seed ^ 0x315bb693a80fL;
        int pluginInt = (int) (pluginBits >>> 32);
        int pluginHigh = (int) (pluginBits << 32 >>> 48);
        int pluginLow = (int) (pluginBits << 48 >>> 48);
        long elementBits = seed ^ 0x71fd1ef498dL;
        // This group slices in a different order: bits 63 to 48, then bits 47 to 32, then the low
        // 32 bits as elementInt.
        int elementHigh = (int) (elementBits >>> 48);
        int elementMid = (int) (elementBits << 16 >>> 48);
        int elementInt = (int) (elementBits << 32 >>> 32);
        long formatBits = seed ^ 0x6500001b32e6L;
        int formatInt = (int) (formatBits >>> 32);
        // Shifting left by 32 and then unsigned right by 40 keeps the 24 bits 31 to 8. Shifting
        // left by 56 and then unsigned right by 56 keeps the low 8 bits, which the call site
        // narrows to a byte.
        int formatMid = (int) (formatBits << 32 >>> 40);
        int formatLow = (int) (formatBits << 56 >>> 56);
        long stateBits = seed ^ 0x6166a714d0e3L;
        int stateInt = (int) (stateBits >>> 32);
        int stateHigh = (int) (stateBits << 32 >>> 48);
        int stateLow = (int) (stateBits << 48 >>> 48);
        // a non-zero flag skips the early-return checks below
        int flagValue = flag(-5246193530701619693L, seed);

        // Fetched before the flag check so the value exists on both branches.
        HumanEntity entity = entityOf(event, -5249210708262625119L, seed);
        // With a zero flag the entity must be a Player. After that test passes it is fetched again
        // through slot 3, using the same key as before.
        if (flagValue == 0) {
            if (!(entity instanceof Player)) {
                return;
            }
            entity = fallbackEntity(event, -5249210708262625119L, seed);
        }
        // When flagValue is zero, the instanceof test above has already passed. When it is
        // non-zero, this cast is the only check.
        Player player = (Player) entity;
        // The AND operator evaluates left to right, so topInventory is linked and called only when
        // flagValue is zero.
        if (flagValue == 0 && !(topInventory(event, -5225379751102330554L, seed) instanceof AnvilInventory)) {
            return;
        }
        // cursorItem below is passed the same key constant as currentItem, but it uses its own
        // call-site slot (9 instead of 5).
        if (currentItem(event, -5194541501581034499L, seed) != null) {
            // Java evaluates arguments left to right, so the calls run in this order: pluginFor,
            // then makeState, then cursorItem, and makeElement runs last.
            Element element = makeElement(makeState(pluginFor(pluginInt, (char) pluginHigh, pluginLow, -5241042282598277502L, seed),
                    stateInt, (char) stateHigh, (char) stateLow, -5253014520907867016L, seed), (char) elementHigh,
                    (char) elementMid, cursorItem(event, -5194541501581034499L, seed), elementInt, -5192604040022280475L, seed);
            // A null Element ends handling only with a zero flag. Otherwise the null is passed on
            // to matches.
            if (flagValue == 0 && element == null) {
                return;
            }
            if (matches(element, matchInt, (char) matchHigh, (char) matchLow, -5242903904205645063L, seed)) {
                // The message is sent before the event is cancelled. If notify throws, the cancel
                // call is never reached.
                notify(player, formatText(formatInt, formatMid, (byte) formatLow, text, -5244865435875817811L, seed),
                        notifyInt, notifyHigh, (char) notifyLow, -5240914596007314976L, seed);
                setCancelled(event, true, -5227759169898135752L, seed);
            }
        }
    }

    /**
     * Links slot 0 under the name "T" with type (long, long) int on first use. Whichever cell is
     * in the slot when this returns, either a CallSite or a stored LinkageError, is reused on
     * later calls.
     */
    private static int flag(long s_key, long klen) {
        CallSiteCell cell = CallSiteCell.cells.get(0);
        // A failed link is stored as an error cell, so every later call rethrows that same
        // LinkageError from get() instead of retrying.
        if (cell == null) try {
            cell = CallSiteCell.keep(0, CallSiteCell.site(bootstrapHandle(),
                    MethodHandles.lookup(), "T", flagType()), null);
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(0, null, error);
        }
        try {
            // invokeExact requires the static call shape to equal flagType() exactly, which is why
            // the result is cast to int right at the call.
            return (int) ((CallSite) cell.get()).getTarget().invokeExact(s_key, klen);
        } catch (Throwable error) {
            // Any Throwable from the target, checked or not, leaves unwrapped.
            throw CallSiteCell.pass(error);
        }
    }

    /**
     * Slot 1 caches a MethodHandle, not a CallSite. Every helper calls this method while linking,
     * but the reflective lookup runs only until a cell is stored.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteCell cell = CallSiteCell.cells.get(1);
        if (cell == null) try {
            // findStatic looks up the method by the exact type from bootstrapType(), so any other
            // signature of a fails the lookup.
            cell = CallSiteCell.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a",
                    bootstrapType()), null);
        } catch (ReflectiveOperationException error) {
            // A reflective failure is turned into a LinkageError so that it fits the cell's error
            // field.
            cell = CallSiteCell.keep(1, null, CallSiteCell.failure(error));
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(1, null, error);
        }
        return (MethodHandle) cell.get();
    }

    /**
     * Gives the standard invokedynamic bootstrap shape: a Lookup, a name and a MethodType are
     * passed in, and a CallSite is returned.
     */
    private static MethodType bootstrapType() {
        Class<?>[] types = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, types);
    }

    /**
     * CallSiteCell.site compares the linked target's type to this value with equals, so it must
     * match the invokeExact shape in flag exactly.
     */
    private static MethodType flagType() {
        Class<?>[] types = {long.class, long.class};
        return MethodType.methodType(int.class, types);
    }

    private static HumanEntity entityOf(InventoryClickEvent event, long s_key, long klen) {
        CallSiteCell cell = CallSiteCell.cells.get(2);
        if (cell == null) try {
            cell = CallSiteCell.keep(2, CallSiteCell.site(bootstrapHandle(),
                    MethodHandles.lookup(), "j", entityType()), null);
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(2, null, error);
        }
        try {
            return (HumanEntity) ((CallSite) cell.get()).getTarget().invokeExact(event, s_key, klen);
        } catch (Throwable error) {
            throw CallSiteCell.pass(error);
        }
    }

    private static MethodType entityType() {
        Class<?>[] types = {InventoryClickEvent.class, long.class, long.class};
        return MethodType.methodType(HumanEntity.class, types);
    }

    /**
     * Has the same name and type as entityOf but its own slot 3, so the two calls are linked and
     * cached separately.
     */
    private static HumanEntity fallbackEntity(InventoryClickEvent event, long s_key, long klen) {
        CallSiteCell cell = CallSiteCell.cells.get(3);
        if (cell == null) try {
            cell = CallSiteCell.keep(3, CallSiteCell.site(bootstrapHandle(),
                    MethodHandles.lookup(), "j", entityType()), null);
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(3, null, error);
        }
        try {
            return (HumanEntity) ((CallSite) cell.get()).getTarget().invokeExact(event, s_key, klen);
        } catch (Throwable error) {
            throw CallSiteCell.pass(error);
        }
    }

    private static Inventory topInventory(InventoryClickEvent event, long s_key, long klen) {
        CallSiteCell cell = CallSiteCell.cells.get(4);
        if (cell == null) try {
            cell = CallSiteCell.keep(4, CallSiteCell.site(bootstrapHandle(),
                    MethodHandles.lookup(), "j", topInventoryType()), null);
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(4, null, error);
        }
        try {
            return (Inventory) ((CallSite) cell.get()).getTarget().invokeExact(event, s_key, klen);
        } catch (Throwable error) {
            throw CallSiteCell.pass(error);
        }
    }

    private static MethodType topInventoryType() {
        Class<?>[] types = {InventoryClickEvent.class, long.class, long.class};
        return MethodType.methodType(Inventory.class, types);
    }

    private static ItemStack currentItem(InventoryClickEvent event, long s_key, long klen) {
        CallSiteCell cell = CallSiteCell.cells.get(5);
        if (cell == null) try {
            cell = CallSiteCell.keep(5, CallSiteCell.site(bootstrapHandle(),
                    MethodHandles.lookup(), "j", itemStackType()), null);
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(5, null, error);
        }
        try {
            return (ItemStack) ((CallSite) cell.get()).getTarget().invokeExact(event, s_key, klen);
        } catch (Throwable error) {
            throw CallSiteCell.pass(error);
        }
    }

    /**
     * Shared by currentItem and cursorItem, which still keep separate slots 5 and 9.
     */
    private static MethodType itemStackType() {
        Class<?>[] types = {InventoryClickEvent.class, long.class, long.class};
        return MethodType.methodType(ItemStack.class, types);
    }

    /**
     * Linked once into slot 6. Its arguments come from makeState, two slices of the seed and
     * cursorItem.
     */
    private static Element makeElement(ProtectionState s, char ch, char ch0, ItemStack it, int ia, long s_key, long klen) {
        CallSiteCell cell = CallSiteCell.cells.get(6);
        if (cell == null) try {
            cell = CallSiteCell.keep(6, CallSiteCell.site(bootstrapHandle(),
                    MethodHandles.lookup(), "j", makeElementType()), null);
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(6, null, error);
        }
        try {
            return (Element) ((CallSite) cell.get()).getTarget().invokeExact(s, ch, ch0, it, ia, s_key, klen);
        } catch (Throwable error) {
            throw CallSiteCell.pass(error);
        }
    }

    private static MethodType makeElementType() {
        Class<?>[] types = {ProtectionState.class, char.class, char.class, ItemStack.class, int.class, long.class, long.class};
        return MethodType.methodType(Element.class, types);
    }

    private static ProtectionState makeState(ItemPlugin pl, int ia, char ch, char ch0, long s_key, long klen) {
        CallSiteCell cell = CallSiteCell.cells.get(7);
        if (cell == null) try {
            cell = CallSiteCell.keep(7, CallSiteCell.site(bootstrapHandle(),
                    MethodHandles.lookup(), "j", makeStateType()), null);
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(7, null, error);
        }
        try {
            return (ProtectionState) ((CallSite) cell.get()).getTarget().invokeExact(pl, ia, ch, ch0, s_key, klen);
        } catch (Throwable error) {
            throw CallSiteCell.pass(error);
        }
    }

    private static MethodType makeStateType() {
        Class<?>[] types = {ItemPlugin.class, int.class, char.class, char.class, long.class, long.class};
        return MethodType.methodType(ProtectionState.class, types);
    }

    private static ItemPlugin pluginFor(int ia, char ch, int ia0, long s_key, long klen) {
        CallSiteCell cell = CallSiteCell.cells.get(8);
        if (cell == null) try {
            cell = CallSiteCell.keep(8, CallSiteCell.site(bootstrapHandle(),
                    MethodHandles.lookup(), "\u00fe", pluginForType()), null);
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(8, null, error);
        }
        try {
            return (ItemPlugin) ((CallSite) cell.get()).getTarget().invokeExact(ia, ch, ia0, s_key, klen);
        } catch (Throwable error) {
            throw CallSiteCell.pass(error);
        }
    }

    private static MethodType pluginForType() {
        Class<?>[] types = {int.class, char.class, int.class, long.class, long.class};
        return MethodType.methodType(ItemPlugin.class, types);
    }

    private static ItemStack cursorItem(InventoryClickEvent event, long s_key, long klen) {
        CallSiteCell cell = CallSiteCell.cells.get(9);
        if (cell == null) try {
            cell = CallSiteCell.keep(9, CallSiteCell.site(bootstrapHandle(),
                    MethodHandles.lookup(), "j", itemStackType()), null);
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(9, null, error);
        }
        try {
            return (ItemStack) ((CallSite) cell.get()).getTarget().invokeExact(event, s_key, klen);
        } catch (Throwable error) {
            throw CallSiteCell.pass(error);
        }
    }

    private static boolean matches(Element element, int ia, char ch, char ch0, long s_key, long klen) {
        CallSiteCell cell = CallSiteCell.cells.get(10);
        if (cell == null) try {
            cell = CallSiteCell.keep(10, CallSiteCell.site(bootstrapHandle(),
                    MethodHandles.lookup(), "j", matchesType()), null);
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(10, null, error);
        }
        try {
            return (boolean) ((CallSite) cell.get()).getTarget().invokeExact(element, ia, ch, ch0, s_key, klen);
        } catch (Throwable error) {
            throw CallSiteCell.pass(error);
        }
    }

    private static MethodType matchesType() {
        Class<?>[] types = {Element.class, int.class, char.class, char.class, long.class, long.class};
        return MethodType.methodType(boolean.class, types);
    }

    /**
     * Returns nothing, so the call result is not cast; invokeExact still needs the target type to
     * end in void.
     */
    private static void notify(CommandSender send, String string, int it, int ia, char ch, long s_key, long klen) {
        CallSiteCell cell = CallSiteCell.cells.get(11);
        if (cell == null) try {
            cell = CallSiteCell.keep(11, CallSiteCell.site(bootstrapHandle(),
                    MethodHandles.lookup(), "\u00fe", notifyType()), null);
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(11, null, error);
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(send, string, it, ia, ch, s_key, klen);
        } catch (Throwable error) {
            throw CallSiteCell.pass(error);
        }
    }

    private static MethodType notifyType() {
        Class<?>[] types = {CommandSender.class, String.class, int.class, int.class, char.class, long.class, long.class};
        return MethodType.methodType(void.class, types);
    }

    /**
     * The first parameter is declared as int but receives formatInt, and the third receives
     * formatLow narrowed to a byte.
     */
    private static String formatText(int ch, int ia, byte by, String string, long s_key, long klen) {
        CallSiteCell cell = CallSiteCell.cells.get(12);
        if (cell == null) try {
            cell = CallSiteCell.keep(12, CallSiteCell.site(bootstrapHandle(),
                    MethodHandles.lookup(), "\u00fe", formatTextType()), null);
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(12, null, error);
        }
        try {
            return (String) ((CallSite) cell.get()).getTarget().invokeExact(ch, ia, by, string, s_key, klen);
        } catch (Throwable error) {
            throw CallSiteCell.pass(error);
        }
    }

    private static MethodType formatTextType() {
        Class<?>[] types = {int.class, int.class, byte.class, String.class, long.class, long.class};
        return MethodType.methodType(String.class, types);
    }

    /**
     * The caller always passes true for bl.
     */
    private static void setCancelled(InventoryClickEvent event, boolean bl, long s_key, long klen) {
        CallSiteCell cell = CallSiteCell.cells.get(13);
        if (cell == null) try {
            cell = CallSiteCell.keep(13, CallSiteCell.site(bootstrapHandle(),
                    MethodHandles.lookup(), "j", setCancelledType()), null);
        } catch (LinkageError error) {
            cell = CallSiteCell.keep(13, null, error);
        }
        try {
            ((CallSite) cell.get()).getTarget().invokeExact(event, bl, s_key, klen);
        } catch (Throwable error) {
            throw CallSiteCell.pass(error);
        }
    }

    private static MethodType setCancelledType() {
        Class<?>[] types = {InventoryClickEvent.class, boolean.class, long.class, long.class};
        return MethodType.methodType(void.class, types);
    }

    /**
     * Holds, for one call-site slot, either a linked value or the LinkageError that stopped
     * linking. The helper in ClickSiteLinker uses only one of the two constructor arguments,
     * depending on whether linking succeeded.
     */
    private static final class CallSiteCell {
        /**
         * Fourteen slots, indexes 0 to 13, and each helper in ClickSiteLinker reads and writes
         * only its own fixed index.
         */
        static final AtomicReferenceArray<CallSiteCell> cells = new AtomicReferenceArray<>(14);

        final Object value;
        final LinkageError error;

        CallSiteCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteCell keep(int id, Object value, LinkageError error) {
            // compareAndSet lets only the first cell stored in a slot survive. If two threads link
            // at once, both read back and use the winner.
            cells.compareAndSet(id, null, new CallSiteCell(value, error));
            return cells.get(id);
        }

        /**
         * Returns the linked value, or throws the stored error when linking failed.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * args must be the Lookup, the name and the MethodType, in that order, because args[2] is
         * compared against the target type.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object out = bootstrap.invokeWithArguments(args);
                if (!(out instanceof CallSite)) throw new ClassCastException();
                // For example, if the bootstrap returns a site whose target is (long, long) long
                // where flagType() expects (long, long) int, this throws instead of caching the
                // site.
                if (!((CallSite) out).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return out;
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        /**
         * Rejects a bootstrap that does not take at least two parameters with a Lookup first. Its
         * result goes through an identity handle for the class in args[2], so invoke adapts it to
         * that type or throws.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise, for example, a NoSuchMethodException
         * with no cause becomes a NoSuchMethodError with its message, whose cause is that
         * exception.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            // IncompatibleClassChangeError is the default for any other
            // ReflectiveOperationException subtype.
            LinkageError fallback = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) fallback = new IllegalAccessError(error.getMessage());
            if (error instanceof NoSuchMethodException) fallback = new NoSuchMethodError(error.getMessage());
            if (error instanceof NoSuchFieldException) fallback = new NoSuchFieldError(error.getMessage());
            fallback.initCause(error.getCause() == null ? error : error.getCause());
            return fallback;
        }

        /**
         * The cast to T is erased, so the original Throwable is thrown unchanged even when it is a
         * checked exception. The RuntimeException return type lets callers write a throw
         * statement, which ends the path for the compiler.
         */
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
