package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Stream;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;

public class ItemCommand implements CommandExecutor, TabCompleter {

    private static MethodType iteratorLongLongType() {
        return MethodType.methodType(Object.class, Iterator.class, long.class, long.class);
    }

    /**
     * Every call with this shape uses its own fixed slot in CallSiteCache.cells. It links on first
     * use and reuses the stored entry afterwards. Two threads can both see null and both run the
     * bootstrap. Only the first keep() for the slot stores its result, and both threads then use
     * that one entry.
     */
    private static boolean compareStrings(String str1, String str2, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(62);
        if (value == null) {
            try {
                // The MethodType passed here must equal the target's type, or site() rejects the
                // link.
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.stringPairLongLongBoolType());
                value = CallSiteCache.keep(62, result, null);
            }
            catch (LinkageError linkageError) {
                // A failed link is stored as well, so every later call in this slot rethrows the
                // same LinkageError and never retries.
                value = CallSiteCache.keep(62, null, linkageError);
            }
        }
        try {
            // invokeExact needs the static argument and result types to match the target type
            // exactly: (String, String, long, long) returning boolean. Widening a parameter to
            // Object or dropping the boolean cast throws WrongMethodTypeException at run time.
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(str1, str2, offset, key);
        }
        catch (Throwable throwable) {
            // pass() always throws; the throw keyword here only tells the compiler the method
            // cannot complete normally.
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * This type is shared by slots 62, 81 and 87, and each slot still links its own call site.
     */
    private static MethodType stringPairLongLongBoolType() {
        return MethodType.methodType(boolean.class, String.class, String.class, long.class, long.class);
    }

    private static boolean containsEntry(List list, Object object, long offset, long key) {
        // Slot 63 is owned by this method alone. Another method reading it would get this method's
        // call site, and its invokeExact would fail on the type mismatch.
        CallSiteCache value = CallSiteCache.cells.get(63);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.listObjectLongLongBoolType());
                value = CallSiteCache.keep(63, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(63, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(list, object, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static boolean hasEntries(List list, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(64);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.listLongLongBoolType());
                value = CallSiteCache.keep(64, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(64, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(list, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType listLongLongBoolType() {
        return MethodType.methodType(boolean.class, List.class, long.class, long.class);
    }

    private static int lengthOf(long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(65);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "b", ItemCommand.longLongIntType());
                value = CallSiteCache.keep(65, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(65, null, linkageError);
            }
        }
        try {
            // The int cast is part of the exact signature (long, long) returning int.
            return (int) ((CallSite) value.get()).getTarget().invokeExact(offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static void applyOffset(int amount, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(66);
        if (value == null) {
            try {
                // The target type returns void, so the call takes no cast and discards nothing.
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "\u00e5", ItemCommand.intLongLongVoidType());
                value = CallSiteCache.keep(66, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(66, null, linkageError);
            }
        }
        try {
            ((CallSite) value.get()).getTarget().invokeExact(amount, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static Object collectInto(Stream stream, Collector collector, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(67);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.streamCollectorLongLongObjectType());
                value = CallSiteCache.keep(67, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(67, null, linkageError);
            }
        }
        try {
            // The Object cast is not redundant. Without it invokeExact would be typed with a void
            // result and would not match the target.
            return (Object) ((CallSite) value.get()).getTarget().invokeExact(stream, collector, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static Stream filterStream(Stream stream, Predicate predicate, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(68);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.streamPredicateLongLongStreamType());
                value = CallSiteCache.keep(68, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(68, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) value.get()).getTarget().invokeExact(stream, predicate, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType streamPredicateLongLongStreamType() {
        return MethodType.methodType(Stream.class, Stream.class, Predicate.class, long.class, long.class);
    }

    private static Stream streamOf(List entries, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(69);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.listLongLongStreamType());
                value = CallSiteCache.keep(69, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(69, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) value.get()).getTarget().invokeExact(entries, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * This uses the same bootstrap name and type as listForOwner, but through slot 70, so the two
     * are linked independently.
     */
    private static List listFor(ItemCommand itemCommand, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(70);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "Y", ItemCommand.itemCommandLongLongListType());
                value = CallSiteCache.keep(70, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(70, null, linkageError);
            }
        }
        try {
            return (List) ((CallSite) value.get()).getTarget().invokeExact(itemCommand, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static String argsKey(CommandArgs commandArgs, int offset, char keyA, char keyB, long offset64, long key) {
        CallSiteCache value = CallSiteCache.cells.get(71);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.commandArgsCharCharStringType());
                value = CallSiteCache.keep(71, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(71, null, linkageError);
            }
        }
        try {
            // The exact type here is (CommandArgs, int, char, char, long, long) returning String.
            // commandArgsCharCharStringType() must describe that type, or linking fails.
            return (String) ((CallSite) value.get()).getTarget().invokeExact(commandArgs, offset, keyA, keyB, offset64, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static boolean senderCan(CommandSender commandSender, String str, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(72);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.senderStringLongLongBoolType());
                value = CallSiteCache.keep(72, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(72, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(commandSender, str, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static String argsLabel(CommandArgs commandArgs, int offset, char keyA, char keyB, long offset64, long key) {
        CallSiteCache value = CallSiteCache.cells.get(73);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.commandArgsCharCharStringType());
                value = CallSiteCache.keep(73, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(73, null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) value.get()).getTarget().invokeExact(commandArgs, offset, keyA, keyB, offset64, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static Collector makeCollector(long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(74);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "f", ItemCommand.longLongCollectorType());
                value = CallSiteCache.keep(74, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(74, null, linkageError);
            }
        }
        try {
            return (Collector) ((CallSite) value.get()).getTarget().invokeExact(offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static Object unwrapOptional(Optional optional, Object object, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(75);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.optionalObjectLongLongObjectType());
                value = CallSiteCache.keep(75, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(75, null, linkageError);
            }
        }
        try {
            return (Object) ((CallSite) value.get()).getTarget().invokeExact(optional, object, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType optionalObjectLongLongObjectType() {
        return MethodType.methodType(Object.class, Optional.class, Object.class, long.class, long.class);
    }

    private static Optional firstOf(Stream stream, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(76);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.streamLongLongOptionalType());
                value = CallSiteCache.keep(76, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(76, null, linkageError);
            }
        }
        try {
            return (Optional) ((CallSite) value.get()).getTarget().invokeExact(stream, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static Stream filterBy(Stream stream, Predicate predicate, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(77);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.streamPredicateLongLongStreamType());
                value = CallSiteCache.keep(77, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(77, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) value.get()).getTarget().invokeExact(stream, predicate, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static Stream streamOfEntries(List entries, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(78);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.listLongLongStreamType());
                value = CallSiteCache.keep(78, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(78, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) value.get()).getTarget().invokeExact(entries, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static List listForOwner(ItemCommand itemCommand, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(79);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "Y", ItemCommand.itemCommandLongLongListType());
                value = CallSiteCache.keep(79, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(79, null, linkageError);
            }
        }
        try {
            return (List) ((CallSite) value.get()).getTarget().invokeExact(itemCommand, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static int sizeOf(long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(80);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "b", ItemCommand.longLongIntType());
                value = CallSiteCache.keep(80, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(80, null, linkageError);
            }
        }
        try {
            return (int) ((CallSite) value.get()).getTarget().invokeExact(offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static boolean compareStringsAgain(String str1, String str2, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(81);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.stringPairLongLongBoolType());
                value = CallSiteCache.keep(81, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(81, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(str1, str2, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static String formatShort(CommandArgs commandArgs, short firstShort, int offset, short secondShort, long offset64, long key) {
        CallSiteCache value = CallSiteCache.cells.get(82);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.commandArgsShortIntShortStringType());
                value = CallSiteCache.keep(82, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(82, null, linkageError);
            }
        }
        try {
            // The exact type here is (CommandArgs, short, int, short, long, long) returning
            // String. The short arguments must stay short, because invokeExact does not widen
            // them.
            return (String) ((CallSite) value.get()).getTarget().invokeExact(commandArgs, firstShort, offset, secondShort, offset64, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static List argsList(CommandArgs commandArgs, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(83);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.commandArgsLongLongListType());
                value = CallSiteCache.keep(83, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(83, null, linkageError);
            }
        }
        try {
            return (List) ((CallSite) value.get()).getTarget().invokeExact(commandArgs, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType commandArgsLongLongListType() {
        return MethodType.methodType(List.class, CommandArgs.class, long.class, long.class);
    }

    private static List argsListAgain(CommandArgs commandArgs, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(84);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.commandArgsLongLongListType());
                value = CallSiteCache.keep(84, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(84, null, linkageError);
            }
        }
        try {
            return (List) ((CallSite) value.get()).getTarget().invokeExact(commandArgs, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * This uses streamPredicateLongLongBoolType rather than the Stream-returning type used by
     * filterStream and filterBy. Only the result type differs.
     */
    private static boolean anyMatch(Stream stream, Predicate predicate, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(85);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.streamPredicateLongLongBoolType());
                value = CallSiteCache.keep(85, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(85, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(stream, predicate, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType streamPredicateLongLongBoolType() {
        return MethodType.methodType(boolean.class, Stream.class, Predicate.class, long.class, long.class);
    }

    private static Stream streamOfEntriesAgain(List entries, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(86);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.listLongLongStreamType());
                value = CallSiteCache.keep(86, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(86, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) value.get()).getTarget().invokeExact(entries, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static boolean compareStringsThird(String str1, String str2, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(87);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.stringPairLongLongBoolType());
                value = CallSiteCache.keep(87, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(87, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(str1, str2, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Shared by no other slot shown; only firstOf (slot 76) links with it.
     */
    private static MethodType streamLongLongOptionalType() {
        return MethodType.methodType(Optional.class, Stream.class, long.class, long.class);
    }

    // Holds each linked call site, or the linkage error it failed with, in a fixed slot.
    private static final class CallSiteCache {
        /**
         * There is one entry per slot index. An index outside 0..87 throws
         * IndexOutOfBoundsException from the array. The slots used in this class run from 62 to
         * 87.
         */
        static final AtomicReferenceArray<CallSiteCache> cells;
        /**
         * This is the linked CallSite, or null when error is set.
         */
        final Object value;
        final LinkageError error;

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null means the first entry stored in a slot is permanent, whether it
         * is a success or a failure. The value returned is always whatever the slot holds after
         * the attempt, which may be another thread's entry rather than the one built here.
         */
        static CallSiteCache keep(int n, Object value, LinkageError error) {
            CallSiteCache.cells.compareAndSet(n, null, new CallSiteCache(value, error));
            return CallSiteCache.cells.get(n);
        }

        /**
         * This throws the stored error on every call, and it is the same instance each time.
         * Callers therefore never see a null CallSite from a failed slot.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * args are the lookup, the name and the expected MethodType, in that order, so args[2] is
         * the type the target must have.
         */
        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                Object value = bootstrap.invokeWithArguments(args);
                if (value instanceof CallSite) {
                    // An exact equals check rejects a target whose type is only convertible to the
                    // expected one. Those calls would fail later in invokeExact anyway.
                    if (((CallSite) value).getTarget().type().equals(args[2])) {
                        return value;
                    }
                    // This exception and the ClassCastException below are not Errors, so the
                    // Throwable branch wraps them in BootstrapMethodError. That is a LinkageError,
                    // which the callers catch and store in the slot.
                    throw new WrongMethodTypeException();
                }
                throw new ClassCastException();
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Here args[2] must be a Class rather than a MethodType. identity() on that class casts
         * the bootstrap result, so a result of the wrong type fails with ClassCastException, which
         * is then wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                // The bootstrap must take at least a Lookup and a name, with the Lookup first.
                // Otherwise it is rejected before it is invoked.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A LinkageError already carried as the cause is returned as it is, with no new wrapper.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError)exception.getCause();
            }
            // IncompatibleClassChangeError is the fallback for any other
            // ReflectiveOperationException. The checks below replace it with a more specific
            // subtype, and none of them overlap.
            IncompatibleClassChangeError linkageError = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(exception.getMessage());
            }
            // The cause is the underlying one when there is one, otherwise the reflective
            // exception itself. That way the original stack trace is never lost.
            linkageError.initCause(exception.getCause() == null ? exception : exception.getCause());
            return linkageError;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }

        static {
            // Its size of 88 covers every slot index up to 87. A new slot number at 88 or above
            // needs a larger array.
            cells = new AtomicReferenceArray(88);
        }
    }
}
