/*
 * Loads and saves YAML configuration files for a Bukkit JavaPlugin, sending every plugin,
 * file-system and YAML operation through call sites that are linked lazily by a bootstrap method
 * looked up in IndyStringDecoder. loadConfig joins its split key and builds a File under the
 * folder returned by one call site. It then either wraps that file at once or, after an optional
 * saveResource step, loads it. saveConfig writes a configuration back and hands any IOException to
 * another call site. Each private wrapper owns one fixed slot of the shared CallSiteCache array:
 * it links its call site on first use, then reuses it, or rethrows the cached linking error, on
 * every later call.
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

/**
 * All members are static and the class keeps no instance state; the call-site slots in
 * CallSiteCache are shared by every caller and thread.
 */
public class PluginConfigs {
    private static JavaPlugin plugin;

    /**
     * Returns a configuration for the file called name. The key holds keyHigh in its top 16 bits
     * and the low 48 bits of keyLow, so keyHigh 1 and keyLow 5 give 0x0001000000000005. The sign
     * of keyLow is tested later on its raw value, not on the masked one.
     */
    public static FileConfiguration loadConfig(short keyHigh, long keyLow, String name) {
        // The two key parts are joined into one call key; a derived key is split again for saveConfig.
        long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
        long saveKey = key ^ 0x3c3c14a18392L;
        // The unsigned shift keeps the upper 48 bits as a non-negative long; for a saveKey of
        // 0x0001ABCD00001234 this gives 0x0001ABCD0000.
        long saveKeyHigh = saveKey >>> 16;
        // Shifting left then right by 48 keeps only the low 16 bits, 0x1234 in the same example,
        // which fits the char that applyConfig takes; saveConfig's join (high << 16 | low)
        // rebuilds 0x0001ABCD00001234 from the two parts.
        int saveKeyLow = (int) (saveKey << 48 >>> 48);
        // This int drives two later branches: saveResource can run only when it is 0, and it seeds
        // the counter passed to advance.
        int mode = computeMode(-6505491349586870670L, key);
        // The File constructor does no I/O, so the path may not exist yet at this point.
        File file = new File(dataFolder(pluginForFile(-6532464487831422143L, key), -6537289963843675117L, key), name);
        // A null result from openResource takes the early path. The file goes to newYaml with no
        // existence check and no saveResource, and the result of applyConfig, not the YAML object
        // itself, is returned.
        if (openResource(pluginForResource(-6532464487831422143L, key), name, -6503234200986277138L, key) == null) {
            // The split saveKey parts and name follow the configuration in the same (long, char,
            // String) order as saveConfig's parameters.
            return applyConfig(newYaml(file, -6525936795454868804L, key), saveKeyHigh, (char) saveKeyLow, name, -6536742936488282001L, key);
        }

        // The && short-circuits, so fileExists is called only when mode is 0; with any other mode
        // a missing file goes straight to loadYaml.
        if (mode == 0 && !fileExists(file, -6519259608651287303L, key)) {
            saveResource(pluginForResourceCopy(-6532464487831422143L, key), name, false, -6518496790361913203L, key);
        }

        // newYaml and loadYaml build the same MethodType and pass the same constant, but they own
        // separate slots (9 and 13), so each links its own call site.
        YamlConfiguration config = loadYaml(file, -6525936795454868804L, key);

        // The cases are as follows. With keyLow >= 0 and mode 0, the method returns without
        // advance. With keyLow >= 0 and a non-zero mode, recomputeMode's result plus one goes to
        // advance. With a negative keyLow, recomputeMode is skipped and mode plus one is used.
        // Example: keyLow -1 and mode 2 call advance(3).
        int counter = mode;
        if (keyLow >= 0L) {
            if (counter == 0) {
                return config;
            }
            // recomputeMode shares computeMode's name and type but uses its own constant and slot
            // 14; its result replaces mode for the advance call.
            counter = recomputeMode(-6524249188035944406L, key);
        }
        // counter + 1 is plain int arithmetic and wraps to Integer.MIN_VALUE when counter is
        // Integer.MAX_VALUE.
        advance(counter + 1, -6524249188035944406L, key);
        // The loaded config is returned on both branches, whatever advance does, unless advance
        // throws.
        return config;
    }

