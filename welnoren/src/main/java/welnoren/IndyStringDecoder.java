package welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class IndyStringDecoder {
  private static FileConfiguration cachedTargets;
  public static int controlFlag;
  private static final String[] encryptedStrings;
  private static final String[] decryptedStrings;

  static {
    String[] decoded = new String[10];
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
        int currentPass = pass;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int position = 0;
        int limit = charCount;
        char[] buffer = chars;
        int ready;
        if (charCount <= 1) {
          ready = 0;
        } else {
          ready = 1;
        }
        while (true) {
          if (ready != 0) {
            if ((limit = limit) <= position) {
              String value = new String(buffer).intern();
              int limitCopy = limit;
              if (currentPass != 0) {
                decoded[count++] = value;
                if ((offset += chunkLength) < packedLength) {
                  chunkLength = packed.charAt(offset);
                  continue outer;
                }
                packed = "";
                packedLength = ""
                    .length();
                chunkLength = '\t';
                offset = -1;
              } else {
                decoded[count++] = value;
                if ((offset += chunkLength) >= packedLength) {
                  encryptedStrings = decoded;
                  decryptedStrings = new String[10];
                  break outer;
                }
                chunkLength = packed.charAt(offset);
              }
              offset++;
              chunk = packed.substring(offset, offset + chunkLength);
              pass = 0;
              break;
            }
            ready = 0;
            continue;
          }
          char[] target = buffer;
          int slot = position;
          while (true) {
            char original = target[slot];
            int keyIndex = position % 7;
            target[slot] = (char) (original ^ (keyIndex != 0
                ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? keyIndex != 4 ? keyIndex != 5 ? 21 : 109 : 105 : 35 : 25 : 109 : 29));
            position++;
            if ((limit = limit) != 0) {
              break;
            }
            target = buffer;
            slot = limit;
          }
          ready = 1;
        }
      }
    }
  }

  public static FileConfiguration resolveTarget(long key, char aChar) {
    long packedKey = key << 16 | (long) aChar << 48 >>> 48;
    long mixed = packedKey ^ 0x68f4e5474ccbL;
    int high = (int) (mixed >>> 48);
    long low = mixed << 16 >>> 16;
    int flag = invokeIntLongs(-1622225085530623303L, packedKey);
    FileConfiguration configuration;
    resolved: {
      missing: {
        SecurityException e;
        try {
          configuration = invokeConfigLongs(-1630781493793771746L, packedKey);
          if (flag != 0) {
            break resolved;
          }
          if (configuration == null) {
            break missing;
          }
        } catch (SecurityException caught) {
          try {
            throw caught;
          } catch (SecurityException rethrown) {
            e = rethrown;
            throw e;
          }
        }
        try {
          return invokeConfigLongsAlt(-1630781493793771746L, packedKey);
        } catch (SecurityException caught) {
          e = caught;
        }
        throw e;
      }
      configuration = invokeConfigShortKey((short) high, low, decryptString(85588710 - 19171, -85588710 - -9893, (int) packedKey),
          -1623933765059022627L, packedKey);
    }
    invokeVoidConfigLongs(configuration, -1630781493793771746L, packedKey);
    return configuration;
  }

  public static void invokeTarget(long key, byte byte1) {
    long packedKey = key << 8 | (long) byte1 << 56 >>> 56;
    long mixed = packedKey ^ 0x5dc322e643bbL;
    invokeVoidConfigLongsAlt(invokeConfigShortKeyAlt((short) (int) (mixed >>> 48), mixed << 16 >>> 16,
        decryptString(-1028113080 - -(char) -32214, 1028113080 - 20048, (int) packedKey), -1871643737146916947L, packedKey),
        -1860415554900909970L, packedKey);
  }

  public static String decodeString(String str1, char aChar, short char1, int key) {
    long packedKey = (long) aChar << 48 | (long) char1 << 48 >>> 16 | (long) key << 32 >>> 32;
    long mixed = packedKey ^ 0x56f784cb428fL;
    return invokeStringConfig(invokeConfigLongChar(mixed >>> 16, (char) (int) (mixed << 48 >>> 48), -6094733781188340961L, packedKey),
        invokeBuilderToString(invokeBuilderAppend(new StringBuilder(decryptString(-2116911570 - -29783, 2116911570 - 3493, (int) packedKey)), str1,
            -6123857644081846774L, packedKey), -6060029192460639154L, packedKey), -6117482783420932527L, packedKey);
  }

  public static String decodeWithKey(String str, long key, short char1) {
    long packedKey = key << 16 | (long) char1 << 48 >>> 48;
    long mixed = packedKey ^ 0x7bf7067d42c5L;
    return invokeStringConfigAlt(invokeConfigLongCharAlt(mixed >>> 16, (char) (int) (mixed << 48 >>> 48), -6115594817494576299L, packedKey), str,
        -6102244653961667045L, packedKey);
  }

  public static List parseList(long key, int key1, String str2) {
    long packedKey = key << 32 | (long) key1 << 32 >>> 32;
    long mixed = packedKey ^ 0x175b0dd1a403L;
    return invokeListConfig(invokeConfigLongCharAlt2(mixed >>> 16, (char) (int) (mixed << 48 >>> 48), 5613567912895378835L, packedKey), str2,
        5612075395107930152L, packedKey);
  }

  public static int readInt(short char1, int key, String str2, char aChar) {
    long packedKey = (long) char1 << 48 | (long) key << 32 >>> 16 | (long) aChar << 48 >>> 48;
    long mixed = packedKey ^ 0x74f935a1af8dL;
    return invokeIntConfig(invokeConfigLongCharAlt3(mixed >>> 16, (char) (int) (mixed << 48 >>> 48), 5073592933678644765L, packedKey), str2,
        5049042476427361890L, packedKey);
  }

  public static double readDouble(String str1, long key, char aChar) {
    long packedKey = key << 16 | (long) aChar << 48 >>> 48;
    long mixed = packedKey ^ 0x690d41430609L;
    return invokeDoubleConfig(invokeConfigLongCharAlt4(mixed >>> 16, (char) (int) (mixed << 48 >>> 48), -1158243071792883815L, packedKey), str1,
        -1202375866328900110L, packedKey);
  }

  public static String colorize(String str, short char1, char aChar, int key) {
    return invokeColor('&', str, 7556687854107385873L, (long) char1 << 48 | (long) aChar << 48 >>> 16 | (long) key << 32 >>> 32);
  }

  public static List mapList(List list, short char1, char aChar, int key) {
    long packedKey = (long) char1 << 48 | (long) aChar << 48 >>> 16 | (long) key << 32 >>> 32;
    ArrayList result = new ArrayList<>();
    forEachList(list, line -> {
      long lineKey = 131091502671946L;
      long mixed = lineKey ^ 0x2945aea640e6L;
      addToList(result,
          invokeLambdaString((String) line, (short) (int) (mixed >>> 48), (char) (int) (mixed << 16 >>> 48), (int) (mixed << 32 >>> 32),
              2890128215500290439L, lineKey), 2890657529019767001L, lineKey);
    }, -3961850984622907062L, packedKey);
    return result;
  }

  public static boolean checkPermission(CommandSender sender, String str2, int key, int key1, int key2) {
    long packedKey = (long) key << 32 | (long) key1 << 48 >>> 32 | (long) key2 << 48 >>> 48;
    long configMixed = packedKey ^ 0x135772a18a00L;
    long configKey = configMixed >>> 16;
    int configChar = (int) (configMixed << 48 >>> 48);
    long sendMixed = packedKey ^ 0x6099dca5f4e4L;
    int sendShort = (int) (sendMixed >>> 48);
    int sendInt = (int) (sendMixed << 16 >>> 32);
    int sendTail = (int) (sendMixed << 48 >>> 48);
    int flag = invokeIntLongsAlt(7168782511493462201L, packedKey);
    SecurityException e;
    try {
      boolean allowed = invokePermission(sender, str2, 7171316869165586014L, packedKey);
      if (flag != 0) {
        return allowed;
      }
      if (allowed) {
        allowed = true;
        return allowed;
      }
    } catch (SecurityException caught) {
      try {
        throw caught;
      } catch (SecurityException rethrown) {
        e = rethrown;
        throw e;
      }
    }
    try {
      invokeSendLine((short) sendShort, sendInt, sender,
          invokeStringConfigAlt2(invokeConfigLongCharAlt5(configKey, (char) configChar, 7197986175046966160L, packedKey),
              decryptString(2008516680 + (char) -20040, -2008516680 + -(char) -12015, (int) packedKey), 7175659658949580510L, packedKey), sendTail,
          7197497897691234970L, packedKey);
      return false;
    } catch (SecurityException caught) {
      e = caught;
    }
    throw e;
  }

  public static void sendLines(short char1, int key, CommandSender sender, String str2, int key1) {
    long packedKey = (long) char1 << 48 | (long) key << 32 >>> 16 | (long) key1 << 48 >>> 48;
    long messageMixed = packedKey ^ 0x3e941bc8ff62L;
    int messageShort = (int) (messageMixed >>> 48);
    int messageChar = (int) (messageMixed << 16 >>> 48);
    int messageInt = (int) (messageMixed << 32 >>> 32);
    long prefixMixed = packedKey ^ 0x25392acf3c6bL;
    int prefixChar = (int) (prefixMixed >>> 48);
    int prefixShort = (int) (prefixMixed << 16 >>> 48);
    int prefixInt = (int) (prefixMixed << 32 >>> 32);
    long actionMixed = packedKey ^ 0x1357ef0a4b03L;
    int actionByte = (int) (actionMixed >>> 56);
    int actionInt = (int) (actionMixed << 8 >>> 32);
    int actionTail = (int) (actionMixed << 40 >>> 40);
    long playerMixed = packedKey ^ 0x51d71d6bf43L;
    int playerChar = (int) (playerMixed >>> 48);
    int playerInt = (int) (playerMixed << 16 >>> 32);
    int playerShort = (int) (playerMixed << 48 >>> 48);
    int flag = invokeIntLongsAlt2(-7523050767746577315L, packedKey);
    String[] lines;
    int lineCount = (lines = splitString(str2, "", -7534315715115182137L, packedKey)).length;
    int state = flag;
    int lineIndex = 0;
    int checkEnd;
    if (state != 0) {
      checkEnd = 0;
    } else {
      checkEnd = 1;
    }
    while (true) {
      if (checkEnd != 0) {
        int result = lineIndex;
        while (result >= lineCount) {
          try {
            result = invokeIntLongsAlt3(-7540663135934377467L, packedKey);
            if (key < 0) {
              continue;
            }
            if (key > 0) {
              if (result == 0) {
                return;
              }
              state++;
              result = state;
            }
            invokeVoidIntLongs(result, -7523050767746577315L, packedKey);
            return;
          } catch (SecurityException e) {
            throw e;
          }
        }
        checkEnd = 0;
        continue;
      }
      String line = replaceString(lines[lineIndex], decryptString(-1424075550 + -(char) -31235, -1424075550 + -(char) -16689, (int) packedKey),
          invokeSenderName(sender, -7497116265045642531L, packedKey), -7542629400931183846L, packedKey);
      int result = invokeStringEquals(line, decryptString(-1424075550 + -(char) -31245, -1424075550 - 32444, (int) packedKey), -7498023630867168474L,
          packedKey) ? 1 : 0;
      nextLine: {
        afterMatch: {
          if (state == 0) {
            SecurityException e;
            notPlayerCommand: {
              CommandSender target;
              castPlayer: {
                SecurityException pending;
                SecurityException rethrown;
                rethrowPending: {
                  try {
                    if (result == 0) {
                      break notPlayerCommand;
                    }
                    target = sender;
                    if (state != 0) {
                      break castPlayer;
                    }
                  } catch (SecurityException caught) {
                    try {
                      throw caught;
                    } catch (SecurityException inner) {
                      pending = inner;
                      break rethrowPending;
                    }
                  }
                  try {
                    try {
                      if (!(target instanceof Player)) {
                        break nextLine;
                      }
                      target = sender;
                      break castPlayer;
                    } catch (SecurityException caught) {
                      pending = caught;
                    }
                  } catch (SecurityException caught) {
                    rethrown = caught;
                    throw rethrown;
                  }
                }
                try {
                  throw pending;
                } catch (SecurityException caught) {
                  rethrown = caught;
                }
                throw rethrown;
              }
              Player player = (Player) target;
              String argument = splitStringAlt(line,
                  decryptString(-1424075550 + -(char) -31230, 1424075550 + (char) -16655, (int) packedKey),
                  -7534315715115182137L, packedKey)[1];
              Player recipient = player;
              try {
                invokeSendPlayer((char) playerChar, playerInt, recipient, (short) playerShort, argument, -7536518436539420225L, packedKey);
                result = state;
                if (key1 <= 0) {
                  break afterMatch;
                }
                if (result == 0) {
                  break nextLine;
                }
              } catch (SecurityException caught) {
                e = caught;
                throw e;
              }
            }
            try {
              result = invokeStringEqualsAlt(line, decryptString(-1424075550 + -(char) -31231, 1424075550 + 26743, (int) packedKey),
                  -7498023630867168474L, packedKey) ? 1 : 0;
              break afterMatch;
            } catch (SecurityException caught) {
              e = caught;
            }
            throw e;
          }
        }
        SecurityException e;
        sendMessage: {
          CommandSender target;
          castTarget: {
            checkType: {
              SecurityException pending;
              SecurityException rethrown;
              rethrowPending: {
                try {
                  if (state != 0) {
                    break checkType;
                  }
                  if (result == 0) {
                    break sendMessage;
                  }
                } catch (SecurityException caught) {
                  try {
                    throw caught;
                  } catch (SecurityException inner) {
                    pending = inner;
                    break rethrowPending;
                  }
                }
                try {
                  try {
                    target = sender;
                    if (key1 < 0 || state != 0) {
                      break castTarget;
                    }
                  } catch (SecurityException caught) {
                    pending = caught;
                    break rethrowPending;
                  }
                  result = target instanceof Player ? 1 : 0;
                  break checkType;
                } catch (SecurityException caught) {
                  rethrown = caught;
                  throw rethrown;
                }
              }
              try {
                throw pending;
              } catch (SecurityException caught) {
                rethrown = caught;
              }
              throw rethrown;
            }
            if (result == 0) {
              break nextLine;
            }
            target = sender;
          }
          try {
            invokeSendPlayerAlt((Player) target,
                splitStringAlt2(line, decryptString(-1424075550 + -(char) -31232, -1424075550 + -(char) -20528, (int) packedKey),
                    -7534315715115182137L, packedKey)[1], (byte) actionByte, actionInt, actionTail, -7535942695871457734L, packedKey);
            if (char1 < 0 || state == 0) {
              break nextLine;
            }
          } catch (SecurityException caught) {
            e = caught;
            throw e;
          }
        }
        try {
          invokeSendCommand(sender,
              invokeStringArgsAlt(invokeBuilderToStringAlt(invokeBuilderAppendAlt(new StringBuilder(invokeObjectToString(invokeStringArgsAlt2(
                  decryptString(-1424075550 + -(char) -31233, 1424075550 + (char) -16609, (int) packedKey), (char) prefixChar, (short) prefixShort,
                  prefixInt, -7531692529694041438L, packedKey), -7513795913961818517L, packedKey)), line, -7536621340787221919L, packedKey),
                  -7526264055532759003L, packedKey), (short) messageShort, (char) messageChar, messageInt, -7521051384836995581L, packedKey),
              -7534195774973058212L, packedKey);
          break nextLine;
        } catch (SecurityException caught) {
          e = caught;
        }
        throw e;
      }
      lineIndex++;
      checkEnd = 1;
    }
  }

  // The empty argument list of a reflective call.
  public static Object[] emptyArguments() {
    return new Object[0];
  }

  // The same empty argument list, under the name ReflectionBridge uses.
  public static Object[] emptyArgs() {
    return emptyArguments();
  }

  // Resolves a hidden method reference. Its decoder is not part of the source, so this decodes nothing.
  public static java.lang.reflect.Method resolveMethod(long key, long key1) {
    throw new UnsupportedOperationException("hidden reference: the obfuscator's decoder is not part of the source");
  }

  // Decrypts an entry of the string table once and caches the result.
  private static String decryptString(int id, int seed, int key) {
    int slot = (id ^ key ^ 0x5928) & 0xffff;
    if (decryptedStrings[slot] == null) {
      char[] chars = encryptedStrings[slot].toCharArray();
      int selector = chars[0] & 0xff;
      int shift = selector != 0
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
          ? selector != 250 ? selector != 251 ? selector != 252 ? selector != 253 ? selector != 254 ? 249 : 24 : 252 : 234 : 202 : 102 : 28
          : 69 : 182 : 149 : 176 : 34 : 142 : 2 : 120 : 235 : 86 : 134 : 245 : 27 : 5 : 68 : 129 : 188 : 104
          : 117 : 208 : 198 : 183 : 195 : 137 : 162 : 94 : 219 : 88 : 172 : 241 : 145 : 96 : 216 : 125 : 64
          : 91 : 43 : 85 : 160 : 70 : 76 : 171 : 32 : 74 : 95 : 196 : 255 : 238 : 67 : 164 : 184 : 130 : 47
          : 105 : 157 : 21 : 51 : 13 : 0 : 194 : 239 : 49 : 122 : 161 : 250 : 114 : 52 : 163 : 1 : 121 : 12
          : 244 : 11 : 60 : 79 : 204 : 59 : 4 : 254 : 179 : 84 : 224 : 37 : 44 : 124 : 41 : 151 : 55 : 29
          : 190 : 73 : 113 : 135 : 170 : 36 : 213 : 6 : 110 : 98 : 233 : 22 : 133 : 109 : 20 : 166 : 215 : 90
          : 240 : 230 : 93 : 116 : 87 : 159 : 193 : 229 : 177 : 132 : 126 : 17 : 62 : 53 : 45 : 220 : 128
          : 218 : 14 : 227 : 158 : 23 : 107 : 25 : 141 : 140 : 231 : 226 : 225 : 143 : 139 : 56 : 205 : 186
          : 18 : 189 : 154 : 3 : 214 : 236 : 197 : 223 : 75 : 54 : 242 : 146 : 72 : 237 : 136 : 169 : 150
          : 222 : 106 : 228 : 8 : 127 : 42 : 81 : 247 : 152 : 217 : 212 : 71 : 100 : 15 : 248 : 38 : 31 : 39
          : 50 : 66 : 207 : 35 : 123 : 192 : 111 : 7 : 97 : 131 : 58 : 200 : 26 : 243 : 19 : 246 : 108 : 10
          : 191 : 156 : 153 : 144 : 16 : 209 : 253 : 180 : 103 : 115 : 46 : 101 : 48 : 211 : 33 : 201 : 167
          : 147 : 89 : 178 : 65 : 9 : 221 : 63 : 232 : 118 : 78 : 203 : 61 : 251 : 199 : 80 : 92 : 112 : 173
          : 40 : 165 : 187 : 155 : 77 : 210 : 57 : 82 : 168 : 206 : 174 : 181 : 119 : 185 : 30 : 83 : 175
          : 148 : 99 : 138;
      int mixedSeed;
      int evenKey = ((mixedSeed = seed ^ key) & 0xff) - shift;
      if (evenKey < 0) {
        evenKey += 256;
      }
      int oddKey = ((mixedSeed & 0xffff) >>> 8) - shift;
      if (oddKey < 0) {
        oddKey += 256;
      }
      for (int index = 0; index < chars.length; index++) {
        int parity = index % 2;
        int position = index;
        char c = chars[position];
        if (parity == 0) {
          chars[position] = (char) (c ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
        } else {
          chars[position] = (char) (c ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
        }
      }
      decryptedStrings[slot] = new String(chars).intern();
    }
    return decryptedStrings[slot];
  }

  private static int invokeIntLongs(long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(0);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(0, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intLongsType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(0, null, error);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodHandle bootstrapHandle() {
    CallSiteLinker linked = CallSiteLinker.cells.get(1);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "", bootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        linked = CallSiteLinker.keep(1, null, CallSiteLinker.toLinkageError(error));
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  private static MethodType bootstrapType() {
    Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
    return MethodType.methodType(CallSite.class, parameters);
  }

  private static MethodType intLongsType() {
    Class<?>[] parameters = {long.class, long.class};
    return MethodType.methodType(int.class, parameters);
  }

  private static FileConfiguration invokeConfigLongs(long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(2);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(2, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", configLongsType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(2, null, error);
      }
    }
    try {
      return (FileConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType configLongsType() {
    Class<?>[] parameters = {long.class, long.class};
    return MethodType.methodType(FileConfiguration.class, parameters);
  }

  private static FileConfiguration invokeConfigLongsAlt(long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(3);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(3, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", configLongsType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(3, null, error);
      }
    }
    try {
      return (FileConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static FileConfiguration invokeConfigShortKey(short char1, long key, String str2, long key1, long key2) {
    CallSiteLinker linked = CallSiteLinker.cells.get(4);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(4, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", configShortKeyType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(4, null, error);
      }
    }
    try {
      return (FileConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(char1, key, str2, key1, key2);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType configShortKeyType() {
    Class<?>[] parameters = {short.class, long.class, String.class, long.class, long.class};
    return MethodType.methodType(FileConfiguration.class, parameters);
  }

  private static void invokeVoidConfigLongs(FileConfiguration config, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(5);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(5, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", voidConfigType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(5, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(config, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType voidConfigType() {
    Class<?>[] parameters = {FileConfiguration.class, long.class, long.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static void invokeVoidConfigLongsAlt(FileConfiguration config, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(6);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(6, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", voidConfigType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(6, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(config, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static FileConfiguration invokeConfigShortKeyAlt(short char1, long key, String str2, long key1, long key2) {
    CallSiteLinker linked = CallSiteLinker.cells.get(7);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(7, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", configShortKeyType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(7, null, error);
      }
    }
    try {
      return (FileConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(char1, key, str2, key1, key2);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static String invokeStringConfig(FileConfiguration config, String str1, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(8);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(8, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", stringConfigType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(8, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(config, str1, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType stringConfigType() {
    Class<?>[] parameters = {FileConfiguration.class, String.class, long.class, long.class};
    return MethodType.methodType(String.class, parameters);
  }

  private static FileConfiguration invokeConfigLongChar(long j1, char aChar, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(9);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(9, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", configLongCharType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(9, null, error);
      }
    }
    try {
      return (FileConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(j1, aChar, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType configLongCharType() {
    Class<?>[] parameters = {long.class, char.class, long.class, long.class};
    return MethodType.methodType(FileConfiguration.class, parameters);
  }

  private static String invokeBuilderToString(StringBuilder builder, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(10);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(10, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(10, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType builderToStringType() {
    Class<?>[] parameters = {StringBuilder.class, long.class, long.class};
    return MethodType.methodType(String.class, parameters);
  }

  private static StringBuilder invokeBuilderAppend(StringBuilder builder, String str1, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(11);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(11, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", builderAppendType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(11, null, error);
      }
    }
    try {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, str1, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType builderAppendType() {
    Class<?>[] parameters = {StringBuilder.class, String.class, long.class, long.class};
    return MethodType.methodType(StringBuilder.class, parameters);
  }

  private static String invokeStringConfigAlt(FileConfiguration config, String str1, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(12);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(12, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", stringConfigType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(12, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(config, str1, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static FileConfiguration invokeConfigLongCharAlt(long j1, char aChar, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(13);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(13, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", configLongCharType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(13, null, error);
      }
    }
    try {
      return (FileConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(j1, aChar, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static List invokeListConfig(FileConfiguration config, String str1, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(14);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(14, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", listConfigType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(14, null, error);
      }
    }
    try {
      return (List) ((CallSite) linked.get()).getTarget().invokeExact(config, str1, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType listConfigType() {
    Class<?>[] parameters = {FileConfiguration.class, String.class, long.class, long.class};
    return MethodType.methodType(List.class, parameters);
  }

  private static FileConfiguration invokeConfigLongCharAlt2(long j1, char aChar, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(15);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(15, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", configLongCharType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(15, null, error);
      }
    }
    try {
      return (FileConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(j1, aChar, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static int invokeIntConfig(FileConfiguration config, String str1, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(16);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(16, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intConfigType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(16, null, error);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(config, str1, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType intConfigType() {
    Class<?>[] parameters = {FileConfiguration.class, String.class, long.class, long.class};
    return MethodType.methodType(int.class, parameters);
  }

  private static FileConfiguration invokeConfigLongCharAlt3(long j1, char aChar, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(17);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(17, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", configLongCharType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(17, null, error);
      }
    }
    try {
      return (FileConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(j1, aChar, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static double invokeDoubleConfig(FileConfiguration config, String str1, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(18);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(18, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", doubleConfigType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(18, null, error);
      }
    }
    try {
      return (double) ((CallSite) linked.get()).getTarget().invokeExact(config, str1, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType doubleConfigType() {
    Class<?>[] parameters = {FileConfiguration.class, String.class, long.class, long.class};
    return MethodType.methodType(double.class, parameters);
  }

  private static FileConfiguration invokeConfigLongCharAlt4(long j1, char aChar, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(19);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(19, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", configLongCharType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(19, null, error);
      }
    }
    try {
      return (FileConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(j1, aChar, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static String invokeColor(char aChar, String str1, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(20);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(20, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", colorType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(20, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(aChar, str1, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType colorType() {
    Class<?>[] parameters = {char.class, String.class, long.class, long.class};
    return MethodType.methodType(String.class, parameters);
  }

  private static void forEachList(List list, Consumer consumer, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(21);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(21, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", forEachType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(21, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(list, consumer, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType forEachType() {
    Class<?>[] parameters = {List.class, Consumer.class, long.class, long.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static boolean addToList(List list, Object obj, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(22);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(22, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", addType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(22, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, obj, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType addType() {
    Class<?>[] parameters = {List.class, Object.class, long.class, long.class};
    return MethodType.methodType(boolean.class, parameters);
  }

  private static String invokeLambdaString(String str, short char1, char aChar, int key, long key1, long key2) {
    CallSiteLinker linked = CallSiteLinker.cells.get(23);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(23, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", stringArgsType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(23, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(str, char1, aChar, key, key1, key2);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType stringArgsType() {
    Class<?>[] parameters = {String.class, short.class, char.class, int.class, long.class, long.class};
    return MethodType.methodType(String.class, parameters);
  }

  private static int invokeIntLongsAlt(long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(24);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(24, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intLongsType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(24, null, error);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static boolean invokePermission(CommandSender sender, String str2, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(25);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(25, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", permissionType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(25, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(sender, str2, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType permissionType() {
    Class<?>[] parameters = {CommandSender.class, String.class, long.class, long.class};
    return MethodType.methodType(boolean.class, parameters);
  }

  private static void invokeSendLine(short char1, int key, CommandSender sender, String str2, int key1, long key2, long key3) {
    CallSiteLinker linked = CallSiteLinker.cells.get(26);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(26, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", sendLineType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(26, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(char1, key, sender, str2, key1, key2, key3);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType sendLineType() {
    Class<?>[] parameters = {short.class, int.class, CommandSender.class, String.class, int.class, long.class,
        long.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static String invokeStringConfigAlt2(FileConfiguration config, String str1, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(27);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(27, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", stringConfigType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(27, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(config, str1, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static FileConfiguration invokeConfigLongCharAlt5(long j1, char aChar, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(28);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(28, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", configLongCharType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(28, null, error);
      }
    }
    try {
      return (FileConfiguration) ((CallSite) linked.get()).getTarget().invokeExact(j1, aChar, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static int invokeIntLongsAlt2(long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(29);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(29, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intLongsType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(29, null, error);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static String[] splitString(String str1, String str, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(30);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(30, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", splitType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(30, null, error);
      }
    }
    try {
      return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(str1, str, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType splitType() {
    Class<?>[] parameters = {String.class, String.class, long.class, long.class};
    return MethodType.methodType(String[].class, parameters);
  }

  private static int invokeIntLongsAlt3(long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(31);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(31, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", intLongsType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(31, null, error);
      }
    }
    try {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static void invokeVoidIntLongs(int key, long key1, long key2) {
    CallSiteLinker linked = CallSiteLinker.cells.get(32);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(32, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", voidIntLongsType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(32, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(key, key1, key2);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType voidIntLongsType() {
    Class<?>[] parameters = {int.class, long.class, long.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static String replaceString(String str, CharSequence s, CharSequence s1, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(33);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(33, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", replaceType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(33, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(str, s, s1, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType replaceType() {
    Class<?>[] parameters = {String.class, CharSequence.class, CharSequence.class, long.class, long.class};
    return MethodType.methodType(String.class, parameters);
  }

  private static String invokeSenderName(CommandSender sender, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(34);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(34, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", senderNameType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(34, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(sender, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType senderNameType() {
    Class<?>[] parameters = {CommandSender.class, long.class, long.class};
    return MethodType.methodType(String.class, parameters);
  }

  private static boolean invokeStringEquals(String str1, String str2, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(35);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(35, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", stringEqualsType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(35, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(str1, str2, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType stringEqualsType() {
    Class<?>[] parameters = {String.class, String.class, long.class, long.class};
    return MethodType.methodType(boolean.class, parameters);
  }

  private static String[] splitStringAlt(String str1, String str, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(36);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(36, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", splitType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(36, null, error);
      }
    }
    try {
      return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(str1, str, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static void invokeSendPlayer(char char1, int key, Player player, short char2, String str3, long key1, long key2) {
    CallSiteLinker linked = CallSiteLinker.cells.get(37);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(37, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", sendPlayerType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(37, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(char1, key, player, char2, str3, key1, key2);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType sendPlayerType() {
    Class<?>[] parameters = {char.class, int.class, Player.class, short.class, String.class, long.class, long.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static boolean invokeStringEqualsAlt(String str1, String str2, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(38);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(38, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", stringEqualsType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(38, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(str1, str2, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static void invokeSendPlayerAlt(Player player, String str2, byte byte1, int key, int key1, long key2, long key3) {
    CallSiteLinker linked = CallSiteLinker.cells.get(39);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(39, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", sendPlayerAltType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(39, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(player, str2, byte1, key, key1, key2, key3);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType sendPlayerAltType() {
    Class<?>[] parameters = {Player.class, String.class, byte.class, int.class, int.class, long.class, long.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static String[] splitStringAlt2(String str1, String str, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(40);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(40, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", splitType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(40, null, error);
      }
    }
    try {
      return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(str1, str, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static void invokeSendCommand(CommandSender sender, String str2, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(41);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(41, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", sendCommandType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(41, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(sender, str2, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType sendCommandType() {
    Class<?>[] parameters = {CommandSender.class, String.class, long.class, long.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static String invokeStringArgsAlt(String str, short char1, char aChar, int key, long key1, long key2) {
    CallSiteLinker linked = CallSiteLinker.cells.get(42);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(42, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", stringArgsType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(42, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(str, char1, aChar, key, key1, key2);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static String invokeBuilderToStringAlt(StringBuilder builder, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(43);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(43, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", builderToStringType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(43, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static StringBuilder invokeBuilderAppendAlt(StringBuilder builder, String str1, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(44);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(44, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", builderAppendType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(44, null, error);
      }
    }
    try {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, str1, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static String invokeObjectToString(Object obj, long key, long key1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(45);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(45, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(45, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(obj, key, key1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType objectToStringType() {
    Class<?>[] parameters = {Object.class, long.class, long.class};
    return MethodType.methodType(String.class, parameters);
  }

  private static String invokeStringArgsAlt2(String str, char aChar, short char1, int key, long key1, long key2) {
    CallSiteLinker linked = CallSiteLinker.cells.get(46);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(46, CallSiteLinker.linkSite(bootstrapHandle(), MethodHandles.lookup(), "", stringArgsAltType()), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(46, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(str, aChar, char1, key, key1, key2);
    } catch (Throwable thrown) {
      throw CallSiteLinker.sneakyThrow(thrown);
    }
  }

  private static MethodType stringArgsAltType() {
    Class<?>[] parameters = {String.class, char.class, short.class, int.class, long.class, long.class};
    return MethodType.methodType(String.class, parameters);
  }

  // Lazily linked call sites and handles, one cell per site; a link failure is stored and rethrown on use.
  private static final class CallSiteLinker {
    static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(47);
    final Object value;
    final LinkageError error;

    CallSiteLinker(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static CallSiteLinker keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new CallSiteLinker(value, error));
      return cells.get(cell);
    }

    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    static Object linkSite(MethodHandle bootstrap, Object... arguments) {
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

    static Object linkConstant(MethodHandle bootstrap, Object... arguments) {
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

    static LinkageError toLinkageError(ReflectiveOperationException thrown) {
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

    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
