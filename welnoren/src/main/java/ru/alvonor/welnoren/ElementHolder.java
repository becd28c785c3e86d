/*
 * Holds one CustomItem, but neither the constructor nor getElement touches that field directly.
 * Each packs its int arguments into a single long and passes it, with a fixed long constant, to a
 * private static stub. On first use a stub fetches the bootstrap handle (static method a of
 * IndyStringDecoder, cached in slot 1), runs it with a name and the stub's MethodType, checks the
 * CallSite it returns and stores it in its own slot of CallLinkage.cells. Later calls go straight
 * to invokeExact on that site's target, and since the slots are static, every instance shares the
 * linked sites.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import welnoren.IndyStringDecoder;

public class ElementHolder {

    private CustomItem element;

    public ElementHolder(final CustomItem element, final int keyHigh, final long keyLow) {
        // keyHigh fills bits 32–63 and only the low 32 bits of keyLow survive, so keyHigh=1 and
        // keyLow=-1L give 0x00000001FFFFFFFF rather than -1.
        final long callKey = (long) keyHigh << 32 | keyLow << 32 >>> 32;
        bindElement(this, element, -167301546841696793L, callKey);
    }

    public CustomItem getElement(final int keyHigh, final int keyLow) {
        // The cast sign-extends keyLow, so the shift pair is needed to drop the copied sign bits:
        // keyHigh=0 and keyLow=-1 give 0x00000000FFFFFFFF, whereas a plain OR would give -1 and
        // wipe out keyHigh.
        return getElementSite(this, 6135520822391946607L, (long) keyHigh << 32 | (long) keyLow << 32 >>> 32);
    }

    private static void bindElement(final ElementHolder holder, final CustomItem element, final long siteKey, final long callKey) {
        // Slot 0 belongs to this stub alone, and a null there means the site has not been linked
        // yet.
        ElementHolder.CallLinkage link = ElementHolder.CallLinkage.cells.get(0);
        if (link == null) {
            try {
                // If two threads link at once, both may run the bootstrap, but keep stores only
                // the first result and both continue with that one.
                link = ElementHolder.CallLinkage.keep(0, ElementHolder.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "S", bindElementType()), (LinkageError) null);
            } catch (final LinkageError e) {
                // A link failure is stored too, so every later call rethrows the same error
                // instead of retrying the bootstrap.
                link = ElementHolder.CallLinkage.keep(0, null, e);
            }
        }

        // invokeExact demands exactly the type (ElementHolder, CustomItem, long, long)void built
        // by bindElementType, so any change to these arguments must be matched there or the call
        // fails with WrongMethodTypeException.
        try {
            ((CallSite) link.get()).getTarget().invokeExact(holder, element, siteKey, callKey);
        } catch (final Throwable thrown) {
            // pass never returns normally; the throw in front only tells the compiler that the
            // method ends here.
            throw ElementHolder.CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        ElementHolder.CallLinkage link = ElementHolder.CallLinkage.cells.get(1);
        if (link == null) {
            try {
                // The looked-up method must be static with the type (Lookup, String,
                // MethodType)CallSite built by bootstrapType.
                link = ElementHolder.CallLinkage.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), (LinkageError) null);
            } catch (final ReflectiveOperationException e) {
                // A reflective lookup failure is turned into the LinkageError that ordinary
                // linking would raise, so callers only ever see that one family of errors.
                link = ElementHolder.CallLinkage.keep(1, null, ElementHolder.CallLinkage.failure(e));
            } catch (final LinkageError e) {
                link = ElementHolder.CallLinkage.keep(1, null, e);
            }
        }

        return (MethodHandle) link.get();
    }

    private static MethodType bootstrapType() {
        final Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType bindElementType() {
        final Class<?>[] parameters = {ElementHolder.class, CustomItem.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static CustomItem getElementSite(final ElementHolder holder, final long siteKey, final long callKey) {
        ElementHolder.CallLinkage link = ElementHolder.CallLinkage.cells.get(2);
        if (link == null) {
            try {
                link = ElementHolder.CallLinkage.keep(2, ElementHolder.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", getElementSiteType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ElementHolder.CallLinkage.keep(2, null, e);
            }
        }

        try {
            // The CustomItem cast must stay, because it is part of the call type that invokeExact
            // checks against getElementSiteType.
            return (CustomItem) ((CallSite) link.get()).getTarget().invokeExact(holder, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ElementHolder.CallLinkage.pass(thrown);
        }
    }

    private static MethodType getElementSiteType() {
        final Class<?>[] parameters = {ElementHolder.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(CustomItem.class, parameters);
    }

    // Lazily linked call sites, one cell per site; a failed link is kept and rethrown on every use.
    private static final class CallLinkage {
        /**
         * Three slots: 0 for bindElement, 1 for the bootstrap handle and 2 for getElementSite.
         */
        static final AtomicReferenceArray<ElementHolder.CallLinkage> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        CallLinkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static ElementHolder.CallLinkage keep(final int p, final Object value, final LinkageError error) {
            // compareAndSet writes only into an empty slot, so the loser of a race drops its own
            // object and receives the winner's from the read below.
            cells.compareAndSet(p, null, new ElementHolder.CallLinkage(value, error));
            return cells.get(p);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * args is expected as lookup, name and type, and args[2] is the MethodType that the
         * returned site's target must equal.
         */
        static Object site(final MethodHandle b, final Object... args) {
            Object result = null;

            CallSite callSite;
            try {
                result = b.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }

                callSite = (CallSite) result;
                if (!callSite.getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
            } catch (final Error cause) {
                throw cause;
            } catch (final Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }

            return result;
        }

        /**
         * Requires a handle whose first parameter is Lookup and which has at least two parameters,
         * runs it, then sends the result through an identity handle for the class in args[2],
         * which casts it to that class or fails.
         */
        static Object constant(final MethodHandle b, final Object... args) {
            Object result = null;

            try {
                if (b.type().parameterCount() < 2 || b.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                result = b.invokeWithArguments(args);
                return MethodHandles.identity((Class<?>) args[2]).invoke(result);
            } catch (final Error cause) {
                throw cause;
            } catch (final Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(final ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            } else {
                LinkageError cause = new IncompatibleClassChangeError(e.getMessage());
                // Each later check overrides the earlier ones, so IncompatibleClassChangeError
                // remains only for other ReflectiveOperationException kinds.
                if (e instanceof IllegalAccessException) {
                    cause = new IllegalAccessError(e.getMessage());
                }

                if (e instanceof NoSuchMethodException) {
                    cause = new NoSuchMethodError(e.getMessage());
                }

                if (e instanceof NoSuchFieldException) {
                    cause = new NoSuchFieldError(e.getMessage());
                }

                // Keeps the original exception, or its own cause when it has one, as the cause for
                // diagnosis.
                cause.initCause(e.getCause() == null ? e : e.getCause());
                return cause;
            }
        }

        /**
         * T is inferred as RuntimeException where this is called, so a checked Throwable leaves
         * without a throws clause; after erasure the cast does nothing at run time.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
