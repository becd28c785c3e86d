/*
 * Builds a message object for a Bukkit Player by finding classes, constructors, fields and methods
 * through reflection and chaining them. The class, member and separator names all come from an
 * encrypted string table that decode fills on demand. sendMessage packs its byte and int arguments
 * into a 64-bit key, XORs it with fixed masks and splits the results into the int, short, char and
 * byte arguments of helpers. sendPacket and getNmsClass repack those arguments into the same bit
 * layouts. Each reflective or library step runs through a small wrapper that links a call site on
 * first use via a bootstrap on welnoren.IndyStringDecoder. The wrapper caches that site, or its
 * linkage failure, in one of forty CallSiteLinker cells shared by all threads.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Server;
import org.bukkit.entity.Player;

public class PlayerNotifier {

    /**
     * Builds a string argument, gets one object from a looked-up method and another from a
     * looked-up field, constructs an instance from both, and passes it with the player to the cell
     * 14 call site. The key keeps type in bits 56–63, slot in bits 24–55 and only the low 24 bits
     * of menuWindowID in bits 0–23. For example, type 1, slot 2 and menuWindowID 3 give
     * 0x0100000002000003.
     */
    public static void sendMessage(Player player, String message, byte type, int slot, int menuWindowID) {
        // The three arguments are packed into one key from which all further keys are derived
        long key = (long) type << 56 | (long) slot << 32 >>> 8 | (long) menuWindowID << 40 >>> 40;
        // sendKey is split into its high 32 bits, bits 8–31 and its low byte. This is the same
        // layout sendPacket rebuilds its key from slot, menuWindowID and name, so all of sendKey's
        // bits reach invokeSendPacket.
        long sendKey = key ^ 0x70892310cbadL;
        int typeID = (int) (sendKey >>> 32);
        // The left shift drops the high half and the unsigned right shift by 40 drops the low
        // byte, leaving bits 8–31. For example, a low half of 0x00ABCDEF yields 0x00ABCD.
        int slot0 = (int) (sendKey << 32 >>> 40);
        // The low byte becomes the byte argument at the invokeSendPacket call. Values 128–255 turn
        // negative there but keep their eight bits, which sendPacket masks back out.
        int menuWindowID0 = (int) (sendKey << 56 >>> 56);
        // key1 is split into its high int and the two 16-bit halves of its low word. This is the
        // layout getNmsClass repacks from typeID, version and tie, and every loadClass call passes
        // these fields as int, short and char.
        long key1 = key ^ 0x1931b41f80b3L;
        int versionID = (int) (key1 >>> 32);
        // Bits 16–31 of key1. The cast to short makes values above 32767 negative, but repacking
        // with (long) version << 48 >>> 32 keeps only the 16 bits, so the sign does not matter.
        int v1 = (int) (key1 << 32 >>> 48);
        int v2 = (int) (key1 << 48 >>> 48);
        // The message, the '&' character and key go to the cell 0 target. Its returned string is
        // embedded between two decoded strings in the invokeMethod argument below.
        String coloredMessage = invokeDecrypt('&', message, -2540150779594484624L, key);
        // Arguments run innermost first. loadClass, resolveObject and getClassArray yield a class
        // array, and findMethod searches its first element for a member taking one String.
        // invokeMethod then calls that member with a null instance and a string built from a
        // decoded prefix, the returned message and a decoded suffix. An empty class array throws
        // ArrayIndexOutOfBoundsException, which reportError receives.
        try {
            Object packet = invokeMethod(findMethod(getClassArray((Class) resolveObject(loadClass(versionID, (short) v1,
                    decode(-1142406120 - -5611, -1142406120 - 28, (int) key), (char) v2, -2568171371770086073L,
                    key), -2549327436664549255L, key), -2541464347789908455L, key)[0],
                    "", new Class[]{String.class}, -2548077514584901384L, key), null,
                    new Object[]{builderToString(appendString(appendMessage(new StringBuilder(decode(-1142406120 - -5614, -1142406120 - -9548,
                    (int) key)), coloredMessage, -2563786762846105246L, key),
                    decode(-1142406120 - -5612, 1142406120 + 3219, (int) key), -2563786762846105246L,
                    key), -2554027109036616922L, key)}, -2544024228253939016L, key);
            // loadClass2 and resolveObject2 yield a class, and findField looks up a decoded name
            // in it. getFieldValue then reads that field with a null instance; the value becomes
            // the second constructor argument below.
            Object constantValue = getFieldValue(findField((Class) resolveObject2(loadClass2(versionID, (short) v1,
                    decode(-1142406120 - -5615, 1142406120 + 12658, (int) key), (char) v2, -2568171371770086073L,
                    key), -2549327436664549255L, key),
                    decode(-1142406120 - -5613, 1142406120 - 10541, (int) key), -2559435795138269883L,
                    key), null, -2561292280836592321L, key);
            // The constructor is found on a third loaded class using the two parameter types from
            // loadClass4 and loadClass6, then called with packet and constantValue in that order.
            // The new object goes to invokeSendPacket along with the three pieces of sendKey.
            invokeSendPacket(player, typeID, slot0, (byte) menuWindowID0,
                    newInstance(getConstructor((Class) resolveObject3(loadClass3(versionID, (short) v1,
                    decode(-1142406120 - -5616, -1142406120 - 1325, (int) key), (char) v2, -2568171371770086073L,
                    key), -2549327436664549255L, key),
                    new Class[]{loadClass4(versionID, (short) v1,
                    decode(-1142406120 - -5608, 1142406120 + 14581, (int) key), (char) v2, -2568171371770086073L,
                    key),
                    loadClass6(versionID, (short) v1, decode(-1142406120 - -5623, -1142406120 - 12443, (int) key),
                    (char) v2, -2568171371770086073L, key)}, -2573895859961822358L, key),
                    new Object[]{packet, constantValue}, -2550969025746528478L, key), -2561465298080074448L,
                    key);
        } catch (Exception e) {
            // Only Exception subclasses reach this catch, including checked ones rethrown by
            // CallSiteLinker.pass. Errors such as a cached LinkageError skip it and reach the
            // caller. The method returns normally unless the cell 21 target itself throws.
            reportError(e, -2562859111905100668L, key);
        }
    }

    /**
     * Starts at player, reaches one object through a no-argument method call and another through a
     * field read, then calls a decoded-name method on the last object with contentID. The key
     * keeps slot in bits 32–63, the low 24 bits of menuWindowID in bits 8–31 and name in bits 0–7.
     * For example, slot 0x12, menuWindowID 0x345678 and name 0x09 give 0x0000001234567809.
     */
    private static void sendPacket(Player player, int slot, int menuWindowID, byte name, Object contentID) {
        // This outer try is needed because rethrowing getTargetException() throws a plain
        // Throwable. Anything the inner catch does not take, such as an Error, is rethrown
        // unchecked by sneakyThrow.
        try {
            // The << 56 >>> 56 pair keeps only name's low eight bits, so a negative byte does not
            // sign-extend over the slot and menuWindowID fields.
            long key = (long) slot << 32 | (long) menuWindowID << 40 >>> 32 | (long) name << 56 >>> 56;
            // key1 is split into a 32-bit typeID and two 16-bit halves, which loadClass5 receives
            // as int, short and char. This is the same layout sendMessage derives from its own
            // key1.
            long key1 = key ^ 0x69b8970f4b1eL;
            int typeID = (int) (key1 >>> 32);
            int versionID = (int) (key1 << 32 >>> 48);
            int tie = (int) (key1 << 48 >>> 48);
            try {
                // An empty argument array for Method.invoke. The next line resolves a Method from
                // the same fixed id that is used before each of the three class lookups.
                Object[] playerClassArgs = welnoren.IndyStringDecoder.emptyArguments();
                // The returned Method is invoked with no arguments on player, then on
                // playerHandle, then on connection. Each result is cast to Class, so a non-Class
                // result throws ClassCastException into the catch below.
                Method playerClassGetter = welnoren.IndyStringDecoder.resolveMethod(1660345490383638175L, key);
                Class playerClass;
                try {
                    // Method.invoke wraps whatever the invoked method throws in
                    // InvocationTargetException. Unwrapping it lets the inner catch see the
                    // original type instead of the wrapper.
                    playerClass = (Class) playerClassGetter.invoke(player, playerClassArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Looks up a decoded-name method with no parameters on playerClass and invokes it
                // on player with no arguments. The result is the object whose class and field are
                // resolved next.
                Object playerHandle = invokeMethod2(findMethod2(playerClass, decode(-1728551160 - -10907, 1728551160 - 27511, (int) key), new Class[0],
                        1661293389017084757L, key), player, new Object[0], 1665417035535810837L, key);
                Object[] handleClassArgs = welnoren.IndyStringDecoder.emptyArguments();
                Method handleClassGetter = welnoren.IndyStringDecoder.resolveMethod(1660345490383638175L, key);
                Class handleClass;
                try {
                    handleClass = (Class) handleClassGetter.invoke(playerHandle, handleClassArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // Looks up a decoded-name field on handleClass and reads it from playerHandle. The
                // value is the object on which the final method is invoked.
                Object connection = getFieldValue2(findField2(handleClass, decode(-1728551160 - -10919, -1728551160 - -17060, (int) key),
                        1717699109660255976L, key), playerHandle, 1718412105295079058L, key);
                Object[] connectionClassArgs = welnoren.IndyStringDecoder.emptyArguments();
                Method connectionClassGetter = welnoren.IndyStringDecoder.resolveMethod(1660345490383638175L, key);
                Class connectionClass;
                try {
                    connectionClass = (Class) connectionClassGetter.invoke(connection, connectionClassArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                // The final method takes one parameter, whose type loadClass5 loads from the key1
                // fields and a decoded name. The method is invoked on connection with contentID as
                // its only argument.
                invokeMethod3(findMethod3(connectionClass, decode(-1728551160 - -10908, -1728551160 - -27878, (int) key),
                        new Class[]{loadClass5(typeID, (short) versionID,
                        decode(-1728551160 - -10911, 1728551160 - (char) -27713, (int) key), (char) tie, 1725289012890973930L,
                        key)}, 1661293389017084757L, key), connection, new Object[]{contentID}, 1665417035535810837L, key);
            } catch (Exception e) {
                // Receives every Exception from the walk, including unwrapped target exceptions
                // and ClassCastException from the Class casts. It hands them with key to the cell
                // 29 target, after which sendPacket returns normally.
                reportError2(e, 1712376927724320553L, key);
            }
        } catch (Throwable undeclared) {
            // Only non-Exception throwables arrive here; they are rethrown unchanged without being
            // declared.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a class name from a decoded prefix, the fourth piece of the server class's package
     * name split on a decoded separator, and name, then loads it via forName. The key keeps typeID
     * in bits 32–63, version's 16 bits in bits 16–31 and tie in bits 0–15. For example, typeID 1,
     * version 2 and tie 3 give 0x0000000100020003.
     */
    private static Class getNmsClass(int typeID, short version, String name, char tie) {
        try {
            long key = (long) typeID << 32 | (long) version << 48 >>> 32 | (long) tie << 48 >>> 48;
            // The Server comes from the cell 30 target, which takes only the two long arguments.
            Server server = getServer(6698907317619984024L, key);
            Object[] serverClassArgs = welnoren.IndyStringDecoder.emptyArguments();
            // Resolves a Method from a fixed id, the same pattern as in sendPacket. The Method is
            // invoked on the server with no arguments, and its result is cast to Class as the
            // class whose package is read.
            Method serverClassGetter = welnoren.IndyStringDecoder.resolveMethod(6635159966006265217L, key);
            Class serverClass;
            try {
                // Method.invoke wraps what the invoked method throws. Unwrapping it here sends the
                // original exception to the outer catch, which rethrows it unchanged.
                serverClass = (Class) serverClassGetter.invoke(server, serverClassArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            // getPackage, getPackageName and splitString run through cells 33, 32 and 31,
            // innermost first. Each receives key so the cell targets see the same bits.
            String[] split = splitString(getPackageName(getPackage(serverClass, 6685161514505416724L, key), 6690836993648229726L, key),
                    decode(267907080 - 5462, -267907080 - -19884, (int) key), 6683537151360982135L, key);
            // Index 3 requires the split to produce at least four pieces. With fewer,
            // ArrayIndexOutOfBoundsException is thrown outside the inner try, so it escapes
            // through sneakyThrow instead of reaching reportError3.
            String name2 = split[3];
            try {
                // The builder starts from a decoded prefix; appendVersion, appendString3 and
                // appendString2 then add name2, a literal and name in that order. builderToString2
                // and forName run last through cells 35 and 34.
                return forName(builderToString2(appendString2(appendString3(appendVersion(new StringBuilder(decode(267907080 - 5456, 267907080 - 25411,
                        (int) key)), name2, 6690238758730207697L, key), "", 6690238758730207697L, key), name,
                        6690238758730207697L, key), 6646570682068505493L, key), 6648315206336149706L, key);
            } catch (Exception e) {
                // A failed name build or load is reported through cell 39 and yields null, so
                // anything using this result has to expect a missing class.
                reportError3(e, 6691781727626099767L, key);
                return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Encrypted entries filled once by the static initializer. decode selects an entry by a 16-bit
     * index, so any index of 14 or more throws ArrayIndexOutOfBoundsException.
     */
    private static final String[] decodedStrings;
    /**
     * Decoded, interned strings at the same indexes as decodedStrings, where null means not yet
     * decoded. Access is unsynchronized, so two threads may both decode one entry, each storing an
     * equal interned string.
     */
    private static final String[] decodedCache;

    // Decrypts the table entry selected by the arguments once and caches the result
    private static String decode(int count, int charsCount, int arrayId) {
        // The index mixes count with arrayId, the low 32 bits of the caller's key, so the same
        // count selects a different entry under a different key. Callers pass (int) key so that
        // the intended entry is reached.
        int index = (count ^ arrayId ^ 0xffff86ce) & 0xffff;
        // Each entry is decrypted at most once per thread race; later calls return the cached
        // string without touching decodedStrings.
        if (decodedCache[index] == null) {
            char[] string = decodedStrings[index].toCharArray();
            // The low byte of the first char selects a seed through a fixed 256-way mapping. The
            // first char itself is decrypted in the loop below like every other position.
            int selector = string[0] & 0xff;
            int seed = selector == 0 ? 204 : selector == 1 ? 181 : selector == 2 ? 217 : selector == 3 ? 207
                    : selector == 4 ? 24 : selector == 5 ? 170 : selector == 6 ? 188
                    : selector == 7 ? 151 : selector == 8 ? 92 : selector == 9 ? 39 : selector == 10 ? 4
                    : selector == 11 ? 114 : selector == 12 ? 123 : selector == 13 ? 150
                    : selector == 14 ? 84 : selector == 15 ? 54 : selector == 16 ? 74 : selector == 17 ? 11
                    : selector == 18 ? 243 : selector == 19 ? 0 : selector == 20 ? 97
                    : selector == 21 ? 175 : selector == 22 ? 7 : selector == 23 ? 25 : selector == 24 ? 85
                    : selector == 25 ? 30 : selector == 26 ? 71 : selector == 27 ? 20
                    : selector == 28 ? 14 : selector == 29 ? 153 : selector == 30 ? 173 : selector == 31 ? 98
                    : selector == 32 ? 91 : selector == 33 ? 201 : selector == 34 ? 23
                    : selector == 35 ? 230 : selector == 36 ? 130 : selector == 37 ? 176 : selector == 38 ? 102
                    : selector == 39 ? 169 : selector == 40 ? 43 : selector == 41 ? 133
                    : selector == 42 ? 10 : selector == 43 ? 171 : selector == 44 ? 35 : selector == 45 ? 59
                    : selector == 46 ? 226 : selector == 47 ? 241 : selector == 48 ? 235
                    : selector == 49 ? 149 : selector == 50 ? 67 : selector == 51 ? 155 : selector == 52 ? 27
                    : selector == 53 ? 50 : selector == 54 ? 240 : selector == 55 ? 16
                    : selector == 56 ? 65 : selector == 57 ? 219 : selector == 58 ? 196 : selector == 59 ? 220
                    : selector == 60 ? 8 : selector == 61 ? 174 : selector == 62 ? 125
                    : selector == 63 ? 51 : selector == 64 ? 154 : selector == 65 ? 52 : selector == 66 ? 212
                    : selector == 67 ? 121 : selector == 68 ? 12 : selector == 69 ? 38
                    : selector == 70 ? 208 : selector == 71 ? 199 : selector == 72 ? 2 : selector == 73 ? 32
                    : selector == 74 ? 115 : selector == 75 ? 197 : selector == 76 ? 33
                    : selector == 77 ? 191 : selector == 78 ? 246 : selector == 79 ? 158 : selector == 80 ? 60
                    : selector == 81 ? 13 : selector == 82 ? 80 : selector == 83 ? 159
                    : selector == 84 ? 206 : selector == 85 ? 82 : selector == 86 ? 195 : selector == 87 ? 40
                    : selector == 88 ? 132 : selector == 89 ? 245 : selector == 90 ? 255
                    : selector == 91 ? 78 : selector == 92 ? 148 : selector == 93 ? 141 : selector == 94 ? 58
                    : selector == 95 ? 63 : selector == 96 ? 90 : selector == 97 ? 119
                    : selector == 98 ? 6 : selector == 99 ? 137 : selector == 100 ? 156 : selector == 101 ? 163
                    : selector == 102 ? 116 : selector == 103 ? 62 : selector == 104 ? 187
                    : selector == 105 ? 244 : selector == 106 ? 95 : selector == 107 ? 139 : selector == 108 ? 57
                    : selector == 109 ? 239 : selector == 110 ? 224 : selector == 111 ? 234
                    : selector == 112 ? 248 : selector == 113 ? 157 : selector == 114 ? 94 : selector == 115 ? 249
                    : selector == 116 ? 124 : selector == 117 ? 166 : selector == 118 ? 109
                    : selector == 119 ? 214 : selector == 120 ? 110 : selector == 121 ? 228 : selector == 122 ? 193
                    : selector == 123 ? 232 : selector == 124 ? 101 : selector == 125 ? 42
                    : selector == 126 ? 69 : selector == 127 ? 70 : selector == 128 ? 140 : selector == 129 ? 28
                    : selector == 130 ? 29 : selector == 131 ? 202 : selector == 132 ? 22
                    : selector == 133 ? 192 : selector == 134 ? 198 : selector == 135 ? 26 : selector == 136 ? 89
                    : selector == 137 ? 135 : selector == 138 ? 160 : selector == 139 ? 118
                    : selector == 140 ? 41 : selector == 141 ? 164 : selector == 142 ? 161 : selector == 143 ? 3
                    : selector == 144 ? 93 : selector == 145 ? 253 : selector == 146 ? 64
                    : selector == 147 ? 252 : selector == 148 ? 231 : selector == 149 ? 19 : selector == 150 ? 111
                    : selector == 151 ? 162 : selector == 152 ? 88 : selector == 153 ? 179
                    : selector == 154 ? 31 : selector == 155 ? 113 : selector == 156 ? 104 : selector == 157 ? 49
                    : selector == 158 ? 186 : selector == 159 ? 136 : selector == 160 ? 213
                    : selector == 161 ? 216 : selector == 162 ? 112 : selector == 163 ? 128 : selector == 164 ? 105
                    : selector == 165 ? 203 : selector == 166 ? 77 : selector == 167 ? 34
                    : selector == 168 ? 55 : selector == 169 ? 185 : selector == 170 ? 17 : selector == 171 ? 172
                    : selector == 172 ? 107 : selector == 173 ? 37 : selector == 174 ? 117
                    : selector == 175 ? 142 : selector == 176 ? 46 : selector == 177 ? 100 : selector == 178 ? 218
                    : selector == 179 ? 9 : selector == 180 ? 68 : selector == 181 ? 221
                    : selector == 182 ? 182 : selector == 183 ? 209 : selector == 184 ? 87 : selector == 185 ? 120
                    : selector == 186 ? 79 : selector == 187 ? 152 : selector == 188 ? 108
                    : selector == 189 ? 61 : selector == 190 ? 180 : selector == 191 ? 194 : selector == 192 ? 215
                    : selector == 193 ? 233 : selector == 194 ? 86 : selector == 195 ? 165
                    : selector == 196 ? 205 : selector == 197 ? 18 : selector == 198 ? 144 : selector == 199 ? 127
                    : selector == 200 ? 73 : selector == 201 ? 223 : selector == 202 ? 236
                    : selector == 203 ? 48 : selector == 204 ? 211 : selector == 205 ? 47 : selector == 206 ? 147
                    : selector == 207 ? 229 : selector == 208 ? 222 : selector == 209 ? 183
                    : selector == 210 ? 189 : selector == 211 ? 103 : selector == 212 ? 53 : selector == 213 ? 76
                    : selector == 214 ? 106 : selector == 215 ? 131 : selector == 216 ? 237
                    : selector == 217 ? 5 : selector == 218 ? 238 : selector == 219 ? 242 : selector == 220 ? 134
                    : selector == 221 ? 122 : selector == 222 ? 146 : selector == 223 ? 251
                    : selector == 224 ? 190 : selector == 225 ? 143 : selector == 226 ? 177 : selector == 227 ? 126
                    : selector == 228 ? 75 : selector == 229 ? 200 : selector == 230 ? 36
                    : selector == 231 ? 56 : selector == 232 ? 96 : selector == 233 ? 184 : selector == 234 ? 167
                    : selector == 235 ? 72 : selector == 236 ? 178 : selector == 237 ? 45
                    : selector == 238 ? 138 : selector == 239 ? 227 : selector == 240 ? 15 : selector == 241 ? 225
                    : selector == 242 ? 21 : selector == 243 ? 44 : selector == 244 ? 210
                    : selector == 245 ? 145 : selector == 246 ? 1 : selector == 247 ? 250 : selector == 248 ? 66
                    : selector == 249 ? 81 : selector == 250 ? 83 : selector == 251 ? 247
                    : selector == 252 ? 129 : selector == 253 ? 99 : selector == 254 ? 254 : 168;
            // Mixing charsCount with arrayId makes both starting keys depend on the caller's key.
            // evenKey comes from the low byte of the mix and oddKey from its second byte.
            int mixed = charsCount ^ arrayId;
            // Subtracting the seed and adding 256 on underflow keeps the key in 0–255. For
            // example, a low byte of 10 with seed 20 gives -10, which becomes 246.
            int evenKey = (mixed & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // The second byte of the mix is shifted down before the seed is subtracted, with the
            // same wrap into 0–255 as evenKey.
            int oddKey = ((mixed & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even and odd positions use two independent key streams, so the result depends on
            // each char's position as well as its value.
            for (int j = 0; j < string.length; ++j) {
                if (j % 2 == 0) {
                    string[j] ^= (char) evenKey;
                    // The next key is the decrypted char XORed with the old key rotated right by
                    // three within eight bits, chaining each key to the chars before it. For
                    // example, old key 0x01 rotates to 0x20. Because the keys never exceed 0xFF,
                    // only a char's low byte is changed.
                    evenKey = ((string[j] ^ (evenKey >>> 3 | evenKey << 5)) & 0xFF);
                }
                else {
                    string[j] ^= (char) oddKey;
                    // The odd-position stream is updated the same way, from the decrypted odd char
                    // and its own rotated key.
                    oddKey = ((string[j] ^ (oddKey >>> 3 | oddKey << 5)) & 0xFF);
                }
            }
            // Interning lets equal decoded names share one String instance across calls and
            // threads.
            decodedCache[index] = new String(string).intern();
        }
        return decodedCache[index];
    }

    // Unpacks two length-prefixed string blocks into the encrypted string table
    static {
        // Holds up to 14 entries, matching the sizes of decodedStrings and decodedCache; more
        // entries across both blocks would overflow this array.
        String[] strings = new String[14];
        int arrayIdx = 0;
        String stringBlock = "";
        int blockLen = stringBlock.length();
        // The first entry of the first block has a fixed length of 18, and the first entry of the
        // second block has a fixed length of 15. Every later entry's length is the char stored
        // just before it.
        int len = 18;
        // Offset starts at -1 because the substring call pre-increments it. The first entry covers
        // chars 0–17, offset then becomes 18, the char at 18 gives the next length, and the next
        // entry starts at 19.
        int offset = -1;
        boolean firstBlock = true;
        while (true) {
            // The ++offset runs before offset + len is computed, so both substring bounds use the
            // incremented offset.
            String string = stringBlock.substring(++offset, offset + len);
            char[] chars = string.toCharArray();
            int pos = 0;
            do {
                // Each char is XORed with one of seven repeating values chosen by pos % 7, and pos
                // restarts at 0 for every entry. The do-while runs its body before testing, so a
                // zero-length entry would throw ArrayIndexOutOfBoundsException on chars[0].
                chars[pos] = (char) (chars[pos] ^ ((pos % 7 == 0) ? 118 : ((pos % 7 == 1) ? 41 : ((pos % 7 == 2) ? 93 : ((pos % 7 == 3) ? 57 : ((pos % 7 == 4) ? 31 : ((pos % 7 == 5) ? 77 : 3)))))));
                pos++;
            } while (pos < chars.length);
            strings[arrayIdx++] = new String(chars).intern();
            offset += len;
            // While in the first block, a length char is read only if one remains. Otherwise the
            // second block starts with a fixed length and offset reset to -1.
            if (firstBlock) {
                if (offset < blockLen) {
                    len = stringBlock.charAt(offset);
                    continue;
                }
                stringBlock = "";
                blockLen = stringBlock.length();
                len = 15;
                offset = -1;
                firstBlock = false;
            } else {
                // The second block ends the loop once offset reaches its length, so its last entry
                // must end exactly at the block's end.
                if (offset >= blockLen) {
                    break;
                }
                len = stringBlock.charAt(offset);
            }
        }
        // Both arrays are assigned only after every entry is unpacked, so decode never sees a
        // partly filled table.
        decodedStrings = strings;
        decodedCache = new String[14];
    }


    /**
     * T is inferred as RuntimeException at each call, so any Throwable can be thrown without a
     * throws clause, and the erased cast throws the original object unchanged. The
     * RuntimeException return type only lets callers write throw sneakyThrow(x); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Links cell 0 on first use and calls its target with exactly (char, String, long, long),
     * returning String. The (String) cast and the static types of the arguments form invokeExact's
     * call type, so changing either makes the call fail with WrongMethodTypeException.
     */
    private static String invokeDecrypt(char key, String encryptedText, long mdn, long buildID) {
        CallSiteLinker linker;
        // Two threads may both find the cell empty and both link. keep stores only the first
        // CallSiteLinker, and both threads then use that one.
        if ((linker = CallSiteLinker.cells.get(0)) == null) {
            try {
                linker = CallSiteLinker.keep(0, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        decryptType()), (LinkageError) null);
            } catch (LinkageError error) {
                // A linkage failure is cached as well, so every later call rethrows the same error
                // without trying to link again.
                linker = CallSiteLinker.keep(0, (Object) null, error);
            }
        }

        try {
            // linker.get() either throws the cached LinkageError or returns the CallSite. Its
            // current target is fetched on each call, so a site whose target changes is followed.
            return (String) ((CallSite) linker.get()).getTarget().invokeExact(key, encryptedText, mdn, buildID);
        } catch (Throwable thrown) {
            // pass rethrows the throwable unchanged, checked or not, so the callers' catch blocks
            // see the original type.
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Finds a static method on welnoren.IndyStringDecoder with the bootstrap signature and caches
     * the handle in cell 1. Every other wrapper links its call site through this handle, so a
     * failure here makes all of them fail.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(1)) == null) {
            try {
                linker = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(welnoren.IndyStringDecoder.class, "", bootstrapType()), (LinkageError) null);
            } catch (ReflectiveOperationException error) {
                // failure turns the reflective exception into a LinkageError, so it can be cached
                // and rethrown like every other link failure.
                linker = CallSiteLinker.keep(1, (Object) null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(1, (Object) null, error);
            }
        }

        // Throws the cached error if the lookup failed; otherwise returns the shared handle.
        return (MethodHandle) linker.get();
    }

    private static MethodType bootstrapType() {
        // This is the standard bootstrap shape: it takes a Lookup, a name and a MethodType and
        // returns a CallSite. CallSiteLinker.site passes exactly these three arguments in this
        // order.
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class);
    }

    private static MethodType decryptType() {
        // Must match invokeDecrypt's invokeExact call exactly: char, String and two longs,
        // returning String.
        return MethodType.methodType(String.class, char.class, String.class, long.class, long.class);
    }

    /**
     * Cell 2, with type (Method, Object, Object[], long, long) → Object. sendMessage uses it to
     * call the member found by findMethod with a null instance and one string argument.
     */
    private static Object invokeMethod(Method method, Object classInstance, Object[] args, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(2)) == null) {
            try {
                linker = CallSiteLinker.keep(2, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        invokeMethodType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(2, (Object) null, error);
            }
        }

        Object result;
        try {
            // The (Object) cast keeps the call's return type Object, matching invokeMethodType;
            // without it the call type would differ.
            result = (Object) ((CallSite) linker.get()).getTarget().invokeExact(method, classInstance, args, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType invokeMethodType() {
        // Shared by invokeMethod, invokeMethod2 and invokeMethod3, each of which links its own
        // cell with this type.
        return MethodType.methodType(Object.class, Method.class, Object.class, Object[].class, long.class, long.class);
    }

    /**
     * Cell 3. sendMessage passes a class from getClassArray and a one-element String parameter
     * list. The cast to Method matches findMethodType's return type.
     */
    private static Method findMethod(Class<?> clazz, String methodName, Class[] classArgs, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(3)) == null) {
            try {
                linker = CallSiteLinker.keep(3, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        findMethodType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(3, (Object) null, error);
            }
        }

        Method result;
        try {
            result = (Method) ((CallSite) linker.get()).getTarget().invokeExact(clazz, methodName, classArgs, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType findMethodType() {
        return MethodType.methodType(Method.class, Class.class, String.class, Class[].class, long.class, long.class);
    }

    /**
     * Cell 4, with type (Class, long, long) → Class[]. sendMessage reads only element 0 of the
     * result.
     */
    private static Class[] getClassArray(Class class1, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(4)) == null) {
            try {
                linker = CallSiteLinker.keep(4, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        classArrayType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(4, (Object) null, error);
            }
        }

        Class[] result;
        try {
            result = (Class[]) ((CallSite) linker.get()).getTarget().invokeExact(class1, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType classArrayType() {
        return MethodType.methodType(Class[].class, Class.class, long.class, long.class);
    }

    /**
     * Cell 5, with type (Object, long, long) → Object. sendMessage casts the result to Class, so
     * any other result throws ClassCastException into its catch.
     */
    private static Object resolveObject(Object parameter, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(5)) == null) {
            try {
                linker = CallSiteLinker.keep(5, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        objectType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(5, (Object) null, error);
            }
        }

        Object result;
        try {
            result = (Object) ((CallSite) linker.get()).getTarget().invokeExact(parameter, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType objectType() {
        return MethodType.methodType(Object.class, Object.class, long.class, long.class);
    }

    /**
     * Cell 6. It receives the key1 fields as int, short and char together with a decoded name and
     * two longs; sendMessage passes the result to resolveObject.
     */
    private static Class loadClass(int typeID, short version, String name, char t, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(6)) == null) {
            try {
                linker = CallSiteLinker.keep(6, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        loadClassType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(6, (Object) null, error);
            }
        }

        Class result;
        try {
            // The six arguments must keep exactly the static types in loadClassType; for instance,
            // passing version as an int instead of a short would break the exact match.
            result = (Class) ((CallSite) linker.get()).getTarget().invokeExact(typeID, version, name, t, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType loadClassType() {
        return MethodType.methodType(Class.class, int.class, short.class, String.class, char.class, long.class, long.class);
    }

    /**
     * Cell 7, with type (StringBuilder, long, long) → String. It produces the single string
     * argument for the member sendMessage invokes.
     */
    private static String builderToString(StringBuilder builder, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(7)) == null) {
            try {
                linker = CallSiteLinker.keep(7, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        builderToStringType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(7, (Object) null, error);
            }
        }

        String result;
        try {
            result = (String) ((CallSite) linker.get()).getTarget().invokeExact(builder, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType builderToStringType() {
        return MethodType.methodType(String.class, StringBuilder.class, long.class, long.class);
    }

    /**
     * Cell 8, with type (StringBuilder, String, long, long) → StringBuilder. In sendMessage it
     * appends the decoded suffix after the message.
     */
    private static StringBuilder appendString(StringBuilder builder, String string, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(8)) == null) {
            try {
                linker = CallSiteLinker.keep(8, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        appendType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(8, (Object) null, error);
            }
        }

        StringBuilder result;
        try {
            result = (StringBuilder) ((CallSite) linker.get()).getTarget().invokeExact(builder, string, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType appendType() {
        return MethodType.methodType(StringBuilder.class, StringBuilder.class, String.class, long.class, long.class);
    }

    /**
     * Cell 9, which has the same type as appendString but its own site. In sendMessage it appends
     * the string returned by invokeDecrypt after the decoded prefix.
     */
    private static StringBuilder appendMessage(StringBuilder builder, String string, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(9)) == null) {
            try {
                linker = CallSiteLinker.keep(9, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        appendType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(9, (Object) null, error);
            }
        }

        StringBuilder result;
        try {
            result = (StringBuilder) ((CallSite) linker.get()).getTarget().invokeExact(builder, string, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 10, with type (Field, Object, long, long) → Object. sendMessage passes a null instance,
     * and its result becomes the second constructor argument.
     */
    private static Object getFieldValue(Field field2, Object classInstance, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(10)) == null) {
            try {
                linker = CallSiteLinker.keep(10, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        fieldValueType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(10, (Object) null, error);
            }
        }

        Object result;
        try {
            result = (Object) ((CallSite) linker.get()).getTarget().invokeExact(field2, classInstance, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType fieldValueType() {
        return MethodType.methodType(Object.class, Field.class, Object.class, long.class, long.class);
    }

    /**
     * Cell 11, with type (Class, String, long, long) → Field. sendMessage passes the class from
     * resolveObject2 and a decoded field name.
     */
    private static Field findField(Class<?> clazz, String name, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(11)) == null) {
            try {
                linker = CallSiteLinker.keep(11, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        findFieldType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(11, (Object) null, error);
            }
        }

        Field result;
        try {
            result = (Field) ((CallSite) linker.get()).getTarget().invokeExact(clazz, name, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType findFieldType() {
        return MethodType.methodType(Field.class, Class.class, String.class, long.class, long.class);
    }

    /**
     * Cell 12, which has the same type as resolveObject. Its result is cast to Class before
     * findField, so a non-Class value fails there.
     */
    private static Object resolveObject2(Object parameter, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(12)) == null) {
            try {
                linker = CallSiteLinker.keep(12, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        objectType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(12, (Object) null, error);
            }
        }

        Object result;
        try {
            result = (Object) ((CallSite) linker.get()).getTarget().invokeExact(parameter, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 13, with loadClassType. It supplies the class that resolveObject2 turns into the one
     * searched by findField.
     */
    private static Class loadClass2(int typeID, short version, String nullClassForName, char t, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(13)) == null) {
            try {
                linker = CallSiteLinker.keep(13, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        loadClassType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(13, (Object) null, error);
            }
        }

        Class result;
        try {
            result = (Class) ((CallSite) linker.get()).getTarget().invokeExact(typeID, version, nullClassForName, t, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 14. It receives the player, the three pieces of sendKey, the constructed object and two
     * longs. Calling invokeExact as a bare statement gives it a void return type, which matches
     * sendPacketType.
     */
    private static void invokeSendPacket(Player player, int slot, int menuWindowID, byte name, Object packet, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(14)) == null) {
            try {
                linker = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", sendPacketType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(14, (Object) null, error);
            }
        }

        try {
            ((CallSite) linker.get()).getTarget().invokeExact(player, slot, menuWindowID, name, packet, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

    }

    /**
     * Void.TYPE, Integer.TYPE, Byte.TYPE and Long.TYPE are the primitive class objects. This type
     * therefore equals (Player, int, int, byte, Object, long, long) → void, exactly as
     * invokeSendPacket passes them.
     */
    private static MethodType sendPacketType() {
        return MethodType.methodType(Void.TYPE, Player.class, Integer.TYPE, Integer.TYPE, Byte.TYPE, Object.class, Long.TYPE, Long.TYPE);
    }

    /**
     * Cell 15, with type (Constructor, Object[], long, long) → Object. sendMessage passes packet
     * and constantValue in the order of the two parameter types given to getConstructor.
     */
    private static Object newInstance(Constructor<?> constructor, Object[] args, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(15)) == null) {
            try {
                linker = CallSiteLinker.keep(15, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        newInstanceType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(15, (Object) null, error);
            }
        }

        Object result;
        try {
            result = (Object) ((CallSite) linker.get()).getTarget().invokeExact(constructor, args, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType newInstanceType() {
        return MethodType.methodType(Object.class, Constructor.class, Object[].class, long.class, long.class);
    }

    /**
     * Cell 16, with type (Class, Class[], long, long) → Constructor. The parameter list comes from
     * loadClass4 and loadClass6, in that order.
     */
    private static Constructor getConstructor(Class<?> clazz, Class[] classArgs, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(16)) == null) {
            try {
                linker = CallSiteLinker.keep(16, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        constructorType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(16, (Object) null, error);
            }
        }

        Constructor result;
        try {
            result = (Constructor) ((CallSite) linker.get()).getTarget().invokeExact(clazz, classArgs, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType constructorType() {
        return MethodType.methodType(Constructor.class, Class.class, Class[].class, long.class, long.class);
    }

    /**
     * Cell 17, which has the same type as resolveObject. Its result, cast to Class, is the class
     * whose constructor is looked up.
     */
    private static Object resolveObject3(Object parameter, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(17)) == null) {
            try {
                linker = CallSiteLinker.keep(17, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        objectType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(17, (Object) null, error);
            }
        }

        Object result;
        try {
            result = (Object) ((CallSite) linker.get()).getTarget().invokeExact(parameter, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 18, with loadClassType. It supplies the class that resolveObject3 turns into the class
     * passed to getConstructor.
     */
    private static Class loadClass3(int typeID, short version, String name, char t, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(18)) == null) {
            try {
                linker = CallSiteLinker.keep(18, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        loadClassType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(18, (Object) null, error);
            }
        }

        Class result;
        try {
            result = (Class) ((CallSite) linker.get()).getTarget().invokeExact(typeID, version, name, t, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 19, with loadClassType. Its result is the first parameter type in the constructor
     * lookup.
     */
    private static Class loadClass4(int typeID, short version, String name, char t, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(19)) == null) {
            try {
                linker = CallSiteLinker.keep(19, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        loadClassType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(19, (Object) null, error);
            }
        }

        Class result;
        try {
            result = (Class) ((CallSite) linker.get()).getTarget().invokeExact(typeID, version, name, t, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 20, with loadClassType. Its result is the second parameter type in the constructor
     * lookup, so it pairs with constantValue.
     */
    private static Class loadClass6(int typeID, short version, String name, char t, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(20)) == null) {
            try {
                linker = CallSiteLinker.keep(20, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        loadClassType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(20, (Object) null, error);
            }
        }

        Class result;
        try {
            result = (Class) ((CallSite) linker.get()).getTarget().invokeExact(typeID, version, name, t, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 21, with type (Exception, long, long) → void. It receives whatever sendMessage's catch
     * collects, along with key.
     */
    private static void reportError(Exception e, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(21)) == null) {
            try {
                linker = CallSiteLinker.keep(21, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        errorType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(21, (Object) null, error);
            }
        }

        try {
            ((CallSite) linker.get()).getTarget().invokeExact(e, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

    }

    private static MethodType errorType() {
        // This void type is why the reportError wrappers call invokeExact as a bare statement
        // instead of assigning its result.
        return MethodType.methodType(Void.TYPE, Exception.class, Long.TYPE, Long.TYPE);
    }

    /**
     * Cell 22, which has the same type as invokeMethod. sendPacket calls it on player with no
     * arguments to get the object whose field is read.
     */
    private static Object invokeMethod2(Method method, Object packet, Object[] args, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(22)) == null) {
            try {
                linker = CallSiteLinker.keep(22, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        invokeMethodType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(22, (Object) null, error);
            }
        }

        Object result;
        try {
            result = (Object) ((CallSite) linker.get()).getTarget().invokeExact(method, packet, args, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 23, with findMethodType. sendPacket passes playerClass, a decoded name and an empty
     * parameter list.
     */
    private static Method findMethod2(Class<?> clazz, String methodName, Class[] classArgs, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(23)) == null) {
            try {
                linker = CallSiteLinker.keep(23, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        findMethodType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(23, (Object) null, error);
            }
        }

        Method result;
        try {
            result = (Method) ((CallSite) linker.get()).getTarget().invokeExact(clazz, methodName, classArgs, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 24, with fieldValueType. sendPacket reads the looked-up field from the object returned
     * by invokeMethod2.
     */
    private static Object getFieldValue2(Field field2, Object packet, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(24)) == null) {
            try {
                linker = CallSiteLinker.keep(24, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        fieldValueType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(24, (Object) null, error);
            }
        }

        Object result;
        try {
            result = (Object) ((CallSite) linker.get()).getTarget().invokeExact(field2, packet, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 25, with findFieldType. sendPacket passes the class resolved from the object that
     * invokeMethod2 returned, along with a decoded name.
     */
    private static Field findField2(Class<?> clazz, String methodName, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(25)) == null) {
            try {
                linker = CallSiteLinker.keep(25, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        findFieldType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(25, (Object) null, error);
            }
        }

        Field result;
        try {
            result = (Field) ((CallSite) linker.get()).getTarget().invokeExact(clazz, methodName, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 26, which has the same type as invokeMethod. It is the last step of sendPacket and
     * passes contentID as the only argument; its result is discarded.
     */
    private static Object invokeMethod3(Method method, Object packet, Object[] args, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(26)) == null) {
            try {
                linker = CallSiteLinker.keep(26, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        invokeMethodType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(26, (Object) null, error);
            }
        }

        Object result;
        try {
            result = (Object) ((CallSite) linker.get()).getTarget().invokeExact(method, packet, args, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 27, with findMethodType. It takes a one-element parameter list whose type comes from
     * loadClass5.
     */
    private static Method findMethod3(Class<?> clazz, String nameEquals, Class[] classArgs, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(27)) == null) {
            try {
                linker = CallSiteLinker.keep(27, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        findMethodType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(27, (Object) null, error);
            }
        }

        Method result;
        try {
            result = (Method) ((CallSite) linker.get()).getTarget().invokeExact(clazz, nameEquals, classArgs, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 28, with loadClassType. sendPacket passes its key1 fields, so the class it receives
     * depends on slot, menuWindowID and name.
     */
    private static Class loadClass5(int typeID, short version, String name, char t, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(28)) == null) {
            try {
                linker = CallSiteLinker.keep(28, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        loadClassType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(28, (Object) null, error);
            }
        }

        Class result;
        try {
            result = (Class) ((CallSite) linker.get()).getTarget().invokeExact(typeID, version, name, t, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 29, with errorType. It receives the exceptions caught in sendPacket, along with key.
     */
    private static void reportError2(Exception e, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(29)) == null) {
            try {
                linker = CallSiteLinker.keep(29, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        errorType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(29, (Object) null, error);
            }
        }

        try {
            ((CallSite) linker.get()).getTarget().invokeExact(e, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

    }

    /**
     * Cell 30, with type (long, long) → Server. getNmsClass uses its result as the object from
     * which the server class is resolved.
     */
    private static Server getServer(long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(30)) == null) {
            try {
                linker = CallSiteLinker.keep(30, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        serverType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(30, (Object) null, error);
            }
        }

        Server result;
        try {
            result = (Server) ((CallSite) linker.get()).getTarget().invokeExact(mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType serverType() {
        return MethodType.methodType(Server.class, long.class, long.class);
    }

    /**
     * Cell 31, with type (String, String, long, long) → String[]. getNmsClass passes the package
     * name and a decoded separator, and reads only index 3 of the result.
     */
    private static String[] splitString(String string, String splitKeyWith, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(31)) == null) {
            try {
                linker = CallSiteLinker.keep(31, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        splitType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(31, (Object) null, error);
            }
        }

        String[] result;
        try {
            result = (String[]) ((CallSite) linker.get()).getTarget().invokeExact(string, splitKeyWith, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType splitType() {
        return MethodType.methodType(String[].class, String.class, String.class, long.class, long.class);
    }

    /**
     * Cell 32, with type (Package, long, long) → String. Its result is the string that splitString
     * divides.
     */
    private static String getPackageName(Package pkg, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(32)) == null) {
            try {
                linker = CallSiteLinker.keep(32, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        packageNameType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(32, (Object) null, error);
            }
        }

        String result;
        try {
            result = (String) ((CallSite) linker.get()).getTarget().invokeExact(pkg, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType packageNameType() {
        return MethodType.methodType(String.class, Package.class, long.class, long.class);
    }

    /**
     * Cell 33, with type (Class, long, long) → Package. getNmsClass passes the class resolved from
     * the server object.
     */
    private static Package getPackage(Class<?> clazz, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(33)) == null) {
            try {
                linker = CallSiteLinker.keep(33, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        packageType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(33, (Object) null, error);
            }
        }

        Package result;
        try {
            result = (Package) ((CallSite) linker.get()).getTarget().invokeExact(clazz, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType packageType() {
        return MethodType.methodType(Package.class, Class.class, long.class, long.class);
    }

    /**
     * Cell 34, with type (String, long, long) → Class. This is the final step of getNmsClass, and
     * its result is that method's return value.
     */
    private static Class forName(String name, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(34)) == null) {
            try {
                linker = CallSiteLinker.keep(34, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        forNameType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(34, (Object) null, error);
            }
        }

        Class result;
        try {
            result = (Class) ((CallSite) linker.get()).getTarget().invokeExact(name, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    private static MethodType forNameType() {
        return MethodType.methodType(Class.class, String.class, long.class, long.class);
    }

    /**
     * Cell 35, which has the same type as builderToString. It produces the name that forName
     * receives.
     */
    private static String builderToString2(StringBuilder builder, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(35)) == null) {
            try {
                linker = CallSiteLinker.keep(35, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        builderToStringType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(35, (Object) null, error);
            }
        }

        String result;
        try {
            result = (String) ((CallSite) linker.get()).getTarget().invokeExact(builder, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 36, with appendType. It appends the caller's name last in getNmsClass's builder chain.
     */
    private static StringBuilder appendString2(StringBuilder builder, String string, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(36)) == null) {
            try {
                linker = CallSiteLinker.keep(36, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        appendType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(36, (Object) null, error);
            }
        }

        StringBuilder result;
        try {
            result = (StringBuilder) ((CallSite) linker.get()).getTarget().invokeExact(builder, string, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 37, with appendType. It appends the literal between the package piece and the caller's
     * name.
     */
    private static StringBuilder appendString3(StringBuilder builder, String string, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(37)) == null) {
            try {
                linker = CallSiteLinker.keep(37, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        appendType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(37, (Object) null, error);
            }
        }

        StringBuilder result;
        try {
            result = (StringBuilder) ((CallSite) linker.get()).getTarget().invokeExact(builder, string, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 38, with appendType. It appends split[3] directly after the decoded prefix.
     */
    private static StringBuilder appendVersion(StringBuilder builder, String string, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(38)) == null) {
            try {
                linker = CallSiteLinker.keep(38, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        appendType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(38, (Object) null, error);
            }
        }

        StringBuilder result;
        try {
            result = (StringBuilder) ((CallSite) linker.get()).getTarget().invokeExact(builder, string, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

        return result;
    }

    /**
     * Cell 39, with errorType. It receives failures from getNmsClass's name building or class
     * loading before that method returns null.
     */
    private static void reportError3(Exception e, long mdn, long buildID) {
        CallSiteLinker linker;
        if ((linker = CallSiteLinker.cells.get(39)) == null) {
            try {
                linker = CallSiteLinker.keep(39, CallSiteLinker.site(
                        bootstrapHandle(), MethodHandles.lookup(), "",
                        errorType()), (LinkageError) null);
            } catch (LinkageError error) {
                linker = CallSiteLinker.keep(39, (Object) null, error);
            }
        }

        try {
            ((CallSite) linker.get()).getTarget().invokeExact(e, mdn, buildID);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }

    }

    // Lazily links and caches one call site (or its linkage failure) per cell
    private static final class CallSiteLinker {
        /**
         * There are forty slots, indices 0–39, with one per wrapper. A new wrapper needs a new
         * index and a larger array, because sharing a cell would reuse a call site of another
         * type.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(40);
        /**
         * Holds the linked CallSite or MethodHandle. It is null whenever error is set.
         */
        final Object value;
        /**
         * When set, get throws this same error instance on every call.
         */
        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores the new entry only if the cell is still empty. Reading the cell
         * back returns whichever entry won the race, so every thread uses the same site or the
         * same failure.
         */
        static CallSiteLinker keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteLinker(value, error));
            return cells.get(cell);
        }

        /**
         * Callers cast the returned value to CallSite or MethodHandle according to the cell they
         * read.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Invokes the bootstrap with lookup, name and type, and accepts the result only if it is a
         * CallSite whose target type equals that type (arguments[2]). This check guarantees that
         * the later invokeExact calls match. Errors pass through unchanged. Any other throwable,
         * including the ClassCastException and WrongMethodTypeException thrown here, is wrapped in
         * BootstrapMethodError, a LinkageError that the wrappers then cache.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Rejects a bootstrap with fewer than two parameters or a first parameter other than
         * Lookup. Otherwise it invokes the bootstrap and passes the result through an identity
         * handle for the class in arguments[2], which converts the value or rejects it if it does
         * not fit. Errors pass through; other throwables become BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * If the cause is already a LinkageError, it is returned directly. Otherwise the exception
         * becomes the matching error type: IllegalAccessError, NoSuchMethodError,
         * NoSuchFieldError, or IncompatibleClassChangeError for anything else. The three checks
         * cover disjoint types, so at most one replaces the default.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(e.getMessage());
                if (e instanceof IllegalAccessException) {
                    error = new IllegalAccessError(e.getMessage());
                }

                if (e instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(e.getMessage());
                }

                if (e instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(e.getMessage());
                }

                // The new error has no cause yet, so initCause succeeds. It records the underlying
                // cause when there is one, or else the reflective exception itself.
                error.initCause(e.getCause() == null ? e : e.getCause());
                return error;
            }
        }

        /**
         * Works like sneakyThrow. Callers write throw CallSiteLinker.pass(thrown) so the compiler
         * sees a thrown RuntimeException, while the original throwable is what actually
         * propagates.
         */
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
