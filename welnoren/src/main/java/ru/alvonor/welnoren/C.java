/*
 * Fills an Inventory from a Map: the default method walks the map's entries, keeps each entry
 * whose value passes a check, builds an ItemStack from the entry and stores it in the inventory at
 * an int index taken from the entry's Integer key. Every step that touches the map, its iterator
 * and entries, the inventory or the items goes through a static helper that links a CallSite on
 * first use through a bootstrap handle looked up on IndyStringDecoder. The helper then invokes
 * that site's target with the call's own arguments plus a salt constant and a long key. Each
 * helper caches its linked site, or its linkage error, in its own slot of the shared Linkage.cells
 * array, so the first outcome is reused by every later call. The three numeric arguments of the
 * default method are packed into that key, and two keys derived from it feed the check and the
 * item builder.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

import welnoren.IndyStringDecoder;

public interface C {

    Inventory a(short keyPart1, t holder, short keyPart2, int keyPart3, Player player);

    boolean a(int slot, int keyPart1, InventoryType type, int keyPart2);

    /**
     * Map keys must be Integers, since each key is cast to Integer before intValue, and map values
     * are cast to n; either cast throws ClassCastException on other types. The items map is only
     * read through the helpers; writes go to the inventory through setItem.
     */
    default void a(Inventory inventory, short keyPart1, char keyPart2, int keyPart3, Map items) {

        // Ключ вызовов собирается из трёх параметров
        long key = (long) keyPart1 << (67 + 6 - 0 + 74 ^ 104 + 105 - 53 + 7)
                | (long) keyPart2 << (0x49 ^ 0x79) >>> (0xfb ^ 0x83 ^ (0x1a ^ 0x72))
                | (long) keyPart3 << (65 + 49 - 26 + 55 ^ 22 + 121 - 5 + 37) >>> (87 + 10 - 36 + 87 ^ 49 + 115 - 90 + 106);

        // XORing the packed key with a fixed constant gives a second key whose three pieces are
        // passed to build; it is derived once, before the loop, so every entry gets the same
        // pieces.
        long buildKey = key ^ 0x4c9a979a8ca1L;
        // The high bits of buildKey, passed to build as its first int.
        int buildKey1 = (int) (buildKey >>> (0x3b ^ 0x1b));
        // A middle slice of buildKey, cut out by shifting left and then right; the cast to short
        // in the build call narrows it further.
        int buildKey2 = (int) (buildKey << (0xcc ^ 0x90 ^ (0xec ^ 0x90)) >>> (0x94 ^ 0xa4));
        int buildKey3 = (int) (buildKey << (0x94 ^ 0xa4) >>> (0x44 ^ 0x74));

        // Same derivation as buildKey but with its own constant; its three pieces go to matches,
        // the first narrowed to a byte.
        long matchKey = key ^ 0x24ed36e14778L;
        int matchKey1 = (int) (matchKey >>> (0x29 ^ 0x11));
        int matchKey2 = (int) (matchKey << (0x20 ^ 0x73 ^ (0x14 ^ 0x4f)) >>> (16 + 22 - -51 + 54 ^ 152 + 139 - 129 + 13));
        int matchKey3 = (int) (matchKey << (0x29 ^ 1) >>> (0x81 ^ 0xa9));

        // The flag stays fixed for the whole call and steers the branches of the state machine
        // below.
        int flag = checkFlag(-7773066577672367581L, key) ? 1 : 0;

        // The Set from entrySet is used only to get this one iterator, which is shared by every
        // pass of the loop.
        Iterator iterator = iterator(entrySet(items, -7736458840169073273L, key), -7724979524701761477L, key);
        SecurityException failure;
        int state;
        try {
            // state 1 means "ask hasNext next" and state 0 means "take and process the next
            // entry"; a zero flag starts in state 1, so the first step is a hasNext check.
            if (!isNonZero(flag)) {
                state = 1;
            } else {
                state = 0;
            }
        } catch (SecurityException caught) {
            failure = caught;
            throw failure;
        }
        // Each pass either checks hasNext or consumes one entry and then sets state back to 1; the
        // loop ends by return, or by the throw after it.
        loop: while (true) {
            int result;
            step: {
                Iterator current;
                fetch: {
                    if (state == 0) {
                        try {
                            current = iterator;
                            // With a non-zero flag, state 0 skips straight to hasNext instead of
                            // consuming an entry.
                            if (!isZero(flag)) {
                                break fetch;
                            }
                        } catch (SecurityException caught) {
                            failure = caught;
                            break;
                        }
                        "".length();
                        if ((0xd ^ 0x19 ^ (0xac ^ 0xbc)) == "   ".length()) {
                            return;
                        }
                        // Any element that is not a Map.Entry fails this cast with
                        // ClassCastException.
                        Map.Entry entry = (Map.Entry) next(current, -7729919778025931802L, key);
                        SecurityException inner;
                        SecurityException outer;
                        failed: {
                            try {
                                Object value = value(entry, -7731567962070821917L, key);
                                // A null value is skipped only when keyPart3 is negative;
                                // otherwise a null passes on to the cast to n and to matches.
                                if (isNegative(keyPart3)) {
                                    if (!isNotNull(value)) {
                                        state = 1;
                                        continue;
                                    }
                                    // For a non-null value the value is fetched again through
                                    // checkedValue, a separate call site with the same type as
                                    // value.
                                    value = checkedValue(entry, -7731567962070821917L, key);
                                }
                                // The value is cast to n here; a null value survives the cast and
                                // is handed on.
                                result = matches((n) value, (byte) matchKey1, matchKey2, matchKey3, -7710862359594855221L, key) ? 1 : 0;
                                // With a non-zero flag the match result leaves the step block and
                                // is treated like a hasNext answer in the while below.
                                if (!isZero(flag)) {
                                    break step;
                                }
                            } catch (SecurityException caught) {
                                try {
                                    throw caught;
                                } catch (SecurityException rethrown) {
                                    inner = rethrown;
                                    break failed;
                                }
                            }
                            try {
                                "".length();
                                if (-" ".length() >= 0) {
                                    return;
                                }
                                // An entry that fails the check is skipped without touching the
                                // inventory.
                                if (!isNonZero(result)) {
                                    state = 1;
                                    continue;
                                }
                            } catch (SecurityException caught) {
                                inner = caught;
                                break failed;
                            }
                            try {
                                "".length();
                                if (null != null) {
                                    return;
                                }
                                // The index comes from the entry's key and the stack from
                                // itemValue of the same entry, both under the same key; a failure
                                // inside setItem or build propagates out of the method.
                                setItem(inventory,
                                        intValue((Integer) key(entry, -7716283295420236887L, key), -7741689947959875404L,
                                        key),
                                        build((n) itemValue(entry, -7731567962070821917L, key), buildKey1,
                                        (short) buildKey2, buildKey3, -7767971973245302856L, key), -7713245444424852196L,
                                        key);
                            } catch (SecurityException caught) {
                                outer = caught;
                                throw outer;
                            }
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                            // After a stored item, control returns to the hasNext check.
                            state = 1;
                            continue;
                        }
                        try {
                            // Rethrows the SecurityException caught while reading or checking the
                            // entry, so it leaves the method unchanged.
                            throw inner;
                        } catch (SecurityException caught) {
                            outer = caught;
                        }
                        throw outer;
                    }
                    // Reached in state 1, so the next step is the hasNext check on the shared
                    // iterator.
                    current = iterator;
                }
                // Also reached after break fetch, with current already set to the shared iterator.
                result = hasNext(current, -7776124988045553500L, key) ? 1 : 0;
            }
            // A false hasNext replaces result with flag. When keyPart3 is zero or negative, a zero
            // flag returns and a non-zero flag restarts the loop in state 1.
            while (isZero(result)) {
                result = flag;
                if (isNonPositive(keyPart3)) {
                    if (isZero(result)) {
                        return;
                    }
                    state = 1;
                    continue loop;
                }
            }
            // A true result moves the next pass to fetching an entry.
            state = 0;
        }
        // Reached only through the break after a caught SecurityException, which is rethrown here.
        throw failure;
    }

    /**
     * Small predicates on int and reference values, used to phrase the state machine's conditions.
     */
    static boolean isNotNull(Object obj) {
        return obj != null;
    }

    static boolean isNonZero(int value) {
        return value != 0;
    }

    static boolean isZero(int value) {
        return value == 0;
    }

    static boolean isNegative(int value) {
        return value < 0;
    }

    static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * Links cell 0 on first use; a LinkageError from linking, including one rethrown by bootstrap,
     * is cached so later calls rethrow it without retrying.
     */
    static boolean checkFlag(long salt, long key) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // The Lookup passed in belongs to this interface, so the bootstrap resolves
                // targets with its access rights.
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "T", flagType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the argument and return types to match flagType exactly; site has
            // already checked that the target's type equals it.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(salt, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Every call-site helper shares this handle; it is found once and kept in cell 1.
     */
    static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Looks up a static method a on IndyStringDecoder with the standard bootstrap
                // shape (Lookup, String, MethodType) returning CallSite.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // Reflective lookup failures are turned into a LinkageError and cached, so each
                // later call to bootstrap throws the same error.
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linked = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Built on each call rather than stored, so a type is only created when a helper links.
     */
    static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    static MethodType flagType() {
        Class<?>[] parameters = {long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Same link-then-invoke pattern as checkFlag, using cell 2; helpers that share a type still
     * get their own cell and call site.
     */
    static Iterator iterator(Set set, long salt, long key) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", iteratorType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }
        }
        try {
            // The cast to Iterator is part of the exact call type, not just a conversion of the
            // result.
            return (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(set, salt, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    static MethodType iteratorType() {
        Class<?>[] parameters = {Set.class, long.class, long.class};
        return MethodType.methodType(Iterator.class, parameters);
    }

    /**
     * Cell 3; it yields the Set whose iterator drives the loop.
     */
    static Set entrySet(Map map, long salt, long key) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", entrySetType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(3, null, e);
            }
        }
        try {
            return (Set) ((CallSite) linked.get()).getTarget().invokeExact(map, salt, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    static MethodType entrySetType() {
        Class<?>[] parameters = {Map.class, long.class, long.class};
        return MethodType.methodType(Set.class, parameters);
    }

    /**
     * Cell 4; its result is untyped, and the caller casts it to Map.Entry.
     */
    static Object next(Iterator iterator, long salt, long key) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", nextType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(4, null, e);
            }
        }
        try {
            // The (Object) cast looks redundant but keeps the return type exact for invokeExact.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(iterator, salt, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    static MethodType nextType() {
        Class<?>[] parameters = {Iterator.class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 5; value, checkedValue, key and itemValue all share entryType but link separate sites
     * in cells 5, 6, 10 and 12.
     */
    static Object value(Map.Entry entry, long salt, long key) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", entryType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(5, null, e);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(entry, salt, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * One type serves every helper that takes an entry and returns an Object.
     */
    static MethodType entryType() {
        Class<?>[] parameters = {Map.Entry.class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Same shape as value but its own cell 6, so the two calls can link to different targets.
     */
    static Object checkedValue(Map.Entry entry, long salt, long key) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", entryType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(6, null, e);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(entry, salt, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 7; the byte and two int pieces come from matchKey.
     */
    static boolean matches(n entryValue, byte key1, int key2, int key3, long salt, long key) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", matchesType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(7, null, e);
            }
        }
        try {
            // The byte key1 must stay a byte here; widening it to int would break the exact type
            // match.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(entryValue, key1, key2, key3, salt, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    static MethodType matchesType() {
        Class<?>[] parameters = {n.class, byte.class, int.class, int.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 8; the target returns void, so the call below has no cast.
     */
    static void setItem(Inventory inventory, int index, ItemStack item, long salt, long key) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", setItemType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(8, null, e);
            }
        }
        // Any Throwable from the target, checked or not, leaves through pass unwrapped.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(inventory, index, item, salt, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    static MethodType setItemType() {
        Class<?>[] parameters = {Inventory.class, int.class, ItemStack.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 9; the Integer argument keeps a boxed parameter type in the call, so the target decides
     * how to unbox it.
     */
    static int intValue(Integer value, long salt, long key) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", intValueType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(9, null, e);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(value, salt, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    static MethodType intValueType() {
        Class<?>[] parameters = {Integer.class, long.class, long.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 10; the caller casts its result to Integer before intValue.
     */
    static Object key(Map.Entry entry, long salt, long key) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", entryType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(10, null, e);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(entry, salt, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 11; the int, short and int pieces come from buildKey.
     */
    static ItemStack build(n entryValue, int key1, short key2, int key3, long salt, long key) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", buildType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(11, null, e);
            }
        }
        try {
            return (ItemStack) ((CallSite) linked.get()).getTarget().invokeExact(entryValue, key1, key2, key3, salt, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    static MethodType buildType() {
        Class<?>[] parameters = {n.class, int.class, short.class, int.class, long.class, long.class};
        return MethodType.methodType(ItemStack.class, parameters);
    }

    /**
     * Cell 12, read for the item built by build, separate from the value site in cell 5.
     */
    static Object itemValue(Map.Entry entry, long salt, long key) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", entryType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(12, null, e);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(entry, salt, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Cell 13; its boolean answer becomes the int result that drives the loop.
     */
    static boolean hasNext(Iterator iterator, long salt, long key) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", hasNextType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(13, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(iterator, salt, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    static MethodType hasNextType() {
        Class<?>[] parameters = {Iterator.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Holds one linkage outcome: either a value or the error to throw when it is read.
     */
    final class Linkage {
        /**
         * Indices 0 to 13 each belong to exactly one helper; the length must grow if a helper with
         * a new index is added.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(14);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Threads that race on a first link may each build a Linkage, but only the first
         * compareAndSet succeeds, and every caller returns whatever the cell then holds.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            Linkage linkage = new Linkage(value, error);
            cells.compareAndSet(cell, null, linkage);
            return cells.get(cell);
        }

        /**
         * A cached failure is rethrown on each read, so a broken link fails the same way every
         * time.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Expects args as (Lookup, name, MethodType), the order the JVM uses for bootstrap calls.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite callSite = (CallSite) result;
                // Rejects a site whose target type differs from the requested MethodType, so the
                // later invokeExact calls cannot fail on a type mismatch.
                if (!callSite.getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters whose first is a Lookup, then converts
         * its result to the Class given in args[2].
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object value = bootstrap.invokeWithArguments(args);
                // The identity handle for args[2], called with invoke, casts or unboxes the value
                // to that class and throws if it cannot.
                return MethodHandles.identity((Class<?>)args[2]).invoke(value);
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Maps a reflective exception to the matching LinkageError so it can be cached and thrown
         * like any linkage failure.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            LinkageError error = null;

            // A LinkageError that is already the cause is returned as it is, without a new
            // wrapper.
            if (e.getCause() instanceof LinkageError) {
                error = (LinkageError)e.getCause();
                return error;
            }

            // IncompatibleClassChangeError is the fallback; the three checks below are on disjoint
            // exception types, so at most one replaces it.
            error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) error = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) error = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) error = new NoSuchFieldError(e.getMessage());
            // Keeps the underlying cause when there is one, otherwise the reflective exception
            // itself.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        // Пробрасывает любое исключение без объявления в throws
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // The declared RuntimeException return is never produced; it lets callers write throw
            // pass(t) so the compiler sees the branch end.
            throw (T)t;
        }
    }
}
