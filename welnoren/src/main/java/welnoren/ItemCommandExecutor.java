/*
 * Handles a command whose arguments are joined with single spaces and sent, prefixed with '&', to
 * each player yielded by a collection iterator. It then sends the sender a localized confirmation
 * that carries an item description. Text constants are held encoded, decoded on first use by
 * decodeString and cached. Most library calls go through dynamic call sites that are linked lazily
 * and kept per slot in CallSiteLinker.cells. Each call passes a 64-bit key built from the caller's
 * arguments. The static initializer must fill encodedStrings before any decodeString call.
 */
package welnoren;

import com.google.common.base.Joiner;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.entity.Player;

/**
 * Overrides accept, fetchItems and name of ItemProvider; all state is static and shared by every
 * instance.
 */
public class ItemCommandExecutor extends ItemProvider {
    /**
     * Filled once by the static initializer; decodeString picks an entry by the slot it computes
     * from its arguments.
     */
    private static final String[] encodedStrings;
    /**
     * Same length as encodedStrings; a slot stays null until decodeString first decodes that
     * entry, then holds the interned result.
     */
    private static final String[] decodedCache;

    // Substitution table indexed by the first character of an encoded string
    private static final int[] SUBSTITUTION = {
            91, 47, 40, 3, 176, 75, 234, 116, 24, 149,
            28, 73, 202, 175, 119, 158, 191, 226, 16, 77,
            215, 82, 53, 178, 108, 14, 245, 32, 79, 172,
            59, 169, 132, 196, 147, 65, 78, 184, 54, 95,
            135, 19, 186, 25, 41, 81, 144, 100, 248, 157,
            20, 84, 255, 180, 148, 150, 239, 4, 33, 5,
            10, 1, 192, 138, 112, 140, 45, 9, 97, 214,
            35, 206, 106, 114, 122, 36, 220, 205, 221, 30,
            154, 165, 227, 23, 197, 240, 152, 137, 111, 235,
            26, 168, 177, 208, 173, 164, 110, 179, 229, 88,
            101, 190, 136, 64, 130, 242, 133, 216, 2, 103,
            118, 107, 127, 189, 102, 171, 200, 207, 233, 21,
            27, 18, 142, 225, 199, 90, 71, 80, 121, 48,
            43, 11, 76, 187, 231, 60, 188, 42, 63, 83,
            126, 210, 69, 156, 85, 162, 219, 86, 201, 89,
            217, 170, 87, 68, 12, 123, 151, 155, 56, 58,
            193, 218, 124, 55, 93, 243, 174, 237, 167, 61,
            29, 92, 211, 249, 70, 51, 230, 166, 223, 182,
            31, 146, 67, 52, 251, 50, 224, 46, 209, 7,
            145, 232, 198, 213, 22, 250, 8, 94, 96, 13,
            115, 105, 160, 163, 125, 66, 141, 104, 117, 0,
            72, 236, 134, 44, 143, 159, 228, 254, 244, 17,
            153, 131, 128, 62, 183, 204, 39, 99, 15, 129,
            195, 113, 181, 241, 120, 139, 161, 185, 57, 212,
            252, 247, 194, 37, 34, 253, 49, 74, 109, 238,
            98, 38, 6, 222, 246, 203
    };

    // The encoded strings are unpacked from two packed literals made of length-prefixed chunks
    static {
        // Room for four chunks, matching the four slots decodeString can address; a fifth chunk
        // would overflow this array.
        String[] strings = new String[4];
        int count = 0;
        String packed = "";
        // The packed literal's length bounds the chunk walk below.
        int packedLength = ""
                .length();
        // The first chunk's length is fixed here; each later chunk's length is the character
        // stored just before it.
        int chunkLength = 9;
        // Starts at -1 because the loop increments first, which lands on 0 for the first chunk
        // and, for later chunks, steps over the length character.
        int position = -1;
        boolean firstPart = true;
        while (true) {
            position++;
            // Trace: position 0 takes chars [0,9); position then becomes 9, charAt(9) gives the
            // next length, and the increment moves to 10 so the next chunk starts after that
            // length character.
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                // The mask repeats every seven characters, so characters 0, 7 and 14 are all XORed
                // with 35; XOR with the same mask restores the stored form.
                switch (index % 7) {
                    case 0:
                        mask = 35;
                        break;
                    case 1:
                        mask = 48;
                        break;
                    case 2:
                        mask = 77;
                        break;
                    case 3:
                        mask = 103;
                        break;
                    case 4:
                        mask = 122;
                        break;
                    case 5:
                        mask = 22;
                        break;
                    default:
                        mask = 46;
                        break;
                }
                chars[index] = (char) (chars[index] ^ mask);
                index++;
            } while (index < chars.length);
            // Interning makes equal decoded chunks share one String instance.
            strings[count++] = new String(chars).intern();
            position += chunkLength;
            // More data after this chunk means its first character is the next chunk's length.
            if (position < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            // Reaching the end of the second literal ends unpacking; the end of the first only
            // switches literals.
            if (!firstPart) {
                break;
            }
            // Switches to the second literal, whose first chunk is 42 characters, and restarts
            // position at -1 for the same pre-increment.
            firstPart = false;
            packed = "";
            packedLength = ""
                    .length();
            chunkLength = 42;
            position = -1;
        }
        encodedStrings = strings;
        // Decoded results start empty and are filled on demand.
        decodedCache = new String[4];
    }

