/*
 * Holds a label and a tag, but none of its methods touch those fields directly; every read and
 * write goes through a call site built on first use. Each public method packs its numeric
 * arguments into one long key and passes it, with a fixed long id, to a private static site
 * method. Each site method owns one slot of Linkage.cells and links its CallSite by calling the
 * bootstrap handle kept in slot 1. Setters use site name "k" with type (Label, String, long,
 * long), and readers use "Y" with type (Label, long, long) returning String. A linking failure is
 * stored in its slot, so each later call rethrows that same error.
 */
package welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class Label {

    private String label;
    private String tag;

    public Label(String label, char keyHigh, long keyLow, String tag) {
        // the char fills the top 16 bits, the long the lower 48
        long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
        // For keyHigh 1 and keyLow 5 the key is 0x0001000000000005; keyLow keeps only its low 48
        // bits, so keyLow -1 with keyHigh 1 gives 0x0001FFFFFFFFFFFF. The label site runs before
        // the tag site, each with its own id.
        labelSite(this, label, -2815163630874100347L, key);
        tagSite(this, tag, -2873307815050875047L, key);
    }

    @Override
    public String toString() {
        return toStringSite(this, -1786815403429182888L, 118499244042053L);
    }

    public String formatPart(int keyHigh, int keyMid, char keyLow) {
        // keyHigh fills bits 32 to 63, keyMid bits 16 to 31 and keyLow bits 0 to 15, so 2, 3 and 4
        // pack to 0x0000000200030004.
        return formatPartSite(this, 4278000622329924632L, (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48);
    }

    public void setPart(int keyHigh, char keyMid, String part, int keyLow) {
        setPartSite(this, part, 7216934020727816524L, (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48);
    }

    public String formatOther(int keyHigh, short keyMid, int keyLow) {
        // Only the low 16 bits of keyMid and keyLow survive the shifts, so a keyMid of -1 puts
        // 0xFFFF in bits 16 to 31 instead of sign bits, and keyLow 0x12345 keeps just 0x2345.
        return formatOtherSite(this, 6962825760557024715L, (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48);
    }

    public void setOther(int keyHigh, int keyLow, String other) {
        // The shift pair on keyLow drops the sign extension from the int-to-long cast, so keyHigh
        // 0 and keyLow -1 give 0x00000000FFFFFFFF rather than -1.
        setOtherSite(this, other, -3551750741071758861L, (long) keyHigh << 32 | (long) keyLow << 32 >>> 32);
    }

    /**
     * Links slot 0 on first use; two threads may both link, but keep stores only the first result
     * and both go on with it.
     */
    private static void labelSite(Label target, String value, long id, long key) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "k", bindType()), null);
            } catch (LinkageError error) {
                // Also catches a LinkageError rethrown from bootstrapHandle, so a failed bootstrap
                // lookup is cached in this slot too.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value, id, key);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target throws, checked or not, without wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 1 is shared by every site method, so the bootstrap method is looked up once with
     * lookupType and reused.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", lookupType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective failure is turned into a LinkageError so it can be cached and
                // rethrown the same way as other linking errors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The shape a bootstrap method must have: (Lookup, String, MethodType) returning CallSite.
     */
    private static MethodType lookupType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * The shape the setter sites' targets must have; Linkage.site rejects a CallSite whose target
     * type differs.
     */
    private static MethodType bindType() {
        Class<?>[] parameters = {Label.class, String.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Same as labelSite but in slot 2, so this call links its own CallSite even though name and
     * type are the same.
     */
    private static void tagSite(Label target, String value, long id, long key) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "k", bindType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 3; the String cast fixes the static return type that invokeExact checks against
     * stringType.
     */
    private static String toStringSite(Label target, long id, long key) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "Y", stringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(target, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stringType() {
        Class<?>[] parameters = {Label.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Uses slot 4 with the same name and type as toStringSite, yet links a separate CallSite.
     */
    private static String formatPartSite(Label target, long id, long key) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "Y", stringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(target, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 5 with the setter name and type.
     */
    private static void setPartSite(Label target, String value, long id, long key) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "k", bindType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 6 with the reader name and type.
     */
    private static String formatOtherSite(Label target, long id, long key) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "Y", stringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(target, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Uses slot 7, the last of the eight slots.
     */
    private static void setOtherSite(Label target, String value, long id, long key) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "k", bindType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, value, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /** Lazily linked call sites and handles, one cell each; a linkage failure is kept and rethrown on use. */
    private static final class Linkage {
        /**
         * Slots 0 and 2 to 7 hold CallSites and slot 1 the bootstrap MethodHandle; null means the
         * slot is not linked yet, and once set it never changes.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet keeps the first stored entry, so a thread that loses the race returns
            // the winner's value or error, not its own.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Either the error or the value is set; a cached error is thrown as the same instance on
         * every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments are the lookup, the site name and the requested MethodType, in that order.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the requested MethodType; a target of any other type is rejected
                // before it is cached.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                // Errors pass through unchanged, while any other throwable, including the two
                // checks above, becomes a BootstrapMethodError, which the site methods catch as a
                // LinkageError.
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

        /**
         * A LinkageError cause is returned as is; otherwise the type is mapped, e.g. a
         * NoSuchMethodException without a cause becomes a NoSuchMethodError whose cause is that
         * exception, and unmatched types become IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // rethrows any throwable unchecked
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // T is inferred as RuntimeException at each call site and the cast is erased, so
            // checked throwables leave without being declared; the RuntimeException return type
            // lets callers write throw pass(...).
            throw (T) thrown;
        }
    }
}
