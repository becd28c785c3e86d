package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Optional;
import java.util.function.Consumer;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Listener;
import org.bukkit.util.Vector;

/**
 * Every static helper here stands in for one direct call. Each keeps its own numbered cell, from
 * 21 to 43, and no two helpers share a number even when they share a type.
 */
public class ArrowEventListener implements Listener {
    /**
     * Holds constant text for the class. It is read by code outside these helpers.
     */
    private static final String[] stringTable;

    // Each call site below is linked lazily through the bootstrap handle and cached in its own linkage cell.
    private static boolean testEntities(LivingEntity shooter, Entity target, long key1, long key2) {
        // A non-null cell means this site has already been linked. Linking runs only while the
        // cell for this number is empty.
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                // The requested type must match the argument list used in invokeExact below. If
                // they differ, the call fails with a type mismatch instead of reaching the target.
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", entitiesTestType()), null);
            } catch (LinkageError error) {
                // A failed link is stored in the same cell along with its error, so later calls
                // find the cell filled and do not try to bootstrap again.
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            // invokeExact needs the static types to match the site type exactly. The casts and
            // primitive long keys must stay as written, and changing boolean to Boolean would
            // break the call.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(shooter, target, key1, key2);
        } catch (Throwable thrown) {
            // Any throwable, including checked ones, is routed through Linkage.pass. The result is
            // thrown here so the method has no path that ends without a return value.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Parameter order is shooter, target, key1, key2. testEntities passes its arguments in exactly
     * this order.
     */
    private static MethodType entitiesTestType() {
        Class<?>[] parameters = {LivingEntity.class, Entity.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static Location arrowLocation22(Arrow arrow, long key1, long key2) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowLocationType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(arrow, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 22 and 37. Both call sites link against the same signature but stay separate
     * sites.
     */
    private static MethodType arrowLocationType() {
        Class<?>[] parameters = {Arrow.class, long.class, long.class};
        return MethodType.methodType(Location.class, parameters);
    }

    /**
     * Uses viewArrowType, which cells 30, 36 and 38 also use. The short, int, short order has to
     * match the argument order in invokeExact.
     */
    private static Arrow arrowOfView23(WorldView view, short code, int value, short extra, long key1, long key2) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", viewArrowType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (Arrow) ((CallSite) linked.get()).getTarget().invokeExact(view, code, value, extra, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The result is whatever the linked target returns. This helper does not check for null.
     */
    private static Vector transformVector(Vector vector, long key1, long key2) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", vectorTransformType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (Vector) ((CallSite) linked.get()).getTarget().invokeExact(vector, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType vectorTransformType() {
        Class<?>[] parameters = {Vector.class, long.class, long.class};
        return MethodType.methodType(Vector.class, parameters);
    }

    /**
     * Argument order matters to the target: first, then second. Swapping them changes which vector
     * goes into which slot of the site.
     */
    private static Vector combineVectors(Vector first, Vector second, long key1, long key2) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", vectorCombineType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (Vector) ((CallSite) linked.get()).getTarget().invokeExact(first, second, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType vectorCombineType() {
        Class<?>[] parameters = {Vector.class, Vector.class, long.class, long.class};
        return MethodType.methodType(Vector.class, parameters);
    }

    /**
     * Cells 26 and 28 have the same signature but link as two separate sites. Each one caches its
     * own target.
     */
    private static Vector locationVector26(Location location, long key1, long key2) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", locationVectorType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (Vector) ((CallSite) linked.get()).getTarget().invokeExact(location, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by locationVector26 and locationVector28.
     */
    private static MethodType locationVectorType() {
        Class<?>[] parameters = {Location.class, long.class, long.class};
        return MethodType.methodType(Vector.class, parameters);
    }

    private static Location entityLocation(Entity entity, long key1, long key2) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", entityLocationType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(entity, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType entityLocationType() {
        Class<?>[] parameters = {Entity.class, long.class, long.class};
        return MethodType.methodType(Location.class, parameters);
    }

    private static Vector locationVector28(Location location, long key1, long key2) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", locationVectorType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (Vector) ((CallSite) linked.get()).getTarget().invokeExact(location, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The site type returns void, so the call below is a plain statement with no cast. Adding a
     * cast would alter the type that invokeExact checks.
     */
    private static void applyArrowVector(Arrow arrow, Vector vector, long key1, long key2) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowVectorType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        // No value is returned. A throwable from the target still leaves through Linkage.pass.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arrow, vector, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType arrowVectorType() {
        Class<?>[] parameters = {Arrow.class, Vector.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Arrow arrowOfView30(WorldView view, short code, int value, short extra, long key1, long key2) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", viewArrowType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (Arrow) ((CallSite) linked.get()).getTarget().invokeExact(view, code, value, extra, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * A char tag sits between the long seed and the keys. The site type has to keep that same
     * position.
     */
    private static BlockBounds boundsOfView(WorldView view, long seed, char tag, long key1, long key2) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", viewBoundsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (BlockBounds) ((CallSite) linked.get()).getTarget().invokeExact(view, seed, tag, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Raw Optional and Consumer are used because the site type is declared with the erased
     * classes. Generic arguments would not change the exact type.
     */
    private static void acceptOptional(Optional optional, Consumer consumer, long key1, long key2) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", optionalConsumerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(optional, consumer, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Optional and Consumer appear here as raw classes, which matches the casts and argument types
     * in acceptOptional.
     */
    private static MethodType optionalConsumerType() {
        Class<?>[] parameters = {Optional.class, Consumer.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Six parameters: bounds, short, char, int, then the two keys. boundsOptionalType lists them
     * in the same order.
     */
    private static Optional optionalOfBounds(BlockBounds bounds, short code, char tag, int value, long key1, long key2) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", boundsOptionalType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(bounds, code, tag, value, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType boundsOptionalType() {
        Class<?>[] parameters = {BlockBounds.class, short.class, char.class, int.class, long.class, long.class};
        return MethodType.methodType(Optional.class, parameters);
    }

    /**
     * count is passed as a primitive int. Boxing it would break the exact type match.
     */
    private static void spawnParticles(World world, Particle particle, Location location, int count, long key1, long key2) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", particleSpawnType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(world, particle, location, count, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The return type is void, matching the uncast call in spawnParticles.
     */
    private static MethodType particleSpawnType() {
        Class<?>[] parameters = {World.class, Particle.class, Location.class, int.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 35 links against arrowWorldType, with an Arrow in and a World out.
     */
    private static World arrowWorld(Arrow arrow, long key1, long key2) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowWorldType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (World) ((CallSite) linked.get()).getTarget().invokeExact(arrow, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType arrowWorldType() {
        Class<?>[] parameters = {Arrow.class, long.class, long.class};
        return MethodType.methodType(World.class, parameters);
    }

    private static Arrow arrowOfView36(WorldView view, short code, int value, short extra, long key1, long key2) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", viewArrowType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (Arrow) ((CallSite) linked.get()).getTarget().invokeExact(view, code, value, extra, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Location arrowLocation37(Arrow arrow, long key1, long key2) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowLocationType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(arrow, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Arrow arrowOfView38(WorldView view, short code, int value, short extra, long key1, long key2) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", viewArrowType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (Arrow) ((CallSite) linked.get()).getTarget().invokeExact(view, code, value, extra, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static BlockBounds boundsOfShot(ShotContext shot, long seed, short code, long key1, long key2) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", shotBoundsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (BlockBounds) ((CallSite) linked.get()).getTarget().invokeExact(shot, seed, code, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType shotBoundsType() {
        Class<?>[] parameters = {ShotContext.class, long.class, short.class, long.class, long.class};
        return MethodType.methodType(BlockBounds.class, parameters);
    }

    /**
     * This is the only site here linked under the name "b" rather than "M". It takes nothing but
     * the two keys.
     */
    private static boolean checkFlag(long key1, long key2) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                // The call name is part of what the bootstrap receives, so cell 40 and the "M"
                // sites link differently even when their types look alike.
                linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "b", flagCheckType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Unlike arrowOfView, the trailing numeric before the keys is an int rather than a short, so
     * shotArrowType differs from viewArrowType.
     */
    private static Arrow arrowOfShot(ShotContext shot, char tag, int value, int extra, long key1, long key2) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", shotArrowType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (Arrow) ((CallSite) linked.get()).getTarget().invokeExact(shot, tag, value, extra, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType shotArrowType() {
        Class<?>[] parameters = {ShotContext.class, char.class, int.class, int.class, long.class, long.class};
        return MethodType.methodType(Arrow.class, parameters);
    }

    /**
     * The argument order is int, short, int and must match hitTestType.
     */
    private static boolean testHit(EntityHit hit, int value, short code, int extra, long key1, long key2) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", hitTestType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(hit, value, code, extra, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType hitTestType() {
        Class<?>[] parameters = {EntityHit.class, int.class, short.class, int.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * This carries the widest argument list in the class: a char, a String, an int and a char
     * ahead of the two keys.
     */
    private static EntityHit hitOfBounds(BlockBounds bounds, char tag, String text, int value, char mark, long key1, long key2) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "M", boundsHitType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (EntityHit) ((CallSite) linked.get()).getTarget().invokeExact(bounds, tag, text, value, mark, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
}
