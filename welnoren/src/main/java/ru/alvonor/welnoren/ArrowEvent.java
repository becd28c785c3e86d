/*
 * A Bukkit event that holds an arrow and a ParticleEmitter, where the constructor and every
 * accessor call private static link methods instead of touching fields directly. Each public
 * method packs its small arguments into one long and passes it with a fixed long key. Each link
 * method builds a CallSite on first use from a bootstrap method on IndyStringDecoder, caches it in
 * its own slot of LinkageCell.cells, and then calls the target with invokeExact. A failed link is
 * cached as well, so later calls rethrow the same error instead of retrying.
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

public class ArrowEvent extends Event
{
	private Arrow arrow;
	private ParticleEmitter trigger;
	/**
	 * Bukkit's event system expects each event class to expose a static HandlerList through
	 * getHandlerList; here both handler getters return whatever their call sites produce.
	 */
	private static final HandlerList handlers = new HandlerList();
	public static int counter;
	
	public ArrowEvent(long seed, Arrow arrow, ParticleEmitter trigger, byte control)
	{
		// Shifts seed up 8 bits, so its top 8 bits are lost, and puts only the low 8 bits of
		// control in the bottom byte. For example, control = -1 gives 0xFF there and not a
		// sign-extended value.
		long meta = seed << 8 | (long) control << 56 >>> 56;
		int v0 = lookupSeedHash(7809500874508098704L, meta);
		int v1 = v0;
		linkAttachArrow(this, arrow, 7820395241965601446L, meta);
		linkAttachTrigger(this, trigger, 7837662930913542494L, meta);
		// The count is updated only when the first lookup returns non-zero: it is read through
		// slot 4, incremented locally, and written back through slot 5 with the same key. The read
		// and the write are two separate calls, so they are not one atomic step.
		if (v1 != 0) {
			int vf = lookupCount(7804609374139083221L, meta);
			++vf;
			linkStoreCount(vf, 7804609374139083221L, meta);
		}
	}
	
	public Arrow fetchArrow(short s0, short s1, int i0)
	{
		// Packs s0 into bits 48–63, the low 16 bits of s1 into bits 32–47, and the low 32 bits of
		// i0 into bits 0–31. For example, s0=1, s1=2, i0=3 gives 0x0001000200000003.
		return linkFetchArrow(this, 1288261356888309697L, (long) s0 << 48 | (long) s1 << 48 >>> 16 | (long) i0 << 32 >>> 32);
	}
	
	public ParticleEmitter fetchTrigger(short s0, long lSeed)
	{
		// s0 fills the top 16 bits, and lSeed << 16 >>> 16 keeps only the low 48 bits of lSeed.
		return linkFetchTrigger(this, -9175901657207886542L, (long) s0 << 48 | lSeed << 16 >>> 16);
	}
	
	public Location computeLocation(int iSeed, int iVisibleEntityID, byte bExtra)
	{
		// iSeed fills bits 32–63, the low 24 bits of iVisibleEntityID go to bits 8–31, and the low
		// 8 bits of bExtra go to bits 0–7.
		long meta = (long) iSeed << 32 | (long) iVisibleEntityID << 40 >>> 32 | (long) bExtra << 56 >>> 56;
		long lKey = 0x161ea2716a02L;
		long keyed = meta ^ lKey;
		// Splits the XORed value into the same 16/16/32-bit layout that fetchArrow packs. The
		// untouched meta is passed along to both calls, and the arrow returned by the first call
		// becomes the input of the location call.
		return linkLocation(linkComputeArrow(this, (short) (int) (keyed >>> 48), (short) (int) (keyed << 16 >>> 48), (int) (keyed << 32 >>> 32), 8908694995308799149L, meta), 8926575182728440200L, meta);
	}
	
	@Override
	public HandlerList getHandlers()
	{
		return linkHandlers(-7811547114480195059L, 36784010269479L);
	}
	
	public static HandlerList getHandlerList()
	{
		return linkHandlerList(8113383825797466370L, 116167221801000L);
	}
	
	
	/*
	 * DYNAMIC LINKAGE
	 */
	private static int lookupSeedHash(long p0, long p1) {
		// Checks slot 0 without locking. If two threads race to fill it, keep lets only one cell
		// win, and both threads then use the stored cell.
		LinkageCell cell0 = LinkageCell.cells.get(0);
		if (cell0 == null) {
			try {
				cell0 =
					LinkageCell.keep(
						0,
						LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "T", intSeedType()),
						null);
			} catch (LinkageError error) {
				cell0 = LinkageCell.keep(0, null, error);
			}
		}
		try {
			// invokeExact needs the call's static types to match intSeedType exactly, here
			// (long,long)int; this is why the result is cast to int. LinkageCell.site checks the
			// target type when linking, so a mismatch shows up there and not here.
			return (int) ((CallSite) cell0.get()).getTarget().invokeExact(p0, p1);
		} catch (Throwable t) {
			// Any Throwable from the target, checked ones included, is rethrown unchanged; the
			// throw keyword is only there so the compiler sees the method end.
			throw LinkageCell.pass(t);
		}
	}

	/**
	 * The bootstrap handle is cached in slot 1, so every link method shares one lookup of
	 * IndyStringDecoder.a. The lookup runs with this class's access rights.
	 */
	private static MethodHandle bootstrapHandle() {
		/*
		 * bootstrap-init
		 */
		LinkageCell cell1 = LinkageCell.cells.get(1);
		if (cell1 == null) {
			try {
				cell1 =
					LinkageCell.keep(
						1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// Reflective failures are turned into LinkageErrors so that a cell can store them
				// and rethrow them.
				cell1 = LinkageCell.keep(1, null, LinkageCell.failure(error));
			} catch (LinkageError error) {
				cell1 = LinkageCell.keep(1, null, error);
			}
		}
		return (MethodHandle) cell1.get();
	}

	private static MethodType bootstrapType() {
		// (Lookup, String, MethodType) returning CallSite is the shape site calls with its three
		// arguments.
		return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class);
	}

	private static MethodType intSeedType() {
		return MethodType.methodType(int.class, long.class, long.class);
	}

	private static void linkAttachArrow(
		ArrowEvent p0, Arrow p1, long p2, long p3) {
		LinkageCell cell2 = LinkageCell.cells.get(2);
		if (cell2 == null) {
			try {
				cell2 =
					LinkageCell.keep(
						2,
						LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "S", attachArrowType()),
						null);
			} catch (LinkageError error) {
				cell2 = LinkageCell.keep(2, null, error);
			}
		}
		try {
			((CallSite) cell2.get()).getTarget().invokeExact(p0, p1, p2, p3);
		} catch (Throwable t) {
			throw LinkageCell.pass(t);
		}
	}

	private static MethodType attachArrowType() {
		return MethodType.methodType(
			void.class, ArrowEvent.class, Arrow.class, long.class, long.class);
	}

	private static void linkAttachTrigger(
		ArrowEvent p0, ParticleEmitter p1, long p2, long p3) {
		LinkageCell cell3 = LinkageCell.cells.get(3);
		if (cell3 == null) {
			try {
				cell3 =
					LinkageCell.keep(
						3,
						LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "S", attachTriggerType()),
						null);
			} catch (LinkageError error) {
				cell3 = LinkageCell.keep(3, null, error);
			}
		}
		try {
			((CallSite) cell3.get()).getTarget().invokeExact(p0, p1, p2, p3);
		} catch (Throwable t) {
			throw LinkageCell.pass(t);
		}
	}

	private static MethodType attachTriggerType() {
		return MethodType.methodType(
			void.class, ArrowEvent.class, ParticleEmitter.class, long.class, long.class);
	}

	private static int lookupCount(long p0, long p1) {
		LinkageCell cell4 = LinkageCell.cells.get(4);
		if (cell4 == null) {
			try {
				cell4 =
					LinkageCell.keep(
						4,
						LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "T", intSeedType()),
						null);
			} catch (LinkageError error) {
				cell4 = LinkageCell.keep(4, null, error);
			}
		}
		try {
			return (int) ((CallSite) cell4.get()).getTarget().invokeExact(p0, p1);
		} catch (Throwable t) {
			throw LinkageCell.pass(t);
		}
	}

	/**
	 * The parameter order (count first, then key and meta) has to match storeCountType exactly, or
	 * linking fails in site.
	 */
	private static void linkStoreCount(int p0, long p1, long p2) {
		LinkageCell cell5 = LinkageCell.cells.get(5);
		if (cell5 == null) {
			try {
				cell5 =
					LinkageCell.keep(
						5,
						LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "D", storeCountType()),
						null);
			} catch (LinkageError error) {
				cell5 = LinkageCell.keep(5, null, error);
			}
		}
		try {
			((CallSite) cell5.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (Throwable t) {
			throw LinkageCell.pass(t);
		}
	}

	private static MethodType storeCountType() {
		return MethodType.methodType(void.class, int.class, long.class, long.class);
	}

	private static Arrow linkFetchArrow(ArrowEvent p0, long p1, long p2) {
		LinkageCell cell6 = LinkageCell.cells.get(6);
		if (cell6 == null) {
			try {
				cell6 =
					LinkageCell.keep(
						6,
						LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", fetchArrowType()),
						null);
			} catch (LinkageError error) {
				cell6 = LinkageCell.keep(6, null, error);
			}
		}
		try {
			// The sites in slots 6 and 7 are built with the same name but different MethodTypes,
			// so each slot gets its own site.
			return (Arrow) ((CallSite) cell6.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (Throwable t) {
			throw LinkageCell.pass(t);
		}
	}

	private static MethodType fetchArrowType() {
		return MethodType.methodType(
			Arrow.class, ArrowEvent.class, long.class, long.class);
	}

	private static ParticleEmitter linkFetchTrigger(ArrowEvent p0, long p1, long p2) {
		LinkageCell cell7 = LinkageCell.cells.get(7);
		if (cell7 == null) {
			try {
				cell7 =
					LinkageCell.keep(
						7,
						LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "\u00e7", fetchTriggerType()),
						null);
			} catch (LinkageError error) {
				cell7 = LinkageCell.keep(7, null, error);
			}
		}
		try {
			return (ParticleEmitter) ((CallSite) cell7.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (Throwable t) {
			throw LinkageCell.pass(t);
		}
	}

	private static MethodType fetchTriggerType() {
		return MethodType.methodType(
			ParticleEmitter.class, ArrowEvent.class, long.class, long.class);
	}

	private static Location linkLocation(
		Arrow p0, long p1, long p2) {
		LinkageCell cell8 = LinkageCell.cells.get(8);
		if (cell8 == null) {
			try {
				cell8 =
					LinkageCell.keep(
						8,
						LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "j", locationType()),
						null);
			} catch (LinkageError error) {
				cell8 = LinkageCell.keep(8, null, error);
			}
		}
		try {
			return (Location) ((CallSite) cell8.get()).getTarget().invokeExact(p0, p1, p2);
		} catch (Throwable t) {
			throw LinkageCell.pass(t);
		}
	}

	private static MethodType locationType() {
		return MethodType.methodType(
			Location.class, Arrow.class, long.class, long.class);
	}

	private static Arrow linkComputeArrow(
		ArrowEvent p0, short p1, short p2, int p3, long p4, long p5) {
		LinkageCell cell9 = LinkageCell.cells.get(9);
		if (cell9 == null) {
			try {
				cell9 =
					LinkageCell.keep(
						9,
						LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "j", computeArrowType()),
						null);
			} catch (LinkageError error) {
				cell9 = LinkageCell.keep(9, null, error);
			}
		}
		try {
			// All six arguments, including the two shorts and the int taken apart by
			// computeLocation, have to keep their exact primitive types for invokeExact.
			return (Arrow) ((CallSite) cell9.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
		} catch (Throwable t) {
			throw LinkageCell.pass(t);
		}
	}

	private static MethodType computeArrowType() {
		return MethodType.methodType(
			Arrow.class,
			ArrowEvent.class,
			short.class,
			short.class,
			int.class,
			long.class,
			long.class);
	}

	private static HandlerList linkHandlers(long p0, long p1) {
		LinkageCell cell10 = LinkageCell.cells.get(10);
		if (cell10 == null) {
			try {
				cell10 =
					LinkageCell.keep(
						10,
						LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "T", handlerListType()),
						null);
			} catch (LinkageError error) {
				cell10 = LinkageCell.keep(10, null, error);
			}
		}
		try {
			return (HandlerList) ((CallSite) cell10.get()).getTarget().invokeExact(p0, p1);
		} catch (Throwable t) {
			throw LinkageCell.pass(t);
		}
	}

	private static MethodType handlerListType() {
		return MethodType.methodType(HandlerList.class, long.class, long.class);
	}

	private static HandlerList linkHandlerList(long p0, long p1) {
		LinkageCell cell11 = LinkageCell.cells.get(11);
		if (cell11 == null) {
			try {
				cell11 =
					LinkageCell.keep(
						11,
						LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "T", handlerListType()),
						null);
			} catch (LinkageError error) {
				cell11 = LinkageCell.keep(11, null, error);
			}
		}
		try {
			return (HandlerList) ((CallSite) cell11.get()).getTarget().invokeExact(p0, p1);
		} catch (Throwable t) {
			throw LinkageCell.pass(t);
		}
	}

	private static final class LinkageCell {
		/**
		 * Holds one slot per linked operation, indexes 0 to 11; slot 1 holds the bootstrap
		 * MethodHandle and not a CallSite. A null slot means it is not yet linked.
		 */
		static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray<>(12);
		final Object value;
		final LinkageError error;

		LinkageCell(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static LinkageCell keep(int slot, Object value, LinkageError error) {
			// The first successful compareAndSet wins and later attempts are dropped, so the value
			// returned is the stored cell, which may not be the one built in this call.
			cells.compareAndSet(slot, null, new LinkageCell(value, error));
			return cells.get(slot);
		}

		Object get() {
			// A cached failure is thrown again on every access, so one bad link makes every later
			// call fail the same way.
			if (error != null) {
				throw error;
			}
			return value;
		}

		static Object site(MethodHandle boot, Object... args) {
			try {
				Object linkedSite = boot.invokeWithArguments(args);
				if (!(linkedSite instanceof CallSite)) {
					throw new ClassCastException();
				}
				// args[2] is the requested MethodType; checking it here makes a bootstrap that
				// returns a wrongly typed target fail at link time with WrongMethodTypeException.
				if (!((CallSite) linkedSite).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return linkedSite;
			} catch (Error e) {
				// Errors such as LinkageError pass through as they are; only non-Error throwables
				// are wrapped in BootstrapMethodError.
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		static Object constant(MethodHandle boot, Object... args) {
			try {
				// Rejects a bootstrap whose first parameter is not a Lookup, or that takes fewer
				// than two parameters, before it is called.
				if (boot.type().parameterCount() < 2
						|| boot.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				// Calling the bootstrap result through identity for the Class in args[2] checks it
				// against, and converts it to, that type; a mismatch becomes a
				// BootstrapMethodError.
				return MethodHandles.identity((Class<?>) args[2]).invoke(boot.invokeWithArguments(args));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		static LinkageError failure(ReflectiveOperationException error) {
			// A cause that is already a LinkageError is returned as it is and not wrapped again.
			if (error.getCause() instanceof LinkageError) {
				return (LinkageError) error.getCause();
			}
			// IncompatibleClassChangeError is the fallback; the later checks replace it with a
			// more specific error for access, method or field failures.
			LinkageError converted = new IncompatibleClassChangeError(error.getMessage());
			if (error instanceof IllegalAccessException) {
				converted = new IllegalAccessError(error.getMessage());
			}
			if (error instanceof NoSuchMethodException) {
				converted = new NoSuchMethodError(error.getMessage());
			}
			if (error instanceof NoSuchFieldException) {
				converted = new NoSuchFieldError(error.getMessage());
			}
			// The new error's cause is the original cause if there is one, and otherwise the
			// reflective exception itself.
			converted.initCause(error.getCause() == null ? error : error.getCause());
			return converted;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			// T is inferred as RuntimeException at each call site, so checked exceptions escape
			// without being declared; the method never returns normally.
			throw (T) t;
		}
	}

}
