/*
 * Picks an ItemStack from a victim's equipment for a damage event, or returns null, by comparing
 * the event's DamageCause with values fetched through lazily linked call sites. pickDamageItem
 * packs its int and byte arguments into a 64-bit key and derives a second packed value from it. It
 * then walks up to three cause comparisons, either reading one item straight from the equipment or
 * passing the packed fields through a call site typed like pickEquipmentItem. pickEquipmentItem
 * checks two equipment items' materials against a given material and returns one of them or null.
 * Every helper stores its linked call site, or its linking error, in one shared CallSiteCache cell
 * array.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

import welnoren.IndyStringDecoder;

public class DamageEquipmentResolver {

    /**
     * Returns null when no comparison succeeds; otherwise it returns the result of whichever
     * branch's cause matched first. Every fetched value is requested with the same key, so
     * changing how the key is packed changes the inputs of every call below.
     */
    public static ItemStack pickDamageItem(int slot, int changedSlots, DamageCause cause, LivingEntity victim, byte directHelmet) {
        // Layout: slot fills bits 32-63, the low 24 bits of changedSlots fill bits 8-31, and
        // directHelmet fills bits 0-7 without sign extension. For example, slot=1, changedSlots=2
        // and directHelmet=3 give key 0x0000000100000203, and directHelmet=-1 contributes 0xFF,
        // not all ones.
        long key = (long) slot << 32 | (long) changedSlots << 40 >>> 32 | (long) directHelmet << 56 >>> 56;
        long unpacked = key ^ 0x2e808f278f25L;
        // Bits 48-63 of the unpacked value become a 16-bit value, later narrowed to char.
        int packedChar = (int) (unpacked >>> 48);
        // Shifting left 16 and then unsigned right 32 keeps bits 16-47 as a 32-bit int.
        int packedInt = (int) (unpacked << 16 >>> 32);
        // Keeps bits 0-15. These three fields (16+32+16 bits) cover all 64 bits, and
        // pickEquipmentItem's packing of (char, int, short) rebuilds exactly this unpacked value.
        int packedShort = (int) (unpacked << 48 >>> 48);
        // The flag, the equipment and the first cause are all fetched before any branch, so
        // readEquipment runs even on paths that return null without using it.
        boolean skipChecks = readFlag(4158017467953251274L, key);
        EntityEquipment equipment = readEquipment(victim, 4135818241490655369L, key);

        // expected is reused: each failed comparison below overwrites it with the next cause to
        // test. When skipChecks is true it is never replaced, so the final comparison at the end
        // uses this first value.
        DamageCause expected = readCause(4177062208235130125L, key);
        if (!skipChecks) {
            if (cause == expected) {
                // First match: the item is read directly from the equipment and no material is
                // involved.
                return readItem(equipment, 4148747210496356625L, key);
            }
            // Replaced even when changedSlots is 0, so with changedSlots <= 0 the last comparison
            // tests this second cause instead of the third.
            expected = readCauseAlt(4154923577007327936L, key);
        }
        // Only reached with the second cause in expected; a non-positive changedSlots skips
        // straight to the last comparison.
        if (changedSlots > 0 && !skipChecks) {
            if (cause == expected) {
                // The char, int and short arguments are the three unpacked fields; together with
                // the material and true they match pickEquipmentItem's parameters, followed by an
                // id and the key.
                return callPickEquipment((char) packedChar, equipment, readMaterial(4152070245234208593L, key), packedInt,
                        (short) packedShort, true, 4139156311660610346L, key);
            }
            // Third cause; only fetched when changedSlots > 0 and the second comparison failed.
            expected = readCauseSecond(4137807013094217586L, key);
        }
        if (cause == expected) {
            // Same argument shape as the earlier delegation, but linked through a separate cache
            // cell and given a material from a different fetch.
            return callPickEquipmentAlt((char) packedChar, equipment, readMaterialAlt(4150696112267798088L, key), packedInt,
                    (short) packedShort, true, 4139156311660610346L, key);
        }
        // Reached when the last cause compared does not match, including when skipChecks left the
        // first cause in place.
        return null;
    }
    
    /**
     * Outcomes, traced: skipChecks true gives the second-id item only if the first item matches.
     * Otherwise, both matching gives the strict read when skullCheck is set, else the second-id
     * item. First only gives the first-id item when combinedSlot <= 0, else the second-id item.
     * Second only gives the second-id item when combinedSlot <= 0, else null. Neither matching
     * gives null.
     */
    private static ItemStack pickEquipmentItem(char flip, EntityEquipment equipment, Material skullType, int directSlot, short combinedSlot, boolean skullCheck) {
        // flip fills bits 48-63, the 32 bits of directSlot fill bits 16-47, and combinedSlot fills
        // bits 0-15 with its sign bits cleared by the >>>48. A short of -1 therefore contributes
        // 0xFFFF.
        long key = (long) flip << 48 | (long) directSlot << 32 >>> 16 | (long) combinedSlot << 48 >>> 48;
        boolean skipChecks = readFlagAlt(-5291430100194128657L, key);
        // Both material checks run eagerly on every call, each item fetched with its own id and
        // compared by reference with skullType. A null skullType matches only when the fetched
        // material is also null.
        boolean firstMatches = readMaterialOf(readItemOf(equipment, -5280926740433027532L, key), -5303600947951229553L, key) == skullType;
        boolean secondMatches = readMaterialOfAlt(readItemOfAlt(equipment, -5288386871122266562L, key), -5303600947951229553L, key) == skullType;

        // matched starts as the first item's result and is reassigned below to steer which return
        // is taken.
        boolean matched = firstMatches;
        if (!skipChecks && matched) {
            // Inside this block the first item already matches, so matched now means both items
            // match.
            matched = secondMatches;
            if (flip < '\0') {
                // never taken, a char is never negative
                return matched ? readItemOfAlt3(equipment, -5280926740433027532L, key) : null;
            }
            // Both match: skullCheck picks between the strict read, which uses the first item's
            // id, and a read using the second item's id.
            if (matched) {
                if (skullCheck) {
                    return readEquipmentItemStrict(equipment, -5280926740433027532L, key);
                }
                return readItemOfAlt2(equipment, -5288386871122266562L, key);
            }
            // Only the first item matched; matched is restored to true so the next block can
            // return the first item.
            matched = firstMatches;
        }
        // With combinedSlot > 0, a first-only match falls through to the final return, and when
        // the first did not match, the second item is never considered.
        if (combinedSlot <= 0 && !skipChecks) {
            if (!matched) {
                // The first item did not match, so the final return decides on the second item's
                // result alone.
                matched = secondMatches;
            } else {
                // First-only match with combinedSlot <= 0: returns an item read with the first
                // item's id, through a different cache cell than the strict read.
                return readItemOfAlt3(equipment, -5280926740433027532L, key);
            }
        }
        // Every remaining path returns an item read with the second item's id, or null.
        return matched ? readItemOfAlt4(equipment, -5288386871122266562L, key) : null;
    }
    
    // invokedynamic indys
    
    private static final class CallSiteCache {

        /**
         * Holds 20 cells, indices 0-19, one per link point in this class; index 1 holds the
         * bootstrap MethodHandle and every other index holds a CallSite. A cell stays null until
         * first use and is never cleared.
         */
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(20);

        /**
         * Holds the linked object (a CallSite or a MethodHandle) and is null when linking failed.
         */
        final Object value;
        /**
         * When set, get rethrows this error on every later use, so a failed link is not retried.
         */
        final LinkageError error;

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first writer fill a cell; a thread that loses a race drops
         * its own result and returns the winner's entry read back from the cell.
         */
        static CallSiteCache keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new CallSiteCache(value, error));
            return cells.get(index);
        }

        /**
         * Throws the stored error instead of returning null, so callers can cast the result
         * without checking it.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * parameters must be (Lookup, name, MethodType), because index 2 is taken as the expected
         * call site type.
         */
        static Object site(MethodHandle bootstrap, Object... parameters) {
            try {
                Object result = bootstrap.invokeWithArguments(parameters);
                // The bootstrap may return any object; anything other than a CallSite becomes a
                // ClassCastException, which is then wrapped below.
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite site = (CallSite) result;
                // The target's type must equal the requested MethodType exactly; otherwise the
                // invokeExact calls in the helpers would fail on every use.
                if (!site.getTarget().type().equals(parameters[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                // Checked and runtime exceptions become BootstrapMethodError, a LinkageError, so
                // the helpers' catch blocks cache them as linking failures.
                throw new BootstrapMethodError(error);
            }
        }

        /**
         * Requires a bootstrap whose first parameter is Lookup and that takes at least two
         * parameters. The result is passed through an identity handle for the class at
         * parameters[2], which casts it to that class and fails on a mismatch.
         */
        static Object constant(MethodHandle bootstrap, Object... parameters) {
            try {
                MethodType type = bootstrap.type();
                if (type.parameterCount() < 2 || type.parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) parameters[2]).invoke(bootstrap.invokeWithArguments(parameters));
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        /**
         * Turns a reflective lookup failure into the matching LinkageError subclass. A cause that
         * is already a LinkageError is returned as is, and anything else falls back to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            LinkageError linkage = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                linkage = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                linkage = new NoSuchFieldError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                linkage = new NoSuchMethodError(error.getMessage());
            }
            // Chains the underlying cause when there is one, else the reflective exception itself,
            // so the stack trace still shows why the lookup failed.
            linkage.initCause(error.getCause() == null ? error : error.getCause());
            return linkage;
        }

        /**
         * Rethrows any Throwable, checked ones included, without declaring it, because the
         * unchecked cast to T is erased. It never returns, and the return type only lets callers
         * write throw pass(...) so the compiler sees the method end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }

    /**
     * Finds static method a on IndyStringDecoder with type (Lookup, String, MethodType)CallSite
     * once. Every call site helper passes this handle to CallSiteCache.site.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteCache cache = CallSiteCache.cells.get(1);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures are turned into LinkageErrors and cached, so every later
                // call rethrows the same error.
                cache = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(1, null, error);
            }
        }
        return (MethodHandle) cache.get();
    }

    /**
     * Must match the looked-up method's signature exactly, or findStatic throws
     * NoSuchMethodException.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class };
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Same pattern as every read and call helper below: link on first use into a fixed cell, then
     * call the target with invokeExact.
     */
    private static boolean readFlag(long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(0);
        if (cache == null) {
            try {
                // Only LinkageError is caught here, including BootstrapMethodError from site and a
                // cached error thrown by bootstrapHandle. Other Errors propagate without being
                // cached, so linking is tried again next time.
                cache = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "T", flagType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(0, null, error);
            }
        }
        try {
            // invokeExact needs the call's static types to equal the target's type exactly, so the
            // boolean cast and the (long, long) arguments must stay as written.
            return (boolean) ((CallSite) cache.get()).getTarget().invokeExact(id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    /**
     * Shared by cells 0 and 11; site checks each linked target against it.
     */
    private static MethodType flagType() {
        Class<?>[] parameters = new Class<?>[] { long.class, long.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static EntityEquipment readEquipment(LivingEntity entity, long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(2);
        if (cache == null) {
            try {
                // The name passed here and in the other helpers is handed to the bootstrap
                // unchanged; different cells may reuse a name while receiving different ids.
                cache = CallSiteCache.keep(2, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "j", equipmentType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(2, null, error);
            }
        }
        try {
            // The cast to EntityEquipment and the argument order (entity, id, key) must match
            // equipmentType, or invokeExact throws WrongMethodTypeException.
            return (EntityEquipment) ((CallSite) cache.get()).getTarget().invokeExact(entity, id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    private static MethodType equipmentType() {
        Class<?>[] parameters = new Class<?>[] { LivingEntity.class, long.class, long.class };
        return MethodType.methodType(EntityEquipment.class, parameters);
    }

    private static DamageCause readCause(long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(3);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(3, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "T", causeType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(3, null, error);
            }
        }
        try {
            return (DamageCause) ((CallSite) cache.get()).getTarget().invokeExact(id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    /**
     * Shared by cells 3, 5 and 8; the three cause helpers differ only in their cell.
     */
    private static MethodType causeType() {
        Class<?>[] parameters = new Class<?>[] { long.class, long.class };
        return MethodType.methodType(DamageCause.class, parameters);
    }

    private static ItemStack readItem(EntityEquipment equipment, long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(4);
        if (cache == null) {
            try {
                // Cells 4, 13, 15, 16, 17, 18 and 19 all link with itemType but keep separate call
                // sites, so each may resolve to a different target.
                cache = CallSiteCache.keep(4, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "j", itemType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(4, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) cache.get()).getTarget().invokeExact(equipment, id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    private static MethodType itemType() {
        Class<?>[] parameters = new Class<?>[] { EntityEquipment.class, long.class, long.class };
        return MethodType.methodType(ItemStack.class, parameters);
    }

    private static DamageCause readCauseAlt(long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(5);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(5, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "T", causeType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(5, null, error);
            }
        }
        try {
            return (DamageCause) ((CallSite) cache.get()).getTarget().invokeExact(id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    private static ItemStack callPickEquipment(char flip, EntityEquipment equipment, Material material, int directSlot, short combinedSlot, boolean skullCheck, long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(6);
        if (cache == null) {
            try {
                // Links with an eight-parameter type. Every argument below must keep its exact
                // primitive type (char, int, short, boolean) for invokeExact to accept it.
                cache = CallSiteCache.keep(6, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u00fe", callPickType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(6, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) cache.get()).getTarget().invokeExact(flip, equipment, material, directSlot, combinedSlot, skullCheck, id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    /**
     * Returns ItemStack for (char, EntityEquipment, Material, int, short, boolean, long, long); it
     * is shared by cells 6 and 9.
     */
    private static MethodType callPickType() {
        Class<?>[] parameters = new Class<?>[] { char.class, EntityEquipment.class, Material.class, int.class, short.class, boolean.class, long.class, long.class };
        return MethodType.methodType(ItemStack.class, parameters);
    }

    private static Material readMaterial(long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(7);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(7, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "T", materialType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(7, null, error);
            }
        }
        try {
            return (Material) ((CallSite) cache.get()).getTarget().invokeExact(id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    /**
     * Shared by cells 7 and 10, which pickDamageItem uses for the material passed to each
     * delegation.
     */
    private static MethodType materialType() {
        Class<?>[] parameters = new Class<?>[] { long.class, long.class };
        return MethodType.methodType(Material.class, parameters);
    }

    private static DamageCause readCauseSecond(long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(8);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(8, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "T", causeType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(8, null, error);
            }
        }
        try {
            return (DamageCause) ((CallSite) cache.get()).getTarget().invokeExact(id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    private static ItemStack callPickEquipmentAlt(char flip, EntityEquipment equipment, Material material, int directSlot, short combinedSlot, boolean skullCheck, long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(9);
        if (cache == null) {
            try {
                // Cell 9 is distinct from cell 6, so the two delegations in pickDamageItem may
                // link to different targets despite the same name and type.
                cache = CallSiteCache.keep(9, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u00fe", callPickType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(9, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) cache.get()).getTarget().invokeExact(flip, equipment, material, directSlot, combinedSlot, skullCheck, id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    private static Material readMaterialAlt(long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(10);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(10, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "T", materialType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(10, null, error);
            }
        }
        try {
            return (Material) ((CallSite) cache.get()).getTarget().invokeExact(id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    private static boolean readFlagAlt(long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(11);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(11, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "T", flagType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(11, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) cache.get()).getTarget().invokeExact(id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    /**
     * Takes the ItemStack returned by an item read as its first argument, so a null stack from
     * that read is passed straight to the target.
     */
    private static Material readMaterialOf(ItemStack stack, long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(12);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(12, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "j", materialOfType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(12, null, error);
            }
        }
        try {
            return (Material) ((CallSite) cache.get()).getTarget().invokeExact(stack, id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    /**
     * Used only by the two material-of helpers in cells 12 and 14.
     */
    private static MethodType materialOfType() {
        Class<?>[] parameters = new Class<?>[] { ItemStack.class, long.class, long.class };
        return MethodType.methodType(Material.class, parameters);
    }

    private static ItemStack readItemOf(EntityEquipment equipment, long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(13);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(13, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "j", itemType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(13, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) cache.get()).getTarget().invokeExact(equipment, id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    private static Material readMaterialOfAlt(ItemStack stack, long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(14);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(14, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "j", materialOfType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(14, null, error);
            }
        }
        try {
            return (Material) ((CallSite) cache.get()).getTarget().invokeExact(stack, id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    private static ItemStack readItemOfAlt(EntityEquipment equipment, long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(15);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(15, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "j", itemType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(15, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) cache.get()).getTarget().invokeExact(equipment, id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    /**
     * Reached only when both materials match and skullCheck is true; it uses the same id as the
     * first item check but its own cell 16.
     */
    private static ItemStack readEquipmentItemStrict(EntityEquipment equipment, long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(16);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(16, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "j", itemType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(16, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) cache.get()).getTarget().invokeExact(equipment, id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    private static ItemStack readItemOfAlt2(EntityEquipment equipment, long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(17);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(17, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "j", itemType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(17, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) cache.get()).getTarget().invokeExact(equipment, id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    private static ItemStack readItemOfAlt3(EntityEquipment equipment, long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(18);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(18, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "j", itemType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(18, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) cache.get()).getTarget().invokeExact(equipment, id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }

    /**
     * Cell 19 is the last index the array allows; adding another link point requires enlarging
     * cells in CallSiteCache.
     */
    private static ItemStack readItemOfAlt4(EntityEquipment equipment, long id, long key) {
        CallSiteCache cache = CallSiteCache.cells.get(19);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(19, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "j", itemType()), null);
            } catch (LinkageError error) {
                cache = CallSiteCache.keep(19, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) cache.get()).getTarget().invokeExact(equipment, id, key);
        } catch (Throwable error) {
            throw CallSiteCache.pass(error);
        }
    }
}
