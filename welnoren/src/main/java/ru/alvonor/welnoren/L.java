package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import welnoren.IndyStringDecoder;

public class L {
    private static final String[] strings;
    private static final String[] cache;

    // Unpacks the encoded string table in two passes; each chunk is prefixed by its length
    static {
        String[] decoded = new String[16];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        int chunkLength = 11;
        int offset = -1;
        boolean firstPart = true;
        while (true) {
            offset++;
            String chunk = data.substring(offset, offset + chunkLength);
            char[] chars = chunk.toCharArray();
            int index = 0;
            do {
                int mask = index % 7;
                chars[index] = (char) (chars[index] ^ (mask != 0
                        ? mask != 1 ? mask != 2 ? mask != 3 ? mask != 4 ? mask != 5 ? 2 : 85 : 123 : 38 : 39 : 113 : 74));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            offset += chunkLength;
            if (offset < dataLength) {
                chunkLength = data.charAt(offset);
                continue;
            }
            if (!firstPart) {
                break;
            }
            firstPart = false;
            data = "";
            dataLength = data.length();
            chunkLength = 6;
            offset = -1;
        }
        strings = decoded;
        cache = new String[16];
    }

    private String label;
    private Object handler;
    private Object owner;
    private Class type;
    private ItemStack item;

    public L(long version, ItemStack item, byte index) {
        try {
            long key = version << 8 | (long) index << 56 >>> 56;
            long fallbackKey = key ^ 0x4ce767e6d46fL;
            int fallbackHigh = (int) (fallbackKey >>> 56);
            int fallbackMiddle = (int) (fallbackKey << 8 >>> 32);
            int fallbackLow = (int) (fallbackKey << 40 >>> 40);
            long typeKey = key ^ 0x5a365ebdf14eL;
            int typeHigh = (int) (typeKey >>> 32);
            int typeMiddle = (int) (typeKey << 32 >>> 40);
            int typeLow = (int) (typeKey << 56 >>> 56);
            setStack0(this, item, 1736961534354037443L, key);
            try {
                Server server = server1(1769064891590179178L, key);
                Object[] args = IndyStringDecoder.emptyArguments();
                Method method = IndyStringDecoder.resolveMethod(1744800414035523893L, key);
                Class serverClass;
                try {
                    serverClass = (Class) method.invoke(server, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                String packageName = packageName4(packageOf5(serverClass, 1732868154275417156L, key),
                        1738424974119758405L, key);
                String[] packageParts = splitLabel3(packageName, decode(999911183, 999902159, (int) key),
                        1771269885235270830L, key);
                setLabel2(this, packageParts[3], 1798040990605525885L, key);
                setType6(this, resolveType7(this, typeHigh, typeMiddle, (byte) typeLow, 1739665297832206583L, key),
                        1790919906559143386L, key);
                Method wrapMethod = findMethod10(ownType11(this, 1790919906559143386L, key),
                        decode(999911175, -999893685, (int) key), new Class[]{ItemStack.class},
                        1738258858417032536L, key);
                setHandler8(this, invokeMethod9(wrapMethod, null, new Object[]{item}, 1797121399292178887L, key),
                        1734491628602831931L, key);
                Object handler = ownValue12(this, 1734491628602831931L, key);
                Object[] handlerArgs = IndyStringDecoder.emptyArguments();
                Method handlerMethod = IndyStringDecoder.resolveMethod(1744800414035523893L, key);
                Class handlerClass;
                try {
                    handlerClass = (Class) handlerMethod.invoke(handler, handlerArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                boolean present = unbox13((Boolean) invokeMethod14(findMethod15(handlerClass,
                        decode(999911176, -999907443, (int) key), new Class[0], 1738258858417032536L, key),
                        ownValue16(this, 1734491628602831931L, key), new Object[0], 1797121399292178887L, key),
                        1789967274190199535L, key);
                Object current = ownValue17(this, 1734491628602831931L, key);
                Object[] currentArgs = IndyStringDecoder.emptyArguments();
                Method currentMethod = IndyStringDecoder.resolveMethod(1744800414035523893L, key);
                Class currentClass;
                try {
                    currentClass = (Class) currentMethod.invoke(current, currentArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object existing = invokeMethod18(findMethod19(currentClass, decode(999911168, 999893790, (int) key),
                        new Class[0], 1738258858417032536L, key), ownValue20(this, 1734491628602831931L, key),
                        new Object[0], 1797121399292178887L, key);
                setOwnValue21(this,
                        present ? existing
                        : classValue22(resolveType23(this, (byte) fallbackHigh, fallbackMiddle, fallbackLow,
                        1734702437441099433L, key), 1741399416719983650L, key), 1791906324649726678L, key);
            } catch (Exception e) {
                handleError24(e, 1738956195148771586L, key);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void a(String tagName, String tagValue, char keyHigh, char keyMiddle, int keyLow) throws Throwable {
        long seed = (long) keyHigh << 48 | (long) keyMiddle << 48 >>> 16 | (long) keyLow << 32 >>> 32;
        long typeKey = seed ^ 0x501daf3c064L;
        int typeHigh = (int) (typeKey >>> 56);
        int typeMiddle = (int) (typeKey << 8 >>> 32);
        int typeLow = (int) (typeKey << 40 >>> 40);
        try {
            Object tag = ownValue25(this, 924760370643519197L, seed);
            Object[] tagArgs = IndyStringDecoder.emptyArguments();
            Method tagMethod = IndyStringDecoder.resolveMethod(882018735112564030L, seed);
            Class tagClass;
            try {
                tagClass = (Class) tagMethod.invoke(tag, tagArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            invokeMethod26(findMethod27(tagClass, decode(-2037613818, 2037637674, (int) seed),
                    new Class[]{String.class, String.class}, 870532689492089171L, seed),
                    ownValue28(this, 924760370643519197L, seed), new Object[]{tagName, tagValue},
                    935589298789754316L, seed);
            Object handler = ownValue29(this, 871850138620370992L, seed);
            Object[] handlerArgs = IndyStringDecoder.emptyArguments();
            Method handlerMethod = IndyStringDecoder.resolveMethod(882018735112564030L, seed);
            Class handlerClass;
            try {
                handlerClass = (Class) handlerMethod.invoke(handler, handlerArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            invokeMethod30(findMethod31(handlerClass, decode(-2037613814, -2037629569, (int) seed),
                    new Class[]{resolveType32(this, (byte) typeHigh, typeMiddle, typeLow, 871920742545703586L, seed)},
                    870532689492089171L, seed), ownValue33(this, 871850138620370992L, seed),
                    new Object[]{ownValue34(this, 924760370643519197L, seed)}, 935589298789754316L, seed);
            Object copy = invokeMethod35(findMethod36(ownType37(this, 923776461754022353L, seed),
                    decode(-2037613823, -2037627116, (int) seed),
                    new Class[]{classNamed38(toText39(append40(append41(
                    new StringBuilder(decode(-2037613817, 2037644054, (int) seed)),
                    ownName42(this, 934678512113506166L, seed), 903649656915954448L, seed),
                    decode(-2037613824, 2037634517, (int) seed), 903649656915954448L, seed),
                    901946972782334112L, seed), 879072517151082514L, seed)}, 870532689492089171L, seed),
                    ownType43(this, 923776461754022353L, seed), new Object[]{ownValue44(this, 871850138620370992L, seed)},
                    935589298789754316L, seed);
            Object[] copyArgs = IndyStringDecoder.emptyArguments();
            Method copyMethod = IndyStringDecoder.resolveMethod(882018735112564030L, seed);
            Class copyClass;
            try {
                copyClass = (Class) copyMethod.invoke(copy, copyArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            ItemMeta meta = (ItemMeta) invokeMethod45(findMethod46(copyClass, decode(-2037613811, 2037639570, (int) seed),
                    new Class[0], 870532689492089171L, seed), copy, new Object[0], 935589298789754316L, seed);
            applyMeta47(ownStack48(this, 869657307714522824L, seed), meta, 866608472942725955L, seed);
        } catch (Exception e) {
            handleError49(e, 876313604412646665L, seed);
        }
    }

    public boolean a(short keyHigh, String tagName, int keyMiddle, short keyLow) {
        try {
            long seed = (long) keyHigh << 48 | (long) keyMiddle << 32 >>> 16 | (long) keyLow << 48 >>> 48;
            int flag = flagOf50(933150547702152208L, seed);
            try {
                Object tag = ownValue51(this, 917742846029973172L, seed);
                Object[] tagArgs = IndyStringDecoder.emptyArguments();
                Method tagMethod = IndyStringDecoder.resolveMethod(888508423216999767L, seed);
                Class tagClass;
                try {
                    tagClass = (Class) tagMethod.invoke(tag, tagArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                String tagValue = (String) invokeMethod52(findMethod53(tagClass, decode(1490647915, -1490642843, (int) seed),
                        new Class[]{String.class}, 900106637243554106L, seed), ownValue54(this, 917742846029973172L, seed),
                        new Object[]{tagName}, 906054118027568549L, seed);
                if (keyMiddle > 0 && flag == 0 && tagValue == null) {
                    return false;
                }
                boolean blank = isBlank55(tagValue, 928951738881872753L, seed);
                if (flag != 0) {
                    return blank;
                }
                return !blank;
            } catch (Exception e) {
                handleError56(e, 882802822210299232L, seed);
                return false;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public String b(String tagName, int keyHigh, int keyMiddle, short keyLow) throws Throwable {
        long seed = (long) keyHigh << 32 | (long) keyMiddle << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        try {
            Object tag = ownValue57(this, 7198228922198632941L, seed);
            Object[] tagArgs = IndyStringDecoder.emptyArguments();
            Method tagMethod = IndyStringDecoder.resolveMethod(7137599460407296526L, seed);
            Class tagClass;
            try {
                tagClass = (Class) tagMethod.invoke(tag, tagArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            return (String) invokeMethod58(findMethod59(tagClass, decode(-880077767, -880076872, (int) seed),
                    new Class[]{String.class}, 7144001378217490019L, seed), ownValue60(this, 7198228922198632941L, seed),
                    new Object[]{tagName}, 7191041598556359420L, seed);
        } catch (Exception e) {
            handleError61(e, 7140770766569392697L, seed);
            return null;
        }
    }

    public Class a(int keyHigh, int keyMiddle, byte keyLow) {
        long seed = (long) keyHigh << 32 | (long) keyMiddle << 40 >>> 32 | (long) keyLow << 56 >>> 56;
        try {
            return classNamed62(toText63(append64(append65(new StringBuilder(decode(1696898637, 1696897283, (int) seed)),
                    ownName65(this, -1603924718319062477L, seed), -1598923812277457323L, seed),
                    decode(1696898634, 1696898529, (int) seed), -1598923812277457323L, seed),
                    -1602920626383292955L, seed), -1624106101086507689L, seed);
        } catch (Exception e) {
            handleError64(e, -1626827214958673844L, seed);
            return null;
        }
    }

    public Class b(byte keyHigh, int keyMiddle, int keyLow) {
        long seed = (long) keyHigh << 56 | (long) keyMiddle << 32 >>> 8 | (long) keyLow << 40 >>> 40;
        try {
            return classNamed63(toText64(append66(append67(new StringBuilder(decode(1551874913, -1551885507, (int) seed)),
                    ownName67(this, -3702908707206293742L, seed), -3679883369080763532L, seed),
                    decode(1551874922, -1551888653, (int) seed), -3679883369080763532L, seed),
                    -3683840041918017340L, seed), -3722485907561215882L, seed);
        } catch (Exception e) {
            handleError65(e, -3725233813984877203L, seed);
            return null;
        }
    }

    public ItemStack c(char keyHigh, long keyLow) {
        return ownStack66(this, -2193839399050976428L, (long) keyHigh << 48 | keyLow << 16 >>> 16);
    }

    // Decrypts an entry of the string table once and caches it
    private static String decode(int id, int salt, int seed) {
        int index = (id ^ seed ^ 0x7751) & 0xffff;
        if (cache[index] == null) {
            char[] chars = strings[index].toCharArray();
            int selector = chars[0] & 0xff;
            char shift = selector != 0
                    ? selector != 1
                    ? selector != 2
                    ? selector != 3
                    ? selector != 4
                    ? selector != 5
                    ? selector != 6
                    ? selector != 7
                    ? selector != 8
                    ? selector != 9
                    ? selector != 10
                    ? selector != 11
                    ? selector != 12
                    ? selector != 13
                    ? selector != 14
                    ? selector != 15
                    ? selector != 16
                    ? selector != 17
                    ? selector != 18
                    ? selector != 19
                    ? selector != 20
                    ? selector != 21
                    ? selector != 22
                    ? selector != 23
                    ? selector != 24
                    ? selector != 25
                    ? selector != 26
                    ? selector != 27
                    ? selector != 28
                    ? selector != 29
                    ? selector != 30
                    ? selector != 31
                    ? selector != 32
                    ? selector != 33
                    ? selector != 34
                    ? selector != 35
                    ? selector != 36
                    ? selector != 37
                    ? selector != 38
                    ? selector != 39
                    ? selector != 40
                    ? selector != 41
                    ? selector != 42
                    ? selector != 43
                    ? selector != 44
                    ? selector != 45
                    ? selector != 46
                    ? selector != 47
                    ? selector != 48
                    ? selector != 49
                    ? selector != 50
                    ? selector != 51
                    ? selector != 52
                    ? selector != 53
                    ? selector != 54
                    ? selector != 55
                    ? selector != 56
                    ? selector != 57
                    ? selector != 58
                    ? selector != 59
                    ? selector != 60
                    ? selector != 61
                    ? selector != 62
                    ? selector != 63
                    ? selector != 64
                    ? selector != 65
                    ? selector != 66
                    ? selector != 67
                    ? selector != 68
                    ? selector != 69
                    ? selector != 70
                    ? selector != 71
                    ? selector != 72
                    ? selector != 73
                    ? selector != 74
                    ? selector != 75
                    ? selector != 76
                    ? selector != 77
                    ? selector != 78
                    ? selector != 79
                    ? selector != 80
                    ? selector != 81
                    ? selector != 82
                    ? selector != 83
                    ? selector != 84
                    ? selector != 85
                    ? selector != 86
                    ? selector != 87
                    ? selector != 88
                    ? selector != 89
                    ? selector != 90
                    ? selector != 91
                    ? selector != 92
                    ? selector != 93
                    ? selector != 94
                    ? selector != 95
                    ? selector != 96
                    ? selector != 97
                    ? selector != 98
                    ? selector != 99
                    ? selector != 100
                    ? selector != 101
                    ? selector != 102
                    ? selector != 103
                    ? selector != 104
                    ? selector != 105
                    ? selector != 106
                    ? selector != 107
                    ? selector != 108
                    ? selector != 109
                    ? selector != 110
                    ? selector != 111
                    ? selector != 112
                    ? selector != 113
                    ? selector != 114
                    ? selector != 115
                    ? selector != 116
                    ? selector != 117
                    ? selector != 118
                    ? selector != 119
                    ? selector != 120
                    ? selector != 121
                    ? selector != 122
                    ? selector != 123
                    ? selector != 124
                    ? selector != 125
                    ? selector != 126
                    ? selector != 127
                    ? selector != 128
                    ? selector != 129
                    ? selector != 130
                    ? selector != 131
                    ? selector != 132
                    ? selector != 133
                    ? selector != 134
                    ? selector != 135
                    ? selector != 136
                    ? selector != 137
                    ? selector != 138
                    ? selector != 139
                    ? selector != 140
                    ? selector != 141
                    ? selector != 142
                    ? selector != 143
                    ? selector != 144
                    ? selector != 145
                    ? selector != 146
                    ? selector != 147
                    ? selector != 148
                    ? selector != 149
                    ? selector != 150
                    ? selector != 151
                    ? selector != 152
                    ? selector != 153
                    ? selector != 154
                    ? selector != 155
                    ? selector != 156
                    ? selector != 157
                    ? selector != 158
                    ? selector != 159
                    ? selector != 160
                    ? selector != 161
                    ? selector != 162
                    ? selector != 163
                    ? selector != 164
                    ? selector != 165
                    ? selector != 166
                    ? selector != 167
                    ? selector != 168
                    ? selector != 169
                    ? selector != 170
                    ? selector != 171
                    ? selector != 172
                    ? selector != 173
                    ? selector != 174
                    ? selector != 175
                    ? selector != 176
                    ? selector != 177
                    ? selector != 178
                    ? selector != 179
                    ? selector != 180
                    ? selector != 181
                    ? selector != 182
                    ? selector != 183
                    ? selector != 184
                    ? selector != 185
                    ? selector != 186
                    ? selector != 187
                    ? selector != 188
                    ? selector != 189
                    ? selector != 190
                    ? selector != 191
                    ? selector != 192
                    ? selector != 193
                    ? selector != 194
                    ? selector != 195
                    ? selector != 196
                    ? selector != 197
                    ? selector != 198
                    ? selector != 199
                    ? selector != 200
                    ? selector != 201
                    ? selector != 202
                    ? selector != 203
                    ? selector != 204
                    ? selector != 205
                    ? selector != 206
                    ? selector != 207
                    ? selector != 208
                    ? selector != 209
                    ? selector != 210
                    ? selector != 211
                    ? selector != 212
                    ? selector != 213
                    ? selector != 214
                    ? selector != 215
                    ? selector != 216
                    ? selector != 217
                    ? selector != 218
                    ? selector != 219
                    ? selector != 220
                    ? selector != 221
                    ? selector != 222
                    ? selector != 223
                    ? selector != 224
                    ? selector != 225
                    ? selector != 226
                    ? selector != 227
                    ? selector != 228
                    ? selector != 229
                    ? selector != 230
                    ? selector != 231
                    ? selector != 232
                    ? selector != 233
                    ? selector != 234
                    ? selector != 235
                    ? selector != 236
                    ? selector != 237
                    ? selector != 238
                    ? selector != 239
                    ? selector != 240
                    ? selector != 241
                    ? selector != 242
                    ? selector != 243
                    ? selector != 244
                    ? selector != 245
                    ? selector != 246
                    ? selector != 247
                    ? selector != 248
                    ? selector != 249
                    ? selector != 250
                    ? selector != 251 ? selector != 252 ? selector != 253 ? selector != 254 ? '5' : '\u008e' : '\f' : '\u00b2' : '\u00ae'
                    : '\u0016' : '\u00b9' : '\u00af' : 'a' : 'F' : '\u00e7' : '\u009a' : 'g' : '\u008b' : '~' : 'D'
                    : '\u00c8' : '\u000e' : '\u0012' : 'R' : '\u00d9' : '\u0002' : '\u00bb' : '\u00de' : '\u00a2'
                    : '\u00eb' : '\u00d3' : '\u00cf' : '\u00f3' : '\u00ee' : '\u000f' : '\u00f0' : '\u0099' : '\u00f1'
                    : 'K' : '\u00f9' : '\'' : '\u00d5' : 'N' : 'S' : '}' : '\u0015' : '\u00f7' : 'I' : '\u0003'
                    : '\u00d6' : 'X' : 's' : '\u00a7' : '\u0011' : '\u00da' : '\u00a3' : '\u009d' : '>' : '\u00e5' : 'x'
                    : '\u00ff' : '\u00bd' : '\u00c5' : '\u00d7' : '.' : '\u0092' : '\u0094' : '\u0007' : 'Q' : '\b'
                    : '\u00b0' : 'H' : '[' : '\u0014' : ')' : 'j' : '\u007f' : 'M' : 'L' : '\u00d1' : '\u00a1'
                    : '\u0017' : '2' : '\u00ed' : '\u000b' : 'p' : '\u0088' : '\u0098' : '\u00a0' : '\u00bc' : '\u00c9'
                    : '\u00a9' : '\u0087' : 'J' : 'T' : '\u00aa' : 'e' : '\u008c' : '\u0089' : '\u00b6' : 'A' : '\u00fe'
                    : '\u00c3' : 'Z' : '\\' : '!' : '8' : '\u00e9' : 'i' : '\u0004' : 'n' : '\r' : '\u008a' : '\u001f'
                    : '0' : '\u0081' : '\u00c1' : 'V' : 'W' : '\u00e3' : '\u00e8' : '+' : 'B' : '\u001b' : '\u0095'
                    : 'k' : '\u009e' : '\u00b3' : '\n' : 'm' : '\u001c' : 'C' : ',' : 'v' : '\u00b5' : '\u00a6'
                    : '\u00f4' : '\u00ec' : '\u00a5' : '^' : '\u00e1' : '\u00e0' : '\u00a8' : ' ' : '\u00fa' : '\u009c'
                    : '\u0001' : '\u00cd' : 'l' : '\u0018' : '\u00c4' : 'Y' : '\u00dc' : ']' : '\u0013' : '|' : '<'
                    : 'f' : '\u00ac' : '9' : '\u00d2' : '\u001e' : '{' : '\u00df' : '\u00d4' : '\u00a4' : ':' : '\u0086'
                    : '\0' : '\u0090' : '\u00fc' : '\u0082' : 'q' : '\u0019' : ';' : 'u' : '\u00ba' : 't' : '\u00f2'
                    : '/' : '\u0006' : '\t' : '\u00ef' : 'z' : '\u001d' : '(' : '\u0097' : '\u00e4' : 'E' : '\u00d8'
                    : 'b' : '\u00ce' : '*' : '\u00c2' : 'G' : '6' : '\u00fd' : '\u009f' : '\u00ea' : 'O' : '$'
                    : '\u0096' : '\u008f' : '\u0085' : '\u00ca' : '\u0083' : '\u00f6' : '%' : '\u00c7' : 'w' : '\u0005'
                    : '_' : '\u00ad' : '=' : '"' : 'r' : '#' : '\u00fb' : '\u00b4' : 'o' : 'y' : '\u00ab' : '\u00f5'
                    : '?' : '7' : '\u0010' : '\u001a' : '\u00f8' : '\u00b1' : '@' : '\u00b7' : '\u00e2' : '3' : '\u0093'
                    : '\u008d' : '\u00cc' : '\u0084' : '\u0080' : '4' : '\u00db' : '-' : '\u00e6' : '\u00c0' : '\u0091'
                    : 'c' : '1' : '\u00b8' : '\u00bf' : 'U' : '`' : '\u00dd' : 'h' : 'd' : 'P' : '\u009b' : '\u00d0'
                    : '\u00cb' : '\u00be' : '\u00c6' : '&';
            int mixed = salt ^ seed;
            int evenKey = (mixed & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                char current = chars[position];
                if (position % 2 == 0) {
                    chars[position] = (char) (current ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[position] = (char) (current ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            cache[index] = new String(chars).intern();
        }
        return cache[index];
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void setStack0(final L l, ItemStack stack, long key, long seed) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature1()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(l, stack, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "", signature0()), null);
            } catch (final ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (final LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType signature0() {
        final Class<?>[] parameters = new Class[] {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    private static MethodType signature1() {
        final Class<?>[] parameters = new Class[] {L.class, ItemStack.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Server server1(final long key, final long seed) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature2()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (Server) ((CallSite) linked.get()).getTarget().invokeExact(key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature2() {
        final Class<?>[] parameters = new Class[] {long.class, long.class};
        return MethodType.methodType(Server.class, parameters);
    }

    private static void setLabel2(final L l, String label, long key, long seed) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature3()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(l, label, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature3() {
        final Class<?>[] parameters = new Class[] {L.class, String.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static String[] splitLabel3(final String label, String separator, long key, long seed) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature4()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(label, separator, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature4() {
        final Class<?>[] parameters = new Class[] {String.class, String.class, long.class, long.class};
        return MethodType.methodType(String[].class, parameters);
    }

    private static String packageName4(final Package pack, long key, long seed) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature5()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(pack, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature5() {
        final Class<?>[] parameters = new Class[] {Package.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static Package packageOf5(final Class clazz, long key, long seed) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature6()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (Package) ((CallSite) linked.get()).getTarget().invokeExact(clazz, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature6() {
        final Class<?>[] parameters = new Class[] {Class.class, long.class, long.class};
        return MethodType.methodType(Package.class, parameters);
    }

    private static void setType6(final L l, final Class type, long key, long seed) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature7()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(l, type, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature7() {
        final Class<?>[] parameters = new Class[] {L.class, Class.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Class resolveType7(final L l, int part1, final int part2, byte part3, long key, long seed) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature8()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(l, part1, part2, part3, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature8() {
        final Class<?>[] parameters = new Class[] {L.class, int.class, int.class, byte.class, long.class, long.class};
        return MethodType.methodType(Class.class, parameters);
    }

    private static void setHandler8(final L l, Object hand, long key, long seed) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(l, hand, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature9() {
        final Class<?>[] parameters = new Class[] {L.class, Object.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Object invokeMethod9(final Method method, final Object owner, final Object[] args, long key, long seed) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature10()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, owner, args, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature10() {
        final Class<?>[] parameters = new Class[] {Method.class, Object.class, Object[].class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Method findMethod10(final Class clazz, String name, final Class[] params, long key, long seed) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature11()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (Method) ((CallSite) linked.get()).getTarget().invokeExact(clazz, name, params, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature11() {
        final Class<?>[] parameters = new Class[] {Class.class, String.class, Class[].class, long.class, long.class};
        return MethodType.methodType(Method.class, parameters);
    }

    private static Class ownType11(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature12()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature12() {
        final Class<?>[] parameters = new Class[] {L.class, long.class, long.class};
        return MethodType.methodType(Class.class, parameters);
    }

    private static Object ownValue12(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature13() {
        final Class<?>[] parameters = new Class[] {L.class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static boolean unbox13(final Boolean bool, long key, long seed) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature14()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(bool, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature14() {
        final Class<?>[] parameters = new Class[] {Boolean.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static Object invokeMethod14(final Method method, final Object owner, final Object[] args, long key, long seed) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature10()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, owner, args, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Method findMethod15(final Class clazz, String name, final Class[] params, long key, long seed) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature11()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (Method) ((CallSite) linked.get()).getTarget().invokeExact(clazz, name, params, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object ownValue16(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object ownValue17(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object invokeMethod18(final Method method, final Object owner, final Object[] args, long key, long seed) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature10()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, owner, args, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Method findMethod19(final Class clazz, String name, final Class[] params, long key, long seed) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature11()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (Method) ((CallSite) linked.get()).getTarget().invokeExact(clazz, name, params, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object ownValue20(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void setOwnValue21(final L l, Object value, long key, long seed) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(l, value, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object classValue22(final Class clazz, long key, long seed) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature15()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(clazz, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature15() {
        final Class<?>[] parameters = new Class[] {Class.class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Class resolveType23(final L l, byte part1, final int part2, int part3, long key, long seed) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature16()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(l, part1, part2, part3, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature16() {
        final Class<?>[] parameters = new Class[] {L.class, byte.class, int.class, int.class, long.class, long.class};
        return MethodType.methodType(Class.class, parameters);
    }

    private static void handleError24(final Exception exception, long key, long seed) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature17()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(exception, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature17() {
        final Class<?>[] parameters = new Class[] {Exception.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Object ownValue25(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object invokeMethod26(final Method method, final Object owner, final Object[] args, long key, long seed) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature10()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, owner, args, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Method findMethod27(final Class clazz, String name, final Class[] params, long key, long seed) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature11()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (Method) ((CallSite) linked.get()).getTarget().invokeExact(clazz, name, params, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object ownValue28(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object ownValue29(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object invokeMethod30(final Method method, final Object owner, final Object[] args, long key, long seed) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature10()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, owner, args, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Method findMethod31(final Class clazz, String name, final Class[] params, long key, long seed) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature11()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (Method) ((CallSite) linked.get()).getTarget().invokeExact(clazz, name, params, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Class resolveType32(final L l, byte part1, final int part2, int part3, long key, long seed) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature16()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(l, part1, part2, part3, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object ownValue33(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object ownValue34(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object invokeMethod35(final Method method, final Object owner, final Object[] args, long key, long seed) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature10()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, owner, args, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Method findMethod36(final Class clazz, String name, final Class[] params, long key, long seed) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature11()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (Method) ((CallSite) linked.get()).getTarget().invokeExact(clazz, name, params, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Class ownType37(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature12()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Class classNamed38(String name, long key, long seed) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature18()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature18() {
        final Class<?>[] parameters = new Class[] {String.class, long.class, long.class};
        return MethodType.methodType(Class.class, parameters);
    }

    private static String toText39(final StringBuilder builder, long key, long seed) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature19()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature19() {
        final Class<?>[] parameters = new Class[] {StringBuilder.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static StringBuilder append40(final StringBuilder builder, String text, long key, long seed) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature20()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature20() {
        final Class<?>[] parameters = new Class[] {StringBuilder.class, String.class, long.class, long.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static StringBuilder append41(final StringBuilder builder, String text, long key, long seed) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature20()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String ownName42(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature21()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature21() {
        final Class<?>[] parameters = new Class[] {L.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static Class ownType43(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature12()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object ownValue44(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object invokeMethod45(final Method method, final Object owner, final Object[] args, long key, long seed) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature10()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, owner, args, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Method findMethod46(final Class clazz, String name, final Class[] params, long key, long seed) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature11()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return (Method) ((CallSite) linked.get()).getTarget().invokeExact(clazz, name, params, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean applyMeta47(final ItemStack stack, final ItemMeta meta, long key, long seed) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature22()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stack, meta, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature22() {
        final Class<?>[] parameters = new Class[] {ItemStack.class, ItemMeta.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static ItemStack ownStack48(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature23()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature23() {
        final Class<?>[] parameters = new Class[] {L.class, long.class, long.class};
        return MethodType.methodType(ItemStack.class, parameters);
    }

    private static void handleError49(final Exception exception, long key, long seed) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature17()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(exception, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static int flagOf50(long key, long seed) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature24()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature24() {
        final Class<?>[] parameters = new Class[] {long.class, long.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static Object ownValue51(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object invokeMethod52(final Method method, final Object owner, final Object[] args, long key, long seed) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature10()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, owner, args, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Method findMethod53(final Class clazz, String name, final Class[] params, long key, long seed) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature11()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return (Method) ((CallSite) linked.get()).getTarget().invokeExact(clazz, name, params, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object ownValue54(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean isBlank55(String text, long key, long seed) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature25()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(text, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType signature25() {
        final Class<?>[] parameters = new Class[] {String.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static void handleError56(final Exception exception, long key, long seed) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature17()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(exception, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object ownValue57(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object invokeMethod58(final Method method, final Object owner, final Object[] args, long key, long seed) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature10()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, owner, args, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Method findMethod59(final Class clazz, String name, final Class[] params, long key, long seed) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature11()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        try {
            return (Method) ((CallSite) linked.get()).getTarget().invokeExact(clazz, name, params, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object ownValue60(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void handleError61(final Exception exception, long key, long seed) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature17()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(exception, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Class classNamed62(String name, long key, long seed) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature18()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String toText63(final StringBuilder builder, long key, long seed) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature19()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder append64(final StringBuilder builder, String text, long key, long seed) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature20()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder append65(final StringBuilder builder, String text, long key, long seed) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature20()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String ownName65(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature21()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void handleError64(final Exception exception, long key, long seed) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature17()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(exception, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Class classNamed63(String name, long key, long seed) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature18()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String toText64(final StringBuilder builder, long key, long seed) {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature19()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder append66(final StringBuilder builder, String text, long key, long seed) {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature20()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder append67(final StringBuilder builder, String text, long key, long seed) {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.keep(72, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature20()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String ownName67(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.keep(73, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature21()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void handleError65(final Exception exception, long key, long seed) {
        Linkage linked = Linkage.cells.get(74);
        if (linked == null) {
            try {
                linked = Linkage.keep(74, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature17()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(74, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(exception, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static ItemStack ownStack66(final L l, long key, long seed) {
        Linkage linked = Linkage.cells.get(75);
        if (linked == null) {
            try {
                linked = Linkage.keep(75, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature23()), null);
            } catch (final LinkageError error) {
                linked = Linkage.keep(75, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) linked.get()).getTarget().invokeExact(l, key, seed);
        } catch (final Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily links and caches the call sites produced by the aa bootstrap
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells;
        final Object value;
        final LinkageError error;

        static {
            cells = new AtomicReferenceArray<Linkage>(76);
        }

        Linkage(final Object value, final LinkageError error) {
            super();
            this.value = value;
            this.error = error;
        }

        static Linkage keep(final int index, final Object value, final LinkageError error) {
            Linkage.cells.compareAndSet(index, null, new Linkage(value, error));
            return Linkage.cells.get(index);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object link(final MethodHandle bootstrap, final Object... args) {
            try {
                final Object made = bootstrap.invokeWithArguments(args);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (final Error error) {
                throw error;
            } catch (final Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(final MethodHandle bootstrap, final Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (final Error error) {
                throw error;
            } catch (final Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(final ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            LinkageError linked = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                linked = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                linked = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                linked = new NoSuchFieldError(exception.getMessage());
            }
            linked.initCause((exception.getCause() == null) ? exception : exception.getCause());
            return linked;
        }

        static <T extends Throwable> RuntimeException pass(final Throwable error) throws T {
            throw (T) error;
        }
    }
}
