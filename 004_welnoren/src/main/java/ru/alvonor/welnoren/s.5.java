package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryDragEvent;
import org.bukkit.inventory.Inventory;

// Each site$ method links its call site on first use, caches it (or the linkage error)
// in Linkage$.cells and then invokes its target.
class s implements Listener {

	/**
	 * Parameter order and return class here must match the arguments and cast at whichever site
	 * links with this type, because the target is invoked with invokeExact.
	 */
	private static MethodType type$30() {
		Class<?>[] parameters = { Player.class, long.class, long.class };
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * The cell index is always one above the site number (site$42 reads cell 43). Each index must
	 * belong to exactly one site, because a second site reusing cell 43 would receive this call
	 * site and fail on its own argument types.
	 */
	private static boolean site$42(String a, String b, long m, long k) {
		Linkage$ linked = Linkage$.cells.get(43);
		// Two threads can both find the cell empty and both link it, since the shown code does not
		// serialize this. Linking therefore has to tolerate running twice for the same index.
		if (linked == null) {
			// MethodHandles.lookup() carries the access of class s, so Linkage$.site resolves with
			// this class's privileges. Moving a site method into another class changes what it can
			// reach.
			try {
				linked = Linkage$.keep(43,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$31()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(43, null, e);
			}
		}
		try {
			// invokeExact needs the static argument types and the (boolean) cast to match type$31
			// exactly: String, String, long, long returning boolean. Widening a parameter or
			// dropping the cast throws WrongMethodTypeException.
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b, m, k);
		} catch (Throwable t) {
			// invokeExact declares Throwable while this method declares no checked exceptions, so
			// every failure from the target leaves through Linkage$.pass.
			throw Linkage$.pass(t);
		}
	}

	/**
	 * Shared by site$42 and site$46, so editing this descriptor changes the expected signature of
	 * both sites at once.
	 */
	private static MethodType type$31() {
		Class<?>[] parameters = { String.class, String.class, long.class, long.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	private static boolean site$43(CommandSender p, String m, long t, long exp) {
		Linkage$ linked = Linkage$.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage$.keep(44,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$32()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(44, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p, m, t, exp);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static MethodType type$32() {
		Class<?>[] parameters = { CommandSender.class, String.class, long.class, long.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	private static String site$44(String m, long t, long exp) {
		Linkage$ linked = Linkage$.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage$.keep(45,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$33()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(45, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(m, t, exp);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	/**
	 * Shared by site$44, site$49 and site$52, which all pass String, long, long and cast the
	 * result to String.
	 */
	private static MethodType type$33() {
		Class<?>[] parameters = { String.class, long.class, long.class };
		return MethodType.methodType(String.class, parameters);
	}

	private static String[] site$45(String a, String b, long m, long k) {
		Linkage$ linked = Linkage$.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage$.keep(46,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$34()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(46, null, e);
			}
		}
		try {
			return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(a, b, m, k);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * Shared by site$45 and site$50. The return class is String[], so the (String[]) cast at those
	 * calls must stay.
	 */
	private static MethodType type$34() {
		Class<?>[] parameters = { String.class, String.class, long.class, long.class };
		return MethodType.methodType(String[].class, parameters);
	}

	private static boolean site$46(String a, String b, long m, long k) {
		Linkage$ linked = Linkage$.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage$.keep(47,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$31()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(47, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b, m, k);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static boolean site$47(CommandSender p, String m, long t, long exp) {
		Linkage$ linked = Linkage$.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage$.keep(48,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$32()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(48, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(p, m, t, exp);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static ConsoleCommandSender site$48(long m, long t) {
		Linkage$ linked = Linkage$.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage$.keep(49,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$35()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(49, null, e);
			}
		}
		try {
			return (ConsoleCommandSender) ((CallSite) linked.get()).getTarget().invokeExact(m, t);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static MethodType type$35() {
		Class<?>[] parameters = { long.class, long.class };
		return MethodType.methodType(ConsoleCommandSender.class, parameters);
	}

	private static String site$49(String m, long p, long k) {
		Linkage$ linked = Linkage$.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage$.keep(50,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$33()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(50, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(m, p, k);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static String[] site$50(String m, String c, long p, long k) {
		Linkage$ linked = Linkage$.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage$.keep(51,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$34()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(51, null, e);
			}
		}
		try {
			return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(m, c, p, k);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * The eight arguments must keep the order short, int, short, CommandSender, String, boolean,
	 * long, long given by type$36. A reordering that still compiles would be rejected by
	 * invokeExact.
	 */
	private static void site$51(short p, int t, short m, CommandSender s, String r, boolean x, long l, long c) {
		Linkage$ linked = Linkage$.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage$.keep(52,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$36()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(52, null, e);
			}
		}
		// The call is a bare statement, so invokeExact expects a void return, and the target
		// linked with type$36 must return void.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p, t, m, s, r, x, l, c);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static MethodType type$36() {
		Class<?>[] parameters = { short.class, int.class, short.class, CommandSender.class, String.class, boolean.class,
				long.class, long.class };
		return MethodType.methodType(void.class, parameters);
	}

	private static String site$52(String m, long p, long k) {
		Linkage$ linked = Linkage$.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage$.keep(53,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$33()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(53, null, e);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(m, p, k);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static boolean site$53(n e, byte t, int p, int l, long m, long k) {
		Linkage$ linked = Linkage$.cells.get(54);
		if (linked == null) {
			try {
				linked = Linkage$.keep(54,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$37()), null);
			} catch (LinkageError e2) {
				linked = Linkage$.keep(54, null, e2);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(e, t, p, l, m, k);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static MethodType type$37() {
		Class<?>[] parameters = { n.class, byte.class, int.class, int.class, long.class, long.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	private static void site$54(Player p, long c, long t) {
		Linkage$ linked = Linkage$.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage$.keep(55,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$38()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(55, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p, c, t);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	/**
	 * Shared by site$54 and site$56. Both call it as a statement, matching the void return.
	 */
	private static MethodType type$38() {
		Class<?>[] parameters = { Player.class, long.class, long.class };
		return MethodType.methodType(void.class, parameters);
	}

	private static Inventory site$55(t s, int k, Player p, int m, short a, long b, long c) {
		Linkage$ linked = Linkage$.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage$.keep(56,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$39()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(56, null, e);
			}
		}
		try {
			return (Inventory) ((CallSite) linked.get()).getTarget().invokeExact(s, k, p, m, a, b, c);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static MethodType type$39() {
		Class<?>[] parameters = { t.class, int.class, Player.class, int.class, short.class, long.class, long.class };
		return MethodType.methodType(Inventory.class, parameters);
	}

	private static void site$56(Player p, long c, long d) {
		Linkage$ linked = Linkage$.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage$.keep(57,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$38()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(57, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(p, c, d);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * This site links with type$10. That type must describe (InventoryClickEvent, boolean, long,
	 * long) returning void, because that is the type invokeExact presents here. site$58 relies on
	 * the same type.
	 */
	private static void site$57(InventoryClickEvent j, boolean c, long d, long e) {
		Linkage$ linked = Linkage$.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage$.keep(58,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$10()), null);
			} catch (LinkageError ex) {
				linked = Linkage$.keep(58, null, ex);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(j, c, d, e);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static void site$58(InventoryClickEvent n, boolean au, long a, long b) {
		Linkage$ linked = Linkage$.cells.get(59);
		if (linked == null) {
			try {
				linked = Linkage$.keep(59,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$10()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(59, null, e);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(n, au, a, b);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * Links name "T" with type$1. That type must be (long, long) returning int to satisfy the
	 * (int) cast below.
	 */
	private static int site$59(long a, long b) {
		Linkage$ linked = Linkage$.cells.get(60);
		if (linked == null) {
			try {
				linked = Linkage$.keep(60, Linkage$.site(handle$0(), MethodHandles.lookup(), "T", type$1()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(60, null, e);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static HumanEntity site$60(InventoryDragEvent d, long p, long t) {
		Linkage$ linked = Linkage$.cells.get(61);
		if (linked == null) {
			try {
				linked = Linkage$.keep(61,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$40()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(61, null, e);
			}
		}
		try {
			return (HumanEntity) ((CallSite) linked.get()).getTarget().invokeExact(d, p, t);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	/**
	 * Same parameters as type$42 but a different return class. invokeExact compares return types
	 * too, so the two cannot be merged.
	 */
	private static MethodType type$40() {
		Class<?>[] parameters = { InventoryDragEvent.class, long.class, long.class };
		return MethodType.methodType(HumanEntity.class, parameters);
	}

	/**
	 * site$61 and site$64 link the same name with type$4 but use separate cells 62 and 65, so each
	 * is linked and cached independently.
	 */
	private static Map site$61(char a, short b, int c, r d, long e, long f) {
		Linkage$ linked = Linkage$.cells.get(62);
		if (linked == null) {
			try {
				linked = Linkage$.keep(62,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
			} catch (LinkageError e2) {
				linked = Linkage$.keep(62, null, e2);
			}
		}
		try {
			return (Map) ((CallSite) linked.get()).getTarget().invokeExact(a, b, c, d, e, f);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * Links with type$5, which must be (s, long, long) returning r. The first parameter is this
	 * class's own type.
	 */
	private static r site$62(s s, long c, long m) {
		Linkage$ linked = Linkage$.cells.get(63);
		if (linked == null) {
			try {
				linked = Linkage$.keep(63,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(63, null, e);
			}
		}
		try {
			return (r) ((CallSite) linked.get()).getTarget().invokeExact(s, c, m);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * type$3 must be (Map, Object, long, long) returning boolean. Raw Map erases to Map.class, so
	 * the descriptor cannot name an implementation class.
	 */
	private static boolean site$63(Map m, Object k, long a, long b) {
		Linkage$ linked = Linkage$.cells.get(64);
		if (linked == null) {
			try {
				linked = Linkage$.keep(64,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$3()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(64, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(m, k, a, b);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static Map site$64(char a, short b, int c, r d, long e, long f) {
		Linkage$ linked = Linkage$.cells.get(65);
		if (linked == null) {
			try {
				linked = Linkage$.keep(65,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00fe", type$4()), null);
			} catch (LinkageError e2) {
				linked = Linkage$.keep(65, null, e2);
			}
		}
		try {
			return (Map) ((CallSite) linked.get()).getTarget().invokeExact(a, b, c, d, e, f);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static r site$65(s s, long m, long i) {
		Linkage$ linked = Linkage$.cells.get(66);
		if (linked == null) {
			try {
				linked = Linkage$.keep(66,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "\u00e7", type$5()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(66, null, e);
			}
		}
		try {
			return (r) ((CallSite) linked.get()).getTarget().invokeExact(s, m, i);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * The (Object) cast keeps the expected return type Object, which type$14 must match.
	 */
	private static Object site$66(Map m, Object k, long a, long b) {
		Linkage$ linked = Linkage$.cells.get(67);
		if (linked == null) {
			try {
				linked = Linkage$.keep(67,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$14()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(67, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(m, k, a, b);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	/**
	 * type$41 expects the raw Set interface. Passing a Set implementation still works because the
	 * static parameter type here is Set.
	 */
	private static Iterator site$67(Set s, long c, long t) {
		Linkage$ linked = Linkage$.cells.get(68);
		if (linked == null) {
			try {
				linked = Linkage$.keep(68,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$41()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(68, null, e);
			}
		}
		try {
			return (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(s, c, t);
		} catch (Throwable t2) {
			throw Linkage$.pass(t2);
		}
	}

	private static MethodType type$41() {
		Class<?>[] parameters = { Set.class, long.class, long.class };
		return MethodType.methodType(Iterator.class, parameters);
	}

	private static Set site$68(InventoryDragEvent l, long c, long d) {
		Linkage$ linked = Linkage$.cells.get(69);
		if (linked == null) {
			try {
				linked = Linkage$.keep(69, Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$42()),
						null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(69, null, e);
			}
		}
		try {
			return (Set) ((CallSite) linked.get()).getTarget().invokeExact(l, c, d);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static MethodType type$42() {
		Class<?>[] parameters = { InventoryDragEvent.class, long.class, long.class };
		return MethodType.methodType(Set.class, parameters);
	}

	private static boolean site$69(Iterator i, long c, long g) {
		Linkage$ linked = Linkage$.cells.get(70);
		if (linked == null) {
			try {
				linked = Linkage$.keep(70,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$43()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(70, null, e);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(i, c, g);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static MethodType type$43() {
		Class<?>[] parameters = { Iterator.class, long.class, long.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * type$44 returns Object, so callers cast the element themselves after this site returns.
	 */
	private static Object site$70(Iterator i, long c, long d) {
		Linkage$ linked = Linkage$.cells.get(71);
		if (linked == null) {
			try {
				linked = Linkage$.keep(71,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$44()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(71, null, e);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(i, c, d);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

	private static MethodType type$44() {
		Class<?>[] parameters = { Iterator.class, long.class, long.class };
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Raw Stream and Predicate erase to those interfaces, so type$15 must name Stream.class and
	 * Predicate.class exactly.
	 */
	private static Stream site$71(Stream st, Predicate pr, long bk, long a) {
		Linkage$ linked = Linkage$.cells.get(72);
		if (linked == null) {
			try {
				linked = Linkage$.keep(72,
						Linkage$.site(handle$0(), MethodHandles.lookup(), "j", type$15()), null);
			} catch (LinkageError e) {
				linked = Linkage$.keep(72, null, e);
			}
		}
		try {
			return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(st, pr, bk, a);
		} catch (Throwable t) {
			throw Linkage$.pass(t);
		}
	}

}
