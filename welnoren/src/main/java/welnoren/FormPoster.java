package welnoren;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.net.ssl.HttpsURLConnection;

class FormPoster
{
    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Unpacks the masked string table; entries are decoded lazily by decodeStringAt
    static {
        String[] entries = new String[7];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '\n';
        int offset = -1;
        outer: while (true) {
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            int pass = -1;
            while (true) {
                int previousPass = pass;
                char[] chars = chunk.toCharArray();
                int length = chars.length;
                int index = 0;
                int limit = length;
                char[] buffer = chars;
                int done;
                if (length <= 1) {
                    done = 0;
                } else {
                    done = 1;
                }
                while (true) {
                    if (done != 0) {
                        if ((limit = limit) <= index) {
                            String decoded = new String(buffer).intern();
                            int remaining = limit;
                            if (previousPass != 0) {
                                entries[count++] = decoded;
                                if ((offset += chunkLength) < packedLength) {
                                    chunkLength = packed.charAt(offset);
                                    continue outer;
                                }
                                packed = "";
                                packedLength = "".length();
                                chunkLength = '\u0004';
                                offset = -1;
                            } else {
                                entries[count++] = decoded;
                                if ((offset += chunkLength) >= packedLength) {
                                    encodedStrings = entries;
                                    decodedStrings = new String[7];
                                    break outer;
                                }
                                chunkLength = packed.charAt(offset);
                            }
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            pass = 0;
                            break;
                        }
                        done = 0;
                        continue;
                    }
                    char[] target = buffer;
                    int position = index;
                    while (true) {
                        char original = target[position];
                        int keyIndex = index % 7;
                        target[position] = (char) (original ^ (keyIndex != 0
                                ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? keyIndex != 4 ? keyIndex != 5 ? 98 : 66 : 54 : 123 : 102 : 1 : 92));
                        index++;
                        if ((limit = limit) != 0) {
                            break;
                        }
                        target = buffer;
                        position = limit;
                    }
                    done = 1;
                }
            }
        }
    }

    private FormPoster() {
    }
    
    private static String postForm(final long callsiteKey, final String url, final Map params, final byte structuralSeed2) {
        final long key = callsiteKey << 8 | (long)structuralSeed2 << 56 >>> 56;
        final long seed5 = key ^ 0x3c87ed798b2aL;
        final int key0 = (int)(seed5 >>> 56);
        final int key2 = (int)(seed5 << 8 >>> 32);
        final int key3 = (int)(seed5 << 40 >>> 40);
        final boolean detectToolkitEvents = readPostFlag(2478191432409422419L, key);
        try {
            final HttpsURLConnection conn = (HttpsURLConnection)openConnection(new URL(url), 2474434162271373568L, key);
            setRequestMethod(conn, decodeStringAt(-922077450 - -(char)-27063, -922077450 - -(char)-15086, (int)key), 2486678856719779769L, key);
            setRequestProperty(conn, decodeStringAt(-922077450 - -(char)-27064, -922077450 - -(char)-25172, (int)key), decodeStringAt(-922077450 - -(char)-27068, -922077450 - -25674, (int)key), 2506873869429639536L, key);
            setSecondRequestProperty(conn, decodeStringAt(-922077450 - -(char)-27067, -922077450 - -20203, (int)key), decodeStringAt(-922077450 - -(char)-27070, 922077450 - 20437, (int)key), 2506873869429639536L, key);
            setDoOutput(conn, true, 2487735399071088733L, key);
            final DataOutputStream wr = new DataOutputStream(getOutputStream(conn, 2490309868033940508L, key));
            if (!detectToolkitEvents) {
                if (params != null) {
                    final String query = encodeParams(params, (byte)key0, key2, key3, 2460754474542440527L, key);
                    writeBytes(wr, query, 2512152394596882308L, key);
                }
                flushStream(wr, 2477243630071185758L, key);
                closeStream(wr, 2495746861987424656L, key);
            }
            final BufferedReader rd = new BufferedReader(new InputStreamReader(getInputStream(conn, 2483123199338205000L, key), responseCharset(2509359565466935654L, key)));
            final StringBuilder response = new StringBuilder();
            while (true) {
                final String line = readLine(rd, 2500063769606466597L, key);
                if (line != null) {
                    appendLine(response, line, 2503103047297101749L, key);
                    continue;
                }
                closeReader(rd, 2488564169249831281L, key);
                if (structuralSeed2 < 0) {
                    appendLine(response, line, 2503103047297101749L, key);
                    continue;
                }
                if (detectToolkitEvents) {
                    continue;
                }
                return responseToString(response, 2475029880870628849L, key);
            }
        }
        catch (Exception localException) {
            return null;
        }
    }
    
