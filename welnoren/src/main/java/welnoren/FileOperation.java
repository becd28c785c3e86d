/*
 * Implements an item-provider command whose work runs through lazily linked call sites, with every
 * helper taking a token and a key built from the caller's amount and seed. accept builds a File
 * from the joined arguments, tests it, and then either reports a localized failure or streams the
 * file listing through a chain of linked helpers into a message. fetchItems and name return
 * decoded strings. decodeString restores entries of a small encoded table, filled once by the
 * static initializer, and caches each result. The shared Linkage cells hold one linked site, or
 * the error from linking it, per helper.
 */
package welnoren;

import com.google.common.base.Joiner;

import java.io.File;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Stream;

/**
 * Each private helper below owns one fixed cell index in Linkage.cells, and accept calls them in a
 * fixed order: path building, then the test, then either the report or the listing chain.
 */
public class FileOperation extends ItemProvider {
  
  /**
   * Returns the parity of the argument count when the linked size check is nonzero, false when
   * there are no arguments, and true on every other path, including the failure report.
   */
  @java.lang.Override public boolean accept(CommandSender2 sender, Localizer loc, Item item, String[] args,
      char amount, long seed) {
    
    // key parts handed on to the linked call sites
    long key = (long) amount << 48 | seed << 16 >>> 16;
    // Each derived key XORs the shared key with its own constant, so the list, report and format
    // calls get different values from the same amount and seed.
    long listKey = key ^ 0x56db2b3dcafaL;
    long reportKey = key ^ 0x4117a8a0ac65L;
    // The top 32 bits of reportKey become the index.
    int reportIndex = (int) (reportKey >>> 32);
    // Shifting left by 32 and then unsigned right by 48 isolates bits 16 to 31; for a reportKey of
    // 0x1122334455667788 this gives 0x5566, and the next line's shift by 48 both ways gives
    // 0x7788.
    int reportOption1 = (int) (reportKey << 32 >>> 48);
    int reportOption2 = (int) (reportKey << 48 >>> 48);
    long formatKey = key ^ 0x696c4da1e159L;
    // Splits formatKey the same way as reportKey: the top 32 bits, then bits 16 to 31, then the
    // low 16 bits.
    int formatPart0 = (int) (formatKey >>> 32);
    int formatPart1 = (int) (formatKey << 32 >>> 48);
    int formatPart2 = (int) (formatKey << 48 >>> 48);
    
    // A nonzero result from the linked size call ends the command before any file is built.
    int mode = computeSize(4842360552368207237L, key);
    // In this mode the result depends only on whether the argument count is odd; three arguments
    // return true and two return false.
    if (mode != 0) return (args.length & 1) != 0;
    // An empty argument list is rejected here, so the slice passed to joinPath below always holds
    // at least one element.
    if (args.length == 0) return false;
    
    // The path string comes from joinPath, given a Joiner built from a single space and a slice
    // covering the whole argument array.
    File file = new File(//
        joinPath(joinerOf(" ", 4886460391443440418L, key), //
            sliceArray(args, 0, args.length, 4828623022319751314L, key), 4896435479179030613L, key));
    
    // A non-positive seed returns true after the File object is created but before any test or
    // message, so nothing is reported.
    if (seed <= 0L) return true;
    
    // When the file test fails, only the report below runs and the listing is skipped.
    if (!testFile(file, seed, key)) {
      
      // The report receives the index and both options split from reportKey, a decoded string, and
      // the item formatted with the three formatKey parts. The decode call's option flag is the
      // low 32 bits of key, which come from seed.
      reportResult( //
          loc, //
          reportIndex, //
          decodeString(1350414210 + 26673, 1350414210 + 26291, (int) key), //
          formatItem(item, formatPart0, (short) formatPart1, (short) formatPart2, 4897163263037587994L, key), //
          (short) reportOption1, //
          (short) reportOption2, //
          4892246966716710836L, key);
      
      // A failed test still counts as handled, so true is returned.
      return true;
      
    }
    
    // list the paths of the files found in the directory
    writeMsg( //
        loc, //
        (List) tsListC(tsListM(tsList(toList( //
            listFiles(file, 4836115988458011657L, key), //
            4884229343572422888L, key), //
            4836512960216473342L, key), //
            File::getPath, 4848640364118235135L, key), //
            listCollector(4834862644242465769L, key), //
            4832936415075300870L, key), //
        formatItemAlt(item, formatPart0, (short) formatPart1, (short) formatPart2, 4897163263037587994L, key), //
        listKey, 4847476477400551158L, key);
    
    // After the listing has been written the command reports success.
    return true;
    
  }
  