    /**
     * Writes fileConfiguration to the file called name under the folder from saveDataFolder, and
     * returns the same object even when saving fails. The key puts the low 48 bits of keyHigh
     * above the 16 bits of keyLow: keyHigh 0x123 and keyLow 0x45 give 0x1230045, and the top 16
     * bits of keyHigh are shifted out.
     */
    public static FileConfiguration saveConfig(FileConfiguration fileConfiguration, long keyHigh, char keyLow, String name) {
        // Shifting the char left then right by 48 keeps only bits a char already has, so this part
        // equals keyLow as a non-negative long.
        long key = keyHigh << 16 | (long) keyLow << 48 >>> 48;
        try {
            // A checked IOException thrown by the linked target reaches this catch, because
            // CallSiteCache.pass rethrows the target's throwable unchanged.
            saveYaml(fileConfiguration, new File(saveDataFolder(pluginForSaving(2795110379302533331L, key), 2798104629470994305L, key), name),
                    2748366940123884790L, key);
        } catch (IOException e) {
            // Only IOException is caught; any other throwable, including a cached LinkageError,
            // leaves saveConfig.
            logException(e, 2807581824505728991L, key);
        }
        return fileConfiguration;
    }

    static {
        // Runs once during class initialization, before any static method can be entered.
        // resolvePlugin links slot 2, which first links slot 1 through bootstrapHandle, and then
        // initPlugin links slot 0. If either call throws, initialization fails and later uses of
        // the class raise NoClassDefFoundError.
        long resolveId = 5516906927705328722L;
        long initId = 5520075755216163458L;
        long key = 72973042928674L;
        initPlugin(PluginConfigs.resolvePlugin(PluginConfigs.class, resolveId, key), initId, key);
    }

    // Holds each call site, linked once through the bootstrap method, in its own slot.
    private static final class CallSiteCache {

        /**
         * Twenty slots for indices 0 to 19, each hard-coded in one wrapper below, so a new wrapper
         * needs a free index and a larger array.
         */
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(20);

        final Object value;
        /**
         * The callers fill exactly one of the two fields: a linked non-null object with a null
         * error, or a null value with the LinkageError.
         */
        final LinkageError error;

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores the entry only while the slot is empty, and the slot is read back
         * afterwards. When two threads link the same index at once, both get the winning entry and
         * the other result is dropped, so a stored error is as permanent as a stored call site.
         */
        static CallSiteCache keep(int idx, Object value, LinkageError error) {
            cells.compareAndSet(idx, null, new CallSiteCache(value, error));
            return cells.get(idx);
        }

