/*
 * Picks an item stack from a living entity's equipment by comparing a damage cause against causes
 * obtained at run time. Every constant, equipment accessor and item lookup comes from a call site
 * that is linked on first use through the bootstrap IndyStringDecoder.a. findStack packs its key
 * arguments into one long and branches on a guard value and up to three expected causes. It either
 * returns an equipment item directly or calls a site of the findEquipmentStack shape, passing a
 * material and the mixed key split into char, int and int. findEquipmentStack rebuilds that same
 * long and chooses between two equipment slots by material. All links live in the shared
 * CallSiteCache.cells array, and each cell is set at most once.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;

import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

import welnoren.IndyStringDecoder;

public class EquipmentItemResolver {
  /**
   * Returns null when the cause matches none of the resolved expected causes. Every site call
   * receives the same packed key as its last argument, so callers must pass the same three key
   * parts to get the same linked constants.
   */
  public static ItemStack findStack(byte keyHigh, int keyMid, DamageCause cause, LivingEntity entity, int keyLow) {
    // The three key parts are packed into one long for the linked call sites.
    long key = (((long) keyHigh << 56) | (((long) keyMid << 32) >>> 8)
        | (((long) keyLow << 40) >>> 40));
    // The mixed key is split so that packedChar holds bits 48 to 63, packedMid bits 16 to 47 and
    // packedLow bits 0 to 15. For example, 0x123456789ABCDEF0 gives 0x1234, 0x56789ABC and 0xDEF0.
    long mixed = key ^ 0x64af4f972449L;
    int packedChar = (int) (mixed >>> 48);
    // Shifting left by 16 drops the top 16 bits, and the unsigned shift right by 32 leaves bits 16
    // to 47 in the low int. The narrowing cast keeps all 32 of them, including a set sign bit.
    int packedMid = (int) ((mixed << 16) >>> 32);
    int packedLow = (int) ((mixed << 48) >>> 48);

    // guard is resolved before the equipment and selects between two comparison chains. With a
    // zero guard, up to three expected causes are tried. With a nonzero guard, only the first is
    // used, and it leads straight to the final material lookup.
    int guard = resolveInt(-3539358884336954076L, key);
    try {
      EntityEquipment equipment = resolveEquipment(entity, -3593945006301462123L, key);
      DamageCause current = cause;
      DamageCause expected = resolveCause(-3591803339079868013L, key);
      // On the zero-guard path, a mismatch here replaces expected with a second cause. When keyLow
      // is not positive, that second cause is what the final comparison below checks.
      if (guard == 0) {
        if (current == expected) {
          // The first match returns an equipment item directly, with no material filtering.
          return resolveEquipmentItem(equipment, -3544688386100031172L, key);
        }
        current = cause;
        expected = resolveCause2(-3540150922156400696L, key);
      }
      // A positive keyLow enables the middle comparison. Otherwise control falls through to the
      // final check with whatever expected is at that point.
      if (keyLow > 0) {
        if (guard == 0) {
          if (current == expected) {
            Material m = resolveMaterial(-3601725000191055561L, key);
            // packedChar fits in a char without loss because it comes from an unsigned 16-bit
            // shift. clean is passed as true, so a receiver that works like findEquipmentStack
            // takes its first-slot branch when both slots match.
            return invokeFindEquipmentStack(equipment, m, (char) packedChar, true,
                packedMid, packedLow, -3587100652985820585L, key);
          }
          current = cause;
          expected = resolveCause3(-3599159588460700582L, key);
        }
      }
      // Reached with expected set to the first, second or third resolved cause, depending on the
      // guard and keyLow. Both site calls here use the same site key but different cells, 6 and 9.
      if (current == expected) {
        Material m = resolveMaterial2(-3566897715055752134L, key);
        return invokeFindEquipmentStack2(equipment, m, (char) packedChar, true,
            packedMid, packedLow, -3587100652985820585L, key);
      }
      return null;
    } catch (java.lang.SecurityException se) {
      throw se;
    }
  }

  /**
   * Takes the same six leading arguments that findStack hands to the "f" sites. It compares the
   * materials of two equipment items with the given material by reference, which is enough for
   * enum constants.
   */
  private static ItemStack findEquipmentStack(EntityEquipment equipment,
      Material material, char chunk, boolean clean, int x, int z) {
    // Inverts the split done in findStack. chunk fills bits 48 to 63, x fills bits 16 to 47 (the
    // shifts drop its sign extension), and z keeps only its low 16 bits. Parts 0x1234, 0x56789ABC
    // and 0xDEF0 rebuild 0x123456789ABCDEF0.
    long key = ((((long) chunk << 48) | (((long) x << 32) >>> 16))
        | (((long) z << 48) >>> 48));

    int guard = resolveInt2(-1537751160156442259L, key);

    boolean firstSlotMatches = false;
    // Both slot materials are fetched before any branch, so both item lookups and both material
    // lookups run on every call whatever the guard.
    firstSlotMatches = resolveItemMaterial(resolveEquipmentItem2(equipment,
        -1547030320185264779L, key), -1552616303133156364L, key) == material;

    boolean secondSlotMatches = false;
    secondSlotMatches = resolveItemMaterial2(resolveEquipmentItem3(equipment,
        -1538528356030258749L, key), -1552616303133156364L, key) == material;

    try {
      // With a zero guard: when both slots match, clean picks cell 16 or cell 17. When only the
      // first matches, cell 18 is used. When only the second matches, cell 19 is used. When
      // neither matches, the result is null.
      if (guard == 0) {
        if (firstSlotMatches) {
          if (secondSlotMatches) {
            return clean
                ? resolveEquipmentItem4(equipment, -1547030320185264779L, key)
                : resolveEquipmentItem5(equipment, -1538528356030258749L, key);
          }
          return resolveEquipmentItem6(equipment, -1547030320185264779L, key);
        }
        return secondSlotMatches ? resolveEquipmentItem7(equipment, -1538528356030258749L, key) : null;
      }
      // With a nonzero guard, only the first-slot match is checked, and it is answered from cell
      // 19.
      return firstSlotMatches ? resolveEquipmentItem7(equipment, -1538528356030258749L, key) : null;
    } catch (java.lang.SecurityException se) {
      throw se;
    }
  }

  /**
   * Typical resolver: the cell index is fixed per method, and the first call links the site. If
   * two threads race, keep lets only the first stored cell win, and both use it. A link error is
   * stored in the cell, so every later call rethrows that same error without trying to link again.
   */
  private static int resolveInt(long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(0);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b",
            longLongToIntType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(0, null, error);
      }
    }
    try {
      // invokeExact needs the static call type to match the site type exactly, so the (int) cast
      // and the two long arguments must agree with longLongToIntType. Otherwise a
      // WrongMethodTypeException is thrown.
      return (int) ((CallSite) linked.get()).getTarget()
          .invokeExact(siteKey, key);
    } catch (Throwable t) {
      // pass rethrows any throwable unchanged, including checked ones, without wrapping it. The
      // throw keyword here only satisfies the compiler.
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  /**
   * Looks up the static bootstrap a on IndyStringDecoder with the (Lookup, String, MethodType) to
   * CallSite shape once, caches it in cell 1 and shares it with every site. A lookup failure is
   * converted to a LinkageError by failure and kept like any other link error.
   */
  private static MethodHandle bootstrapHandle() {
    CallSiteCache linked = CallSiteCache.cells.get(1);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a",
            bootstrapMethodType()), null);
      } catch (ReflectiveOperationException error) {
        linked = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType bootstrapMethodType() {
    return MethodType.methodType(java.lang.invoke.CallSite.class,
        new Class<?>[] {
          MethodHandles.Lookup.class,
          String.class,
          MethodType.class
        });
  }

  private static MethodType longLongToIntType() {
    return MethodType.methodType(int.class,
        new Class<?>[] { long.class, long.class });
  }

  /**
   * Cell 2. The site type prepends the LivingEntity to the two longs. The same pattern with "M" is
   * used for every resolver that takes an object argument.
   */
  private static EntityEquipment resolveEquipment(LivingEntity entity, long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(2);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(2, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M",
            equipmentType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(2, null, error);
      }
    }
    try {
      return (EntityEquipment) ((CallSite) linked.get()).getTarget()
          .invokeExact(entity, siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static MethodType equipmentType() {
    return MethodType.methodType(EntityEquipment.class,
        new Class<?>[] { LivingEntity.class, long.class, long.class });
  }

  /**
   * Cells 3, 5 and 8 all link sites of the same (long, long) to DamageCause type, and each has its
   * own cell. That lets each site be linked and cached separately even though the type is shared.
   */
  private static DamageCause resolveCause(long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(3);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(3, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b",
            longLongToCauseType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(3, null, error);
      }
    }
    try {
      return (DamageCause) ((CallSite) linked.get()).getTarget()
          .invokeExact(siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static MethodType longLongToCauseType() {
    return MethodType.methodType(DamageCause.class,
        new Class<?>[] { long.class, long.class });
  }

  /**
   * Cells 4 and 13 to 19 all use equipmentItemType. findStack and findEquipmentStack pass
   * different site keys to them, and the key passed decides which result the shared target yields.
   */
  private static ItemStack resolveEquipmentItem(EntityEquipment equipment, long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(4);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(4, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M",
            equipmentItemType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(4, null, error);
      }
    }
    try {
      return (ItemStack) ((CallSite) linked.get()).getTarget()
          .invokeExact(equipment, siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static MethodType equipmentItemType() {
    return MethodType.methodType(ItemStack.class,
        new Class<?>[] { EntityEquipment.class, long.class, long.class });
  }

  private static DamageCause resolveCause2(long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(5);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(5, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b",
            longLongToCauseType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(5, null, error);
      }
    }
    try {
      return (DamageCause) ((CallSite) linked.get()).getTarget()
          .invokeExact(siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  /**
   * Cells 6 and 9 link the "f" name with the eight-argument type. The argument order must match
   * findEquipmentStackType exactly for invokeExact.
   */
  private static ItemStack invokeFindEquipmentStack(EntityEquipment equipment,
      Material material, char chunk, boolean clean, int x, int z, long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(6);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(6, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "f",
            findEquipmentStackType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(6, null, error);
      }
    }
    try {
      return (ItemStack) ((CallSite) linked.get()).getTarget()
          .invokeExact(equipment, material, chunk, clean, x, z, siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static MethodType findEquipmentStackType() {
    return MethodType.methodType(ItemStack.class,
        new Class<?>[] { EntityEquipment.class, Material.class, char.class,
          boolean.class, int.class, int.class, long.class, long.class });
  }

  /**
   * Cells 7 and 10 resolve the Material that findStack passes to the "f" sites.
   */
  private static Material resolveMaterial(long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(7);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(7, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b",
            longLongToMaterialType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(7, null, error);
      }
    }
    try {
      return (Material) ((CallSite) linked.get()).getTarget()
          .invokeExact(siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static MethodType longLongToMaterialType() {
    return MethodType.methodType(Material.class,
        new Class<?>[] { long.class, long.class });
  }

  private static DamageCause resolveCause3(long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(8);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(8, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b",
            longLongToCauseType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(8, null, error);
      }
    }
    try {
      return (DamageCause) ((CallSite) linked.get()).getTarget()
          .invokeExact(siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static ItemStack invokeFindEquipmentStack2(EntityEquipment equipment,
      Material material, char chunk, boolean clean, int x, int z, long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(9);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(9, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "f",
            findEquipmentStackType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(9, null, error);
      }
    }
    try {
      return (ItemStack) ((CallSite) linked.get()).getTarget()
          .invokeExact(equipment, material, chunk, clean, x, z, siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static Material resolveMaterial2(long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(10);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(10, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b",
            longLongToMaterialType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(10, null, error);
      }
    }
    try {
      return (Material) ((CallSite) linked.get()).getTarget()
          .invokeExact(siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  /**
   * Cell 11 gives findEquipmentStack its own guard, resolved from that method's rebuilt key rather
   * than from findStack's key.
   */
  private static int resolveInt2(long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(11);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(11, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b",
            longLongToIntType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(11, null, error);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget()
          .invokeExact(siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  /**
   * Cells 12 and 14 read an item's material. They are called with the same site key, but each has
   * its own cell.
   */
  private static Material resolveItemMaterial(ItemStack stack, long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(12);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(12, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M",
            itemMaterialType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(12, null, error);
      }
    }
    try {
      return (Material) ((CallSite) linked.get()).getTarget()
          .invokeExact(stack, siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static MethodType itemMaterialType() {
    return MethodType.methodType(Material.class,
        new Class<?>[] { ItemStack.class, long.class, long.class });
  }

  private static ItemStack resolveEquipmentItem2(EntityEquipment equipment, long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(13);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(13, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M",
            equipmentItemType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(13, null, error);
      }
    }
    try {
      return (ItemStack) ((CallSite) linked.get()).getTarget()
          .invokeExact(equipment, siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static Material resolveItemMaterial2(ItemStack stack, long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(14);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(14, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M",
            itemMaterialType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(14, null, error);
      }
    }
    try {
      return (Material) ((CallSite) linked.get()).getTarget()
          .invokeExact(stack, siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static ItemStack resolveEquipmentItem3(EntityEquipment equipment, long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(15);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(15, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M",
            equipmentItemType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(15, null, error);
      }
    }
    try {
      return (ItemStack) ((CallSite) linked.get()).getTarget()
          .invokeExact(equipment, siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static ItemStack resolveEquipmentItem4(EntityEquipment equipment, long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(16);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(16, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M",
            equipmentItemType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(16, null, error);
      }
    }
    try {
      return (ItemStack) ((CallSite) linked.get()).getTarget()
          .invokeExact(equipment, siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static ItemStack resolveEquipmentItem5(EntityEquipment equipment, long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(17);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(17, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M",
            equipmentItemType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(17, null, error);
      }
    }
    try {
      return (ItemStack) ((CallSite) linked.get()).getTarget()
          .invokeExact(equipment, siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static ItemStack resolveEquipmentItem6(EntityEquipment equipment, long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(18);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(18, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M",
            equipmentItemType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(18, null, error);
      }
    }
    try {
      return (ItemStack) ((CallSite) linked.get()).getTarget()
          .invokeExact(equipment, siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  private static ItemStack resolveEquipmentItem7(EntityEquipment equipment, long siteKey, long key) {
    CallSiteCache linked = CallSiteCache.cells.get(19);
    if (linked == null) {
      try {
        linked = CallSiteCache.keep(19, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M",
            equipmentItemType()), null);
      } catch (LinkageError error) {
        linked = CallSiteCache.keep(19, null, error);
      }
    }
    try {
      return (ItemStack) ((CallSite) linked.get()).getTarget()
          .invokeExact(equipment, siteKey, key);
    } catch (Throwable t) {
      throw CallSiteCache.<java.lang.RuntimeException>pass(t);
    }
  }

  // Lazily linked call sites and handles, one cell per site; a link failure is kept and rethrown.
  private static final class CallSiteCache {
    /**
     * There are twenty slots, one for each index 0 to 19 used by the methods above. Slot 1 holds
     * the bootstrap handle rather than a call site.
     */
    static final java.util.concurrent.atomic.AtomicReferenceArray<CallSiteCache> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(20);

    final Object value;
    final LinkageError error;

    CallSiteCache(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet only stores when the slot is still empty, and the slot is then read back. A
     * caller that loses a race therefore gets the winner's value or error instead of its own.
     */
    static CallSiteCache keep(int index, Object value, LinkageError error) {
      cells.compareAndSet(index, null, new CallSiteCache(value, error));
      return cells.get(index);
    }

    /**
     * A cached link error is thrown again on each access, so a failed link fails the same way
     * every time.
     */
    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * args is expected in the order lookup, name, type. args[2] is the requested MethodType, and a
     * returned CallSite whose target type differs is rejected. Errors pass through unchanged, and
     * any other throwable is wrapped in BootstrapMethodError.
     */
    static Object site(MethodHandle bootstrap, Object... args) {
      try {
        Object result = bootstrap.invokeWithArguments(args);
        if (!(result instanceof java.lang.invoke.CallSite)) {
          throw new ClassCastException();
        }
        if (!((java.lang.invoke.CallSite) result).getTarget().type()
            .equals(args[2])) {
          throw new WrongMethodTypeException();
        }
        return result;
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    /**
     * Requires a bootstrap whose first parameter is a Lookup and that has at least two parameters.
     * It invokes the bootstrap and passes the result through an identity handle of the class in
     * args[2], which checks and converts the value to that type.
     */
    static Object constant(MethodHandle bootstrap, Object... args) {
      try {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) args[2])
            .invoke(bootstrap.invokeWithArguments(args));
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    /**
     * Maps a reflective lookup exception to the matching linkage error: IllegalAccessException to
     * IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
     * NoSuchFieldError, and anything else to IncompatibleClassChangeError. When the cause is
     * already a LinkageError, that cause is returned as is.
     */
    static LinkageError failure(ReflectiveOperationException e) {
      if (e.getCause() instanceof LinkageError) {
        return (LinkageError) e.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(e.getMessage());
      if (e instanceof IllegalAccessException) {
        error = new IllegalAccessError(e.getMessage());
      }
      if (e instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(e.getMessage());
      }
      if (e instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(e.getMessage());
      }
      // The cause is the original cause when there is one and otherwise the exception itself, so
      // the stack trace leads back to the failed lookup.
      error.initCause(e.getCause() == null ? e : e.getCause());
      return error;
    }

    /**
     * The unchecked cast to T is erased, so the throwable is rethrown as is while the compiler
     * treats it as unchecked.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
      throw (T) t;
    }
  }
}