  /**
   * Both decoded entries share one key, so the same amount and rows always yield the same pair of
   * strings.
   */
  @java.lang.Override public List fetchItems(long amount, short rows) {
    
    // amount is shifted up by 16 bits and only the low 16 bits of rows are kept; rows of -1
    // sign-extends, and the shift by 48 both ways masks it back to 0xFFFF.
    long key = amount << 16 | (long) rows << 48 >>> 48;
    // The two decoded strings go to a separate linked site that has the same type as toList but
    // its own cell.
    return aList(new String[] {
        decodeString(1245427140 - 12607, 1245427140 - 11546, (int) key),
        decodeString(1245427140 - 12605, 1245427140 + 17321, (int) key),
    }, -3386900340222073889L, key);
    
  }
  
  /**
   * All three decode arguments are constant expressions, so each call yields the same cached
   * string.
   */
  @java.lang.Override public String name() {
    
    // The char casts wrap the negative literals into the range 0 to 65535 before they are added,
    // so the index and offset are fixed ints known at compile time.
    return decodeString(795988110 - (char) -6666, -795857040 + -(char) -9586, (int) 89847216783023L);
    
  }
  
  /**
   * Restores one entry of decoded_strings, chosen by index and optionFlag, and caches it. offset
   * and optionFlag together seed the two rolling XOR keys. The stored entry must be non-empty,
   * since its first character selects the shift.
   */
  private static String decodeString(final int index, final int offset, final int optionFlag) {
    
    // Only the low 16 bits of the mix select the slot, and both tables hold four entries, so
    // callers must supply values whose mix falls in 0 to 3 or the lookup throws
    // ArrayIndexOutOfBoundsException.
    final int key0 = (index ^ optionFlag ^ 0x5437) & 0xFFFF;
    
    // The cache check has no lock, so two threads may both decode one entry; decoding is
    // deterministic and the result is interned, so both store the same instance.
    if (decoded_cache[key0] == null) {
      
      // toCharArray returns a fresh array, so decoding in place leaves the encoded table entry
      // untouched.
      final char[] source = decoded_strings[key0].toCharArray();
      int shift;
      
      // the first character selects the starting shift of both keys
      switch (source[0] & 0xFF) {
        
        // Each case sets the starting shift for its byte value; both keys below are reduced by the
        // chosen shift.
        case 0: shift = 176; break;
        case 1: shift = 54; break;
        case 2: shift = 231; break;
        case 3: shift = 19; break;
        case 4: shift = 77; break;
        case 5: shift = 29; break;
        case 6: shift = 57; break;
        case 7: shift = 78; break;
        case 8: shift = 124; break;
        case 9: shift = 140; break;
        case 10: shift = 28; break;
        case 11: shift = 216; break;
        case 12: shift = 69; break;
        case 13: shift = 250; break;
        case 14: shift = 188; break;
        case 15: shift = 79; break;
        case 16: shift = 56; break;
        case 17: shift = 131; break;
        case 18: shift = 247; break;
        case 19: shift = 38; break;
        case 20: shift = 168; break;
        case 21: shift = 11; break;
        case 22: shift = 127; break;
        case 23: shift = 194; break;
        case 24: shift = 92; break;
        case 25: shift = 13; break;
        case 26: shift = 235; break;
        case 27: shift = 33; break;
        case 28: shift = 61; break;
        case 29: shift = 240; break;
        case 30: shift = 64; break;
        case 31: shift = 103; break;
        case 32: shift = 210; break;
        case 33: shift = 226; break;
        case 34: shift = 4; break;
        case 35: shift = 230; break;
        case 36: shift = 118; break;
        case 37: shift = 73; break;
        case 38: shift = 96; break;
        case 39: shift = 89; break;
        case 40: shift = 215; break;
        case 41: shift = 187; break;
        case 42: shift = 23; break;
        case 43: shift = 43; break;
        case 44: shift = 58; break;
        case 45: shift = 150; break;
        case 46: shift = 133; break;
        case 47: shift = 224; break;
        case 48: shift = 190; break;
        case 49: shift = 172; break;
        case 50: shift = 248; break;
        case 51: shift = 99; break;
        case 52: shift = 112; break;
        case 53: shift = 18; break;
        case 54: shift = 36; break;
        case 55: shift = 156; break;
        case 56: shift = 98; break;
        case 57: shift = 208; break;
        case 58: shift = 158; break;
        case 59: shift = 59; break;
        case 60: shift = 209; break;
        case 61: shift = 70; break;
        case 62: shift = 94; break;
        case 63: shift = 9; break;
        case 64: shift = 39; break;
        case 65: shift = 149; break;
        case 66: shift = 31; break;
        case 67: shift = 195; break;
        case 68: shift = 180; break;
        case 69: shift = 249; break;
        case 70: shift = 229; break;
        case 71: shift = 93; break;
        case 72: shift = 134; break;
        case 73: shift = 40; break;
        case 74: shift = 198; break;
        case 75: shift = 185; break;
        case 76: shift = 87; break;
        case 77: shift = 146; break;
        case 78: shift = 244; break;
        case 79: shift = 225; break;
        case 80: shift = 2; break;
        case 81: shift = 12; break;
        case 82: shift = 41; break;
        case 83: shift = 136; break;
        case 84: shift = 184; break;
        case 85: shift = 21; break;
        case 86: shift = 107; break;
        case 87: shift = 24; break;
        case 88: shift = 63; break;
        case 89: shift = 177; break;
        case 90: shift = 95; break;
        case 91: shift = 6; break;
        case 92: shift = 46; break;
        case 93: shift = 16; break;
        case 94: shift = 159; break;
        case 95: shift = 169; break;
        case 96: shift = 155; break;
        case 97: shift = 178; break;
        case 98: shift = 0; break;
        case 99: shift = 227; break;
        case 100: shift = 65; break;
        case 101: shift = 111; break;
        case 102: shift = 5; break;
        case 103: shift = 239; break;
        case 104: shift = 204; break;
        case 105: shift = 110; break;
        case 106: shift = 75; break;
        case 107: shift = 120; break;
        case 108: shift = 243; break;
        case 109: shift = 76; break;
        case 110: shift = 100; break;
        case 111: shift = 17; break;
        case 112: shift = 181; break;
        case 113: shift = 145; break;
        case 114: shift = 137; break;
        case 115: shift = 165; break;
        case 116: shift = 161; break;
        case 117: shift = 7; break;
        case 118: shift = 220; break;
        case 119: shift = 74; break;
        case 120: shift = 15; break;
        case 121: shift = 191; break;
        case 122: shift = 193; break;
        case 123: shift = 186; break;
        case 124: shift = 205; break;
        case 125: shift = 117; break;
        case 126: shift = 30; break;
        case 127: shift = 253; break;
        case 128: shift = 62; break;
        case 129: shift = 251; break;
        case 130: shift = 170; break;
        case 131: shift = 109; break;
        case 132: shift = 125; break;
        case 133: shift = 34; break;
        case 134: shift = 228; break;
        case 135: shift = 49; break;
        case 136: shift = 82; break;
        case 137: shift = 148; break;
        case 138: shift = 71; break;
        case 139: shift = 223; break;
        case 140: shift = 219; break;
        case 141: shift = 167; break;
        case 142: shift = 242; break;
        case 143: shift = 142; break;
        case 144: shift = 218; break;
        case 145: shift = 66; break;
        case 146: shift = 47; break;
        case 147: shift = 171; break;
        case 148: shift = 14; break;
        case 149: shift = 154; break;
        case 150: shift = 3; break;
        case 151: shift = 32; break;
        case 152: shift = 255; break;
        case 153: shift = 160; break;
        case 154: shift = 115; break;
        case 155: shift = 217; break;
        case 156: shift = 106; break;
        case 157: shift = 147; break;
        case 158: shift = 88; break;
        case 159: shift = 68; break;
        case 160: shift = 42; break;
        case 161: shift = 128; break;
        case 162: shift = 207; break;
        case 163: shift = 86; break;
        case 164: shift = 114; break;
        case 165: shift = 72; break;
        case 166: shift = 35; break;
        case 167: shift = 151; break;
        case 168: shift = 201; break;
        case 169: shift = 26; break;
        case 170: shift = 84; break;
        case 171: shift = 126; break;
        case 172: shift = 162; break;
        case 173: shift = 44; break;
        case 174: shift = 45; break;
        case 175: shift = 153; break;
        case 176: shift = 90; break;
        case 177: shift = 139; break;
        case 178: shift = 104; break;
        case 179: shift = 51; break;
        case 180: shift = 60; break;
        case 181: shift = 254; break;
        case 182: shift = 37; break;
        case 183: shift = 132; break;
        case 184: shift = 143; break;
        case 185: shift = 108; break;
        case 186: shift = 48; break;
        case 187: shift = 8; break;
        case 188: shift = 10; break;
        case 189: shift = 174; break;
        case 190: shift = 129; break;
        case 191: shift = 183; break;
        case 192: shift = 197; break;
        case 193: shift = 102; break;
        case 194: shift = 85; break;
        case 195: shift = 121; break;
        case 196: shift = 232; break;
        case 197: shift = 144; break;
        case 198: shift = 213; break;
        case 199: shift = 237; break;
        case 200: shift = 163; break;
        case 201: shift = 234; break;
        case 202: shift = 214; break;
        case 203: shift = 166; break;
        case 204: shift = 50; break;
        case 205: shift = 113; break;
        case 206: shift = 196; break;
        case 207: shift = 252; break;
        case 208: shift = 199; break;
        case 209: shift = 122; break;
        case 210: shift = 97; break;
        case 211: shift = 53; break;
        case 212: shift = 83; break;
        case 213: shift = 20; break;
        case 214: shift = 233; break;
        case 215: shift = 25; break;
        case 216: shift = 246; break;
        case 217: shift = 164; break;
        case 218: shift = 221; break;
        case 219: shift = 81; break;
        case 220: shift = 22; break;
        case 221: shift = 206; break;
        case 222: shift = 116; break;
        case 223: shift = 222; break;
        case 224: shift = 52; break;
        case 225: shift = 200; break;
        case 226: shift = 236; break;
        case 227: shift = 27; break;
        case 228: shift = 211; break;
        case 229: shift = 245; break;
        case 230: shift = 141; break;
        case 231: shift = 192; break;
        case 232: shift = 55; break;
        case 233: shift = 212; break;
        case 234: shift = 1; break;
        case 235: shift = 130; break;
        case 236: shift = 238; break;
        case 237: shift = 101; break;
        case 238: shift = 175; break;
        case 239: shift = 189; break;
        case 240: shift = 135; break;
        case 241: shift = 123; break;
        case 242: shift = 119; break;
        case 243: shift = 173; break;
        case 244: shift = 91; break;
        case 245: shift = 105; break;
        case 246: shift = 157; break;
        case 247: shift = 203; break;
        case 248: shift = 80; break;
        case 249: shift = 241; break;
        case 250: shift = 138; break;
        case 251: shift = 182; break;
        case 252: shift = 152; break;
        case 253: shift = 179; break;
        case 254: shift = 202; break;
        // Byte value 255 is the only value without its own case, so it lands on this default.
        default: shift = 67; break;
        
      }
      
      // key1 starts as the low byte of optionFlag XOR offset, minus the shift, wrapped into 0 to
      // 255; a low byte of 16 with shift 176 gives 16 - 176 = -160, and adding 256 yields 96.
      int key1 = (optionFlag ^ offset) & 0xFF;
      key1 = key1 - shift < 0 ? 256 + (key1 - shift) : key1 - shift;
      // key2 uses the second byte of the same XOR and wraps in the same way.
      int key2 = (((optionFlag ^ offset) & 0xFFFF) >>> 8) - shift;
      key2 = key2 < 0 ? 256 + key2 : key2;
      
      // even positions use the first key, odd positions the second; each key rolls on with the decoded char
      for (int pos = 0; pos < source.length; ++pos) {
        
        // After the XOR, source[pos] already holds the decoded character, and the key update below
        // depends on it.
        if ((pos % 2) == 0) source[pos] ^= key1;
        else source[pos] ^= key2;
        
        // This is an 8-bit rotate right by 3 followed by an XOR with the decoded character.
        // Because each key depends on earlier output, decoding must run from the front; a key of
        // 0x01 rotates to 0x20 before the XOR.
        if ((pos % 2) == 0) key1 = ((key1 >>> 3 | key1 << 5) ^ source[pos]) & 0xFF;
        else key2 = ((key2 >>> 3 | key2 << 5) ^ source[pos]) & 0xFF;
        
      }
      
      // Interning makes repeated or racing decodes of one slot share a single String instance.
      decoded_cache[key0] = new String(source).intern();
      
    }
    
    return decoded_cache[key0];
    
  }
  
