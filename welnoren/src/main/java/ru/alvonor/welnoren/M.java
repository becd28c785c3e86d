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

import welnoren.IndyStringDecoder;

public class M {
    private static final String[] encrypted;
    private static final String[] cache;

    // Splits the packed string table into its encrypted entries.
    static {
        String[] decoded = new String[14];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char chunkLength = '\u0006';
        int offset = -1;
        outer: while (true) {
            offset++;
            String chunk = data.substring(offset, offset + chunkLength);
            int pass = -1;
            while (true) {
                int currentPass = pass;
                char[] chars = chunk.toCharArray();
                int length = chars.length;
                int pos = 0;
                int limit = length;
                char[] buffer = chars;
                int state;
                if (length <= 1) {
                    state = 0;
                } else {
                    state = 1;
                }
                while (true) {
                    if (state != 0) {
                        if ((limit = limit) <= pos) {
                            String value = new String(buffer).intern();
                            int end = limit;
                            if (currentPass != 0) {
                                decoded[count++] = value;
                                if ((offset += chunkLength) < dataLength) {
                                    chunkLength = data.charAt(offset);
                                    continue outer;
                                }
                                data = "";
                                dataLength = ""
                                        .length();
                                chunkLength = '\u0015';
                                offset = -1;
                            } else {
                                decoded[count++] = value;
                                if ((offset += chunkLength) >= dataLength) {
                                    encrypted = decoded;
                                    cache = new String[14];
                                    break outer;
                                }
                                chunkLength = data.charAt(offset);
                            }
                            offset++;
                            chunk = data.substring(offset, offset + chunkLength);
                            pass = 0;
                            break;
                        }
                        state = 0;
                        continue;
                    }
                    char[] target = buffer;
                    int index = pos;
                    while (true) {
                        char ch = target[index];
                        int mod = pos % 7;
                        target[index] = (char) (ch ^ (mod != 0
                                ? mod != 1 ? mod != 2 ? mod != 3 ? mod != 4 ? mod != 5 ? 71 : 123 : 19 : 76 : 87 : 9 : 110));
                        pos++;
                        if ((limit = limit) != 0) {
                            break;
                        }
                        target = buffer;
                        index = limit;
                    }
                    state = 1;
                }
            }
        }
    }

    public static void a(long seed, Player player, short salt, String message) {
        long key = seed << 16 | (long) salt << 48 >>> 48;
        long classKey = key ^ 0x1a7e1ac15f64L;
        int classKeyHigh = (int) (classKey >>> 48);
        int classKeyMid = (int) (classKey << 16 >>> 48);
        int classKeyLow = (int) (classKey << 32 >>> 32);
        long sendKey = key ^ 0x62fd5be1368aL;
        int sendKeyHigh = (int) (sendKey >>> 48);
        int sendKeyMid = (int) (sendKey << 16 >>> 32);
        int sendKeyLow = (int) (sendKey << 48 >>> 48);
        String colored = dynamic0('&', message, 4517996461929410558L, key);
        try {
            Object component = dynamic1(dynamic2(dynamic3((Class) dynamic4(dynamic5((char) classKeyHigh, (short) classKeyMid, classKeyLow,
                    decrypt(-930859140 - 12770, -930859140 - 335, (int) key), 4492112697117235171L, key), 4519441833114025640L,
                    key), 4500852970232982827L, key)[0], "", new Class[]{String.class}, 4502663677299829563L, key), null,
                    new Object[]{dynamic6(dynamic7(dynamic8(new StringBuilder(decrypt(-930859140 - 12771, 930859140 + 9916,
                    (int) key)), colored, 4531189187581917560L, key),
                    decrypt(-930859140 - 12776, -930859140 - 10425, (int) key), 4531189187581917560L, key),
                    4534060370685731528L, key)}, 4509103365632628644L, key);
            Object staticValue = dynamic9(dynamic10((Class) dynamic11(dynamic12((char) classKeyHigh, (short) classKeyMid, classKeyLow,
                    decrypt(-930859140 - 12775, 930859140 - 4144, (int) key), 4492112697117235171L, key), 4519441833114025640L,
                    key), decrypt(-930859140 - 12768, -930859140 - -8294, (int) key), 4514386332762773156L, key), null,
                    4515725092765731587L, key);
            dynamic13(player, (short) sendKeyHigh,
                    dynamic14(dynamic15((Class) dynamic16(dynamic17((char) classKeyHigh, (short) classKeyMid, classKeyLow,
                    decrypt(-930859140 - 12777, 930859140 - 9160, (int) key), 4492112697117235171L, key), 4519441833114025640L,
                    key),
                    new Class[]{dynamic18((char) classKeyHigh, (short) classKeyMid, classKeyLow, decrypt(-930859140 - 12773, 930859140 + 2880, (int) key),
                    4492112697117235171L, key),
                    dynamic19((char) classKeyHigh, (short) classKeyMid, classKeyLow, decrypt(-930859140 - 12772, 930859140 + 6893, (int) key),
                    4492112697117235171L, key)}, 4510935051105533584L, key), new Object[]{component, staticValue}, 4506137640412198052L,
                    key), sendKeyMid, (char) sendKeyLow, 4488660780390164305L, key);
        } catch (Exception e) {
            dynamic20(e, 4485909072630224737L, key);
        }
    }

