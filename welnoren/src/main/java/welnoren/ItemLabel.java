/*
 * ItemLabel keeps four private fields and does all of its work through lazily linked call sites.
 * Each private static helper owns one slot of a shared 33-slot array. On first use, a helper asks
 * the bootstrap method (found once and kept in slot 1) for a CallSite under a short name and a
 * MethodType. It caches that call site or the linkage error, then invokes the target exactly. The
 * public constructors and getters pack their primitive arguments into one long and pass it, with a
 * fixed long constant, to these helpers, while toString and describe chain several helpers over a
 * StringBuilder.
 */
package welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class ItemLabel
{
	/**
	 * No shown method reads or writes these four fields by name. Every helper passes
	 * MethodHandles.lookup() from this class, which has access to its private members, to the
	 * bootstrap method.
	 */
	private String title;
	private String label;
	private String tag;
	private Info info;

	// Resolves the shared bootstrap method once and caches it in cell 1.
	private static MethodHandle bootstrapHandle() {
		// The cell is read without locking. If two threads both see null, each resolves the
		// handle, but keep lets only the first stored result survive and both return that one.
		LinkageCell linked = LinkageCell.cells.get(1);
		if (linked == null) {
			try {
				// findStatic needs a static method named "a" whose type is exactly
				// bootstrapType(), that is (Lookup, String, MethodType) returning CallSite. Any
				// other shape raises NoSuchMethodException.
				linked = LinkageCell.keep(1, (MethodHandle) MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", bootstrapType()), null);
			}
			catch (ReflectiveOperationException e) {
				// toError turns reflective failures into the matching LinkageError, which is then
				// cached so every later call reports the failure the same way.
				linked = LinkageCell.keep(1, null, LinkageCell.toError(e));
			}
			catch (LinkageError e) {
				// A LinkageError raised while loading or initializing the target class is cached
				// as it is.
				linked = LinkageCell.keep(1, null, e);
			}
		}
		// get() throws a cached error instead of returning, so once resolution has failed no later
		// call retries it. The cast holds because slot 1 only ever receives the findStatic result.
		return (MethodHandle) linked.get();
	}

	// One lazily linked call site (or linkage failure) per cell; the first stored result wins.
	private static final class LinkageCell {
		/**
		 * Holds the linked object: a CallSite in every slot except 1, which holds the bootstrap
		 * MethodHandle.
		 */
		final Object value;
		/**
		 * Non-null only when linking failed. Every keep call in this class passes either a value
		 * with a null error or a null value with an error.
		 */
		final LinkageError error;
		/**
		 * Slots 0 to 32 are each used by exactly one helper in this class. A new helper needs an
		 * unused index and a larger array, because reusing an index would hand it another helper's
		 * call site, and invokeExact would then throw when the types differ.
		 */
		static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray<>(33);

		LinkageCell(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet installs the new cell only if the slot is still empty. Reading the slot
		 * afterwards returns whichever cell won, so racing threads all end up with the same call
		 * site or the same error.
		 */
		static LinkageCell keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new LinkageCell(value, error));
			return cells.get(cell);
		}

		/**
		 * Throws the stored error itself rather than a new one, so every caller of a failed slot
		 * sees the identical LinkageError instance.
		 */
		Object get() {
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}

		/**
		 * metadata arrives as lookup, name and MethodType, and index 2 is compared against the
		 * returned site's target type.
		 */
		static Object makeCallSite(MethodHandle bootstrap, Object... metadata) {
			try {
				// invokeWithArguments spreads the array over the bootstrap handle's parameters, so
				// the three metadata values arrive as separate arguments.
				Object result = bootstrap.invokeWithArguments(metadata);
				if (!(result instanceof CallSite)) throw new ClassCastException();
				// The exact type check matters because callers use invokeExact, which needs an
				// exact match. A mismatch found here is wrapped in BootstrapMethodError and cached
				// by the caller as a linkage failure.
				if (!((CallSite) result).getTarget().type().equals(metadata[2])) throw new WrongMethodTypeException();
				return result;
			}
			catch (Error ex) { throw ex; }
			catch (Throwable th) { throw new BootstrapMethodError(th); }
		}

		static Object makeConstant(MethodHandle bootstrap, Object... metadata) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) metadata[2]).invoke(bootstrap.invokeWithArguments(metadata));
			}
			catch (Error ex) { throw ex; }
			catch (Throwable th) { throw new BootstrapMethodError(th); }
		}

		/**
		 * An existing LinkageError cause is returned unchanged. Otherwise the default
		 * IncompatibleClassChangeError is replaced by the error matching the exception's class.
		 */
		static LinkageError toError(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
			LinkageError result = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) result = new IllegalAccessError(e.getMessage());
			if (e instanceof NoSuchMethodException) result = new NoSuchMethodError(e.getMessage());
			if (e instanceof NoSuchFieldException) result = new NoSuchFieldError(e.getMessage());
			// The cause is the original cause when there is one, else the exception itself. For
			// example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
			// cause is that exception.
			result.initCause(e.getCause() == null ? e : e.getCause());
			return result;
		}

		/**
		 * The cast to T is erased, so any Throwable, checked ones included, leaves unwrapped. The
		 * declared RuntimeException return lets callers write throw rethrow(th) so the compiler
		 * sees the path end, though the method never returns normally.
		 */
		static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
	}

	/**
	 * The shape every bootstrap method must have here: lookup, name and requested type in,
	 * CallSite out.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = new Class<?>[] {
						MethodHandles.Lookup.class,
						String.class,
						MethodType.class};
		return MethodType.methodType(CallSite.class, parameters);
	}

	/**
	 * Type of the call sites linked under the name "k" in slots 0, 2, 3, 6, 7, 10 and 21. It must
	 * stay identical to the static argument types those helpers pass to invokeExact.
	 */
	private static MethodType setterType() {
		Class<?>[] parameters = new Class<?>[] {
						ItemLabel.class,
						String.class,
						long.class,
						long.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Type for the "M" call sites in slots 12 to 17, 26 and 27, which take a builder, a string and
	 * two longs and return a StringBuilder.
	 */
	private static MethodType appendType() {
		Class<?>[] parameters = new Class<?>[] {
						StringBuilder.class,
						String.class,
						long.class,
						long.class};
		return MethodType.methodType(StringBuilder.class, parameters);
	}

	/**
	 * Every helper below follows the same steps: read its slot, link on first use through the
	 * bootstrap handle with this class's lookup, a name and a MethodType, cache the call site or
	 * error, then call the target.
	 */
	private static void setTitle(ItemLabel self, String value, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(0);
		if (cell == null) {
			try {
				// A LinkageError from bootstrapHandle itself, including one cached in slot 1, is
				// also caught here and copied into slot 0.
				cell = LinkageCell.keep(0, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "k", setterType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(0, null, e);
			}
		}
		// invokeExact checks the static types of the arguments and result at this call, so self,
		// value, identity and seed must keep exactly the types in setterType().
		try {
			((CallSite) cell.get()).getTarget().invokeExact(self, value, identity, seed);
		}
		catch (Throwable th) {
			// Whatever the target throws is passed on unchanged, not wrapped.
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Same steps as setTitle but with its own slot 2, so it links a separate call site for the
	 * same four kinds of value.
	 */
	private static void setLabel(ItemLabel self, String value, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(2);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(2, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "k", setterType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(2, null, e);
			}
		}
		try {
			((CallSite) cell.get()).getTarget().invokeExact(self, value, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * The slot 3 counterpart of setTitle, with the same "k" name and type.
	 */
	private static void setTag(ItemLabel self, String value, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(3);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(3, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "k", setterType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(3, null, e);
			}
		}
		try {
			((CallSite) cell.get()).getTarget().invokeExact(self, value, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Differs from the String setters only in its second parameter, which is why it links with
	 * setterInfoType.
	 */
	private static void setInfo(ItemLabel self, Info value, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(4);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(4, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "k", setterInfoType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(4, null, e);
			}
		}
		try {
			((CallSite) cell.get()).getTarget().invokeExact(self, value, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Info in place of String; used by slots 4 and 8.
	 */
	private static MethodType setterInfoType() {
		Class<?>[] parameters = new Class<?>[] {
						ItemLabel.class,
						Info.class,
						long.class,
						long.class};
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Links under the name "b", and the cast to Info is part of the exact type: (long, long)
	 * returning Info.
	 */
	private static Info decodeInfo(long head, long tail) {
		LinkageCell cell = LinkageCell.cells.get(5);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(5, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "b", infoType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(5, null, e);
			}
		}
		try {
			return (Info) ((CallSite) cell.get()).getTarget().invokeExact(head, tail);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Used by slots 5 and 9.
	 */
	private static MethodType infoType() {
		Class<?>[] parameters = new Class<?>[] {
						long.class,
						long.class};
		return MethodType.methodType(Info.class, parameters);
	}

	/**
	 * Slot 6; called first by the five-argument constructor.
	 */
	private static void setTitleCompact(ItemLabel self, String value, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(6);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(6, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "k", setterType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(6, null, e);
			}
		}
		try {
			((CallSite) cell.get()).getTarget().invokeExact(self, value, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 7; the second call in that constructor.
	 */
	private static void setTagCompact(ItemLabel self, String value, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(7);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(7, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "k", setterType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(7, null, e);
			}
		}
		try {
			((CallSite) cell.get()).getTarget().invokeExact(self, value, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 8; receives the Info that decodeInfoCompact returns.
	 */
	private static void setInfoCompact(ItemLabel self, Info value, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(8);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(8, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "k", setterInfoType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(8, null, e);
			}
		}
		try {
			((CallSite) cell.get()).getTarget().invokeExact(self, value, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 9; same name and type as decodeInfo but a separate call site.
	 */
	private static Info decodeInfoCompact(long head, long tail) {
		LinkageCell cell = LinkageCell.cells.get(9);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(9, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "b", infoType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(9, null, e);
			}
		}
		try {
			return (Info) ((CallSite) cell.get()).getTarget().invokeExact(head, tail);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 10; the last call in the five-argument constructor.
	 */
	private static void setLabelCompact(ItemLabel self, String value, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(10);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(10, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "k", setterType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(10, null, e);
			}
		}
		try {
			((CallSite) cell.get()).getTarget().invokeExact(self, value, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 25; produces the string describe returns. buildString uses the same type under slot 11.
	 */
	private static String stringOfBuilder(StringBuilder builder, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(25);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(25, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "M", buildStringType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(25, null, e);
			}
		}
		try {
			return (String) ((CallSite) cell.get()).getTarget().invokeExact(builder, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Packs the primitives into one long: high in bits 48 to 63, middle in bits 32 to 47, low in
	 * bits 0 to 31.
	 */
	public ItemLabel(String title, char high, short middle, String tag, int low) {
		// The shift pairs drop sign extension: middle << 48 keeps only its 16 bits at the top and
		// >>> 16 moves them down with zeros, while low << 32 >>> 32 zero-extends low. With high
		// 'A' (0x41), middle 2 and low -1 the result is 0x0041_0002_FFFF_FFFF.
		long packed = (long) high << 48 | (long) middle << 48 >>> 16 | (long) low << 32 >>> 32;
		// Each call gets the same packed value with a different constant. The order is
		// setTitleCompact, setTagCompact, decodeInfoCompact then setInfoCompact, and last
		// setLabelCompact with a literal rather than a parameter.
		setTitleCompact(this, title, 2229441889739287863L, packed);
		setTagCompact(this, tag, 2205679804941252653L, packed);
		// Arguments are evaluated first, so decodeInfoCompact runs before setInfoCompact is
		// entered, and a failure in slot 9 stops the constructor before slot 8 is linked.
		setInfoCompact(this, decodeInfoCompact(2164730074238440911L, packed), 2191814361304263380L, packed);
		setLabelCompact(this, "", 2210438203686734803L, packed);
	}

	/**
	 * Slot 18; toString calls it with the head key split into an int, an int and a short.
	 */
	private static String describeParts(ItemLabel self, int head, int focus, short scale, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(18);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(18, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "M", describeFieldsType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(18, null, e);
			}
		}
		try {
			return (String) ((CallSite) cell.get()).getTarget().invokeExact(self, head, focus, scale, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Matches describeParts: the instance, two ints and a short, then two longs.
	 */
	private static MethodType describeFieldsType() {
		Class<?>[] parameters = new Class<?>[] {
						ItemLabel.class,
						int.class,
						int.class,
						short.class,
						long.class,
						long.class};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Slot 29 under the name "f"; describe applies it to describeFirstValue's string before
	 * stringOfOuter.
	 */
	private static String stringOfInner(Object target, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(29);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(29, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "f", stringOfType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(29, null, e);
			}
		}
		try {
			return (String) ((CallSite) cell.get()).getTarget().invokeExact(target, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Used by buildString in slot 11 and stringOfBuilder in slot 25.
	 */
	private static MethodType buildStringType() {
		Class<?>[] parameters = new Class<?>[] {
						StringBuilder.class,
						long.class,
						long.class};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Slot 28; takes the string stringOfInner returns.
	 */
	private static String stringOfOuter(Object target, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(28);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(28, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "f", stringOfType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(28, null, e);
			}
		}
		try {
			return (String) ((CallSite) cell.get()).getTarget().invokeExact(target, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * The first parameter is Object because both helpers declare target as Object, and that
	 * declared type is what invokeExact checks.
	 */
	private static MethodType stringOfType() {
		Class<?>[] parameters = new Class<?>[] {
						Object.class,
						long.class,
						long.class};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Used only by lookupInfo in slot 32.
	 */
	private static MethodType lookupInfoType() {
		Class<?>[] parameters = new Class<?>[] {
						ItemLabel.class,
						long.class,
						long.class};
		return MethodType.methodType(Info.class, parameters);
	}

	/**
	 * Used by describeCharPart: the instance, a char and three longs.
	 */
	private static MethodType describeCharType() {
		Class<?>[] parameters = new Class<?>[] {
						ItemLabel.class,
						char.class,
						long.class,
						long.class,
						long.class};
		return MethodType.methodType(String.class, parameters);
	}

	@Override
	public String toString() {
		// Three keys are derived from one fixed seed and split into the pieces the describe
		// helpers take, the reverse of the packing the constructors and getters perform.
		long seed = 56427878252606L;
		// headKey is cut into bits 32 to 63, 16 to 31 and 0 to 15. Each << then >>> pair isolates
		// a field by shifting it to the top and back down with zero fill.
		long headKey = seed ^ 0x11e41b25d0c3L;
		int headHigh = (int) (headKey >>> 32);
		int headMiddle = (int) (headKey << 32 >>> 48);
		int headLow = (int) (headKey << 48 >>> 48);
		long middleKey = seed ^ 0x5aa49c3674c6L;
		// middleKey yields a 16-bit char from its top and the remaining 48 bits as a long.
		int middleMarker = (int) (middleKey >>> 48);
		long middleRest = middleKey << 16 >>> 16;
		// tailKey later yields a short from bits 48 to 63, a char from bits 32 to 47 (<< 16 >>>
		// 48) and an int from bits 0 to 31.
		long tailKey = seed ^ 0x33bd3760b1bdL;
		// Evaluated inside out: a builder made from "[" goes to appendHeadPart with describeParts'
		// result, then appendBar with "|", appendMiddlePart with describeCharPart's result,
		// appendSpace with " ", appendTailPart with describeShortPart's result and appendClose
		// with "]". buildString then produces the returned string.
		return buildString(appendClose(appendTailPart(appendSpace(appendMiddlePart(appendBar(appendHeadPart(new StringBuilder("["),
								describeParts(this, headHigh, headMiddle, (short) headLow, -9181896322303917378L, seed),
								-9180348783739679343L, seed),
								"|", -9180348783739679343L, seed),
								describeCharPart(this, (char) middleMarker, middleRest, -9190253980982315431L, seed),
								-9180348783739679343L, seed),
								" ", -9180348783739679343L, seed),
								describeShortPart(this,
												(short) (int) (tailKey >>> 48), (char) (int) (tailKey << 16 >>> 48), (int) (tailKey << 32 >>> 32),
												-9153701039510596164L, seed),
								-9180348783739679343L, seed),
								"]", -9180348783739679343L, seed),
								-9188182106330378283L, seed);
	}

	/**
	 * Slot 11; the last step of toString.
	 */
	private static String buildString(StringBuilder builder, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(11);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(11, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "M", buildStringType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(11, null, e);
			}
		}
		try {
			return (String) ((CallSite) cell.get()).getTarget().invokeExact(builder, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Matches describeShortPart: the instance, a short, a char and an int, then two longs.
	 */
	private static MethodType describeShortType() {
		Class<?>[] parameters = new Class<?>[] {
						ItemLabel.class,
						short.class,
						char.class,
						int.class,
						long.class,
						long.class};
		return MethodType.methodType(String.class, parameters);
	}

	/**
	 * Slot 21; used only by the four-argument constructor.
	 */
	private static void setTagKeyed(ItemLabel self, String value, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(21);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(21, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "k", setterType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(21, null, e);
			}
		}
		try {
			((CallSite) cell.get()).getTarget().invokeExact(self, value, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Used by the "Y" helpers in slots 22, 23, 24, 30 and 31.
	 */
	private static MethodType describeType() {
		Class<?>[] parameters = new Class<?>[] {
						ItemLabel.class,
						long.class,
						long.class};
		return MethodType.methodType(String.class, parameters);
	}

	public String getTitle(int mask, int shift, short key1) {
		// mask fills bits 32 to 63, the low 16 bits of shift go to bits 16 to 31, and key1 goes to
		// bits 0 to 15, so higher bits of shift are dropped. With mask 1, shift 2 and key1 3 the
		// value is 0x0000_0001_0002_0003.
		long packed = (long) mask << 32 | (long) shift << 48 >>> 32 | (long) key1 << 48 >>> 48;
		return describeTriple(this, 5780533926217409535L, packed);
	}

	/**
	 * Slot 22.
	 */
	private static String describeTriple(ItemLabel self, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(22);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(22, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "Y", describeType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(22, null, e);
			}
		}
		try {
			return (String) ((CallSite) cell.get()).getTarget().invokeExact(self, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	public String getLabel(char value, long seed0) {
		// value goes to bits 48 to 63, and only the low 48 bits of seed0 are kept. Value 1 with
		// seed0 -1 gives 0x0001_FFFF_FFFF_FFFF.
		long packed = (long) value << 48 | seed0 << 16 >>> 16;
		return describeChar(this, -841777079776947488L, packed);
	}

	/**
	 * Slot 23; same name and type as describeTriple, but a separate call site.
	 */
	private static String describeChar(ItemLabel self, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(23);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(23, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "Y", describeType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(23, null, e);
			}
		}
		try {
			return (String) ((CallSite) cell.get()).getTarget().invokeExact(self, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	public String getTag(short param, char filler, int mask) {
		// Same layout as the five-argument constructor: param in bits 48 to 63, filler in 32 to
		// 47, and mask zero-extended into 0 to 31.
		long packed = (long) param << 48 | (long) filler << 48 >>> 16 | (long) mask << 32 >>> 32;
		return describeShort(this, 3538469074025014373L, packed);
	}

	/**
	 * Slot 24.
	 */
	private static String describeShort(ItemLabel self, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(24);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(24, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "Y", describeType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(24, null, e);
			}
		}
		try {
			return (String) ((CallSite) cell.get()).getTarget().invokeExact(self, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	public ItemLabel(char seed, char prefix, String key, int suffix) {
		// Same layout again, with two chars and an int; key is the only reference passed on.
		long packed = (long) seed << 48 | (long) prefix << 48 >>> 16 | (long) suffix << 32 >>> 32;
		setTagKeyed(this, key, 771968937109109105L, packed);
	}

	public String describe(int high, int low, int segments) {
		// Same layout as getTitle: high in the top 32 bits, the low 16 bits of low next, and the
		// low 16 bits of segments last.
		long packed = (long) high << 32 | (long) low << 48 >>> 32 | (long) segments << 48 >>> 48;
		// describeFirstValue runs first. Its string passes through stringOfInner and stringOfOuter
		// into a new builder, then appendSeparator gets " ", appendSecondValue gets
		// describeSecondValue's result, and stringOfBuilder gives the return value. Arguments run
		// left to right, so appendSeparator is called before describeSecondValue.
		return stringOfBuilder(appendSecondValue(appendSeparator(new StringBuilder(stringOfOuter(stringOfInner(describeFirstValue(this, -7669545078742371551L, packed), -7688051217893870436L, packed), -7688051217893870436L, packed)), " ", -7665224863353349994L, packed), describeSecondValue(this, -7664732185282035489L, packed), -7665224863353349994L, packed), -7675687388730434862L, packed);
	}

	/**
	 * Slot 30.
	 */
	private static String describeFirstValue(ItemLabel self, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(30);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(30, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "Y", describeType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(30, null, e);
			}
		}
		try {
			return (String) ((CallSite) cell.get()).getTarget().invokeExact(self, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 31.
	 */
	private static String describeSecondValue(ItemLabel self, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(31);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(31, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "Y", describeType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(31, null, e);
			}
		}
		try {
			return (String) ((CallSite) cell.get()).getTarget().invokeExact(self, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 16; toString passes "|" as value.
	 */
	private static StringBuilder appendBar(StringBuilder builder, String value, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(16);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(16, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "M", appendType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(16, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(builder, value, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 19. Arguments reach the target in declared order, so toString's middleRest, its
	 * constant and its seed land in head, tail and identity.
	 */
	private static String describeCharPart(ItemLabel self, char marker, long head, long tail, long identity) {
		LinkageCell cell = LinkageCell.cells.get(19);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(19, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "M", describeCharType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(19, null, e);
			}
		}
		try {
			return (String) ((CallSite) cell.get()).getTarget().invokeExact(self, marker, head, tail, identity);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	public ItemLabel(String title, int epoch, char channel, String label, String tag, char termination) {
		// epoch fills bits 32 to 63, channel bits 16 to 31 and termination bits 0 to 15. Epoch 1,
		// channel 'A' and termination 0 give 0x0000_0001_0041_0000.
		long packed = (long) epoch << 32 | (long) channel << 48 >>> 32 | (long) termination << 48 >>> 48;
		// Uses the helpers in slots 0, 2, 3, then 5 before 4, since decodeInfo is an argument of
		// setInfo and runs first.
		setTitle(this, title, 7284758879205545695L, packed);
		setLabel(this, label, 7310501167281521605L, packed);
		setTag(this, tag, 7297297977894318139L, packed);
		setInfo(this, decodeInfo(7285785431847652835L, packed), 7314650088058491196L, packed);
	}

	public Info getInfo(long seed0, int tick) {
		// The low 32 bits of seed0 go on top and tick is zero-extended below. seed0 5 and tick -1
		// give 0x0000_0005_FFFF_FFFF.
		return lookupInfo(this, 5462252159001935731L, seed0 << 32 | (long) tick << 32 >>> 32);
	}

	/**
	 * Slot 15; toString hands it describeCharPart's result.
	 */
	private static StringBuilder appendMiddlePart(StringBuilder builder, String label, long seed0, long tail) {
		LinkageCell cell = LinkageCell.cells.get(15);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(15, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "M", appendType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(15, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(builder, label, seed0, tail);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 12; receives "]" in toString.
	 */
	private static StringBuilder appendClose(StringBuilder builder, String prefix, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(12);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(12, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "M", appendType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(12, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(builder, prefix, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 13; receives describeShortPart's result in toString.
	 */
	private static StringBuilder appendTailPart(StringBuilder builder, String text, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(13);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(13, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "M", appendType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(13, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(builder, text, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 14; receives " " in toString.
	 */
	private static StringBuilder appendSpace(StringBuilder builder, String text, long seed0, long seed) {
		LinkageCell cell = LinkageCell.cells.get(14);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(14, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "M", appendType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(14, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(builder, text, seed0, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 32, the highest index in the array; links under "Y" with lookupInfoType and returns
	 * Info.
	 */
	private static Info lookupInfo(ItemLabel self, long seed0, long tail) {
		LinkageCell cell = LinkageCell.cells.get(32);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(32, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "Y", lookupInfoType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(32, null, e);
			}
		}
		try {
			return (Info) ((CallSite) cell.get()).getTarget().invokeExact(self, seed0, tail);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 26; gets describeSecondValue's result in describe.
	 */
	private static StringBuilder appendSecondValue(StringBuilder builder, String text, long identity, long key) {
		LinkageCell cell = LinkageCell.cells.get(26);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(26, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "M", appendType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(26, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(builder, text, identity, key);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 27; gets " " in describe.
	 */
	private static StringBuilder appendSeparator(StringBuilder builder, String content, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(27);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(27, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "M", appendType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(27, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(builder, content, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 20; the short, char and int come from tailKey in toString.
	 */
	private static String describeShortPart(ItemLabel self, short extra, char count, int idx, long head, long tail) {
		LinkageCell cell = LinkageCell.cells.get(20);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(20, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "M", describeShortType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(20, null, e);
			}
		}
		try {
			return (String) ((CallSite) cell.get()).getTarget().invokeExact(self, extra, count, idx, head, tail);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}

	/**
	 * Slot 17; the first append step in toString, given describeParts' result.
	 */
	private static StringBuilder appendHeadPart(StringBuilder builder, String text, long identity, long seed) {
		LinkageCell cell = LinkageCell.cells.get(17);
		if (cell == null) {
			try {
				cell = LinkageCell.keep(17, (Object) LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(), "M", appendType()), (LinkageError) null);
			}
			catch (LinkageError e) {
				cell = LinkageCell.keep(17, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) cell.get()).getTarget().invokeExact(builder, text, identity, seed);
		}
		catch (Throwable th) {
			throw LinkageCell.<RuntimeException>rethrow(th);
		}
	}
}