  /**
   * Encoded strings, indexed by the slot decodeString computes; the static initializer assigns it
   * once.
   */
  private static final String[] decoded_strings;
  /**
   * Decoded results per slot, null until first use; it has the same length as decoded_strings, so
   * both share slot numbers.
   */
  private static final String[] decoded_cache;
  static {
    
    // The table has room for exactly four entries, the count that decoded_cache is sized to match.
    String[] strings = new String[4];
    int count = 0;
    // The data is read as a sequence of chunks, where each chunk is prefixed by one char holding
    // its length.
    String data = "";
    int dataLength = ""
        .length();
    // The first chunk's length is given by this char rather than read from the data, so reading
    // starts at pos 0.
    char chunkLength = ')';
    int pos = -1;
    // Each pass reads one length-prefixed chunk, restores its characters, and stores the result in
    // the next slot of strings.
    outer: while (true) {
      pos++;
      // pos points just past the length char, so the chunk covers the next chunkLength characters.
      String chunk = data.substring(pos, pos + chunkLength);
      // A pass value of -1 marks the first data block; once that block is exhausted, the code
      // switches to a second block and pass becomes 0.
      int pass = -1;
      while (true) {
        int currentPass = pass;
        char[] chars = chunk.toCharArray();
        int end = chars.length;
        int index = 0;
        // ready alternates between checking for the end of the chunk and restoring the next
        // character, so the characters are processed strictly from first to last.
        int ready = end <= 1 ? 0 : 1;
        while (true) {
          if (ready != 0) {
            // Once index reaches the chunk length, every character has been restored and the chunk
            // becomes a finished string.
            if (end <= index) {
              String value = new String(chars).intern();
              // In the first block, the next chunk's length is read from the data. When that block
              // runs out, decoding restarts at position 0 of the second block with a fixed first
              // length.
              if (currentPass != 0) {
                strings[count++] = value;
                if ((pos += chunkLength) < dataLength) {
                  chunkLength = data.charAt(pos);
                  continue outer;
                }
                data = "";
                dataLength = ""
                    .length();
                chunkLength = '&';
                pos = -1;
              } else {
                // In the second block the finished string is also stored, and running past the end
                // of the data publishes both tables and ends the loop.
                strings[count++] = value;
                if ((pos += chunkLength) >= dataLength) {
                  // Both static finals are assigned only at this point, after every chunk has been
                  // stored.
                  decoded_strings = strings;
                  decoded_cache = new String[4];
                  break outer;
                }
                chunkLength = data.charAt(pos);
              }
              pos++;
              chunk = data.substring(pos, pos + chunkLength);
              pass = 0;
              break;
            }
            ready = 0;
            continue;
          }
          // Restores the character at index by an XOR with a value chosen by index mod 7, so the
          // same seven values repeat along every chunk.
          int target = index;
          while (true) {
            int mod = index % 7;
            chars[target] = (char) (chars[target] ^ (mod != 0
                ? mod != 1
                ? mod != 2
                ? mod != 3 ? mod != 4 ? mod != 5 ? 31 : 30 : 117 : 4
                : 23 : 24 : 69));
            index++;
            if (end != 0) {
              break;
            }
            target = end;
          }
          // Hands control back to the end-of-chunk check before the next character.
          ready = 1;
        }
      }
    }
    
  }
  
