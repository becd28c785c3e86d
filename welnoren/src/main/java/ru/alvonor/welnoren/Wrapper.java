/*
 * Wraps a single m, storing and reading it only through two lazily linked call sites bootstrapped
 * from the static method a on IndyStringDecoder. The constructor and getHolder each pack their
 * primitive arguments into one long with the widths in shifts. They pass it, with a fixed
 * constant, to setHolder or holderOf. Both helpers link once, cache the site or its LinkageError
 * in Linkage.cells, and use invokeExact, so static types must match wrapperSetType and
 * holderOfType exactly. The static initializer must fill shifts before either runs.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import welnoren.IndyStringDecoder;

public class Wrapper
{
    /**
     * Never named directly here; the constructor's m argument reaches the set call site instead.
     */
    private m holder;
    // Shift widths used to pack the key arguments into a single long
    private static int[] shifts;
    
    /**
     * n goes to the high bits via shifts[0]. The byte b is sign-extended, then << n3 >>> n3 keeps
     * only its low bits, so b = -1 sets ones only below bit 64 - n3 instead of all 64.
     */
    public Wrapper(final m m, final long n, final byte b) {
        final long n2 = n << Wrapper.shifts[0];
        final int n3 = Wrapper.shifts[1];
        setHolder(this, m, -817728753296655945L, n2 | (long)b << n3 >>> n3);
    }
    
    /**
     * n goes highest and n2 is shifted by shifts[3] and back by shifts[4] into a middle field. c
     * is masked to its low bits; char widens without sign bits while the short n sign-extends.
     */
    public m getHolder(final short n, final int n2, final char c) {
        return holderOf(this, -6224056611709950834L, (long)n << Wrapper.shifts[2] | (long)n2 << Wrapper.shifts[3] >>> Wrapper.shifts[4] | (long)c << Wrapper.shifts[2] >>> Wrapper.shifts[2]);
    }
    
    /**
     * Every constructor and getHolder call indexes these entries; the expressions mix XOR with
     * AND-NOT, so edit them as constant arithmetic.
     */
    private static void initShifts() {
        (Wrapper.shifts = new int[5])[0] = ((0x7D ^ 0x75) & ~(0x31 ^ 0x35));
        Wrapper.shifts[1] = (0x1A ^ 0x60) ^ (0x48 ^ 0xA);
        Wrapper.shifts[2] = (0x1C ^ 0x1B) & ~(0x21 ^ 0x26) ^ (0x3 ^ 0x33);
        Wrapper.shifts[3] = (0x4E ^ 0x6E);
        Wrapper.shifts[4] = (0x38 ^ 0x28);
    }
    
    static {
        initShifts();
    }
    
    /**
     * Links on first use under this class's lookup and caches the CallSite, or a LinkageError that
     * is rethrown on each later call. Throwables from the target pass out unwrapped via
     * throwUnchecked.
     */
    private static void setHolder(final Wrapper wrapper, final m m, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_HOLDER_SET);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_HOLDER_SET, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "R", wrapperSetType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_HOLDER_SET, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(wrapper, m, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    /**
     * Cached in its own cell; callers reach it inside their try, so a failed lookup is also stored
     * in the caller's cell.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(Linkage.CELL_BOOTSTRAP);

        if (linked == null) {
            try {
                MethodHandle mh = MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", lookupType());

                linked = Linkage.keep(Linkage.CELL_BOOTSTRAP, mh, null);
            } catch (ReflectiveOperationException rfe) {
                linked = Linkage.keep(Linkage.CELL_BOOTSTRAP, null, Linkage.failure(rfe));
            } catch (LinkageError le) {
                linked = Linkage.keep(Linkage.CELL_BOOTSTRAP, null, le);
            }
        }

        return (MethodHandle) linked.get();
    }

    private static MethodType lookupType() {
        return MethodType.methodType(CallSite.class,
                new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class});
    }

    private static MethodType wrapperSetType() {
        return MethodType.methodType(void.class,
                new Class<?>[] {Wrapper.class, m.class, long.class, long.class});
    }
    
    /**
     * The (m) cast sets the invokeExact return type, which must equal m as holderOfType declares.
     */
    private static m holderOf(final Wrapper wrapper, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_HOLDER_OF);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_HOLDER_OF, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00d0", holderOfType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_HOLDER_OF, null, error);
            }
        }
        try {
            return (m) ((CallSite) linked.get()).getTarget().invokeExact(wrapper, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    private static MethodType holderOfType() {
        return MethodType.methodType(m.class,
                new Class<?>[] {Wrapper.class, long.class, long.class});
    }

    // Lazily linked call sites, one cell per site; a failed link is kept and rethrown on every use
    private static final class Linkage {
        /**
         * Indexes must be distinct and below the array length of 3.
         */
        private static final int CELL_HOLDER_SET = 0;
        private static final int CELL_BOOTSTRAP = 1;
        private static final int CELL_HOLDER_OF = 2;

        private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);

        private final Object value;
        private final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first stored Linkage survives; a thread that lost the race uses the stored one.
         */
        private static Linkage keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }

        private Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Maps a reflective failure to the matching LinkageError, keeping a LinkageError cause as
         * is.
         */
        private static LinkageError failure(ReflectiveOperationException rfe) {
            Throwable cause = rfe.getCause();
            if (cause instanceof LinkageError) {
                return (LinkageError) cause;
            }

            LinkageError linkageError = new IncompatibleClassChangeError(rfe.getMessage());
            if (rfe instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(rfe.getMessage());
            }
            if (rfe instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(rfe.getMessage());
            }
            if (rfe instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(rfe.getMessage());
            }
            linkageError.initCause(cause == null ? rfe : cause);
            return linkageError;
        }

        /**
         * Rejects a non-CallSite result or a target type differing from info[2]; non-Error
         * failures become BootstrapMethodError.
         */
        private static Object site(MethodHandle bootstrap, Object... info) {
            try {
                Object value = bootstrap.invokeWithArguments(info);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }

                CallSite site = (CallSite) value;
                if (!site.getTarget().type().equals(info[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        private static Object constant(MethodHandle bootstrap, Object... info) {
            try {
                if (bootstrap.type().parameterCount() < 2) {
                    throw new BootstrapMethodError();
                }
                if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                return MethodHandles.identity((Class<?>) info[2])
                        .invoke(bootstrap.invokeWithArguments(info));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Erased cast lets a checked Throwable escape unwrapped; the method never returns.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