        /**
         * Rethrows the cached error on every call, so a failed link is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            } else {
                return value;
            }
        }

        /**
         * The wrappers pass args as lookup, name and MethodType, so args[2] is the type the caller
         * will use with invokeExact. A result that is not a CallSite, or a target of any other
         * type, is rejected here at link time instead of failing at the first invocation.
         */
        static Object link(MethodHandle bootstrap, Object...args) {
            try {
                Object callsite = bootstrap.invokeWithArguments(args);
                if (!(callsite instanceof CallSite)) {
                    // ClassCastException and WrongMethodTypeException are not Errors, so the
                    // Throwable branch below wraps them in BootstrapMethodError.
                    throw new ClassCastException();
                }
                if (!((CallSite)callsite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callsite;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Checks that bootstrap takes at least two parameters with MethodHandles.Lookup first,
         * then converts its result to the Class in args[2] through an identity handle. A result of
         * the wrong type fails in identity.invoke, and that failure is wrapped in
         * BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object...args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    // This BootstrapMethodError is an Error, so the first catch rethrows it as is.
                    throw new BootstrapMethodError();
                }
                MethodHandle identity = MethodHandles.identity((Class<?>) args[2]);
                Object result = bootstrap.invokeWithArguments(args);
                return identity.invoke(result);
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError. A cause that already is one is
         * returned as is. Otherwise IllegalAccessException, NoSuchMethodException and
         * NoSuchFieldException become IllegalAccessError, NoSuchMethodError and NoSuchFieldError,
         * and anything else, for example ClassNotFoundException, becomes
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError result = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                result = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(e.getMessage());
            }
            // The cause is e's own cause when present and e otherwise, so the original lookup
            // failure stays in the stack trace.
            result.initCause(e.getCause() == null ? e : e.getCause());
            return result;
        }

        /**
         * Rethrows any Throwable, checked or not, without wrapping. The cast to T is erased and T
         * is inferred as RuntimeException at each call site, so callers need no throws clause. It
         * never returns; the return type only lets callers write throw pass(...) to end the path.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Slot 0. Like every wrapper below, it links on first use, caches the call site or the
     * LinkageError, and calls the target with invokeExact. The argument and result types written
     * at that call must match the MethodType given to link exactly, or invokeExact throws
     * WrongMethodTypeException.
     */
    private static void initPlugin(JavaPlugin plugin, long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(0);
        if (entry == null) {
            try {
                // bootstrapHandle is called inside this try, so an error already cached in slot 1
                // is caught and cached in slot 0 as well; the same holds for every other slot.
                entry = CallSiteCache.keep(0, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "\u00e5", PluginConfigs.initPluginType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(0, null, error);
            }
        }

        try {
            ((CallSite) entry.get()).getTarget().invokeExact(plugin, callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Slot 1 holds the handle that every link call in this class uses. It is found by findStatic
     * on IndyStringDecoder with bootstrapType, using this class's lookup.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteCache entry = CallSiteCache.cells.get(1);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a", PluginConfigs.bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // findStatic reports missing or inaccessible methods as
                // ReflectiveOperationException, and failure converts them so that slot 1 holds a
                // LinkageError like the other slots.
                entry = CallSiteCache.keep(1, null, CallSiteCache.failure(e));
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(1, null, error);
            }
        }

        return (MethodHandle) entry.get();
    }

    /**
     * (Lookup, String, MethodType) returning CallSite is the standard invokedynamic bootstrap
     * shape and matches the three arguments each wrapper passes to link.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType initPluginType() {
        Class<?>[] parameters = new Class<?>[]{JavaPlugin.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Slot 2; in this class it is called only from the static initializer.
     */
    private static JavaPlugin resolvePlugin(Class clazz, long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(2);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(2, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "f", PluginConfigs.resolvePluginType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(2, null, error);
            }
        }

        try {
            return (JavaPlugin) ((CallSite) entry.get()).getTarget().invokeExact(clazz, callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType resolvePluginType() {
        Class<?>[] parameters = new Class<?>[]{Class.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(JavaPlugin.class, parameters);
    }

    /**
     * Slot 3; loadConfig keeps the result as mode.
     */
    private static int computeMode(long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(3);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(3, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "b", PluginConfigs.computeModeType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(3, null, error);
            }
        }

        try {
            return (int) ((CallSite) entry.get()).getTarget().invokeExact(callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType computeModeType() {
        Class<?>[] parameters = new Class<?>[]{Long.TYPE, Long.TYPE};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Slot 4 for loadConfig; saveDataFolder links the same name and fileType into its own slot 17.
     */
    private static File dataFolder(JavaPlugin owner, long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(4);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(4, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "M", PluginConfigs.fileType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(4, null, error);
            }
        }

        try {
            return (File) ((CallSite) entry.get()).getTarget().invokeExact(owner, callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType fileType() {
        Class<?>[] parameters = new Class<?>[]{JavaPlugin.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(File.class, parameters);
    }

    /**
     * Slots 5, 7, 12 and 18 link the same name with pluginType, and loadConfig passes the same
     * constant to the first three, but each slot is linked and cached on its own.
     */
    private static JavaPlugin pluginForFile(long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(5);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(5, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "b", PluginConfigs.pluginType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(5, null, error);
            }
        }

        try {
            return (JavaPlugin) ((CallSite) entry.get()).getTarget().invokeExact(callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType pluginType() {
        Class<?>[] parameters = new Class<?>[]{Long.TYPE, Long.TYPE};
        return MethodType.methodType(JavaPlugin.class, parameters);
    }

    /**
     * Slot 6; loadConfig only compares the returned stream with null.
     */
    private static InputStream openResource(JavaPlugin owner, String name, long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(6);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(6, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "M", PluginConfigs.openResourceType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(6, null, error);
            }
        }

        try {
            return (InputStream) ((CallSite) entry.get()).getTarget().invokeExact(owner, name, callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType openResourceType() {
        Class<?>[] parameters = new Class<?>[]{JavaPlugin.class, String.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(InputStream.class, parameters);
    }

    private static JavaPlugin pluginForResource(long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(7);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(7, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "b", PluginConfigs.pluginType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(7, null, error);
            }
        }

        try {
            return (JavaPlugin) ((CallSite) entry.get()).getTarget().invokeExact(callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Slot 8 is the only call site here that takes a char, which is why loadConfig casts the low
     * key part to char.
     */
    private static FileConfiguration applyConfig(FileConfiguration configuration, long keyHigh, char keyLow, String name, long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(8);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(8, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "f", PluginConfigs.applyConfigType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(8, null, error);
            }
        }

        try {
            return (FileConfiguration) ((CallSite) entry.get()).getTarget().invokeExact(configuration, keyHigh, keyLow, name, callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType applyConfigType() {
        Class<?>[] parameters = new Class<?>[]{FileConfiguration.class, Long.TYPE, Character.TYPE, String.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(FileConfiguration.class, parameters);
    }

    /**
     * Slot 9, used only on loadConfig's early path.
     */
    private static YamlConfiguration newYaml(File file, long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(9);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(9, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "f", PluginConfigs.yamlType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(9, null, error);
            }
        }

        try {
            return (YamlConfiguration) ((CallSite) entry.get()).getTarget().invokeExact(file, callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType yamlType() {
        Class<?>[] parameters = new Class<?>[]{File.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(YamlConfiguration.class, parameters);
    }

    private static boolean fileExists(File file, long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(10);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(10, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "M", PluginConfigs.fileExistsType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(10, null, error);
            }
        }

        try {
            // The (boolean) cast has to stay primitive: a Boolean cast would change the call's
            // symbolic type and make invokeExact fail; the same applies to the (int) casts.
            return (boolean) ((CallSite) entry.get()).getTarget().invokeExact(file, callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType fileExistsType() {
        Class<?>[] parameters = new Class<?>[]{File.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Slot 11; loadConfig passes false as replace.
     */
    private static void saveResource(JavaPlugin owner, String name, boolean replace, long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(11);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(11, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "M", PluginConfigs.saveResourceType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(11, null, error);
            }
        }

        try {
            ((CallSite) entry.get()).getTarget().invokeExact(owner, name, replace, callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType saveResourceType() {
        Class<?>[] parameters = new Class<?>[]{JavaPlugin.class, String.class, Boolean.TYPE, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    private static JavaPlugin pluginForResourceCopy(long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(12);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(12, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "b", PluginConfigs.pluginType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(12, null, error);
            }
        }

        try {
            return (JavaPlugin) ((CallSite) entry.get()).getTarget().invokeExact(callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Slot 13, reached on every loadConfig path except the early one.
     */
    private static YamlConfiguration loadYaml(File file, long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(13);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(13, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "f", PluginConfigs.yamlType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(13, null, error);
            }
        }

        try {
            return (YamlConfiguration) ((CallSite) entry.get()).getTarget().invokeExact(file, callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static int recomputeMode(long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(14);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(14, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "b", PluginConfigs.computeModeType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(14, null, error);
            }
        }

        try {
            return (int) ((CallSite) entry.get()).getTarget().invokeExact(callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Slot 15 links the same name as initPlugin, but with the (int, long, long) void type from
     * advanceType.
     */
    private static void advance(int value, long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(15);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(15, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "\u00e5", PluginConfigs.advanceType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(15, null, error);
            }
        }

        try {
            ((CallSite) entry.get()).getTarget().invokeExact(value, callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType advanceType() {
        Class<?>[] parameters = new Class<?>[]{Integer.TYPE, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Slot 16; it declares IOException because pass lets the target's checked exceptions through.
     */
    private static void saveYaml(FileConfiguration configuration, File file, long callId, long key) throws IOException {
        CallSiteCache entry = CallSiteCache.cells.get(16);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(16, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "M", PluginConfigs.saveYamlType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(16, null, error);
            }
        }

        try {
            ((CallSite) entry.get()).getTarget().invokeExact(configuration, file, callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType saveYamlType() {
        Class<?>[] parameters = new Class<?>[]{FileConfiguration.class, File.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Slot 17, used only by saveConfig.
     */
    private static File saveDataFolder(JavaPlugin owner, long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(17);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(17, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "M", PluginConfigs.fileType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(17, null, error);
            }
        }

        try {
            return (File) ((CallSite) entry.get()).getTarget().invokeExact(owner, callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static JavaPlugin pluginForSaving(long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(18);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(18, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "b", PluginConfigs.pluginType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(18, null, error);
            }
        }

        try {
            return (JavaPlugin) ((CallSite) entry.get()).getTarget().invokeExact(callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Slot 19, the last index of the twenty-slot array, used only from saveConfig's catch block.
     */
    private static void logException(IOException exception, long callId, long key) {
        CallSiteCache entry = CallSiteCache.cells.get(19);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(19, CallSiteCache.link(PluginConfigs.bootstrapHandle(), MethodHandles.lookup(), "M", PluginConfigs.logExceptionType()), null);
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(19, null, error);
            }
        }

        try {
            ((CallSite) entry.get()).getTarget().invokeExact(exception, callId, key);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType logExceptionType() {
        Class<?>[] parameters = new Class<?>[]{IOException.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }
}