  /**
   * Links cell 0 on first use and then invokes its target with the token and key. The stored
   * Linkage either returns the site or rethrows the recorded link error on every call.
   */
  private static int computeSize(final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        // Linkage.site runs the bootstrap with this class's lookup and the (long, long)int type,
        // and rejects any site whose target has a different type.
        linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", computeSizeType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(0, null, error);
      }
    }
    try {
      // invokeExact needs the exact call type, so the (int) cast and the long argument types must
      // match computeSizeType; any other static type would throw WrongMethodTypeException.
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(token, key);
    } catch (Throwable thrown) {
      // pass rethrows whatever the target threw, checked exceptions included, without wrapping it.
      throw Linkage.pass(thrown);
    }
    
  }
  
  /**
   * Looks up the static bootstrap method once, caches it in cell 1, and shares it with every other
   * helper's link step.
   */
  private static MethodHandle bootstrapHandle() {
    
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        // A failed lookup converts the ReflectiveOperationException into a matching LinkageError
        // through failure, so cell 1 can store it like any other link error.
        linked = Linkage.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "", bootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        linked = Linkage.keep(1, null, Linkage.failure(error));
      } catch (LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
    
  }
  
  /**
   * This is the standard bootstrap shape: a Lookup, a name and a requested MethodType, returning a
   * CallSite.
   */
  private static MethodType bootstrapType() {
    Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class };
    return MethodType.methodType(CallSite.class, parameters);
  }
  
  /**
   * Must match the invokeExact call in computeSize exactly, since Linkage.site compares it with
   * the target's type.
   */
  private static MethodType computeSizeType() {
    Class<?>[] parameters = { long.class, long.class };
    return MethodType.methodType(int.class, parameters);
  }
  
  /**
   * Same link-and-invoke pattern on cell 2; accept turns the String returned here into the File
   * path.
   */
  private static String joinPath(final Joiner joiner, final Object[] args, final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", joinPathType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(joiner, args, token, key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  /**
   * The argument types here must match the invokeExact call in joinPath exactly.
   */
  private static MethodType joinPathType() {
    Class<?>[] parameters = { Joiner.class, Object[].class, long.class, long.class };
    return MethodType.methodType(String.class, parameters);
  }
  
  /**
   * Links cell 3; accept passes a single space as concat.
   */
  private static Joiner joinerOf(final String concat, final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", joinerOfType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(3, null, error);
      }
    }
    try {
      return (Joiner) ((CallSite) linked.get()).getTarget().invokeExact(concat, token, key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  private static MethodType joinerOfType() {
    Class<?>[] parameters = { String.class, long.class, long.class };
    return MethodType.methodType(Joiner.class, parameters);
  }
  
  /**
   * Links cell 4; accept passes the range 0 to args.length, which covers the whole argument array.
   */
  private static Object[] sliceArray(final Object[] obj, final int from, final int to, final long token,
      final long key) {
    
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sliceArrayType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(4, null, error);
      }
    }
    try {
      return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(obj, from, to, token, key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  private static MethodType sliceArrayType() {
    Class<?>[] parameters = { Object[].class, int.class, int.class, long.class, long.class };
    return MethodType.methodType(Object[].class, parameters);
  }
  
  /**
   * Links cell 5; accept passes seed as the token, and a false result sends it down the report
   * branch.
   */
  private static boolean testFile(final File file, final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", testFileType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(5, null, error);
      }
    }
    try {
      return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(file, token, key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  private static MethodType testFileType() {
    Class<?>[] parameters = { File.class, long.class, long.class };
    return MethodType.methodType(boolean.class, parameters);
  }
  
  /**
   * Links cell 6 and returns nothing. The report's index and options arrive already split from
   * reportKey.
   */
  private static void reportResult(final Localizer loc, final int index, final String modId, final String label,
      final short option1, final short option2, final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", reportResultType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(6, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(loc, index, modId, label, option1, option2, token, key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  /**
   * The two short parameters here mean that accept must cast the options to short for invokeExact
   * to match.
   */
  private static MethodType reportResultType() {
    Class<?>[] parameters = { Localizer.class, int.class, String.class, String.class, short.class, short.class,
        long.class, long.class };
    return MethodType.methodType(void.class, parameters);
  }
  
  /**
   * Links cell 7 and formats the item from the three formatKey parts.
   */
  private static String formatItem(final Item item, final int dataPart0, final short dataPart1,
      final short dataPart2, final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formatItemType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(7, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(item, dataPart0, dataPart1, dataPart2, token,
          key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  /**
   * This type is shared by cells 7 and 15, but each cell links its own site.
   */
  private static MethodType formatItemType() {
    Class<?>[] parameters = { Item.class, int.class, short.class, short.class, long.class, long.class };
    return MethodType.methodType(String.class, parameters);
  }
  
  /**
   * Links cell 8. accept hands it the collected path list, the alternatively formatted item and
   * listKey.
   */
  private static void writeMsg(final Localizer loc, final List items, final String endMsg, final long listKey,
      final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", writeMsgType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(8, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(loc, items, endMsg, listKey, token, key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  private static MethodType writeMsgType() {
    Class<?>[] parameters = { Localizer.class, List.class, String.class, long.class, long.class, long.class };
    return MethodType.methodType(void.class, parameters);
  }
  
  /**
   * Links cell 9. accept uses it as the final step, passing the mapped stream and the collector
   * from listCollector.
   */
  private static Object tsListC(final Stream stream, final Collector collector, final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(9);
    if (linked == null) {
      try {
        linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", tsListCType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(9, null, error);
      }
    }
    try {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(stream, collector, token, key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  private static MethodType tsListCType() {
    Class<?>[] parameters = { Stream.class, Collector.class, long.class, long.class };
    return MethodType.methodType(Object.class, parameters);
  }
  
  /**
   * Links cell 10; accept passes File::getPath as the mapper, so the stream it gets back holds
   * path strings.
   */
  private static Stream tsListM(final Stream stream, final Function<File, String> mapper, final long token,
      final long key) {
    
    Linkage linked = Linkage.cells.get(10);
    if (linked == null) {
      try {
        linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", tsListMType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(10, null, error);
      }
    }
    try {
      return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, mapper, token, key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  private static MethodType tsListMType() {
    Class<?>[] parameters = { Stream.class, Function.class, long.class, long.class };
    return MethodType.methodType(Stream.class, parameters);
  }
  
  /**
   * Links cell 11 and turns the list from toList into a Stream.
   */
  private static Stream tsList(final List list, final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(11);
    if (linked == null) {
      try {
        linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", tsListType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(11, null, error);
      }
    }
    try {
      return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(list, token, key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  private static MethodType tsListType() {
    Class<?>[] parameters = { List.class, long.class, long.class };
    return MethodType.methodType(Stream.class, parameters);
  }
  
  /**
   * Links cell 12, which takes the array returned by listFiles in accept.
   */
  private static List toList(final Object[] array, final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(12);
    if (linked == null) {
      try {
        linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", toListType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(12, null, error);
      }
    }
    try {
      return (List) ((CallSite) linked.get()).getTarget().invokeExact(array, token, key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  private static MethodType toListType() {
    Class<?>[] parameters = { Object[].class, long.class, long.class };
    return MethodType.methodType(List.class, parameters);
  }
  
  /**
   * Links cell 13 and returns the array that begins the listing chain in accept.
   */
  private static File[] listFiles(final File file, final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(13);
    if (linked == null) {
      try {
        linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listFilesType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(13, null, error);
      }
    }
    try {
      return (File[]) ((CallSite) linked.get()).getTarget().invokeExact(file, token, key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  private static MethodType listFilesType() {
    Class<?>[] parameters = { File.class, long.class, long.class };
    return MethodType.methodType(File[].class, parameters);
  }
  
  /**
   * Links cell 14. It takes only the token and key, and its result is passed to tsListC.
   */
  private static Collector listCollector(final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(14);
    if (linked == null) {
      try {
        linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listCollectorType()),
            null);
      } catch (LinkageError error) {
        linked = Linkage.keep(14, null, error);
      }
    }
    try {
      return (Collector) ((CallSite) linked.get()).getTarget().invokeExact(token, key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  private static MethodType listCollectorType() {
    Class<?>[] parameters = { long.class, long.class };
    return MethodType.methodType(Collector.class, parameters);
  }
  
  /**
   * Has the same shape as formatItem but a separate site in cell 15; accept uses it for the
   * listing message.
   */
  private static String formatItemAlt(final Item item, final int dataPart0, final short dataPart1,
      final short dataPart2, final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(15);
    if (linked == null) {
      try {
        linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", formatItemType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(15, null, error);
      }
    }
    try {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(item, dataPart0, dataPart1, dataPart2, token,
          key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  /**
   * Uses cell 16, which is distinct from toList's cell 12 even though both share toListType.
   */
  private static List aList(final Object[] arrayAll, final long token, final long key) {
    
    Linkage linked = Linkage.cells.get(16);
    if (linked == null) {
      try {
        linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", toListType()), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(16, null, error);
      }
    }
    try {
      return (List) ((CallSite) linked.get()).getTarget().invokeExact(arrayAll, token, key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
    
  }
  
  // lazily linked call sites, one cell per site; a failed link is kept and rethrown on every use
  private static final class Linkage {
    
    /**
     * Holds 17 cells, one for each index from 0 to 16 used above; any new helper needs an unused
     * index and a larger array.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(17);
    /**
     * Holds either a linked CallSite or the bootstrap MethodHandle, depending on the cell.
     */
    final Object value;
    final LinkageError error;
    
    /**
     * Exactly one of value and error is expected to be meaningful, and get decides by checking
     * error first.
     */
    Linkage(Object value, LinkageError error) {
      
      this.value = value;
      this.error = error;
      
    }
    
    /**
     * compareAndSet lets only the first result into an empty cell, and the cell is then read back,
     * so every thread ends up with the same site or the same error.
     */
    static Linkage keep(int cell, Object value, LinkageError error) {
      
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
      
    }
    
    /**
     * A stored error is thrown again on each call, so a failed link is never retried.
     */
    Object get() {
      
      if (error != null) {
        throw error;
      }
      return value;
      
    }
    
    /**
     * The arguments must be a lookup, a name and a MethodType, in that order, because index 2 is
     * compared with the target's type. Errors pass through unchanged; any other throwable becomes
     * a BootstrapMethodError.
     */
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
    
    /**
     * Requires a bootstrap whose first parameter is a Lookup and that takes at least two
     * parameters. Its result then goes through an identity handle for the class at index 2, which
     * casts it to that class.
     */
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
    
    /**
     * A LinkageError found as the cause is returned as is. Otherwise the exception maps to the
     * matching error: NoSuchMethodException becomes NoSuchMethodError, for example, and anything
     * unlisted becomes IncompatibleClassChangeError.
     */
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
      // The cause is the underlying cause when there is one, and otherwise the reflective
      // exception itself.
      error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return error;
      
    }
    
    // rethrows any throwable without declaring it
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      
      // The cast to T is erased at run time, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write throw and end the branch.
      throw (T) thrown;
      
    }
    
  }
  
}
