package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Iterator;
import java.util.List;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Listener;
import org.bukkit.projectiles.ProjectileSource;
import welnoren.CallSiteBootstrap;

/**
 * Слушатель событий, связанных со стрелами
 */
public class ArrowEventListener implements Listener {

    private static String[] array;
    private static String[] lookup;

    /**
     * These are plain int comparisons with no side effects. Only isAtLeast and isAtMost include
     * the bound itself.
     */
    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    private static boolean isLess(int value, int bound) {
        return value < bound;
    }

    private static boolean isAtMost(int value, int bound) {
        return value <= bound;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean notEqual(int value, int other) {
        return value != other;
    }

    // Каждый метод ниже лениво привязывает свой динамический вызов и кэширует его в ячейке по индексу
    private static boolean staticCheck(long p, long l) {
        // Cell 0 holds this method's call site. Each method here owns a fixed cell from 0 to 20,
        // and cell 1 holds the bootstrap handle instead. Reusing an index for another signature
        // would return a site whose type does not match the invokeExact below.
        CallSiteCache result = CallSiteCache.cells.get(0);
        if (result == null) {
            try {
                // The site is bound through the bootstrap handle under the name "b" with type
                // (long, long) -> boolean. MethodHandles.lookup() passes this class's own access
                // rights to the bootstrap.
                result = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b", checkType()), null);
            } catch (LinkageError e) {
                // A linkage failure during binding goes into the cell rather than escaping from
                // this catch.
                result = CallSiteCache.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the static argument types and the boolean cast to match
            // checkType() exactly. A mismatch, such as passing an int where long is expected or
            // dropping the cast, raises WrongMethodTypeException at run time, not a compile error.
            return (boolean) ((CallSite) result.get()).getTarget().invokeExact(p, l);
        } catch (Throwable r) {
            // This method declares no checked exceptions, so whatever CallSiteCache.pass returns
            // must be an unchecked type. Every Throwable from the target, checked or not, leaves
            // through it.
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * Returns the bootstrap handle cached in cell 1. Every call site in this class is bound
     * through this one handle, so it is looked up once and shared.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteCache file = CallSiteCache.cells.get(1);
        if (file == null) {
            try {
                // The target must be a static method "a" on CallSiteBootstrap with exactly the
                // type from bootstrapType(). Otherwise findStatic throws NoSuchMethodException.
                file = CallSiteCache.keep(1, MethodHandles.lookup()
                        .findStatic(CallSiteBootstrap.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // Reflective failures are checked exceptions, so they go through
                // CallSiteCache.failure before being stored. Linkage errors are stored as they
                // are.
                file = CallSiteCache.keep(1, null, CallSiteCache.failure(e));
            } catch (LinkageError e) {
                file = CallSiteCache.keep(1, null, e);
            }
        }
        // The cast assumes cell 1 only ever holds a MethodHandle or a recorded failure from the
        // branches above.
        return (MethodHandle) file.get();
    }

    /**
     * (Lookup, String, MethodType) -> CallSite is the standard shape of an invokedynamic bootstrap
     * method that takes no extra static arguments.
     */
    private static MethodType bootstrapType() {
        Class<?>[] x = { MethodHandles.Lookup.class, String.class, MethodType.class };
        return MethodType.methodType(CallSite.class, x);
    }

    /**
     * (long, long) -> boolean. This must match the parameter types and the result cast in
     * staticCheck.
     */
    private static MethodType checkType() {
        Class<?>[] x = { long.class, long.class };
        return MethodType.methodType(boolean.class, x);
    }

    /**
     * Every argument is forwarded unchanged to the bound target; nothing in this method reads
     * them.
     */
    private static ItemConfig configOf(final ShotContext arg, final long chunkZ, final char mask,
                                       final long trend, final long secondsPlayed) {
        CallSiteCache file = CallSiteCache.cells.get(2);
        if (file == null) {
            try {
                file = CallSiteCache.keep(2, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", configOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(2, null, e);
            }
        }
        try {
            // The argument order and types (ShotContext, long, char, long, long) must match
            // configOfType() exactly, or invokeExact rejects the call.
            return (ItemConfig) ((CallSite) file.get()).getTarget().invokeExact(arg, chunkZ, mask, trend, secondsPlayed);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType configOfType() {
        Class<?>[] x = { ShotContext.class, long.class, char.class, long.class, long.class };
        return MethodType.methodType(ItemConfig.class, x);
    }

    private static boolean testConfig(final ItemConfig xSize, final int ySize, final int char_of, final int a1,
                                      final ConfigFlag c, final long time, final long scale) {
        CallSiteCache file = CallSiteCache.cells.get(3);
        if (file == null) {
            try {
                file = CallSiteCache.keep(3, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", testConfigType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(3, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) file.get()).getTarget().invokeExact(xSize, ySize, char_of, a1, c, time, scale);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType testConfigType() {
        Class<?>[] x = { ItemConfig.class, int.class, int.class, int.class, ConfigFlag.class, long.class, long.class };
        return MethodType.methodType(boolean.class, x);
    }

    /**
     * This uses the name "b" like staticCheck but returns a ConfigFlag, so it keeps its own cell
     * 4.
     */
    private static ConfigFlag currentFlag(final long a1, final long a2) {
        CallSiteCache file = CallSiteCache.cells.get(4);
        if (file == null) {
            try {
                file = CallSiteCache.keep(4, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b", currentFlagType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(4, null, e);
            }
        }
        try {
            return (ConfigFlag) ((CallSite) file.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType currentFlagType() {
        Class<?>[] x = { long.class, long.class };
        return MethodType.methodType(ConfigFlag.class, x);
    }

    /**
     * The short parameter must stay short. invokeExact does not widen it to int when matching
     * valueAsIntType().
     */
    private static int valueAsInt(final ConfigValue allChunks, final int j, final int x1,
                                  final short i, final long result, final long perm) {
        CallSiteCache file = CallSiteCache.cells.get(5);
        if (file == null) {
            try {
                file = CallSiteCache.keep(5, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", valueAsIntType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(5, null, e);
            }
        }
        try {
            return (int) ((CallSite) file.get()).getTarget().invokeExact(allChunks, j, x1, i, result, perm);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType valueAsIntType() {
        Class<?>[] x = { ConfigValue.class, int.class, int.class, short.class, long.class, long.class };
        return MethodType.methodType(int.class, x);
    }

    /**
     * The two char parameters sit at positions 1 and 4 in valueAtType(), and their order must be
     * kept.
     */
    private static ConfigValue valueAt(final ItemConfig xSize, final char sum, final String bingo,
                                       final int i, final char j, final long initialSeed, final long time) {
        CallSiteCache file = CallSiteCache.cells.get(6);
        if (file == null) {
            try {
                file = CallSiteCache.keep(6, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", valueAtType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(6, null, e);
            }
        }
        try {
            return (ConfigValue) ((CallSite) file.get()).getTarget().invokeExact(xSize, sum, bingo, i, j, initialSeed, time);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType valueAtType() {
        Class<?>[] x = { ItemConfig.class, char.class, String.class, int.class, char.class, long.class, long.class };
        return MethodType.methodType(ConfigValue.class, x);
    }

    /**
     * This has the same signature as configOf but uses its own cell 7. It is therefore bound as a
     * separate call site and may resolve to a different target.
     */
    private static ItemConfig nextConfigOf(final ShotContext arg, final long chunkZ, final char mask,
                                           final long trend, final long secondsPlayed) {
        CallSiteCache file = CallSiteCache.cells.get(7);
        if (file == null) {
            try {
                file = CallSiteCache.keep(7, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", configOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(7, null, e);
            }
        }
        try {
            return (ItemConfig) ((CallSite) file.get()).getTarget().invokeExact(arg, chunkZ, mask, trend, secondsPlayed);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * This returns a raw List, so element types are not checked at this point.
     */
    private static List nearbyEntities(
            final Arrow debugItemProperty, final double e,
            final double aD, final double distSqrt, final long q, final long text) {
        CallSiteCache file = CallSiteCache.cells.get(8);
        if (file == null) {
            try {
                file = CallSiteCache.keep(8, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", nearbyEntitiesType()), null);
            } catch (LinkageError e2) {
                file = CallSiteCache.keep(8, null, e2);
            }
        }
        try {
            return (List) ((CallSite) file.get()).getTarget().invokeExact(debugItemProperty, e, aD, distSqrt, q, text);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType nearbyEntitiesType() {
        Class<?>[] x = { Arrow.class, double.class, double.class, double.class, long.class, long.class };
        return MethodType.methodType(List.class, x);
    }

    /**
     * arrowOf, sourceArrowOf and targetArrowOf share arrowOfType() but use cells 9, 11 and 13.
     * Each binding is independent of the others.
     */
    private static Arrow arrowOf(final ShotContext arg, final short j,
                                 final int x, final short i, final long time,
                                 final long scale) {
        CallSiteCache file = CallSiteCache.cells.get(9);
        if (file == null) {
            try {
                file = CallSiteCache.keep(9, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(9, null, e);
            }
        }
        try {
            return (Arrow) ((CallSite) file.get()).getTarget().invokeExact(arg, j, x, i, time, scale);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType arrowOfType() {
        Class<?>[] x = { ShotContext.class, short.class, int.class, short.class, long.class, long.class };
        return MethodType.methodType(Arrow.class, x);
    }

    /**
     * shooterOf and ownerOf share shooterOfType() but use separate cells 10 and 12.
     */
    private static ProjectileSource shooterOf(
            final Arrow debugItemProperty,
            final long time, final long reset) {
        CallSiteCache file = CallSiteCache.cells.get(10);
        if (file == null) {
            try {
                file = CallSiteCache.keep(10, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", shooterOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(10, null, e);
            }
        }
        try {
            return (ProjectileSource) ((CallSite) file.get()).getTarget().invokeExact(debugItemProperty, time, reset);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType shooterOfType() {
        Class<?>[] x = { Arrow.class, long.class, long.class };
        return MethodType.methodType(ProjectileSource.class, x);
    }

    private static Arrow sourceArrowOf(final ShotContext arg, final short j,
                                       final int x, final short i, final long time,
                                       final long scale) {
        CallSiteCache file = CallSiteCache.cells.get(11);
        if (file == null) {
            try {
                file = CallSiteCache.keep(11, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(11, null, e);
            }
        }
        try {
            return (Arrow) ((CallSite) file.get()).getTarget().invokeExact(arg, j, x, i, time, scale);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static ProjectileSource ownerOf(
            final Arrow debugItemProperty,
            final long time, final long reset) {
        CallSiteCache file = CallSiteCache.cells.get(12);
        if (file == null) {
            try {
                file = CallSiteCache.keep(12, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", shooterOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(12, null, e);
            }
        }
        try {
            return (ProjectileSource) ((CallSite) file.get()).getTarget().invokeExact(debugItemProperty, time, reset);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static Arrow targetArrowOf(final ShotContext arg, final short j,
                                       final int x, final short i, final long time,
                                       final long scale) {
        CallSiteCache file = CallSiteCache.cells.get(13);
        if (file == null) {
            try {
                file = CallSiteCache.keep(13, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(13, null, e);
            }
        }
        try {
            return (Arrow) ((CallSite) file.get()).getTarget().invokeExact(arg, j, x, i, time, scale);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * The iterator, hasNext and next operations each go through their own call site in cells 14,
     * 15 and 16. Swapping their cell indices would mismatch the types.
     */
    private static Iterator iteratorOf(
            final List list,
            final long first, final long second) {
        CallSiteCache file = CallSiteCache.cells.get(14);
        if (file == null) {
            try {
                file = CallSiteCache.keep(14, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", iteratorOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(14, null, e);
            }
        }
        try {
            return (Iterator) ((CallSite) file.get()).getTarget().invokeExact(list, first, second);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType iteratorOfType() {
        Class<?>[] x = { List.class, long.class, long.class };
        return MethodType.methodType(Iterator.class, x);
    }

    private static boolean hasNext(
            final Iterator objectiterator,
            final long first, final long second) {
        CallSiteCache file = CallSiteCache.cells.get(15);
        if (file == null) {
            try {
                file = CallSiteCache.keep(15, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", hasNextType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(15, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) file.get()).getTarget().invokeExact(objectiterator, first, second);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType hasNextType() {
        Class<?>[] x = { Iterator.class, long.class, long.class };
        return MethodType.methodType(boolean.class, x);
    }

    /**
     * The element comes back as Object, and callers must narrow it themselves.
     */
    private static Object next(
            final Iterator objectiterator,
            final long first, final long second) {
        CallSiteCache file = CallSiteCache.cells.get(16);
        if (file == null) {
            try {
                file = CallSiteCache.keep(16, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", nextType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(16, null, e);
            }
        }
        try {
            // The cast fixes the expected return type as Object, matching nextType().
            return (Object) ((CallSite) file.get()).getTarget().invokeExact(objectiterator, first, second);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType nextType() {
        Class<?>[] x = { Iterator.class, long.class, long.class };
        return MethodType.methodType(Object.class, x);
    }

    /**
     * Both operands are typed Object here, so invokeExact matches objectsEqualType() whatever
     * their runtime classes are.
     */
    private static boolean objectsEqual(final Object a2, final Object b2,
                                        final long first, final long second) {
        CallSiteCache file = CallSiteCache.cells.get(17);
        if (file == null) {
            try {
                file = CallSiteCache.keep(17, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", objectsEqualType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(17, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) file.get()).getTarget().invokeExact(a2, b2, first, second);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType objectsEqualType() {
        Class<?>[] x = { Object.class, Object.class, long.class, long.class };
        return MethodType.methodType(boolean.class, x);
    }

    /**
     * checkEntity takes an Entity while checkKind takes an EntityType, and the two must not share
     * a cell.
     */
    private static boolean checkEntity(final Entity entity, final long r,
                                       final long s) {
        CallSiteCache file = CallSiteCache.cells.get(18);
        if (file == null) {
            try {
                file = CallSiteCache.keep(18, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", checkEntityType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(18, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) file.get()).getTarget().invokeExact(entity, r, s);
        } catch (Throwable r2) {
            throw CallSiteCache.pass(r2);
        }
    }

    private static MethodType checkEntityType() {
        Class<?>[] x = { Entity.class, long.class, long.class };
        return MethodType.methodType(boolean.class, x);
    }

    private static boolean checkKind(final EntityType entityType,
                                     final long r, final long s) {
        CallSiteCache file = CallSiteCache.cells.get(19);
        if (file == null) {
            try {
                file = CallSiteCache.keep(19, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", checkKindType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(19, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) file.get()).getTarget().invokeExact(entityType, r, s);
        } catch (Throwable r2) {
            throw CallSiteCache.pass(r2);
        }
    }

    private static MethodType checkKindType() {
        Class<?>[] x = { EntityType.class, long.class, long.class };
        return MethodType.methodType(boolean.class, x);
    }

    /**
     * The result can be handed straight to checkKind, whose first parameter has the same
     * EntityType type.
     */
    private static EntityType typeOf(final Entity entity,
                                     final long r, final long s) {
        CallSiteCache file = CallSiteCache.cells.get(20);
        if (file == null) {
            try {
                file = CallSiteCache.keep(20, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", typeOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(20, null, e);
            }
        }
        try {
            return (EntityType) ((CallSite) file.get()).getTarget().invokeExact(entity, r, s);
        } catch (Throwable r2) {
            throw CallSiteCache.pass(r2);
        }
    }

    private static MethodType typeOfType() {
        Class<?>[] x = { Entity.class, long.class, long.class };
        return MethodType.methodType(EntityType.class, x);
    }
}