    private static void sendPacket(Player player, short keyHigh, Object packet, int keyMid, char keyLow) {
        try {
            long key = (long) keyHigh << 48 | (long) keyMid << 32 >>> 16 | (long) keyLow << 48 >>> 48;
            long classKey = key ^ 0x7883412069eeL;
            int classKeyHigh = (int) (classKey >>> 48);
            int classKeyMid = (int) (classKey << 16 >>> 48);
            int classKeyLow = (int) (classKey << 32 >>> 32);
            try {
                Object[] noArgs = IndyStringDecoder.emptyArguments();
                Method getClassMethod = IndyStringDecoder.resolveMethod(639372320228944348L, key);
                Class playerClass;
                try {
                    playerClass = (Class) getClassMethod.invoke(player, noArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object handle = dynamic21(dynamic22(playerClass, decrypt(-1822135140 - -(char) -14720, 1822004070 + (char) -427, (int) key),
                        new Class[0], 645930368689741233L, key), player, new Object[0], 583760838287696174L, key);
                Object[] handleArgs = IndyStringDecoder.emptyArguments();
                Method handleClassMethod = IndyStringDecoder.resolveMethod(639372320228944348L, key);
                Class handleClass;
                try {
                    handleClass = (Class) handleClassMethod.invoke(handle, handleArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                Object connection = dynamic23(dynamic24(handleClass, decrypt(-1822135140 - -(char) -14731, 1822135140 - (char) -11985, (int) key),
                        588899041292918830L, key), handle, 585880228463623561L, key);
                Object[] connectionArgs = IndyStringDecoder.emptyArguments();
                Method connectionClassMethod = IndyStringDecoder.resolveMethod(639372320228944348L, key);
                Class connectionClass;
                try {
                    connectionClass = (Class) connectionClassMethod.invoke(connection, connectionArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                dynamic25(dynamic26(connectionClass, decrypt(-1822135140 - -(char) -14725, -1822135140 - -(char) -25236, (int) key),
                        new Class[]{dynamic27((char) classKeyHigh, (short) classKeyMid, classKeyLow,
                        decrypt(-1822135140 - -(char) -14728, 1822135140 - (char) -9664, (int) key), 638757225595199849L, key)},
                        645930368689741233L, key), connection, new Object[]{packet}, 583760838287696174L, key);
            } catch (Exception e) {
                dynamic28(e, 633675444481335787L, key);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static Class getNmsClass(char keyHigh, short keyMid, int keyLow, String className) {
        try {
            long key = (long) keyHigh << 48 | (long) keyMid << 48 >>> 16 | (long) keyLow << 32 >>> 32;
            Server server = dynamic29(7028927842264318061L, key);
            Object[] noArgs = IndyStringDecoder.emptyArguments();
            Method getClassMethod = IndyStringDecoder.resolveMethod(7003652947122241586L, key);
            Class serverClass;
            try {
                serverClass = (Class) getClassMethod.invoke(server, noArgs);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            String version = dynamic30(dynamic31(dynamic32(serverClass, 6992786077370037571L, key), 7000599095040480066L, key),
                    decrypt(-767152710 + -(char) -11585, -767283780 - -(char) -4587, (int) key), 7031226327987908009L, key)[3];
            try {
                return dynamic33(dynamic34(dynamic35(dynamic36(dynamic37(new StringBuilder(decrypt(-767152710 + -(char) -11580,
                        -767152710 + -(char) -13473, (int) key)), version, 7027338289349158428L, key), "", 7027338289349158428L,
                        key), className, 7027338289349158428L, key), 7027917368196562348L, key), 7007426926512973086L, key);
            } catch (Exception e) {
                dynamic38(e, 7000068226735589381L, key);
                return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decrypts and caches the string table entry selected by the keys.
    private static String decrypt(int id, int key, int salt) {
        int index = (id ^ salt ^ 0x3baa) & 0xffff;
        if (cache[index] == null) {
            char[] chars = encrypted[index].toCharArray();
            int head = chars[0] & 0xff;
            int seed = head != 0
                    ? head != 1
                    ? head != 2
                    ? head != 3
                    ? head != 4
                    ? head != 5
                    ? head != 6
                    ? head != 7
                    ? head != 8
                    ? head != 9
                    ? head != 10
                    ? head != 11
                    ? head != 12
                    ? head != 13
                    ? head != 14
                    ? head != 15
                    ? head != 16
                    ? head != 17
                    ? head != 18
                    ? head != 19
                    ? head != 20
                    ? head != 21
                    ? head != 22
                    ? head != 23
                    ? head != 24
                    ? head != 25
                    ? head != 26
                    ? head != 27
                    ? head != 28
                    ? head != 29
                    ? head != 30
                    ? head != 31
                    ? head != 32
                    ? head != 33
                    ? head != 34
                    ? head != 35
                    ? head != 36
                    ? head != 37
                    ? head != 38
                    ? head != 39
                    ? head != 40
                    ? head != 41
                    ? head != 42
                    ? head != 43
                    ? head != 44
                    ? head != 45
                    ? head != 46
                    ? head != 47
                    ? head != 48
                    ? head != 49
                    ? head != 50
                    ? head != 51
                    ? head != 52
                    ? head != 53
                    ? head != 54
                    ? head != 55
                    ? head != 56
                    ? head != 57
                    ? head != 58
                    ? head != 59
                    ? head != 60
                    ? head != 61
                    ? head != 62
                    ? head != 63
                    ? head != 64
                    ? head != 65
                    ? head != 66
                    ? head != 67
                    ? head != 68
                    ? head != 69
                    ? head != 70
                    ? head != 71
                    ? head != 72
                    ? head != 73
                    ? head != 74
                    ? head != 75
                    ? head != 76
                    ? head != 77
                    ? head != 78
                    ? head != 79
                    ? head != 80
                    ? head != 81
                    ? head != 82
                    ? head != 83
                    ? head != 84
                    ? head != 85
                    ? head != 86
                    ? head != 87
                    ? head != 88
                    ? head != 89
                    ? head != 90
                    ? head != 91
                    ? head != 92
                    ? head != 93
                    ? head != 94
                    ? head != 95
                    ? head != 96
                    ? head != 97
                    ? head != 98
                    ? head != 99
                    ? head != 100
                    ? head != 101
                    ? head != 102
                    ? head != 103
                    ? head != 104
                    ? head != 105
                    ? head != 106
                    ? head != 107
                    ? head != 108
                    ? head != 109
                    ? head != 110
                    ? head != 111
                    ? head != 112
                    ? head != 113
                    ? head != 114
                    ? head != 115
                    ? head != 116
                    ? head != 117
                    ? head != 118
                    ? head != 119
                    ? head != 120
                    ? head != 121
                    ? head != 122
                    ? head != 123
                    ? head != 124
                    ? head != 125
                    ? head != 126
                    ? head != 127
                    ? head != 128
                    ? head != 129
                    ? head != 130
                    ? head != 131
                    ? head != 132
                    ? head != 133
                    ? head != 134
                    ? head != 135
                    ? head != 136
                    ? head != 137
                    ? head != 138
                    ? head != 139
                    ? head != 140
                    ? head != 141
                    ? head != 142
                    ? head != 143
                    ? head != 144
                    ? head != 145
                    ? head != 146
                    ? head != 147
                    ? head != 148
                    ? head != 149
                    ? head != 150
                    ? head != 151
                    ? head != 152
                    ? head != 153
                    ? head != 154
                    ? head != 155
                    ? head != 156
                    ? head != 157
                    ? head != 158
                    ? head != 159
                    ? head != 160
                    ? head != 161
                    ? head != 162
                    ? head != 163
                    ? head != 164
                    ? head != 165
                    ? head != 166
                    ? head != 167
                    ? head != 168
                    ? head != 169
                    ? head != 170
                    ? head != 171
                    ? head != 172
                    ? head != 173
                    ? head != 174
                    ? head != 175
                    ? head != 176
                    ? head != 177
                    ? head != 178
                    ? head != 179
                    ? head != 180
                    ? head != 181
                    ? head != 182
                    ? head != 183
                    ? head != 184
                    ? head != 185
                    ? head != 186
                    ? head != 187
                    ? head != 188
                    ? head != 189
                    ? head != 190
                    ? head != 191
                    ? head != 192
                    ? head != 193
                    ? head != 194
                    ? head != 195
                    ? head != 196
                    ? head != 197
                    ? head != 198
                    ? head != 199
                    ? head != 200
                    ? head != 201
                    ? head != 202
                    ? head != 203
                    ? head != 204
                    ? head != 205
                    ? head != 206
                    ? head != 207
                    ? head != 208
                    ? head != 209
                    ? head != 210
                    ? head != 211
                    ? head != 212
                    ? head != 213
                    ? head != 214
                    ? head != 215
                    ? head != 216
                    ? head != 217
                    ? head != 218
                    ? head != 219
                    ? head != 220
                    ? head != 221
                    ? head != 222
                    ? head != 223
                    ? head != 224
                    ? head != 225
                    ? head != 226
                    ? head != 227
                    ? head != 228
                    ? head != 229
                    ? head != 230
                    ? head != 231
                    ? head != 232
                    ? head != 233
                    ? head != 234
                    ? head != 235
                    ? head != 236
                    ? head != 237
                    ? head != 238
                    ? head != 239
                    ? head != 240
                    ? head != 241
                    ? head != 242
                    ? head != 243
                    ? head != 244
                    ? head != 245
                    ? head != 246
                    ? head != 247
                    ? head != 248
                    ? head != 249
                    ? head != 250 ? head != 251 ? head != 252 ? head != 253 ? head != 254 ? 237 : 192 : 178 : 213 : 169 : 153
                    : 176 : 163 : 1 : 148 : 133 : 165 : 36 : 255 : 193 : 80 : 174 : 45 : 95 : 35 : 156 : 140 : 230 : 173
                    : 92 : 57 : 37 : 228 : 253 : 113 : 78 : 177 : 66 : 208 : 195 : 238 : 254 : 73 : 198 : 75 : 5 : 32
                    : 118 : 236 : 81 : 97 : 180 : 219 : 214 : 171 : 181 : 218 : 99 : 109 : 72 : 158 : 217 : 170 : 62
                    : 175 : 196 : 40 : 249 : 96 : 132 : 106 : 58 : 41 : 128 : 209 : 124 : 155 : 199 : 134 : 29 : 129
                    : 233 : 252 : 12 : 154 : 86 : 145 : 15 : 161 : 188 : 114 : 164 : 184 : 179 : 22 : 4 : 221 : 60 : 242
                    : 215 : 211 : 111 : 243 : 103 : 67 : 26 : 13 : 23 : 76 : 112 : 205 : 146 : 55 : 168 : 116 : 182
                    : 127 : 240 : 162 : 138 : 186 : 122 : 104 : 144 : 77 : 166 : 119 : 30 : 83 : 84 : 87 : 51 : 43 : 125
                    : 137 : 234 : 160 : 16 : 25 : 143 : 151 : 100 : 39 : 232 : 74 : 201 : 110 : 108 : 202 : 239 : 210
                    : 212 : 223 : 187 : 147 : 135 : 197 : 107 : 105 : 157 : 102 : 248 : 31 : 190 : 20 : 9 : 2 : 246 : 94
                    : 142 : 79 : 126 : 69 : 28 : 207 : 6 : 149 : 159 : 130 : 21 : 231 : 150 : 247 : 59 : 42 : 63 : 38
                    : 61 : 91 : 50 : 68 : 14 : 141 : 24 : 82 : 222 : 204 : 101 : 115 : 7 : 46 : 152 : 44 : 216 : 136
                    : 220 : 93 : 229 : 235 : 33 : 56 : 185 : 3 : 139 : 123 : 88 : 194 : 191 : 64 : 11 : 18 : 183 : 85
                    : 200 : 206 : 49 : 48 : 172 : 189 : 131 : 203 : 27 : 71 : 241 : 121 : 8 : 70 : 65 : 10 : 117 : 120
                    : 17 : 0 : 19 : 90 : 251 : 225 : 226 : 98 : 227 : 47 : 54 : 34 : 224 : 244 : 250 : 245 : 89 : 52
                    : 53 : 167;
            int mixed;
            int evenKey = ((mixed = key ^ salt) & 0xff) - seed;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - seed;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int pos = 0; pos < chars.length; pos++) {
                int parity = pos % 2;
                int at = pos;
                char c = chars[at];
                if (parity == 0) {
                    chars[at] = (char) (c ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[pos]) & 0xff;
                } else {
                    chars[at] = (char) (c ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[pos]) & 0xff;
                }
            }
            cache[index] = new String(chars).intern();
        }
        return cache[index];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static String dynamic0(char arg0, String arg1, long arg2, long arg3) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type1()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "", bootstrapType()), null);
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

    private static MethodType type1() {
        Class<?>[] parameters = {char.class, String.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static Object dynamic1(Method arg0, Object arg1, Object[] arg2, long arg3, long arg4) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type2()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type2() {
        Class<?>[] parameters = {Method.class, Object.class, Object[].class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Method dynamic2(Class arg0, String arg1, Class[] arg2, long arg3, long arg4) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type3()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return (Method) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type3() {
        Class<?>[] parameters = {Class.class, String.class, Class[].class, long.class, long.class};
        return MethodType.methodType(Method.class, parameters);
    }

    private static Class[] dynamic3(Class arg0, long arg1, long arg2) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type4()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (Class[]) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type4() {
        Class<?>[] parameters = {Class.class, long.class, long.class};
        return MethodType.methodType(Class[].class, parameters);
    }

    private static Object dynamic4(Object arg0, long arg1, long arg2) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type5()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type5() {
        Class<?>[] parameters = {Object.class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Class dynamic5(char arg0, short arg1, int arg2, String arg3, long arg4, long arg5) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type6()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type6() {
        Class<?>[] parameters = {char.class, short.class, int.class, String.class, long.class, long.class};
        return MethodType.methodType(Class.class, parameters);
    }

    private static String dynamic6(StringBuilder arg0, long arg1, long arg2) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type7()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type7() {
        Class<?>[] parameters = {StringBuilder.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static StringBuilder dynamic7(StringBuilder arg0, String arg1, long arg2, long arg3) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type8()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type8() {
        Class<?>[] parameters = {StringBuilder.class, String.class, long.class, long.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static StringBuilder dynamic8(StringBuilder arg0, String arg1, long arg2, long arg3) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type8()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object dynamic9(Field arg0, Object arg1, long arg2, long arg3) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type9()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type9() {
        Class<?>[] parameters = {Field.class, Object.class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Field dynamic10(Class arg0, String arg1, long arg2, long arg3) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type10()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return (Field) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type10() {
        Class<?>[] parameters = {Class.class, String.class, long.class, long.class};
        return MethodType.methodType(Field.class, parameters);
    }

    private static Object dynamic11(Object arg0, long arg1, long arg2) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type5()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Class dynamic12(char arg0, short arg1, int arg2, String arg3, long arg4, long arg5) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type6()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void dynamic13(Player arg0, short arg1, Object arg2, int arg3, char arg4, long arg5, long arg6) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type11()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, arg5, arg6);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type11() {
        Class<?>[] parameters = {Player.class, short.class, Object.class, int.class, char.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Object dynamic14(Constructor arg0, Object[] arg1, long arg2, long arg3) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type12()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type12() {
        Class<?>[] parameters = {Constructor.class, Object[].class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Constructor dynamic15(Class arg0, Class[] arg1, long arg2, long arg3) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type13()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return (Constructor) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type13() {
        Class<?>[] parameters = {Class.class, Class[].class, long.class, long.class};
        return MethodType.methodType(Constructor.class, parameters);
    }

    private static Object dynamic16(Object arg0, long arg1, long arg2) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type5()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Class dynamic17(char arg0, short arg1, int arg2, String arg3, long arg4, long arg5) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type6()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Class dynamic18(char arg0, short arg1, int arg2, String arg3, long arg4, long arg5) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type6()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Class dynamic19(char arg0, short arg1, int arg2, String arg3, long arg4, long arg5) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type6()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void dynamic20(Exception arg0, long arg1, long arg2) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type14()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type14() {
        Class<?>[] parameters = {Exception.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Object dynamic21(Method arg0, Object arg1, Object[] arg2, long arg3, long arg4) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type2()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Method dynamic22(Class arg0, String arg1, Class[] arg2, long arg3, long arg4) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type3()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return (Method) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object dynamic23(Field arg0, Object arg1, long arg2, long arg3) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type9()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Field dynamic24(Class arg0, String arg1, long arg2, long arg3) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type10()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return (Field) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Object dynamic25(Method arg0, Object arg1, Object[] arg2, long arg3, long arg4) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type2()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Method dynamic26(Class arg0, String arg1, Class[] arg2, long arg3, long arg4) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type3()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return (Method) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Class dynamic27(char arg0, short arg1, int arg2, String arg3, long arg4, long arg5) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type6()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void dynamic28(Exception arg0, long arg1, long arg2) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type14()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static Server dynamic29(long arg0, long arg1) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type15()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return (Server) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type15() {
        Class<?>[] parameters = {long.class, long.class};
        return MethodType.methodType(Server.class, parameters);
    }

    private static String[] dynamic30(String arg0, String arg1, long arg2, long arg3) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type16()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type16() {
        Class<?>[] parameters = {String.class, String.class, long.class, long.class};
        return MethodType.methodType(String[].class, parameters);
    }

    private static String dynamic31(Package arg0, long arg1, long arg2) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type17()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type17() {
        Class<?>[] parameters = {Package.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static Package dynamic32(Class arg0, long arg1, long arg2) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type18()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return (Package) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type18() {
        Class<?>[] parameters = {Class.class, long.class, long.class};
        return MethodType.methodType(Package.class, parameters);
    }

    private static Class dynamic33(String arg0, long arg1, long arg2) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type19()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return (Class) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType type19() {
        Class<?>[] parameters = {String.class, long.class, long.class};
        return MethodType.methodType(Class.class, parameters);
    }

    private static String dynamic34(StringBuilder arg0, long arg1, long arg2) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type7()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder dynamic35(StringBuilder arg0, String arg1, long arg2, long arg3) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type8()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder dynamic36(StringBuilder arg0, String arg1, long arg2, long arg3) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type8()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static StringBuilder dynamic37(StringBuilder arg0, String arg1, long arg2, long arg3) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type8()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static void dynamic38(Exception arg0, long arg1, long arg2) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39, Linkage.site(bootstrap(), MethodHandles.lookup(), "", type14()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1, arg2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites and handles, one cell per dynamic call.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(40);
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
