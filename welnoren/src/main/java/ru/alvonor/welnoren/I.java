/*
 * Holds one E value behind two private static helpers: the constructor passes it to setValue, and
 * a(int, int) returns what getValue yields. Each helper links a CallSite on first use through a
 * bootstrap handle to IndyStringDecoder.a, then calls its target with invokeExact. It passes a
 * fixed long id and a key packed from the caller's two arguments. Link results and failures are
 * cached in a three-slot array: slot 0 for setValue, 1 for the bootstrap handle and 2 for
 * getValue.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import welnoren.IndyStringDecoder;

public class I {
    private E a;
    // bit offset used to pack the arguments into one linkage key
    private static final int[] SHIFTS = {32};

    public I(E value, int keyHigh, long keyLow) {
        // keyHigh fills bits 32 to 63 and the low 32 bits of keyLow fill 0 to 31; keyLow's higher
        // bits are dropped, so keyHigh 1 and keyLow 0x500000007 give 0x0000000100000007.
        long nonce = (long) keyHigh << SHIFTS[0] | keyLow << SHIFTS[0] >>> SHIFTS[0];
        setValue(this, value, -167301546841696793L, nonce);
    }

    public E a(int keyHigh, int keyLow) {
        // Same layout as the constructor, with keyLow cast from int to long first; the shift pair
        // clears its sign extension, so keyLow -1 fills only bits 0 to 31.
        return getValue(this, 6135520822391946607L, (long) keyHigh << SHIFTS[0] | (long) keyLow << SHIFTS[0] >>> SHIFTS[0]);
    }

    /**
     * Links in cell 0 on first use; a LinkageError, including one rethrown from a failed
     * bootstrap(), is cached so later calls throw the same error. Anything the target throws
     * leaves unchanged through pass.
     */
    private static void setValue(I self, E value, long id, long key) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "S", setValueType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(self, value, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches in cell 1 the handle to IndyStringDecoder.a; reflective failures are turned into
     * LinkageErrors by failure and cached like linking errors.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] types = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, types);
    }

    /**
     * Must equal the types at setValue's invokeExact call, since site rejects any other target
     * type.
     */
    private static MethodType setValueType() {
        Class<?>[] types = {I.class, E.class, long.class, long.class};
        return MethodType.methodType(void.class, types);
    }

    private static E getValue(I self, long id, long key) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", getValueType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The (E) cast sets the return type of the invokeExact call and must match
            // getValueType.
            return (E) ((CallSite) linked.get()).getTarget().invokeExact(self, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getValueType() {
        Class<?>[] types = {I.class, long.class, long.class};
        return MethodType.methodType(E.class, types);
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(3);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first entry stored in a slot survives; a thread that loses the race gets the
         * winner's entry back.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
            return Linkage.cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Checks that the bootstrap returned a CallSite whose target type equals arguments[2];
         * failures that are not Errors are wrapped in BootstrapMethodError, so the helpers'
         * LinkageError catch caches them.
         */
        static Object site(MethodHandle bootstrap, Object ... arguments) {
            try {
                Object value = bootstrap.invokeWithArguments(arguments);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)value).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object ... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Returns a nested LinkageError unchanged, else builds one matching the exception type,
         * defaulting to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError)cause.getCause();
            }
            LinkageError linkage = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                linkage = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                linkage = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                linkage = new NoSuchFieldError(cause.getMessage());
            }
            linkage.initCause(cause.getCause() == null ? cause : cause.getCause());
            return linkage;
        }

        /**
         * Rethrows any Throwable without a checked declaration; its return type only lets callers
         * write throw pass(...).
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
