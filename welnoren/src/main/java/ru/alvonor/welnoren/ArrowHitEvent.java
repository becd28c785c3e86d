/*
 * Defines a Bukkit event that carries an arrow and its ArrowData, and routes every read, write and
 * handler-list lookup through lazily linked call sites rather than direct code. Each private
 * static helper owns one slot of LinkageCell.cells. On first use it builds a CallSite by running
 * the bootstrap method found on IndyStringDecoder with a name and MethodType, then caches that
 * site or the LinkageError that linking raised. Later calls reuse the cached result. Public
 * members split a 64-bit key over odd-typed parameters, rebuild it with shifts and masks, and pass
 * it with a fixed id constant to the helper.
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

@SuppressWarnings("all")
public class ArrowHitEvent extends Event {
   private Arrow arrow;
   private ArrowData source;
   private static final HandlerList handlers = new HandlerList();
   public static boolean enabled;


   /**
    * The key parts arrive split across an int, a byte and an int, in a non-adjacent order, and the
    * constructor reassembles them before any helper runs.
    */
   public ArrowHitEvent(int keyHigh, Arrow arrow, ArrowData source, byte keyMid, int keyLow) {
      super();
      // keyHigh fills bits 63..32, only the low 8 bits of keyMid land in bits 31..24, and only the
      // low 24 bits of keyLow fill bits 23..0. For example, keyHigh=1, keyMid=2 and keyLow=3 give
      // 0x0000000102000003, and keyLow=-1 contributes 0xFFFFFF.
      long key = (long)keyHigh << 32 | ((long)keyMid << 56) >>> 32 | ((long)keyLow << 40) >>> 40;
      // The flag is read before either setter runs, so whatever decides it cannot depend on this
      // event's arrow or source.
      boolean flag = readFlag(8165676539890148993L, key);
      setArrow(this, arrow, 8170071778678207881L, key);
      setSource(this, source, 8167723159134710970L, key);
      // The read and write use the same id and key, so they address one counter; an int at
      // Integer.MAX_VALUE wraps to Integer.MIN_VALUE after the +1.
      if(flag) {
         int count = readCount(8195510334216828131L, key);
         count = count + 1;
         writeCount(count, 8195510334216828131L, key);
      }

   }

   public Arrow findArrow(char keyHigh, int keyMid, int keyLow) {
      // The char fills bits 63..48, the low 32 bits of keyMid fill bits 47..16, and the low 16
      // bits of keyLow fill bits 15..0, so keyHigh=1, keyMid=2 and keyLow=3 give
      // 0x0001000000020003.
      return getArrow(this, 3909581422061597353L, ((long)keyHigh << 48 | ((long)keyMid << 32) >>> 16 | ((long)keyLow << 48) >>> 48));
   }

   public ArrowData findSource(long keyHigh, short keyLow) {
      // Only the low 16 bits of keyLow are kept, and the top 16 bits of keyHigh are shifted out.
      // For example, keyHigh=0x10 and keyLow=-1 give 0x10FFFF.
      return getSource(this, 2422316912199728254L, (keyHigh << 16 | ((long)keyLow << 48) >>> 48));
   }

   public Location computeLocation(long keyHigh, byte keyLow) {
      // The shifts are left-associative, so only the low 8 bits of keyLow survive. For example,
      // keyHigh=0x10 and keyLow=-1 give 0x10FF.
      long key = keyHigh << 8 | (long)keyLow << 56 >>> 56;
      // After the XOR mask, the value is cut into the same char/int/int layout that findArrow
      // packs: bits 63..48 as a char, bits 47..16 as an int and bits 15..0 as an int.
      long mixed = key ^ 0x5534eefca858L;
      // The arrow produced by the first call site becomes the input of the second, and both calls
      // share the same reassembled key.
      return toLocation(resolveArrow(this, (char)((int)(mixed >>> 48)), (int)(mixed << 16 >>> 32), (int)(mixed << 48 >>> 48), -7051718621097168610L, key), -7020379717167803739L, key);
   }

   /**
    * Bukkit requires both this instance method and the static getHandlerList. Here both go through
    * call sites in separate slots that have the same name and type.
    */
   public HandlerList getHandlers() {
      return handlersOf(4327412500192045717L, 99232980090037L);
   }

   public static HandlerList getHandlerList() {
      return handlerListOf(-1847777644534828864L, 58239984658144L);
   }

   /**
    * Slot 0. If the slot is empty, this links a site named "b" of type (long,long)boolean, and any
    * LinkageError is cached in place of a site.
    */
   private static boolean readFlag(long id, long key) {
      ArrowHitEvent.LinkageCell linked = ArrowHitEvent.LinkageCell.cells.get(0);
      if(linked == null) {
         try {
            // If two threads link at once, both may build a site, but keep stores only the first.
            // Each thread then uses the stored cell, so the other site is discarded.
            linked = ArrowHitEvent.LinkageCell.keep(0, ArrowHitEvent.LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "b", flagType()), (LinkageError)null);
         } catch (LinkageError error) {
            linked = ArrowHitEvent.LinkageCell.keep(0, (Object)null, error);
         }
      }

      try {
         // The cast to boolean fixes the symbolic type that invokeExact checks, and this works
         // only because site has already verified that the target type equals flagType().
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(id, key);
      } catch (Throwable thrown) {
         // get() rethrows a cached LinkageError on every call, so a failed link is never retried
         // while the class stays loaded.
         throw ArrowHitEvent.LinkageCell.pass(thrown);
      }
   }

   /**
    * Slot 1 caches the bootstrap MethodHandle itself and not a CallSite; every helper fetches it
    * only while its own slot is still empty.
    */
   private static MethodHandle bootstrapHandle() {
      ArrowHitEvent.LinkageCell linked = ArrowHitEvent.LinkageCell.cells.get(1);
      if(linked == null) {
         try {
            linked = ArrowHitEvent.LinkageCell.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), (LinkageError)null);
         } catch (ReflectiveOperationException error) {
            // The reflective exception is converted into a LinkageError so it can be cached and
            // rethrown in the same way as the other slots.
            linked = ArrowHitEvent.LinkageCell.keep(1, (Object)null, ArrowHitEvent.LinkageCell.failure(error));
         } catch (LinkageError error) {
            linked = ArrowHitEvent.LinkageCell.keep(1, (Object)null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * This is the standard shape of an invokedynamic bootstrap: lookup, name and type in, CallSite
    * out.
    */
   private static MethodType bootstrapType() {
      Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   /**
    * Each of these type builders must match, exactly, the argument and return casts used at its
    * invokeExact call.
    */
   private static MethodType flagType() {
      Class[] parameters = new Class[]{Long.TYPE, Long.TYPE};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Slot 2 links a site named "k" that takes the event, the arrow, the id and the key.
    */
   private static void setArrow(ArrowHitEvent event, Arrow arrow, long id, long key) {
      ArrowHitEvent.LinkageCell linked = ArrowHitEvent.LinkageCell.cells.get(2);
      if(linked == null) {
         try {
            linked = ArrowHitEvent.LinkageCell.keep(2, ArrowHitEvent.LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "k", setArrowType()), (LinkageError)null);
         } catch (LinkageError error) {
            linked = ArrowHitEvent.LinkageCell.keep(2, (Object)null, error);
         }
      }

      // The explicit casts on each argument keep the invokeExact descriptor identical to
      // setArrowType().
      try {
         ((CallSite)linked.get()).getTarget().invokeExact((ArrowHitEvent)event, (Arrow)arrow, (long)id, (long)key);
      } catch (Throwable thrown) {
         throw ArrowHitEvent.LinkageCell.pass(thrown);
      }
   }

   private static MethodType setArrowType() {
      Class[] parameters = new Class[]{ArrowHitEvent.class, Arrow.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Slot 3 reuses the name "k" from slot 2, but with ArrowData in place of Arrow, so the two
    * cells hold separately linked sites.
    */
   private static void setSource(ArrowHitEvent event, ArrowData source, long id, long key) {
      ArrowHitEvent.LinkageCell linked = ArrowHitEvent.LinkageCell.cells.get(3);
      if(linked == null) {
         try {
            linked = ArrowHitEvent.LinkageCell.keep(3, ArrowHitEvent.LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "k", setSourceType()), (LinkageError)null);
         } catch (LinkageError error) {
            linked = ArrowHitEvent.LinkageCell.keep(3, (Object)null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact((ArrowHitEvent)event, (ArrowData)source, (long)id, (long)key);
      } catch (Throwable thrown) {
         throw ArrowHitEvent.LinkageCell.pass(thrown);
      }
   }

   private static MethodType setSourceType() {
      Class[] parameters = new Class[]{ArrowHitEvent.class, ArrowData.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Slot 4 links under "b" with an int result; it shares that name with slots 0, 10 and 11 and is
    * told apart only by its MethodType.
    */
   private static int readCount(long id, long key) {
      ArrowHitEvent.LinkageCell linked = ArrowHitEvent.LinkageCell.cells.get(4);
      if(linked == null) {
         try {
            linked = ArrowHitEvent.LinkageCell.keep(4, ArrowHitEvent.LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "b", readCountType()), (LinkageError)null);
         } catch (LinkageError error) {
            linked = ArrowHitEvent.LinkageCell.keep(4, (Object)null, error);
         }
      }

      try {
         return (int)((CallSite)linked.get()).getTarget().invokeExact(id, key);
      } catch (Throwable thrown) {
         throw ArrowHitEvent.LinkageCell.pass(thrown);
      }
   }

   private static MethodType readCountType() {
      Class[] parameters = new Class[]{Long.TYPE, Long.TYPE};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Slot 5 links under its own name with type (int,long,long)void, which is the shape of the
    * count write in the constructor.
    */
   private static void writeCount(int count, long id, long key) {
      ArrowHitEvent.LinkageCell linked = ArrowHitEvent.LinkageCell.cells.get(5);
      if(linked == null) {
         try {
            linked = ArrowHitEvent.LinkageCell.keep(5, ArrowHitEvent.LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e5", writeCountType()), (LinkageError)null);
         } catch (LinkageError error) {
            linked = ArrowHitEvent.LinkageCell.keep(5, (Object)null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact((int)count, (long)id, (long)key);
      } catch (Throwable thrown) {
         throw ArrowHitEvent.LinkageCell.pass(thrown);
      }
   }

   private static MethodType writeCountType() {
      Class[] parameters = new Class[]{Integer.TYPE, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Slots 6 and 7 both link under "Y" and differ only in their return type.
    */
   private static Arrow getArrow(ArrowHitEvent event, long id, long key) {
      ArrowHitEvent.LinkageCell linked = ArrowHitEvent.LinkageCell.cells.get(6);
      if(linked == null) {
         try {
            linked = ArrowHitEvent.LinkageCell.keep(6, ArrowHitEvent.LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "Y", getArrowType()), (LinkageError)null);
         } catch (LinkageError error) {
            linked = ArrowHitEvent.LinkageCell.keep(6, (Object)null, error);
         }
      }

      try {
         return (Arrow)((CallSite)linked.get()).getTarget().invokeExact((ArrowHitEvent)event, (long)id, (long)key);
      } catch (Throwable thrown) {
         throw ArrowHitEvent.LinkageCell.pass(thrown);
      }
   }

   private static MethodType getArrowType() {
      Class[] parameters = new Class[]{ArrowHitEvent.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Arrow.class, parameters);
   }

   private static ArrowData getSource(ArrowHitEvent event, long id, long key) {
      ArrowHitEvent.LinkageCell linked = ArrowHitEvent.LinkageCell.cells.get(7);
      if(linked == null) {
         try {
            linked = ArrowHitEvent.LinkageCell.keep(7, ArrowHitEvent.LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "Y", getSourceType()), (LinkageError)null);
         } catch (LinkageError error) {
            linked = ArrowHitEvent.LinkageCell.keep(7, (Object)null, error);
         }
      }

      try {
         return (ArrowData)((CallSite)linked.get()).getTarget().invokeExact((ArrowHitEvent)event, (long)id, (long)key);
      } catch (Throwable thrown) {
         throw ArrowHitEvent.LinkageCell.pass(thrown);
      }
   }

   private static MethodType getSourceType() {
      Class[] parameters = new Class[]{ArrowHitEvent.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(ArrowData.class, parameters);
   }

   /**
    * Slot 8 turns an Arrow into a Location; slot 9 uses the same name "M" with a six-argument
    * type.
    */
   private static Location toLocation(Arrow arrow, long id, long key) {
      ArrowHitEvent.LinkageCell linked = ArrowHitEvent.LinkageCell.cells.get(8);
      if(linked == null) {
         try {
            linked = ArrowHitEvent.LinkageCell.keep(8, ArrowHitEvent.LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "M", toLocationType()), (LinkageError)null);
         } catch (LinkageError error) {
            linked = ArrowHitEvent.LinkageCell.keep(8, (Object)null, error);
         }
      }

      try {
         return (Location)((CallSite)linked.get()).getTarget().invokeExact((Arrow)arrow, (long)id, (long)key);
      } catch (Throwable thrown) {
         throw ArrowHitEvent.LinkageCell.pass(thrown);
      }
   }

   private static MethodType toLocationType() {
      Class[] parameters = new Class[]{Arrow.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Location.class, parameters);
   }

   /**
    * The char and two ints here are the pieces that computeLocation cut out of its masked key, and
    * the full key is passed as well.
    */
   private static Arrow resolveArrow(ArrowHitEvent event, char keyHigh, int keyMid, int keyLow, long id, long key) {
      ArrowHitEvent.LinkageCell linked = ArrowHitEvent.LinkageCell.cells.get(9);
      if(linked == null) {
         try {
            linked = ArrowHitEvent.LinkageCell.keep(9, ArrowHitEvent.LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "M", resolveArrowType()), (LinkageError)null);
         } catch (LinkageError error) {
            linked = ArrowHitEvent.LinkageCell.keep(9, (Object)null, error);
         }
      }

      try {
         return (Arrow)((CallSite)linked.get()).getTarget().invokeExact((ArrowHitEvent)event, (char)keyHigh, (int)keyMid, (int)keyLow, (long)id, (long)key);
      } catch (Throwable thrown) {
         throw ArrowHitEvent.LinkageCell.pass(thrown);
      }
   }

   private static MethodType resolveArrowType() {
      Class[] parameters = new Class[]{ArrowHitEvent.class, Character.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Arrow.class, parameters);
   }

   /**
    * Slots 10 and 11 have the same name and type but are linked separately, so each calls the
    * bootstrap once.
    */
   private static HandlerList handlersOf(long id, long key) {
      ArrowHitEvent.LinkageCell linked = ArrowHitEvent.LinkageCell.cells.get(10);
      if(linked == null) {
         try {
            linked = ArrowHitEvent.LinkageCell.keep(10, ArrowHitEvent.LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "b", handlerListType()), (LinkageError)null);
         } catch (LinkageError error) {
            linked = ArrowHitEvent.LinkageCell.keep(10, (Object)null, error);
         }
      }

      try {
         return (HandlerList)((CallSite)linked.get()).getTarget().invokeExact(id, key);
      } catch (Throwable thrown) {
         throw ArrowHitEvent.LinkageCell.pass(thrown);
      }
   }

   private static MethodType handlerListType() {
      Class[] parameters = new Class[]{Long.TYPE, Long.TYPE};
      return MethodType.methodType(HandlerList.class, parameters);
   }

   private static HandlerList handlerListOf(long id, long key) {
      ArrowHitEvent.LinkageCell linked = ArrowHitEvent.LinkageCell.cells.get(11);
      if(linked == null) {
         try {
            linked = ArrowHitEvent.LinkageCell.keep(11, ArrowHitEvent.LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "b", handlerListType()), (LinkageError)null);
         } catch (LinkageError error) {
            linked = ArrowHitEvent.LinkageCell.keep(11, (Object)null, error);
         }
      }

      try {
         return (HandlerList)((CallSite)linked.get()).getTarget().invokeExact(id, key);
      } catch (Throwable thrown) {
         throw ArrowHitEvent.LinkageCell.pass(thrown);
      }
   }

   // Holds, per call-site slot, either the linked value or the error raised while linking it.
   private static final class LinkageCell {
      /**
       * The twelve entries match slots 0 through 11; an entry is null until first linked and is
       * never cleared after that.
       */
      static final AtomicReferenceArray<ArrowHitEvent.LinkageCell> cells = new AtomicReferenceArray(12);
      final Object value;
      final LinkageError error;

      LinkageCell(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet only fills an empty slot, so an existing cell, whether it holds a value or
       * an error, is kept. The return value is whatever ends up stored, which may not be the cell
       * built here.
       */
      static ArrowHitEvent.LinkageCell keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new ArrowHitEvent.LinkageCell(value, error));
         return (ArrowHitEvent.LinkageCell)cells.get(cell);
      }

      Object get() {
         if(this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * The arguments are lookup, name and MethodType, in the order the bootstrap expects, and
       * arguments[2] is the MethodType that the caller will use with invokeExact.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if(!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if(!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            // Errors pass through unchanged. Any other throwable, including the ClassCastException
            // and WrongMethodTypeException thrown above, becomes a BootstrapMethodError, which is
            // a LinkageError that the callers cache.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            // This accepts only bootstraps whose first parameter is a Lookup. The result is then
            // passed through an identity handle of the class in arguments[2], so invoke casts it
            // to that class.
            if(bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         // A LinkageError cause is returned as it is. Otherwise the exception type picks the
         // error: IllegalAccessException, NoSuchMethodException and NoSuchFieldException map to
         // their Error counterparts, and anything else maps to IncompatibleClassChangeError.
         if(thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            IncompatibleClassChangeError error = new IncompatibleClassChangeError(thrown.getMessage());
            if(thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            // The cause is the original exception's own cause if it has one, and the exception
            // itself otherwise.
            error.initCause((Throwable)(thrown.getCause() == null?thrown:thrown.getCause()));
            return error;
         }
      }

      // Rethrows any throwable without having to declare it.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The cast to T is erased, so the throwable is thrown unchanged. Callers write "throw
         // pass(...)" so that the compiler treats the catch block as ending abruptly, even though
         // this method never returns.
         throw (T)thrown;
      }
   }
}
