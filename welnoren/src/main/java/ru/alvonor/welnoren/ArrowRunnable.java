/*
 * Runs a check on one arrow each time the scheduler invokes it. Depending on the results of
 * dynamically resolved calls, it builds and dispatches one or two events through a PluginManager.
 * Each helper call goes through a CallSite made on first use by the static method a of
 * IndyStringDecoder, given the call's name and MethodType. That site is stored in a slot of the
 * static Linkage.cells array and reused by every instance afterwards. A linkage failure is stored
 * the same way and rethrown on every later call through that slot.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Arrow;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitRunnable;

import welnoren.IndyStringDecoder;

/**
 * BukkitRunnable whose run method performs one round of checks and event dispatches per
 * invocation; this class does not schedule itself.
 */
class ArrowRunnable extends BukkitRunnable {
    /**
     * Package-private and assigned once, so other classes in the package can read it directly.
     */
    final Owner owner;
    /**
     * run hands this whole instance to the resolved calls rather than reading arrow or trail
     * itself.
     */
    private final Arrow arrow;
    private final ParticleEmitter trail;

    /**
     * References are stored as given with no null checks, so a null argument is only noticed when
     * a resolved call uses it.
     */
    ArrowRunnable(final Owner owner, final Arrow arrow, final ParticleEmitter trail) {
        this.owner = owner;
        this.arrow = arrow;
        this.trail = trail;
    }

    /**
     * Computes an impact flag, dispatches an ArrowEvent when it is true, then usually dispatches
     * an S event; any Exception raised along the way ends in the reset call instead.
     */
    public void run() {
        // event arguments are packed into key-derived constants
        long key = 132919843206756L;
        long eventKey = key ^ 0x142ebaacda72L;
        // The unsigned shift keeps the upper 56 bits without sign extension, so eventId is never
        // negative.
        long eventId = eventKey >>> 8;
        // Shifting left 56 and then unsigned right 56 keeps only the low 8 bits: a value ending in
        // byte 0x9C gives 156, which the later (byte) cast turns into -100.
        int eventTag = (int) (eventKey << 56 >>> 56);
        long hitKey = key ^ 0x7f1f9869da1eL;
        // The top 16 bits; hitSecond takes the next 16 through << 16 >>> 48 and hitThird the low
        // 32 through << 32 >>> 32, so the later char casts lose no bits.
        int hitFirst = (int) (hitKey >>> 48);
        int hitSecond = (int) (hitKey << 16 >>> 48);
        int hitThird = (int) (hitKey << 32 >>> 32);
        // Computed once per run; when nonzero, impact comes from isLanded instead of the chain
        // below, and a dispatched ArrowEvent no longer ends the run.
        int flag = flagOf(-5274124735339372564L, key);
        try {
            // arrowOf and checkArrow are always called first, even when flag later overrides their
            // result, so their exceptions still reach the catch.
            boolean impact = checkArrow(arrowOf(this, -5268279561077087152L, key), -5273685554238153035L, key);
            if (flag != 0) {
                impact = isLanded(arrowAfter(this, -5268279561077087152L, key), -5314492043308654776L, key);
            }
            else if (!impact) {
                Arrow current = arrowFor(this, -5268279561077087152L, key);
                // Only a strictly negative value counts as impact; 0.0 falls through, and so does
                // NaN, because NaN < 0.0 is false.
                if (distanceOf(locationOf(current, -5262772771180092257L, key), -5287007411098308419L, key) < 0.0) {
                    impact = true;
                }
                else {
                    current = arrowAfter(this, -5268279561077087152L, key);
                    // Only the null test matters here; any non-null Block counts as impact.
                    if (blockOf(current, -5264949211293353273L, key) != null) {
                        impact = true;
                    }
                    else {
                        current = arrowReset(this, -5268279561077087152L, key);
                        // The || short-circuits, so arrowAgain and isStuck run only when isLanded
                        // returns false.
                        impact = isLanded(current, -5314492043308654776L, key)
                                || isStuck(arrowAgain(this, -5268279561077087152L, key), -5287097757657267012L, key);
                    }
                }
            }
            if (impact) {
                // Arguments are evaluated left to right, so arrowCopy resolves before targetOf;
                // the tag is narrowed to a byte here.
                final ArrowEvent event = new ArrowEvent(eventId, arrowCopy(this, -5268279561077087152L, key), targetOf(this, -5324352415906074592L, key), (byte) eventTag);
                // The PluginManager is resolved through slot 16 before dispatch runs through slot
                // 15.
                dispatch(pluginManager(-5272500417983807549L, key), event, -5332092804816935486L, key);
                // Runs only if dispatch returned normally; an exception from dispatch skips it and
                // goes to reset.
                resetType(this, -5263263682595416647L, key);
                // With flag zero the run ends here; with flag nonzero it falls through and also
                // dispatches the S event.
                if (flag == 0) {
                    return;
                }
            }
            // Reached when impact is false, or after an ArrowEvent when flag is nonzero; hitFirst
            // and hitSecond hold 16-bit values, so the char casts keep them exactly.
            final S hitEvent = new S((char) hitFirst, arrowNext(this, -5268279561077087152L, key), (char) hitSecond, hitThird, targetNext(this, -5324352415906074592L, key));
            // Dispatched the same way as the ArrowEvent, but through slots 20 and 21, so those
            // sites are bootstrapped separately.
            dispatchNext(pluginManagerNext(-5272500417983807549L, key), hitEvent, -5332092804816935486L, key);
        }
        catch (Exception e) {
            // Checked exceptions rethrown unchanged by Linkage.pass land here as well, since catch
            // matches the runtime type; Errors, including LinkageError and BootstrapMethodError,
            // bypass reset and propagate out of run.
            reset(this, -5263263682595416647L, key);
        }
    }
    
