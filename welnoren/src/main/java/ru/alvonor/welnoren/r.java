package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import welnoren.IndyStringDecoder;

public class r {

	// Field names are resolved by name through the call-site bootstrap, so they stay as they are.
	private Plugin a;
	private Map b;
	private Map c;
	private List d;
	private List e;
	private static r f;

	public static r a(int keyHigh, char keyMiddle, short keyLow) {
		long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
		long mixed = key ^ 0x4d5094cb2426L;
		int head = (int) (mixed >>> 56);
		int middle = (int) (mixed << 8 >>> 32);
		int tail = (int) (mixed << 40 >>> 40);
		int flag = linkInt0(4052335000092247288L, key);
		r instance = linkR1(4104689566118962223L, key);
		if (flag == 0) {
			if (instance != null) {
				return linkR2(4104689566118962223L, key);
			}
			instance = new r((byte) head, middle, linkJavaPlugin3(r.class, 4057874104899025499L, key), tail);
		}
		linkVoid4(instance, 4104689566118962223L, key);
		return instance;
	}

	public r(byte keyHigh, int keyMiddle, Plugin plugin, int keyLow) {
		long key = (long) keyHigh << 56 | (long) keyMiddle << 32 >>> 8 | (long) keyLow << 40 >>> 40;
		linkVoid5(this, plugin, 2035181645695927198L, key);
		linkVoid6(linkPluginManager7(2021948447955637528L, key), new s(this), plugin, 2051549965843989847L, key);
		linkVoid8(this, new HashMap<>(), 2022136230919518302L, key);
		linkVoid9(this, new HashMap<>(), 2082065105022364293L, key);
		C[] handlers = new C[2];
		handlers[0] = new B();
		handlers[1] = new LockerInventory();
		linkVoid10(this, linkList11(handlers, 2053006969505281879L, key), 2054438888951027416L, key);
		linkVoid12(this, new ArrayList<>(), 2019380987761556925L, key);
	}

	public Optional<C> a(InventoryType type, short keyHigh, short keyMiddle, int keyLow) {
		long key = (long) keyHigh << 48 | (long) keyMiddle << 48 >>> 16 | (long) keyLow << 32 >>> 32;
		int flag = linkInt13(-835536854895802205L, key);
		Optional<C> match = linkOptional14(linkStream15(linkStream16(linkList17(this, -829964695893011008L, key),
				-834753617220898507L, key), (Predicate<C>) item -> {
					long seed = 101011672856651L;
					long mixed = seed ^ 0x40abec5f1617L;
					return linkBoolean18(item, (int) (mixed >>> 32), (int) (mixed << 32 >>> 48), type,
							(int) (mixed << 48 >>> 48), -513261508622569945L, seed);
				}, -828022847833371667L, key), -838380140271155317L, key);
		// otherwise search the second list
		if (flag == 0 && !linkBoolean19(match, -821442347108577985L, key)) {
			match = linkOptional20(linkStream21(linkStream22(linkList23(this, -792701127266763099L, key),
					-834753617220898507L, key), (Predicate<C>) item -> {
						long seed = 132496667971965L;
						long mixed = seed ^ 0x63f4386bff21L;
						return linkBoolean24(item, (int) (mixed >>> 32), (int) (mixed << 32 >>> 48), type,
								(int) (mixed << 48 >>> 48), 1285395335251707665L, seed);
					}, -828022847833371667L, key), -838380140271155317L, key);
		}
		return match;
	}

	public void a(short keyHigh, int keyMiddle, char keyLow, C[] handlers) {
		long key = (long) keyHigh << 48 | (long) keyMiddle << 32 >>> 16 | (long) keyLow << 48 >>> 48;
		linkBoolean25(linkList26(this, 8926542351609109082L, key), linkList27(handlers, 8906576625090629808L, key),
				8926722281473667226L, key);
	}

