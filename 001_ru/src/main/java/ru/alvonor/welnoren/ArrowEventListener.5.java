package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Item;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class ArrowEventListener implements Listener {
    private static final String[] primaryStrings;
    private static final String[] secondaryStrings;

    // Each method below links its dynamic call site once, caches it in CallSiteCache and invokes its target.

    private static Item dropItem(World world, Location location, ItemStack stack, long firstKey, long secondKey) {
        // Each method owns one fixed cell index, 44 through 64 here, and two methods must never
        // share an index. An index at or above 65 is out of range for cells.
        CallSiteCache linked = CallSiteCache.cells.get(44);
        if (linked == null) {
            try {
                // The lookup is this class's own, so the bootstrap resolves the target with this
                // class's access rights.
                linked = CallSiteCache.keep(44, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", dropItemType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(44, null, error);
            }
        }
        try {
            // invokeExact requires the static argument types and the cast return type to equal
            // dropItemType() exactly. Changing either one fails at run time with
            // WrongMethodTypeException rather than at compile time.
            return (Item) ((CallSite) linked.get()).getTarget().invokeExact(world, location, stack, firstKey, secondKey);
        } catch (Throwable thrown) {
            // The thrown exception reaches the caller unchanged, whether it comes from the cell's
            // stored error or from the target.
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType dropItemType() {
        Class<?>[] parameters = {World.class, Location.class, ItemStack.class, long.class, long.class};
        return MethodType.methodType(Item.class, parameters);
    }

    private static World getWorld(Location location, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(45);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(45, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", getWorldType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(45, null, error);
            }
        }
        try {
            return (World) ((CallSite) linked.get()).getTarget().invokeExact(location, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType getWorldType() {
        Class<?>[] parameters = {Location.class, long.class, long.class};
        return MethodType.methodType(World.class, parameters);
    }

    private static Location hitLocation(LocationProvider source, long value, byte flag, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(46);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(46, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", hitLocationType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(46, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(source, value, flag, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType hitLocationType() {
        Class<?>[] parameters = {LocationProvider.class, long.class, byte.class, long.class, long.class};
        return MethodType.methodType(Location.class, parameters);
    }

    private static Location hitLocation2(LocationProvider source, long value, byte flag, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(47);
        if (linked == null) {
            try {
                // This method shares hitLocationType() with hitLocation but has its own cell, 47,
                // so the two sites are linked and cached separately.
                linked = CallSiteCache.keep(47, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", hitLocationType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(47, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(source, value, flag, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Links with the name "b" rather than "M". The bootstrap receives the name as given.
     */
    private static Material getMaterial(long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(48);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(48, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b", getMaterialType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(48, null, error);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType getMaterialType() {
        Class<?>[] parameters = {long.class, long.class};
        return MethodType.methodType(Material.class, parameters);
    }

    private static void tickArrow(Arrow arrow, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(49);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(49, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", tickArrowType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(49, null, error);
            }
        }
        // No cast and no assignment here keep the call type's return as void, which matches
        // tickArrowType(). Using the result would change the call type.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arrow, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType tickArrowType() {
        Class<?>[] parameters = {Arrow.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cells 50, 58 and 60 share checkHitboxType() but each is linked and cached on its own.
     */
    private static boolean checkHitbox(EntityHit hit, int first, short second, int third, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(50);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(50, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", checkHitboxType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(50, null, error);
            }
        }
        try {
            // The primitive cast makes the call type return boolean, not Object, as invokeExact
            // needs.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(hit, first, second, third, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cells 51, 57, 59 and 61 share toEntityHitType() but are linked independently of each other.
     */
    private static EntityHit toEntityHit(BlockBounds bounds, char first, String text, int number, char last, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(51);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(51, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", toEntityHitType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(51, null, error);
            }
        }
        try {
            return (EntityHit) ((CallSite) linked.get()).getTarget().invokeExact(bounds, first, text, number, last, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static boolean isArrowFlying(Arrow arrow, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(52);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(52, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", isArrowFlyingType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(52, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arrow, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType isArrowFlyingType() {
        Class<?>[] parameters = {Arrow.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static void tickArrow2(Arrow arrow, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(53);
        if (linked == null) {
            try {
                // This reuses tickArrowType() with its own cell, 53, separate from tickArrow's
                // cell 49.
                linked = CallSiteCache.keep(53, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", tickArrowType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(53, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arrow, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static boolean checkBounds(BlockBounds bounds, int x, int y, int z, ArrowSettings settings, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(54);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(54, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", checkBoundsType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(54, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(bounds, x, y, z, settings, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static ArrowSettings getArrowSettings(long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(55);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(55, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b", getArrowSettingsType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(55, null, error);
            }
        }
        try {
            return (ArrowSettings) ((CallSite) linked.get()).getTarget().invokeExact(firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static int countHits(EntityHit hit, int first, int second, short third, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(56);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(56, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", countHitsType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(56, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hit, first, second, third, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static EntityHit toEntityHit2(BlockBounds bounds, char first, String text, int number, char last, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(57);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(57, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", toEntityHitType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(57, null, error);
            }
        }
        try {
            return (EntityHit) ((CallSite) linked.get()).getTarget().invokeExact(bounds, first, text, number, last, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static boolean checkHitbox2(EntityHit hit, int first, short second, int third, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(58);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(58, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", checkHitboxType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(58, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(hit, first, second, third, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static EntityHit toEntityHit3(BlockBounds bounds, char first, String text, int number, char last, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(59);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(59, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", toEntityHitType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(59, null, error);
            }
        }
        try {
            return (EntityHit) ((CallSite) linked.get()).getTarget().invokeExact(bounds, first, text, number, last, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static boolean checkHitbox3(EntityHit hit, int first, short second, int third, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(60);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(60, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", checkHitboxType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(60, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(hit, first, second, third, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static EntityHit toEntityHit4(BlockBounds bounds, char first, String text, int number, char last, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(61);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(61, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", toEntityHitType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(61, null, error);
            }
        }
        try {
            return (EntityHit) ((CallSite) linked.get()).getTarget().invokeExact(bounds, first, text, number, last, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * The float and both booleans are passed through unchanged and must stay primitive types to
     * match isSafeSpotType().
     */
    private static boolean isSafeSpot(World world, Location location, float power, boolean first, boolean second, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(62);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(62, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", isSafeSpotType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(62, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world, location, power, first, second, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType isSafeSpotType() {
        Class<?>[] parameters = {World.class, Location.class, float.class, boolean.class, boolean.class, long.class,
                long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static World getArrowWorld(Arrow arrow, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(63);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(63, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", getArrowWorldType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(63, null, error);
            }
        }
        try {
            return (World) ((CallSite) linked.get()).getTarget().invokeExact(arrow, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static Location getArrowLocation(Arrow arrow, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(64);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(64, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", getArrowLocationType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(64, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(arrow, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    // Holds each linked call site, or the linkage error it failed with, once per cell.
    private static final class CallSiteCache {
        /**
         * Holds 65 cells, indices 0 to 64. A null cell means it has not been linked yet.
         */
        private static final java.util.concurrent.atomic.AtomicReferenceArray<CallSiteCache> cells = new java.util.concurrent.atomic.AtomicReferenceArray<CallSiteCache>(65);
        private final Object value;
        private final LinkageError error;
        /**
         * Exactly one of value and error is meant to be set. keep stores a null value together
         * with the error when linking fails.
         */
        private CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        private static CallSiteCache keep(int index, Object value, LinkageError error) {
            // Only the first result stored in a cell is kept. When threads race to link the same
            // cell, the losers drop their own result and return the winner's, so every caller uses
            // one call site.
            cells.compareAndSet(index, null, new CallSiteCache(value, error));
            return cells.get(index);
        }
        private Object get() {
            // A stored linkage error is rethrown on every later call, so a cell that failed to
            // link is never retried.
            if (error != null) throw error;
            return value;
        }
        /**
         * args are passed to the bootstrap in order: lookup, name, type.
         */
        private static Object site(java.lang.invoke.MethodHandle bootstrap, Object ... args) {
            try {
                Object produced = bootstrap.invokeWithArguments(args);
                // A bootstrap result that is not a CallSite is turned into a BootstrapMethodError
                // by the wrapping below.
                if (!(produced instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the MethodType passed after the lookup and the name. The target must
                // match it exactly because callers use invokeExact, which does no adapting.
                if (!((java.lang.invoke.CallSite) produced).getTarget().type().equals(args[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return produced;
            } catch (Error error) {
                throw error;
            } catch (Throwable failure) {
                // BootstrapMethodError is itself a LinkageError, so wrapped checked failures are
                // also stored and rethrown on later calls.
                throw new BootstrapMethodError(failure);
            }
        }
        private static Object constant(java.lang.invoke.MethodHandle bootstrap, Object ... args) {
            try {
                // The bootstrap must take a Lookup first and at least one more parameter.
                // Otherwise it is refused before it is invoked.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // identity over the class in args[2] converts the bootstrap's result to that type,
                // or fails with ClassCastException, which is then wrapped below.
                return java.lang.invoke.MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }
        /**
         * Maps a reflective failure to the matching LinkageError subtype, falling back to
         * IncompatibleClassChangeError. These exception classes are disjoint, so at most one of
         * the checks below replaces the fallback.
         */
        private static LinkageError failure(ReflectiveOperationException error) {
            // A cause that is already a LinkageError is returned as is, without a new wrapper.
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            LinkageError failure = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                failure = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                failure = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                failure = new NoSuchFieldError(error.getMessage());
            }
            // The new error was created without a cause, so initCause cannot fail here. It links
            // the original cause, or the exception itself when there is none.
            failure.initCause(error.getCause() == null ? error : error.getCause());
            return failure;
        }
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException pass(Throwable failure) throws T {
            throw (T) failure;
        }
    }
    
}