    /**
     * Slot 1 holds a MethodHandle rather than a CallSite: the handle to IndyStringDecoder.a with
     * type (Lookup, String, MethodType) to CallSite. Every other slot builds its site by invoking
     * this handle.
     */
    private static MethodHandle bootstrap() {
        final Linkage cached = Linkage.cells.get(1);
        // Fast path after the first successful or failed lookup; get rethrows a cached failure.
        if (cached != null) {
            return (MethodHandle)cached.get();
        }
        try {
            // keep is given a null error, so get returns the handle.
            return (MethodHandle)Linkage.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class)), null).get();
        }
        catch (ReflectiveOperationException ex) {
            // The reflective failure is converted to a LinkageError and cached, so this call and
            // every later one throws the same error.
            return (MethodHandle)Linkage.keep(1, null, Linkage.failure(ex)).get();
        }
        catch (LinkageError err) {
            // A LinkageError raised by findStatic itself is cached the same way.
            return (MethodHandle)Linkage.keep(1, null, err).get();
        }
    }
    
    /**
     * Slot 0, name "T", type (long, long) int. invokeExact requires the static call type to match
     * exactly, so the (int) cast and the long argument types must stay, or
     * WrongMethodTypeException follows.
     */
    private static int flagOf(final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(0);
        Object invocationTarget;
        // Once a slot is filled it is never replaced, so later calls skip bootstrapping.
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                // site verifies that the returned CallSite's target type equals the MethodType
                // given here.
                keep = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "T", MethodType.methodType(Integer.TYPE, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                // Bootstrap failures, including BootstrapMethodError, which extends LinkageError,
                // are cached and rethrown by get.
                keep = Linkage.keep(0, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            // getTarget is read on each call, so the target current at that moment is the one
            // invoked.
            return (int)((CallSite)invocationTarget).getTarget().invokeExact(n, n2);
        }
        catch (Throwable t) {
            // pass rethrows the original throwable unchanged; the throw keyword only tells the
            // compiler this branch ends.
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 2, name "j", type (Arrow, long, long) boolean; the boolean cast matches the declared
     * return for invokeExact.
     */
    private static boolean checkArrow(final Arrow arrow, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(2);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", MethodType.methodType(Boolean.TYPE, Arrow.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(2, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (boolean)((CallSite)invocationTarget).getTarget().invokeExact(arrow, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 3, name "ç", type (ArrowRunnable, long, long) Arrow. Slots 4, 7, 9, 12, 13 and 18 share
     * this name and type, but each has its own slot and so its own bootstrap call and cached site.
     */
    private static Arrow arrowOf(final ArrowRunnable arrowRunnable, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(3);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", MethodType.methodType(Arrow.class, ArrowRunnable.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(3, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (Arrow)((CallSite)invocationTarget).getTarget().invokeExact(arrowRunnable, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 4, same name and type as slot 3; used once in run, at the start of the impact chain.
     */
    private static Arrow arrowFor(final ArrowRunnable arrowRunnable, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(4);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", MethodType.methodType(Arrow.class, ArrowRunnable.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(4, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (Arrow)((CallSite)invocationTarget).getTarget().invokeExact(arrowRunnable, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 5, name "j", type (Location, long, long) double; run compares the result against 0.0.
     */
    private static double distanceOf(final Location location, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(5);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", MethodType.methodType(Double.TYPE, Location.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(5, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (double)((CallSite)invocationTarget).getTarget().invokeExact(location, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 6, name "j", type (Arrow, long, long) Location; its result feeds distanceOf directly.
     */
    private static Location locationOf(final Arrow arrow, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(6);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", MethodType.methodType(Location.class, Arrow.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(6, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (Location)((CallSite)invocationTarget).getTarget().invokeExact(arrow, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 7; run calls it at two points, and both share this one cached site.
     */
    private static Arrow arrowAfter(final ArrowRunnable arrowRunnable, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(7);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", MethodType.methodType(Arrow.class, ArrowRunnable.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(7, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (Arrow)((CallSite)invocationTarget).getTarget().invokeExact(arrowRunnable, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 8, name "j", type (Arrow, long, long) Block; run tests its result only against null.
     */
    private static Block blockOf(final Arrow arrow, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(8);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", MethodType.methodType(Block.class, Arrow.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(8, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (Block)((CallSite)invocationTarget).getTarget().invokeExact(arrow, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 9, same name and type as slot 3; its arrow is the one passed to isLanded in the last
     * step of the chain.
     */
    private static Arrow arrowReset(final ArrowRunnable arrowRunnable, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(9);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", MethodType.methodType(Arrow.class, ArrowRunnable.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(9, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (Arrow)((CallSite)invocationTarget).getTarget().invokeExact(arrowRunnable, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 10, name "j", type (Arrow, long, long) boolean; used both in the flag branch and in the
     * last step of the chain.
     */
    private static boolean isLanded(final Arrow arrow, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(10);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", MethodType.methodType(Boolean.TYPE, Arrow.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(10, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (boolean)((CallSite)invocationTarget).getTarget().invokeExact(arrow, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 11 has the same name and type as slot 10 but its own cached site.
     */
    private static boolean isStuck(final Arrow arrow, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(11);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", MethodType.methodType(Boolean.TYPE, Arrow.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(11, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (boolean)((CallSite)invocationTarget).getTarget().invokeExact(arrow, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 12; reached only when isLanded returned false.
     */
    private static Arrow arrowAgain(final ArrowRunnable arrowRunnable, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(12);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", MethodType.methodType(Arrow.class, ArrowRunnable.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(12, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (Arrow)((CallSite)invocationTarget).getTarget().invokeExact(arrowRunnable, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 13; its arrow goes into the ArrowEvent.
     */
    private static Arrow arrowCopy(final ArrowRunnable arrowRunnable, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(13);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", MethodType.methodType(Arrow.class, ArrowRunnable.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(13, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (Arrow)((CallSite)invocationTarget).getTarget().invokeExact(arrowRunnable, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 14, name "ç", type (ArrowRunnable, long, long) ParticleEmitter.
     */
    private static ParticleEmitter targetOf(final ArrowRunnable arrowRunnable, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(14);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", MethodType.methodType(ParticleEmitter.class, ArrowRunnable.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(14, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (ParticleEmitter)((CallSite)invocationTarget).getTarget().invokeExact(arrowRunnable, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 15, name "j", type (PluginManager, Event, long, long) void. Because the type returns
     * void, invokeExact is used as a statement with no cast; adding one would change the call
     * type.
     */
    private static void dispatch(final PluginManager pluginManager, final Event event, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(15);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", MethodType.methodType(Void.TYPE, PluginManager.class, Event.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(15, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            ((CallSite)invocationTarget).getTarget().invokeExact(pluginManager, event, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 16, name "þ", type (long, long) PluginManager; the method is static and takes no
     * ArrowRunnable argument.
     */
    private static PluginManager pluginManager(final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(16);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "þ", MethodType.methodType(PluginManager.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(16, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (PluginManager)((CallSite)invocationTarget).getTarget().invokeExact(n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 17, name "j", type (ArrowRunnable, long, long) void; called only after a successful
     * ArrowEvent dispatch.
     */
    private static void resetType(final ArrowRunnable arrowRunnable, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(17);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", MethodType.methodType(Void.TYPE, ArrowRunnable.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(17, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            ((CallSite)invocationTarget).getTarget().invokeExact(arrowRunnable, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
    
    /**
     * Slot 18; supplies the arrow for the S event.
     */
    private static Arrow arrowNext(final ArrowRunnable arrowRunnable, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(18);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", MethodType.methodType(Arrow.class, ArrowRunnable.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(18, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (Arrow)((CallSite)invocationTarget).getTarget().invokeExact(arrowRunnable, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 19, same name and type as slot 14; supplies the ParticleEmitter for the S event.
     */
    private static ParticleEmitter targetNext(final ArrowRunnable arrowRunnable, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(19);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "ç", MethodType.methodType(ParticleEmitter.class, ArrowRunnable.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(19, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (ParticleEmitter)((CallSite)invocationTarget).getTarget().invokeExact(arrowRunnable, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 20, same name and type as slot 15, but with a separately cached site.
     */
    private static void dispatchNext(final PluginManager pluginManager, final Event event, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(20);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", MethodType.methodType(Void.TYPE, PluginManager.class, Event.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(20, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            ((CallSite)invocationTarget).getTarget().invokeExact(pluginManager, event, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 21, same name and type as slot 16.
     */
    private static PluginManager pluginManagerNext(final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(21);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "þ", MethodType.methodType(PluginManager.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(21, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            return (PluginManager)((CallSite)invocationTarget).getTarget().invokeExact(n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 22, same name and type as slot 17; called from the catch in run, and an exception it
     * throws propagates out of run.
     */
    private static void reset(final ArrowRunnable arrowRunnable, final long n, final long n2) {
        final Linkage linkage = Linkage.cells.get(22);
        Object invocationTarget;
        if (linkage != null) {
            invocationTarget = linkage.get();
        }
        else {
            Linkage keep = null;
            try {
                keep = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", MethodType.methodType(Void.TYPE, ArrowRunnable.class, Long.TYPE, Long.TYPE)), null);
            }
            catch (LinkageError error) {
                keep = Linkage.keep(22, null, error);
            }
            invocationTarget = keep.get();
        }
        try {
            ((CallSite)invocationTarget).getTarget().invokeExact(arrowRunnable, n, n2);
        }
        catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * One cached result per slot: either the linked value or the LinkageError from linking it.
     */
    private static final class Linkage
    {
        /**
         * Set when linking succeeded; get checks error first, so value is returned only when error
         * is null.
         */
        final Object value;
        final LinkageError error;
        /**
         * Static, so slots are shared by every ArrowRunnable; the indexes used run from 0 to 22.
         */
        static final AtomicReferenceArray<Linkage> cells;
        
        Linkage(final Object value, final LinkageError error) {
            super();
            this.value = value;
            this.error = error;
        }
        
        /**
         * compareAndSet installs the entry only while the slot is still null. If another thread
         * stored first, this entry is discarded and the winner's is returned, so every caller sees
         * one Linkage per slot, though two threads may both run the bootstrap.
         */
        static Linkage keep(final int n, final Object o, final LinkageError linkageError) {
            Linkage.cells.compareAndSet(n, null, new Linkage(o, linkageError));
            return Linkage.cells.get(n);
        }
        
        /**
         * Throws the same stored error instance on every call, so a failed slot never retries
         * linking.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        /**
         * array holds lookup, name and MethodType; array[2] is the MethodType that the target type
         * must equal.
         */
        static Object site(final MethodHandle methodHandle, final Object... array) {
            try {
                final Object invokeWithArguments = methodHandle.invokeWithArguments(array);
                // This ClassCastException is not an Error, so the catch below wraps it in
                // BootstrapMethodError.
                if (!(invokeWithArguments instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A returned site whose target type differs from the requested one is rejected,
                // wrapped in BootstrapMethodError as well.
                if (!((CallSite)invokeWithArguments).getTarget().type().equals(array[2])) {
                    throw new WrongMethodTypeException();
                }
                return invokeWithArguments;
            }
            catch (Error error) {
                // Errors pass through unchanged, so a LinkageError from the bootstrap keeps its
                // type for the caller's catch.
                throw error;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        /**
         * Requires a handle with at least two parameters whose first is Lookup. It invokes the
         * handle with array and passes the result through an identity handle for the Class in
         * array[2], which converts or casts it to that class.
         */
        static Object constant(final MethodHandle methodHandle, final Object... array) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)array[2]).invoke(methodHandle.invokeWithArguments(array));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        /**
         * Maps a reflective lookup failure to a LinkageError so it can be cached alongside the
         * other failures.
         */
        static LinkageError failure(final ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                // A LinkageError cause is returned as is instead of being wrapped again.
                return (LinkageError)ex.getCause();
            }
            // IncompatibleClassChangeError is the default; at most one of the checks below
            // applies, since the three exception types are unrelated classes.
            LinkageError linkageError = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(ex.getMessage());
            }
            // The new error was built without a cause, so initCause succeeds; it links the
            // original cause when present, otherwise the exception itself.
            linkageError.initCause((ex.getCause() != null) ? ex.getCause() : ex);
            return linkageError;
        }
        
        @SuppressWarnings("unchecked")
        static <X extends Throwable> RuntimeException pass(final Throwable t) throws X {
            throw (X) t;
        }
        
        static {
            // The fixed length of 23 covers indexes 0 through 22; an index outside that range
            // makes get throw IndexOutOfBoundsException.
            cells = new AtomicReferenceArray<Linkage>(23);
        }
    }

}
