/*
 * Label's constructor and public methods do no work of their own. Each one packs its primitive
 * arguments into a single long and passes it, along with a fixed long constant and any String
 * argument, to a private static helper. On first use that helper links a CallSite through the
 * static method a of Bootstrap and then calls the site's target with invokeExact. CallCache keeps
 * the linked sites, the shared bootstrap handle and any linkage failure, one slot per helper, and
 * the first stored result for a slot is reused by every later call. The shifts offsets must be set
 * before any packing takes place.
 */
package welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class Label {
	private String title;
	private String body;
	static {
		// The shifts declaration below has no initializer, so it does not overwrite the array
		// built here; adding one such as = null would reset it after this block runs.
		initShifts();
	}

	public Label(String title, char code, long key, String body) {
		// Shifts bind tighter than |, so the char lands in the high bits, and key is shifted left
		// then unsigned-shifted right by shifts[1], clearing its top shifts[1] bits so it cannot
		// overlap the char.
		setTitleSite(this, title, -2815163630874100347L, ((long) code) << shifts[0] | key << shifts[1] >>> shifts[1]);
		setBodySite(this, body, -2873307815050875047L, ((long) code) << shifts[0] | key << shifts[1] >>> shifts[1]);
	}

	@Override
	public String toString() {
		// No instance arguments are packed here; both longs are fixed and the receiver is the only
		// varying input.
		return toStringSite(this, -1786815403429182888L, 118499244042053L);
	}

	public String format(int text, int key, char code) {
		// text goes highest, key and code are each first shifted left by shifts[0] to drop their
		// upper bits and then unsigned-shifted right into lower slots, so the layout depends
		// entirely on the three offsets.
		return formatSite(this, 4278000622329924632L, ((long) text) << shifts[2] | ((long) key) << shifts[0] >>> shifts[2] | ((long) code) << shifts[0] >>> shifts[0]);
	}

	public void store(int text, char code, String key, int size) {
		// The String key travels as its own argument, while text, code and size are packed in the
		// same three-slot layout as format.
		storeSite(this, key, 7216934020727816524L, ((long) text) << shifts[2] | ((long) code) << shifts[0] >>> shifts[2] | ((long) size) << shifts[0] >>> shifts[0]);
	}

	public String describe(int text, short code, int key) {
		return describeSite(this, 6962825760557024715L, ((long) text) << shifts[2] | ((long) code) << shifts[0] >>> shifts[2] | ((long) key) << shifts[0] >>> shifts[0]);
	}

	public void assign(int text, int code, String key) {
		// Only two values are packed: text in the high slot and code below it, with code's top
		// shifts[2] bits cleared.
		assignSite(this, key, -3551750741071758861L, ((long) text) << shifts[2] | ((long) code) << shifts[2] >>> shifts[2]);
	}

	// Bit offsets used to pack the call arguments into a single long.
	private static int[] shifts;

	/**
	 * Index 0 is the offset for the high char slot and for trimming, index 1 trims the
	 * constructor's key, and index 2 places and trims int slots.
	 */
	private static void initShifts() {
		shifts = new int[3];
		shifts[0] = 0x1d ^ 0x2d;
		shifts[1] = 0x14 ^ 4;
		shifts[2] = 0x46 ^ 0x66;
	}

	private static void setTitleSite(Label text, String code, long key, long size) {
		// A null cell means this site has not been linked yet; slot 0 belongs to this helper
		// alone.
		CallCache domainKey = CallCache.cells.get(0);
		if (domainKey == null)
			try {
				// keep stores only into an empty cell, so when two threads race, both end up using
				// whichever result was stored first.
				domainKey = CallCache.keep(0, CallCache.link(bootstrapHandle(), MethodHandles.lookup(), "k", voidSiteType()), null);
			} catch (LinkageError link) {
				// The error is cached so that every later call rethrows it without trying to link
				// again.
				domainKey = CallCache.keep(0, null, link);
			}
		// get throws the cached error if there is one; invokeExact needs the static argument types
		// to match voidSiteType exactly, or it throws WrongMethodTypeException.
		try {
			((CallSite) domainKey.get()).getTarget().invokeExact(text, code, key, size);
		} catch (Throwable interchangeSlot) {
			// pass rethrows the original throwable unchanged; the throw keyword only tells the
			// compiler that this path ends.
			throw CallCache.pass(interchangeSlot);
		}
	}

	private static MethodHandle bootstrapHandle() {
		// Slot 1 holds the bootstrap handle that every site helper shares.
		CallCache domainKey = CallCache.cells.get(1);
		if (domainKey == null)
			try {
				domainKey = CallCache.keep(1, MethodHandles.lookup().findStatic(Bootstrap.class, "a", bootstrapType()), null);
			} catch (ReflectiveOperationException technicalProblem) {
				// Reflective exceptions are turned into LinkageErrors so they can be cached and
				// rethrown like the other failures.
				domainKey = CallCache.keep(1, null, CallCache.failure(technicalProblem));
			} catch (LinkageError link) {
				domainKey = CallCache.keep(1, null, link);
			}
		return ((MethodHandle) domainKey.get());
	}

	private static MethodType bootstrapType() {
		Class[] domainKey = {MethodHandles.Lookup.class, String.class, MethodType.class};
		return MethodType.methodType(CallSite.class, ((Class[])(domainKey)));
	}

	private static MethodType voidSiteType() {
		Class[] domainKey = {Label.class, String.class, long.class, long.class};
		return MethodType.methodType(void.class, ((Class[])(domainKey)));
	}

	private static void setBodySite(Label text, String code, long key, long size) {
		CallCache domainKey = CallCache.cells.get(2);
		if (domainKey == null)
			try {
				domainKey = CallCache.keep(2, CallCache.link(bootstrapHandle(), MethodHandles.lookup(), "k", voidSiteType()), null);
			} catch (LinkageError link) {
				domainKey = CallCache.keep(2, null, link);
			}
		try {
			((CallSite) domainKey.get()).getTarget().invokeExact(text, code, key, size);
		} catch (Throwable interchangeSlot) {
			throw CallCache.pass(interchangeSlot);
		}
	}

	private static String toStringSite(Label text, long code, long key) {
		CallCache domainKey = CallCache.cells.get(3);
		if (domainKey == null)
			try {
				// Sites that return a String are linked under the name Y with stringSiteType, and
				// void sites under k.
				domainKey = CallCache.keep(3, CallCache.link(bootstrapHandle(), MethodHandles.lookup(), "Y", stringSiteType()), null);
			} catch (LinkageError link) {
				domainKey = CallCache.keep(3, null, link);
			}
		try {
			return ((String) ((CallSite) domainKey.get()).getTarget().invokeExact(text, code, key));
		} catch (Throwable interchangeSlot) {
			throw CallCache.pass(interchangeSlot);
		}
	}

	private static MethodType stringSiteType() {
		Class[] domainKey = {Label.class, long.class, long.class};
		return MethodType.methodType(String.class, ((Class[])(domainKey)));
	}

	private static String formatSite(Label text, long code, long key) {
		CallCache domainKey = CallCache.cells.get(4);
		if (domainKey == null)
			try {
				domainKey = CallCache.keep(4, CallCache.link(bootstrapHandle(), MethodHandles.lookup(), "Y", stringSiteType()), null);
			} catch (LinkageError link) {
				domainKey = CallCache.keep(4, null, link);
			}
		try {
			return ((String) ((CallSite) domainKey.get()).getTarget().invokeExact(text, code, key));
		} catch (Throwable interchangeSlot) {
			throw CallCache.pass(interchangeSlot);
		}
	}

	private static void storeSite(Label text, String code, long key, long size) {
		CallCache domainKey = CallCache.cells.get(5);
		if (domainKey == null)
			try {
				domainKey = CallCache.keep(5, CallCache.link(bootstrapHandle(), MethodHandles.lookup(), "k", voidSiteType()), null);
			} catch (LinkageError link) {
				domainKey = CallCache.keep(5, null, link);
			}
		try {
			((CallSite) domainKey.get()).getTarget().invokeExact(text, code, key, size);
		} catch (Throwable interchangeSlot) {
			throw CallCache.pass(interchangeSlot);
		}
	}

	private static String describeSite(Label text, long code, long key) {
		CallCache domainKey = CallCache.cells.get(6);
		if (domainKey == null)
			try {
				domainKey = CallCache.keep(6, CallCache.link(bootstrapHandle(), MethodHandles.lookup(), "Y", stringSiteType()), null);
			} catch (LinkageError link) {
				domainKey = CallCache.keep(6, null, link);
			}
		try {
			return ((String) ((CallSite) domainKey.get()).getTarget().invokeExact(text, code, key));
		} catch (Throwable interchangeSlot) {
			throw CallCache.pass(interchangeSlot);
		}
	}

	private static void assignSite(Label text, String code, long key, long size) {
		CallCache domainKey = CallCache.cells.get(7);
		if (domainKey == null)
			try {
				domainKey = CallCache.keep(7, CallCache.link(bootstrapHandle(), MethodHandles.lookup(), "k", voidSiteType()), null);
			} catch (LinkageError link) {
				domainKey = CallCache.keep(7, null, link);
			}
		try {
			((CallSite) domainKey.get()).getTarget().invokeExact(text, code, key, size);
		} catch (Throwable interchangeSlot) {
			throw CallCache.pass(interchangeSlot);
		}
	}

	// Lazily linked call sites and their bootstrap handle, one cell each; a linkage failure is kept and rethrown on every use.
	private static final class CallCache {
		/**
		 * Slots 0 and 2 through 7 hold the eight helpers' call sites in declaration order, and
		 * slot 1 holds the bootstrap handle.
		 */
		static final AtomicReferenceArray<CallCache> cells = new AtomicReferenceArray<>(8);

		final Object value;
		final LinkageError error;

		CallCache(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static CallCache keep(int owner, Object record, LinkageError grace) {
			// The returned cell may not be the one just built if another thread filled the slot
			// first.
			cells.compareAndSet(owner, null, new CallCache(record, grace));
			return cells.get(owner);
		}

		Object get() {
			if (error != null) throw error;
			return value;
		}

		static Object link(MethodHandle domainKey, Object... scratch) {
			try {
				// scratch holds the lookup, the name and the requested MethodType, so scratch[2]
				// is the type that the target must equal.
				Object body = domainKey.invokeWithArguments(scratch);
				if (!(body instanceof CallSite))
					throw new ClassCastException();
				if (!((CallSite) body).getTarget().type().equals(scratch[2]))
					throw new WrongMethodTypeException();
				return body;
			} catch (Error minimal) {
				throw minimal;
			} catch (Throwable technicalProblem) {
				throw new BootstrapMethodError(technicalProblem);
			}
		}

		static Object constant(MethodHandle domainKey, Object... scratch) {
			try {
				// The handle must take a Lookup as its first parameter and at least two parameters
				// in all; its result is passed through an identity handle of the class in
				// scratch[2], which casts it to that class.
				if (domainKey.type().parameterCount() < 2 || domainKey.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) scratch[2]).invoke(domainKey.invokeWithArguments(scratch));
			} catch (Error minimal) {
				throw minimal;
			} catch (Throwable technicalProblem) {
				throw new BootstrapMethodError(technicalProblem);
			}
		}

		static LinkageError failure(ReflectiveOperationException technicalProblem) {
			// A LinkageError cause is returned directly; otherwise, for example, a
			// NoSuchMethodException becomes a NoSuchMethodError with the same message, and the
			// default is IncompatibleClassChangeError.
			if (technicalProblem.getCause() instanceof LinkageError)
				return (LinkageError) technicalProblem.getCause();
			LinkageError grace = new IncompatibleClassChangeError(technicalProblem.getMessage());
			if (technicalProblem instanceof IllegalAccessException)
				grace = new IllegalAccessError(technicalProblem.getMessage());
			if (technicalProblem instanceof NoSuchMethodException)
				grace = new NoSuchMethodError(technicalProblem.getMessage());
			if (technicalProblem instanceof NoSuchFieldException)
				grace = new NoSuchFieldError(technicalProblem.getMessage());
			grace.initCause(technicalProblem.getCause() == null ? technicalProblem : technicalProblem.getCause());
			return grace;
		}

		// Rethrows any throwable without it having to be declared.
		static <T extends Throwable> RuntimeException pass(Throwable arbitrary) throws T {
			// The cast to T is erased at runtime, so any checked exception passes through without
			// being wrapped or declared.
			throw (T) arbitrary;
		}
	}
}
