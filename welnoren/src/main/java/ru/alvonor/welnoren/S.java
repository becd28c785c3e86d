/*
 * Defines a Bukkit event that carries an Arrow and a ParticleEmitter, and routes every read and
 * write of that state through call sites that are linked lazily. The constructor and the getters
 * pack their primitive arguments into one long using the shift amounts in constants, then pass a
 * fixed long and that packed value to a private helper. Each helper owns one slot in Linker.cells.
 * On first use the helper asks the handle from bootstrapHandle for a CallSite, checks the site's
 * type, and caches either the site or the LinkageError. Later calls reuse that cached result.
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

import welnoren.IndyStringDecoder;

/**
 * Bukkit finds listeners through getHandlers and getHandlerList, so both must return the same list
 * for every instance.
 */
public class S extends Event {
    private static final HandlerList HANDLERS;
    
    static {
        // Runs before HANDLERS is assigned, so the shift table is filled before any code can pack
        // keys. Without it, constants is null and every packing expression throws
        // NullPointerException.
        initConstants();
        HANDLERS = new HandlerList();
    }
    
    private Arrow arrow;
    private ParticleEmitter f;
    
    public S(char a, Arrow arrow, char a1, int x, ParticleEmitter f) {
        // Places a in bits 48-63, a1 in bits 32-47 and the low 32 bits of x in bits 0-31, for
        // example a=1, a1=2, x=3 gives 0x0001000200000003. A negative x is zero-extended, so -1
        // fills only the low half with 0xFFFFFFFF.
        final long id = (long)a << constants[0] | (long)a1 << constants[0] >>> constants[1] | (long)x << constants[2] >>> constants[2];
        // The returned int becomes the base for the optional store below.
        final int version = computeKey(7785739255148272892L, id);
        
        setArrow(this, arrow, 7841065071866591380L, id);
        setF(this, f, 7788541127065502925L, id);
        
        // Only a nonzero flag triggers the store. version + 1 wraps to Integer.MIN_VALUE when
        // version is Integer.MAX_VALUE.
        if(isNonZero(checkFlag(7792320068833733049L, id)))
            store(version + 1, 7785739255148272892L, id);
    }
    
    public Arrow getArrow(long h, int a) {
        // Keeps only the low 32 bits of h, shifted into the upper half, and puts a zero-extended a
        // in the lower half, for example h=5, a=-1 gives 0x00000005FFFFFFFF.
        final long tag = h << constants[2] | (long)a << constants[2] >>> constants[2];
        return readArrow(this, 5822340616293287048L, tag);
    }
    
    public ParticleEmitter getF(short z, int u, char a2) {
        // Places z in bits 48-63, u in bits 16-47 and a2 in bits 0-15, so the fields never
        // overlap. For example z=1, u=2, a2=3 gives 0x0001000000020003.
        final long key = (long)z << constants[0] | (long)u << constants[2] >>> constants[1] | (long)a2 << constants[0] >>> constants[0];
        return readF(this, -1324563239990000315L, key);
    }
    
    public Location getLocation(int a, char a2, short z) {
        // Places a in bits 32-63, a2 in bits 16-31 and z in bits 0-15, for example a=1, a2=2, z=3
        // gives 0x0000000100020003.
        final long id = (long)a << constants[2] | (long)a2 << constants[0] >>> constants[2] | (long)z << constants[0] >>> constants[0];
        // The masked value is split back into an upper long half and a lower int half for arrowAt.
        // The unmasked id still travels with both calls.
        final long tag = id ^ 0x65BD19498B16L;
        // The arrow returned by arrowAt is passed straight to toLocation, so a failure in the
        // first call means the second call never runs.
        return toLocation(arrowAt(this, tag >>> constants[2], (int)(tag << constants[2] >>> constants[2]), -2662477996165089106L, id), -2602255417933362805L, id);
    }
    
    public HandlerList getHandlers() {
        // The list is returned by a call site and is not read from HANDLERS here.
        return getHandlersSite(-3077739508583863633L, 41061901980988L);
    }
    
    public static HandlerList getHandlerList() {
        return getHandlerListSite(-8186167267913289342L, 120245052345873L);
    }
    
    // Shift amounts used to pack the key arguments into a long
    private static int[] constants;
    
    private static void initConstants() {
        // Holds three entries, indexed 0 to 2 by every packing expression.
        constants = new int[3];
        constants[0] = 48;
        constants[1] = 16;
        constants[2] = 32;
    }
    
    private static boolean isNonZero(int b) {
        return b != 0;
    }
    