    @Override
    public boolean accept(CommandSender2 commandSender,
                          Localizer localizer,
                          Item item,
                          String[] strings,
                          char multi,
                          long qualifier) {
        // Puts multi in the top 16 bits and the low 48 bits of qualifier below it; qualifier << 16
        // >>> 16 clears qualifier's top 16 bits. Example: multi 1, qualifier 5 gives
        // 0x0001000000000005.
        long key = (long) multi << 48 | qualifier << 16 >>> 16;
        // messageKey is split into three parts: bits 32-63 become the id, bits 16-31 the high
        // short and bits 0-15 the low short. For 0x1111222233334444 that is 0x11112222, 0x3333 and
        // 0x4444.
        long messageKey = key ^ 0x4117a8a0ac65L;
        int messageId = (int) (messageKey >>> 32);
        int messageHigh = (int) (messageKey << 32 >>> 48);
        int messageLow = (int) (messageKey << 48 >>> 48);
        // itemKey is split the same way for describeItem, using a different XOR constant.
        long itemKey = key ^ 0x696c4da1e159L;
        int itemId = (int) (itemKey >>> 32);
        int itemHigh = (int) (itemKey << 32 >>> 48);
        int itemLow = (int) (itemKey << 48 >>> 48);
        // A nonzero result ends the call at once, before any message is sent.
        int flag = checkFlag(4842360552368207237L, key);
        if (flag != 0) {
            // When flag is set, the result only reflects whether the argument count is odd: 3
            // arguments give true, 2 give false.
            return (strings.length & 1) != 0;
        }
        // With no arguments there is nothing to broadcast, so nothing is sent and false is
        // returned.
        if (strings.length == 0) {
            return false;
        }
        // Copies the whole argument array, then joins it with single spaces: {"a","b"} becomes "a
        // b".
        String message = joinStrings(joinerOf(" ", 4886460391443440418L, key),
                copyRange(strings, 0, strings.length, 4828623022319751314L, key), 4896435479179030613L, key);
        // Every element this iterator yields is cast to Player when the message is sent.
        Iterator iterator = iteratorOf(makeCollection(4843201385044486729L, key), 4830285492133886985L, key);
        // Past the early return flag is 0, so hasMore starts at 0 here.
        int hasMore = flag;
        // 0: take the next player, 1: check for more players, 2: decide what to do next
        int state;
        // qualifier at or below zero jumps straight to the decision state; otherwise, with hasMore
        // 0, state 1 checks the iterator first.
        if (qualifier <= 0L) {
            state = 2;
        } else if (hasMore == 0) {
            state = 1;
        } else {
            state = 0;
        }
        while (true) {
            Object target;
            switch (state) {
                case 0:
                    // Takes the next element and leaves the switch, so the send below runs for it.
                    target = nextElement(iterator, 4899084644245610817L, key);
                    break;
                case 1:
                    // Records whether another element exists and always moves on to the decision
                    // state.
                    hasMore = hasNextElement(iterator, 4879886701304713278L, key) ? 1 : 0;
                    state = 2;
                    continue;
                default:
                    // No elements remain: the sender gets the confirmation and the loop ends.
                    if (hasMore == 0) {
                        target = localizer;
                        if (qualifier >= 0L && flag == 0) {
                            // Passes the split message key and the split item key to sendLocalized
                            // and describeItem, so both calls depend on multi and qualifier.
                            sendLocalized((Localizer) target, messageId,
                                    decodeString(-1350464415, 1350453819, (int) key),
                                    describeItem(item, itemId, (short) itemHigh, (short) itemLow, 4897163263037587994L, key),
                                    (short) messageHigh, (short) messageLow, 4892246966716710836L, key);
                            hasMore = 1;
                            // A char is never negative, so this test holds and the method returns
                            // true once the confirmation is sent.
                            if (multi >= '\0') {
                                return (hasMore & 1) != 0;
                            }
                            state = 2;
                            continue;
                        }
                        break;
                    }
                    // Elements remain, so the next pass takes one.
                    state = 0;
                    continue;
            }
            // Trace for two players: state 1 finds one, state 2 goes to 0, player A is messaged,
            // then player B likewise. The third state 1 finds none, and state 2 confirms and
            // returns true.
            sendPlayerMessage((Player) target, prefixWith('&', message, 4896804721211165499L, key), 4836296515735911629L, key);
            state = 1;
        }
    }

