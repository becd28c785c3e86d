package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Map;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Inventory click listener. Its strings are stored encoded and decoded on first use,
 * and its calls go through lazily linked, cached call sites.
 */
class s implements Listener {

   final r a;

   private static final String[] b;
   /**
    * Parallel to b: slot i caches the decoded form of b[i], so both arrays need the same length,
    * and a null entry means the slot has not been decoded yet.
    */
   private static final String[] c;

   /**
    * Decodes the string stored in the slot picked by the index and checksum, caching the result.
    */
   private static String a(int index, int seed, int checksum) {
      // The mask keeps the slot in 0..65535. With index 0 and checksum 0 it is 0xa923, which is
      // 43299, so b must be long enough for every slot the callers produce.
      int slot = (index ^ checksum ^ 0xffffa923) & 0xffff;
      // Concurrent first calls may each decode the same slot. Both store an equal interned string,
      // so the cache ends up the same either way.
      if (c[slot] == null) {
         char[] decoded = b[slot].toCharArray();
         // offset chosen by the low byte of the first stored character
         int[] offsets = {
               83, 139, 8, 135, 146, 87, 189, 38, 91, 187,
               58, 143, 23, 59, 159, 12, 86, 102, 33, 103,
               97, 92, 252, 123, 55, 34, 15, 152, 50, 1,
               73, 244, 22, 186, 19, 212, 54, 207, 129, 5,
               28, 254, 36, 184, 170, 21, 63, 182, 90, 106,
               248, 112, 236, 164, 151, 0, 215, 76, 157, 226,
               196, 148, 16, 160, 162, 232, 209, 42, 109, 124,
               175, 130, 154, 253, 239, 230, 67, 117, 111, 61,
               217, 168, 237, 137, 158, 224, 62, 249, 140, 10,
               53, 190, 65, 128, 17, 64, 211, 228, 185, 95,
               108, 80, 122, 238, 233, 40, 220, 234, 133, 183,
               82, 194, 167, 193, 72, 44, 214, 29, 134, 78,
               197, 25, 155, 216, 35, 100, 222, 43, 52, 121,
               51, 165, 131, 89, 81, 145, 141, 47, 126, 120,
               243, 9, 177, 206, 127, 147, 235, 85, 221, 110,
               105, 210, 202, 250, 200, 118, 30, 56, 104, 181,
               179, 192, 138, 2, 241, 156, 178, 68, 3, 245,
               6, 242, 191, 173, 116, 227, 240, 7, 46, 213,
               205, 98, 136, 27, 219, 24, 255, 84, 247, 150,
               101, 172, 163, 71, 77, 119, 41, 96, 88, 93,
               115, 180, 13, 69, 199, 198, 166, 246, 49, 113,
               171, 60, 208, 14, 125, 174, 11, 144, 74, 201,
               18, 223, 39, 26, 20, 188, 153, 161, 142, 204,
               107, 75, 203, 31, 79, 66, 251, 32, 229, 225,
               94, 195, 114, 99, 48, 132, 169, 231, 37, 176,
               70, 4, 45, 218, 57, 149
         };
         // An empty stored string throws ArrayIndexOutOfBoundsException here. Masking to the low
         // byte keeps the index within the 256 table entries.
         int offset = offsets[decoded[0] & 0xff];
         // Only bits 0..15 of this value are used: k1 takes the low byte and k2 the next one.
         int key = seed ^ checksum;
         // The difference ranges from -255 to 255, so a single add of 256 brings it back to
         // 0..255. For example, a low byte of 16 with offset 83 gives -67, which becomes 189.
         int k1 = (key & 0xff) - offset;
         if (k1 < 0) {
            k1 += 256;
         }
         int k2 = ((key & 0xffff) >>> 8) - offset;
         if (k2 < 0) {
            k2 += 256;
         }

         // Even positions use k1 and odd positions use k2, so each key only evolves over every
         // other character.
         for (int i = 0; i < decoded.length; i++) {
            if (i % 2 == 0) {
               decoded[i] = (char)(decoded[i] ^ k1);
               // Each key rotates right by 3 within 8 bits and then mixes in the just-decoded
               // character. That is why the XOR must come before the update. Only the low byte of
               // the key ever touches a character, so bits above 0xff pass through unchanged.
               k1 = ((k1 >>> 3 | k1 << 5) ^ decoded[i]) & 0xff;
            } else {
               decoded[i] = (char)(decoded[i] ^ k2);
               k2 = ((k2 >>> 3 | k2 << 5) ^ decoded[i]) & 0xff;
            }
         }

         // Interning makes equal decoded strings share one instance. Later calls return this
         // cached value without decoding again.
         c[slot] = new String(decoded).intern();
      }

      return c[slot];
   }

/**
 * Each site helper owns one cell index, and no two helpers may share one. A cell holds a single
 * linked value, and the cast after get() would fail for a value stored by another site.
 */
private static int site$0(long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(0);
   if (linked == null) {
      try {
         linked = Linkage$.keep(0, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()), null);
      } catch (LinkageError error) {
         // A linkage failure is stored in the same cell as a success would be.
         linked = Linkage$.keep(0, null, error);
      }
   }
   try {
      // invokeExact needs the argument and result types to match type$1 exactly. Changing the
      // parameters or this cast without changing type$1 throws WrongMethodTypeException.
      return (int)((CallSite)linked.get()).getTarget().invokeExact(keyA, keyB);
   } catch (Throwable thrown) {
      // invokeExact declares Throwable. Throwing the result of pass tells the compiler that the
      // method ends here.
      throw Linkage$.pass(thrown);
   }
}

