/*
 * Opens and saves plugin configuration files, routing every platform call through lazily linked
 * invokedynamic-style call sites instead of calling it directly. open packs its three key
 * arguments into one long mask. It uses that mask to reach the plugin's data folder and bundled
 * resource, and returns a configuration built from the file. save rebuilds its own mask the same
 * way and writes a configuration into the data folder. Each private helper owns one slot in the
 * shared Linkage.cells array, links its call site on first use through the IndyStringDecoder
 * bootstrap, and invokes the cached target. The static initializer links two such sites before any
 * other method can run.
 */
package ru.alvonor.welnoren;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import welnoren.IndyStringDecoder;

public class ConfigFiles {
	private static JavaPlugin plugin;
	public static boolean ready;
	
	static {
		// One mask feeds both class-initialization calls: findPlugin's result becomes the first
		// argument of init, so the two sites are always linked in that order.
		final long mask = 71588810959878L;
		init(findPlugin(ConfigFiles.class, -5994513237829112124L, mask), -6025400412472376546L, mask);
	}
	
	/**
	 * The three key parts must match what the bootstrapped targets expect; the mask is only
	 * forwarded, never checked here.
	 */
	public static FileConfiguration open(int keyHigh, char keyMid, int keyLow, String fileName) {
		// keyHigh fills bits 32..63, the 16-bit char keyMid fills bits 16..31, and the low 16 bits
		// of keyLow fill bits 0..15. For example, keyHigh=1, keyMid=2, keyLow=3 gives
		// 0x0000000100020003.
		final long mask = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32
				| (long) keyLow << 48 >>> 48;
		// the key handed on to save is derived from this call's key
		final long derived = mask ^ 0x4215c9482922L;
		// The file path is the data folder returned by the call site at index 3 joined with
		// fileName. The owner passed in comes from the index 4 site.
		File file = new File(dataFolder(pluginOf(1974588928822686744L, mask), 1967947051348082472L, mask),
				fileName);
		// A null stream from the index 5 site decides the first branch. The index 6 site supplies
		// the owner for it.
		boolean missingResource = getResource(pluginSecond(1974588928822686744L, mask), fileName, 1969241977555692623L, mask) == null;
		// With no bundled resource, a configuration is built from the file and handed to the
		// save-shaped site at index 7. Its result is returned and nothing is loaded afterwards.
		if(missingResource)
			return invokeSave(newYaml(file, 1974946552587891903L, mask), (int) (derived >>> 32), fileName,
					(int) (derived << 32 >>> 40), (byte) (derived << 56 >>> 56),
					2000500036288224292L, mask);
		
		// This key is used for the final load when keyLow is negative. In that case the existence
		// check and copy step are skipped.
		long loadKey = 1970212123447813650L;
		// The branch depends only on the sign of the low key part, not on the file.
		if(keyLow >= 0) {
			// The copy runs only when the index 9 site reports false, and it passes replace=false.
			if(!fileExists(file, 1970212123447813650L, mask)) {
				saveResource(pluginThird(1974588928822686744L, mask), fileName, false, 1970028263798705741L, mask);
			}
			// After the existence step, the final load at index 12 gets a different first key than
			// the negative-keyLow path.
			loadKey = 1974946552587891903L;
		}
		
		return newYamlSecond(file, loadKey, mask);
	}
	
	/**
	 * Returns the same configuration object it was given, whether or not the write succeeded.
	 */
	public static FileConfiguration save(FileConfiguration fileConfiguration, int keyHigh, String fileName, int keyMid, byte keyLow) {
		// Only the low 24 bits of keyMid survive the shift to 40 and back to 32, landing in bits
		// 8..31. keyLow supplies bits 0..7. For example, keyHigh=1, keyMid=0x0203, keyLow=4 gives
		// 0x0000000102030004. open's split of its derived value into these three parts rebuilds
		// that value exactly.
		final long mask = (long) keyHigh << 32 | (long) keyMid << 40 >>> 32
				| (long) keyLow << 56 >>> 56;
		try {
			// The data folder comes from the index 14 and 15 sites, which are separate from the
			// ones open uses at 3 and 4.
			final File file = new File(dataFolderSecond(pluginFourth(3622411696878722362L, mask), 3633788620557063690L, mask),
					fileName);
			// Only an IOException declared by saveTo is caught here. Other throwables from the
			// call site propagate through Linkage.pass.
			saveTo(fileConfiguration, file, 3652413876850662745L, mask);
		} catch(IOException e) {
			// The failure is passed to the index 16 site and not rethrown, so callers cannot tell
			// a failed write from a successful one.
			printError(e, 3623238141188150417L, mask);
		}
		
		return fileConfiguration;
	}
	
