/*
 * Holds a Bukkit Particle, a List and a String-keyed map of o values, but no method here names
 * those fields directly: every store, read and check goes through a lazily linked CallSite
 * bootstrapped from the static method a on aa. Each public method first packs its primitive
 * arguments into one long using the widths in shifts. It then passes that long, with a fixed long
 * constant, to one or more static helpers. Each helper links its site once and caches the site, or
 * the linkage failure, in its own slot of Linkage.cells. It then calls the target with
 * invokeExact, so static argument and return types must match the declared MethodType exactly. The
 * static initializer must fill shifts before any constructor or method runs, since every key
 * computation reads it.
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

public class ParticleHolder
{
    /**
     * The constructor hands a new empty HashMap to setMap; afterwards this class reaches a map
     * only through the mapOf, mapOfHolder, mapPut and mapGet call sites.
     */
    private Map<String, o> map;
    /**
     * Raw List supplied to the constructor and passed on to setList; getList and containsEntry
     * obtain lists only from call sites.
     */
    private List list;
    private Particle particle;
    // Shift widths used to pack the key arguments into a single long
    private static int[] shifts;
    
    /**
     * Builds one key from n and n2, then pushes the particle, the list and a fresh HashMap through
     * three separate set call sites, each with its own constant and the same key. If any site
     * fails to link, its stored LinkageError is thrown and the later sets never run.
     */
    public ParticleHolder(final List list, final long n, final int n2, final Particle particle) {
        // n moves to the high bits; (long) n2 << shifts[0] >>> shifts[0] drops n2's top shifts[0]
        // bits, so a negative n2 does not set every high bit (if the width were 32, n2 = -1 would
        // contribute only the low 32 ones).
        final long key = n << shifts[0] | (long) n2 << shifts[0] >>> shifts[0];
        setParticle(this, particle, 1740970873202704213L, key);
        setList(this, list, 1738237300841720172L, key);
        setMap(this, new HashMap<>(), 1743905167271281274L, key);
    }
    
    /**
     * Same scheme as the constructor, with shifts[1] for the high part and shifts[2] as the mask
     * width for the byte. n2 is sign-extended to long first, so the mask is what keeps a negative
     * byte out of n's bits.
     */
    public List getList(final long n, final byte n2) {
        return listOf(this, -3297108377822370995L, n << shifts[1] | (long) n2 << shifts[2] >>> shifts[2]);
    }
    
    /**
     * Mirrors the getList packing on n XOR a fixed mask: >>> shifts[1] gives the high part and the
     * low bits cut to a byte give the second part. These feed listFor together with the untouched
     * n. The resulting List and entry then go to the private four-argument overload, whose boolean
     * is returned as is.
     */
    public boolean containsEntry(final long n, final a entry) {
        final long n2 = n ^ 0x3A5E8369A508L;
        return containsEntry(listFor(this, n2 >>> shifts[1], (byte) (n2 << shifts[2] >>> shifts[2]), 8576824548454958766L, n), entry, 8632101572160555406L, n);
    }
    
    /**
     * Packs three ints into one key and asks the particle call site for a value, which is handed
     * as a plain Object to the optional call site. Both calls share the key but use different
     * constants, and no null check happens in between.
     */
    public Optional<Particle> find(final int n, final int n2, final int n3) {
        // n2 is shifted left by shifts[3] and back right by shifts[0], a different amount, which
        // places its surviving bits in a middle field between n and n3.
        final long key = (long) n << shifts[0] | (long) n2 << shifts[3] >>> shifts[0] | (long) n3 << shifts[3] >>> shifts[3];
        return optionalOf(particleOf(this, 1481176492695909362L, key), 1488856039701378091L, key);
    }
    
    /**
     * Stores value under the name s as a new o that also receives this holder. The three numeric
     * fields of that o come from a scrambled form of the packed key, not from c, n and n2
     * directly.
     */
    public void put(final char c, final int n, final short n2, final String s, final Object value) {
        // char c widens without sign bits and goes highest; n is cut to a middle slice by <<
        // shifts[0] >>> shifts[4], and n2 is masked to its low bits.
        final long key = (long) c << shifts[3] | (long) n << shifts[0] >>> shifts[4] | (long) n2 << shifts[3] >>> shifts[3];
        // After the XOR, the key is split again: n3 takes the bits above shifts[3], n4 a middle
        // slice and n5 the low bits. These become the short, int and short passed to the o
        // constructor.
        final long mixed = key ^ 0x78058899EAAL;
        final int n3 = (int) (mixed >>> shifts[3]);
        final int n4 = (int) (mixed << shifts[4] >>> shifts[0]);
        final int n5 = (int) (mixed << shifts[3] >>> shifts[3]);
        // Both checks run before the map is fetched, so if either call site throws, mapOf and
        // mapPut are never reached and the map keeps its previous contents.
        checkName(s, 7312895023932048517L, key);
        checkValue(value, 7312895023932048517L, key);
        // mapPut's Object result is discarded.
        mapPut(mapOf(this, 7306189454559428397L, key), s, new o((short) n3, this, value, n4, (short) n5), 7296656648190376835L, key);
        "".length();
    }
    
    /**
     * Packs n and the low bits of n2 into a key and passes str through the key-check site. It then
     * fetches the map through mapOfHolder, which is cached separately from mapOf though linked
     * with the same name and type, and looks str up with mapGet.
     */
    public o get(final short n, final long n2, final String str) {
        final long n3 = (long) n << shifts[3] | n2 << shifts[4] >>> shifts[4];
        checkKey(str, -2192472208318627733L, n3);
        // The cast to o throws ClassCastException if the site returns some other type; a null
        // result is returned as null.
        return (o) mapGet(mapOfHolder(this, -2194776964415767613L, n3), str, -2180221288944042819L, n3);
    }
    
    /**
     * Fills all five widths from constant XOR expressions. A long shift in Java uses only the low
     * six bits of its count, so any width here acts modulo 64.
     */
    private static void initShifts() {
        (ParticleHolder.shifts = new int[5])[0] = ((0x41 ^ 0x36) ^ (0xC0 ^ 0x97));
        ParticleHolder.shifts[1] = (0x9A ^ 0x92);
        ParticleHolder.shifts[2] = (0x7E ^ 0x54 ^ (0xD4 ^ 0xC6));
        ParticleHolder.shifts[3] = (0xA3 ^ 0x93);
        ParticleHolder.shifts[4] = (0xAF ^ 0x9D ^ (0xA ^ 0x28));
    }
    
    static {
        // Runs once at class initialization, before any constructor or method can index shifts.
        initShifts();
    }
    
    /**
     * Pattern shared by every call-site helper: read this helper's cell, and on first use link a
     * site by calling the bootstrap with this class's lookup, a name and the exact MethodType,
     * then store it with keep. A LinkageError is stored instead, so later calls rethrow it rather
     * than relinking. Here the target is (ParticleHolder, Particle, long, long)void, and
     * invokeExact needs the static types below to match particleSetType exactly.
     */
    private static void setParticle(final ParticleHolder particleHolder, final Particle particle, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_PARTICLE_SET);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_PARTICLE_SET, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "R", particleSetType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_PARTICLE_SET, null, error);
            }
        }
        // linked.get() throws a stored linkage error inside this try. That error, like any
        // Throwable from the target including checked ones, leaves unchanged through
        // throwUnchecked.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particleHolder, particle, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    /**
     * Looks up static a on aa with the (Lookup, String, MethodType)CallSite shape once and caches
     * the handle. A ReflectiveOperationException becomes a LinkageError via failure, and either
     * failure is cached. Helpers call this inside their own try, so a cached bootstrap failure is
     * also stored in the calling helper's cell.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(Linkage.CELL_BOOTSTRAP);

        if (linked == null) {
            try {
                MethodHandle mh = MethodHandles.lookup().findStatic(aa.class, "a", lookupType());

                linked = Linkage.keep(Linkage.CELL_BOOTSTRAP, mh, null);
            } catch (ReflectiveOperationException rfe) {
                linked = Linkage.keep(Linkage.CELL_BOOTSTRAP, null, Linkage.failure(rfe));
            } catch (LinkageError le) {
                linked = Linkage.keep(Linkage.CELL_BOOTSTRAP, null, le);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Shape that findStatic must match exactly: a Lookup, a name and a MethodType in, a CallSite
     * out.
     */
    private static MethodType lookupType() {
        return MethodType.methodType(CallSite.class,
                new Class<?>[] {MethodHandles.Lookup.class, String.class, MethodType.class});
    }

    /**
     * Must equal the static types used in setParticle's invokeExact; Linkage.site rejects a site
     * whose target has any other type.
     */
    private static MethodType particleSetType() {
        return MethodType.methodType(void.class,
                new Class<?>[] {ParticleHolder.class, Particle.class, long.class, long.class});
    }
    
    /**
     * Same flow as setParticle on its own cell, with a List where the Particle was.
     */
    private static void setList(final ParticleHolder particleHolder, final List list, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_LIST_SET);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_LIST_SET, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "R", listSetType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_LIST_SET, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particleHolder, list, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    private static MethodType listSetType() {
        return MethodType.methodType(void.class,
                new Class<?>[] {ParticleHolder.class, List.class, long.class, long.class});
    }

    /**
     * Same flow for the map; Map<String, o> erases to Map, which is what mapSetType declares, so
     * invokeExact still matches.
     */
    private static void setMap(final ParticleHolder particleHolder, final Map<String, o> map, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_MAP_SET);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_MAP_SET, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "R", mapSetType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_MAP_SET, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(particleHolder, map, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    private static MethodType mapSetType() {
        return MethodType.methodType(void.class,
                new Class<?>[] {ParticleHolder.class, Map.class, long.class, long.class});
    }
    
    /**
     * Linked under a different name from the setters; the (List) cast sets the invokeExact return
     * type, which must stay List to match listOfType.
     */
    private static List listOf(final ParticleHolder particleHolder, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_LIST_OF);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_LIST_OF, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00d0", listOfType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_LIST_OF, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(particleHolder, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    private static MethodType listOfType() {
        return MethodType.methodType(List.class,
                new Class<?>[] {ParticleHolder.class, long.class, long.class});
    }

    /**
     * Overload of the public containsEntry, taking the list and entry as List and Object. The
     * primitive (boolean) cast fixes the call's return type to boolean as containsType requires; a
     * Boolean cast would throw WrongMethodTypeException.
     */
    private static boolean containsEntry(final List list, final Object o, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_CONTAINS);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_CONTAINS, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00da", containsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_CONTAINS, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, o, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    private static MethodType containsType() {
        return MethodType.methodType(boolean.class,
                new Class<?>[] {List.class, Object.class, long.class, long.class});
    }
    
    /**
     * The second argument stays typed byte, not int, because listForType declares byte and
     * invokeExact does no widening.
     */
    private static List listFor(final ParticleHolder particleHolder, final long n, final byte b, final long n2, final long n3) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_LIST_FOR);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_LIST_FOR, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00da", listForType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_LIST_FOR, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(particleHolder, n, b, n2, n3);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    private static MethodType listForType() {
        return MethodType.methodType(List.class,
                new Class<?>[] {ParticleHolder.class, long.class, byte.class, long.class, long.class});
    }

    /**
     * The particle arrives as Object to match optionalOfType. The raw Optional from the site is
     * cast unchecked to Optional<Particle>, so its element type is not verified here.
     */
    @SuppressWarnings("unchecked")
    private static Optional<Particle> optionalOf(final Object o, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_OPTIONAL_OF);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_OPTIONAL_OF, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e1", optionalOfType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_OPTIONAL_OF, null, error);
            }
        }
        try {
            return (Optional<Particle>) ((CallSite) linked.get()).getTarget().invokeExact(o, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    private static MethodType optionalOfType() {
        return MethodType.methodType(Optional.class,
                new Class<?>[] {Object.class, long.class, long.class});
    }

    /**
     * Result typed Particle to match particleOfType; find passes it straight on to optionalOf.
     */
    private static Particle particleOf(final ParticleHolder particleHolder, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_PARTICLE_OF);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_PARTICLE_OF, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00d0", particleOfType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_PARTICLE_OF, null, error);
            }
        }
        try {
            return (Particle) ((CallSite) linked.get()).getTarget().invokeExact(particleHolder, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    private static MethodType particleOfType() {
        return MethodType.methodType(Particle.class,
                new Class<?>[] {ParticleHolder.class, long.class, long.class});
    }

    /**
     * void site taking (Object, long, long). checkName, checkValue and checkKey share
     * voidObjectType and the link name but sit in separate cells, so each links and can fail
     * independently.
     */
    private static void checkName(final Object o, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_CHECK_NAME);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_CHECK_NAME, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e1", voidObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_CHECK_NAME, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(o, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    private static MethodType voidObjectType() {
        return MethodType.methodType(void.class,
                new Class<?>[] {Object.class, long.class, long.class});
    }

    /**
     * put calls this with the same constant as checkName; only the checked object differs.
     */
    private static void checkValue(final Object o, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_CHECK_VALUE);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_CHECK_VALUE, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e1", voidObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_CHECK_VALUE, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(o, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    /**
     * Key and value are both typed Object here to match mapPutType, whatever their static types in
     * put.
     */
    private static Object mapPut(final Map<String, o> map, final Object o, final Object o2, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_MAP_PUT);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_MAP_PUT, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00da", mapPutType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_MAP_PUT, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, o, o2, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    private static MethodType mapPutType() {
        return MethodType.methodType(Object.class,
                new Class<?>[] {Map.class, Object.class, Object.class, long.class, long.class});
    }
    
    /**
     * Erased Map return type matches mapOfType; the cast to Map<String, o> is unchecked.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, o> mapOf(final ParticleHolder particleHolder, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_MAP_OF);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_MAP_OF, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00d0", mapOfType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_MAP_OF, null, error);
            }
        }
        try {
            return (Map<String, o>) ((CallSite) linked.get()).getTarget().invokeExact(particleHolder, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    private static MethodType mapOfType() {
        return MethodType.methodType(Map.class,
                new Class<?>[] {ParticleHolder.class, long.class, long.class});
    }

    /**
     * Called by get before the map is fetched, so a throw from this site means no map lookup
     * happens.
     */
    private static void checkKey(final Object o, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_CHECK_KEY);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_CHECK_KEY, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e1", voidObjectType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_CHECK_KEY, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(o, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    /**
     * The (Object) cast keeps the invokeExact return type equal to mapGetType's Object.
     */
    private static Object mapGet(final Map<String, o> map, final Object o, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_MAP_GET);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_MAP_GET, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00da", mapGetType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_MAP_GET, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, o, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    private static MethodType mapGetType() {
        return MethodType.methodType(Object.class,
                new Class<?>[] {Map.class, Object.class, long.class, long.class});
    }

    /**
     * Same link name and type as mapOf but a different cell, so the two sites are bootstrapped
     * separately.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, o> mapOfHolder(final ParticleHolder particleHolder, final long n, final long n2) {
        Linkage linked = Linkage.cells.get(Linkage.CELL_MAP_OF_HOLDER);
        if (linked == null) {
            try {
                linked = Linkage.keep(Linkage.CELL_MAP_OF_HOLDER, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00d0", mapOfType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(Linkage.CELL_MAP_OF_HOLDER, null, error);
            }
        }
        try {
            return (Map<String, o>) ((CallSite) linked.get()).getTarget().invokeExact(particleHolder, n, n2);
        } catch (Throwable throwable) {
            throw Linkage.throwUnchecked(throwable);
        }
    }

    // Lazily linked call sites, one cell per site; a failed link is kept and rethrown on every use
    private static final class Linkage {
        /**
         * Each helper owns one index; indexes must be distinct and below the array length of 16,
         * or two helpers would share one cached site.
         */
        private static final int CELL_PARTICLE_SET = 0;
        private static final int CELL_BOOTSTRAP = 1;
        private static final int CELL_LIST_SET = 2;
        private static final int CELL_MAP_SET = 3;
        private static final int CELL_LIST_OF = 4;
        private static final int CELL_CONTAINS = 5;
        private static final int CELL_LIST_FOR = 6;
        private static final int CELL_OPTIONAL_OF = 7;
        private static final int CELL_PARTICLE_OF = 8;
        private static final int CELL_CHECK_NAME = 9;
        private static final int CELL_CHECK_VALUE = 10;
        private static final int CELL_MAP_PUT = 11;
        private static final int CELL_MAP_OF = 12;
        private static final int CELL_CHECK_KEY = 13;
        private static final int CELL_MAP_GET = 14;
        private static final int CELL_MAP_OF_HOLDER = 15;

        /**
         * Atomic slots let concurrent first calls race to fill a cell without locking.
         */
        private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(16);

        /**
         * Every keep call in this class sets exactly one of value and error.
         */
        private final Object value;
        private final LinkageError error;

        private Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, and the slot is re-read afterwards. A thread
         * that lost the race therefore uses the winner's site or error, even though both ran the
         * bootstrap.
         */
        private static Linkage keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new Linkage(value, error));
            return cells.get(slot);
        }

        /**
         * A stored failure is rethrown on each call, so a failed link stays failed.
         */
        private Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Turns a reflective failure into a LinkageError. A LinkageError cause is returned as is.
         * Otherwise IllegalAccessException, NoSuchMethodException and NoSuchFieldException become
         * the matching Error, and anything else becomes IncompatibleClassChangeError, with the
         * cause (or rfe itself when it has none) attached.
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
         * info is (Lookup, name, MethodType). The result must be a CallSite whose target type
         * equals info[2], or ClassCastException or WrongMethodTypeException follows. Those, and
         * other non-Error throwables, are wrapped in BootstrapMethodError, a LinkageError the
         * helpers cache. Other Errors pass out uncached, so the next call retries linking.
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
         * The unchecked cast to T is erased, so any Throwable, checked ones included, is rethrown
         * unwrapped. The RuntimeException return type only lets callers write throw in front; the
         * method never returns.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException throwUnchecked(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