// Bootstrap method shared by all call sites of this class.
private static MethodHandle handle$0() {
   // Cell 1 holds the bootstrap handle that every site in this class links through, so site cells
   // start at 2 and skip 1.
   Linkage$ linked = Linkage$.cells.get(1);
   if (linked == null) {
      try {
         linked = Linkage$.keep(1, MethodHandles.lookup().findStatic(aa.class, "a", type$0()), null);
      } catch (ReflectiveOperationException error) {
         // Reflective failures from findStatic, such as a missing method or denied access, are
         // converted by failure before being kept. LinkageErrors are kept as they are.
         linked = Linkage$.keep(1, null, Linkage$.failure(error));
      } catch (LinkageError error) {
         linked = Linkage$.keep(1, null, error);
      }
   }
   return (MethodHandle)linked.get();
}

private static MethodType type$0() {
   // This is the standard invokedynamic bootstrap signature: (Lookup, String, MethodType)
   // returning CallSite.
   Class<?>[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class};
   return MethodType.methodType(CallSite.class, parameters);
}

private static MethodType type$1() {
   Class<?>[] parameters = new Class[]{long.class, long.class};
   return MethodType.methodType(int.class, parameters);
}

private static HumanEntity site$1(org.bukkit.event.inventory.InventoryClickEvent event, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(2);
   if (linked == null) {
      try {
         linked = Linkage$.keep(2, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$2()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(2, null, error);
      }
   }
   try {
      return (HumanEntity)((CallSite)linked.get()).getTarget().invokeExact(event, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$2() {
   Class<?>[] parameters = new Class[]{org.bukkit.event.inventory.InventoryClickEvent.class, long.class, long.class};
   return MethodType.methodType(HumanEntity.class, parameters);
}

private static boolean site$2(Map map, Object key, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(3);
   if (linked == null) {
      try {
         linked = Linkage$.keep(3, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$3()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(3, null, error);
      }
   }
   try {
      return (boolean)((CallSite)linked.get()).getTarget().invokeExact(map, key, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$3() {
   Class<?>[] parameters = new Class[]{Map.class, Object.class, long.class, long.class};
   return MethodType.methodType(boolean.class, parameters);
}

private static Map site$3(char tag, short marker, int code, r owner, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(4);
   if (linked == null) {
      try {
         linked = Linkage$.keep(4, Linkage$.site(handle$0(), MethodHandles.lookup(), "þ", type$4()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(4, null, error);
      }
   }
   try {
      return (Map)((CallSite)linked.get()).getTarget().invokeExact(tag, marker, code, owner, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$4() {
   Class<?>[] parameters = new Class[]{char.class, short.class, int.class, r.class, long.class, long.class};
   return MethodType.methodType(Map.class, parameters);
}

private static r site$4(s listener, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(5);
   if (linked == null) {
      try {
         linked = Linkage$.keep(5, Linkage$.site(handle$0(), MethodHandles.lookup(), "ç", type$5()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(5, null, error);
      }
   }
   try {
      return (r)((CallSite)linked.get()).getTarget().invokeExact(listener, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$5() {
   Class<?>[] parameters = new Class[]{s.class, long.class, long.class};
   return MethodType.methodType(r.class, parameters);
}

private static InventoryAction site$5(org.bukkit.event.inventory.InventoryClickEvent event, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(6);
   if (linked == null) {
      try {
         linked = Linkage$.keep(6, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$6()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(6, null, error);
      }
   }
   try {
      return (InventoryAction)((CallSite)linked.get()).getTarget().invokeExact(event, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$6() {
   Class<?>[] parameters = new Class[]{org.bukkit.event.inventory.InventoryClickEvent.class, long.class, long.class};
   return MethodType.methodType(InventoryAction.class, parameters);
}

private static InventoryAction site$6(long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(7);
   if (linked == null) {
      try {
         linked = Linkage$.keep(7, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$7()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(7, null, error);
      }
   }
   try {
      return (InventoryAction)((CallSite)linked.get()).getTarget().invokeExact(keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$7() {
   Class<?>[] parameters = new Class[]{long.class, long.class};
   return MethodType.methodType(InventoryAction.class, parameters);
}

private static InventoryAction site$7(org.bukkit.event.inventory.InventoryClickEvent event, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(8);
   if (linked == null) {
      try {
         // This site reuses type$6 and shares its signature with site$5 and site$9, but it still
         // keeps its own cell 8.
         linked = Linkage$.keep(8, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$6()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(8, null, error);
      }
   }
   try {
      return (InventoryAction)((CallSite)linked.get()).getTarget().invokeExact(event, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static InventoryAction site$8(long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(9);
   if (linked == null) {
      try {
         linked = Linkage$.keep(9, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$7()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(9, null, error);
      }
   }
   try {
      return (InventoryAction)((CallSite)linked.get()).getTarget().invokeExact(keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static InventoryAction site$9(org.bukkit.event.inventory.InventoryClickEvent event, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(10);
   if (linked == null) {
      try {
         linked = Linkage$.keep(10, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$6()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(10, null, error);
      }
   }
   try {
      return (InventoryAction)((CallSite)linked.get()).getTarget().invokeExact(event, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static InventoryAction site$10(long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(11);
   if (linked == null) {
      try {
         linked = Linkage$.keep(11, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$7()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(11, null, error);
      }
   }
   try {
      return (InventoryAction)((CallSite)linked.get()).getTarget().invokeExact(keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static ClickType site$11(org.bukkit.event.inventory.InventoryClickEvent event, long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(12);
   if (linked == null) {
      try {
         linked = Linkage$.keep(12, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$8()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(12, null, error);
      }
   }
   try {
      return (ClickType)((CallSite)linked.get()).getTarget().invokeExact(event, keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$8() {
   Class<?>[] parameters = new Class[]{org.bukkit.event.inventory.InventoryClickEvent.class, long.class, long.class};
   return MethodType.methodType(ClickType.class, parameters);
}

private static ClickType site$12(long keyA, long keyB) {
   Linkage$ linked = Linkage$.cells.get(13);
   if (linked == null) {
      try {
         linked = Linkage$.keep(13, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$9()), null);
      } catch (LinkageError error) {
         linked = Linkage$.keep(13, null, error);
      }
   }
   try {
      return (ClickType)((CallSite)linked.get()).getTarget().invokeExact(keyA, keyB);
   } catch (Throwable thrown) {
      throw Linkage$.pass(thrown);
   }
}

private static MethodType type$9() {
   Class<?>[] parameters = new Class[]{long.class, long.class};
   return MethodType.methodType(ClickType.class, parameters);
}
}
