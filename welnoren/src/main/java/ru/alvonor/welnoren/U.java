/*
 * A scheduled Bukkit task that checks an arrow on each run and fires events through the plugin
 * manager. Every access, whether to the arrow, its location or block, the handler, the plugin
 * manager or the task itself, goes through a private static helper. Each helper links a CallSite
 * once through the bootstrap method aa.a and caches it in one slot of the 23-slot array in
 * Linkage. run derives a flag from a key; when the flag is zero, several conditions are tried in
 * order. If any of them holds, a T event is fired and the task is finished; otherwise an S event
 * is fired. SHIFTS must be filled by the static initializer before run is used, and any Exception
 * in run leads to abortTask.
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

/**
 * Runs as a BukkitRunnable, so the scheduler calls run; each instance keeps its own arrow and
 * handler, while every linked call site lives in the static cells and is shared by all instances.
 */
class U extends BukkitRunnable {
   /**
    * Owner given to the constructor; it is package-visible, while b and c are private.
    */
   final d a;
   private final Arrow b;
   private final F c;
   /**
    * Shift widths filled once by initConstants; run reads indices 0 to 4, so the array must keep
    * at least five entries and be set before any run.
    */
   private static int[] SHIFTS;

   /**
    * Stores the three references as given; no null check is made here.
    */
   U(d owner, Arrow arrow, F handler) {
      this.a = owner;
      this.b = arrow;
      this.c = handler;
   }

   /**
    * Splits two keys derived from key into the numbers passed to the two event constructors,
    * decides whether this run finishes the task, and fires the matching events.
    */
   public void run() {
      // key is passed as the last argument to every linked helper, and each helper also gets its
      // own member constant, which is handed to the target unchanged.
      long key = 132919843206756L;
      long firstKey = key ^ 0x142ebaacda72L;
      // firstLong is firstKey without its low 8 bits, shifted down, and firstByte is just those
      // low 8 bits as 0 to 255; for firstKey 0x1234 they come out as 0x12 and 0x34.
      long firstLong = firstKey >>> SHIFTS[0];
      int firstByte = (int)(firstKey << SHIFTS[1] >>> SHIFTS[1]);
      // secondKey is cut into bits 48 to 63, bits 32 to 47 and bits 0 to 31; for
      // 0xAAAABBBBCCCCDDDD the three parts are 0xAAAA, 0xBBBB and 0xCCCCDDDD, and the first two
      // fit a char without loss.
      long secondKey = key ^ 0x7f1f9869da1eL;
      int secondHigh = (int)(secondKey >>> SHIFTS[2]);
      int secondMiddle = (int)(secondKey << SHIFTS[3] >>> SHIFTS[2]);
      int secondLow = (int)(secondKey << SHIFTS[4] >>> SHIFTS[4]);
      // The flag picks the branch below and also decides whether a finished run returns before the
      // S event.
      int flag = computeFlag(-5274124735339372564L, key);

      try {
         // Computed before the branch, so this check runs on every run, even when flag is non-zero
         // and its result goes unused.
         boolean dead = checkArrow(getArrow(this, -5268279561077087152L, key), -5273685554238153035L, key);
         boolean finished;
         // With flag zero the conditions are tried left to right and stop at the first true one:
         // checkArrow's result, a coordinate below 0.0, a non-null block, then the two remaining
         // arrow checks. Each condition fetches the arrow again through its own call site.
         if(isZero(flag)) {
            finished = dead
                  || !isNonNegative(compareDoubles(coordinateOf(getLocation(fetchArrow(this, -5268279561077087152L, key), -5262772771180092257L, key), -5287007411098308419L, key), 0.0))
                  || !isNull(getBlock(reloadArrow(this, -5268279561077087152L, key), -5264949211293353273L, key))
                  || checkArrowAgain(refetchArrow(this, -5268279561077087152L, key), -5314492043308654776L, key)
                  || checkArrowNext(resolveArrow(this, -5268279561077087152L, key), -5287097757657267012L, key);
         } else {
            // With a non-zero flag only the second arrow check decides
            finished = checkArrowAgain(reloadArrow(this, -5268279561077087152L, key), -5314492043308654776L, key);
         }

         if(finished) {
            // firstByte is narrowed to byte here, so values 128 to 255 turn negative; for example,
            // 0xF0 becomes -16.
            T finishEvent = new T(firstLong, loadArrow(this, -5268279561077087152L, key), getHandler(this, -5324352415906074592L, key), (byte)firstByte);
            // The event is fired before finishTask is reached, so a throw from firing skips
            // finishTask and goes to the catch below.
            fireEvent(getPluginManager(-5272500417983807549L, key), finishEvent, -5332092804816935486L, key);
            finishTask(this, -5263263682595416647L, key);
            // With a non-zero flag a finished run does not return here, so it also builds and
            // fires the S event below.
            if(isZero(flag)) {
               return;
            }
         }

         // Reached on every unfinished run and on finished runs with a non-zero flag; secondHigh
         // and secondMiddle become char, and secondLow stays an int.
         S tickEvent = new S((char)secondHigh, lookupArrow(this, -5268279561077087152L, key), (char)secondMiddle, secondLow, lookupHandler(this, -5324352415906074592L, key));
         fireSecondEvent(lookupPluginManager(-5272500417983807549L, key), tickEvent, -5332092804816935486L, key);
      } catch (Exception e) {
         // Linked in its own cell with the same name and type as finishTask; if this call throws
         // too, the exception leaves run.
         abortTask(this, -5263263682595416647L, key);
      }

   }

