/*
 * Backs a Bukkit event carrying an Arrow and an ArrowData. The constructor and the accessors do no
 * work directly: each forwards through a lazily linked call site. Each private static helper owns
 * one slot in CallSiteLink.cells. On first use it links by calling the static method a of
 * IndyStringDecoder as a bootstrap with a name and a MethodType, then calls the target with
 * invokeExact. Public methods pack their arguments into long keys and pass them, with fixed long
 * constants, to these helpers. A slot keeps either the linked CallSite or the LinkageError from
 * linking, so every later call reuses that outcome.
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
 * Bukkit finds an event's listeners through the instance getHandlers and the static
 * getHandlerList, so both stay public even though each returns whatever its linked call site
 * produces.
 */
public class ArrowEvent extends Event {
    /**
     * Filled during construction only through the setArrow and setData call sites; this class has
     * no direct assignment to these fields.
     */
    private Arrow arrow;
    private ArrowData data;
    /**
     * One HandlerList shared by all instances; the handler methods below get their list through
     * call sites 10 and 11 rather than by naming this field.
     */
    private static final HandlerList handlers = new HandlerList();

    public ArrowEvent(Arrow arrow, int serverId, short strength, ArrowData data, int num) {
        // the three key parts are packed into one long passed to every linked call
        long key = (((long) serverId << 32) | (((long) strength << 48) >>> 32) | (((long) num << 48) >>> 48));
        // The flag is read before the two setters run; its negation is written back at the end
        // only when the index check is nonzero.
        boolean flag = initFlag(-1350194334950081904L, key);
        this.setArrow(this, arrow, -1338212650089711843L, key);
        try {
            this.setData(this, data, -1324047328080308460L, key);
            // A zero result returns at once, so the constructor then finishes without calling
            // setFlag.
            if (computeIndex(-1320355335111448334L, key) == 0) {
                return;
            }
        } catch (SecurityException e) {
            throw e;
        }
        setFlag(!flag, -1350194334950081904L, key);
    }

    public Arrow findArrow(short subDmg, int dmg, short k) {
        // subDmg goes to bits 48 to 63, all 32 bits of dmg to bits 16 to 47 and the low 16 bits of
        // k to bits 0 to 15; subDmg=1, dmg=2, k=3 gives 0x0001000000020003.
        return getArrow(this, 3598360737759701919L, (((long) subDmg << 48) | (((long) dmg << 32) >>> 16) | (((long) k << 48) >>> 48)));
    }

    public ArrowData findData(long k, char base) {
        // Only the low 48 bits of k survive the shift into bits 16 to 63, and base fills bits 0 to
        // 15; k=5 with base 'A' gives 0x50041.
        return getData(this, -8429822901558595145L, ((long) k << 16) | (((long) base << 48) >>> 48));
    }

    public Location getLocation(long k) {
        // the mixed key is split into parts, while the original key is passed on unchanged
        long mixed = k ^ 0x5836ae488e47L;
        // The split mirrors the findArrow layout: bits 48 to 63 become the first short, bits 16 to
        // 47 the int, bits 0 to 15 the second short; the Arrow that decodeArrow returns is then
        // handed to toLocation.
        return toLocation(decodeArrow(this, (short) (mixed >>> 48), (int) ((mixed << 16) >>> 32), (short) ((mixed << 48) >>> 48), -4633128723081166902L, k), -4666070066026040567L, k);
    }

    @Override
    public HandlerList getHandlers() {
        // The instance and static handler lookups request the same name and type but use separate
        // slots, 10 and 11, so each is linked once on its own.
        return handlersOf(-6664385923541379059L, 79653588214764L);
    }

    public static HandlerList getHandlerList() {
        return staticHandlers(-9173717763994223810L, 132432523788511L);
    }

    /**
     * Holds the outcome of linking one call site: a value, or the LinkageError raised while
     * linking it.
     */
    private static final class CallSiteLink {
        /**
         * Twelve slots, indices 0 to 11, one for each helper below; slot 1 holds the bootstrap
         * MethodHandle rather than a CallSite.
         */
        static final AtomicReferenceArray<CallSiteLink> cells = new AtomicReferenceArray<>(12);
        final Object value;
        final LinkageError error;

