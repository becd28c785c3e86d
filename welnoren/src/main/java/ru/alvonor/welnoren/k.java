/*
 * Implements m; its a override takes a Bukkit CommandSender and arguments, and its d override
 * returns text. Both pack their numeric arguments into one long and XOR it with fixed constants.
 * They then slice the results into the int, char and byte arguments of dynamically linked calls.
 * Their text arguments come from the private a method, which decrypts one of five strings built by
 * the static initializer and caches each result by slot. Each invokeN helper links its CallSite on
 * first use through a bootstrap method on IndyStringDecoder. It keeps that site, or the
 * LinkageError raised while linking, in its own cell of the shared 13-cell Linkage array.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;

import welnoren.IndyStringDecoder;

public class k implements m {
   /**
    * Holds the five strings after the static initializer's first layer of decoding. Private a
    * undoes a second layer, so entries are never used as they stand.
    */
   private static final String[] table;
   /**
    * Per-slot results of private a, parallel to table. A null entry means that slot has not been
    * decoded yet.
    */
   private static final String[] cache;

   static {
      // Collects the decoded chunks in order. The initializer assumes the packed input holds
      // exactly five chunks, because count indexes this fixed-size array.
      String[] decoded = new String[5];
      int count = 0;
      String packedText = "";
      int packedLength = "".length();
      // The first chunk's length comes from this char literal. Every later length is read from the
      // char that follows the previous chunk, so lengths and chunk bodies alternate in the packed
      // text.
      char chunkLength = '\n';
      int offset = -1;
      outer:
      while (true) {
         offset++;
         // offset points at the length char, so the chunk body starts one position after it.
         String chunk = packedText.substring(offset, offset + chunkLength);
         int pass = -1;
         while (true) {
            int currentPass = pass;
            char[] chars = chunk.toCharArray();
            int index = 0;
            int limit = chars.length;
            int phase;
            // Picks the starting phase: phase 1 checks whether every char is done, and phase 0
            // XORs the char at index. A chunk of one char starts in phase 0, so its single char is
            // XORed before the finish check runs.
            if (chars.length <= 1) {
               phase = 0;
            } else {
               phase = 1;
            }
            while (true) {
               if (phase != 0) {
                  if (limit <= index) {
                     // Interning makes equal decoded chunks share one String instance.
                     String value = new String(chars).intern();
                     // currentPass is -1 while the first packed source is read and 0 for the
                     // second. The first source's last chunk switches to the second source instead
                     // of ending the initializer.
                     if (currentPass != 0) {
                        decoded[count++] = value;
                        // Skips past the chunk body to the next length char. As long as it is
                        // still inside the packed text, its value becomes the next chunk length.
                        if ((offset += chunkLength) < packedLength) {
                           chunkLength = packedText.charAt(offset);
                           continue outer;
                        }
                        // Resets all read state for the second packed source, whose first chunk
                        // length is the char literal on the following lines rather than a char
                        // read from the text.
                        packedText = "";
                        packedLength = "".length();
                        chunkLength = '@';
                        offset = -1;
                     } else {
                        decoded[count++] = value;
                        // In the second pass, reaching the end of the packed text publishes the
                        // decoded array and allocates an empty cache of the same size. These are
                        // the only assignments to the two final fields.
                        if ((offset += chunkLength) >= packedLength) {
                           table = decoded;
                           cache = new String[5];
                           break outer;
                        }
                        chunkLength = packedText.charAt(offset);
                     }
                     // Both branches meet here to cut the next chunk, again starting one past its
                     // length char.
                     offset++;
                     chunk = packedText.substring(offset, offset + chunkLength);
                     pass = 0;
                     break;
                  }
                  phase = 0;
                  continue;
               }
               int position = index;
               while (true) {
                  char original = chars[position];
                  int slot = index % 7;
                  // XORs each char with one of seven constants chosen by index % 7, so the key
                  // repeats every seven chars. For example, positions 0 and 7 share one constant
                  // and positions 1 and 8 share the next.
                  chars[position] = (char)(original ^ (slot != 0
                        ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 89 : 13 : 78 : 113 : 75 : 60 : 81));
                  index++;
                  // limit is the chunk length and is nonzero here, so this inner loop runs once
                  // per char. Control returns to phase 1 to test whether the chunk is finished.
                  if (limit != 0) {
                     break;
                  }
                  position = limit;
               }
               phase = 1;
            }
         }
      }
   }

   /**
    * Packs the numeric arguments into one long, derives several argument groups by XOR, and runs
    * the dynamic calls in a fixed order. It returns early with invoke2's result when invoke0
    * reports true. Otherwise it always finishes the list pass and returns true.
    */
   @Override
   public boolean a(int id, CommandSender sender, String[] args, char ch, int level) {
      // Layout: id fills bits 32 to 63, ch fills bits 16 to 31, and the low 16 bits of level fill
      // bits 0 to 15. For example, id 1, ch 2 and level 3 give 0x0000000100020003. Higher bits of
      // level are dropped by the double shift.
      long packed = (long)id << 32 | (long)ch << 48 >>> 32 | (long)level << 48 >>> 48;
      long mixA = packed ^ 0x17ef1dec6a10L;
      // tag is the top 8 bits of the first mix, and body keeps the low 56 bits by shifting the tag
      // out and back.
      int tag = (int)(mixA >>> 56);
      long body = mixA << 8 >>> 8;
      // Each mix below XORs packed with its own constant and splits the result into a high int and
      // lower fields. The B group has 32, 16 and 16 bits, matching the int, int, char parameters
      // of invoke1 and invoke3.
      long mixB = packed ^ 0x186d36a06dbaL;
      int bHi = (int)(mixB >>> 32);
      int bMid = (int)(mixB << 32 >>> 48);
      int bLo = (int)(mixB << 48 >>> 48);
      // The C group splits as 32, 24 and 8 bits, which fits invoke4's int, int, byte parameters.
      long mixC = packed ^ 0x145d4e8b3485L;
      int cHi = (int)(mixC >>> 32);
      int cMid = (int)(mixC << 32 >>> 40);
      int cLo = (int)(mixC << 56 >>> 56);
      // The D and E groups are both split as 32, 16 and 16 bits. They feed invoke8 and invoke7
      // respectively.
      long mixD = packed ^ 0x4006f803ae6cL;
      int dHi = (int)(mixD >>> 32);
      int dMid = (int)(mixD << 32 >>> 48);
      int dLo = (int)(mixD << 48 >>> 48);
      long mixE = packed ^ 0x3b7441523beaL;
      int eHi = (int)(mixE >>> 32);
      int eMid = (int)(mixE << 32 >>> 48);
      int eLo = (int)(mixE << 48 >>> 48);
      // Read before any output is sent. When true, the method returns right after invoke2 and
      // skips the invoke3 message and the list pass.
      boolean flag = invoke0(-5667572172635994574L, packed);
      // Always runs first and sends the sender a message whose text comes from private a. The low
      // 32 bits of packed serve as the decryption seed.
      invoke1(
         sender, a(-905169420 + -(char)-524, 905300490 - (char)-8236, (int)packed), bHi, bMid, (char)bLo, -5681301186171175037L, packed
      );
      boolean checked;

      // The labelled block lets a false check skip only the invoke3 call and still fall through to
      // the list pass below.
      label133: {
         try {
            // Passes the sender and another decrypted string, and its boolean result decides the
            // branch taken next.
            checked = invoke2(
               sender, a(-905169420 + -(char)-525, 905169420 + (char)-5912, (int)packed), -5664525406087675553L, packed
            );
            if (flag) {
               return checked;
            }
            if (!checked) {
               break label133;
            }
         } catch (SecurityException e) {
            // Each catch rethrows the SecurityException unchanged, so it behaves the same as
            // having no catch.
            throw e;
         }

         try {
            // Runs only when invoke0 was false and invoke2 returned true. It sends the sender the
            // string produced by invoke4, which itself takes a decrypted string.
            invoke3(
               sender,
               invoke4(cHi, cMid, (byte)cLo, a(-905169420 + -(char)-526, -905169420 + -(char)-12465, (int)packed), -5668607024431775538L, packed),
               bHi,
               bMid,
               (char)bLo,
               -5681301186171175037L,
               packed
            );
         } catch (SecurityException e) {
            throw e;
         }
      }

      // Builds a chain of calls. invoke8 produces an ItemPlugin, invoke7 turns it into an l,
      // invoke6 uses the sender, tag and body to produce a List, and invoke5 applies the lambda to
      // that list.
      invoke5(
         invoke6(
            invoke7(invoke8(dHi, (char)dMid, dLo, -5681464022973720351L, packed), eHi, eMid, eLo, -5677480236235919228L, packed),
            (byte)tag,
            sender,
            body,
            -5682076495653146593L,
            packed
         ),
         entry -> {
            // The lambda does not use packed. Its keys come from this fixed constant, so every
            // entry gets the same derived arguments.
            long key2 = 93002119615686L;
            // Splits the first mix as 16, 16 and 32 bits, the top two ending up as invoke10's char
            // and short arguments.
            long keyXor = key2 ^ 0x337185b65904L;
            int keyHigh = (int)(keyXor >>> 48);
            int keyMid = (int)(keyXor << 16 >>> 48);
            int keyLow = (int)(keyXor << 32 >>> 32);
            // The second mix splits as 32, 16 and 16 bits for invoke9's int, int, char parameters.
            // This matches the layout used for invoke1.
            long keyXor2 = key2 ^ 0x8febd194884L;
            int keyHigh2 = (int)(keyXor2 >>> 32);
            int keyMid2 = (int)(keyXor2 << 32 >>> 48);
            int keyLow2 = (int)(keyXor2 << 48 >>> 48);
            // Sends the sender one message per list entry. The message text is whatever invoke10
            // returns for that entry cast to m, so a list element that is not an m throws
            // ClassCastException here.
            invoke9(
               sender,
               invoke10((m)entry, (char)keyHigh, (short)keyMid, keyLow, -7712208281848273620L, key2),
               keyHigh2,
               keyMid2,
               (char)keyLow2,
               -7774930121206801731L,
               key2
            );
         },
         -5665933420020587131L,
         packed
      );
      // Reached whenever invoke0 was false, whether or not the check passed.
      return true;
   }

   /**
    * Returns null for every argument combination.
    */
   @Override
   public List b(CommandSender sender, short slot, String[] args, int level, char ch) {
      return null;
   }

   /**
    * Packs id into bits 32 to 63, code into bits 24 to 31 and the low 24 bits of level into bits 0
    * to 23. Only the low 32 bits, code and level, reach private a as the seed, so id has no effect
    * on the result.
    */
   @Override
   public String a(int id, byte code, int level) {
      return a(1082769270 - (char)-20458, 1082769270 - (char)-19130, (int)((long)id << 32 | (long)code << 56 >>> 32 | (long)level << 40 >>> 40));
   }

   /**
    * Returns null regardless of state.
    */
   @Override
   public List b() {
      return null;
   }

   /**
    * Returns null for every input.
    */
   @Override
   public String c(int id, char ch, short slot) {
      return null;
   }

   /**
    * Packs its arguments and returns the text produced by invoke11, which receives a decrypted
    * string as one of its inputs.
    */
   @Override
   public String d(char ch, short slot, int level) {
      // Layout: ch fills bits 48 to 63, slot fills bits 32 to 47, and level fills bits 0 to 31.
      // Casting packed to int therefore passes level alone as the decryption seed.
      long packed = (long)ch << 48 | (long)slot << 48 >>> 16 | (long)level << 32 >>> 32;
      long mixed = packed ^ 0x37bf408448bfL;
      // The XORed value splits as 32, 24 and 8 bits to match invoke11's int, int, byte parameters.
      return invoke11(
         (int)(mixed >>> 32),
         (int)(mixed << 32 >>> 40),
         (byte)((int)(mixed << 56 >>> 56)),
         a(-1006355460 - -2109, 1006355460 + 7380, (int)packed),
         -3643645109385642764L,
         packed
      );
   }

   /**
    * Always reports false.
    */
   @Override
   public boolean e() {
      return false;
   }

   /**
    * Returns the decrypted and interned string for the slot selected by keyA and seed, using keyB
    * and seed as the stream key. The slot is decoded on the first request and served from cache
    * afterwards.
    */
   private static String a(int keyA, int keyB, int seed) {
      // Only the low 16 bits of keyA ^ seed ^ the constant matter. Callers must choose keys so the
      // result is 0 to 4, because table and cache hold five entries and any other slot throws
      // ArrayIndexOutOfBoundsException.
      int slot = (keyA ^ seed ^ 0xffff89fb) & 0xffff;
      // Concurrent callers can both see null and both decode. The decoding is deterministic and
      // the result is interned, so both write the same String instance.
      if (cache[slot] == null) {
         char[] chars = table[slot].toCharArray();
         short shift;
         // Maps the low byte of the stored first char through a fixed 256-entry permutation to get
         // the offset that is subtracted from both starting keys. The default covers value 255.
         switch (chars[0] & 255) {
            case 0:
               shift = 225;
               break;
            case 1:
               shift = 26;
               break;
            case 2:
               shift = 59;
               break;
            case 3:
               shift = 6;
               break;
            case 4:
               shift = 146;
               break;
            case 5:
               shift = 61;
               break;
            case 6:
               shift = 99;
               break;
            case 7:
               shift = 167;
               break;
            case 8:
               shift = 83;
               break;
            case 9:
               shift = 123;
               break;
            case 10:
               shift = 250;
               break;
            case 11:
               shift = 210;
               break;
            case 12:
               shift = 16;
               break;
            case 13:
               shift = 18;
               break;
            case 14:
               shift = 178;
               break;
            case 15:
               shift = 246;
               break;
            case 16:
               shift = 158;
               break;
            case 17:
               shift = 245;
               break;
            case 18:
               shift = 132;
               break;
            case 19:
               shift = 241;
               break;
            case 20:
               shift = 94;
               break;
            case 21:
               shift = 239;
               break;
            case 22:
               shift = 98;
               break;
            case 23:
               shift = 183;
               break;
            case 24:
               shift = 194;
               break;
            case 25:
               shift = 190;
               break;
            case 26:
               shift = 2;
               break;
            case 27:
               shift = 92;
               break;
            case 28:
               shift = 135;
               break;
            case 29:
               shift = 24;
               break;
            case 30:
               shift = 62;
               break;
            case 31:
               shift = 116;
               break;
            case 32:
               shift = 103;
               break;
            case 33:
               shift = 192;
               break;
            case 34:
               shift = 27;
               break;
            case 35:
               shift = 137;
               break;
            case 36:
               shift = 58;
               break;
            case 37:
               shift = 38;
               break;
            case 38:
               shift = 188;
               break;
            case 39:
               shift = 100;
               break;
            case 40:
               shift = 53;
               break;
            case 41:
               shift = 5;
               break;
            case 42:
               shift = 120;
               break;
            case 43:
               shift = 201;
               break;
            case 44:
               shift = 102;
               break;
            case 45:
               shift = 129;
               break;
            case 46:
               shift = 85;
               break;
            case 47:
               shift = 139;
               break;
            case 48:
               shift = 40;
               break;
            case 49:
               shift = 155;
               break;
            case 50:
               shift = 15;
               break;
            case 51:
               shift = 215;
               break;
            case 52:
               shift = 130;
               break;
            case 53:
               shift = 117;
               break;
            case 54:
               shift = 196;
               break;
            case 55:
               shift = 237;
               break;
            case 56:
               shift = 80;
               break;
            case 57:
               shift = 88;
               break;
            case 58:
               shift = 176;
               break;
            case 59:
               shift = 147;
               break;
            case 60:
               shift = 81;
               break;
            case 61:
               shift = 22;
               break;
            case 62:
               shift = 64;
               break;
            case 63:
               shift = 191;
               break;
            case 64:
               shift = 164;
               break;
            case 65:
               shift = 57;
               break;
            case 66:
               shift = 200;
               break;
            case 67:
               shift = 206;
               break;
            case 68:
               shift = 52;
               break;
            case 69:
               shift = 214;
               break;
            case 70:
               shift = 112;
               break;
            case 71:
               shift = 156;
               break;
            case 72:
               shift = 69;
               break;
            case 73:
               shift = 254;
               break;
            case 74:
               shift = 189;
               break;
            case 75:
               shift = 208;
               break;
            case 76:
               shift = 25;
               break;
            case 77:
               shift = 217;
               break;
            case 78:
               shift = 125;
               break;
            case 79:
               shift = 150;
               break;
            case 80:
               shift = 31;
               break;
            case 81:
               shift = 113;
               break;
            case 82:
               shift = 160;
               break;
            case 83:
               shift = 193;
               break;
            case 84:
               shift = 97;
               break;
            case 85:
               shift = 138;
               break;
            case 86:
               shift = 169;
               break;
            case 87:
               shift = 221;
               break;
            case 88:
               shift = 108;
               break;
            case 89:
               shift = 4;
               break;
            case 90:
               shift = 153;
               break;
            case 91:
               shift = 36;
               break;
            case 92:
               shift = 21;
               break;
            case 93:
               shift = 151;
               break;
            case 94:
               shift = 110;
               break;
            case 95:
               shift = 78;
               break;
            case 96:
               shift = 9;
               break;
            case 97:
               shift = 13;
               break;
            case 98:
               shift = 197;
               break;
            case 99:
               shift = 107;
               break;
            case 100:
               shift = 174;
               break;
            case 101:
               shift = 71;
               break;
            case 102:
               shift = 133;
               break;
            case 103:
               shift = 244;
               break;
            case 104:
               shift = 114;
               break;
            case 105:
               shift = 60;
               break;
            case 106:
               shift = 46;
               break;
            case 107:
               shift = 202;
               break;
            case 108:
               shift = 77;
               break;
            case 109:
               shift = 186;
               break;
            case 110:
               shift = 205;
               break;
            case 111:
               shift = 207;
               break;
            case 112:
               shift = 149;
               break;
            case 113:
               shift = 44;
               break;
            case 114:
               shift = 136;
               break;
            case 115:
               shift = 154;
               break;
            case 116:
               shift = 111;
               break;
            case 117:
               shift = 233;
               break;
            case 118:
               shift = 163;
               break;
            case 119:
               shift = 68;
               break;
            case 120:
               shift = 105;
               break;
            case 121:
               shift = 45;
               break;
            case 122:
               shift = 84;
               break;
            case 123:
               shift = 227;
               break;
            case 124:
               shift = 121;
               break;
            case 125:
               shift = 0;
               break;
            case 126:
               shift = 168;
               break;
            case 127:
               shift = 28;
               break;
            case 128:
               shift = 182;
               break;
            case 129:
               shift = 180;
               break;
            case 130:
               shift = 11;
               break;
            case 131:
               shift = 195;
               break;
            case 132:
               shift = 220;
               break;
            case 133:
               shift = 203;
               break;
            case 134:
               shift = 126;
               break;
            case 135:
               shift = 232;
               break;
            case 136:
               shift = 7;
               break;
            case 137:
               shift = 204;
               break;
            case 138:
               shift = 63;
               break;
            case 139:
               shift = 17;
               break;
            case 140:
               shift = 20;
               break;
            case 141:
               shift = 34;
               break;
            case 142:
               shift = 1;
               break;
            case 143:
               shift = 187;
               break;
            case 144:
               shift = 213;
               break;
            case 145:
               shift = 198;
               break;
            case 146:
               shift = 242;
               break;
            case 147:
               shift = 56;
               break;
            case 148:
               shift = 35;
               break;
            case 149:
               shift = 23;
               break;
            case 150:
               shift = 224;
               break;
            case 151:
               shift = 231;
               break;
            case 152:
               shift = 216;
               break;
            case 153:
               shift = 43;
               break;
            case 154:
               shift = 252;
               break;
            case 155:
               shift = 89;
               break;
            case 156:
               shift = 95;
               break;
            case 157:
               shift = 144;
               break;
            case 158:
               shift = 91;
               break;
            case 159:
               shift = 124;
               break;
            case 160:
               shift = 226;
               break;
            case 161:
               shift = 29;
               break;
            case 162:
               shift = 37;
               break;
            case 163:
               shift = 177;
               break;
            case 164:
               shift = 159;
               break;
            case 165:
               shift = 219;
               break;
            case 166:
               shift = 218;
               break;
            case 167:
               shift = 96;
               break;
            case 168:
               shift = 41;
               break;
            case 169:
               shift = 106;
               break;
            case 170:
               shift = 142;
               break;
            case 171:
               shift = 101;
               break;
            case 172:
               shift = 12;
               break;
            case 173:
               shift = 19;
               break;
            case 174:
               shift = 209;
               break;
            case 175:
               shift = 162;
               break;
            case 176:
               shift = 50;
               break;
            case 177:
               shift = 235;
               break;
            case 178:
               shift = 131;
               break;
            case 179:
               shift = 222;
               break;
            case 180:
               shift = 212;
               break;
            case 181:
               shift = 127;
               break;
            case 182:
               shift = 148;
               break;
            case 183:
               shift = 140;
               break;
            case 184:
               shift = 251;
               break;
            case 185:
               shift = 161;
               break;
            case 186:
               shift = 72;
               break;
            case 187:
               shift = 228;
               break;
            case 188:
               shift = 67;
               break;
            case 189:
               shift = 119;
               break;
            case 190:
               shift = 54;
               break;
            case 191:
               shift = 199;
               break;
            case 192:
               shift = 70;
               break;
            case 193:
               shift = 185;
               break;
            case 194:
               shift = 3;
               break;
            case 195:
               shift = 157;
               break;
            case 196:
               shift = 181;
               break;
            case 197:
               shift = 223;
               break;
            case 198:
               shift = 51;
               break;
            case 199:
               shift = 10;
               break;
            case 200:
               shift = 33;
               break;
            case 201:
               shift = 248;
               break;
            case 202:
               shift = 143;
               break;
            case 203:
               shift = 30;
               break;
            case 204:
               shift = 240;
               break;
            case 205:
               shift = 76;
               break;
            case 206:
               shift = 55;
               break;
            case 207:
               shift = 14;
               break;
            case 208:
               shift = 82;
               break;
            case 209:
               shift = 234;
               break;
            case 210:
               shift = 145;
               break;
            case 211:
               shift = 49;
               break;
            case 212:
               shift = 141;
               break;
            case 213:
               shift = 165;
               break;
            case 214:
               shift = 93;
               break;
            case 215:
               shift = 66;
               break;
            case 216:
               shift = 39;
               break;
            case 217:
               shift = 171;
               break;
            case 218:
               shift = 118;
               break;
            case 219:
               shift = 104;
               break;
            case 220:
               shift = 65;
               break;
            case 221:
               shift = 47;
               break;
            case 222:
               shift = 86;
               break;
            case 223:
               shift = 73;
               break;
            case 224:
               shift = 170;
               break;
            case 225:
               shift = 173;
               break;
            case 226:
               shift = 75;
               break;
            case 227:
               shift = 255;
               break;
            case 228:
               shift = 79;
               break;
            case 229:
               shift = 172;
               break;
            case 230:
               shift = 90;
               break;
            case 231:
               shift = 184;
               break;
            case 232:
               shift = 32;
               break;
            case 233:
               shift = 48;
               break;
            case 234:
               shift = 152;
               break;
            case 235:
               shift = 229;
               break;
            case 236:
               shift = 236;
               break;
            case 237:
               shift = 253;
               break;
            case 238:
               shift = 128;
               break;
            case 239:
               shift = 122;
               break;
            case 240:
               shift = 134;
               break;
            case 241:
               shift = 166;
               break;
            case 242:
               shift = 115;
               break;
            case 243:
               shift = 249;
               break;
            case 244:
               shift = 42;
               break;
            case 245:
               shift = 8;
               break;
            case 246:
               shift = 243;
               break;
            case 247:
               shift = 211;
               break;
            case 248:
               shift = 175;
               break;
            case 249:
               shift = 74;
               break;
            case 250:
               shift = 230;
               break;
            case 251:
               shift = 247;
               break;
            case 252:
               shift = 87;
               break;
            case 253:
               shift = 179;
               break;
            case 254:
               shift = 109;
               break;
            default:
               shift = 238;
         }

         short offset = shift;
         // The even-position key starts as the low byte of keyB ^ seed minus the offset, wrapped
         // into 0 to 255. For example, a byte of 10 with an offset of 20 gives -10, which wraps to
         // 246.
         int evenKey = (keyB ^ seed) & 255;
         evenKey -= offset;
         if (evenKey < 0) {
            evenKey += 256;
         }

         // The odd-position key takes the second byte of keyB ^ seed instead, with the same
         // subtract-and-wrap step. Even and odd positions therefore run independent key streams.
         int oddKey = ((keyB ^ seed) & 65535) >>> 8;
         oddKey -= offset;
         if (oddKey < 0) {
            oddKey += 256;
         }

         // Index 0 is decoded too, so the char that chose the offset is part of the output.
         for (int index = 0; index < chars.length; index++) {
            if (index % 2 == 0) {
               chars[index] = (char)(chars[index] ^ evenKey);
               // Feeds the freshly decoded char into the next key. Each key byte is the decoded
               // char XORed with the previous key shifted left 5 and OR'd with it shifted right 3,
               // masked to 8 bits. One wrong char therefore corrupts every later char on the same
               // parity.
               evenKey = (chars[index] ^ (evenKey << 5 | evenKey >>> 3)) & 255;
            } else {
               chars[index] = (char)(chars[index] ^ oddKey);
               oddKey = (chars[index] ^ (oddKey << 5 | oddKey >>> 3)) & 255;
            }
         }

         // Interning means repeated lookups, and equal strings from different slots, return one
         // shared instance.
         cache[slot] = new String(chars).intern();
      }

      return cache[slot];
   }

   /**
    * Calls a bootstrap-linked target of type (long, long) boolean. Its CallSite is created once
    * and kept in Linkage cell 0.
    */
   private static boolean invoke0(long key, long packed) {
      // A null cell means nothing has been linked yet. Several threads may link at once, but keep
      // retains only the first result, and each thread then uses that stored result.
      k.Linkage linkage = k.Linkage.cells.get(0);
      if (linkage == null) {
         try {
            linkage = k.Linkage.keep(
               0,
               k.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type1()),
               null
            );
         } catch (LinkageError error) {
            // A linking failure is stored in the cell too. Every later call then rethrows the same
            // LinkageError through get without trying to link again.
            linkage = k.Linkage.keep(0, null, error);
         }
      }

      try {
         // invokeExact requires the call's static type to match the target exactly. The boolean
         // cast and the (long, long) arguments supply that match; without the cast the call would
         // fail with WrongMethodTypeException.
         return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(key, packed);
      } catch (Throwable thrown) {
         // pass rethrows any Throwable unchanged, including checked ones. Writing throw in front
         // of it satisfies the compiler's need for a return value.
         throw k.Linkage.<RuntimeException>pass(thrown);
      }
   }

   /**
    * Finds the bootstrap method on IndyStringDecoder once, keeps it in cell 1, and shares it among
    * all invokeN helpers.
    */
   private static MethodHandle bootstrapHandle() {
      k.Linkage linkage = k.Linkage.cells.get(1);
      if (linkage == null) {
         try {
            MethodHandle handle = MethodHandles.lookup()
               .findStatic(IndyStringDecoder.class, "", bootstrapType());
            linkage = k.Linkage.keep(1, handle, null);
         } catch (ReflectiveOperationException error) {
            // Converts reflective lookup failures into the matching LinkageError so they can be
            // cached and rethrown like the other linkage errors.
            linkage = k.Linkage.keep(1, null, k.Linkage.failure(error));
         } catch (LinkageError error) {
            linkage = k.Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linkage.get();
   }

   /**
    * Declares the standard indy bootstrap shape, a Lookup, a name and a MethodType, which returns
    * a CallSite.
    */
   private static MethodType bootstrapType() {
      Class[] types = new Class[]{MethodHandles.Lookup.class, String.class, MethodType.class};
      return MethodType.methodType(CallSite.class, types);
   }

   /**
    * Call type for invoke0. Linkage.site checks that the created target has exactly this type.
    */
   private static MethodType type1() {
      Class[] types = new Class[]{long.class, long.class};
      return MethodType.methodType(boolean.class, types);
   }

   /**
    * Sends a message to the sender through the target linked into cell 2. It shares type2 with
    * invoke3 and invoke9, but each helper links its own separate site.
    */
   private static void invoke1(
      CommandSender sender, String text, int hi, int mid, char lo, long key, long packed
   ) {
      k.Linkage linkage = k.Linkage.cells.get(2);
      if (linkage == null) {
         try {
            linkage = k.Linkage.keep(
               2,
               k.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type2()),
               null
            );
         } catch (LinkageError error) {
            linkage = k.Linkage.keep(2, null, error);
         }
      }

      try {
         ((CallSite)linkage.get()).getTarget().invokeExact(sender, text, hi, mid, lo, key, packed);
      } catch (Throwable thrown) {
         throw k.Linkage.<RuntimeException>pass(thrown);
      }
   }

   /**
    * Shared call shape: sender, text, int, int, char and two longs, returning void.
    */
   private static MethodType type2() {
      Class[] types = new Class[]{
         CommandSender.class, String.class, int.class, int.class, char.class, long.class, long.class
      };
      return MethodType.methodType(void.class, types);
   }

   /**
    * Returns the boolean from the target in cell 3. The command handler uses this result to decide
    * between the early return, the invoke3 message and the skip.
    */
   private static boolean invoke2(CommandSender sender, String text, long key, long packed) {
      k.Linkage linkage = k.Linkage.cells.get(3);
      if (linkage == null) {
         try {
            linkage = k.Linkage.keep(
               3,
               k.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type3()),
               null
            );
         } catch (LinkageError error) {
            linkage = k.Linkage.keep(3, null, error);
         }
      }

      try {
         return (boolean)((CallSite)linkage.get()).getTarget().invokeExact(sender, text, key, packed);
      } catch (Throwable thrown) {
         throw k.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType type3() {
      Class[] types = new Class[]{CommandSender.class, String.class, long.class, long.class};
      return MethodType.methodType(boolean.class, types);
   }

   /**
    * Same call shape as invoke1 but linked into cell 4, so it can reach a different target.
    */
   private static void invoke3(
      CommandSender sender, String text, int hi, int mid, char lo, long key, long packed
   ) {
      k.Linkage linkage = k.Linkage.cells.get(4);
      if (linkage == null) {
         try {
            linkage = k.Linkage.keep(
               4,
               k.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type2()),
               null
            );
         } catch (LinkageError error) {
            linkage = k.Linkage.keep(4, null, error);
         }
      }

      try {
         ((CallSite)linkage.get()).getTarget().invokeExact(sender, text, hi, mid, lo, key, packed);
      } catch (Throwable thrown) {
         throw k.Linkage.<RuntimeException>pass(thrown);
      }
   }

   /**
    * Returns a String from the target in cell 5. It shares type4 with invoke11, which uses cell
    * 12.
    */
   private static String invoke4(int hi, int mid, byte code, String text, long key, long packed) {
      k.Linkage linkage = k.Linkage.cells.get(5);
      if (linkage == null) {
         try {
            linkage = k.Linkage.keep(
               5,
               k.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type4()),
               null
            );
         } catch (LinkageError error) {
            linkage = k.Linkage.keep(5, null, error);
         }
      }

      try {
         return (String)((CallSite)linkage.get()).getTarget().invokeExact(hi, mid, code, text, key, packed);
      } catch (Throwable thrown) {
         throw k.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType type4() {
      Class[] types = new Class[]{int.class, int.class, byte.class, String.class, long.class, long.class};
      return MethodType.methodType(String.class, types);
   }

   /**
    * Hands a List and a Consumer to the target in cell 6. The command handler passes a lambda that
    * messages the sender once for each element.
    */
   private static void invoke5(List items, Consumer action, long key, long packed) {
      k.Linkage linkage = k.Linkage.cells.get(6);
      if (linkage == null) {
         try {
            linkage = k.Linkage.keep(
               6,
               k.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type5()),
               null
            );
         } catch (LinkageError error) {
            linkage = k.Linkage.keep(6, null, error);
         }
      }

      try {
         ((CallSite)linkage.get()).getTarget().invokeExact(items, action, key, packed);
      } catch (Throwable thrown) {
         throw k.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType type5() {
      Class[] types = new Class[]{List.class, Consumer.class, long.class, long.class};
      return MethodType.methodType(void.class, types);
   }

   /**
    * Produces the List consumed by invoke5 from an l, a byte tag, the sender and the 56-bit body
    * value. It is linked in cell 7.
    */
   private static List invoke6(
      l stateRef, byte tag, CommandSender sender, long body, long key, long packed
   ) {
      k.Linkage linkage = k.Linkage.cells.get(7);
      if (linkage == null) {
         try {
            linkage = k.Linkage.keep(
               7,
               k.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type6()),
               null
            );
         } catch (LinkageError error) {
            linkage = k.Linkage.keep(7, null, error);
         }
      }

      try {
         return (List)((CallSite)linkage.get())
            .getTarget()
            .invokeExact(stateRef, tag, sender, body, key, packed);
      } catch (Throwable thrown) {
         throw k.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType type6() {
      Class[] types = new Class[]{l.class, byte.class, CommandSender.class, long.class, long.class, long.class};
      return MethodType.methodType(List.class, types);
   }

   /**
    * Turns an ItemPlugin into an l through the target in cell 8. It is the middle step of the
    * command handler's nested chain.
    */
   private static l invoke7(ItemPlugin plugin, int hi, int mid, int lo, long key, long packed) {
      k.Linkage linkage = k.Linkage.cells.get(8);
      if (linkage == null) {
         try {
            linkage = k.Linkage.keep(
               8,
               k.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type7()),
               null
            );
         } catch (LinkageError error) {
            linkage = k.Linkage.keep(8, null, error);
         }
      }

      try {
         return (l)((CallSite)linkage.get()).getTarget().invokeExact(plugin, hi, mid, lo, key, packed);
      } catch (Throwable thrown) {
         throw k.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType type7() {
      Class[] types = new Class[]{ItemPlugin.class, int.class, int.class, int.class, long.class, long.class};
      return MethodType.methodType(l.class, types);
   }

   /**
    * Takes only numeric keys and returns the ItemPlugin that starts the nested chain. It is linked
    * in cell 9.
    */
   private static ItemPlugin invoke8(int hi, char mid, int lo, long key, long packed) {
      k.Linkage linkage = k.Linkage.cells.get(9);
      if (linkage == null) {
         try {
            linkage = k.Linkage.keep(
               9,
               k.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type8()),
               null
            );
         } catch (LinkageError error) {
            linkage = k.Linkage.keep(9, null, error);
         }
      }

      try {
         return (ItemPlugin)((CallSite)linkage.get()).getTarget().invokeExact(hi, mid, lo, key, packed);
      } catch (Throwable thrown) {
         throw k.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType type8() {
      Class[] types = new Class[]{int.class, char.class, int.class, long.class, long.class};
      return MethodType.methodType(ItemPlugin.class, types);
   }

   /**
    * Linked in cell 10 and called once per list element from the command handler's lambda.
    */
   private static void invoke9(
      CommandSender sender, String text, int hi, int mid, char lo, long key, long packed
   ) {
      k.Linkage linkage = k.Linkage.cells.get(10);
      if (linkage == null) {
         try {
            linkage = k.Linkage.keep(
               10,
               k.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type2()),
               null
            );
         } catch (LinkageError error) {
            linkage = k.Linkage.keep(10, null, error);
         }
      }

      try {
         ((CallSite)linkage.get()).getTarget().invokeExact(sender, text, hi, mid, lo, key, packed);
      } catch (Throwable thrown) {
         throw k.Linkage.<RuntimeException>pass(thrown);
      }
   }

   /**
    * Returns a String for an m instance through cell 11. The lambda passes each list entry here to
    * build the text of each message.
    */
   private static String invoke10(m owner, char ch, short mid, int lo, long key, long packed) {
      k.Linkage linkage = k.Linkage.cells.get(11);
      if (linkage == null) {
         try {
            linkage = k.Linkage.keep(
               11,
               k.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type9()),
               null
            );
         } catch (LinkageError error) {
            linkage = k.Linkage.keep(11, null, error);
         }
      }

      try {
         return (String)((CallSite)linkage.get()).getTarget().invokeExact(owner, ch, mid, lo, key, packed);
      } catch (Throwable thrown) {
         throw k.Linkage.<RuntimeException>pass(thrown);
      }
   }

   private static MethodType type9() {
      Class[] types = new Class[]{m.class, char.class, short.class, int.class, long.class, long.class};
      return MethodType.methodType(String.class, types);
   }

   /**
    * Returns a String through cell 12 for the d override, with the same call type as invoke4.
    */
   private static String invoke11(int hi, int mid, byte code, String text, long key, long packed) {
      k.Linkage linkage = k.Linkage.cells.get(12);
      if (linkage == null) {
         try {
            linkage = k.Linkage.keep(
               12,
               k.Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", type4()),
               null
            );
         } catch (LinkageError error) {
            linkage = k.Linkage.keep(12, null, error);
         }
      }

      try {
         return (String)((CallSite)linkage.get()).getTarget().invokeExact(hi, mid, code, text, key, packed);
      } catch (Throwable thrown) {
         throw k.Linkage.<RuntimeException>pass(thrown);
      }
   }

   /**
    * A write-once holder for a lazily linked value, or for the LinkageError raised while linking
    * it. Its static array gives every helper a fixed cell index.
    */
   private static final class Linkage {
      /**
       * Thirteen cells: 0 for invoke0, 1 for the bootstrap handle, and 2 to 12 for invoke1 through
       * invoke11 in order.
       */
      static final AtomicReferenceArray<k.Linkage> cells = new AtomicReferenceArray<>(13);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static k.Linkage keep(int cell, Object value, LinkageError error) {
         // compareAndSet from null lets only the first writer win. Reading the cell back returns
         // the winner's holder even to threads whose own attempt lost, so all threads share one
         // CallSite per cell.
         cells.compareAndSet(cell, null, new k.Linkage(value, error));
         return cells.get(cell);
      }

      /**
       * Either returns the linked value or throws the stored error. A failed link therefore fails
       * the same way on every call instead of being retried.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... args) {
         try {
            // args holds the Lookup, the name and the expected MethodType, in that order. The
            // check below relies on index 2 being the MethodType.
            Object made = bootstrap.invokeWithArguments(args);
            // Rejects a bootstrap result that is not a CallSite, or one whose target type differs
            // from the requested type. Without this check, a mismatch would only surface later at
            // invokeExact.
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            // Errors pass through unchanged. Any other Throwable is wrapped in
            // BootstrapMethodError, which is a LinkageError, so the caller's catch can store it.
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Resolves a constant through a bootstrap. It accepts only handles with at least two
       * parameters whose first is a Lookup, and adapts the result to the Class found in args[2].
       */
      static Object constant(MethodHandle bootstrap, Object... args) {
         try {
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               // identity on args[2] makes the return value take the requested class. A value of
               // the wrong class fails here and is wrapped below as a BootstrapMethodError.
               return MethodHandles.identity((Class)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException error) {
         // A cause that is already a LinkageError is returned as is. This keeps the failure the
         // JVM reported without adding another layer of wrapping.
         if (error.getCause() instanceof LinkageError) {
            return (LinkageError)error.getCause();
         } else {
            // Starts from IncompatibleClassChangeError and narrows it for access, method and field
            // lookups. Any other reflective failure keeps the general type.
            LinkageError result = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
               result = new IllegalAccessError(error.getMessage());
            }

            if (error instanceof NoSuchMethodException) {
               result = new NoSuchMethodError(error.getMessage());
            }

            if (error instanceof NoSuchFieldException) {
               result = new NoSuchFieldError(error.getMessage());
            }

            // Chains the underlying cause when there is one, and otherwise the reflective
            // exception itself, so the stack trace reaches the real failure.
            result.initCause(error.getCause() == null ? error : error.getCause());
            return result;
         }
      }

      /**
       * T is inferred as RuntimeException at each call site and erased at runtime. The cast
       * therefore never fails, and checked exceptions pass through without being declared or
       * wrapped.
       */
      static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
         throw (T)error;
      }
   }
}