    @Override
    public List fetchItems(long qualifier, short size) {
        // Puts qualifier above the low 16 bits of size; size is sign-extended when cast, so the
        // shifts keep only its 16 bits. Example: qualifier 3, size -1 gives 0x3FFFF.
        long key = qualifier << 16 | (long) size << 48 >>> 48;
        // Only the low 32 bits of key reach decodeString, so those bits select and unlock both
        // entries.
        return asList(new String[]{
                decodeString(-1245438124, -1245414369, (int) key),
                decodeString(-1245438121, -1245439944, (int) key)
        }, -3386900340222073889L, key);
    }

    @Override
    public String name() {
        // Uses a fixed key, so every call returns the same entry, which is cached after the first
        // call.
        return decodeString(-795905717, -795917116, (int) 89847216783023L);
    }

    /**
     * indexPart and key pick the slot, while seedPart and key seed the two byte keys; the decoded
     * text depends on all three.
     */
    private static String decodeString(int indexPart, int seedPart, int key) {
        // The slot must land in 0..3, the length of both arrays; any other value throws
        // ArrayIndexOutOfBoundsException.
        int decodeConstant = (indexPart ^ key ^ -12314) & 0xFFFF;
        // Two threads can both miss here and decode the same slot; each computes the same text and
        // stores an equal interned string.
        if (decodedCache[decodeConstant] == null) {
            char[] decodedChars = encodedStrings[decodeConstant].toCharArray();

            // The low byte of the first stored character selects the offset from SUBSTITUTION.
            int decodeKey = decodedChars[0] & 255;
            int offset = SUBSTITUTION[decodeKey];
            int seed = seedPart ^ key;
            // Subtracting the offset can go negative and is wrapped into 0..255: with a seed low
            // byte of 10 and an offset of 20, k1 becomes 246.
            int k1 = (seed & 0xff) - offset;
            if (k1 < 0) {
                k1 += 256;
            }
            // k2 uses the seed's second byte, bits 8-15, with the same offset and wrap.
            int k2 = ((seed & 0xffff) >>> 8) - offset;
            if (k2 < 0) {
                k2 += 256;
            }

            // Even positions use k1 and odd positions use k2. After each character its key is
            // rotated right 3 bits within a byte and XORed with the decoded character, so the key
            // for each position depends on all earlier decoded characters of its parity. Example
            // rotation: 1 becomes 32.
            for (int i = 0; i < decodedChars.length; i++) {
                if (i % 2 == 0) {
                    decodedChars[i] = (char) (decodedChars[i] ^ k1);
                    // The decoded character, not the stored one, feeds the next key.
                    k1 = ((k1 >>> 3 | k1 << 5) ^ decodedChars[i]) & 0xff;
                } else {
                    decodedChars[i] = (char) (decodedChars[i] ^ k2);
                    k2 = ((k2 >>> 3 | k2 << 5) ^ decodedChars[i]) & 0xff;
                }
            }

            decodedCache[decodeConstant] = new String(decodedChars).intern();
        }
        return decodedCache[decodeConstant];
    }