   /**
    * Called once from the static initializer; every width is below 64, so the long shifts in run
    * use them as written.
    */
   private static void initConstants() {
      SHIFTS = new int[5];
      SHIFTS[0] = 8;
      SHIFTS[1] = 56;
      SHIFTS[2] = 48;
      SHIFTS[3] = 16;
      SHIFTS[4] = 32;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Returns -1, 0 or 1. A NaN makes both tests false and yields 1, so a NaN coordinate counts as
    * not below zero; -0.0 equals 0.0 and yields 0.
    */
   private static int compareDoubles(double left, double right) {
      return left < right?-1:(left == right?0:1);
   }

   /**
    * Shows the pattern every helper follows: read its own cell, link on first use, then invoke.
    * Linking calls aa.a through Linkage.site with this class's lookup, a name and the exact
    * MethodType. A LinkageError, including the BootstrapMethodError that site wraps other failures
    * in, is stored instead of a site, so every later call rethrows it without linking again.
    */
   private static int computeFlag(long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(0);
      // Two threads may both see null and both link; keep stores only the first result, and both
      // go on with it.
      if(linked == null) {
         try {
            linked = U.Linkage.keep(0, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "T", flagType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(0, null, error);
         }
      }

      try {
         // invokeExact needs the call's static type to equal the target's; the (int) cast and the
         // two long arguments match flagType, which site already checked against the target.
         return (int)((CallSite)linked.get()).getTarget().invokeExact(member, key);
      } catch (Throwable thrown) {
         // pass rethrows thrown unchanged, checked or not; the throw keyword only tells the
         // compiler that this path ends.
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   /**
    * Called by every helper before it links, so a failure to find aa.a is stored once in cell 1
    * and then surfaces from every helper that has not linked yet.
    */
   private static MethodHandle bootstrapHandle() {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(1);
      if(linked == null) {
         try {
            // Looks up static a on aa with type (Lookup, String, MethodType) returning CallSite,
            // the shape that site later invokes it with.
            linked = U.Linkage.keep(1, MethodHandles.lookup().findStatic(aa.class, "a", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // failure turns the reflective exception into a LinkageError so that it can be stored
            // like the errors caught below.
            linked = U.Linkage.keep(1, null, U.Linkage.failure(error));
         } catch (LinkageError error) {
            linked = U.Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * Built again on each call; equal inputs give equal MethodTypes, so lookups and type checks see
    * the same type each time.
    */
   private static MethodType bootstrapType() {
      Class[] parameters = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class};
      return MethodType.methodType(CallSite.class, parameters);
   }

   /**
    * The (long, long) int type of the flag site; it must match the cast and arguments of
    * computeFlag's invokeExact.
    */
   private static MethodType flagType() {
      Class[] parameters = new Class[]{Long.TYPE, Long.TYPE};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Uses cell 2; checkArrowAgain and checkArrowNext link the same name and type in cells 10 and
    * 11, and each gets its own CallSite from aa.a.
    */
   private static boolean checkArrow(Arrow arrow, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(2);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(2, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", arrowCheckType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(2, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(arrow, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType arrowCheckType() {
      Class[] parameters = new Class[]{Arrow.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Cell 3; cells 4, 7, 9, 12, 13 and 18 repeat this name and type, so each arrow fetch in run
    * goes through a separately linked site.
    */
   private static Arrow getArrow(U task, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(3);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(3, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", arrowGetterType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(3, null, error);
         }
      }

      try {
         return (Arrow)((CallSite)linked.get()).getTarget().invokeExact(task, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType arrowGetterType() {
      Class[] parameters = new Class[]{U.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Arrow.class, parameters);
   }

   private static Arrow fetchArrow(U task, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(4);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(4, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", arrowGetterType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(4, null, error);
         }
      }

      try {
         return (Arrow)((CallSite)linked.get()).getTarget().invokeExact(task, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   /**
    * Gives the double that run compares with 0.0; only a negative result ends the run there.
    */
   private static double coordinateOf(Location location, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(5);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(5, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", coordinateType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(5, null, error);
         }
      }

      try {
         return (double)((CallSite)linked.get()).getTarget().invokeExact(location, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType coordinateType() {
      Class[] parameters = new Class[]{Location.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Double.TYPE, parameters);
   }

   /**
    * Supplies the Location that coordinateOf reads; the two are linked separately, in cells 6 and
    * 5.
    */
   private static Location getLocation(Arrow arrow, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(6);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(6, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", locationType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(6, null, error);
         }
      }

      try {
         return (Location)((CallSite)linked.get()).getTarget().invokeExact(arrow, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType locationType() {
      Class[] parameters = new Class[]{Arrow.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Location.class, parameters);
   }

   private static Arrow reloadArrow(U task, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(7);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(7, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", arrowGetterType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(7, null, error);
         }
      }

      try {
         return (Arrow)((CallSite)linked.get()).getTarget().invokeExact(task, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   /**
    * In the zero-flag branch a null result lets run go on, while any non-null Block finishes it.
    */
   private static Block getBlock(Arrow arrow, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(8);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(8, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", blockType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(8, null, error);
         }
      }

      try {
         return (Block)((CallSite)linked.get()).getTarget().invokeExact(arrow, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType blockType() {
      Class[] parameters = new Class[]{Arrow.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Block.class, parameters);
   }

   private static Arrow refetchArrow(U task, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(9);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(9, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", arrowGetterType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(9, null, error);
         }
      }

      try {
         return (Arrow)((CallSite)linked.get()).getTarget().invokeExact(task, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   /**
    * Used in both branches of run through the same cell 10: inside the zero-flag chain and alone
    * when the flag is non-zero.
    */
   private static boolean checkArrowAgain(Arrow arrow, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(10);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(10, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", arrowCheckType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(10, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(arrow, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   /**
    * Last condition of the zero-flag chain, reached only when every earlier one is false.
    */
   private static boolean checkArrowNext(Arrow arrow, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(11);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(11, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", arrowCheckType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(11, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(arrow, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static Arrow resolveArrow(U task, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(12);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(12, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", arrowGetterType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(12, null, error);
         }
      }

      try {
         return (Arrow)((CallSite)linked.get()).getTarget().invokeExact(task, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static Arrow loadArrow(U task, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(13);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(13, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", arrowGetterType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(13, null, error);
         }
      }

      try {
         return (Arrow)((CallSite)linked.get()).getTarget().invokeExact(task, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   /**
    * Supplies the F passed to the T event; lookupHandler links the same name and type in cell 19
    * for the S event.
    */
   private static F getHandler(U task, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(14);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(14, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", handlerType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(14, null, error);
         }
      }

      try {
         return (F)((CallSite)linked.get()).getTarget().invokeExact(task, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType handlerType() {
      Class[] parameters = new Class[]{U.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(F.class, parameters);
   }

   /**
    * fireEventType returns void, so invokeExact stands as a statement with no cast; using its
    * result would change the call type and fail at invokeExact.
    */
   private static void fireEvent(PluginManager manager, Event event, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(15);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(15, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", fireEventType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(15, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(manager, event, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType fireEventType() {
      Class[] parameters = new Class[]{PluginManager.class, Event.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Linked under a name no other helper uses, and it takes only the two longs, with no object
    * argument.
    */
   private static PluginManager getPluginManager(long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(16);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(16, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00fe", pluginManagerType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(16, null, error);
         }
      }

      try {
         return (PluginManager)((CallSite)linked.get()).getTarget().invokeExact(member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType pluginManagerType() {
      Class[] parameters = new Class[]{Long.TYPE, Long.TYPE};
      return MethodType.methodType(PluginManager.class, parameters);
   }

   /**
    * Shares finishTaskType with abortTask; the two are linked in cells 17 and 22.
    */
   private static void finishTask(U task, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(17);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(17, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", finishTaskType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(17, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(task, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType finishTaskType() {
      Class[] parameters = new Class[]{U.class, Long.TYPE, Long.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Fetch for the S event, linked apart from the one in cell 13 used for the T event.
    */
   private static Arrow lookupArrow(U task, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(18);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(18, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", arrowGetterType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(18, null, error);
         }
      }

      try {
         return (Arrow)((CallSite)linked.get()).getTarget().invokeExact(task, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static F lookupHandler(U task, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(19);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(19, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", handlerType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(19, null, error);
         }
      }

      try {
         return (F)((CallSite)linked.get()).getTarget().invokeExact(task, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   /**
    * Same type as fireEvent but its own cell 20, so the two events go through separately linked
    * sites.
    */
   private static void fireSecondEvent(PluginManager manager, Event event, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(20);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(20, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", fireEventType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(20, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(manager, event, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   /**
    * Cell 21 for the S event; the same name and type as getPluginManager, linked again.
    */
   private static PluginManager lookupPluginManager(long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(21);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(21, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u00fe", pluginManagerType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(21, null, error);
         }
      }

      try {
         return (PluginManager)((CallSite)linked.get()).getTarget().invokeExact(member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static void abortTask(U task, long member, long key) {
      U.Linkage linked = (U.Linkage)U.Linkage.cells.get(22);
      if(linked == null) {
         try {
            linked = U.Linkage.keep(22, U.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "j", finishTaskType()), null);
         } catch (LinkageError error) {
            linked = U.Linkage.keep(22, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(task, member, key);
      } catch (Throwable thrown) {
         throw U.Linkage.<RuntimeException>pass(thrown);
      }
   }

   static {
      // Runs when U is initialized, before any instance exists, so run never sees SHIFTS unset.
      initConstants();
   }

   // Caches each call site, linked once through the bootstrap method aa.a, together with any linkage failure
   private static final class Linkage {
      /**
       * One slot per helper, indices 0 to 22; a new helper needs a free index and a larger array,
       * since index 23 is out of bounds.
       */
      static final AtomicReferenceArray cells = new AtomicReferenceArray(23);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet only fills an empty slot, and the slot's content is returned, so a thread
       * that lost the race gets the winner's Linkage, success or failure, and its own result is
       * dropped.
       */
      static U.Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new U.Linkage(value, error));
         return (U.Linkage)cells.get(cell);
      }

      /**
       * Rethrows the stored error on every call instead of trying to link again.
       */
      Object get() {
         if(this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * arguments are (lookup, name, type), so arguments[2] is the expected MethodType. The result
       * must be a CallSite whose target has exactly that type; Errors pass through, and anything
       * else is wrapped in BootstrapMethodError so that callers catching LinkageError can store
       * it.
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
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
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

      /**
       * A cause that is already a LinkageError is returned as is. Otherwise IllegalAccessException
       * becomes IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError,
       * NoSuchFieldException becomes NoSuchFieldError, and anything else becomes
       * IncompatibleClassChangeError, keeping the message; the new error's cause is the original
       * cause, or the exception itself when there is none.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if(thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            Object error = new IncompatibleClassChangeError(thrown.getMessage());
            if(thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            ((LinkageError)error).initCause(thrown.getCause() == null?thrown:thrown.getCause());
            return (LinkageError)error;
         }
      }

      /**
       * T is erased, so the cast does nothing at runtime and thrown leaves unchanged; callers
       * choose RuntimeException so no throws clause is needed, and the return type lets them write
       * throw pass(...).
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