    /**
     * Uses slot 0. Each call-site helper below follows the same steps: check the cache, link on a
     * miss, then invoke the site's target.
     */
    private static int computeKey(long s, long i) {
        Linker linked = Linker.cells.get(0);
        if (linked == null) {
            try {
                // Linker.site receives the lookup, a site name and the exact MethodType, and it
                // rejects a site whose target type differs from that MethodType.
                linked = Linker.keep(0, Linker.site(bootstrapHandle(), MethodHandles.lookup(), "T", MethodType.methodType(int.class, long.class, long.class)), null);
            } catch (LinkageError error) {
                // The error is cached, so each later call rethrows the same LinkageError without
                // retrying the link.
                linked = Linker.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the static argument and return types to equal the target type
            // exactly, which is why the result is cast to int.
            return (int)((CallSite)linked.get()).getTarget().invokeExact(s, i);
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, including checked ones, without declaring it.
            throw Linker.pass(thrown);
        }
    }
    
    @SuppressWarnings("all")
    private static MethodHandle bootstrapHandle() {
        // Slot 1 caches the bootstrap handle that every other slot uses to build its site.
        Linker linked = Linker.cells.get(1);
        if (linked == null)
            try {
                // Looks up a static method with the standard bootstrap shape (Lookup, String,
                // MethodType) returning CallSite.
                linked = Linker.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", MethodType.methodType(CallSite.class, new Class[] { MethodHandles.Lookup.class, String.class, MethodType.class })), null);
            } catch (ReflectiveOperationException error) {
                // Converts the reflective failure into the matching LinkageError, so the cache
                // only ever holds LinkageErrors.
                linked = Linker.keep(1, null, Linker.failure(error));
            } catch (LinkageError error) {
                linked = Linker.keep(1, null, error);
            }
        return (MethodHandle)linked.get();
    }
    
    /**
     * Slot 2. Every helper needs its own slot index below 12, or two helpers would share one
     * cached site.
     */
    private static void setArrow(S rec, Arrow value, long s, long i) {
        Linker linked = Linker.cells.get(2);
        if (linked == null) {
            try {
                linked = Linker.keep(2, Linker.site(bootstrapHandle(), MethodHandles.lookup(), "S", MethodType.methodType(void.class, S.class, Arrow.class, long.class, long.class)), null);
            } catch (LinkageError error) {
                linked = Linker.keep(2, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(rec, value, s, i);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }
    
    /**
     * Slot 3. It uses the same site name as slot 2 but a different MethodType, so each slot is
     * linked on its own.
     */
    private static void setF(S rec, ParticleEmitter value, long s, long i) {
        Linker linked = Linker.cells.get(3);
        if (linked == null) {
            try {
                linked = Linker.keep(3, Linker.site(bootstrapHandle(), MethodHandles.lookup(), "S", MethodType.methodType(void.class, S.class, ParticleEmitter.class, long.class, long.class)), null);
            } catch (LinkageError error) {
                linked = Linker.keep(3, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(rec, value, s, i);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }
    
    /**
     * Slot 4 has the same name and type as slot 0, yet it is still cached as a separate site.
     */
    private static int checkFlag(long s, long i) {
        Linker linked = Linker.cells.get(4);
        if (linked == null) {
            try {
                linked = Linker.keep(4, Linker.site(bootstrapHandle(), MethodHandles.lookup(), "T", MethodType.methodType(int.class, long.class, long.class)), null);
            } catch (LinkageError error) {
                linked = Linker.keep(4, null, error);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(s, i);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }
    
    /**
     * Slot 5 gets the incremented version together with the fixed long and the packed id.
     */
    private static void store(int v, long s, long i) {
        Linker linked = Linker.cells.get(5);
        if (linked == null) {
            try {
                linked = Linker.keep(5, Linker.site(bootstrapHandle(), MethodHandles.lookup(), "D", MethodType.methodType(void.class, int.class, long.class, long.class)), null);
            } catch (LinkageError error) {
                linked = Linker.keep(5, null, error);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(v, s, i);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }
    
    /**
     * Slot 6.
     */
    private static Arrow readArrow(S rec, long s, long i) {
        Linker linked = Linker.cells.get(6);
        if (linked == null) {
            try {
                linked = Linker.keep(6, Linker.site(bootstrapHandle(), MethodHandles.lookup(), "ç", MethodType.methodType(Arrow.class, S.class, long.class, long.class)), null);
            } catch (LinkageError error) {
                linked = Linker.keep(6, null, error);
            }
        }
        try {
            return (Arrow)((CallSite)linked.get()).getTarget().invokeExact(rec, s, i);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }
    
    /**
     * Slot 7.
     */
    private static ParticleEmitter readF(S rec, long s, long i) {
        Linker linked = Linker.cells.get(7);
        if (linked == null) {
            try {
                linked = Linker.keep(7, Linker.site(bootstrapHandle(), MethodHandles.lookup(), "ç", MethodType.methodType(ParticleEmitter.class, S.class, long.class, long.class)), null);
            } catch (LinkageError error) {
                linked = Linker.keep(7, null, error);
            }
        }
        try {
            return (ParticleEmitter)((CallSite)linked.get()).getTarget().invokeExact(rec, s, i);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }
    
    /**
     * Slot 8 takes the arrow returned by arrowAt.
     */
    private static Location toLocation(Arrow ref, long s, long i) {
        Linker linked = Linker.cells.get(8);
        if (linked == null) {
            try {
                linked = Linker.keep(8, Linker.site(bootstrapHandle(), MethodHandles.lookup(), "j", MethodType.methodType(Location.class, Arrow.class, long.class, long.class)), null);
            } catch (LinkageError error) {
                linked = Linker.keep(8, null, error);
            }
        }
        try {
            return (Location)((CallSite)linked.get()).getTarget().invokeExact(ref, s, i);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }
    
    /**
     * Slot 9 takes the split halves as separate long and int arguments ahead of the fixed long and
     * id.
     */
    private static Arrow arrowAt(S rec, long h, int a, long s, long i) {
        Linker linked = Linker.cells.get(9);
        if (linked == null) {
            try {
                linked = Linker.keep(9, Linker.site(bootstrapHandle(), MethodHandles.lookup(), "j", MethodType.methodType(Arrow.class, S.class, long.class, int.class, long.class, long.class)), null);
            } catch (LinkageError error) {
                linked = Linker.keep(9, null, error);
            }
        }
        try {
            return (Arrow)((CallSite)linked.get()).getTarget().invokeExact(rec, h, a, s, i);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }
    
    /**
     * Slot 10.
     */
    private static HandlerList getHandlersSite(long s, long i) {
        Linker linked = Linker.cells.get(10);
        if (linked == null) {
            try {
                linked = Linker.keep(10, Linker.site(bootstrapHandle(), MethodHandles.lookup(), "T", MethodType.methodType(HandlerList.class, long.class, long.class)), null);
            } catch (LinkageError error) {
                linked = Linker.keep(10, null, error);
            }
        }
        try {
            return (HandlerList)((CallSite)linked.get()).getTarget().invokeExact(s, i);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }
    
    /**
     * Slot 11, the last index that cells can hold.
     */
    private static HandlerList getHandlerListSite(long s, long i) {
        Linker linked = Linker.cells.get(11);
        if (linked == null) {
            try {
                linked = Linker.keep(11, Linker.site(bootstrapHandle(), MethodHandles.lookup(), "T", MethodType.methodType(HandlerList.class, long.class, long.class)), null);
            } catch (LinkageError error) {
                linked = Linker.keep(11, null, error);
            }
        }
        try {
            return (HandlerList)((CallSite)linked.get()).getTarget().invokeExact(s, i);
        } catch (Throwable thrown) {
            throw Linker.pass(thrown);
        }
    }
    
    // Resolves each call site once and caches either the result or the linkage error
    private static final class Linker {
        /**
         * Exactly one of value and error is meaningful, and get checks error first.
         */
        final Object value;
        final LinkageError error;
        static final AtomicReferenceArray<Linker> cells;
        
        Linker(Object value, LinkageError error) {
            super();
            this.value = value;
            this.error = error;
        }
        
        /**
         * compareAndSet installs an entry only into an empty slot. When two threads race, both may
         * link, but both return the winner's entry, so every caller sees one site per slot.
         */
        static Linker keep(int slot, Object value, LinkageError error) {
            Linker.cells.compareAndSet(slot, null, new Linker(value, error));
            return Linker.cells.get(slot);
        }
        
        Object get() {
            if (this.error != null)
                throw this.error;
            return this.value;
        }
        
        static Object site(MethodHandle handle, Object... args) {
            try {
                final Object selection = handle.invokeWithArguments(args);
                // args holds lookup, name and type, so args[2] is the MethodType the call site's
                // target must match.
                if (!(selection instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite)selection).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return selection;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        static Object constant(MethodHandle handle, Object... args) {
            try {
                // The handle must take at least two parameters, with a Lookup first. The raw
                // result is then adapted to the class given in args[2].
                if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                final Object raw = handle.invokeWithArguments(args);
                return MethodHandles.identity((Class<?>)args[2]).invoke(raw);
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        static LinkageError failure(ReflectiveOperationException e) {
            // A LinkageError already present as the cause is returned as is.
            if (e.getCause() instanceof LinkageError)
                return (LinkageError)e.getCause();
            // Later checks override this default, for example a NoSuchMethodException becomes a
            // NoSuchMethodError whose cause is the exception itself when it has no cause of its
            // own.
            LinkageError err = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) err = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) err = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) err = new NoSuchFieldError(e.getMessage());
            err.initCause((e.getCause() == null) ? e : e.getCause());
            return err;
        }
        
        /**
         * T is inferred as an unchecked type at each call site, so the compiler accepts the throw.
         * The RuntimeException return type lets callers write throw Linker.pass(...) to end a
         * branch.
         */
        static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
            throw (T)e;
        }
        
        static {
            // Holds twelve slots, indices 0 to 11, one for each helper and one for the bootstrap
            // handle.
            cells = new AtomicReferenceArray<Linker>(12);
        }
    }
}
