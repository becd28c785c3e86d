package welnoren;

import com.google.common.base.Joiner;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ItemCommand3 extends ItemProvider {
    public static int state;
    private static final String[] encoded;
    private static final String[] decoded;

    // Unpacks the encrypted string table; entries are decrypted lazily by decode().
    static {
        String[] table = new String[4];
        int index = 0;
        String packed = "";
        int limit = ""
                .length();
        char chunk = '\u001b';
        int position = -1;
        unpack: while (true) {
            position++;
            String piece = packed.substring(position, position + chunk);
            int pass = -1;
            while (true) {
                int passFlag = pass;
                char[] chars = piece.toCharArray();
                int charCount = chars.length;
                int cursor = 0;
                int end = charCount;
                char[] buffer = chars;
                int ready;
                if (charCount <= 1) {
                    ready = 0;
                } else {
                    ready = 1;
                }
                while (true) {
                    if (ready != 0) {
                        if ((end = end) <= cursor) {
                            String text = new String(buffer).intern();
                            int spare = end;
                            if (passFlag != 0) {
                                table[index++] = text;
                                if ((position += chunk) < limit) {
                                    chunk = packed.charAt(position);
                                    continue unpack;
                                }
                                packed = "";
                                limit = ""
                                        .length();
                                chunk = '\u000f';
                                position = -1;
                            } else {
                                table[index++] = text;
                                if ((position += chunk) >= limit) {
                                    encoded = table;
                                    decoded = new String[4];
                                    break unpack;
                                }
                                chunk = packed.charAt(position);
                            }
                            position++;
                            piece = packed.substring(position, position + chunk);
                            pass = 0;
                            break;
                        }
                        ready = 0;
                        continue;
                    }
                    char[] target = buffer;
                    int slot = cursor;
                    while (true) {
                        char current = target[slot];
                        int phase = cursor % 7;
                        target[slot] = (char) (current ^ (phase != 0
                                ? phase != 1 ? phase != 2 ? phase != 3 ? phase != 4 ? phase != 5 ? 124 : 73 : 84 : 17 : 126 : 25 : 124));
                        cursor++;
                        if ((end = end) != 0) {
                            break;
                        }
                        target = buffer;
                        slot = end;
                    }
                    ready = 1;
                }
            }
        }
    }

    @Override
    public boolean accept(CommandSender2 sender, Localizer lang, Item item, String[] split, char wearable, long amount) {
        long wear = (long) wearable << 48 | amount << 16 >>> 16;
        long sendBits = wear ^ 0x4117a8a0ac65L;
        int sendKey = (int) (sendBits >>> 32);
        int sendHigh = (int) (sendBits << 32 >>> 48);
        int sendLow = (int) (sendBits << 48 >>> 48);
        long labelBits = wear ^ 0x696c4da1e159L;
        int labelKey = (int) (labelBits >>> 32);
        int labelHigh = (int) (labelBits << 32 >>> 48);
        int labelLow = (int) (labelBits << 48 >>> 48);
        int mode = resolveMode(4842360552368207237L, wear);
        String[] args;
        resolved: {
            enough: {
                SecurityException thrown;
                try {
                    args = split;
                    if (mode != 0) {
                        break resolved;
                    }
                    if (args.length >= 2) {
                        break enough;
                    }
                } catch (SecurityException caught) {
                    try {
                        throw caught;
                    } catch (SecurityException again) {
                        thrown = again;
                        throw thrown;
                    }
                }
                try {
                    return false;
                } catch (SecurityException caught) {
                    thrown = caught;
                }
                throw thrown;
            }
            args = split;
        }
        Player otherPlayer = findPlayer(args[0], 4829434615919932113L, wear);
        found: {
            int result;
            SecurityException thrown;
            try {
                result = mode;
                if (wearable < '\0') {
                    return (result & 1) != 0;
                }
                if (result != 0) {
                    result = 1;
                    return (result & 1) != 0;
                }
                if (otherPlayer != null) {
                    break found;
                }
            } catch (SecurityException caught) {
                try {
                    throw caught;
                } catch (SecurityException again) {
                    thrown = again;
                    throw thrown;
                }
            }
            try {
                sendError(lang, sendKey, decode(1350414210 + (char) -19027, 1350414210 + 28357, (int) wear),
                        errorLabel(item, labelKey, (short) labelHigh, (short) labelLow, 4897163263037587994L, wear),
                        (short) sendHigh, (short) sendLow, 4892246966716710836L, wear);
                result = 1;
                return (result & 1) != 0;
            } catch (SecurityException caught) {
                thrown = caught;
            }
            throw thrown;
        }
        String string = join(joiner(" ", 4886460391443440418L, wear), slice(split, 1, split.length, 4828623022319751314L, wear),
                4896435479179030613L, wear);
        int result;
        finish: {
            SecurityException thrown;
            speak: {
                checked: {
                    dispatched: {
                        SecurityException failed;
                        try {
                            result = stringEquals(string, "", 4880173340986070894L, wear) ? 1 : 0;
                            if (wearable < '\0') {
                                break checked;
                            }
                            if (mode != 0) {
                                break dispatched;
                            }
                            if (result == 0) {
                                break speak;
                            }
                        } catch (SecurityException caught) {
                            try {
                                throw caught;
                            } catch (SecurityException again) {
                                failed = again;
                                throw failed;
                            }
                        }
                        try {
                            dispatch(otherPlayer, replace(string, "", "", 4831718842526750218L, wear), 4899248417252044446L, wear);
                            break dispatched;
                        } catch (SecurityException caught) {
                            failed = caught;
                        }
                        throw failed;
                    }
                    try {
                        result = mode;
                    } catch (SecurityException caught) {
                        thrown = caught;
                        throw thrown;
                    }
                }
                try {
                    if (amount <= 0L) {
                        return (result & 1) != 0;
                    }
                    if (result == 0) {
                        break finish;
                    }
                } catch (SecurityException caught) {
                    thrown = caught;
                    throw thrown;
                }
            }
            try {
                say(otherPlayer, string, 4833150749756911562L, wear);
                break finish;
            } catch (SecurityException caught) {
                thrown = caught;
            }
            throw thrown;
        }
        sendResult(lang, sendKey, decode(1350414210 + (char) -19029, 1350414210 + (char) -25526, (int) wear),
                resultLabel(item, labelKey, (short) labelHigh, (short) labelLow, 4897163263037587994L, wear),
                (short) sendHigh, (short) sendLow, 4892246966716710836L, wear);
        result = 1;
        return (result & 1) != 0;
    }

    @Override
    public List fetchItems(long size, short axis) {
        long wear = size << 16 | (long) axis << 48 >>> 48;
        return asList(new String[]{decode(1245427140 + 16469, -1245427140 - -239, (int) wear)}, -3386900340222073889L, wear);
    }

    @Override
    public String name() {
        return decode(795857040 + (char) -14475, 795857040 + (char) -4956, (int) 89847216783023L);
    }

    // Decrypts the table entry selected by id and key, caching the result.
    private static String decode(int id, int salt, int key) {
        int index = (id ^ key ^ 0x26ab) & 0xffff;
        if (decoded[index] == null) {
            char[] chars = ItemCommand3.encoded[index].toCharArray();
            int head = chars[0] & 0xff;
            int shift = head != 0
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
                    ? head != 250 ? head != 251 ? head != 252 ? head != 253 ? head != 254 ? 166 : 5 : 189 : 8 : 197 : 2 : 141
                    : 161 : 26 : 126 : 174 : 14 : 222 : 61 : 142 : 97 : 221 : 118 : 18 : 137 : 10 : 135 : 81 : 204 : 64
                    : 120 : 183 : 11 : 179 : 40 : 50 : 60 : 233 : 200 : 192 : 68 : 159 : 133 : 89 : 180 : 30 : 108 : 195
                    : 93 : 253 : 138 : 145 : 90 : 91 : 47 : 70 : 194 : 147 : 12 : 153 : 217 : 104 : 119 : 16 : 44 : 80
                    : 9 : 190 : 202 : 155 : 139 : 211 : 154 : 34 : 37 : 245 : 240 : 239 : 241 : 83 : 151 : 98 : 237
                    : 140 : 158 : 243 : 46 : 230 : 170 : 171 : 67 : 252 : 53 : 0 : 58 : 107 : 198 : 150 : 42 : 215 : 109
                    : 84 : 131 : 39 : 62 : 213 : 216 : 167 : 21 : 176 : 25 : 86 : 76 : 22 : 96 : 162 : 196 : 65 : 43
                    : 117 : 85 : 206 : 165 : 184 : 251 : 6 : 228 : 78 : 51 : 4 : 136 : 249 : 175 : 143 : 87 : 101 : 146
                    : 203 : 182 : 122 : 13 : 236 : 172 : 255 : 193 : 54 : 73 : 19 : 82 : 113 : 208 : 3 : 99 : 144 : 132
                    : 181 : 129 : 248 : 55 : 244 : 254 : 45 : 157 : 148 : 238 : 250 : 59 : 187 : 75 : 156 : 186 : 212
                    : 15 : 17 : 28 : 201 : 115 : 110 : 160 : 226 : 79 : 29 : 231 : 223 : 72 : 224 : 128 : 114 : 207
                    : 209 : 105 : 130 : 116 : 23 : 102 : 41 : 177 : 57 : 199 : 95 : 36 : 111 : 66 : 234 : 31 : 124 : 71
                    : 152 : 1 : 33 : 247 : 27 : 188 : 52 : 220 : 100 : 77 : 173 : 69 : 232 : 63 : 229 : 191 : 219 : 49
                    : 134 : 92 : 225 : 74 : 24 : 149 : 163 : 185 : 38 : 227 : 169 : 48 : 205 : 106 : 56 : 214 : 7 : 88
                    : 20 : 164 : 178 : 218 : 127 : 94 : 103 : 112 : 242 : 210 : 125 : 246 : 35 : 235 : 32 : 168 : 123
                    : 121;
            int mixed;
            int even = ((mixed = salt ^ key) & 0xff) - shift;
            if (even < 0) {
                even += 256;
            }
            int odd = ((mixed & 0xffff) >>> 8) - shift;
            if (odd < 0) {
                odd += 256;
            }
            for (int pos = 0; pos < chars.length; pos++) {
                int parity = pos % 2;
                int at = pos;
                char current = chars[at];
                if (parity == 0) {
                    chars[at] = (char) (current ^ even);
                    even = ((even >>> 3 | even << 5) ^ chars[pos]) & 0xff;
                } else {
                    chars[at] = (char) (current ^ odd);
                    odd = ((odd >>> 3 | odd << 5) ^ chars[pos]) & 0xff;
                }
            }
            decoded[index] = new String(chars).intern();
        }
        return decoded[index];
    }

    private static int resolveMode(long id, long key) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "", resolveModeType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(id, key);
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

    private static MethodType resolveModeType() {
        Class<?>[] parameters = {long.class, long.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static Player findPlayer(String name, long id, long key) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "", findPlayerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(name, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType findPlayerType() {
        Class<?>[] parameters = {String.class, long.class, long.class};
        return MethodType.methodType(Player.class, parameters);
    }

    private static void sendError(Localizer lang, int sendKey, String message, String label, short high, short low, long id,
            long key) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "", sendType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(lang, sendKey, message, label, high, low, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sendType() {
        Class<?>[] parameters = {Localizer.class, int.class, String.class, String.class, short.class, short.class, long.class,
                long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static String errorLabel(Item item, int labelKey, short high, short low, long id, long key) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrap(), MethodHandles.lookup(), "", labelType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(item, labelKey, high, low, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType labelType() {
        Class<?>[] parameters = {Item.class, int.class, short.class, short.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static String join(Joiner joiner, Object[] parts, long id, long key) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrap(), MethodHandles.lookup(), "", joinType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(joiner, parts, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType joinType() {
        Class<?>[] parameters = {Joiner.class, Object[].class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static Joiner joiner(String separator, long id, long key) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrap(), MethodHandles.lookup(), "", joinerType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return (Joiner) ((CallSite) linked.get()).getTarget().invokeExact(separator, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType joinerType() {
        Class<?>[] parameters = {String.class, long.class, long.class};
        return MethodType.methodType(Joiner.class, parameters);
    }

    private static Object[] slice(Object[] array, int from, int to, long id, long key) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrap(), MethodHandles.lookup(), "", sliceType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(array, from, to, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sliceType() {
        Class<?>[] parameters = {Object[].class, int.class, int.class, long.class, long.class};
        return MethodType.methodType(Object[].class, parameters);
    }

    private static boolean stringEquals(String first, String second, long id, long key) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrap(), MethodHandles.lookup(), "", stringEqualsType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stringEqualsType() {
        Class<?>[] parameters = {String.class, String.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean dispatch(CommandSender target, String line, long id, long key) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrap(), MethodHandles.lookup(), "", dispatchType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, line, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType dispatchType() {
        Class<?>[] parameters = {CommandSender.class, String.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static String replace(String text, String search, String replacement, long id, long key) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrap(), MethodHandles.lookup(), "", replaceType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(text, search, replacement, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType replaceType() {
        Class<?>[] parameters = {String.class, String.class, String.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static void say(Player player, String text, long id, long key) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrap(), MethodHandles.lookup(), "", sayType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(player, text, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType sayType() {
        Class<?>[] parameters = {Player.class, String.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void sendResult(Localizer lang, int sendKey, String message, String label, short high, short low, long id,
            long key) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrap(), MethodHandles.lookup(), "", sendType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(lang, sendKey, message, label, high, low, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String resultLabel(Item item, int labelKey, short high, short low, long id, long key) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrap(), MethodHandles.lookup(), "", labelType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(item, labelKey, high, low, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static List asList(Object[] elements, long id, long key) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrap(), MethodHandles.lookup(), "", asListType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(elements, id, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType asListType() {
        Class<?>[] parameters = {Object[].class, long.class, long.class};
        return MethodType.methodType(List.class, parameters);
    }

    // Lazily links each call site once and remembers either the result or the linkage error.
    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(15);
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
