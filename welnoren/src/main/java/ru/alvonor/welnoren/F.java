/*
 * Keeps its state behind private static helpers. Each public method does its work only by calling
 * these helpers, and each helper invokes a linked CallSite target with invokeExact. A public
 * method takes a key split into several integer parts, packs them into one long, and passes that
 * long, along with a fixed long id, to every helper it calls. A helper links its CallSite on first
 * use through the handle that bootstrap() returns, which finds aa.a reflectively. Link results,
 * failures included, are cached per helper in Linkage.cells, so each site is linked once and a
 * failed link keeps failing.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Particle;

public class F {
    private Map a;
    private List b;
    private Particle c;
    // bit offsets used to pack the arguments into one linkage key
    private static final int[] SHIFTS = {32, 48, 16, 56, 40, 8};

    public F(List list, int keyHigh, Particle particle, short keyMid, char keyLow) {
        // Packs keyHigh into bits 32 to 63, the low 16 bits of keyMid into bits 16 to 31 and
        // keyLow into bits 0 to 15; for example 1, 2 and 3 give 0x0000000100020003. The same nonce
        // goes to all three helper calls, each with its own fixed id.
        long nonce = (long) keyHigh << SHIFTS[0] | (long) keyMid << SHIFTS[1] >>> SHIFTS[0] | (long) keyLow << SHIFTS[1] >>> SHIFTS[1];
        setParticle(this, particle, -931373337874455613L, nonce);
        setList(this, list, -866175889564630153L, nonce);
        // A new HashMap is made on each construction, so no two instances get the same map from
        // this call.
        setMap(this, new HashMap(), -868909236263772883L, nonce);
    }

    /**
     * Uses the constructor's layout: keyHigh in bits 32 to 63, the low 16 bits of keyMid in 16 to
     * 31 and the low 16 bits of the int keyLow in 0 to 15.
     */
    public List a(int keyHigh, int keyMid, int keyLow) {
        return getList(this, 7452813101634263008L, (long) keyHigh << SHIFTS[0] | (long) keyMid << SHIFTS[1] >>> SHIFTS[0] | (long) keyLow << SHIFTS[1] >>> SHIFTS[1]);
    }

    public boolean a(short keyHigh, int keyMid, char keyLow, b value) {
        // Uses a different layout from the constructor: keyHigh's 16 bits go to 48 to 63, all 32
        // bits of keyMid to 16 to 47 and keyLow to 0 to 15; for example 1, 2 and 3 give
        // 0x0001000000020003.
        long nonce = (long) keyHigh << SHIFTS[1] | (long) keyMid << SHIFTS[0] >>> SHIFTS[2] | (long) keyLow << SHIFTS[1] >>> SHIFTS[1];
        // The nonce is XORed with a fixed constant and cut into three ints for computeList: bits
        // 32 to 63, then bits 16 to 31 and bits 0 to 15, the last two zero-extended into the range
        // 0 to 65535.
        long mixed = nonce ^ 0x676ea13fdbf8L;
        // The list that computeList returns is passed straight to contains; both calls get the
        // unmixed nonce, not the mixed one.
        return contains(computeList(this, (int) (mixed >>> SHIFTS[0]), (int) (mixed << SHIFTS[0] >>> SHIFTS[1]), (int) (mixed << SHIFTS[1] >>> SHIFTS[1]), -4882035471273213198L, nonce), value, -4855455862923305364L, nonce);
    }

    public Optional b(char keyHigh, int keyMid, int keyLow) {
        // Same layout as the contains method above; the particle from getParticle is handed to
        // optionalOf, whose result is returned.
        long nonce = (long) keyHigh << SHIFTS[1] | (long) keyMid << SHIFTS[0] >>> SHIFTS[2] | (long) keyLow << SHIFTS[1] >>> SHIFTS[1];
        return optionalOf(getParticle(this, 4834746485670777800L, nonce), 4843664244389865350L, nonce);
    }

    public void a(int keyHigh, int keyMid, String name, Object value, int keyLow) {
        long nonce = (long) keyHigh << SHIFTS[0] | (long) keyMid << SHIFTS[1] >>> SHIFTS[0] | (long) keyLow << SHIFTS[1] >>> SHIFTS[1];
        // XOR with a fixed constant, then split: first takes bits 32 to 63, second bits 24 to 31
        // narrowed to a byte, third the low 24 bits; a mixed value of 0x00000005AB123456 gives
        // first 5, second (byte) 0xAB which is -85, third 0x123456.
        long mixed = nonce ^ 0x2c920ab4abd4L;
        int first = (int) (mixed >>> SHIFTS[0]);
        int second = (int) (mixed << SHIFTS[0] >>> SHIFTS[3]);
        int third = (int) (mixed << SHIFTS[4] >>> SHIFTS[4]);
        // A G is built from this instance and the split parts and stored under name through mapPut
        // in the map fetched by getMap; mapPut's return value is dropped.
        mapPut(getMap(this, 3339224533967814795L, nonce), name, new G(this, first, value, (byte) second, third), 3380723843235849549L, nonce);
        "".length();
    }

    public G a(long keyHigh, byte keyLow, String name) {
        // Shifts keyHigh left by 8, so its top 8 bits are lost, and puts keyLow's 8 bits in 0 to 7
        // without sign extension: keyHigh 0x1234 with keyLow (byte) -1 gives 0x1234FF.
        long nonce = keyHigh << SHIFTS[5] | (long) keyLow << SHIFTS[3] >>> SHIFTS[3];
        // name goes through accept before the lookup; the map comes from getMapAlt, a separate
        // call site from getMap's, and mapGet's result is cast to G.
        accept(name, 676567183191726033L, nonce);
        return (G)mapGet(getMapAlt(this, 680164744197695404L, nonce), name, 673723040415687842L, nonce);
    }

    /**
     * Pattern shared by every helper below: read the cell, and if it is empty, link a CallSite
     * through Linkage.site and cache it with keep; a LinkageError from linking is cached instead,
     * so later calls rethrow that same error without linking again. The target is then called with
     * invokeExact, whose argument types here match setParticleType exactly, as that call requires.
     */
    private static void setParticle(F self, Particle value, long id, long key) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // bootstrap() is called inside this try, so a failure cached in cell 1 is caught
                // here and cached in cell 0 as well.
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "S", setParticleType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        // get() throws the cached error if linking failed; anything the target throws, checked
        // exceptions included, leaves unchanged through pass.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(self, value, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Caches in cell 1 a handle to the static method a on aa with the signature from
     * bootstrapType; reflective lookup exceptions become LinkageErrors through failure, so they
     * are cached and rethrown like linking errors.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(aa.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Throws the cached error, if any, on every call instead of retrying the lookup.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] types = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, types);
    }

    /**
     * Must match the argument types at the invokeExact call in setParticle, since site rejects a
     * target of any other type and invokeExact needs an exact match.
     */
    private static MethodType setParticleType() {
        Class<?>[] types = {F.class, Particle.class, long.class, long.class};
        return MethodType.methodType(void.class, types);
    }

    /**
     * Same scheme as setParticle, in cell 2, for an (F, List, long, long) target.
     */
    private static void setList(F self, List value, long id, long key) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "S", setListType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(self, value, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setListType() {
        Class<?>[] types = {F.class, List.class, long.class, long.class};
        return MethodType.methodType(void.class, types);
    }

    /**
     * Same scheme again, in cell 3, for an (F, Map, long, long) target.
     */
    private static void setMap(F self, Map value, long id, long key) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "S", setMapType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(self, value, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType setMapType() {
        Class<?>[] types = {F.class, Map.class, long.class, long.class};
        return MethodType.methodType(void.class, types);
    }

    /**
     * Cell 4; the bootstrap gets a different name string here than the three setters pass.
     */
    private static List getList(F self, long id, long key) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", getListType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            // The (List) cast is part of the invokeExact call's type, so it must stay: without it
            // the call would ask for an Object return and fail with WrongMethodTypeException.
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(self, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getListType() {
        Class<?>[] types = {F.class, long.class, long.class};
        return MethodType.methodType(List.class, types);
    }

    /**
     * Cell 5; takes the list and the value as plain parameters, with no F receiver.
     */
    private static boolean contains(List list, Object value, long id, long key) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", containsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            // The (boolean) cast fixes the expected return type of this invokeExact call.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, value, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType containsType() {
        Class<?>[] types = {List.class, Object.class, long.class, long.class};
        return MethodType.methodType(boolean.class, types);
    }

    /**
     * Cell 6; the three ints are the parts split from the mixed nonce in the contains method.
     */
    private static List computeList(F self, int first, int second, int third, long id, long key) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", computeListType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(self, first, second, third, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType computeListType() {
        Class<?>[] types = {F.class, int.class, int.class, int.class, long.class, long.class};
        return MethodType.methodType(List.class, types);
    }

    /**
     * Cell 7; the target takes any Object with the id and key and must return Optional.
     */
    private static Optional optionalOf(Object value, long id, long key) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "þ", optionalOfType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(value, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType optionalOfType() {
        Class<?>[] types = {Object.class, long.class, long.class};
        return MethodType.methodType(Optional.class, types);
    }

    /**
     * Cell 8; same receiver and key shape as getList but returning Particle.
     */
    private static Particle getParticle(F self, long id, long key) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", getParticleType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (Particle) ((CallSite) linked.get()).getTarget().invokeExact(self, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getParticleType() {
        Class<?>[] types = {F.class, long.class, long.class};
        return MethodType.methodType(Particle.class, types);
    }

    /**
     * Cell 9; here seed carries the packed nonce and key is the map key.
     */
    private static Object mapPut(Map map, Object key, Object value, long id, long seed) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", mapPutType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key, value, id, seed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType mapPutType() {
        Class<?>[] types = {Map.class, Object.class, Object.class, long.class, long.class};
        return MethodType.methodType(Object.class, types);
    }

    /**
     * Cell 10; same shape as getList, returning Map.
     */
    private static Map getMap(F self, long id, long key) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", getMapType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(self, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType getMapType() {
        Class<?>[] types = {F.class, long.class, long.class};
        return MethodType.methodType(Map.class, types);
    }

    /**
     * Cell 11; the target returns void, so its invokeExact call has no cast.
     */
    private static void accept(Object value, long id, long key) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "þ", acceptType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType acceptType() {
        Class<?>[] types = {Object.class, long.class, long.class};
        return MethodType.methodType(void.class, types);
    }

    /**
     * Cell 12; the Object return is cast by the caller, not here.
     */
    private static Object mapGet(Map map, Object key, long id, long seed) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", mapGetType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key, id, seed);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType mapGetType() {
        Class<?>[] types = {Map.class, Object.class, long.class, long.class};
        return MethodType.methodType(Object.class, types);
    }

    /**
     * Reuses getMapType but has its own cell 13, so it links and caches a CallSite apart from
     * getMap's cell 10, with its own bootstrap call.
     */
    private static Map getMapAlt(F self, long id, long key) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", getMapType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(self, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * One entry per helper: slots 0 to 13, each index used by exactly one method above. As built
     * here, an entry holds either a linked value or the LinkageError that linking raised, never
     * both.
     */
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(14);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores an entry only into an empty slot; if two threads link at once both
         * may run the bootstrap, but the loser's entry is dropped and both return the winner's, so
         * all callers of a cell see the same CallSite or error.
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
         * arguments is lookup, name and MethodType, so arguments[2] is the requested type; the
         * result must be a CallSite whose target has exactly that type. Errors pass through as
         * they are, while other throwables, including the ClassCastException and
         * WrongMethodTypeException raised here, are wrapped in BootstrapMethodError, a
         * LinkageError the helpers cache.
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
         * A LinkageError cause is returned as it is; otherwise the exception type picks the error
         * type, with IncompatibleClassChangeError when none of the three checks match. For example
         * a NoSuchMethodException without a cause becomes a NoSuchMethodError with its message and
         * with the exception itself as cause.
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
            // initCause succeeds here because each error was just built with a message only,
            // leaving its cause unset.
            linkage.initCause(cause.getCause() == null ? cause : cause.getCause());
            return linkage;
        }

        /**
         * The generic throws clause lets a checked Throwable leave without being declared or
         * wrapped; the RuntimeException return type lets callers write throw pass(...) so the
         * compiler sees the path end, and T is inferred as RuntimeException there.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
