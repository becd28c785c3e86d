/*
 * A Bukkit event that carries an arrow and an item of type n, and whose constructor, getters and
 * handler lookups all work by calling linked call sites rather than reading fields directly. Each
 * public method packs its integer arguments into one 64-bit key, then hands that key and a fixed
 * long to a private helper. Each helper owns one slot of Linkage.cells, links its call site once
 * through the bootstrap handle cached in slot 1, and reuses it afterwards. The static block must
 * fill KEYS before any constructor or getter runs, because they all read it.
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

public class ArrowEvent extends Event {
   private Arrow arrow;
   private n item;
   private static final HandlerList HANDLERS;
   // Shift widths used to pack and unpack the call keys
   private static int[] KEYS;

   public ArrowEvent(long key, Arrow arrow, n item, int salt) {
      // Keeps salt in the low 32 bits and moves the low 32 bits of key into the high half, since
      // KEYS[0] is 32; with key 5 and salt 7 the result is 0x0000000500000007.
      key = (long)salt << KEYS[0] >>> KEYS[0] | key << KEYS[0];
      // The packed key goes to the slot-0 call site, and the result decides below whether the
      // counter is bumped.
      int flag = checkFlag(-6396640055518812232L, key) ? 1 : 0;
      storeArrow(this, arrow, -6403009298283506602L, key);
      storeItem(this, item, -6396751008071217131L, key);
      // The counter is read through slot 4 and written back through slot 5 with the same constant
      // and key, so those two sites work on the same pair.
      if (isSet(flag)) {
         int counter = readCounter(-6349752934091249660L, key);
         writeCounter(++counter, -6349752934091249660L, key);
      }
   }

   public Arrow getArrow(int high, short middle, char low) {
      // With KEYS {32, 48, 16}, high fills bits 63–32, middle bits 31–16 and low bits 15–0; the
      // shift up and back down clears the sign extension of middle, so middle -1 gives 0xFFFF
      // there, not a run of ones.
      long key = (long)high << KEYS[0] | (long)middle << KEYS[1] >>> KEYS[0] | (long)low << KEYS[1] >>> KEYS[1];
      return loadArrow(this, -1411450918310994148L, key);
   }

   public n getItem(long key, short salt) {
      // Shifts key up 16 bits and puts salt, stripped of its sign bits, in bits 15–0; the top 16
      // bits of the incoming key are lost.
      key = key << KEYS[2] | (long)salt << KEYS[1] >>> KEYS[1];
      return loadItem(this, 6115971762718106575L, key);
   }

   public Location getLocation(short high, short middle, int low) {
      // Packs high into bits 63–48, middle into bits 47–32 and low into bits 31–0, a different
      // layout from getArrow.
      long key = (long)high << KEYS[1] | (long)middle << KEYS[1] >>> KEYS[2] | (long)low << KEYS[0] >>> KEYS[0];
      long derived = key ^ 0x1e93a8ca9f9aL;
      // The XORed key is split into an int from bits 63–32, a short from bits 31–16 and a char
      // from bits 15–0, the order arrowOf expects; its Arrow is then handed to locationOf with the
      // unmodified key.
      return locationOf(arrowOf(this, (int)(derived >>> KEYS[0]), (short)((int)(derived << KEYS[0] >>> KEYS[1])), (char)((int)(derived << KEYS[1] >>> KEYS[1])), 8295777005084386280L, key), 8292757906599012500L, key);
   }

   public HandlerList getHandlers() {
      // Goes through the slot-10 call site, not the HANDLERS field.
      return ArrowEvent.handlers(-5977860481050228905L, 22715135995225L);
   }

   public static HandlerList getHandlerList() {
      return ArrowEvent.handlerList(6738071808980498399L, 65575642488273L);
   }

   private static void initKeys() {
      // These expressions give {32, 48, 16}, the shift widths the packing above relies on.
      KEYS = new int[]{133 + 56 - 145 + 135 ^ 71 + 71 - 139 + 144, 0xa2 ^ 0x92, 0xf7 ^ 0x81 ^ (0x79 ^ 0x1f)};
   }

   private static boolean isSet(int value) {
      return value != 0;
   }

   /**
    * Follows the same pattern as every helper below: on first use it links a call site into a
    * fixed slot, and if linking fails the LinkageError is stored in that slot so that later calls
    * throw the same error.
    */
   private static boolean checkFlag(long first, long second) {
      Linkage linked = Linkage.cells.get(0);
      if (linked == null) {
         try {
            linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00fa", MethodType.methodType(Boolean.TYPE, Long.TYPE, Long.TYPE)), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(0, null, error);
         }
      }
      try {
         // invokeExact needs the static argument and return types to match the MethodType given at
         // link time exactly; site has already checked that the target has that type.
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(first, second);
      } catch (Throwable thrown) {
         // Rethrows whatever the target threw, checked exceptions included, without wrapping it.
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Finds the static method a on aa by exact signature; that handle is used as the bootstrap for
    * every other slot.
    */
   private static MethodHandle bootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if (linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(aa.class, "a", MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class)), null);
         } catch (ReflectiveOperationException error) {
            // Turns the reflective exception into the matching LinkageError subclass, so it can be
            // cached and rethrown like the other failures.
            linked = Linkage.keep(1, null, Linkage.fail(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }
      return (MethodHandle)linked.get();
   }

   private static void storeArrow(ArrowEvent event, Arrow arrow, long first, long second) {
      Linkage linked = Linkage.cells.get(2);
      if (linked == null) {
         try {
            // Slots 2 and 3 share the name R but differ in the second parameter type, so each gets
            // its own call site.
            linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "R", MethodType.methodType(Void.TYPE, ArrowEvent.class, Arrow.class, Long.TYPE, Long.TYPE)), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(event, arrow, first, second);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void storeItem(ArrowEvent event, n item, long first, long second) {
      Linkage linked = Linkage.cells.get(3);
      if (linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "R", MethodType.methodType(Void.TYPE, ArrowEvent.class, n.class, Long.TYPE, Long.TYPE)), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(event, item, first, second);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static int readCounter(long first, long second) {
      Linkage linked = Linkage.cells.get(4);
      if (linked == null) {
         try {
            linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00fa", MethodType.methodType(Integer.TYPE, Long.TYPE, Long.TYPE)), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(4, null, error);
         }
      }
      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(first, second);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static void writeCounter(int value, long first, long second) {
      Linkage linked = Linkage.cells.get(5);
      if (linked == null) {
         try {
            // Takes the new counter value first, then the same constant and key that readCounter
            // used.
            linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "o", MethodType.methodType(Void.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE)), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(5, null, error);
         }
      }
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(value, first, second);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Arrow loadArrow(ArrowEvent event, long first, long second) {
      Linkage linked = Linkage.cells.get(6);
      if (linked == null) {
         try {
            // Slots 6 and 7 share one name and differ only in return type.
            linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00d0", MethodType.methodType(Arrow.class, ArrowEvent.class, Long.TYPE, Long.TYPE)), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(6, null, error);
         }
      }
      try {
         return (Arrow)((CallSite)linked.get()).getTarget().invokeExact(event, first, second);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static n loadItem(ArrowEvent event, long first, long second) {
      Linkage linked = Linkage.cells.get(7);
      if (linked == null) {
         try {
            linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00d0", MethodType.methodType(n.class, ArrowEvent.class, Long.TYPE, Long.TYPE)), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(7, null, error);
         }
      }
      try {
         return (n)((CallSite)linked.get()).getTarget().invokeExact(event, first, second);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static Location locationOf(Arrow arrow, long first, long second) {
      Linkage linked = Linkage.cells.get(8);
      if (linked == null) {
         try {
            linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00da", MethodType.methodType(Location.class, Arrow.class, Long.TYPE, Long.TYPE)), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(8, null, error);
         }
      }
      try {
         return (Location)((CallSite)linked.get()).getTarget().invokeExact(arrow, first, second);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * The three split parts travel with the constant and the key, giving six arguments in all.
    */
   private static Arrow arrowOf(ArrowEvent event, int high, short middle, char low, long first, long second) {
      Linkage linked = Linkage.cells.get(9);
      if (linked == null) {
         try {
            linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00da", MethodType.methodType(Arrow.class, ArrowEvent.class, Integer.TYPE, Short.TYPE, Character.TYPE, Long.TYPE, Long.TYPE)), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(9, null, error);
         }
      }
      try {
         return (Arrow)((CallSite)linked.get()).getTarget().invokeExact(event, high, middle, low, first, second);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static HandlerList handlers(long first, long second) {
      Linkage linked = Linkage.cells.get(10);
      if (linked == null) {
         try {
            linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00fa", MethodType.methodType(HandlerList.class, Long.TYPE, Long.TYPE)), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(10, null, error);
         }
      }
      try {
         return (HandlerList)((CallSite)linked.get()).getTarget().invokeExact(first, second);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static HandlerList handlerList(long first, long second) {
      Linkage linked = Linkage.cells.get(11);
      if (linked == null) {
         try {
            // Slot 11 asks for the same name and type as slot 10 but is linked and cached on its
            // own.
            linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00fa", MethodType.methodType(HandlerList.class, Long.TYPE, Long.TYPE)), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(11, null, error);
         }
      }
      try {
         return (HandlerList)((CallSite)linked.get()).getTarget().invokeExact(first, second);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   static {
      // Runs first, so that KEYS is set before any instance is built.
      initKeys();
      HANDLERS = new HandlerList();
   }

   // Caches each resolved call site (or its linkage failure) in its own cell
   private static final class Linkage {
      /**
       * Twelve slots, one for each helper from 0 to 11; a null entry means the slot has not been
       * linked yet.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(12);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet only succeeds on an empty slot, so when threads race the first result
         // wins and every caller gets back that same stored entry.
         cells.compareAndSet(cell, null, new Linkage(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            // A failed link is kept as an error, so each later use fails the same way and no
            // relink is tried.
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * arguments are the lookup, the name and the MethodType, in that order, which is why
       * arguments[2] is the type to check.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Throwable thrown) {
            // Errors pass through unchanged and other throwables are wrapped, so callers only ever
            // see Errors.
            if (thrown instanceof Error) {
               throw (Error)thrown;
            } else {
               throw new BootstrapMethodError(thrown);
            }
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            // Accepts only bootstraps that have at least two parameters, the first being a Lookup.
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               Object made = bootstrap.invokeWithArguments(arguments);
               // Passes the result through an identity handle for the class in arguments[2], which
               // casts it to that type or throws.
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(made);
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Throwable thrown) {
            if (thrown instanceof Error) {
               throw (Error)thrown;
            } else {
               throw new BootstrapMethodError(thrown);
            }
         }
      }

      static LinkageError fail(ReflectiveOperationException thrown) {
         // A LinkageError cause is returned as it is; otherwise the exception type picks
         // IllegalAccessError, NoSuchMethodError or NoSuchFieldError, falling back to
         // IncompatibleClassChangeError.
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            // Keeps the underlying cause if there is one, else the reflective exception itself, so
            // the stack trace is not lost.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The unchecked cast to the generic T lets a checked exception escape without being
         // declared; callers write throw pass(...) so the compiler knows the branch ends there.
         throw (T)thrown;
      }
   }
}