    static String encodeForm(final Map params, final byte structuralSeed2, final int structuralSeed0, final int structuralSeed1) {
        final long key = (long)structuralSeed2 << 56 | (long)structuralSeed0 << 32 >>> 8 | (long)structuralSeed1 << 40 >>> 40;
        final long seed5 = key ^ 0x45f25dbcab89L;
        final int key0 = (int)(seed5 >>> 48);
        final int key2 = (int)(seed5 << 16 >>> 32);
        final int key3 = (int)(seed5 << 48 >>> 48);
        final boolean detectToolkitEvents = readEncodeFlag(-6246930848691023495L, key);
        final StringBuilder result = new StringBuilder();
        final boolean first = detectToolkitEvents;
        final Iterator iterator = iterator(entrySet(params, -6216561052543348067L, key), -6218657593571306235L, key);
        boolean checkNext = !first;
        while (true) {
            final Object current;
            if (checkNext) {
                if (hasNext(iterator, -6264824505179735416L, key)) {
                    checkNext = false;
                    continue;
                }
                current = resultToString(result, -6236590379089729829L, key);
                if (structuralSeed2 >= 0 && !first) {
                    return (String)current;
                }
            }
            else {
                current = next(iterator, -6247895863958025225L, key);
            }
            final Map.Entry entry = (Map.Entry)current;
            if (!first) {
                if (length(result, -6231632716274385202L, key) > 0) {
                    appendSeparator(result, "", -6226522862024465249L, key);
                }
                appendPair(result, format(decodeStringAt(611572620 - (char)-27271, 611572620 - (char)-28622, (int)key), new Object[] { encodeKey((char)key0, key2, keyToString(getKey(entry, -6228126182653190263L, key), -6200151842111665146L, key), (char)key3, -6222914697085292468L, key), encodeValue((char)key0, key2, valueToString(getValue(entry, -6228482646058484722L, key), -6200151842111665146L, key), (char)key3, -6222914697085292468L, key) }, -6234953589906220045L, key), -6226522862024465249L, key);
            }
            checkNext = true;
        }
    }
    
