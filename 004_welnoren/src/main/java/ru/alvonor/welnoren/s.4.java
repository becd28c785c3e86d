package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * Listener whose members each wrap one dynamically linked call. Every site$ method has the same
 * shape: read its cell, link once if the cell is empty, then invoke the linked target with exactly
 * the declared argument types.
 */
class s implements Listener {

    // Each site$ method links its call site once, caches it in its own cell and then invokes the target.
    private static void site$13(InventoryClickEvent event, boolean flag, long key1, long key2) {
        // The cell index is always one higher than the method suffix: site$13 uses 14, site$14
        // uses 15, up to site$41 using 42. Keep this pairing when adding or moving a site, because
        // two methods sharing one index would reuse each other's linked target and type.
        Linkage$ linked = Linkage$.cells.get(14);
        // Null means this site has not been linked yet. Two threads can both see null and both
        // link; each then carries on with whatever keep returns to it.
        if (linked == null) {
            try {
                linked = Linkage$.keep(14, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$10()), null);
            } catch (LinkageError error) {
                // A LinkageError is not thrown from here. It is handed to keep along with a null
                // site, and the failure surfaces only through linked.get() below.
                linked = Linkage$.keep(14, null, error);
            }
        }
        // invokeExact demands that the static argument types, in order, equal type$10 exactly:
        // InventoryClickEvent, boolean, long, long, returning void. Widening an argument, such as
        // passing an int where a long is declared, raises WrongMethodTypeException instead of
        // converting.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, flag, key1, key2);
        } catch (Throwable thrown) {
            // Every Throwable, checked or unchecked, goes through pass. The leading throw lets the
            // compiler see that this branch never falls through, so no return is needed after the
            // try.
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * This parameter list and the void result must stay in step with the invokeExact call in
     * site$13. Reordering either one breaks the exact match.
     */
    private static MethodType type$10() {
        Class<?>[] parameters = {InventoryClickEvent.class, boolean.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Inventory site$14(InventoryClickEvent event, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage$.keep(15, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$11()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(15, null, error);
            }
        }
        try {
            // The cast to Inventory belongs to the call's type. Without it the expected return
            // would be Object, which no longer matches type$11.
            return (Inventory) ((CallSite) linked.get()).getTarget().invokeExact(event, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    /**
     * type$11 and type$22 take the same parameters and differ only in return type, Inventory
     * versus ItemStack. Each must stay paired with its own site.
     */
    private static MethodType type$11() {
        Class<?>[] parameters = {InventoryClickEvent.class, long.class, long.class};
        return MethodType.methodType(Inventory.class, parameters);
    }

    private static Inventory site$15(InventoryView view, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage$.keep(16, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$12()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(16, null, error);
            }
        }
        try {
            return (Inventory) ((CallSite) linked.get()).getTarget().invokeExact(view, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$12() {
        Class<?>[] parameters = {InventoryView.class, long.class, long.class};
        return MethodType.methodType(Inventory.class, parameters);
    }

    private static InventoryView site$16(Player player, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage$.keep(17, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$13()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(17, null, error);
            }
        }
        try {
            return (InventoryView) ((CallSite) linked.get()).getTarget().invokeExact(player, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$13() {
        Class<?>[] parameters = {Player.class, long.class, long.class};
        return MethodType.methodType(InventoryView.class, parameters);
    }

    private static Object site$17(Map map, Object key, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage$.keep(18, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(18, null, error);
            }
        }
        try {
            // The (Object) cast looks redundant, but it fixes the symbolic return type to Object,
            // which type$14 requires.
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$14() {
        Class<?>[] parameters = {Map.class, Object.class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Map site$18(char letter, short number, int index, r holder, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage$.keep(19, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(19, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(letter, number, index, holder, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static r site$19(s listener, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage$.keep(20, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(20, null, error);
            }
        }
        try {
            return (r) ((CallSite) linked.get()).getTarget().invokeExact(listener, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Stream site$20(Stream stream, Predicate filter, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage$.keep(21, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$15()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(21, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, filter, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$15() {
        Class<?>[] parameters = {Stream.class, Predicate.class, long.class, long.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static Stream site$21(List list, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage$.keep(22, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$16()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(22, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(list, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$16() {
        Class<?>[] parameters = {List.class, long.class, long.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static List site$22(t holder, int index, short number, char letter, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage$.keep(23, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$17()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(23, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(holder, index, number, letter, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$17() {
        Class<?>[] parameters = {t.class, int.class, short.class, char.class, long.class, long.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Unlike most sites, this one passes three trailing longs, so type$18 must list all three
     * after q.
     */
    private static Class site$23(q holder, long key1, long key2, long key3) {
        Linkage$ linked = Linkage$.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage$.keep(24, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$18()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(24, null, error);
            }
        }
        // The Class cast is required so the expected return is Class, matching type$18.
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(holder, key1, key2, key3);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$18() {
        Class<?>[] parameters = {q.class, long.class, long.class, long.class};
        return MethodType.methodType(Class.class, parameters);
    }

    /**
     * Optional and Consumer stay raw here, which matches type$19, since generics do not affect the
     * method type.
     */
    private static void site$24(Optional optional, Consumer action, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage$.keep(25, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$19()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(optional, action, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$19() {
        Class<?>[] parameters = {Optional.class, Consumer.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Optional site$25(v holder, long value, ItemStack item, short number, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage$.keep(26, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$20()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(26, null, error);
            }
        }
        try {
            return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(holder, value, item, number, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$20() {
        Class<?>[] parameters = {v.class, long.class, ItemStack.class, short.class, long.class, long.class};
        return MethodType.methodType(Optional.class, parameters);
    }

    private static Object site$26(Map map, Object key, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(27);
        if (linked == null) {
            try {
                // Same type$14 as site$17, but cell 27 instead of 18, so the two calls are linked
                // independently.
                linked = Linkage$.keep(27, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(27, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, key, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static Map site$27(short number, r holder, int index, short other, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage$.keep(28, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$21()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(28, null, error);
            }
        }
        try {
            return (Map) ((CallSite) linked.get()).getTarget().invokeExact(number, holder, index, other, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$21() {
        Class<?>[] parameters = {short.class, r.class, int.class, short.class, long.class, long.class};
        return MethodType.methodType(Map.class, parameters);
    }

    private static r site$28(s listener, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage$.keep(29, Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(29, null, error);
            }
        }
        try {
            return (r) ((CallSite) linked.get()).getTarget().invokeExact(listener, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static ItemStack site$29(InventoryClickEvent event, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage$.keep(30, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$22()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(30, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) linked.get()).getTarget().invokeExact(event, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$22() {
        Class<?>[] parameters = {InventoryClickEvent.class, long.class, long.class};
        return MethodType.methodType(ItemStack.class, parameters);
    }

    private static int site$30(long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage$.keep(31, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(31, null, error);
            }
        }
        // The (int) cast makes the exact return type int. Casting to Integer or Object would not
        // match type$1 and would fail at invocation.
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static void site$31(n holder, long value, char letter, InventoryClickEvent event, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage$.keep(32, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$23()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(32, null, error);
            }
        }
        // The arguments must follow type$23's order n, long, char, InventoryClickEvent, then the
        // two longs. Any reordering fails the exact match.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(holder, value, letter, event, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$23() {
        Class<?>[] parameters = {n.class, long.class, char.class, InventoryClickEvent.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Sound site$32(n holder, int index, short number, char letter, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage$.keep(33, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$24()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(33, null, error);
            }
        }
        try {
            // site$32 and site$35 have the same shape and both use type$24, but use cells 33 and
            // 36. Changing the type of one does not change the other.
            return (Sound) ((CallSite) linked.get()).getTarget().invokeExact(holder, index, number, letter, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$24() {
        Class<?>[] parameters = {n.class, int.class, short.class, char.class, long.class, long.class};
        return MethodType.methodType(Sound.class, parameters);
    }

    private static void site$33(Player player, Location location, Sound sound, float volume, float pitch, long key1,
            long key2) {
        Linkage$ linked = Linkage$.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage$.keep(34, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$25()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(34, null, error);
            }
        }
        // volume and pitch are declared float so the symbolic type matches type$25. Passing double
        // values here would not match.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, location, sound, volume, pitch, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$25() {
        Class<?>[] parameters = {Player.class, Location.class, Sound.class, float.class, float.class, long.class,
                long.class};
        // This list contains seven parameter types, five leading arguments and two longs. It must
        // stay the same length and order as the call in site$33.
        return MethodType.methodType(void.class, parameters);
    }

    private static Location site$34(Player player, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage$.keep(35, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$26()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(35, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(player, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$26() {
        Class<?>[] parameters = {Player.class, long.class, long.class};
        return MethodType.methodType(Location.class, parameters);
    }

    private static Sound site$35(n holder, int index, short number, char letter, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage$.keep(36, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$24()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(36, null, error);
            }
        }
        try {
            return (Sound) ((CallSite) linked.get()).getTarget().invokeExact(holder, index, number, letter, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static List site$36(n holder, short number, long key1, long key2, long key3) {
        Linkage$ linked = Linkage$.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage$.keep(37, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$27()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(37, null, error);
            }
        }
        // site$36 and site$38 share type$27 with three trailing longs, but use separate cells 37
        // and 39.
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(holder, number, key1, key2, key3);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$27() {
        Class<?>[] parameters = {n.class, short.class, long.class, long.class, long.class};
        return MethodType.methodType(List.class, parameters);
    }

    private static void site$37(List list, Consumer action, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage$.keep(38, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$28()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(38, null, error);
            }
        }
        // The List and Consumer parameters fix the symbolic types. Declaring a narrower List
        // subtype in the signature would change the call type away from type$28.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(list, action, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$28() {
        Class<?>[] parameters = {List.class, Consumer.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static List site$38(n holder, short number, long key1, long key2, long key3) {
        Linkage$ linked = Linkage$.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage$.keep(39, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$27()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(39, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(holder, number, key1, key2, key3);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static int site$39(long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(40);
        if (linked == null) {
            try {
                // Same name "T" and type$1 as site$30, but cell 40. Both return int and take only
                // the two longs.
                linked = Linkage$.keep(40, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(40, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static String site$40(String text, CharSequence target, CharSequence replacement, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage$.keep(41, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$29()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(41, null, error);
            }
        }
        // target and replacement are declared CharSequence, so that is their static type at the
        // call, as type$29 expects. Narrowing them to String in this signature would break the
        // exact match even though the values passed could be the same.
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text, target, replacement, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }

    private static MethodType type$29() {
        Class<?>[] parameters = {String.class, CharSequence.class, CharSequence.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String site$41(Player player, long key1, long key2) {
        Linkage$ linked = Linkage$.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage$.keep(42, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$30()), null);
            } catch (LinkageError error) {
                linked = Linkage$.keep(42, null, error);
            }
        }
        // Returns String for a Player argument. type$30 must declare Player, long, long with a
        // String result for this call to link and invoke.
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(player, key1, key2);
        } catch (Throwable thrown) {
            throw Linkage$.pass(thrown);
        }
    }
}
