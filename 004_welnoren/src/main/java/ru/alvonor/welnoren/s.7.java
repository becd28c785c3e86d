package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

// Call-site helpers that link to a bootstrap handle once, cache the result,
// and invoke the linked target with typed arguments.
class s implements Listener {
   private static Stream site$105(Stream source, Predicate filter, long arg1, long arg2) {
      // The slot number is this method's suffix plus one (site$105 uses 106). The lookup and both
      // keep calls must name the same slot, or this site would read or overwrite another site's
      // link.
      Linkage$ linked = Linkage$.cells.get(106);
      if (linked == null) {
         try {
            // The cell is linked only when the lookup returns null. Later calls reuse the kept
            // result instead of calling the bootstrap handle again.
            linked = Linkage$.keep(106, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$15()), null);
         } catch (LinkageError error) {
            // A LinkageError does not leave this method. It goes to keep for the same slot, paired
            // with a null site in place of a linked one.
            linked = Linkage$.keep(106, null, error);
         }
      }

      try {
         // invokeExact needs the static argument types and the cast return type to match the
         // linked MethodType exactly. Widening a parameter to Object or dropping the (Stream) cast
         // compiles, but throws WrongMethodTypeException at run time.
         return (Stream)((CallSite)linked.get()).getTarget().invokeExact(source, filter, arg1, arg2);
      } catch (Throwable thrown) {
         // invokeExact is declared to throw Throwable, so everything is caught here. Throwing what
         // pass returns tells the compiler this path never falls through without a value.
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * site$106 and site$134 share type$16 and the name "j" but link separate slots, 107 and 135.
    * The same holds for site$105 and site$133 (type$15) and for site$107 and site$135 (type$17).
    */
   private static Stream site$106(List source, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(107);
      if (linked == null) {
         try {
            linked = Linkage$.keep(107, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$16()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(107, null, error);
         }
      }

      try {
         return (Stream)((CallSite)linked.get()).getTarget().invokeExact(source, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * The target takes index as int and count as short, in that order, followed by the char.
    * Swapping the int and short arguments breaks the exact match with type$17.
    */
   private static List site$107(t source, int index, short count, char flag, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(108);
      if (linked == null) {
         try {
            linked = Linkage$.keep(108, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$17()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(108, null, error);
         }
      }

      try {
         return (List)((CallSite)linked.get()).getTarget().invokeExact(source, index, count, flag, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Class site$108(q source, long arg1, long arg2, long arg3) {
      Linkage$ linked = Linkage$.cells.get(109);
      if (linked == null) {
         try {
            linked = Linkage$.keep(109, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$18()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(109, null, error);
         }
      }

      try {
         return (Class)((CallSite)linked.get()).getTarget().invokeExact(source, arg1, arg2, arg3);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * The char and Object sit between the longs. The call passes them in exactly this order because
    * type$46 fixes their positions.
    */
   private static void site$109(q target, long arg1, char flag, Object value, long arg2, long arg3) {
      Linkage$ linked = Linkage$.cells.get(110);
      if (linked == null) {
         try {
            linked = Linkage$.keep(110, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$46()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(110, null, error);
         }
      }

      // The target returns nothing, so it is invoked as a bare statement.
      try {
         ((CallSite)linked.get()).getTarget().invokeExact(target, arg1, flag, value, arg2, arg3);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static boolean site$110(t source, char flag, int index, int count, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(111);
      if (linked == null) {
         try {
            linked = Linkage$.keep(111, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$52()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(111, null, error);
         }
      }

      try {
         // Argument order here is flag, index, count, matching type$52's (t, char, int, int, long,
         // long).
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(source, flag, index, count, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * The exact shape of site$110: (t, char, int, int, long, long) returning primitive boolean.
    * Changing it means changing that call as well.
    */
   private static MethodType type$52() {
      Class<?>[] parameters = new Class[]{t.class, char.class, int.class, int.class, long.class, long.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static void site$111(Inventory inventory, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(112);
      if (linked == null) {
         try {
            linked = Linkage$.keep(112, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$53()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(112, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(inventory, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Returns void, which is why site$111 calls the target without a cast or assignment. Adding
    * either would no longer match.
    */
   private static MethodType type$53() {
      Class<?>[] parameters = new Class[]{Inventory.class, long.class, long.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static Inventory site$112(InventoryCloseEvent event, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(113);
      if (linked == null) {
         try {
            linked = Linkage$.keep(113, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$54()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(113, null, error);
         }
      }

      try {
         return (Inventory)((CallSite)linked.get()).getTarget().invokeExact(event, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Used by both site$112 and site$124, which link slots 113 and 125 to the same name and type.
    * Editing this type affects both.
    */
   private static MethodType type$54() {
      Class<?>[] parameters = new Class[]{InventoryCloseEvent.class, long.class, long.class};
      return MethodType.methodType(Inventory.class, parameters);
   }

   /**
    * site$113, site$116 and site$136 have identical signatures and all link with type$14. Each
    * keeps its own slot (114, 117, 137).
    */
   private static Object site$113(Map map, Object key, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(114);
      if (linked == null) {
         try {
            linked = Linkage$.keep(114, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(114, null, error);
         }
      }

      try {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(map, key, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * site$114, site$127 and site$130 are identical apart from their slots (115, 128, 131). All
    * three link with type$4 under the same name.
    */
   private static Map site$114(char flag, short small, int index, r holder, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(115);
      if (linked == null) {
         try {
            linked = Linkage$.keep(115, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(115, null, error);
         }
      }

      try {
         return (Map)((CallSite)linked.get()).getTarget().invokeExact(flag, small, index, holder, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * site$115, site$118, site$122, site$128 and site$131 share type$5 and one name, each in its
    * own slot. Every one receives an s and returns r.
    */
   private static r site$115(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(116);
      if (linked == null) {
         try {
            linked = Linkage$.keep(116, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(116, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Object site$116(Map map, Object key, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(117);
      if (linked == null) {
         try {
            linked = Linkage$.keep(117, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(117, null, error);
         }
      }

      try {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(map, key, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * This shape puts the r between the two shorts, unlike site$114, which takes char, short, int,
    * r. So it links with type$21 rather than type$4.
    */
   private static Map site$117(short small, r holder, int index, short small2, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(118);
      if (linked == null) {
         try {
            linked = Linkage$.keep(118, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$21()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(118, null, error);
         }
      }

      try {
         return (Map)((CallSite)linked.get()).getTarget().invokeExact(small, holder, index, small2, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static r site$118(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(119);
      if (linked == null) {
         try {
            linked = Linkage$.keep(119, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(119, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Parameter order is scheduler, plugin, task, then the two longs, matching the call in
    * site$119.
    */
   private static BukkitTask site$119(BukkitScheduler scheduler, Plugin plugin, Runnable task, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(120);
      if (linked == null) {
         try {
            linked = Linkage$.keep(120, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$55()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(120, null, error);
         }
      }

      try {
         return (BukkitTask)((CallSite)linked.get()).getTarget().invokeExact(scheduler, plugin, task, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$55() {
      // The two trailing longs are part of the linked type. The call must pass both, even though
      // this helper does nothing with them.
      Class<?>[] parameters = new Class[]{BukkitScheduler.class, Plugin.class, Runnable.class, long.class, long.class};
      return MethodType.methodType(BukkitTask.class, parameters);
   }

   /**
    * The two longs are the only arguments the target receives.
    */
   private static BukkitScheduler site$120(long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(121);
      if (linked == null) {
         try {
            linked = Linkage$.keep(121, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$56()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(121, null, error);
         }
      }

      try {
         return (BukkitScheduler)((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$56() {
      Class<?>[] parameters = new Class[]{long.class, long.class};
      return MethodType.methodType(BukkitScheduler.class, parameters);
   }

   /**
    * This site ends with three longs, not two. The call and type$57 must both carry all three.
    */
   private static Plugin site$121(short small, r holder, long arg1, long arg2, long arg3) {
      Linkage$ linked = Linkage$.cells.get(122);
      if (linked == null) {
         try {
            linked = Linkage$.keep(122, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$57()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(122, null, error);
         }
      }

      try {
         return (Plugin)((CallSite)linked.get()).getTarget().invokeExact(small, holder, arg1, arg2, arg3);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$57() {
      // The three trailing longs here match site$121's arg1, arg2 and arg3.
      Class<?>[] parameters = new Class[]{short.class, r.class, long.class, long.class, long.class};
      return MethodType.methodType(Plugin.class, parameters);
   }

   private static r site$122(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(123);
      if (linked == null) {
         try {
            linked = Linkage$.keep(123, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(123, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static InventoryView site$123(Player player, Inventory inventory, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(124);
      if (linked == null) {
         try {
            linked = Linkage$.keep(124, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$58()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(124, null, error);
         }
      }

      try {
         return (InventoryView)((CallSite)linked.get()).getTarget().invokeExact(player, inventory, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Player comes before Inventory, as in site$123's call.
    */
   private static MethodType type$58() {
      Class<?>[] parameters = new Class[]{Player.class, Inventory.class, long.class, long.class};
      return MethodType.methodType(InventoryView.class, parameters);
   }

   private static Inventory site$124(InventoryCloseEvent event, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(125);
      if (linked == null) {
         try {
            linked = Linkage$.keep(125, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$54()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(125, null, error);
         }
      }

      try {
         return (Inventory)((CallSite)linked.get()).getTarget().invokeExact(event, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static int site$125(long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(126);
      if (linked == null) {
         try {
            linked = Linkage$.keep(126, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(126, null, error);
         }
      }

      try {
         // The (int) cast asks for a primitive int. The linked type$1 must therefore return int,
         // not Integer, or the exact invoke fails.
         return (int)((CallSite)linked.get()).getTarget().invokeExact(arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Player site$126(PlayerQuitEvent event, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(127);
      if (linked == null) {
         try {
            linked = Linkage$.keep(127, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$59()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(127, null, error);
         }
      }

      try {
         return (Player)((CallSite)linked.get()).getTarget().invokeExact(event, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static MethodType type$59() {
      Class<?>[] parameters = new Class[]{PlayerQuitEvent.class, long.class, long.class};
      return MethodType.methodType(Player.class, parameters);
   }

   private static Map site$127(char flag, short small, int index, r holder, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(128);
      if (linked == null) {
         try {
            linked = Linkage$.keep(128, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(128, null, error);
         }
      }

      try {
         return (Map)((CallSite)linked.get()).getTarget().invokeExact(flag, small, index, holder, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static r site$128(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(129);
      if (linked == null) {
         try {
            linked = Linkage$.keep(129, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(129, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * Takes the same arguments as site$113 but returns primitive boolean, so it links with type$3
    * instead of type$14.
    */
   private static boolean site$129(Map map, Object key, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(130);
      if (linked == null) {
         try {
            linked = Linkage$.keep(130, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$3()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(130, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linked.get()).getTarget().invokeExact(map, key, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Map site$130(char flag, short small, int index, r holder, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(131);
      if (linked == null) {
         try {
            linked = Linkage$.keep(131, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(131, null, error);
         }
      }

      try {
         return (Map)((CallSite)linked.get()).getTarget().invokeExact(flag, small, index, holder, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static r site$131(s owner, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(132);
      if (linked == null) {
         try {
            linked = Linkage$.keep(132, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(132, null, error);
         }
      }

      try {
         return (r)((CallSite)linked.get()).getTarget().invokeExact(owner, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   /**
    * No value comes back. The Consumer is passed to the target and nothing is returned to the
    * caller.
    */
   private static void site$132(Stream source, Consumer action, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(133);
      if (linked == null) {
         try {
            linked = Linkage$.keep(133, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$45()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(133, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(source, action, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Stream site$133(Stream source, Predicate filter, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(134);
      if (linked == null) {
         try {
            linked = Linkage$.keep(134, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$15()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(134, null, error);
         }
      }

      try {
         return (Stream)((CallSite)linked.get()).getTarget().invokeExact(source, filter, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Stream site$134(List source, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(135);
      if (linked == null) {
         try {
            linked = Linkage$.keep(135, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$16()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(135, null, error);
         }
      }

      try {
         return (Stream)((CallSite)linked.get()).getTarget().invokeExact(source, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static List site$135(t source, int index, short count, char flag, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(136);
      if (linked == null) {
         try {
            linked = Linkage$.keep(136, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$17()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(136, null, error);
         }
      }

      try {
         return (List)((CallSite)linked.get()).getTarget().invokeExact(source, index, count, flag, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }

   private static Object site$136(Map map, Object key, long arg1, long arg2) {
      Linkage$ linked = Linkage$.cells.get(137);
      if (linked == null) {
         try {
            linked = Linkage$.keep(137, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
         } catch (LinkageError error) {
            linked = Linkage$.keep(137, null, error);
         }
      }

      try {
         return (Object)((CallSite)linked.get()).getTarget().invokeExact(map, key, arg1, arg2);
      } catch (Throwable thrown) {
         throw Linkage$.pass(thrown);
      }
   }
}