	public List<Player> a(short keyHigh, t session, int keyMiddle, short keyLow) {
		long key = (long) keyHigh << 48 | (long) keyMiddle << 32 >>> 16 | (long) keyLow << 48 >>> 48;
		int flag = linkInt28(4166921026348680471L, key);
		List<Player> players = new ArrayList<>();
		Iterator iterator = linkIterator29(linkSet30(linkMap31(this, 4168493558960201111L, key), 4159281150517057693L, key),
				4166238170078969121L, key);
		while (linkBoolean33(iterator, 4111654527709953470L, key)) {
			if (flag != 0) {
				continue;
			}
			Map.Entry entry = (Map.Entry) linkObject32(iterator, 4153411141742745340L, key);
			if (linkObject34(entry, 4155094440970354425L, key) == null) {
				continue;
			}
			if (linkBoolean35((t) linkObject36(entry, 4155094440970354425L, key), session, 4107347403972834833L, key)) {
				linkBoolean37(players, (Player) linkObject38(entry, 4174958618974918323L, key), 4112367152157532311L, key);
			}
		}
		if (keyMiddle > 0 && flag == 0) {
			return players;
		}
		// the key checks failed
		throw new ClassCastException();
	}

	public Optional<t> a(int keyHigh, short keyMiddle, short keyLow, Player player) {
		long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
		return linkOptional39((t) linkObject40(linkMap41(this, 5122284146875491160L, key), player, 5186339263970044418L, key),
				5121213201465959340L, key);
	}

	protected void a(int keyHigh, Player player, t session, int keyMiddle, short keyLow) {
		long key = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
		int flag = linkInt42(-8917994892507465480L, key);
		if (flag != 0) {
			return;
		}
		if (session == null) {
			linkObject43(linkMap44(this, -8919804899767279496L, key), player, -8875555294660269864L, key);
			return;
		}
		linkObject45(linkMap46(this, -8919804899767279496L, key), player, session, -8913188571312123926L, key);
	}

	public Optional<v> b(char keyHigh, int keyMiddle, Player player, short keyLow) {
		long key = (long) keyHigh << 48 | (long) keyMiddle << 32 >>> 16 | (long) keyLow << 48 >>> 48;
		return linkOptional47((v) linkObject48(linkMap49(this, -1122049276007168500L, key), player, -1119477240449671795L, key),
				-1108605475962760157L, key);
	}

	protected void a(long keyHigh, Player player, short keyLow, v viewer) {
		long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
		int flag = linkInt50(-1990914023970678630L, key);
		if (flag != 0) {
			return;
		}
		if (viewer == null) {
			linkObject51(linkMap52(this, -1972394710205934911L, key), player, -1967649035022661446L, key);
			return;
		}
		linkObject53(linkMap54(this, -1972394710205934911L, key), player, viewer, -2004155793273458808L, key);
	}

	static Map a(char keyHigh, short keyMiddle, int keyLow, r owner) {
		return linkMap55(owner, -8905201112544501724L,
				(long) keyHigh << 48 | (long) keyMiddle << 48 >>> 16 | (long) keyLow << 32 >>> 32);
	}

	static Map b(short keyHigh, r owner, int keyMiddle, short keyLow) {
		return linkMap56(owner, -1449321575291757181L,
				(long) keyHigh << 48 | (long) keyMiddle << 32 >>> 16 | (long) keyLow << 48 >>> 48);
	}

	static Plugin c(short keyHigh, r owner, long keyLow) {
		return linkPlugin57(owner, -7922614926346269267L, (long) keyHigh << 48 | keyLow << 16 >>> 16);
	}