        CallSiteLink(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteLink keep(int which, Object value, LinkageError error) {
            // compareAndSet fills only an empty slot, so when threads link at the same time the
            // first stored link wins and every caller returns that one from cells.get, dropping
            // its own.
            cells.compareAndSet(which, null, new CallSiteLink(value, error));
            return cells.get(which);
        }

        Object get() {
            // A cached LinkageError is rethrown on every later use, so a site that failed to link
            // is not retried.
            if (this.error != null)
                throw this.error;
            return this.value;
        }

        /**
         * args must be a Lookup, a name and a MethodType. The result must be a CallSite whose
         * target type equals args[2] exactly, because callers use invokeExact on it. Errors pass
         * through unchanged; any other throwable is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bsm, Object... args) {
            try {
                Object v = bsm.invokeWithArguments(args);
                if (!(v instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) v).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return v;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bsm, Object... args) {
            try {
                // Only a bootstrap whose first of at least two parameters is a Lookup is accepted.
                // Its result goes through an identity handle of the class in args[2], so a value
                // of another type ends as a BootstrapMethodError.
                if (bsm.type().parameterCount() >= 2 &&
                        bsm.type().parameterType(0) == MethodHandles.Lookup.class) {
                    Object v = bsm.invokeWithArguments(args);
                    return MethodHandles.identity((Class<?>) args[2]).invoke(v);
                }
                throw new BootstrapMethodError();
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            // A LinkageError cause is returned as it is. Otherwise the exception type picks
            // IllegalAccessError, NoSuchMethodError or NoSuchFieldError, with
            // IncompatibleClassChangeError for any other kind. The new error's cause is e's cause,
            // or e itself when there is none.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError r = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                r = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                r = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                r = new NoSuchFieldError(e.getMessage());
            }
            r.initCause(e.getCause() == null ? e : e.getCause());
            return r;
        }

        /**
         * The unchecked cast lets a checked Throwable from invokeExact leave a method that does
         * not declare it. It always throws; the RuntimeException return type only lets callers
         * write throw pass(t) so the compiler sees the path end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }

    private static boolean initFlag(long argA, long argB) {
        // Every helper follows this pattern: read its slot, link on a miss, then invoke; threads
        // racing to link the same slot end up sharing one result through keep.
        CallSiteLink link = CallSiteLink.cells.get(0);
        if (link == null) {
            try {
                link = CallSiteLink.keep(0, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "b", flagType()), null);
            } catch (LinkageError e) {
                link = CallSiteLink.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the call's static types to match flagType exactly, hence the
            // direct cast to boolean; any mismatch throws WrongMethodTypeException.
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(argA, argB);
        } catch (Throwable t) {
            throw CallSiteLink.pass(t);
        }
    }

    private static MethodHandle bootstrapHandle() {
        CallSiteLink link = CallSiteLink.cells.get(1);
        if (link == null) {
            try {
                // The bootstrap is IndyStringDecoder's static method a with the bootstrapType
                // signature; reflective failures become LinkageErrors through failure, so they are
                // cached like any other link error.
                link = CallSiteLink.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                link = CallSiteLink.keep(1, null, CallSiteLink.failure(e));
            } catch (LinkageError e) {
                link = CallSiteLink.keep(1, null, e);
            }
        }
        return (MethodHandle) link.get();
    }

    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{
                MethodHandles.Lookup.class, String.class, MethodType.class});
    }

    private static MethodType flagType() {
        return MethodType.methodType(boolean.class, new Class<?>[]{
                long.class, long.class});
    }

    private static void setArrow(ArrowEvent argA, Arrow argB, long argC, long argD) {
        CallSiteLink link = CallSiteLink.cells.get(2);
        if (link == null) {
            try {
                // setArrow and setData both link under the name k but with different types, so
                // they need separate slots, 2 and 3.
                link = CallSiteLink.keep(2, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "k", arrowSetterType()), null);
            } catch (LinkageError e) {
                link = CallSiteLink.keep(2, null, e);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(argA, argB, argC, argD);
        } catch (Throwable t) {
            throw CallSiteLink.pass(t);
        }
    }

    private static MethodType arrowSetterType() {
        return MethodType.methodType(void.class, new Class<?>[]{
                ArrowEvent.class, Arrow.class, long.class, long.class});
    }

    private static void setData(ArrowEvent argA, ArrowData argB, long argC, long argD) {
        CallSiteLink link = CallSiteLink.cells.get(3);
        if (link == null) {
            try {
                link = CallSiteLink.keep(3, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "k", dataSetterType()), null);
            } catch (LinkageError e) {
                link = CallSiteLink.keep(3, null, e);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(argA, argB, argC, argD);
        } catch (Throwable t) {
            throw CallSiteLink.pass(t);
        }
    }

    private static MethodType dataSetterType() {
        return MethodType.methodType(void.class, new Class<?>[]{
                ArrowEvent.class, ArrowData.class, long.class, long.class});
    }

    private static int computeIndex(long argA, long argB) {
        CallSiteLink link = CallSiteLink.cells.get(4);
        if (link == null) {
            try {
                // Shares the name b with initFlag and the handler sites; only the int return type
                // of intType tells this link request apart.
                link = CallSiteLink.keep(4, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "b", intType()), null);
            } catch (LinkageError e) {
                link = CallSiteLink.keep(4, null, e);
            }
        }
        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(argA, argB);
        } catch (Throwable t) {
            throw CallSiteLink.pass(t);
        }
    }

    private static MethodType intType() {
        return MethodType.methodType(int.class, new Class<?>[]{
                long.class, long.class});
    }

    private static void setFlag(boolean argA, long argB, long argC) {
        CallSiteLink link = CallSiteLink.cells.get(5);
        if (link == null) {
            try {
                link = CallSiteLink.keep(5, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e5", flagSetterType()), null);
            } catch (LinkageError e) {
                link = CallSiteLink.keep(5, null, e);
            }
        }
        try {
            ((CallSite) link.get()).getTarget().invokeExact(argA, argB, argC);
        } catch (Throwable t) {
            throw CallSiteLink.pass(t);
        }
    }

    private static MethodType flagSetterType() {
        return MethodType.methodType(void.class, new Class<?>[]{
                boolean.class, long.class, long.class});
    }

    private static Arrow getArrow(ArrowEvent argA, long argB, long argC) {
        CallSiteLink link = CallSiteLink.cells.get(6);
        if (link == null) {
            try {
                // getArrow and getData both link under the name Y and differ only in return type,
                // Arrow against ArrowData.
                link = CallSiteLink.keep(6, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "Y", arrowGetterType()), null);
            } catch (LinkageError e) {
                link = CallSiteLink.keep(6, null, e);
            }
        }
        try {
            return (Arrow) ((CallSite) link.get()).getTarget().invokeExact(argA, argB, argC);
        } catch (Throwable t) {
            throw CallSiteLink.pass(t);
        }
    }

    private static MethodType arrowGetterType() {
        return MethodType.methodType(Arrow.class, new Class<?>[]{
                ArrowEvent.class, long.class, long.class});
    }

    private static ArrowData getData(ArrowEvent argA, long argB, long argC) {
        CallSiteLink link = CallSiteLink.cells.get(7);
        if (link == null) {
            try {
                link = CallSiteLink.keep(7, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "Y", dataGetterType()), null);
            } catch (LinkageError e) {
                link = CallSiteLink.keep(7, null, e);
            }
        }
        try {
            return (ArrowData) ((CallSite) link.get()).getTarget().invokeExact(argA, argB, argC);
        } catch (Throwable t) {
            throw CallSiteLink.pass(t);
        }
    }

    private static MethodType dataGetterType() {
        return MethodType.methodType(ArrowData.class, new Class<?>[]{
                ArrowEvent.class, long.class, long.class});
    }

    private static Location toLocation(Arrow argA, long argB, long argC) {
        CallSiteLink link = CallSiteLink.cells.get(8);
        if (link == null) {
            try {
                link = CallSiteLink.keep(8, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "M", locationType()), null);
            } catch (LinkageError e) {
                link = CallSiteLink.keep(8, null, e);
            }
        }
        try {
            // The result is cast straight to Location so the static call type matches locationType
            // for invokeExact.
            return (Location) ((CallSite) link.get()).getTarget().invokeExact(argA, argB, argC);
        } catch (Throwable t) {
            throw CallSiteLink.pass(t);
        }
    }

    private static MethodType locationType() {
        return MethodType.methodType(Location.class, new Class<?>[]{
                Arrow.class, long.class, long.class});
    }

    private static Arrow decodeArrow(ArrowEvent argA, short argB, int argC, short argD, long argE, long argF) {
        CallSiteLink link = CallSiteLink.cells.get(9);
        if (link == null) {
            try {
                link = CallSiteLink.keep(9, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "M", decodeArrowType()), null);
            } catch (LinkageError e) {
                link = CallSiteLink.keep(9, null, e);
            }
        }
        try {
            // The argument types must match decodeArrowType exactly: the short, int and short that
            // getLocation splits out, followed by the two longs.
            return (Arrow) ((CallSite) link.get()).getTarget().invokeExact(argA, argB, argC, argD, argE, argF);
        } catch (Throwable t) {
            throw CallSiteLink.pass(t);
        }
    }

    private static MethodType decodeArrowType() {
        return MethodType.methodType(Arrow.class, new Class<?>[]{
                ArrowEvent.class, short.class, int.class, short.class, long.class, long.class});
    }

    private static HandlerList handlersOf(long argA, long argB) {
        CallSiteLink link = CallSiteLink.cells.get(10);
        if (link == null) {
            try {
                link = CallSiteLink.keep(10, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "b", handlerListType()), null);
            } catch (LinkageError e) {
                link = CallSiteLink.keep(10, null, e);
            }
        }
        try {
            return (HandlerList) ((CallSite) link.get()).getTarget().invokeExact(argA, argB);
        } catch (Throwable t) {
            throw CallSiteLink.pass(t);
        }
    }

    private static MethodType handlerListType() {
        return MethodType.methodType(HandlerList.class, new Class<?>[]{
                long.class, long.class});
    }

    private static HandlerList staticHandlers(long argA, long argB) {
        CallSiteLink link = CallSiteLink.cells.get(11);
        if (link == null) {
            try {
                link = CallSiteLink.keep(11, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "b", handlerListType()), null);
            } catch (LinkageError e) {
                link = CallSiteLink.keep(11, null, e);
            }
        }
        try {
            // Linked in slot 11, separate from the instance lookup in slot 10, although both use
            // the same name and handlerListType.
            return (HandlerList) ((CallSite) link.get()).getTarget().invokeExact(argA, argB);
        } catch (Throwable t) {
            throw CallSiteLink.pass(t);
        }
    }
}
