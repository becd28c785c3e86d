/*
 * Fills a Bukkit inventory from a map of slot numbers to entries, sending each map, iterator and
 * entry access, the validity check, item building and slot write through lazily linked call sites
 * instead of direct calls. Each static helper owns one cell of a shared 14-cell atomic array. On
 * first use it asks a bootstrap method handle for a CallSite, checks the site's type, and stores
 * either the site or the LinkageError raised while linking it. fillInventory derives keys from its
 * arguments and passes them, with a fixed constant for each call, to those helpers. Every helper
 * except the one for cell 1 gets its bootstrap handle from cell 1.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public interface InventoryFiller {
  public boolean isAllowed(int slot, int keyPart1, InventoryType type, int keyPart2);

  public Inventory createInventory(short keyPart1,
                                   InventoryLayout layout, short keyPart2, int keyPart3, Player player);

  /**
   * Walks the map's entries and writes a built item into the inventory slot named by each entry
   * key whose value passes isValid. The keys derived below, and the flag from checkGuard, decide
   * which entries are fetched and when the loop ends.
   */
  public default void fillInventory(Inventory inventory, short keyPart1, char keyPart2,
                                    int keyPart3, Map<Integer, SlotEntry> map) {
    // Packs three inputs into one 64-bit key: keyPart1 fills bits 48-63, keyPart2 bits 32-47,
    // keyPart3 bits 0-31. For example 1, 0x41 and 54 give 0x0001_0041_0000_0036. Every
    // linked call below receives this key as its last argument.
    long itemKey = (long) keyPart1 << 48 | (long) keyPart2 << 48 >>> 16 | (long) keyPart3 << 32 >>> 32;
    // buildKeyHigh takes bits 32-63 of buildKey, buildKeyMid bits 16-31 and buildKeyLow bits 0-15.
    // All three go to buildItem.
    long buildKey = itemKey ^ 0x4c9a979a8ca1L;
    int buildKeyHigh = (int) (buildKey >>> 32);
    int buildKeyMid = (int) (buildKey << 32 >>> 48);
    int buildKeyLow = (int) (buildKey << 48 >>> 48);
    // x takes bits 56-63 of checkKey, y bits 24-55 and z bits 0-23. Because x holds only 8 bits,
    // the byte cast at the isValid call keeps all of them.
    long checkKey = itemKey ^ 0x24ed36e14778L;
    int x = (int) (checkKey >>> 56);
    int y = (int) (checkKey << 8 >>> 32);
    int z = (int) (checkKey << 40 >>> 40);
    // flag is computed once and never reassigned, so it controls the loop for the whole call.
    // Entries are fetched only while it is false.
    boolean flag = checkGuard(-7773066577672367581L, itemKey);

    // The entry set is obtained first and then wrapped in an iterator. Both calls go through their
    // own cells, so neither is a direct call on the map.
    Iterator<Map.Entry<Integer, SlotEntry>> iterator = iterator(
            entrySet(map, -7736458840169073273L, itemKey), -7724979524701761477L, itemKey);
    // alternates between looking for the next entry and filling the slot of the fetched one
    boolean fetch = flag;
    fill:
    while (true) {
      // With flag false, passes alternate: one pass calls hasNext and sets fetch, and the next
      // pass consumes exactly one entry. Starting from fetch = false, the sequence is hasNext,
      // then next, then hasNext again.
      if (fetch && !flag) {
        Map.Entry<Integer, SlotEntry> entry =
                (Map.Entry<Integer, SlotEntry>) next(iterator, -7729919778025931802L, itemKey);
        // The value is read through cell 5. A null value reaches isValid as null when keyPart3 is
        // zero or positive.
        Object value = getValue(entry, -7731567962070821917L, itemKey);
        // A negative keyPart3 changes the null handling. A null value skips the entry without filling
        // it. A non-null value is read a second time through a separate call site.
        if (keyPart3 < 0) {
          if (value == null) {
            fetch = false;
            continue;
          }
          // Cell 6 is linked on its own, even though it has the same type and is passed the same
          // constant as cell 5.
          value = getValueAgain(entry, -7731567962070821917L, itemKey);
        }
        // The slot index is the entry key unboxed through cell 9. The item is built from the value
        // read once more, through cell 12.
        if (isValid((SlotEntry) value, (byte) x, y, z, -7710862359594855221L, itemKey)) {
          setSlot(inventory,
                  intValue((Integer) getKey(entry, -7716283295420236887L, itemKey),
                          -7741689947959875404L, itemKey),
                  buildItem((SlotEntry) getItemValue(entry, -7731567962070821917L, itemKey),
                          buildKeyHigh, (short) buildKeyMid, buildKeyLow, -7767971973245302856L,
                          itemKey),
                  -7713245444424852196L, itemKey);
        }
        // Clearing fetch sends the next pass to hasNext before another entry is consumed.
        fetch = false;
        continue;
      }
      boolean hasMore = hasNext(iterator, -7776124988045553500L, itemKey);
      // Once the iterator is exhausted, the method returns only when both flag is false and
      // keyPart3 <= 0. If flag is true and keyPart3 <= 0, the loop restarts. If keyPart3 > 0, this
      // inner loop never ends.
      while (!hasMore) {
        hasMore = flag;
        if (keyPart3 <= 0) {
          if (!hasMore) {
            return;
          }
          fetch = false;
          continue fill;
        }
      }
      // The next pass will consume one entry.
      fetch = true;
    }
  }

  /**
   * Links cell 0 under the name "T", while every other linked cell uses "j". It follows the same
   * pattern as each helper below: read the cell, link it on a miss, then invoke the stored site.
   */
  static boolean checkGuard(long p0, long p1) {
    SlotStore linked = SlotStore.cells.get(0);
    if (linked == null) {
      try {
        // keep stores the result only if the cell is still empty. When two threads link at the
        // same moment, both end up using whichever result was stored first.
        linked = SlotStore.keep(0, SlotStore.site(bootstrap(), MethodHandles.lookup(), "T",
                guardType()), null);
      } catch (LinkageError error) {
        linked = SlotStore.keep(0, null, error);
      }
    }
    try {
      // invokeExact needs the call's static type to match the target exactly, (long,long)boolean
      // here. SlotStore.site checked that match when it linked the site.
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1);
    } catch (Throwable thrown) {
      // Any throwable from the target, checked or not, is rethrown unchanged rather than wrapped.
      throw SlotStore.pass(thrown);
    }
  }

  /**
   * Resolves the static method "a" on DynamicLinker with the standard bootstrap signature, and
   * caches the handle in cell 1. Every other cell's first link calls this method.
   */
  static MethodHandle bootstrap() {
    SlotStore linked = SlotStore.cells.get(1);
    if (linked == null) {
      try {
        linked = SlotStore.keep(1, MethodHandles.lookup().findStatic(DynamicLinker.class, "a",
                bootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        // Reflective failures are turned into the matching LinkageError, so the cell keeps the
        // same kind of error as the other cells do.
        linked = SlotStore.keep(1, null, SlotStore.failure(error));
      } catch (LinkageError error) {
        linked = SlotStore.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * (Lookup, String, MethodType) returning CallSite is the argument shape the JVM uses for
   * invokedynamic bootstrap methods, and SlotStore.site passes exactly these three arguments.
   */
  static MethodType bootstrapType() {
    return MethodType.methodType(CallSite.class, new Class<?>[] {MethodHandles.Lookup.class,
            String.class, MethodType.class});
  }

  static MethodType guardType() {
    return MethodType.methodType(boolean.class, new Class<?>[] {long.class, long.class});
  }

  /**
   * Cell 2 turns a Set into an Iterator. The two long parameters are the per-call constant and the
   * item key from fillInventory.
   */
  static Iterator iterator(Set p0, long p1, long p2) {
    SlotStore linked = SlotStore.cells.get(2);
    if (linked == null) {
      try {
        linked = SlotStore.keep(2, SlotStore.site(bootstrap(), MethodHandles.lookup(), "j",
                iteratorType()), null);
      } catch (LinkageError error) {
        linked = SlotStore.keep(2, null, error);
      }
    }
    try {
      return (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
    } catch (Throwable thrown) {
      throw SlotStore.pass(thrown);
    }
  }

  static MethodType iteratorType() {
    return MethodType.methodType(Iterator.class, new Class<?>[] {Set.class, long.class,
            long.class});
  }

  /**
   * Cell 3 takes the Map and yields the Set that iterator() consumes.
   */
  static Set entrySet(Map p0, long p1, long p2) {
    SlotStore linked = SlotStore.cells.get(3);
    if (linked == null) {
      try {
        linked = SlotStore.keep(3, SlotStore.site(bootstrap(), MethodHandles.lookup(), "j",
                entrySetType()), null);
      } catch (LinkageError error) {
        linked = SlotStore.keep(3, null, error);
      }
    }
    try {
      return (Set) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
    } catch (Throwable thrown) {
      throw SlotStore.pass(thrown);
    }
  }

  static MethodType entrySetType() {
    return MethodType.methodType(Set.class, new Class<?>[] {Map.class, long.class, long.class});
  }

  /**
   * Cell 4 returns Object, and fillInventory casts the result to a Map.Entry.
   */
  static Object next(Iterator p0, long p1, long p2) {
    SlotStore linked = SlotStore.cells.get(4);
    if (linked == null) {
      try {
        linked = SlotStore.keep(4, SlotStore.site(bootstrap(), MethodHandles.lookup(), "j",
                nextType()), null);
      } catch (LinkageError error) {
        linked = SlotStore.keep(4, null, error);
      }
    }
    try {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
    } catch (Throwable thrown) {
      throw SlotStore.pass(thrown);
    }
  }

  static MethodType nextType() {
    return MethodType.methodType(Object.class, new Class<?>[] {Iterator.class, long.class,
            long.class});
  }

  /**
   * Cell 5 links with entryGetterType, which cells 6, 10 and 12 share. The bootstrap gets no cell
   * number, so those four links receive the same lookup, name and type.
   */
  static Object getValue(Map.Entry p0, long p1, long p2) {
    SlotStore linked = SlotStore.cells.get(5);
    if (linked == null) {
      try {
        linked = SlotStore.keep(5, SlotStore.site(bootstrap(), MethodHandles.lookup(), "j",
                entryGetterType()), null);
      } catch (LinkageError error) {
        linked = SlotStore.keep(5, null, error);
      }
    }
    try {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
    } catch (Throwable thrown) {
      throw SlotStore.pass(thrown);
    }
  }

  /**
   * This type serves for both key reads and value reads of a Map.Entry, so what comes back depends
   * on the linked target, not on the type.
   */
  static MethodType entryGetterType() {
    return MethodType.methodType(Object.class, new Class<?>[] {Map.Entry.class, long.class,
            long.class});
  }

  static Object getValueAgain(Map.Entry p0, long p1, long p2) {
    SlotStore linked = SlotStore.cells.get(6);
    if (linked == null) {
      try {
        linked = SlotStore.keep(6, SlotStore.site(bootstrap(), MethodHandles.lookup(), "j",
                entryGetterType()), null);
      } catch (LinkageError error) {
        linked = SlotStore.keep(6, null, error);
      }
    }
    try {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
    } catch (Throwable thrown) {
      throw SlotStore.pass(thrown);
    }
  }

  /**
   * The only linked call with a byte parameter, which carries x from fillInventory.
   */
  static boolean isValid(SlotEntry p0, byte p1, int p2, int p3, long p4, long p5) {
    SlotStore linked = SlotStore.cells.get(7);
    if (linked == null) {
      try {
        linked = SlotStore.keep(7, SlotStore.site(bootstrap(), MethodHandles.lookup(), "j",
                isValidType()), null);
      } catch (LinkageError error) {
        linked = SlotStore.keep(7, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
    } catch (Throwable thrown) {
      throw SlotStore.pass(thrown);
    }
  }

  static MethodType isValidType() {
    return MethodType.methodType(boolean.class, new Class<?>[] {SlotEntry.class, byte.class,
            int.class, int.class, long.class, long.class});
  }

  /**
   * The target type is void, so the invokeExact result is discarded without a cast, which keeps
   * the call's static return type void.
   */
  static void setSlot(Inventory p0, int p1, ItemStack p2, long p3, long p4) {
    SlotStore linked = SlotStore.cells.get(8);
    if (linked == null) {
      try {
        linked = SlotStore.keep(8, SlotStore.site(bootstrap(), MethodHandles.lookup(), "j",
                setSlotType()), null);
      } catch (LinkageError error) {
        linked = SlotStore.keep(8, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
    } catch (Throwable thrown) {
      throw SlotStore.pass(thrown);
    }
  }

  static MethodType setSlotType() {
    return MethodType.methodType(void.class, new Class<?>[] {Inventory.class, int.class,
            ItemStack.class, long.class, long.class});
  }

  /**
   * Turns the boxed entry key into the slot index that setSlot receives.
   */
  static int intValue(Integer p0, long p1, long p2) {
    SlotStore linked = SlotStore.cells.get(9);
    if (linked == null) {
      try {
        linked = SlotStore.keep(9, SlotStore.site(bootstrap(), MethodHandles.lookup(), "j",
                intValueType()), null);
      } catch (LinkageError error) {
        linked = SlotStore.keep(9, null, error);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
    } catch (Throwable thrown) {
      throw SlotStore.pass(thrown);
    }
  }

  static MethodType intValueType() {
    return MethodType.methodType(int.class, new Class<?>[] {Integer.class, long.class,
            long.class});
  }

  /**
   * Cell 10 reads the key through its own site and is passed a different constant from the value
   * readers.
   */
  static Object getKey(Map.Entry p0, long p1, long p2) {
    SlotStore linked = SlotStore.cells.get(10);
    if (linked == null) {
      try {
        linked = SlotStore.keep(10, SlotStore.site(bootstrap(), MethodHandles.lookup(), "j",
                entryGetterType()), null);
      } catch (LinkageError error) {
        linked = SlotStore.keep(10, null, error);
      }
    }
    try {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
    } catch (Throwable thrown) {
      throw SlotStore.pass(thrown);
    }
  }

  /**
   * Takes the entry value and the three parts of buildKey, and returns the ItemStack that setSlot
   * writes.
   */
  static ItemStack buildItem(SlotEntry p0, int p1, short p2, int p3, long p4, long p5) {
    SlotStore linked = SlotStore.cells.get(11);
    if (linked == null) {
      try {
        linked = SlotStore.keep(11, SlotStore.site(bootstrap(), MethodHandles.lookup(), "j",
                buildItemType()), null);
      } catch (LinkageError error) {
        linked = SlotStore.keep(11, null, error);
      }
    }
    try {
      return (ItemStack) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
    } catch (Throwable thrown) {
      throw SlotStore.pass(thrown);
    }
  }

  static MethodType buildItemType() {
    return MethodType.methodType(ItemStack.class, new Class<?>[] {SlotEntry.class, int.class,
            short.class, int.class, long.class, long.class});
  }

  static Object getItemValue(Map.Entry p0, long p1, long p2) {
    SlotStore linked = SlotStore.cells.get(12);
    if (linked == null) {
      try {
        linked = SlotStore.keep(12, SlotStore.site(bootstrap(), MethodHandles.lookup(), "j",
                entryGetterType()), null);
      } catch (LinkageError error) {
        linked = SlotStore.keep(12, null, error);
      }
    }
    try {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
    } catch (Throwable thrown) {
      throw SlotStore.pass(thrown);
    }
  }

  /**
   * Cell 13 drives both the entry loop and the exhaustion check in fillInventory.
   */
  static boolean hasNext(Iterator p0, long p1, long p2) {
    SlotStore linked = SlotStore.cells.get(13);
    if (linked == null) {
      try {
        linked = SlotStore.keep(13, SlotStore.site(bootstrap(), MethodHandles.lookup(), "j",
                hasNextType()), null);
      } catch (LinkageError error) {
        linked = SlotStore.keep(13, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p0, p1, p2);
    } catch (Throwable thrown) {
      throw SlotStore.pass(thrown);
    }
  }

  static MethodType hasNextType() {
    return MethodType.methodType(boolean.class, new Class<?>[] {Iterator.class, long.class,
            long.class});
  }

  /**
   * Holds the result of one link attempt: either the linked object or the error that linking
   * raised. A stored error makes every later get() on that cell throw the same error, and the cell
   * is never linked again.
   */
  final class SlotStore {
    /**
     * Cells 0 to 13 each belong to exactly one static helper of the interface.
     */
    static final AtomicReferenceArray<SlotStore> cells = new AtomicReferenceArray<SlotStore>(
            14);

    final Object value;

    final LinkageError error;

    SlotStore(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet only replaces null, so the first stored result wins. Returning the cell's
     * current content means the caller may receive another thread's result instead of its own.
     */
    static SlotStore keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new SlotStore(value, error));
      return cells.get(cell);
    }

    Object get() {
      if (error != null) throw error;
      return value;
    }

    /**
     * Expects args to be the lookup, the name and the MethodType. Comparing the target type with
     * args[2] ensures that later invokeExact calls cannot fail because of a type mismatch.
     */
    static Object site(MethodHandle bootstrap, Object... args) {
      try {
        Object site = bootstrap.invokeWithArguments(args);
        if (!(site instanceof CallSite)) throw new ClassCastException();
        if (!CallSite.class.cast(site).getTarget().type().equals(args[2]))
          throw new WrongMethodTypeException();
        return site;
      } catch (Error error) {
        throw error;
      } catch (Throwable cause) {
        throw new BootstrapMethodError(cause);
      }
    }

    /**
     * Rejects a bootstrap with fewer than two parameters or one whose first parameter is not
     * Lookup. It then invokes the bootstrap and passes the result through an identity handle for
     * the class in args[2], which casts it, or unboxes it for a primitive class. A mismatched
     * result therefore ends up as a BootstrapMethodError.
     */
    static Object constant(MethodHandle bootstrap, Object... args) {
      try {
        if (bootstrap.type().parameterCount() < 2
                || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
          throw new BootstrapMethodError();
        return MethodHandles.identity(Class.class.cast(args[2]))
                .invoke(bootstrap.invokeWithArguments(args));
      } catch (Error error) {
        throw error;
      } catch (Throwable cause) {
        throw new BootstrapMethodError(cause);
      }
    }

    /**
     * A LinkageError cause is returned as it is. Otherwise IllegalAccessException,
     * NoSuchMethodException and NoSuchFieldException map to the Error of the same name, and any
     * other exception becomes an IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException error) {
      if (error.getCause() instanceof LinkageError) return (LinkageError) error.getCause();
      LinkageError failure = new IncompatibleClassChangeError(error.getMessage());
      if (error instanceof IllegalAccessException)
        failure = new IllegalAccessError(error.getMessage());
      if (error instanceof NoSuchMethodException)
        failure = new NoSuchMethodError(error.getMessage());
      if (error instanceof NoSuchFieldException)
        failure = new NoSuchFieldError(error.getMessage());
      // Keeps the underlying cause when there is one, and the reflective exception itself when
      // there is none.
      failure.initCause(error.getCause() == null ? error : error.getCause());
      return failure;
    }

    /**
     * At each call site T is inferred as RuntimeException, so no checked exception has to be
     * declared. Erasure turns the cast into a no-op, so the original throwable leaves unchanged.
     * The method never returns, and callers write "throw pass(t)" so the compiler sees the path
     * end.
     */
    static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
      throw (T) t;
    }
  }
}