	// Each call site below is linked lazily through the bootstrap method and cached in its own cell.
	private static void init(JavaPlugin target, long mask1, long mask2) {
		// Slot 0 is reserved for this site. Each helper below uses a fixed, distinct index into
		// the 17-cell array.
		final int index = 0;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"D",
								initType()),
						null);
			} catch (final LinkageError error) {
				// A linkage failure is cached as well, so every later call rethrows the same error
				// instead of relinking.
				cache = Linkage.keep(index, null, error);
			}
		try {
			((CallSite) cache.get()).getTarget().invokeExact(target, mask1, mask2);
		} catch (final Throwable throwable) {
			// pass rethrows the original throwable unchanged, including checked ones, without
			// wrapping it.
			throw Linkage.pass(throwable);
		}
	}
	
	/**
	 * Every call site in this class is created by the handle returned here, which is itself cached
	 * in slot 1.
	 */
	private static MethodHandle bootstrapHandle() {
		final int index = 1;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				// The bootstrap handle is a static method a on IndyStringDecoder whose type must
				// be exactly (Lookup, String, MethodType)CallSite.
				cache = Linkage.keep(
						index,
						MethodHandles.lookup().findStatic(
								IndyStringDecoder.class,
								"a",
								bootstrapType()),
						null);
			} catch (final ReflectiveOperationException failure) {
				// Reflective lookup failures are converted into the matching LinkageError before
				// being cached.
				cache = Linkage.keep(index, null, Linkage.failure(failure));
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		return (MethodHandle) cache.get();
	}
	
	/**
	 * Describes the standard three-argument invokedynamic bootstrap signature that Linkage.site
	 * relies on.
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(
				CallSite.class,
				new Class[] {
					MethodHandles.Lookup.class,
					String.class,
					MethodType.class
				});
	}
	
	/**
	 * Linkage.site requires the linked target's type to equal this one, otherwise linking fails
	 * with WrongMethodTypeException.
	 */
	private static MethodType initType() {
		return MethodType.methodType(
				void.class,
				new Class[] {
					JavaPlugin.class,
					long.class,
					long.class
				});
	}
	
	/**
	 * Used only by the static initializer. Its site is linked under the name þ with a (Class,
	 * long, long)JavaPlugin type.
	 */
	private static JavaPlugin findPlugin(Class owner, long mask1, long mask2) {
		final int index = 2;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"þ",
								findPluginType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			return (JavaPlugin) ((CallSite) cache.get()).getTarget().invokeExact(owner, mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	private static MethodType findPluginType() {
		return MethodType.methodType(
				JavaPlugin.class,
				new Class[] {
					Class.class,
					long.class,
					long.class
				});
	}
	
	/**
	 * Slots 3 and 14 share this method type but are linked and cached independently.
	 */
	private static File dataFolder(JavaPlugin owner, long mask1, long mask2) {
		final int index = 3;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"j",
								dataFolderType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			return (File) ((CallSite) cache.get()).getTarget().invokeExact(owner, mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	private static MethodType dataFolderType() {
		return MethodType.methodType(
				File.class,
				new Class[] {
					JavaPlugin.class,
					long.class,
					long.class
				});
	}
	
	/**
	 * Slots 4, 6, 11 and 15 use the same name and type, yet each links its own call site on first
	 * use.
	 */
	private static JavaPlugin pluginOf(long mask1, long mask2) {
		final int index = 4;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"T",
								pluginType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			return (JavaPlugin) ((CallSite) cache.get()).getTarget().invokeExact(mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	private static MethodType pluginType() {
		return MethodType.methodType(
				JavaPlugin.class,
				new Class[] {
					long.class,
					long.class
				});
	}
	
	/**
	 * A null return is meaningful: open treats it as the absence of a bundled resource.
	 */
	private static InputStream getResource(JavaPlugin owner, String fileName, long mask1, long mask2) {
		final int index = 5;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"j",
								resourceType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			return (InputStream) ((CallSite) cache.get()).getTarget().invokeExact(owner, fileName, mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	private static MethodType resourceType() {
		return MethodType.methodType(
				InputStream.class,
				new Class[] {
					JavaPlugin.class,
					String.class,
					long.class,
					long.class
				});
	}
	
	private static JavaPlugin pluginSecond(long mask1, long mask2) {
		final int index = 6;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"T",
								pluginType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			return (JavaPlugin) ((CallSite) cache.get()).getTarget().invokeExact(mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	/**
	 * The argument order mirrors save's own parameters, so open's split derived key reaches the
	 * target in the same positions.
	 */
	private static FileConfiguration invokeSave(FileConfiguration fileConfiguration, int keyHigh, String fileName, int keyMid, byte keyLow, 
			long mask1, long mask2) {
		final int index = 7;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"þ",
								saveType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			return (FileConfiguration) ((CallSite) cache.get()).getTarget().invokeExact(fileConfiguration, keyHigh, fileName, keyMid, keyLow, 
					mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	private static MethodType saveType() {
		return MethodType.methodType(
				FileConfiguration.class,
				new Class[] {
					FileConfiguration.class,
					int.class,
					String.class,
					int.class,
					byte.class,
					long.class,
					long.class
				});
	}
	
	/**
	 * Shares yamlType with newYamlSecond, but the two occupy different slots, 8 and 12.
	 */
	private static YamlConfiguration newYaml(File file, long mask1, long mask2) {
		final int index = 8;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"þ",
								yamlType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			return (YamlConfiguration) ((CallSite) cache.get()).getTarget().invokeExact(file, mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	private static MethodType yamlType() {
		return MethodType.methodType(
				YamlConfiguration.class,
				new Class[] {
					File.class,
					long.class,
					long.class
				});
	}
	
	/**
	 * The boolean is returned through invokeExact, so the target must return primitive boolean,
	 * not Boolean.
	 */
	private static boolean fileExists(File file, long mask1, long mask2) {
		final int index = 9;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"j",
								existsType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			return (boolean) ((CallSite) cache.get()).getTarget().invokeExact(file, mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	private static MethodType existsType() {
		return MethodType.methodType(
				boolean.class,
				new Class[] {
					File.class,
					long.class,
					long.class
				});
	}
	
	/**
	 * The replace flag is forwarded as given; open always passes false.
	 */
	private static void saveResource(JavaPlugin owner, String fileName, boolean replace, long mask1, long mask2) {
		final int index = 10;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"j",
								saveResourceType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			((CallSite) cache.get()).getTarget().invokeExact(owner, fileName, replace, mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	private static MethodType saveResourceType() {
		return MethodType.methodType(
				void.class,
				new Class[] {
					JavaPlugin.class,
					String.class,
					boolean.class,
					long.class,
					long.class
				});
	}
	
	private static JavaPlugin pluginThird(long mask1, long mask2) {
		final int index = 11;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"T",
								pluginType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			return (JavaPlugin) ((CallSite) cache.get()).getTarget().invokeExact(mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	private static YamlConfiguration newYamlSecond(File file, long mask1, long mask2) {
		final int index = 12;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"þ",
								yamlType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			return (YamlConfiguration) ((CallSite) cache.get()).getTarget().invokeExact(file, mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	/**
	 * The declared IOException lets save catch it. The sneaky rethrow in pass is what allows a
	 * checked exception to escape invokeExact here.
	 */
	private static void saveTo(FileConfiguration fileConfiguration, File target, long mask1, long mask2) throws IOException {
		final int index = 13;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"j",
								saveToType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			((CallSite) cache.get()).getTarget().invokeExact(fileConfiguration, target, mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	private static MethodType saveToType() {
		return MethodType.methodType(
				void.class,
				new Class[] {
					FileConfiguration.class,
					File.class,
					long.class,
					long.class
				});
	}
	
	private static File dataFolderSecond(JavaPlugin owner, long mask1, long mask2) {
		final int index = 14;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"j",
								dataFolderType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			return (File) ((CallSite) cache.get()).getTarget().invokeExact(owner, mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	private static JavaPlugin pluginFourth(long mask1, long mask2) {
		final int index = 15;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"T",
								pluginType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			return (JavaPlugin) ((CallSite) cache.get()).getTarget().invokeExact(mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	/**
	 * Called only from save's catch block. Any failure inside it propagates out of save.
	 */
	private static void printError(IOException exception, long mask1, long mask2) {
		final int index = 16;
		Linkage cache = Linkage.cells.get(index);
		if (cache == null)
			try {
				cache = Linkage.keep(
						index,
						Linkage.site(
								bootstrapHandle(),
								MethodHandles.lookup(),
								"j",
								printErrorType()),
						null);
			} catch (final LinkageError error) {
				cache = Linkage.keep(index, null, error);
			}
		try {
			((CallSite) cache.get()).getTarget().invokeExact(exception, mask1, mask2);
		} catch (final Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}
	
	private static MethodType printErrorType() {
		return MethodType.methodType(
				void.class,
				new Class[] {
					IOException.class,
					long.class,
					long.class
				});
	}
	
	/**
	 * Holds either a linked value or the LinkageError that stopped linking, one per slot.
	 */
	private static final class Linkage {
		/**
		 * The size must cover the highest slot index used, which is 16. A larger index would throw
		 * IndexOutOfBoundsException.
		 */
		final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(17);
		final Object value;
		final LinkageError error;
		
		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}
		
		/**
		 * compareAndSet keeps only the first value stored for a slot. If two threads link at once,
		 * both receive whichever was stored first, so a slot never changes after being set.
		 */
		static Linkage keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}
		
		/**
		 * A cached error is thrown on every access, which makes a failed link permanent for that
		 * slot.
		 */
		Object get() {
			if (error != null)
				throw error;
			return value;
		}
		
		/**
		 * Requires a bootstrap taking a Lookup first and at least two parameters. The result is
		 * passed through an identity handle for the class in arguments[2], so a value of the wrong
		 * type fails there.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				// Errors raised by the bootstrap pass through unchanged. Any other throwable is
				// wrapped in BootstrapMethodError.
				return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}
		
		/**
		 * arguments[2] is the requested MethodType, which is why the target type is compared
		 * against that position.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object result = bootstrap.invokeWithArguments(arguments);
				if (!(result instanceof CallSite))
					throw new ClassCastException();
				// Rejects a call site whose target type differs even slightly, such as a boxed
				// return, before it is cached.
				if (!((CallSite) result).getTarget().type().equals(arguments[2]))
					throw new WrongMethodTypeException();
				return result;
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}
		
		/**
		 * A LinkageError cause is returned directly. Otherwise the most specific matching subtype
		 * wins, because each later check overwrites the earlier one. For example, a
		 * NoSuchMethodException becomes NoSuchMethodError, and any other reflective failure stays
		 * IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException failure) {
			if (failure.getCause() instanceof LinkageError)
				return (LinkageError) failure.getCause();
			LinkageError error = new IncompatibleClassChangeError(failure.getMessage());
			if (failure instanceof IllegalAccessException)
				error = new IllegalAccessError(failure.getMessage());
			if (failure instanceof NoSuchMethodException)
				error = new NoSuchMethodError(failure.getMessage());
			if (failure instanceof NoSuchFieldException)
				error = new NoSuchFieldError(failure.getMessage());
			// The original cause is kept when present, otherwise the reflective exception itself,
			// so the stack trace still leads to the lookup failure.
			error.initCause(failure.getCause() != null ? failure.getCause() : failure);
			return error;
		}
		
		/**
		 * The unchecked cast to T makes the compiler treat any throwable as unchecked. The
		 * RuntimeException return type only lets callers write throw so the compiler sees the
		 * branch end; the method never returns normally.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T) (T) throwable;
		}
	}
}