    private static String decryptString(final char charA, final int charB, final String value, final char charC) {
        final long seed0 = (long)charA << 48 | (long)charB << 32 >>> 16 | (long)charC << 48 >>> 48;
        try {
            // lets the checked exception passed through the call site be caught here
            if (false) {
                throw (UnsupportedEncodingException)null;
            }
            return urlEncode(value, decodeStringAt(2043643440 + 26479, -2043643440 - 13008, (int)seed0), 205441049163804949L, seed0);
        }
        catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException(e);
        }
    }
    
    static String formatQuery(final String url, final char seedChar, final int seedInt, final Map data, final short structuralSeed2) {
        final long key = (long)seedChar << 48 | (long)seedInt << 32 >>> 16 | (long)structuralSeed2 << 48 >>> 48;
        final long seed5 = key ^ 0x4d95b127dc9eL;
        return invokePostForm(seed5 >>> 8, url, data, (byte)(int)(seed5 << 56 >>> 56), -81094951070689027L, key);
    }

    // Decodes an entry of the string table once and caches it
    private static String decodeStringAt(final int id, final int fingerprint, final int seed) {
        int index = (id ^ seed ^ 0xffffef20) & 0xffff;
        if (decodedStrings[index] == null) {
            char[] chars = encodedStrings[index].toCharArray();
            int key = chars[0] & 0xff;
            short offset = key != 0
                    ? key != 1
                    ? key != 2
                    ? key != 3
                    ? key != 4
                    ? key != 5
                    ? key != 6
                    ? key != 7
                    ? key != 8
                    ? key != 9
                    ? key != 10
                    ? key != 11
                    ? key != 12
                    ? key != 13
                    ? key != 14
                    ? key != 15
                    ? key != 16
                    ? key != 17
                    ? key != 18
                    ? key != 19
                    ? key != 20
                    ? key != 21
                    ? key != 22
                    ? key != 23
                    ? key != 24
                    ? key != 25
                    ? key != 26
                    ? key != 27
                    ? key != 28
                    ? key != 29
                    ? key != 30
                    ? key != 31
                    ? key != 32
                    ? key != 33
                    ? key != 34
                    ? key != 35
                    ? key != 36
                    ? key != 37
                    ? key != 38
                    ? key != 39
                    ? key != 40
                    ? key != 41
                    ? key != 42
                    ? key != 43
                    ? key != 44
                    ? key != 45
                    ? key != 46
                    ? key != 47
                    ? key != 48
                    ? key != 49
                    ? key != 50
                    ? key != 51
                    ? key != 52
                    ? key != 53
                    ? key != 54
                    ? key != 55
                    ? key != 56
                    ? key != 57
                    ? key != 58
                    ? key != 59
                    ? key != 60
                    ? key != 61
                    ? key != 62
                    ? key != 63
                    ? key != 64
                    ? key != 65
                    ? key != 66
                    ? key != 67
                    ? key != 68
                    ? key != 69
                    ? key != 70
                    ? key != 71
                    ? key != 72
                    ? key != 73
                    ? key != 74
                    ? key != 75
                    ? key != 76
                    ? key != 77
                    ? key != 78
                    ? key != 79
                    ? key != 80
                    ? key != 81
                    ? key != 82
                    ? key != 83
                    ? key != 84
                    ? key != 85
                    ? key != 86
                    ? key != 87
                    ? key != 88
                    ? key != 89
                    ? key != 90
                    ? key != 91
                    ? key != 92
                    ? key != 93
                    ? key != 94
                    ? key != 95
                    ? key != 96
                    ? key != 97
                    ? key != 98
                    ? key != 99
                    ? key != 100
                    ? key != 101
                    ? key != 102
                    ? key != 103
                    ? key != 104
                    ? key != 105
                    ? key != 106
                    ? key != 107
                    ? key != 108
                    ? key != 109
                    ? key != 110
                    ? key != 111
                    ? key != 112
                    ? key != 113
                    ? key != 114
                    ? key != 115
                    ? key != 116
                    ? key != 117
                    ? key != 118
                    ? key != 119
                    ? key != 120
                    ? key != 121
                    ? key != 122
                    ? key != 123
                    ? key != 124
                    ? key != 125
                    ? key != 126
                    ? key != 127
                    ? key != 128
                    ? key != 129
                    ? key != 130
                    ? key != 131
                    ? key != 132
                    ? key != 133
                    ? key != 134
                    ? key != 135
                    ? key != 136
                    ? key != 137
                    ? key != 138
                    ? key != 139
                    ? key != 140
                    ? key != 141
                    ? key != 142
                    ? key != 143
                    ? key != 144
                    ? key != 145
                    ? key != 146
                    ? key != 147
                    ? key != 148
                    ? key != 149
                    ? key != 150
                    ? key != 151
                    ? key != 152
                    ? key != 153
                    ? key != 154
                    ? key != 155
                    ? key != 156
                    ? key != 157
                    ? key != 158
                    ? key != 159
                    ? key != 160
                    ? key != 161
                    ? key != 162
                    ? key != 163
                    ? key != 164
                    ? key != 165
                    ? key != 166
                    ? key != 167
                    ? key != 168
                    ? key != 169
                    ? key != 170
                    ? key != 171
                    ? key != 172
                    ? key != 173
                    ? key != 174
                    ? key != 175
                    ? key != 176
                    ? key != 177
                    ? key != 178
                    ? key != 179
                    ? key != 180
                    ? key != 181
                    ? key != 182
                    ? key != 183
                    ? key != 184
                    ? key != 185
                    ? key != 186
                    ? key != 187
                    ? key != 188
                    ? key != 189
                    ? key != 190
                    ? key != 191
                    ? key != 192
                    ? key != 193
                    ? key != 194
                    ? key != 195
                    ? key != 196
                    ? key != 197
                    ? key != 198
                    ? key != 199
                    ? key != 200
                    ? key != 201
                    ? key != 202
                    ? key != 203
                    ? key != 204
                    ? key != 205
                    ? key != 206
                    ? key != 207
                    ? key != 208
                    ? key != 209
                    ? key != 210
                    ? key != 211
                    ? key != 212
                    ? key != 213
                    ? key != 214
                    ? key != 215
                    ? key != 216
                    ? key != 217
                    ? key != 218
                    ? key != 219
                    ? key != 220
                    ? key != 221
                    ? key != 222
                    ? key != 223
                    ? key != 224
                    ? key != 225
                    ? key != 226
                    ? key != 227
                    ? key != 228
                    ? key != 229
                    ? key != 230
                    ? key != 231
                    ? key != 232
                    ? key != 233
                    ? key != 234
                    ? key != 235
                    ? key != 236
                    ? key != 237
                    ? key != 238
                    ? key != 239
                    ? key != 240
                    ? key != 241
                    ? key != 242
                    ? key != 243
                    ? key != 244
                    ? key != 245
                    ? key != 246
                    ? key != 247
                    ? key != 248
                    ? key != 249
                    ? key != 250
                    ? key != 251 ? key != 252 ? key != 253 ? key != 254 ? (short) 5 : (short) 15 : (short) 116 : (short) 187
                    : (short) 232 : (short) 61 : (short) 168 : (short) 126 : (short) 44 : (short) 48 : (short) 124
                    : (short) 6 : (short) 65 : (short) 103 : (short) 20 : (short) 254 : (short) 30 : (short) 155
                    : (short) 226 : (short) 171 : (short) 80 : (short) 142 : (short) 55 : (short) 140 : (short) 40
                    : (short) 77 : (short) 238 : (short) 210 : (short) 222 : (short) 112 : (short) 192 : (short) 146
                    : (short) 172 : (short) 45 : (short) 122 : (short) 28 : (short) 96 : (short) 50 : (short) 153
                    : (short) 203 : (short) 190 : (short) 23 : (short) 207 : (short) 83 : (short) 8 : (short) 211
                    : (short) 252 : (short) 75 : (short) 37 : (short) 130 : (short) 100 : (short) 247 : (short) 31
                    : (short) 193 : (short) 249 : (short) 74 : (short) 235 : (short) 246 : (short) 56 : (short) 129
                    : (short) 231 : (short) 93 : (short) 118 : (short) 162 : (short) 35 : (short) 131 : (short) 66
                    : (short) 221 : (short) 51 : (short) 102 : (short) 46 : (short) 229 : (short) 76 : (short) 184
                    : (short) 186 : (short) 71 : (short) 216 : (short) 25 : (short) 26 : (short) 150 : (short) 165
                    : (short) 163 : (short) 107 : (short) 139 : (short) 179 : (short) 16 : (short) 17 : (short) 13
                    : (short) 68 : (short) 245 : (short) 213 : (short) 230 : (short) 176 : (short) 138 : (short) 101
                    : (short) 92 : (short) 237 : (short) 255 : (short) 223 : (short) 90 : (short) 183 : (short) 72
                    : (short) 88 : (short) 233 : (short) 191 : (short) 81 : (short) 227 : (short) 194 : (short) 94
                    : (short) 4 : (short) 159 : (short) 19 : (short) 34 : (short) 47 : (short) 2 : (short) 208
                    : (short) 104 : (short) 64 : (short) 62 : (short) 38 : (short) 1 : (short) 251 : (short) 128
                    : (short) 158 : (short) 219 : (short) 164 : (short) 242 : (short) 239 : (short) 215 : (short) 224
                    : (short) 29 : (short) 218 : (short) 137 : (short) 189 : (short) 95 : (short) 117 : (short) 209
                    : (short) 144 : (short) 225 : (short) 82 : (short) 166 : (short) 121 : (short) 149 : (short) 9
                    : (short) 120 : (short) 205 : (short) 240 : (short) 156 : (short) 99 : (short) 32 : (short) 133
                    : (short) 214 : (short) 147 : (short) 12 : (short) 174 : (short) 91 : (short) 85 : (short) 125
                    : (short) 10 : (short) 197 : (short) 59 : (short) 79 : (short) 60 : (short) 175 : (short) 84
                    : (short) 114 : (short) 185 : (short) 39 : (short) 89 : (short) 196 : (short) 170 : (short) 248
                    : (short) 136 : (short) 22 : (short) 36 : (short) 14 : (short) 43 : (short) 18 : (short) 109
                    : (short) 151 : (short) 182 : (short) 200 : (short) 42 : (short) 250 : (short) 160 : (short) 7
                    : (short) 41 : (short) 181 : (short) 54 : (short) 108 : (short) 177 : (short) 169 : (short) 228
                    : (short) 67 : (short) 234 : (short) 217 : (short) 134 : (short) 58 : (short) 188 : (short) 198
                    : (short) 113 : (short) 70 : (short) 57 : (short) 135 : (short) 33 : (short) 148 : (short) 173
                    : (short) 97 : (short) 161 : (short) 244 : (short) 0 : (short) 3 : (short) 241 : (short) 87
                    : (short) 78 : (short) 63 : (short) 21 : (short) 119 : (short) 145 : (short) 199 : (short) 202
                    : (short) 69 : (short) 49 : (short) 243 : (short) 141 : (short) 53 : (short) 105 : (short) 180
                    : (short) 220 : (short) 11 : (short) 106 : (short) 110 : (short) 157 : (short) 132 : (short) 73
                    : (short) 24 : (short) 115 : (short) 206 : (short) 212 : (short) 236 : (short) 86 : (short) 27
                    : (short) 52 : (short) 167 : (short) 195 : (short) 98 : (short) 127 : (short) 253 : (short) 178
                    : (short) 123 : (short) 111 : (short) 152 : (short) 204 : (short) 154 : (short) 143 : (short) 201;
            int mixed;
            int evenKey = ((mixed = fingerprint ^ seed) & 0xff) - offset;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - offset;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                int parity = position % 2;
                int slot = position;
                char current = chars[slot];
                if (parity == 0) {
                    chars[slot] = (char) (current ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[slot] = (char) (current ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            decodedStrings[index] = new String(chars).intern();
        }
        return decodedStrings[index];
    }
    
    private static boolean readPostFlag(final long p0, final long p1) {
        CallSiteLinker linked = CallSiteLinker.cells.get(0);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(0, null, cause);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker linked = CallSiteLinker.cells.get(1);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "", bootstrapType()), null);
            }
            catch (final ReflectiveOperationException cause) {
                linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(cause));
            }
            catch (final LinkageError cause2) {
                linked = CallSiteLinker.keep(1, null, cause2);
            }
        }
        return (MethodHandle)linked.get();
    }
    
    private static MethodType bootstrapType() {
        final Class<?>[] ptypes = { MethodHandles.Lookup.class, String.class, MethodType.class };
        return MethodType.methodType(CallSite.class, ptypes);
    }
    
    private static MethodType flagType() {
        final Class<?>[] ptypes = { Long.TYPE, Long.TYPE };
        return MethodType.methodType(Boolean.TYPE, ptypes);
    }
    
    private static URLConnection openConnection(final URL p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", openConnectionType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(2, null, cause);
            }
        }
        try {
            return (URLConnection)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType openConnectionType() {
        final Class<?>[] ptypes = { URL.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(URLConnection.class, ptypes);
    }
    
    private static void setRequestMethod(final HttpsURLConnection p0, final String p1, final long p2, final long p3) {
        CallSiteLinker linked = CallSiteLinker.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", setRequestMethodType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(3, null, cause);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType setRequestMethodType() {
        final Class<?>[] ptypes = { HttpsURLConnection.class, String.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(Void.TYPE, ptypes);
    }
    
    private static void setRequestProperty(final HttpsURLConnection p0, final String p1, final String p2, final long p3, final long p4) {
        CallSiteLinker linked = CallSiteLinker.cells.get(4);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", setRequestPropertyType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(4, null, cause);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType setRequestPropertyType() {
        final Class<?>[] ptypes = { HttpsURLConnection.class, String.class, String.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(Void.TYPE, ptypes);
    }
    
    private static void setSecondRequestProperty(final HttpsURLConnection p0, final String p1, final String p2, final long p3, final long p4) {
        CallSiteLinker linked = CallSiteLinker.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", setRequestPropertyType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(5, null, cause);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static void setDoOutput(final HttpsURLConnection p0, final boolean p1, final long p2, final long p3) {
        CallSiteLinker linked = CallSiteLinker.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", setDoOutputType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(6, null, cause);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType setDoOutputType() {
        final Class<?>[] ptypes = { HttpsURLConnection.class, Boolean.TYPE, Long.TYPE, Long.TYPE };
        return MethodType.methodType(Void.TYPE, ptypes);
    }
    
    private static OutputStream getOutputStream(final HttpsURLConnection p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getOutputStreamType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(7, null, cause);
            }
        }
        try {
            return (OutputStream)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType getOutputStreamType() {
        final Class<?>[] ptypes = { HttpsURLConnection.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(OutputStream.class, ptypes);
    }
    
    private static void writeBytes(final DataOutputStream p0, final String p1, final long p2, final long p3) {
        CallSiteLinker linked = CallSiteLinker.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", writeBytesType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(8, null, cause);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType writeBytesType() {
        final Class<?>[] ptypes = { DataOutputStream.class, String.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(Void.TYPE, ptypes);
    }
    
    private static String encodeParams(final Map p0, final byte p1, final int p2, final int p3, final long p4, final long p5) {
        CallSiteLinker linked = CallSiteLinker.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", encodeParamsType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(9, null, cause);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType encodeParamsType() {
        final Class<?>[] ptypes = { Map.class, Byte.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE };
        return MethodType.methodType(String.class, ptypes);
    }
    
    private static void flushStream(final DataOutputStream p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", streamActionType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(10, null, cause);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType streamActionType() {
        final Class<?>[] ptypes = { DataOutputStream.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(Void.TYPE, ptypes);
    }
    
    private static void closeStream(final DataOutputStream p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", streamActionType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(11, null, cause);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static InputStream getInputStream(final HttpsURLConnection p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getInputStreamType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(12, null, cause);
            }
        }
        try {
            return (InputStream)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType getInputStreamType() {
        final Class<?>[] ptypes = { HttpsURLConnection.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(InputStream.class, ptypes);
    }
    
    private static Charset responseCharset(final long p0, final long p1) {
        CallSiteLinker linked = CallSiteLinker.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", charsetType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(13, null, cause);
            }
        }
        try {
            return (Charset)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType charsetType() {
        final Class<?>[] ptypes = { Long.TYPE, Long.TYPE };
        return MethodType.methodType(Charset.class, ptypes);
    }
    
    private static String readLine(final BufferedReader p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", readLineType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(14, null, cause);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType readLineType() {
        final Class<?>[] ptypes = { BufferedReader.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(String.class, ptypes);
    }
    
    private static void closeReader(final BufferedReader p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", closeReaderType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(15, null, cause);
            }
        }
        try {
            ((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType closeReaderType() {
        final Class<?>[] ptypes = { BufferedReader.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(Void.TYPE, ptypes);
    }
    
    private static String responseToString(final StringBuilder p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(16);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(16, null, cause);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType builderToStringType() {
        final Class<?>[] ptypes = { StringBuilder.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(String.class, ptypes);
    }
    
    private static StringBuilder appendLine(final StringBuilder p0, final String p1, final long p2, final long p3) {
        CallSiteLinker linked = CallSiteLinker.cells.get(17);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(17, null, cause);
            }
        }
        try {
            return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType appendType() {
        final Class<?>[] ptypes = { StringBuilder.class, String.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(StringBuilder.class, ptypes);
    }
    
    private static boolean readEncodeFlag(final long p0, final long p1) {
        CallSiteLinker linked = CallSiteLinker.cells.get(18);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(18, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(18, null, cause);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0, p1);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static Iterator iterator(final Set p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(19);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(19, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(19, null, cause);
            }
        }
        try {
            return (Iterator)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType iteratorType() {
        final Class<?>[] ptypes = { Set.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(Iterator.class, ptypes);
    }
    
    private static Set entrySet(final Map p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(20);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(20, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", entrySetType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(20, null, cause);
            }
        }
        try {
            return (Set)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType entrySetType() {
        final Class<?>[] ptypes = { Map.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(Set.class, ptypes);
    }
    
    private static boolean hasNext(final Iterator p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(21);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(21, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", hasNextType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(21, null, cause);
            }
        }
        try {
            return (boolean)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType hasNextType() {
        final Class<?>[] ptypes = { Iterator.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(Boolean.TYPE, ptypes);
    }
    
    private static String resultToString(final StringBuilder p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(22);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(22, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(22, null, cause);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static Object next(final Iterator p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(23);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(23, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", nextType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(23, null, cause);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType nextType() {
        final Class<?>[] ptypes = { Iterator.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(Object.class, ptypes);
    }
    
    private static int length(final StringBuilder p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(24);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(24, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", lengthType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(24, null, cause);
            }
        }
        try {
            return (int)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType lengthType() {
        final Class<?>[] ptypes = { StringBuilder.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(Integer.TYPE, ptypes);
    }
    
    private static StringBuilder appendSeparator(final StringBuilder p0, final String p1, final long p2, final long p3) {
        CallSiteLinker linked = CallSiteLinker.cells.get(25);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(25, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(25, null, cause);
            }
        }
        try {
            return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static StringBuilder appendPair(final StringBuilder p0, final String p1, final long p2, final long p3) {
        CallSiteLinker linked = CallSiteLinker.cells.get(26);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(26, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(26, null, cause);
            }
        }
        try {
            return (StringBuilder)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static String format(final String p0, final Object[] p1, final long p2, final long p3) {
        CallSiteLinker linked = CallSiteLinker.cells.get(27);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(27, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", formatType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(27, null, cause);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType formatType() {
        final Class<?>[] ptypes = { String.class, Object[].class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(String.class, ptypes);
    }
    
    private static String encodeKey(final char p0, final int p1, final String p2, final char p3, final long p4, final long p5) {
        CallSiteLinker linked = CallSiteLinker.cells.get(28);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(28, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", encodePartType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(28, null, cause);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType encodePartType() {
        final Class<?>[] ptypes = { Character.TYPE, Integer.TYPE, String.class, Character.TYPE, Long.TYPE, Long.TYPE };
        return MethodType.methodType(String.class, ptypes);
    }
    
    private static String keyToString(final Object p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(29);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(29, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", valueOfType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(29, null, cause);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType valueOfType() {
        final Class<?>[] ptypes = { Object.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(String.class, ptypes);
    }
    
    private static Object getKey(final Map.Entry p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(30);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(30, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", entryPartType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(30, null, cause);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType entryPartType() {
        final Class<?>[] ptypes = { Map.Entry.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(Object.class, ptypes);
    }
    
    private static String encodeValue(final char p0, final int p1, final String p2, final char p3, final long p4, final long p5) {
        CallSiteLinker linked = CallSiteLinker.cells.get(31);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(31, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", encodePartType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(31, null, cause);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static String valueToString(final Object p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(32);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(32, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", valueOfType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(32, null, cause);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static Object getValue(final Map.Entry p0, final long p1, final long p2) {
        CallSiteLinker linked = CallSiteLinker.cells.get(33);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(33, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", entryPartType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(33, null, cause);
            }
        }
        try {
            return (Object)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static String urlEncode(final String p0, final String p1, final long p2, final long p3) {
        CallSiteLinker linked = CallSiteLinker.cells.get(34);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(34, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", urlEncodeType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(34, null, cause);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType urlEncodeType() {
        final Class<?>[] ptypes = { String.class, String.class, Long.TYPE, Long.TYPE };
        return MethodType.methodType(String.class, ptypes);
    }
    
    private static String invokePostForm(final long p0, final String p1, final Map p2, final byte p3, final long p4, final long p5) {
        CallSiteLinker linked = CallSiteLinker.cells.get(35);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(35, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", postFormType()), null);
            }
            catch (final LinkageError cause) {
                linked = CallSiteLinker.keep(35, null, cause);
            }
        }
        try {
            return (String)((CallSite)linked.get()).getTarget().invokeExact(p0, p1, p2, p3, p4, p5);
        }
        catch (final Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType postFormType() {
        final Class<?>[] ptypes = { Long.TYPE, String.class, Map.class, Byte.TYPE, Long.TYPE, Long.TYPE };
        return MethodType.methodType(String.class, ptypes);
    }
    
    // Links each call site once and caches the result or the linkage failure
    private static final class CallSiteLinker
    {
        static final AtomicReferenceArray<CallSiteLinker> cells;
        final Object value;
        final LinkageError error;
        
        CallSiteLinker(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }
        
        static CallSiteLinker keep(final int index, final Object value, final LinkageError error) {
            CallSiteLinker.cells.compareAndSet(index, null, new CallSiteLinker(value, error));
            return (CallSiteLinker)CallSiteLinker.cells.get(index);
        }
        
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        static Object site(final MethodHandle bootstrap, final Object... args) {
            try {
                final Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (final Error e) {
                throw e;
            }
            catch (final Throwable e2) {
                throw new BootstrapMethodError(e2);
            }
        }
        
        static Object constant(final MethodHandle bootstrap, final Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            }
            catch (final Error e) {
                throw e;
            }
            catch (final Throwable e2) {
                throw new BootstrapMethodError(e2);
            }
        }
        
        static LinkageError failure(final ReflectiveOperationException cause) {
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError)cause.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }
            error.initCause((cause.getCause() == null) ? cause : cause.getCause());
            return error;
        }
        
        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            throw (T)t;
        }
        
        static {
            cells = new AtomicReferenceArray<CallSiteLinker>(36);
        }
    }
}
