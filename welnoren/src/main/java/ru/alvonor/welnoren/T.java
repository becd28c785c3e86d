/*
 * Defines a Bukkit event that carries an Arrow and an F, and routes its stores, reads and
 * handler-list lookups through MethodHandle call sites instead of touching fields directly. Each
 * private static helper links its call site once. It runs the bootstrap handle from aa.a with this
 * class's lookup, a name and an exact MethodType, and keeps the result, or the LinkageError from
 * linking, in one slot of the shared Linkage.cells array. The public members pack their small
 * arguments into a long using the shift widths in constants, then pass that long and a fixed long
 * to the helpers.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Extends Bukkit's Event, so it has to supply both the instance getHandlers and the static
 * getHandlerList that the event system looks up by name.
 */
public class T
extends Event {
    private Arrow a;
    private F b;
    private static final HandlerList c;
    public static int d;
    private static int[] constants;

    static {
        // Runs before any constructor or accessor can run, so constants[0..5] are set before any
        // key is packed.
        T.initConstants();
        c = new HandlerList();
    }

    /**
     * Reads an int through cell 0, then stores arrow and f through cells 2 and 3. Only if that
     * first int was non-zero does it read the int again through cell 4 and write that second value
     * plus one through cell 5.
     */
    public T(long l, Arrow arrow, F f, byte by) {
        // the caller's key and the trailing byte are packed into one long for the dynamic calls
        long key = l << T.constants[0] | (long)by << T.constants[1] >>> T.constants[1];
        int n = T.loadCounter(7809500874508098704L, key);
        T.storeArrow(this, arrow, 7820395241965601446L, key);
        T.storeData(this, f, 7837662930913542494L, key);
        // The test uses the value read before the two stores, and what gets incremented is the
        // second read, so the written value need not equal n + 1.
        if (T.nonZero(n)) {
            int n2 = T.reloadCounter(7804609374139083221L, key);
            T.storeCounter(++n2, 7804609374139083221L, key);
        }
    }

    public Arrow a(short s, short s2, int n) {
        // Puts s in bits 48–63, s2 in bits 32–47 and n in bits 0–31; s = 1, s2 = 2, n = 3 gives
        // 0x0001000200000003. Shifting left and then unsigned right keeps a negative s2 or n,
        // sign-extended by the cast, from spilling into the fields above it.
        return T.loadArrow(this, 1288261356888309697L, (long)s << T.constants[2] | (long)s2 << T.constants[2] >>> T.constants[3] | (long)n << T.constants[4] >>> T.constants[4]);
    }

    public F b(short s, long l) {
        // Keeps s in the top 16 bits and the low 48 bits of l below it. For example, s = 1 and l =
        // 0xFFFF000000000005 give 0x0001000000000005.
        return T.loadData(this, -9175901657207886542L, (long)s << T.constants[2] | l << T.constants[3] >>> T.constants[3]);
    }

    public Location c(int n, int n2, byte by) {
        // Puts n in bits 32–63, the low 24 bits of n2 in bits 8–31 and by in bits 0–7. For
        // example, n = 1, n2 = 0x123456 and by = 7 give 0x0000000112345607; n2's top byte is
        // dropped.
        long l = (long)n << T.constants[4] | (long)n2 << T.constants[5] >>> T.constants[4] | (long)by << T.constants[1] >>> T.constants[1];
        long l2 = l ^ 0x161ea2716a02L;
        // The mixed value l2 is split with the same layout method a packs: top 16 bits, next 16
        // bits, low 32 bits. The Arrow returned through cell 9 goes straight to cell 8 to get its
        // Location, and both calls reuse the unmixed l.
        return T.arrowLocation(T.callArrowAt(this, (short)(int)(l2 >>> T.constants[2]), (short)(int)(l2 << T.constants[3] >>> T.constants[2]), (int)(l2 << T.constants[4] >>> T.constants[4]), 8908694995308799149L, l), 8926575182728440200L, l);
    }

    /**
     * Cells 10 and 11 are linked separately even though they share a name and type, so each getter
     * caches its own site or error.
     */
    public HandlerList getHandlers() {
        return T.loadHandlers(-7811547114480195059L, 36784010269479L);
    }

    /**
     * Bukkit finds this method reflectively on the event class, so it must stay public and static.
     */
    public static HandlerList getHandlerList() {
        return T.loadHandlerList(8113383825797466370L, 116167221801000L);
    }

    // shift widths used to pack and unpack the call keys
    private static void initConstants() {
        T.constants = new int[6];
        T.constants[0] = 8;
        T.constants[1] = 56;
        T.constants[2] = 48;
        T.constants[3] = 16;
        T.constants[4] = 32;
        T.constants[5] = 40;
    }

    private static boolean nonZero(int n) {
        return n != 0;
    }

    /**
     * The other call-site helpers follow this pattern. A null cell means the call site is not
     * linked yet, so it is built from the bootstrap handle with this class's lookup, a name and
     * the exact type. A LinkageError from linking is stored in the cell instead, and get() then
     * throws it on this call and on each later one.
     */
    private static int loadCounter(long key, long packed) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "T", counterGetterType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact takes its expected type from the cast and argument types written here,
            // so the (int) cast and the two longs must match counterGetterType exactly, or the
            // call throws WrongMethodTypeException.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(key, packed);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked or not, without wrapping it; the
            // throw keyword only satisfies the compiler.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Links cell 1 to the static method a of aa with type (Lookup, String, MethodType)CallSite.
     * Every site in this class is built from this handle, so a failed lookup leaves an error in
     * cell 1 that each later linking attempt runs into again.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(aa.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // findStatic throws checked reflective exceptions; failure turns them into the
                // matching LinkageError so they can be stored like any other linking failure.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType counterGetterType() {
        Class<?>[] parameters = {long.class, long.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * The target returns void, so invokeExact is written as a bare statement. Adding a cast or an
     * assignment would change the expected return type and make the call fail.
     */
    private static void storeArrow(T event, Arrow arrow, long key, long packed) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "S", arrowSetterType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, arrow, key, packed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType arrowSetterType() {
        Class<?>[] parameters = {T.class, Arrow.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void storeData(T event, F f, long key, long packed) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "S", dataSetterType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, f, key, packed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType dataSetterType() {
        Class<?>[] parameters = {T.class, F.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses its own cell 4 although its name and type match cell 0, so the two reads are linked and
     * cached independently.
     */
    private static int reloadCounter(long key, long packed) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "T", counterGetterType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(key, packed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Linked under D with type (int, long, long)void, matching the incremented value followed by
     * the two longs.
     */
    private static void storeCounter(int n, long key, long packed) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "D", counterSetterType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(n, key, packed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType counterSetterType() {
        Class<?>[] parameters = {int.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Arrow loadArrow(T event, long key, long packed) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", arrowGetterType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (Arrow) ((CallSite) linked.get()).getTarget().invokeExact(event, key, packed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType arrowGetterType() {
        Class<?>[] parameters = {T.class, long.class, long.class};
        return MethodType.methodType(Arrow.class, parameters);
    }

    /**
     * Shares its name with loadArrow but returns F, so it needs its own cell 7 and type.
     */
    private static F loadData(T event, long key, long packed) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", dataGetterType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (F) ((CallSite) linked.get()).getTarget().invokeExact(event, key, packed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType dataGetterType() {
        Class<?>[] parameters = {T.class, long.class, long.class};
        return MethodType.methodType(F.class, parameters);
    }

    private static Location arrowLocation(Arrow arrow, long key, long packed) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", locationCallType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(arrow, key, packed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType locationCallType() {
        Class<?>[] parameters = {Arrow.class, long.class, long.class};
        return MethodType.methodType(Location.class, parameters);
    }

    /**
     * Shares the name j with cell 8 but takes the event and unpacked fields and returns an Arrow,
     * so the two sites are kept apart.
     */
    private static Arrow callArrowAt(T event, short s, short s2, int n, long key, long packed) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", arrowCallType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (Arrow) ((CallSite) linked.get()).getTarget().invokeExact(event, s, s2, n, key, packed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType arrowCallType() {
        Class<?>[] parameters = {T.class, short.class, short.class, int.class, long.class, long.class};
        return MethodType.methodType(Arrow.class, parameters);
    }

    private static HandlerList loadHandlers(long key, long packed) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "T", handlersGetterType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (HandlerList) ((CallSite) linked.get()).getTarget().invokeExact(key, packed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType handlersGetterType() {
        Class<?>[] parameters = {long.class, long.class};
        return MethodType.methodType(HandlerList.class, parameters);
    }

    private static HandlerList loadHandlerList(long key, long packed) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "T", handlersGetterType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (HandlerList) ((CallSite) linked.get()).getTarget().invokeExact(key, packed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // lazily linked call sites, one cell per dynamic call; a linkage failure is kept and rethrown
    private static final class Linkage {
        /**
         * Twelve slots, one for each cell index 0–11 used above. A slot starts null and keep
         * writes it at most once.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first of several racing threads install its result. A thread
         * that loses discards its own and returns the stored one, so every thread ends up with the
         * same site or the same error for that cell.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throwing the stored error, not a new one, means a failed link reports the same instance
         * each time.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments arrive as (lookup, name, type), so arguments[2] is the expected MethodType
         * that the new site's target must equal.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // The later checks override this default. For example, a NoSuchMethodException with no
            // cause becomes a NoSuchMethodError, while other reflective exceptions become
            // IncompatibleClassChangeError.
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
            // If the exception has its own cause, that cause is attached instead of the exception
            // itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * E is inferred as RuntimeException at each call, so the compiler accepts rethrowing a
         * checked Throwable. The cast is erased and does nothing at run time.
         */
        static <E extends Throwable> RuntimeException pass(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }
}
