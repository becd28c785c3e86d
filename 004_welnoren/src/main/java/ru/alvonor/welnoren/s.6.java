package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/**
 * Bukkit listener whose site$ methods each forward one call through a call site linked on first
 * use. Each method reads and writes a single cell of Linkage$.cells, always its own number plus
 * one, so site$72 uses cell 73 and site$104 uses cell 105.
 */
class s implements Listener {

    // Each call site is linked on first use and cached in Linkage$.cells, a failed link is cached as well.
    private static Stream site$72(List list, long key1, long key2) {
        // Cell indices must stay unique per method. If two methods shared one, a method could get
        // a target linked for another method type, and invokeExact would then reject the call.
        Linkage$ linked = Linkage$.cells.get(73);
        if (linked == null) {
            try {
                // Only LinkageError is caught. Any other exception from Linkage$.site propagates
                // to the caller with nothing stored in the cell, so the next call tries linking
                // again.
                linked = Linkage$.keep(73, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$16()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(73, null, error);
            }
        }
        // linked.get() sits inside this try, so whatever it throws is routed through
        // Linkage$.pass, just like a throwable from the target.
        try {
            // invokeExact needs the static type of this call to match the target's type exactly.
            // Both the argument types here and the (Stream) cast count, so dropping the cast or
            // widening an argument fails at run time with WrongMethodTypeException.
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(list, key1, key2);
        } catch (Throwable thrown) {
            // The throw ends the method for the compiler. The caller sees whatever Linkage$.pass
            // returns, in place of the raw throwable.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * site$73 and site$92 use the same name and type$17 but keep separate cells 74 and 93, so each
     * links its own call site.
     */
    private static List site$73(t target, int intArg, short shortArg, char charArg, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage$.keep(74, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$17()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(74, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(target, intArg, shortArg, charArg, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * site$74 and site$94 likewise share type$18 across cells 75 and 95.
     */
    private static Class site$74(q target, long longArg, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage$.keep(75, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$18()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(75, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(target, longArg, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * site$75, site$89 and site$104 all link "j" with type$45, into cells 76, 90 and 105, and none
     * reuses another's link.
     */
    private static void site$75(Stream stream, Consumer action, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(76);
        if (linked == null) {
            try {
                linked = Linkage$.keep(76, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$45()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(76, null, error);
            }
        }
        // With no cast, the call's return type is void, which matches Void.TYPE in type$45. Adding
        // a cast here would change the exact type.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(stream, action, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$76(q target, long longArg, char charArg, Object value, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(77);
        if (linked == null) {
            try {
                linked = Linkage$.keep(77, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$46()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(77, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, longArg, charArg, value, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * The argument is the boxed Integer, matching Integer.class in type$47, while the result is a
     * primitive int. Changing either side breaks the exact match.
     */
    private static int site$77(Integer boxed, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(78);
        if (linked == null) {
            try {
                linked = Linkage$.keep(78, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$47()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(78, null, error);
            }
        }
        try {
            // The (int) cast fixes the exact return type as int. A cast to Integer would not match
            // type$47.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(boxed, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$78(Inventory inventory, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(79);
        if (linked == null) {
            try {
                linked = Linkage$.keep(79, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$48()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(79, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(inventory, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Inventory site$79(InventoryView view, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(80);
        if (linked == null) {
            try {
                linked = Linkage$.keep(80, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$12()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(80, null, error);
            }
        }
        try {
            return (Inventory) ((CallSite) linked.get()).getTarget().invokeExact(view, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static InventoryView site$80(Player player, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(81);
        if (linked == null) {
            try {
                linked = Linkage$.keep(81, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$13()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(81, null, error);
            }
        }
        try {
            return (InventoryView) ((CallSite) linked.get()).getTarget().invokeExact(player, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$81(InventoryDragEvent event, boolean flag, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(82);
        if (linked == null) {
            try {
                linked = Linkage$.keep(82, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$49()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(82, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, flag, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * Only the two keys are passed here. This site links under "T" with type$1 rather than "j",
     * and site$96 links the same into cell 97.
     */
    private static int site$82(long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(83);
        if (linked == null) {
            try {
                linked = Linkage$.keep(83, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(83, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static HumanEntity site$83(InventoryOpenEvent event, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(84);
        if (linked == null) {
            try {
                linked = Linkage$.keep(84, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$50()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(84, null, error);
            }
        }
        try {
            return (HumanEntity) ((CallSite) linked.get()).getTarget().invokeExact(event, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * site$84, site$87, site$98 and site$101 link the same name and type$4 into cells 85, 88, 99
     * and 102. The argument order char, short, int, then the r instance must stay exactly as
     * type$4 expects.
     */
    private static Map site$84(char charArg, short shortArg, int intArg, r target, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(85);
        if (linked == null) {
            try {
                linked = Linkage$.keep(85, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(85, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(charArg, shortArg, intArg, target, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * site$85, site$88, site$99 and site$102 share type$5 across cells 86, 89, 100 and 103. Each
     * passes an s instance plus the keys.
     */
    private static r site$85(s listener, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(86);
        if (linked == null) {
            try {
                linked = Linkage$.keep(86, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(86, null, error);
            }
        }
        try {
            return (r) ((CallSite) linked.get()).getTarget().invokeExact(listener, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static boolean site$86(Map map, Object key, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(87);
        if (linked == null) {
            try {
                linked = Linkage$.keep(87, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$3()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(87, null, error);
            }
        }
        try {
            // The (boolean) cast must stay primitive to keep the exact match with the boolean
            // return in type$3.
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(map, key, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Map site$87(char charArg, short shortArg, int intArg, r target, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(88);
        if (linked == null) {
            try {
                linked = Linkage$.keep(88, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(88, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(charArg, shortArg, intArg, target, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static r site$88(s listener, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(89);
        if (linked == null) {
            try {
                linked = Linkage$.keep(89, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(89, null, error);
            }
        }
        try {
            return (r) ((CallSite) linked.get()).getTarget().invokeExact(listener, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$89(Stream stream, Consumer action, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(90);
        if (linked == null) {
            try {
                linked = Linkage$.keep(90, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$45()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(90, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(stream, action, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Stream site$90(Stream stream, Predicate filter, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(91);
        if (linked == null) {
            try {
                linked = Linkage$.keep(91, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$15()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(91, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, filter, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Stream site$91(List list, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(92);
        if (linked == null) {
            try {
                linked = Linkage$.keep(92, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$16()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(92, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(list, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static List site$92(t target, int intArg, short shortArg, char charArg, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(93);
        if (linked == null) {
            try {
                linked = Linkage$.keep(93, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$17()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(93, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(target, intArg, shortArg, charArg, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$93(Map map, Object key, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(94);
        if (linked == null) {
            try {
                linked = Linkage$.keep(94, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(94, null, error);
            }
        }
        try {
            // The (Object) cast is not redundant. It declares Object as the return type of this
            // invokeExact call, which must equal the linked type's return.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Class site$94(q target, long longArg, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(95);
        if (linked == null) {
            try {
                linked = Linkage$.keep(95, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$18()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(95, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(target, longArg, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$95(q target, long longArg, char charArg, Object value, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(96);
        if (linked == null) {
            try {
                linked = Linkage$.keep(96, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$46()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(96, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(target, longArg, charArg, value, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$96(long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(97);
        if (linked == null) {
            try {
                linked = Linkage$.keep(97, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(97, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static HumanEntity site$97(InventoryCloseEvent event, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(98);
        if (linked == null) {
            try {
                linked = Linkage$.keep(98, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$51()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(98, null, error);
            }
        }
        try {
            return (HumanEntity) ((CallSite) linked.get()).getTarget().invokeExact(event, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Map site$98(char charArg, short shortArg, int intArg, r target, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(99);
        if (linked == null) {
            try {
                linked = Linkage$.keep(99, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(99, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(charArg, shortArg, intArg, target, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static r site$99(s listener, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(100);
        if (linked == null) {
            try {
                linked = Linkage$.keep(100, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(100, null, error);
            }
        }
        try {
            return (r) ((CallSite) linked.get()).getTarget().invokeExact(listener, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static boolean site$100(Map map, Object key, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(101);
        if (linked == null) {
            try {
                linked = Linkage$.keep(101, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$3()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(101, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(map, key, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Map site$101(char charArg, short shortArg, int intArg, r target, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(102);
        if (linked == null) {
            try {
                linked = Linkage$.keep(102, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(102, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(charArg, shortArg, intArg, target, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static r site$102(s listener, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(103);
        if (linked == null) {
            try {
                linked = Linkage$.keep(103, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(103, null, error);
            }
        }
        try {
            return (r) ((CallSite) linked.get()).getTarget().invokeExact(listener, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Object site$103(Map map, Object key, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(104);
        if (linked == null) {
            try {
                linked = Linkage$.keep(104, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(104, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$104(Stream stream, Consumer action, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(105);
        if (linked == null) {
            try {
                linked = Linkage$.keep(105, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$45()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(105, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(stream, action, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * These factories run only while a cell is being linked, so building a fresh MethodType each
     * time adds nothing to a forwarded call. Each type ends with two Long.TYPE parameters for the
     * keys, which every site$ method passes last and unchanged.
     */
    private static MethodType type$45() {
        return MethodType.methodType(Void.TYPE, Stream.class, Consumer.class, Long.TYPE, Long.TYPE);
    }

    /**
     * Shared by site$76 and site$95. The parameter order q, long, char, Object matches their
     * declarations, and the two must change together.
     */
    private static MethodType type$46() {
        return MethodType.methodType(Void.TYPE, q.class, Long.TYPE, Character.TYPE, Object.class, Long.TYPE, Long.TYPE);
    }

    private static MethodType type$47() {
        return MethodType.methodType(Integer.TYPE, Integer.class, Long.TYPE, Long.TYPE);
    }

    private static MethodType type$48() {
        return MethodType.methodType(Integer.TYPE, Inventory.class, Long.TYPE, Long.TYPE);
    }

    /**
     * Boolean.TYPE matches site$81's primitive boolean flag. Boolean.class here would no longer
     * match the call.
     */
    private static MethodType type$49() {
        return MethodType.methodType(Void.TYPE, InventoryDragEvent.class, Boolean.TYPE, Long.TYPE, Long.TYPE);
    }

    /**
     * Open and close events need separate types, because InventoryOpenEvent and
     * InventoryCloseEvent are distinct parameter classes under invokeExact.
     */
    private static MethodType type$50() {
        return MethodType.methodType(HumanEntity.class, InventoryOpenEvent.class, Long.TYPE, Long.TYPE);
    }

    private static MethodType type$51() {
        return MethodType.methodType(HumanEntity.class, InventoryCloseEvent.class, Long.TYPE, Long.TYPE);
    }
}