    /**
     * Resolves the bootstrap method once and keeps it in slot 1; later calls reuse the kept handle
     * or rethrow the kept error.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(1);
        if (callSiteLinkerCache == null) {
            try {
                // Looks up a static method of IndyStringDecoder with an empty name and the
                // bootstrap signature.
                callSiteLinkerCache = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "", bootstrapType()), null);
            } catch(ReflectiveOperationException e) {
                // Reflective lookup failures are turned into a matching LinkageError by
                // CallSiteLinker.failure, so callers always see an Error.
                callSiteLinkerCache = CallSiteLinker.keep(1, null, CallSiteLinker.failure(e));
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(1, null, e);
            }
        }
        return (MethodHandle)callSiteLinkerCache.get();
    }
    /**
     * Bootstrap signature: (Lookup, String, MethodType) returning CallSite.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class});
    }

    /**
     * Each wrapper below follows this pattern: link once per slot through the bootstrap handle,
     * then invoke the call site's current target. Slot 0 belongs to this call.
     */
    private static int checkFlag(long siteId, long key) {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(0);
        if (callSiteLinkerCache == null) {
            try {
                // Linking runs at most once per successful store, because keep leaves an existing
                // cell in place.
                callSiteLinkerCache = CallSiteLinker.keep(0, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", checkFlagType()), null);
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(0, null, e);
            }
        }
        try {
            // invokeExact requires the exact type (long,long)int, so the int cast is part of the
            // call, not a conversion.
            return (int)((CallSite)callSiteLinkerCache.get()).getTarget().invokeExact(siteId, key);
        } catch(Throwable e) {
            // pass rethrows the original throwable unchanged, checked or not.
            throw CallSiteLinker.pass(e);
        }
    }
    /**
     * link rejects a call site whose target type differs from this type.
     */
    private static MethodType checkFlagType() {
        return MethodType.methodType(int.class, new Class[]{long.class, long.class});
    }

    /**
     * Slot 2: joins parts with the given Joiner.
     */
    private static String joinStrings(Joiner joiner, Object[] parts, long siteId, long key) {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(2);
        if (callSiteLinkerCache == null) {
            try {
                callSiteLinkerCache = CallSiteLinker.keep(2, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", joinStringsType()), null);
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(2, null, e);
            }
        }
        try {
            // The String cast together with the argument types must match joinStringsType exactly,
            // or invokeExact throws WrongMethodTypeException.
            return (String)((CallSite)callSiteLinkerCache.get()).getTarget().invokeExact(joiner, parts, siteId, key);
        } catch(Throwable e) {
            throw CallSiteLinker.pass(e);
        }
    }
    private static MethodType joinStringsType() {
        return MethodType.methodType(String.class, new Class[]{Joiner.class, Object[].class, long.class, long.class});
    }

    /**
     * Slot 3: yields the Joiner that joinStrings later uses.
     */
    private static Joiner joinerOf(String separator, long siteId, long key) {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(3);
        if (callSiteLinkerCache == null) {
            try {
                callSiteLinkerCache = CallSiteLinker.keep(3, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", joinerOfType()), null);
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(3, null, e);
            }
        }
        try {
            return (Joiner)((CallSite)callSiteLinkerCache.get()).getTarget().invokeExact(separator, siteId, key);
        } catch(Throwable e) {
            throw CallSiteLinker.pass(e);
        }
    }
    private static MethodType joinerOfType() {
        return MethodType.methodType(Joiner.class, new Class[]{String.class, long.class, long.class});
    }

    /**
     * Slot 4: copies the array range [from, to); accept passes the full range.
     */
    private static Object[] copyRange(Object[] array, int from, int to, long siteId, long key) {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(4);
        if (callSiteLinkerCache == null) {
            try {
                callSiteLinkerCache = CallSiteLinker.keep(4, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", copyRangeType()), null);
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(4, null, e);
            }
        }
        try {
            return (Object[])((CallSite)callSiteLinkerCache.get()).getTarget().invokeExact(array, from, to, siteId, key);
        } catch(Throwable e) {
            throw CallSiteLinker.pass(e);
        }
    }
    private static MethodType copyRangeType() {
        return MethodType.methodType(Object[].class, new Class[]{Object[].class, int.class, int.class, long.class, long.class});
    }

    /**
     * Slot 5: returns an iterator over the given collection.
     */
    private static Iterator iteratorOf(Collection collection, long siteId, long key) {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(5);
        if (callSiteLinkerCache == null) {
            try {
                callSiteLinkerCache = CallSiteLinker.keep(5, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", iteratorOfType()), null);
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(5, null, e);
            }
        }
        try {
            return (Iterator)((CallSite)callSiteLinkerCache.get()).getTarget().invokeExact(collection, siteId, key);
        } catch(Throwable e) {
            throw CallSiteLinker.pass(e);
        }
    }
    private static MethodType iteratorOfType() {
        return MethodType.methodType(Iterator.class, new Class[]{Collection.class, long.class, long.class});
    }

    /**
     * Slot 6: supplies the collection accept iterates over; it takes only the site id and key.
     */
    private static Collection makeCollection(long siteId, long key) {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(6);
        if (callSiteLinkerCache == null) {
            try {
                callSiteLinkerCache = CallSiteLinker.keep(6, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", makeCollectionType()), null);
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(6, null, e);
            }
        }
        try {
            return (Collection)((CallSite)callSiteLinkerCache.get()).getTarget().invokeExact(siteId, key);
        } catch(Throwable e) {
            throw CallSiteLinker.pass(e);
        }
    }
    private static MethodType makeCollectionType() {
        return MethodType.methodType(Collection.class, new Class[]{long.class, long.class});
    }

    /**
     * Slot 7: returns the iterator's next element as a plain Object.
     */
    private static Object nextElement(Iterator iterator, long siteId, long key) {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(7);
        if (callSiteLinkerCache == null) {
            try {
                callSiteLinkerCache = CallSiteLinker.keep(7, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", nextElementType()), null);
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(7, null, e);
            }
        }
        try {
            return (Object)((CallSite)callSiteLinkerCache.get()).getTarget().invokeExact(iterator, siteId, key);
        } catch(Throwable e) {
            throw CallSiteLinker.pass(e);
        }
    }
    private static MethodType nextElementType() {
        return MethodType.methodType(Object.class, new Class[]{Iterator.class, long.class, long.class});
    }

    /**
     * Slot 8: reports whether the iterator has more elements.
     */
    private static boolean hasNextElement(Iterator iterator, long siteId, long key) {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(8);
        if (callSiteLinkerCache == null) {
            try {
                callSiteLinkerCache = CallSiteLinker.keep(8, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", hasNextElementType()), null);
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(8, null, e);
            }
        }
        try {
            return (boolean)((CallSite)callSiteLinkerCache.get()).getTarget().invokeExact(iterator, siteId, key);
        } catch(Throwable e) {
            throw CallSiteLinker.pass(e);
        }
    }
    private static MethodType hasNextElementType() {
        return MethodType.methodType(boolean.class, new Class[]{Iterator.class, long.class, long.class});
    }

    /**
     * Slot 9: returns nothing, so the invocation below has no cast and must have a void result
     * type.
     */
    private static void sendLocalized(Localizer localizer, int keyId, String message, String argument, short keyHigh, short keyLow, long siteId, long key) {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(9);
        if (callSiteLinkerCache == null) {
            try {
                callSiteLinkerCache = CallSiteLinker.keep(9, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", sendLocalizedType()), null);
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(9, null, e);
            }
        }
        try {
            ((CallSite)callSiteLinkerCache.get()).getTarget().invokeExact(localizer, keyId, message, argument, keyHigh, keyLow, siteId, key);
        } catch(Throwable e) {
            throw CallSiteLinker.pass(e);
        }
    }
    private static MethodType sendLocalizedType() {
        return MethodType.methodType(void.class, new Class[]{Localizer.class, int.class, String.class, String.class, short.class, short.class, long.class, long.class});
    }

    /**
     * Slot 10: builds the item text that is passed on to sendLocalized.
     */
    private static String describeItem(Item item, int keyId, short keyHigh, short keyLow, long siteId, long key) {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(10);
        if (callSiteLinkerCache == null) {
            try {
                callSiteLinkerCache = CallSiteLinker.keep(10, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", describeItemType()), null);
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(10, null, e);
            }
        }
        try {
            return (String)((CallSite)callSiteLinkerCache.get()).getTarget().invokeExact(item, keyId, keyHigh, keyLow, siteId, key);
        } catch(Throwable e) {
            throw CallSiteLinker.pass(e);
        }
    }
    private static MethodType describeItemType() {
        return MethodType.methodType(String.class, new Class[]{Item.class, int.class, short.class, short.class, long.class, long.class});
    }

    /**
     * Slot 11: sends the prefixed text to one player.
     */
    private static void sendPlayerMessage(Player player, String message, long siteId, long key) {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(11);
        if (callSiteLinkerCache == null) {
            try {
                callSiteLinkerCache = CallSiteLinker.keep(11, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", sendPlayerMessageType()), null);
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(11, null, e);
            }
        }
        try {
            ((CallSite)callSiteLinkerCache.get()).getTarget().invokeExact(player, message, siteId, key);
        } catch(Throwable e) {
            throw CallSiteLinker.pass(e);
        }
    }
    private static MethodType sendPlayerMessageType() {
        return MethodType.methodType(void.class, new Class[]{Player.class, String.class, long.class, long.class});
    }

    /**
     * Slot 12: combines the prefix character with the text.
     */
    private static String prefixWith(char prefix, String text, long siteId, long key) {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(12);
        if (callSiteLinkerCache == null) {
            try {
                callSiteLinkerCache = CallSiteLinker.keep(12, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", prefixWithType()), null);
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(12, null, e);
            }
        }
        try {
            return (String)((CallSite)callSiteLinkerCache.get()).getTarget().invokeExact(prefix, text, siteId, key);
        } catch(Throwable e) {
            throw CallSiteLinker.pass(e);
        }
    }
    private static MethodType prefixWithType() {
        return MethodType.methodType(String.class, new Class[]{char.class, String.class, long.class, long.class});
    }

    /**
     * Slot 13: wraps the array as a List.
     */
    private static List asList(Object[] elements, long siteId, long key) {
        CallSiteLinker callSiteLinkerCache = CallSiteLinker.cells.get(13);
        if (callSiteLinkerCache == null) {
            try {
                callSiteLinkerCache = CallSiteLinker.keep(13, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", asListType()), null);
            } catch(LinkageError e) {
                callSiteLinkerCache = CallSiteLinker.keep(13, null, e);
            }
        }
        try {
            return (List)((CallSite)callSiteLinkerCache.get()).getTarget().invokeExact(elements, siteId, key);
        } catch(Throwable e) {
            throw CallSiteLinker.pass(e);
        }
    }
    private static MethodType asListType() {
        return MethodType.methodType(List.class, new Class[]{Object[].class, long.class, long.class});
    }

    /**
     * Holds either a linked value or the error from linking, so a failed link fails the same way
     * on every later call.
     */
    private static final class CallSiteLinker {
        /**
         * Fourteen slots, 0 to 13: slot 1 holds the bootstrap handle and every other slot holds
         * one call site.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells =
                new AtomicReferenceArray<CallSiteLinker>(14);

        final Object value;
        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet keeps the first value stored; a thread that loses the race gets the
         * winner's cell, so all callers share one call site per slot.
         */
        static CallSiteLinker keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new CallSiteLinker(value, error));
            return cells.get(index);
        }

        /**
         * Rethrows the stored error on every call instead of retrying the link.
         */
        Object get() {
            if(error != null) {
                throw error;
            }
            return value;
        }

        /**
         * args are (Lookup, name, MethodType); args[2] is the type the call site must have.
         */
        static Object link(MethodHandle handle, Object... args) {
            try {
                Object result = handle.invokeWithArguments(args);
                if(!(result instanceof CallSite)) {
                    throw new ClassCastException();
                } else if(!((CallSite)result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch(Error e) {
                throw e;
            } catch(Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Checks that the handle takes at least two parameters with a Lookup first, then invokes
         * it.
         */
        static Object constant(MethodHandle handle, Object... args) {
            try {
                if(handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object result = handle.invokeWithArguments(args);
                // identity with args[2] as the type checks that the result fits that class before
                // it is returned.
                return MethodHandles.identity((Class<?>)args[2]).invoke(result);
            } catch(Error e) {
                throw e;
            } catch(Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * A cause that is already a LinkageError is returned as is; otherwise the exception type
         * picks the error.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if(e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            LinkageError t = new IncompatibleClassChangeError(e.getMessage());
            // These checks override the IncompatibleClassChangeError default:
            // IllegalAccessException maps to IllegalAccessError, and NoSuchMethodException and
            // NoSuchFieldException to their matching errors.
            if(e instanceof IllegalAccessException)
                t = new IllegalAccessError(e.getMessage());
            if(e instanceof NoSuchMethodException)
                t = new NoSuchMethodError(e.getMessage());
            if(e instanceof NoSuchFieldException)
                t = new NoSuchFieldError(e.getMessage());
            // Keeps the underlying cause when one exists, otherwise the exception itself, so the
            // trace stays reachable.
            t.initCause(e.getCause() == null ? e : e.getCause());
            return t;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }
}
