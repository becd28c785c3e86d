/*
 * Holds a particle type, a list and a map, yet no line here reads or writes those fields directly.
 * The constructor and each public method pack small integer arguments into one long, sometimes XOR
 * it with a constant to derive more arguments, and pass the results to private static stubs. Each
 * stub is tied to a fixed slot in the fourteen-slot CallLinkage.cells array, links its call site
 * on first use through the bootstrap handle in slot 1, and then calls the site's target with
 * invokeExact. The public methods chain stubs so that one stub's result becomes the receiver or
 * argument of the next, as in test, find, put and create.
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

import welnoren.IndyStringDecoder;

public class ParticleEmitter {

    private List particles;
    private Map cache;
    private Particle particleType;

    public ParticleEmitter(final List particles, final int keyHigh, final Particle particleType, final short keyMid, final char keyLow) {
        // Layout: keyHigh in bits 32–63, the 16 bits of keyMid in bits 16–31 and keyLow in bits
        // 0–15. For keyHigh=2, keyMid=(short)-1 and keyLow='A' the key is 0x00000002FFFF0041; the
        // <<48 >>>32 pair is needed because the cast sign-extends the short.
        final long callKey = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        // The three binding calls run in this order with the same callKey but different constants,
        // each through its own slot (0, 2 and 3).
        bindParticleType(this, particleType, -931373337874455613L, callKey);
        bindParticles(this, particles, -866175889564630153L, callKey);
        // Every emitter hands a new HashMap of its own to bindCache before the constructor
        // returns.
        bindCache(this, new HashMap<>(), -868909236263772883L, callKey);
    }

    public List collect(final int keyHigh, final int keyMid, final int keyLow) {
        // Same layout as the constructor, but keyMid and keyLow are ints here, so only their low
        // 16 bits are kept and any higher bits are shifted out.
        return collectSite(this, 7452813101634263008L, (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48);
    }

    public boolean test(final short keyHigh, final int keyMid, final char keyLow, final Candidate groundPosition) {
        // The short lands in bits 48–63 (shifting it left by 48 discards its sign extension), the
        // low 32 bits of keyMid in bits 16–47 and the char in bits 0–15.
        final long callKey = (long) keyHigh << 48 | (long) keyMid << 32 >>> 16 | (long) keyLow << 48 >>> 48;
        // derived is cut into three ints below: bits 32–63, bits 16–31 and bits 0–15, taken with
        // unsigned shifts so that the last two always lie in 0..65535.
        final long derived = callKey ^ 0x676ea13fdbf8L;
        // candidatesSite runs first, and its List becomes the first argument of testSite, with
        // groundPosition widened to Object.
        return testSite(candidatesSite(this, (int) (derived >>> 32), (int) (derived << 32 >>> 48), (int) (derived << 48 >>> 48),
                -4882035471273213198L, callKey), groundPosition, -4855455862923305364L, callKey);
    }

    public Optional find(final char keyHigh, final int keyMid, final int keyLow) {
        // Same bit layout as test, with a char instead of a short in the top 16 bits.
        final long callKey = (long) keyHigh << 48 | (long) keyMid << 32 >>> 16 | (long) keyLow << 48 >>> 48;
        // The Particle from particleTypeSite becomes the receiver of findSite, whose site takes it
        // only as Object.
        return findSite(particleTypeSite(this, 4834746485670777800L, callKey), 4843664244389865350L, callKey);
    }

    public void put(final int keyHigh, final int keyMid, final String key, final Object value, final int keyLow) {
        // Same layout as the constructor, with the int keyMid and keyLow trimmed to 16 bits each.
        final long callKey = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        final long derived = callKey ^ 0x2c920ab4abd4L;
        // Arguments are evaluated left to right, so cacheSite fetches the map before the
        // ValueReader is built. The reader gets this, bits 32–63 of derived, the value, bits 24–31
        // as a byte and bits 0–23 as an int; putSite's Object result is ignored.
        putSite(cacheSite(this, 3339224533967814795L, callKey), key,
                new ValueReader(this, (int) (derived >>> 32), value, (byte) (derived << 32 >>> 56), (int) (derived << 40 >>> 40)),
                3380723843235849549L, callKey);
    }

    public ValueReader create(final long keyHigh, final byte keyLow, final String key) {
        // The shift by 8 drops the top 8 bits of keyHigh, and the byte is masked to 8 bits, so
        // keyHigh=1 and keyLow=(byte)-1 give 0x1FF.
        final long callKey = keyHigh << 8 | (long) keyLow << 56 >>> 56;
        // recordSite runs before the read and takes the key string as its receiver.
        recordSite(key, 676567183191726033L, callKey);
        // A target that returns anything other than a ValueReader makes this cast fail with
        // ClassCastException, while null passes through.
        return (ValueReader) readSite(readCacheSite(this, 680164744197695404L, callKey), key, 673723040415687842L, callKey);
    }

    private static void bindParticleType(final ParticleEmitter emitter, final Particle particleType, final long siteKey, final long callKey) {
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(0);
        if (link == null) {
            try {
                // Slot 0 is linked with the four-argument void type. If bootstrapHandle itself
                // fails, its LinkageError is caught here and stored in slot 0 as well.
                link = ParticleEmitter.CallLinkage.keep(0, ParticleEmitter.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "S", bindParticleTypeType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(0, null, e);
            }
        }

        // The static argument types must match bindParticleTypeType exactly; passing a
        // subclass-typed variable would change the call type.
        try {
            ((CallSite) link.get()).getTarget().invokeExact(emitter, particleType, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ParticleEmitter.CallLinkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Slot 1 holds the one bootstrap handle that every other slot links through, so a failed
        // lookup here makes every stub that has not linked yet fail with the same stored error.
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(1);
        if (link == null) {
            try {
                link = ParticleEmitter.CallLinkage.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), (LinkageError) null);
            } catch (final ReflectiveOperationException e) {
                link = ParticleEmitter.CallLinkage.keep(1, null, ParticleEmitter.CallLinkage.failure(e));
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(1, null, e);
            }
        }

        return (MethodHandle) link.get();
    }

    private static MethodType bootstrapType() {
        final Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType bindParticleTypeType() {
        final Class<?>[] parameters = {ParticleEmitter.class, Particle.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static void bindParticles(final ParticleEmitter emitter, final List particles, final long siteKey, final long callKey) {
        // Slot 2 is separate from slot 0 even though both links pass the name "S", because the
        // MethodTypes differ (List instead of Particle).
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(2);
        if (link == null) {
            try {
                link = ParticleEmitter.CallLinkage.keep(2, ParticleEmitter.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "S", bindParticlesType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(2, null, e);
            }
        }

        // Uses the exact type (ParticleEmitter, List, long, long)void from bindParticlesType.
        try {
            ((CallSite) link.get()).getTarget().invokeExact(emitter, particles, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ParticleEmitter.CallLinkage.pass(thrown);
        }
    }

    private static MethodType bindParticlesType() {
        final Class<?>[] parameters = {ParticleEmitter.class, List.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static void bindCache(final ParticleEmitter emitter, final Map cache, final long siteKey, final long callKey) {
        // Slot 3 carries the Map handed over by the constructor.
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(3);
        if (link == null) {
            try {
                link = ParticleEmitter.CallLinkage.keep(3, ParticleEmitter.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "S", bindCacheType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(3, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(emitter, cache, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ParticleEmitter.CallLinkage.pass(thrown);
        }
    }

    private static MethodType bindCacheType() {
        final Class<?>[] parameters = {ParticleEmitter.class, Map.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static List collectSite(final ParticleEmitter emitter, final long siteKey, final long callKey) {
        // Slot 4 returns the List given back by collect, and its site must return exactly List.
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(4);
        if (link == null) {
            try {
                link = ParticleEmitter.CallLinkage.keep(4, ParticleEmitter.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", collectSiteType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(4, null, e);
            }
        }

        try {
            // The List cast sets the return type that invokeExact checks, so it has to stay in
            // step with collectSiteType.
            return (List) ((CallSite) link.get()).getTarget().invokeExact(emitter, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ParticleEmitter.CallLinkage.pass(thrown);
        }
    }

    private static MethodType collectSiteType() {
        final Class<?>[] parameters = {ParticleEmitter.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(List.class, parameters);
    }

    private static boolean testSite(final List candidates, final Object cached, final long siteKey, final long callKey) {
        // Slot 5 has no emitter parameter: its receiver is whatever List candidatesSite produced.
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(5);
        if (link == null) {
            try {
                link = ParticleEmitter.CallLinkage.keep(5, ParticleEmitter.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", testSiteType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(5, null, e);
            }
        }

        try {
            // The primitive boolean cast makes the expected return type boolean; a Boolean cast
            // would change the call type and fail the exact check.
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(candidates, cached, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ParticleEmitter.CallLinkage.pass(thrown);
        }
    }

    private static MethodType testSiteType() {
        final Class<?>[] parameters = {List.class, Object.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    private static List candidatesSite(final ParticleEmitter emitter, final int keyHigh, final int keyMid, final int keyLow, final long siteKey, final long callKey) {
        // Slot 6 takes the emitter plus the three ints carved out of derived in test.
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(6);
        if (link == null) {
            try {
                link = ParticleEmitter.CallLinkage.keep(6, ParticleEmitter.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", candidatesSiteType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(6, null, e);
            }
        }

        try {
            // The three ints are passed as int, not long, to match the Integer.TYPE entries in
            // candidatesSiteType.
            return (List) ((CallSite) link.get()).getTarget().invokeExact(emitter, keyHigh, keyMid, keyLow, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ParticleEmitter.CallLinkage.pass(thrown);
        }
    }

    private static MethodType candidatesSiteType() {
        final Class<?>[] parameters = {ParticleEmitter.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE};
        return MethodType.methodType(List.class, parameters);
    }

    private static Optional findSite(final Object particleType, final long siteKey, final long callKey) {
        // Slot 7 takes its receiver as Object, so its target, not this code, decides what happens
        // with the particle type it is given.
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(7);
        if (link == null) {
            try {
                link = ParticleEmitter.CallLinkage.keep(7, ParticleEmitter.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00fe", findSiteType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(7, null, e);
            }
        }

        try {
            return (Optional) ((CallSite) link.get()).getTarget().invokeExact(particleType, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ParticleEmitter.CallLinkage.pass(thrown);
        }
    }

    private static MethodType findSiteType() {
        final Class<?>[] parameters = {Object.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Optional.class, parameters);
    }

    private static Particle particleTypeSite(final ParticleEmitter emitter, final long siteKey, final long callKey) {
        // Slot 8 returns the particle type that find forwards.
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(8);
        if (link == null) {
            try {
                link = ParticleEmitter.CallLinkage.keep(8, ParticleEmitter.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", particleTypeSiteType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(8, null, e);
            }
        }

        try {
            // Returns exactly Particle, as particleTypeSiteType requires.
            return (Particle) ((CallSite) link.get()).getTarget().invokeExact(emitter, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ParticleEmitter.CallLinkage.pass(thrown);
        }
    }

    private static MethodType particleTypeSiteType() {
        final Class<?>[] parameters = {ParticleEmitter.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Particle.class, parameters);
    }

    private static Object putSite(final Map cache, final Object key, final Object value, final long siteKey, final long callKey) {
        // Slot 9 receives the map, the key string and the new ValueReader, all typed only as Map
        // or Object.
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(9);
        if (link == null) {
            try {
                link = ParticleEmitter.CallLinkage.keep(9, ParticleEmitter.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", putSiteType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(9, null, e);
            }
        }

        try {
            // The Object cast looks redundant but fixes the return type that invokeExact compares
            // with putSiteType.
            return (Object) ((CallSite) link.get()).getTarget().invokeExact(cache, key, value, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ParticleEmitter.CallLinkage.pass(thrown);
        }
    }

    private static MethodType putSiteType() {
        final Class<?>[] parameters = {Map.class, Object.class, Object.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Map cacheSite(final ParticleEmitter emitter, final long siteKey, final long callKey) {
        // cacheSite (slot 10) and readCacheSite (slot 13) share cacheSiteType but link separate
        // sites, so each can have its own target.
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(10);
        if (link == null) {
            try {
                link = ParticleEmitter.CallLinkage.keep(10, ParticleEmitter.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", cacheSiteType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(10, null, e);
            }
        }

        try {
            return (Map) ((CallSite) link.get()).getTarget().invokeExact(emitter, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ParticleEmitter.CallLinkage.pass(thrown);
        }
    }

    private static MethodType cacheSiteType() {
        final Class<?>[] parameters = {ParticleEmitter.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Map.class, parameters);
    }

    private static void recordSite(final Object receiver, final long siteKey, final long callKey) {
        // Slot 11 returns nothing, so any effect comes only from its linked target.
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(11);
        if (link == null) {
            try {
                link = ParticleEmitter.CallLinkage.keep(11, ParticleEmitter.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00fe", recordSiteType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(11, null, e);
            }
        }

        // void target: invokeExact is called as a statement, so no return cast may be added.
        try {
            ((CallSite) link.get()).getTarget().invokeExact(receiver, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ParticleEmitter.CallLinkage.pass(thrown);
        }
    }

    private static MethodType recordSiteType() {
        final Class<?>[] parameters = {Object.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static Object readSite(final Map cache, final Object key, final long siteKey, final long callKey) {
        // Slot 12 reads from the map returned by readCacheSite, using the same key string that
        // recordSite saw.
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(12);
        if (link == null) {
            try {
                link = ParticleEmitter.CallLinkage.keep(12, ParticleEmitter.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", readSiteType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(12, null, e);
            }
        }

        try {
            return (Object) ((CallSite) link.get()).getTarget().invokeExact(cache, key, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ParticleEmitter.CallLinkage.pass(thrown);
        }
    }

    private static MethodType readSiteType() {
        final Class<?>[] parameters = {Map.class, Object.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Map readCacheSite(final ParticleEmitter emitter, final long siteKey, final long callKey) {
        // Reuses cacheSiteType on purpose; only the slot and therefore the linked site differ from
        // cacheSite.
        ParticleEmitter.CallLinkage link = ParticleEmitter.CallLinkage.cells.get(13);
        if (link == null) {
            try {
                link = ParticleEmitter.CallLinkage.keep(13, ParticleEmitter.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", cacheSiteType()), (LinkageError) null);
            } catch (final LinkageError e) {
                link = ParticleEmitter.CallLinkage.keep(13, null, e);
            }
        }

        try {
            return (Map) ((CallSite) link.get()).getTarget().invokeExact(emitter, siteKey, callKey);
        } catch (final Throwable thrown) {
            throw ParticleEmitter.CallLinkage.pass(thrown);
        }
    }

    // Lazily linked call sites, one cell per site; a failed link is kept and rethrown on every use.
    private static final class CallLinkage {
        /**
         * Fourteen slots, 0 to 13, one per stub plus slot 1 for the bootstrap handle; a new stub
         * needs a new index and a larger array.
         */
        static final AtomicReferenceArray<ParticleEmitter.CallLinkage> cells = new AtomicReferenceArray<>(14);
        final Object value;
        final LinkageError error;

        CallLinkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static ParticleEmitter.CallLinkage keep(final int p, final Object value, final LinkageError error) {
            // Only the first value stored in a slot counts; a later keep on a filled slot returns
            // the existing entry.
            cells.compareAndSet(p, null, new ParticleEmitter.CallLinkage(value, error));
            return cells.get(p);
        }

        Object get() {
            // A stored error wins over the value, so a slot that failed once stays failed for the
            // life of the class.
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Invokes the bootstrap with lookup, name and type, and insists that the result is a
         * CallSite whose target type equals args[2].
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

        static Object constant(final MethodHandle b, final Object... args) {
            Object result = null;

            try {
                // Rejects handles that do not take a Lookup first or have fewer than two
                // parameters.
                if (b.type().parameterCount() < 2 || b.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                result = b.invokeWithArguments(args);
                // The identity handle for the class in args[2] casts the bootstrap result to that
                // class, or throws, which the catch below wraps.
                return MethodHandles.identity((Class<?>) args[2]).invoke(result);
            } catch (final Error cause) {
                throw cause;
            } catch (final Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(final ReflectiveOperationException e) {
            // A LinkageError already present as the cause is reused unchanged.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            } else {
                LinkageError cause = new IncompatibleClassChangeError(e.getMessage());
                // Later checks replace earlier choices, so the most specific matching error is
                // returned.
                if (e instanceof IllegalAccessException) {
                    cause = new IllegalAccessError(e.getMessage());
                }

                if (e instanceof NoSuchMethodException) {
                    cause = new NoSuchMethodError(e.getMessage());
                }

                if (e instanceof NoSuchFieldException) {
                    cause = new NoSuchFieldError(e.getMessage());
                }

                // initCause records the reflective exception, or its own cause if it has one.
                cause.initCause(e.getCause() == null ? e : e.getCause());
                return cause;
            }
        }

        /**
         * Because T is inferred as RuntimeException at each call, any Throwable, checked or not,
         * escapes unchanged and unwrapped.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