	private static int linkInt0(long siteKey, long key) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "T", intKeyType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle bootstrap() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	private static MethodType intKeyType() {
		Class<?>[] parameters = {long.class, long.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static r linkR1(long siteKey, long key) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "T", instanceType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (r) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType instanceType() {
		Class<?>[] parameters = {long.class, long.class};
		return MethodType.methodType(r.class, parameters);
	}

	private static r linkR2(long siteKey, long key) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "T", instanceType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (r) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static JavaPlugin linkJavaPlugin3(Class owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00fe", pluginType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (JavaPlugin) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType pluginType() {
		Class<?>[] parameters = {Class.class, long.class, long.class};
		return MethodType.methodType(JavaPlugin.class, parameters);
	}

	private static void linkVoid4(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "D", setInstanceType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType setInstanceType() {
		Class<?>[] parameters = {r.class, long.class, long.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static void linkVoid5(r owner, Plugin plugin, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "S", setPluginType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(owner, plugin, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType setPluginType() {
		Class<?>[] parameters = {r.class, Plugin.class, long.class, long.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static void linkVoid6(PluginManager manager, Listener listener, Plugin plugin, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", registerType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(manager, listener, plugin, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType registerType() {
		Class<?>[] parameters = {PluginManager.class, Listener.class, Plugin.class, long.class, long.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static PluginManager linkPluginManager7(long siteKey, long key) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00fe", pluginManagerType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (PluginManager) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType pluginManagerType() {
		Class<?>[] parameters = {long.class, long.class};
		return MethodType.methodType(PluginManager.class, parameters);
	}

	private static void linkVoid8(r owner, Map map, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "S", setMapType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(owner, map, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType setMapType() {
		Class<?>[] parameters = {r.class, Map.class, long.class, long.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static void linkVoid9(r owner, Map map, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "S", setMapType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(owner, map, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void linkVoid10(r owner, List list, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "S", setListType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(owner, list, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType setListType() {
		Class<?>[] parameters = {r.class, List.class, long.class, long.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static List linkList11(Object[] values, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00fe", arrayToListType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (List) ((CallSite) linked.get()).getTarget().invokeExact(values, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType arrayToListType() {
		Class<?>[] parameters = {Object[].class, long.class, long.class};
		return MethodType.methodType(List.class, parameters);
	}

	private static void linkVoid12(r owner, List list, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "S", setListType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(owner, list, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int linkInt13(long siteKey, long key) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "T", intKeyType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Optional linkOptional14(Stream stream, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", streamToOptionalType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(stream, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType streamToOptionalType() {
		Class<?>[] parameters = {Stream.class, long.class, long.class};
		return MethodType.methodType(Optional.class, parameters);
	}

	private static Stream linkStream15(Stream stream, Predicate predicate, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", filterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, predicate, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType filterType() {
		Class<?>[] parameters = {Stream.class, Predicate.class, long.class, long.class};
		return MethodType.methodType(Stream.class, parameters);
	}

	private static Stream linkStream16(List list, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", listToStreamType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(list, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType listToStreamType() {
		Class<?>[] parameters = {List.class, long.class, long.class};
		return MethodType.methodType(Stream.class, parameters);
	}

	private static List linkList17(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", getListType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			return (List) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getListType() {
		Class<?>[] parameters = {r.class, long.class, long.class};
		return MethodType.methodType(List.class, parameters);
	}

	private static boolean linkBoolean18(C handler, int first, int second, InventoryType type, int third, long siteKey,
			long key) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", matchType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(handler, first, second, type, third, siteKey,
					key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType matchType() {
		Class<?>[] parameters = {C.class, int.class, int.class, InventoryType.class, int.class, long.class, long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static boolean linkBoolean19(Optional optional, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", optionalTestType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(optional, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType optionalTestType() {
		Class<?>[] parameters = {Optional.class, long.class, long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static Optional linkOptional20(Stream stream, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", streamToOptionalType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(stream, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Stream linkStream21(Stream stream, Predicate predicate, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", filterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, predicate, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Stream linkStream22(List list, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", listToStreamType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(list, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static List linkList23(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", getListType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (List) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean linkBoolean24(C handler, int first, int second, InventoryType type, int third, long siteKey,
			long key) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", matchType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(handler, first, second, type, third, siteKey,
					key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean linkBoolean25(List list, Collection values, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", addAllType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, values, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType addAllType() {
		Class<?>[] parameters = {List.class, Collection.class, long.class, long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static List linkList26(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", getListType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (List) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static List linkList27(Object[] values, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00fe", arrayToListType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			return (List) ((CallSite) linked.get()).getTarget().invokeExact(values, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int linkInt28(long siteKey, long key) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, Linkage.site(bootstrap(), MethodHandles.lookup(), "T", intKeyType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Iterator linkIterator29(Set set, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", setIteratorType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			return (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(set, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType setIteratorType() {
		Class<?>[] parameters = {Set.class, long.class, long.class};
		return MethodType.methodType(Iterator.class, parameters);
	}

	private static Set linkSet30(Map map, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", mapToSetType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			return (Set) ((CallSite) linked.get()).getTarget().invokeExact(map, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType mapToSetType() {
		Class<?>[] parameters = {Map.class, long.class, long.class};
		return MethodType.methodType(Set.class, parameters);
	}

	private static Map linkMap31(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", getMapType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			return (Map) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getMapType() {
		Class<?>[] parameters = {r.class, long.class, long.class};
		return MethodType.methodType(Map.class, parameters);
	}

	private static Object linkObject32(Iterator iterator, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", iteratorNextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(iterator, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType iteratorNextType() {
		Class<?>[] parameters = {Iterator.class, long.class, long.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static boolean linkBoolean33(Iterator iterator, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", iteratorTestType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(iterator, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType iteratorTestType() {
		Class<?>[] parameters = {Iterator.class, long.class, long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static Object linkObject34(Map.Entry entry, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", entryPartType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(entry, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType entryPartType() {
		Class<?>[] parameters = {Map.Entry.class, long.class, long.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static boolean linkBoolean35(Object first, Object second, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", compareType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(36, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType compareType() {
		Class<?>[] parameters = {Object.class, Object.class, long.class, long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static Object linkObject36(Map.Entry entry, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", entryPartType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(37, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(entry, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean linkBoolean37(List list, Object value, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", listAddType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(38, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, value, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType listAddType() {
		Class<?>[] parameters = {List.class, Object.class, long.class, long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static Object linkObject38(Map.Entry entry, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", entryPartType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(39, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(entry, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Optional linkOptional39(Object value, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00fe", toOptionalType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(40, null, error);
			}
		}
		try {
			return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType toOptionalType() {
		Class<?>[] parameters = {Object.class, long.class, long.class};
		return MethodType.methodType(Optional.class, parameters);
	}

	private static Object linkObject40(Map map, Object mapKey, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", mapLookupType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(41, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, mapKey, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType mapLookupType() {
		Class<?>[] parameters = {Map.class, Object.class, long.class, long.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static Map linkMap41(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", getMapType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(42, null, error);
			}
		}
		try {
			return (Map) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int linkInt42(long siteKey, long key) {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43, Linkage.site(bootstrap(), MethodHandles.lookup(), "T", intKeyType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(43, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object linkObject43(Map map, Object mapKey, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", mapLookupType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(44, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, mapKey, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Map linkMap44(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", getMapType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(45, null, error);
			}
		}
		try {
			return (Map) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object linkObject45(Map map, Object mapKey, Object value, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage.keep(46, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", mapPutType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(46, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, mapKey, value, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType mapPutType() {
		Class<?>[] parameters = {Map.class, Object.class, Object.class, long.class, long.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static Map linkMap46(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage.keep(47, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", getMapType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(47, null, error);
			}
		}
		try {
			return (Map) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Optional linkOptional47(Object value, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage.keep(48, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00fe", toOptionalType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(48, null, error);
			}
		}
		try {
			return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object linkObject48(Map map, Object mapKey, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage.keep(49, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", mapLookupType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(49, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, mapKey, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Map linkMap49(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage.keep(50, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", getMapType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(50, null, error);
			}
		}
		try {
			return (Map) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int linkInt50(long siteKey, long key) {
		Linkage linked = Linkage.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage.keep(51, Linkage.site(bootstrap(), MethodHandles.lookup(), "T", intKeyType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(51, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object linkObject51(Map map, Object mapKey, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage.keep(52, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", mapLookupType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(52, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, mapKey, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Map linkMap52(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage.keep(53, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", getMapType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(53, null, error);
			}
		}
		try {
			return (Map) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object linkObject53(Map map, Object mapKey, Object value, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(54);
		if (linked == null) {
			try {
				linked = Linkage.keep(54, Linkage.site(bootstrap(), MethodHandles.lookup(), "j", mapPutType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(54, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(map, mapKey, value, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Map linkMap54(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage.keep(55, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", getMapType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(55, null, error);
			}
		}
		try {
			return (Map) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Map linkMap55(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage.keep(56, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", getMapType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(56, null, error);
			}
		}
		try {
			return (Map) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Map linkMap56(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage.keep(57, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", getMapType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(57, null, error);
			}
		}
		try {
			return (Map) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Plugin linkPlugin57(r owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage.keep(58, Linkage.site(bootstrap(), MethodHandles.lookup(), "\u00e7", getPluginType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(58, null, error);
			}
		}
		try {
			return (Plugin) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType getPluginType() {
		Class<?>[] parameters = {r.class, long.class, long.class};
		return MethodType.methodType(Plugin.class, parameters);
	}

	// Links each call site once and caches the outcome, failures included.
	private static final class Linkage {

		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(59);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
			}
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
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
