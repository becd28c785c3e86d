/*
 * Builds packet objects by reflection and passes each one to a Bukkit player. Every string the
 * code needs is stored masked, and every reflective step runs through a call site that is linked
 * on first use. sendEncoded packs its arguments into a 64-bit value and calls cell 0, whose
 * argument types match sendFrame plus two longs. sendFrame splits the text, builds up to four
 * objects from classes, fields and constructors, and hands each to a dispatch call site whose
 * types match invokeOnPlayer. Keys travel as a 64-bit seed that callers split into char, short and
 * int pieces and callees rejoin with matching shifts. CallSiteCache keeps one linked site or one
 * stored linkage error per cell, shared across threads.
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

import welnoren.IndyStringDecoder;

public class ReflectionBridge
{
  /**
   * Passed to every bootstrap call as the call-site name, and used as the method name when
   * bootstrapHandle looks up the bootstrap. Every cell therefore links under the same name and
   * differs only in its MethodType.
   */
  private static final String emptyString = "";

  /**
   * Masked strings produced once by the static initializer. decodeString reads a slot, unmasks a
   * copy and leaves this array unchanged.
   */
  private static final String[] encryptedStrings;
  /**
   * Cache with the same 19 slots as encryptedStrings. A null slot has not been decoded yet;
   * decodeString fills it with an interned result on first use and returns that result afterwards.
   */
  private static final String[] decodedStrings;

  /**
   * Runs once when the class loads. An exception from substring, or from writing past the 19-slot
   * array, fails class initialization, and then no method of this class can run.
   */
  static
  {
    // Unmask the packed string tables; every chunk after the first is prefixed by its length.
    String[] unpacked = new String[19];
    // Next free slot in unpacked. Both tables append through this counter, so together they may
    // hold at most 19 chunks.
    int count = 0;
    String packed = "";
    int packedLength = "".length();
    // The first chunk of the first table has no length prefix, so its length of 6 is fixed here.
    // Every later length is read from the packed data.
    int chunkLength = 6;
    // Starts at -1 because the loop increments first. The first pass reads from 0, and each later
    // pass steps over the length character that index points at.
    int index = -1;
    boolean firstTable = true;
    while (true)
    {
      index++;
      // Copies one chunk. index + chunkLength must not pass packedLength, or substring throws
      // StringIndexOutOfBoundsException.
      char[] chars = packed.substring(index, index + chunkLength).toCharArray();
      int position = 0;
      do
      {
        // The XOR value repeats every 7 characters and is chosen by position % 7. For example,
        // position 9 gives 9 % 7 = 2, so it uses the same value as position 2, which is 42.
        int mask = position % 7;
        chars[position] = (char) (chars[position] ^ (mask != 0
                ? mask != 1 ? mask != 2 ? mask != 3 ? mask != 4 ? mask != 5 ? 74 : 58 : 104 : 54 : 42 : 30 : 68));
        position++;
      }
      while (position < chars.length);
      // The in-place XOR removes only this first layer; decodeString removes a second, keyed layer
      // later. intern() makes equal chunks share one String instance.
      unpacked[count++] = new String(chars).intern();
      // Moves index onto the character that holds the next chunk's length. For example, a 6-char
      // chunk at 0 leaves index at 6, charAt(6) is the next length, and the index++ at the loop
      // top starts that chunk at 7.
      index += chunkLength;
      if (firstTable)
      {
        // The first table still has data, so read the next chunk length and keep unpacking into
        // the same array.
        if (index < packedLength)
        {
          chunkLength = packed.charAt(index);
          continue;
        }
        // The first table is exhausted, so switch to the second one. Its first chunk length is
        // fixed at 10, and index resets to -1 so that chunk starts at 0.
        packed = "";
        packedLength = "".length();
        chunkLength = 10;
        index = -1;
        firstTable = false;
      }
      else
      {
        // The second table ends the loop once index reaches its end. As in the first table, the
        // length character at index is read only when more data remains.
        if (index >= packedLength)
        {
          break;
        }
        chunkLength = packed.charAt(index);
      }
    }
    // Publishes the unpacked slots as the table decodeString reads. decodedStrings starts with
    // every slot null, so each entry is decoded only when first requested.
    encryptedStrings = unpacked;
    decodedStrings = new String[19];
  }

  /**
   * Public entry point. It packs key, salt and itemId into one 64-bit value and forwards
   * componentJson to the cell 0 call site with fixed timings of 15, 60 and 15. The packed value
   * goes out as the seed, and a second value derived from it is split into the keyPart and keyBits
   * arguments.
   */
  public static void sendEncoded(char key, int salt, Player player, short itemId, String componentJson)
  {
    // Bit layout: key in bits 48-63, all 32 bits of salt in bits 16-47, and the low 16 bits of
    // itemId in bits 0-15. The shift pairs drop sign extension, so a negative salt or itemId never
    // spills into a higher field. Example: key 0x0001, salt 0x00000002 and itemId 0x0003 give
    // 0x0001000000020003.
    long encodedPayload =  ((long) key << 48) | (((long) salt << 32) >>> 16) | (((long) itemId << 48) >>> 48);
    // token2 is the payload XORed with a fixed constant. Its top 16 bits and its low 48 bits are
    // passed as separate arguments below.
    long token2 = encodedPayload ^ 0xBDD4A46169AL;
    // Argument order follows frameType: keyPart is token2's top 16 bits and keyBits is its low 48
    // bits. Shifting keyPart back to bits 48-63 and OR-ing in keyBits, as sendFrame does for its
    // seed, rebuilds token2 exactly.
    ReflectionBridge.dispatchFrame0(player, (short) (token2 >>> 48), componentJson, 15, token2 << 16 >>> 16, 60, 15, 2891227413840276499L, encodedPayload);
  }

  /**
   * Builds up to four packet objects by reflection and dispatches each one to the player. The text
   * is converted and split; the first part feeds two packets, and the second part feeds two more
   * unless flag is 0 and the split did not give exactly two parts. keyPart and keyBits rejoin into
   * seed, from which the class and dispatch keys are derived, and every call site also receives
   * seed.
   */
  public static void sendFrame(Player player, short keyPart, String text, int fadeIn, long keyBits, int stay, int fadeOut)
  {
    // Rejoins the key halves: keyPart goes to bits 48-63, and only the low 48 bits of keyBits are
    // kept. Example: keyPart (short) 0xBEEF with keyBits 0xFFFF000000000001 gives seed
    // 0xBEEF000000000001.
    long seed = ((long) keyPart << 48) | (keyBits << 16 >>> 16);
    // classKey is split into an int (bits 32-63) and two chars (bits 16-31 and bits 0-15) for the
    // class-returning call sites. findServerClass rebuilds exactly this value from the same three
    // pieces, so their order must stay int, high char, low char.
    long classKey = seed ^ 0x1480b99dc61eL;
    int classKeyInt = (int) (classKey >>> 32);
    int classKeyHigh = (int) ((classKey << 32) >>> 48);
    int classKeyLow = (int) ((classKey << 48) >>> 48);
    // sendKey is split into a char (bits 48-63), a short (bits 32-47) and an int (bits 0-31), the
    // layout invokeOnPlayer reassembles. A short cast of a value above 0x7FFF turns negative, but
    // invokeOnPlayer keeps only its low 16 bits, so nothing is lost.
    long sendKey = seed ^ 0x42153994978eL;
    int sendKeyHigh = (int) (sendKey >>> 48);
    int sendKeyMid = (int) ((sendKey << 16) >>> 48);
    int sendKeyLow = (int) ((sendKey << 32) >>> 32);
    // Converts the text through cell 2 with the character '&'. This step and the next two run
    // before the try block, so a failure here leaves sendFrame directly instead of reaching
    // reportFailure110.
    String colored = decodeText1('&', text, 4496157878579377834L, seed);
    // flag comes from cell 3, which receives only the two keys. Its only use is the zero test that
    // decides whether the last two packets are sent.
    int flag = decodeIndex2(4486095332373751172L, seed);
    // Splits the converted text by a separator decoded with (int) seed as the key. The id and
    // constant must select a valid slot of the 19-entry table, or decodeString throws before the
    // split runs.
    String[] parts = splitNames3(colored, decodeString(-1869844620 - -(char) -21285, -1869844620 - -(char) -22237, (int) seed),
            4515339141834751518L, seed);
    try
    {
      // parts[0] must exist. An empty split result raises ArrayIndexOutOfBoundsException, which
      // the catch at the end passes to reportFailure110, and no packet is sent.
      String firstPart = parts[0];
      // First action value, built as a chain. A Class is obtained for a decoded name with the
      // classKey pieces and cast to Class. That class is mapped to a Class[], and element 0 owns a
      // field found by another decoded name. The field is then read with null as the target. A
      // failed cast or a missing element raises an exception that the catch reports.
      Object firstAction = getFieldValue4(findField5(getTypeArray6((Class) readValue7(loadClassByName8(decodeString(-1869844620 - -(char) -21295,
              1869844620 - (char) -3627, (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed),
              4486963620733334179L, seed), 4494867528290616515L, seed)[0],
              decodeString(-1869844620 - -(char) -21300, 1869844620 - (char) -16516, (int) seed), 4512909345763610527L, seed),
              null, 4516665856307105765L, seed);
      // First component. From a class reached through the same kind of chain, fetch a method with
      // one String parameter and call it with a null target. Its single argument is one string
      // built from a decoded prefix, firstPart and a decoded suffix; the inner append adds
      // firstPart and the outer one adds the suffix.
      Object firstComponent = invokeMethod9(getMethod10(getTypeArray11((Class) readValue12(loadClassByName13(decodeString(-1869844620 - -(char) -21289,
              -1869713550 + -(char) -1463, (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed),
              4486963620733334179L, seed), 4494867528290616515L, seed)[0], "", new Class[]{String.class},
              4501757498308123170L, seed), null,
              new Object[]{buildString14(appendText15(appendText16(new StringBuilder(decodeString(-1869844620 - -(char) -21293,
              1869844620 - (char) -21305, (int) seed)), firstPart, 4517537114143814584L, seed),
              decodeString(-1869844620 - -(char) -21288, 1869844620 - (char) -3532, (int) seed), 4517537114143814584L, seed),
              4491311999199572476L, seed)}, 4497920540869470306L, seed);

      // First packet. The constructor takes five parameter types: element 0 of a Class[] from the
      // packet class, a Class obtained by a decoded name, and three Class values from cells 27 to
      // 29. It is called with the action, the component and the boxed fadeIn, stay and fadeOut,
      // and the result goes to the player through cell 18.
      dispatchInvoke17((char) sendKeyHigh, player, (short) sendKeyMid,
              newInstance18(getConstructor19((Class) readValue20(loadClassByName21(decodeString(-1869844620 - -(char) -21270, 1869844620 - (char) -10056,
              (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed), 4486963620733334179L, seed),
              new Class[]{getTypeArray22((Class) readValue23(loadClassByName24(decodeString(-1869844620 - -(char) -21270,
              1869844620 - (char) -10056, (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed),
              4486963620733334179L, seed), 4494867528290616515L, seed)[0],
              loadClassByName25(decodeString(-1869844620 - -(char) -21297, 1869713550 + (char) -4150, (int) seed), classKeyInt, (char) classKeyHigh,
              (char) classKeyLow, 4513368437047528744L, seed), classId26(4499818318148695746L, seed),
              classId27(4499818318148695746L, seed), classId28(4499818318148695746L, seed)}, 4511958999238336944L, seed),
              new Object[]{firstAction, firstComponent, boxInt29(fadeIn, 4488484050943587000L, seed), boxInt30(stay, 4488484050943587000L, seed),
              boxInt31(fadeOut, 4488484050943587000L, seed)}, 4486498614318757368L, seed), sendKeyLow, 4519098354264207800L, seed);

      // Second action: the same chain as the first, but the owner starts from the decoded packet
      // class name used for the constructors, and the field name is decoded from a different id.
      Object secondAction = getFieldValue32(findField33(getTypeArray34((Class) readValue35(loadClassByName36(decodeString(-1869844620 - -(char) -21270,
              1869844620 - (char) -10056, (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed),
              4486963620733334179L, seed), 4494867528290616515L, seed)[0],
              decodeString(-1869844620 - -(char) -21296, 1869844620 - (char) -17310, (int) seed), 4512909345763610527L, seed),
              null, 4516665856307105765L, seed);
      // Second component: also built around firstPart, but with a prefix and suffix decoded from
      // ids that differ from the first component's. Its owner starts from the name used as the
      // constructors' second parameter type.
      Object secondComponent = invokeMethod37(getMethod38(getTypeArray39((Class) readValue40(loadClassByName41(decodeString(-1869844620 - -(char) -21297,
              1869713550 + (char) -4150, (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed),
              4486963620733334179L, seed), 4494867528290616515L, seed)[0], "", new Class[]{String.class},
              4501757498308123170L, seed), null,
              new Object[]{buildString42(appendText43(appendText44(new StringBuilder(decodeString(-1869844620 - -(char) -21269,
              1869844620 - (char) -12627, (int) seed)), firstPart, 4517537114143814584L, seed),
              decodeString(-1869844620 - -(char) -21272, -1869844620 - -(char) -15400, (int) seed), 4517537114143814584L, seed),
              4491311999199572476L, seed)}, 4497920540869470306L, seed);

      // The second packet uses a two-parameter constructor that takes only an action and a
      // component, so no timing values are boxed for it.
      Object secondPacket = newInstance45(getConstructor46((Class) readValue47(loadClassByName48(decodeString(-1869844620 - -(char) -21270,
              1869844620 - (char) -10056, (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed),
              4486963620733334179L, seed),
              new Class[]{getTypeArray49((Class) readValue50(loadClassByName51(decodeString(-1869844620 - -(char) -21270,
              1869844620 - (char) -10056, (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed),
              4486963620733334179L, seed), 4494867528290616515L, seed)[0],
              loadClassByName52(decodeString(-1869844620 - -(char) -21297, 1869713550 + (char) -4150, (int) seed), classKeyInt, (char) classKeyHigh,
              (char) classKeyLow, 4513368437047528744L, seed)}, 4511958999238336944L, seed), new Object[]{secondAction, secondComponent},
              4486498614318757368L, seed);

      // Sent before the early return below, so the first two packets go out whenever the calls
      // above succeed, whatever the flag or the number of parts.
      dispatchInvoke53((char) sendKeyHigh, player, (short) sendKeyMid, secondPacket, sendKeyLow, 4519098354264207800L, seed);
      // Without the flag, the remaining frames are only sent when the text had exactly two parts.
      if (flag == 0 && parts.length != 2)
      {
        return;
      }
      // Reached when flag is not 0 or the split gave exactly two parts. With a nonzero flag and a
      // single part, parts[1] throws; the catch reports it after two packets have already been
      // sent.
      String secondPart = parts[1];

      // Third action: the same lookup chain as the second, differing only in the id of the decoded
      // field name.
      Object thirdAction = getFieldValue54(findField55(getTypeArray56((Class) readValue57(loadClassByName58(decodeString(-1869844620 - -(char) -21270,
              1869844620 - (char) -10056, (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed),
              4486963620733334179L, seed), 4494867528290616515L, seed)[0],
              decodeString(-1869844620 - -(char) -21292, -1869844620 - -(char) -9376, (int) seed), 4512909345763610527L, seed),
              null, 4516665856307105765L, seed);
      // Third component: uses the same prefix and suffix ids as the second component, now wrapped
      // around secondPart.
      Object thirdComponent = invokeMethod59(getMethod60(getTypeArray61((Class) readValue62(loadClassByName63(decodeString(-1869844620 - -(char) -21297,
              1869713550 + (char) -4150, (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed),
              4486963620733334179L, seed), 4494867528290616515L, seed)[0], "", new Class[]{String.class},
              4501757498308123170L, seed), null,
              new Object[]{buildString64(appendText65(appendText66(new StringBuilder(decodeString(-1869844620 - -(char) -21269,
              1869844620 - (char) -12627, (int) seed)), secondPart, 4517537114143814584L, seed),
              decodeString(-1869844620 - -(char) -21272, -1869844620 - -(char) -15400, (int) seed), 4517537114143814584L, seed),
              4491311999199572476L, seed)}, 4497920540869470306L, seed);

      // Third packet: the five-parameter constructor again, carrying the third action and
      // component plus the same three timing values as the first packet.
      dispatchInvoke67((char) sendKeyHigh, player, (short) sendKeyMid,
              newInstance68(getConstructor69((Class) readValue70(loadClassByName71(decodeString(-1869844620 - -(char) -21270, 1869844620 - (char) -10056,
              (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed), 4486963620733334179L, seed),
              new Class[]{getTypeArray72((Class) readValue73(loadClassByName74(decodeString(-1869844620 - -(char) -21270,
              1869844620 - (char) -10056, (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed),
              4486963620733334179L, seed), 4494867528290616515L, seed)[0],
              loadClassByName75(decodeString(-1869844620 - -(char) -21297, 1869713550 + (char) -4150, (int) seed), classKeyInt, (char) classKeyHigh,
              (char) classKeyLow, 4513368437047528744L, seed), classId76(4499818318148695746L, seed),
              classId77(4499818318148695746L, seed), classId78(4499818318148695746L, seed)}, 4511958999238336944L, seed),
              new Object[]{thirdAction, thirdComponent, boxInt79(fadeIn, 4488484050943587000L, seed), boxInt80(stay, 4488484050943587000L, seed),
              boxInt81(fadeOut, 4488484050943587000L, seed)}, 4486498614318757368L, seed), sendKeyLow, 4519098354264207800L, seed);

      // Fourth action: another field from the same owner chain, selected by yet another decoded
      // name id.
      Object fourthAction = getFieldValue82(findField83(getTypeArray84((Class) readValue85(loadClassByName86(decodeString(-1869844620 - -(char) -21270,
              1869844620 - (char) -10056, (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed),
              4486963620733334179L, seed), 4494867528290616515L, seed)[0],
              decodeString(-1869844620 - -(char) -21287, 1869713550 + (char) -205, (int) seed), 4512909345763610527L, seed),
              null, 4516665856307105765L, seed);
      // Fourth component: built exactly like the third, so both components receive the same text
      // derived from secondPart.
      Object fourthComponent = invokeMethod87(getMethod88(getTypeArray89((Class) readValue90(loadClassByName91(decodeString(-1869844620 - -(char) -21297,
              1869713550 + (char) -4150, (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed),
              4486963620733334179L, seed), 4494867528290616515L, seed)[0], "", new Class[]{String.class},
              4501757498308123170L, seed), null,
              new Object[]{buildString92(appendText93(appendText94(new StringBuilder(decodeString(-1869844620 - -(char) -21269,
              1869844620 - (char) -12627, (int) seed)), secondPart, 4517537114143814584L, seed),
              decodeString(-1869844620 - -(char) -21272, -1869844620 - -(char) -15400, (int) seed), 4517537114143814584L, seed),
              4491311999199572476L, seed)}, 4497920540869470306L, seed);

      // Fourth packet: the five-parameter constructor with the fourth action and component plus
      // the timings, sent last through cell 96.
      dispatchInvoke95((char) sendKeyHigh, player, (short) sendKeyMid,
              newInstance96(getConstructor97((Class) readValue98(loadClassByName99(decodeString(-1869844620 - -(char) -21270, 1869844620 - (char) -10056,
              (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed), 4486963620733334179L, seed),
              new Class[]{getTypeArray100((Class) readValue101(loadClassByName102(decodeString(-1869844620 - -(char) -21270,
              1869844620 - (char) -10056, (int) seed), classKeyInt, (char) classKeyHigh, (char) classKeyLow, 4513368437047528744L, seed),
              4486963620733334179L, seed), 4494867528290616515L, seed)[0],
              loadClassByName103(decodeString(-1869844620 - -(char) -21297, 1869713550 + (char) -4150, (int) seed), classKeyInt, (char) classKeyHigh,
              (char) classKeyLow, 4513368437047528744L, seed), classId104(4499818318148695746L, seed),
              classId105(4499818318148695746L, seed), classId106(4499818318148695746L, seed)}, 4511958999238336944L, seed),
              new Object[]{fourthAction, fourthComponent, boxInt107(fadeIn, 4488484050943587000L, seed), boxInt108(stay, 4488484050943587000L, seed),
              boxInt109(fadeOut, 4488484050943587000L, seed)}, 4486498614318757368L, seed), sendKeyLow, 4519098354264207800L, seed);
    }
    catch (Exception exception)
    {
      // Any Exception from the try block is passed with the seed to the cell 111 call site. Errors
      // are not caught here and leave sendFrame.
      reportFailure110(exception, 4518509695276621406L, seed);
    }
  }

  /**
   * Delivers one packet object to the player. It takes a Class from the player, calls a
   * no-argument method found on it by a decoded name, and reads a field from the result. It then
   * calls a one-parameter method on that field's value, passing the packet. keyHigh, keyMid and
   * keyLow are the pieces sendFrame splits from sendKey, in the same order the dispatch call sites
   * use.
   */
  private static void invokeOnPlayer(char keyHigh, Player player, short keyMid, Object packet, int keyLow)
  {
    try
    {
      // Reassembles the seed: keyHigh goes to bits 48-63, the low 16 bits of keyMid to bits 32-47,
      // and the low 32 bits of keyLow to bits 0-31. Example: 0x1234, 0x5678 and 0x9ABCDEF0 give
      // 0x123456789ABCDEF0.
      long seed = ((long) keyHigh << 48) | (((long) keyMid << 48) >>> 16) | (((long) keyLow << 32) >>> 32);
      // classKey is split for the single class-returning call below, using the same int, high
      // char, low char layout as sendFrame.
      long classKey = seed ^ 0x569580095190L;
      int classKeyInt = (int) (classKey >>> 32);
      int classKeyHigh = (int) (classKey << 32 >>> 48);
      int classKeyLow = (int) (classKey << 48 >>> 48);
      try
      {
        // resolveMethod is given the same constant at each of the three steps. Each resulting
        // Method is invoked with no arguments on a different object, and the result is cast to
        // Class, so the object's class decides where the next decoded name is looked up.
        Object[] playerArguments = IndyStringDecoder.emptyArgs();
        Method playerClassGetter = IndyStringDecoder.resolveMethod(-6200449091979988890L, seed);
        Class playerClass;
        try
        {
          // A reflective invoke wraps any exception thrown by the called method in
          // InvocationTargetException.
          playerClass = (Class) playerClassGetter.invoke(player, playerArguments);
        }
        catch (InvocationTargetException exception)
        {
          // Unwrapping rethrows the called method's own failure. An Exception lands in the catch
          // that reports it, while an Error goes to the outer Throwable catch.
          throw exception.getTargetException();
        }
        // handle is the result of a no-argument method, found by a decoded name on the player's
        // class and invoked on the player itself.
        Object handle = invokeMethod111(getMethod112(playerClass, decodeString(-1457891610 + -(char) -13537, 1457891610 + (char) -30046, (int) seed),
                new Class[0], -6199426426352972372L, seed), player, new Object[0], -6204393535666274324L, seed);
        Object[] handleArguments = IndyStringDecoder.emptyArgs();
        Method handleClassGetter = IndyStringDecoder.resolveMethod(-6200449091979988890L, seed);
        Class handleClass;
        try
        {
          handleClass = (Class) handleClassGetter.invoke(handle, handleArguments);
        }
        catch (InvocationTargetException exception)
        {
          throw exception.getTargetException();
        }
        // connection is the value of a field found by a decoded name on handle's class and read
        // from handle.
        Object connection = getFieldValue113(findField114(handleClass, decodeString(-1457891610 + -(char) -13542, 1457891610 + 22448, (int) seed),
                -6255692062871300079L, seed), handle, -6259957580525299605L, seed);
        Object[] connectionArguments = IndyStringDecoder.emptyArgs();
        Method connectionClassGetter = IndyStringDecoder.resolveMethod(-6200449091979988890L, seed);
        Class connectionClass;
        try
        {
          connectionClass = (Class) connectionClassGetter.invoke(connection, connectionArguments);
        }
        catch (InvocationTargetException exception)
        {
          throw exception.getTargetException();
        }
        // Sends the packet. A method found by a decoded name on connection's class is invoked on
        // connection with the packet as its single argument. Its one parameter type comes from
        // another decoded name with the classKey pieces, and its return value is discarded.
        invokeMethod115(getMethod116(connectionClass, decodeString(-1457891610 + -(char) -13538, -1457891610 + -(char) -24918, (int) seed),
                new Class[]{loadClassByName117(decodeString(-1457891610 + -(char) -13530, 1457891610 + (char) -10865, (int) seed), classKeyInt,
                (char) classKeyHigh, (char) classKeyLow, -6256354499183961434L, seed)}, -6199426426352972372L, seed), connection,
                new Object[]{packet}, -6204393535666274324L, seed);
      }
      catch (Exception exception)
      {
        // Reporting stops an Exception here, so a failed delivery does not propagate out of this
        // method.
        reportFailure118(exception, -6252479843740710448L, seed);
      }
    }
    catch (Throwable undeclared)
    {
      // The outer catch is needed because getTargetException returns Throwable and the method
      // declares no exceptions. sneakyThrow rethrows whatever arrives here, such as an Error or a
      // failure from the reporter, unchanged.
      throw sneakyThrow(undeclared);
    }
  }

  /**
   * Returns a Class whose full name joins a decoded prefix, a version segment from the running
   * server's package name, and the given name. Its parameters (String, int, char, char) are the
   * leading parameters of loadClassType, without the two trailing longs. It returns null after
   * reporting when the final lookup fails.
   */
  private static Class findServerClass(String name, int keyInt, char keyHigh, char keyLow)
  {
    try
    {
      // Rejoins the key: keyInt goes to bits 32-63, keyHigh to bits 16-31 and keyLow to bits 0-15,
      // reversing the split in sendFrame. Example: 0x11223344, 0x5566 and 0x7788 give
      // 0x1122334455667788.
      long seed = ((long) keyInt << 32) | (((long) keyHigh << 48) >>> 32) | (((long) keyLow << 48) >>> 48);
      // Gets the Bukkit Server from cell 120, keyed only by the constant and the seed.
      Server server = getServer119(-540330180345224465L, seed);
      Object[] serverArguments = IndyStringDecoder.emptyArgs();
      // The resolved Method is invoked with no arguments on the server, and the result is cast to
      // Class. That class is the source of the package name below.
      Method serverClassGetter = IndyStringDecoder.resolveMethod(-548380378651762186L, seed);
      Class serverClass;
      try
      {
        serverClass = (Class) serverClassGetter.invoke(server, serverArguments);
      }
      catch (InvocationTargetException exception)
      {
        throw exception.getTargetException();
      }
      // Takes the package of the server's class, gets its name, splits it by a decoded separator
      // and keeps element [3]. Fewer than four pieces throws outside the inner try, so the
      // Throwable catch rethrows it to the caller instead of returning null.
      String version = splitNames120(getPackageName121(getPackage122(serverClass, -526526584145996701L, seed), -527571049220843223L, seed),
              decodeString(689034990 - (char) -870, -688903920 + -(char) -16972, (int) seed), -524773234451154944L, seed)[3];
      try
      {
        // Builds the name from the decoded prefix and three nested appends: version first, then a
        // literal, then name. The built string is turned into a Class through cell 124.
        return loadClassByName123(buildString124(appendText125(appendText126(appendText127(new StringBuilder(decodeString(689034990 - (char) -881,
                -688903920 + -(char) -13743, (int) seed)), version, -527043671456827994L, seed), "", -527043671456827994L,
                seed), name, -527043671456827994L, seed), -555546979646523422L, seed), -561648877142876995L, seed);
      }
      catch (Exception exception)
      {
        // A lookup failure is reported with this method's seed and becomes a null result, so
        // callers must handle null.
        reportFailure128(exception, -528350383869601728L, seed);
        return null;
      }
    }
    catch (Throwable undeclared)
    {
      // Same role as in invokeOnPlayer: undeclared Throwables, including the target failure
      // rethrown after unwrapping, pass up unchanged.
      throw sneakyThrow(undeclared);
    }
  }

  // Decodes and caches an entry of the string table, keyed by the id, seed and caller key.
  private static String decodeString(int id, int seed, int key)
  {
    // The slot index mixes the id with the caller key and a constant and keeps 16 bits. The result
    // must fall between 0 and 18, the size of both string arrays, or the array access throws.
    int index = (id ^ key ^ 0x2259) & 0xffff;
    // Each slot is decoded once, and later calls return the cached interned string. Two threads
    // may decode the same slot at the same time; each stores an equal interned value.
    if (decodedStrings[index] == null)
    {
      // Works on a copy, so encryptedStrings keeps its masked form.
      char[] chars = encryptedStrings[index].toCharArray();
      // The low byte of the first masked character selects one of 256 offsets from the table
      // below. Every selector from 0 to 255 has an entry, and the innermost branch covers 255.
      int selector = chars[0] & 0xff;
      int offset = selector != 0 ? selector != 1 ? selector != 2 ? selector != 3 ? selector != 4 ? selector != 5 ? selector != 6 ? selector != 7 ? selector != 8 ? selector != 9
              ? selector != 10 ? selector != 11 ? selector != 12 ? selector != 13 ? selector != 14 ? selector != 15 ? selector != 16 ? selector != 17 ? selector != 18 ? selector != 19
              ? selector != 20 ? selector != 21 ? selector != 22 ? selector != 23 ? selector != 24 ? selector != 25 ? selector != 26 ? selector != 27 ? selector != 28 ? selector != 29
              ? selector != 30 ? selector != 31 ? selector != 32 ? selector != 33 ? selector != 34 ? selector != 35 ? selector != 36 ? selector != 37 ? selector != 38 ? selector != 39
              ? selector != 40 ? selector != 41 ? selector != 42 ? selector != 43 ? selector != 44 ? selector != 45 ? selector != 46 ? selector != 47 ? selector != 48 ? selector != 49
              ? selector != 50 ? selector != 51 ? selector != 52 ? selector != 53 ? selector != 54 ? selector != 55 ? selector != 56 ? selector != 57 ? selector != 58 ? selector != 59
              ? selector != 60 ? selector != 61 ? selector != 62 ? selector != 63 ? selector != 64 ? selector != 65 ? selector != 66 ? selector != 67 ? selector != 68 ? selector != 69
              ? selector != 70 ? selector != 71 ? selector != 72 ? selector != 73 ? selector != 74 ? selector != 75 ? selector != 76 ? selector != 77 ? selector != 78 ? selector != 79
              ? selector != 80 ? selector != 81 ? selector != 82 ? selector != 83 ? selector != 84 ? selector != 85 ? selector != 86 ? selector != 87 ? selector != 88 ? selector != 89
              ? selector != 90 ? selector != 91 ? selector != 92 ? selector != 93 ? selector != 94 ? selector != 95 ? selector != 96 ? selector != 97 ? selector != 98 ? selector != 99
              ? selector != 100 ? selector != 101 ? selector != 102 ? selector != 103 ? selector != 104 ? selector != 105 ? selector != 106 ? selector != 107 ? selector != 108 ? selector != 109
              ? selector != 110 ? selector != 111 ? selector != 112 ? selector != 113 ? selector != 114 ? selector != 115 ? selector != 116 ? selector != 117 ? selector != 118 ? selector != 119
              ? selector != 120 ? selector != 121 ? selector != 122 ? selector != 123 ? selector != 124 ? selector != 125 ? selector != 126 ? selector != 127 ? selector != 128 ? selector != 129
              ? selector != 130 ? selector != 131 ? selector != 132 ? selector != 133 ? selector != 134 ? selector != 135 ? selector != 136 ? selector != 137 ? selector != 138 ? selector != 139
              ? selector != 140 ? selector != 141 ? selector != 142 ? selector != 143 ? selector != 144 ? selector != 145 ? selector != 146 ? selector != 147 ? selector != 148 ? selector != 149
              ? selector != 150 ? selector != 151 ? selector != 152 ? selector != 153 ? selector != 154 ? selector != 155 ? selector != 156 ? selector != 157 ? selector != 158 ? selector != 159
              ? selector != 160 ? selector != 161 ? selector != 162 ? selector != 163 ? selector != 164 ? selector != 165 ? selector != 166 ? selector != 167 ? selector != 168 ? selector != 169
              ? selector != 170 ? selector != 171 ? selector != 172 ? selector != 173 ? selector != 174 ? selector != 175 ? selector != 176 ? selector != 177 ? selector != 178 ? selector != 179
              ? selector != 180 ? selector != 181 ? selector != 182 ? selector != 183 ? selector != 184 ? selector != 185 ? selector != 186 ? selector != 187 ? selector != 188 ? selector != 189
              ? selector != 190 ? selector != 191 ? selector != 192 ? selector != 193 ? selector != 194 ? selector != 195 ? selector != 196 ? selector != 197 ? selector != 198 ? selector != 199
              ? selector != 200 ? selector != 201 ? selector != 202 ? selector != 203 ? selector != 204 ? selector != 205 ? selector != 206 ? selector != 207 ? selector != 208 ? selector != 209
              ? selector != 210 ? selector != 211 ? selector != 212 ? selector != 213 ? selector != 214 ? selector != 215 ? selector != 216 ? selector != 217 ? selector != 218 ? selector != 219
              ? selector != 220 ? selector != 221 ? selector != 222 ? selector != 223 ? selector != 224 ? selector != 225 ? selector != 226 ? selector != 227 ? selector != 228 ? selector != 229
              ? selector != 230 ? selector != 231 ? selector != 232 ? selector != 233 ? selector != 234 ? selector != 235 ? selector != 236 ? selector != 237 ? selector != 238 ? selector != 239
              ? selector != 240 ? selector != 241 ? selector != 242 ? selector != 243 ? selector != 244 ? selector != 245 ? selector != 246 ? selector != 247 ? selector != 248
              ? selector != 249 ? selector != 250 ? selector != 251 ? selector != 252 ? selector != 253 ? selector != 254 ? 33 : 38 : 15 : 4 : 158 : 8
              : 176 : 94 : 59 : 194 : 75 : 216 : 126 : 239 : 174 : 140 : 54 : 68 : 88 : 14 : 162 : 125 : 19 : 192
              : 99 : 109 : 190 : 1 : 27 : 226 : 254 : 65 : 55 : 108 : 2 : 231 : 90 : 82 : 132 : 63 : 181 : 45
              : 143 : 56 : 223 : 137 : 7 : 9 : 173 : 240 : 197 : 191 : 200 : 195 : 81 : 189 : 57 : 77 : 180 : 172
              : 51 : 242 : 121 : 91 : 152 : 50 : 69 : 169 : 186 : 235 : 10 : 72 : 131 : 185 : 214 : 43 : 31 : 70
              : 164 : 253 : 201 : 215 : 120 : 211 : 52 : 41 : 149 : 209 : 101 : 44 : 18 : 207 : 161 : 252 : 123
              : 24 : 85 : 136 : 220 : 117 : 238 : 145 : 34 : 40 : 111 : 247 : 17 : 147 : 22 : 225 : 98 : 251 : 245
              : 228 : 66 : 232 : 30 : 146 : 243 : 249 : 107 : 64 : 166 : 105 : 222 : 165 : 171 : 58 : 110 : 103
              : 49 : 134 : 236 : 5 : 67 : 168 : 208 : 224 : 62 : 182 : 203 : 187 : 11 : 221 : 119 : 74 : 141 : 61
              : 217 : 255 : 246 : 237 : 213 : 178 : 35 : 21 : 47 : 154 : 210 : 112 : 204 : 97 : 229 : 122 : 159
              : 244 : 170 : 138 : 127 : 86 : 163 : 26 : 167 : 206 : 32 : 184 : 128 : 114 : 241 : 92 : 113 : 193
              : 37 : 196 : 42 : 230 : 25 : 78 : 129 : 60 : 13 : 179 : 79 : 0 : 84 : 202 : 142 : 233 : 205 : 198
              : 155 : 153 : 115 : 160 : 93 : 135 : 20 : 130 : 106 : 53 : 89 : 48 : 183 : 46 : 157 : 12 : 80 : 116
              : 248 : 156 : 133 : 234 : 23 : 175 : 6 : 219 : 96 : 73 : 218 : 3 : 39 : 188 : 118 : 177 : 144 : 250
              : 148 : 150 : 124 : 102 : 36 : 83 : 95 : 139 : 104 : 151 : 29 : 199 : 76 : 16 : 227 : 28 : 212 : 100
              : 71 : 87;
      int mixed;
      // The even-position key starts as the low byte of seed ^ key minus the offset, wrapped into
      // 0..255. Example with made-up values: a low byte of 10 and an offset of 40 give -30, which
      // becomes 226.
      int evenKey = ((mixed = seed ^ key) & 0xff) - offset;
      if (evenKey < 0)
      {
        evenKey += 256;
      }
      // The odd-position key uses the second byte of seed ^ key, with the same offset subtracted
      // and the same wrap.
      int oddKey = ((mixed & 0xffff) >>> 8) - offset;
      if (oddKey < 0)
      {
        oddKey += 256;
      }
      // Even and odd positions are unmasked with separate running keys. After each character, its
      // key is rotated right by 3 within 8 bits and XORed with the character just produced, so
      // each output depends on all earlier characters of the same parity. Example: key 0x01
      // rotates to 0x20, and with a result character of 0x41 the next key is 0x61.
      for (int position = 0; position < chars.length; position++)
      {
        char current = chars[position];
        if (position % 2 == 0)
        {
          // The keys stay within 0..255, so only the low 8 bits of each character change.
          chars[position] = (char) (current ^ evenKey);
          evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
        }
        else
        {
          chars[position] = (char) (current ^ oddKey);
          oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
        }
      }
      // Interning means a repeated id returns the same instance the cache already holds.
      decodedStrings[index] = new String(chars).intern();
    }
    return decodedStrings[index];
  }

  /**
   * Rethrows any Throwable without a throws clause. The cast to the type variable is erased, so
   * javac accepts the code and the JVM throws the original object. The RuntimeException return
   * type lets callers write throw sneakyThrow(x) to satisfy definite-return analysis; the method
   * never actually returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }

  /**
   * Cell 0. Links on first use, then calls its target with the nine values from sendEncoded, whose
   * types match frameType. The pattern in this method is repeated, with a different cell and type,
   * by every wrapper below.
   */
  private static void dispatchFrame0(Player player, short keyPart, String text, int fadeIn, long keyBits, int stay, int fadeOut, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    // Fast path: once a cell holds an entry, each call skips linking and reuses it. A null means
    // no thread has linked this cell yet.
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(0)) == null)
    {
      try
      {
        // Runs the bootstrap from bootstrapHandle with this class's own lookup, the shared name
        // and frameType. site() rejects any CallSite whose target type differs, so the invokeExact
        // below cannot meet a mismatched type.
        linked = ReflectionBridge.CallSiteCache.keep(0, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.frameType()), null);
      }
      catch (LinkageError error)
      {
        // A linkage failure is stored in the cell, so later calls rethrow that same error from
        // get() instead of linking again. An Error that is not a LinkageError escapes here and
        // leaves the cell null, so the next call retries.
        linked = ReflectionBridge.CallSiteCache.keep(0, null, error);
      }
    }
    // get() throws any stored error inside this try. That error reaches the caller through pass()
    // just like a failure of the target itself.
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(player, keyPart, text, fadeIn, keyBits, stay, fadeOut, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      // pass() rethrows the Throwable unchanged without declaring it, so checked exceptions from
      // the target leave this void method undeclared.
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Returns the bootstrap handle used to link every other cell. It is found once as a static
   * method of IndyStringDecoder with the bootstrapType shape, and stored in cell 1.
   */
  private static MethodHandle bootstrapHandle()
  {
    ReflectionBridge.CallSiteCache linked;
    // Cell 1 holds a MethodHandle rather than a CallSite, and every other cell uses it while
    // linking.
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(1)) == null)
    {
      try
      {
        // findStatic uses this class's lookup to find a static method on IndyStringDecoder, named
        // by emptyString, with bootstrapType's shape.
        linked = ReflectionBridge.CallSiteCache.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, emptyString, ReflectionBridge.bootstrapType()), null);
      }
      catch (ReflectiveOperationException error)
      {
        // A missing or inaccessible method is turned into the matching LinkageError and stored, so
        // the failure repeats on every later call.
        linked = ReflectionBridge.CallSiteCache.keep(1, null, ReflectionBridge.CallSiteCache.failure(error));
      }
      catch (LinkageError error)
      {
        // A linkage error raised while resolving IndyStringDecoder itself is stored unchanged.
        linked = ReflectionBridge.CallSiteCache.keep(1, null, error);
      }
    }
    // A stored failure is thrown here. Wrappers call this inside their own LinkageError catch, so
    // the same error is then stored in their cell too.
    return (MethodHandle) linked.get();
  }

  /**
   * Standard invokedynamic bootstrap shape, (Lookup, String, MethodType) returning CallSite,
   * matching the lookup, name and type that site() passes.
   */
  private static MethodType bootstrapType()
  {
    Class[] parameters;
    (parameters = new Class[3])[0] = MethodHandles.Lookup.class;
    parameters[1] = String.class;
    parameters[2] = MethodType.class;
    return MethodType.methodType(CallSite.class, parameters);
  }

  /**
   * (Player, short, String, int, long, int, int, long, long) returning void: the exact static
   * types dispatchFrame0 passes to invokeExact, being sendFrame's seven parameters plus siteKey
   * and seed.
   */
  private static MethodType frameType()
  {
    Class[] parameters;
    (parameters = new Class[9])[0] = Player.class;
    parameters[1] = Short.TYPE;
    parameters[2] = String.class;
    parameters[3] = Integer.TYPE;
    parameters[4] = Long.TYPE;
    parameters[5] = Integer.TYPE;
    parameters[6] = Integer.TYPE;
    parameters[7] = Long.TYPE;
    parameters[8] = Long.TYPE;
    return MethodType.methodType(Void.TYPE, parameters);
  }

  /**
   * Cell 2: the text conversion sendFrame runs before splitting. The String cast sets the symbolic
   * return type that invokeExact matches against the linked target.
   */
  private static String decodeText1(char prefix, String text, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(2)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(2, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.decodeTextType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(2, null, error);
      }
    }
    try
    {
      // The call's argument and return types must equal decodeTextType exactly. Passing prefix as
      // an int, for example, would raise WrongMethodTypeException.
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(prefix, text, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (char, String, long, long) returning String, used by cell 2.
   */
  private static MethodType decodeTextType()
  {
    Class[] parameters;
    (parameters = new Class[4])[0] = Character.TYPE;
    parameters[1] = String.class;
    parameters[2] = Long.TYPE;
    parameters[3] = Long.TYPE;
    return MethodType.methodType(String.class, parameters);
  }

  /**
   * Cell 3: produces sendFrame's flag from the keys alone. The (int) cast is the return type
   * invokeExact checks; without it the call would be typed as returning Object and fail.
   */
  private static int decodeIndex2(long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(3)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(3, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.decodeIndexType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(3, null, error);
      }
    }
    try
    {
      return (int) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (long, long) returning int: the flag call site receives keys and no data.
   */
  private static MethodType decodeIndexType()
  {
    Class[] parameters;
    (parameters = new Class[2])[0] = Long.TYPE;
    parameters[1] = Long.TYPE;
    return MethodType.methodType(Integer.TYPE, parameters);
  }

  /**
   * Cell 4: splits the converted text in sendFrame. The length of the returned array decides which
   * parts exist, and this wrapper adds no checks of its own.
   */
  private static String[] splitNames3(String text, String separator, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(4)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(4, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.splitType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(4, null, error);
      }
    }
    try
    {
      return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(text, separator, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (String, String, long, long) returning String[], shared by the split in sendFrame (cell 4) and
   * the package-name split in findServerClass (cell 121).
   */
  private static MethodType splitType()
  {
    Class[] parameters;
    (parameters = new Class[4])[0] = String.class;
    parameters[1] = String.class;
    parameters[2] = Long.TYPE;
    parameters[3] = Long.TYPE;
    return MethodType.methodType(String[].class, parameters);
  }

  /**
   * Cell 5: reads the first action value, using the Field from cell 6 and null as the target.
   */
  private static Object getFieldValue4(Field field, Object target, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(5)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(5, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.fieldValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(5, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(field, target, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (Field, Object, long, long) returning Object, used by every field-read cell. The Object
   * parameter carries the target: null in sendFrame and handle in invokeOnPlayer.
   */
  private static MethodType fieldValueType()
  {
    Class[] parameters;
    (parameters = new Class[4])[0] = Field.class;
    parameters[1] = Object.class;
    parameters[2] = Long.TYPE;
    parameters[3] = Long.TYPE;
    return MethodType.methodType(Object.class, parameters);
  }

  /**
   * Cell 6: finds the first action's field by decoded name on element 0 of the array from cell 7.
   */
  private static Field findField5(Class owner, String name, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(6)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(6, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.findFieldType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(6, null, error);
      }
    }
    try
    {
      return (Field) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (Class, String, long, long) returning Field: an owner class plus a decoded field name.
   */
  private static MethodType findFieldType()
  {
    Class[] parameters;
    (parameters = new Class[4])[0] = Class.class;
    parameters[1] = String.class;
    parameters[2] = Long.TYPE;
    parameters[3] = Long.TYPE;
    return MethodType.methodType(Field.class, parameters);
  }

  /**
   * Cell 7: maps the Class from cell 8 to a Class[], whose element 0 sendFrame uses as the field
   * owner. An empty array throws at that index, and the catch reports it.
   */
  private static Class[] getTypeArray6(Class owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(7)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(7, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.typeArrayType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(7, null, error);
      }
    }
    try
    {
      return (Class[]) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (Class, long, long) returning Class[]. Every caller in sendFrame takes element 0 of the
   * result.
   */
  private static MethodType typeArrayType()
  {
    Class[] parameters;
    (parameters = new Class[3])[0] = Class.class;
    parameters[1] = Long.TYPE;
    parameters[2] = Long.TYPE;
    return MethodType.methodType(Class[].class, parameters);
  }

  /**
   * Cell 8: passes the value from cell 9 through its target. sendFrame then casts the result to
   * Class before cell 7 receives it.
   */
  private static Object readValue7(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(8)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(8, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(8, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (Object, long, long) returning Object. Each caller casts the result to Class, so a non-Class
   * value throws ClassCastException at that cast.
   */
  private static MethodType readValueType()
  {
    Class[] parameters;
    (parameters = new Class[3])[0] = Object.class;
    parameters[1] = Long.TYPE;
    parameters[2] = Long.TYPE;
    return MethodType.methodType(Object.class, parameters);
  }

  /**
   * Cell 9: the first link of the first-action chain, given a decoded name and the classKey pieces
   * in loadClassType order.
   */
  private static Class loadClassByName8(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(9)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(9, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(9, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (String, int, char, char, long, long) returning Class: a name, the three classKey pieces and
   * the two keys, in the leading order findServerClass also takes.
   */
  private static MethodType loadClassType()
  {
    Class[] parameters;
    (parameters = new Class[6])[0] = String.class;
    parameters[1] = Integer.TYPE;
    parameters[2] = Character.TYPE;
    parameters[3] = Character.TYPE;
    parameters[4] = Long.TYPE;
    parameters[5] = Long.TYPE;
    return MethodType.methodType(Class.class, parameters);
  }

  /**
   * Cell 10: calls the String-parameter method from cell 11 with a null target and a one-element
   * array holding the built text. The result becomes firstComponent.
   */
  private static Object invokeMethod9(Method method, Object target, Object[] arguments, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(10)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(10, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.invokeMethodType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(10, null, error);
      }
    }
    try
    {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, target, arguments, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (Method, Object, Object[], long, long) returning Object: method, target and argument array,
   * shared by every reflective-call cell.
   */
  private static MethodType invokeMethodType()
  {
    Class[] parameters;
    (parameters = new Class[5])[0] = Method.class;
    parameters[1] = Object.class;
    parameters[2] = Object[].class;
    parameters[3] = Long.TYPE;
    parameters[4] = Long.TYPE;
    return MethodType.methodType(Object.class, parameters);
  }

  /**
   * Cell 11: looks up the first component's method on the class from cells 12 to 14, using the
   * literal name and a single String parameter type.
   */
  private static Method getMethod10(Class owner, String name, Class[] parameterTypes, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(11)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(11, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.getMethodType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(11, null, error);
      }
    }
    try
    {
      return (Method) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, parameterTypes, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (Class, String, Class[], long, long) returning Method: owner, name and parameter types.
   */
  private static MethodType getMethodType()
  {
    Class[] parameters;
    (parameters = new Class[5])[0] = Class.class;
    parameters[1] = String.class;
    parameters[2] = Class[].class;
    parameters[3] = Long.TYPE;
    parameters[4] = Long.TYPE;
    return MethodType.methodType(Method.class, parameters);
  }

  /**
   * Cell 12: Class[] source for the first component's owner; only element 0 is used.
   */
  private static Class[] getTypeArray11(Class owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(12)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(12, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.typeArrayType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(12, null, error);
      }
    }
    try
    {
      return (Class[]) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 13: its Object result is cast to Class in sendFrame and handed to cell 12.
   */
  private static Object readValue12(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(13)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(13, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(13, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 14: returns the Class for the decoded name that starts the first-component chain.
   */
  private static Class loadClassByName13(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(14)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(14, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(14, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 15: turns the builder assembled by cells 16 and 17 into the single String argument for
   * cell 10.
   */
  private static String buildString14(StringBuilder builder, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(15)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(15, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.buildStringType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(15, null, error);
      }
    }
    try
    {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (StringBuilder, long, long) returning String: the last step of each text or name assembly.
   */
  private static MethodType buildStringType()
  {
    Class[] parameters;
    (parameters = new Class[3])[0] = StringBuilder.class;
    parameters[1] = Long.TYPE;
    parameters[2] = Long.TYPE;
    return MethodType.methodType(String.class, parameters);
  }

  /**
   * Cell 16: the outer append, which adds the decoded suffix after firstPart.
   */
  private static StringBuilder appendText15(StringBuilder builder, String text, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(16)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(16, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(16, null, error);
      }
    }
    try
    {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (StringBuilder, String, long, long) returning StringBuilder, so appends chain by nesting, with
   * the innermost call adding its text first.
   */
  private static MethodType appendType()
  {
    Class[] parameters;
    (parameters = new Class[4])[0] = StringBuilder.class;
    parameters[1] = String.class;
    parameters[2] = Long.TYPE;
    parameters[3] = Long.TYPE;
    return MethodType.methodType(StringBuilder.class, parameters);
  }

  /**
   * Cell 17: the inner append, which adds firstPart to a builder already holding the decoded
   * prefix. It runs before cell 16 because it sits inside cell 16's argument list.
   */
  private static StringBuilder appendText16(StringBuilder builder, String text, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(17)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(17, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(17, null, error);
      }
    }
    try
    {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 18: dispatches the first packet with the sendKey pieces in dispatchType order. Cells 19
   * to 32 have built the packet before this call runs.
   */
  private static void dispatchInvoke17(char keyHigh, Player player, short keyMid, Object packet, int keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(18)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(18, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.dispatchType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(18, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(keyHigh, player, keyMid, packet, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (char, Player, short, Object, int, long, long) returning void. The sendKey pieces sit around
   * player and packet in the same positions as invokeOnPlayer's parameters, followed by siteKey
   * and seed.
   */
  private static MethodType dispatchType()
  {
    Class[] parameters;
    (parameters = new Class[7])[0] = Character.TYPE;
    parameters[1] = Player.class;
    parameters[2] = Short.TYPE;
    parameters[3] = Object.class;
    parameters[4] = Integer.TYPE;
    parameters[5] = Long.TYPE;
    parameters[6] = Long.TYPE;
    return MethodType.methodType(Void.TYPE, parameters);
  }

  /**
   * Cell 19: calls the five-parameter constructor from cell 20 with the action, the component and
   * three boxed timings.
   */
  private static Object newInstance18(Constructor constructor, Object[] arguments, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(19)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(19, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.newInstanceType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(19, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(constructor, arguments, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (Constructor, Object[], long, long) returning Object: a constructor and its argument array.
   */
  private static MethodType newInstanceType()
  {
    Class[] parameters;
    (parameters = new Class[4])[0] = Constructor.class;
    parameters[1] = Object[].class;
    parameters[2] = Long.TYPE;
    parameters[3] = Long.TYPE;
    return MethodType.methodType(Object.class, parameters);
  }

  /**
   * Cell 20: finds the constructor whose five parameter types sendFrame supplies, on the class
   * from cells 21 and 22.
   */
  private static Constructor getConstructor19(Class owner, Class[] parameterTypes, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(20)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(20, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.getConstructorType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(20, null, error);
      }
    }
    try
    {
      return (Constructor) ((CallSite) linked.get()).getTarget().invokeExact(owner, parameterTypes, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (Class, Class[], long, long) returning Constructor: an owner and its parameter types.
   */
  private static MethodType getConstructorType()
  {
    Class[] parameters;
    (parameters = new Class[4])[0] = Class.class;
    parameters[1] = Class[].class;
    parameters[2] = Long.TYPE;
    parameters[3] = Long.TYPE;
    return MethodType.methodType(Constructor.class, parameters);
  }

  /**
   * Cell 21: the value from cell 22, cast to Class to serve as the constructor's owner.
   */
  private static Object readValue20(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(21)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(21, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(21, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 22: returns the packet class for the first packet's constructor lookup.
   */
  private static Class loadClassByName21(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(22)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(22, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(22, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 23: a Class[] whose element 0 becomes the constructor's first parameter type.
   */
  private static Class[] getTypeArray22(Class owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(23)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(23, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.typeArrayType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(23, null, error);
      }
    }
    try
    {
      return (Class[]) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 24: cast to Class in sendFrame and passed to cell 23.
   */
  private static Object readValue23(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(24)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(24, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(24, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 25: same decoded name arguments as cell 22, but a separate cell, so it is linked and
   * cached independently. The decoded string itself is a cache hit in decodedStrings.
   */
  private static Class loadClassByName24(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(25)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(25, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(25, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 26: supplies the constructor's second parameter type directly, without a Class[] step.
   */
  private static Class loadClassByName25(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(26)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(26, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(26, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 27: the third parameter type of the first packet's constructor, produced from the keys
   * alone.
   */
  private static Class classId26(long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(27)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(27, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.classIdType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(27, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (long, long) returning Class: these cells supply a Class from the keys alone. They fill the
   * last three parameter types of the five-parameter constructors.
   */
  private static MethodType classIdType()
  {
    Class[] parameters;
    (parameters = new Class[2])[0] = Long.TYPE;
    parameters[1] = Long.TYPE;
    return MethodType.methodType(Class.class, parameters);
  }

  /**
   * Cell 28: the fourth parameter type. It shares classIdType and the constant with cells 27 and
   * 29 but is linked separately.
   */
  private static Class classId27(long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(28)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(28, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.classIdType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(28, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 29: the fifth parameter type, lining up with fadeOut at index 4 of the argument array.
   */
  private static Class classId28(long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(29)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(29, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.classIdType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(29, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 30: boxes fadeIn for index 2 of the first packet's constructor arguments.
   */
  private static Integer boxInt29(int value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(30)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(30, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.boxIntType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(30, null, error);
      }
    }
    try
    {
      return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (int, long, long) returning Integer, turning a timing value into the boxed element an Object[]
   * argument array needs.
   */
  private static MethodType boxIntType()
  {
    Class[] parameters;
    (parameters = new Class[3])[0] = Integer.TYPE;
    parameters[1] = Long.TYPE;
    parameters[2] = Long.TYPE;
    return MethodType.methodType(Integer.class, parameters);
  }

  /**
   * Cell 31: boxes stay for index 3 of the same argument array.
   */
  private static Integer boxInt30(int value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(31)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(31, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.boxIntType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(31, null, error);
      }
    }
    try
    {
      return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 32: boxes fadeOut for index 4, the last constructor argument.
   */
  private static Integer boxInt31(int value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(32)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(32, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.boxIntType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(32, null, error);
      }
    }
    try
    {
      return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 33: reads the second action, again with a null target.
   */
  private static Object getFieldValue32(Field field, Object target, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(33)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(33, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.fieldValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(33, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(field, target, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 34: finds the second action's field on the owner produced by cells 35 to 37.
   */
  private static Field findField33(Class owner, String name, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(34)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(34, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.findFieldType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(34, null, error);
      }
    }
    try
    {
      return (Field) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 35: Class[] for the second action; element 0 owns the field.
   */
  private static Class[] getTypeArray34(Class owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(35)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(35, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.typeArrayType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(35, null, error);
      }
    }
    try
    {
      return (Class[]) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 36: result cast to Class before cell 35.
   */
  private static Object readValue35(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(36)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(36, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(36, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 37: starts the second-action chain from the packet class name that the constructor
   * lookups also use.
   */
  private static Class loadClassByName36(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(37)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(37, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(37, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 38: calls the method from cell 39 with a null target, producing secondComponent.
   */
  private static Object invokeMethod37(Method method, Object target, Object[] arguments, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(38)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(38, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.invokeMethodType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(38, null, error);
      }
    }
    try
    {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, target, arguments, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 39: method lookup for the second component, with one String parameter type.
   */
  private static Method getMethod38(Class owner, String name, Class[] parameterTypes, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(39)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(39, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.getMethodType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(39, null, error);
      }
    }
    try
    {
      return (Method) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, parameterTypes, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 40: Class[] source for the second component's owner.
   */
  private static Class[] getTypeArray39(Class owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(40)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(40, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.typeArrayType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(40, null, error);
      }
    }
    try
    {
      return (Class[]) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 41: cast to Class in sendFrame for cell 40.
   */
  private static Object readValue40(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(41)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(41, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(41, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 42: starts from the same decoded name that supplies the constructors' second parameter
   * type.
   */
  private static Class loadClassByName41(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(42)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(42, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(42, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 43: finishes the second component's text.
   */
  private static String buildString42(StringBuilder builder, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(43)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(43, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.buildStringType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(43, null, error);
      }
    }
    try
    {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 44: appends the second component's suffix.
   */
  private static StringBuilder appendText43(StringBuilder builder, String text, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(44)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(44, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(44, null, error);
      }
    }
    try
    {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 45: appends firstPart after the second component's prefix.
   */
  private static StringBuilder appendText44(StringBuilder builder, String text, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(45)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(45, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(45, null, error);
      }
    }
    try
    {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 46: calls the two-parameter constructor with secondAction and secondComponent.
   */
  private static Object newInstance45(Constructor constructor, Object[] arguments, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(46)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(46, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.newInstanceType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(46, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(constructor, arguments, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 47: finds the two-parameter constructor on the packet class.
   */
  private static Constructor getConstructor46(Class owner, Class[] parameterTypes, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(47)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(47, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.getConstructorType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(47, null, error);
      }
    }
    try
    {
      return (Constructor) ((CallSite) linked.get()).getTarget().invokeExact(owner, parameterTypes, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 48: owner for the two-parameter constructor lookup, cast to Class in sendFrame.
   */
  private static Object readValue47(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(48)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(48, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(48, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 49: packet class name for the second packet's owner.
   */
  private static Class loadClassByName48(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(49)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(49, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(49, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 50: element 0 of this array is the first parameter type of the two-parameter constructor.
   */
  private static Class[] getTypeArray49(Class owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(50)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(50, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.typeArrayType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(50, null, error);
      }
    }
    try
    {
      return (Class[]) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 51: cast to Class before cell 50.
   */
  private static Object readValue50(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(51)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(51, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(51, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 52: start of the chain that yields the first parameter type.
   */
  private static Class loadClassByName51(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(52)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(52, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(52, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 53: second parameter type of the two-parameter constructor.
   */
  private static Class loadClassByName52(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(53)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(53, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(53, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 54: dispatches the second packet, which happens before the early return in sendFrame.
   */
  private static void dispatchInvoke53(char keyHigh, Player player, short keyMid, Object packet, int keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(54)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(54, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.dispatchType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(54, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(keyHigh, player, keyMid, packet, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 55: reads the third action; only reached past the early return.
   */
  private static Object getFieldValue54(Field field, Object target, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(55)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(55, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.fieldValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(55, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(field, target, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 56: finds the third action's field by its own decoded name.
   */
  private static Field findField55(Class owner, String name, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(56)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(56, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.findFieldType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(56, null, error);
      }
    }
    try
    {
      return (Field) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 57: Class[] for the third action's owner; element 0 is used.
   */
  private static Class[] getTypeArray56(Class owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(57)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(57, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.typeArrayType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(57, null, error);
      }
    }
    try
    {
      return (Class[]) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 58: cast to Class before cell 57.
   */
  private static Object readValue57(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(58)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(58, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(58, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 59: packet class name at the start of the third-action chain.
   */
  private static Class loadClassByName58(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(59)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(59, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(59, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 60: produces thirdComponent from text built around secondPart.
   */
  private static Object invokeMethod59(Method method, Object target, Object[] arguments, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(60)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(60, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.invokeMethodType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(60, null, error);
      }
    }
    try
    {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, target, arguments, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 61: method lookup for the third component, with one String parameter type.
   */
  private static Method getMethod60(Class owner, String name, Class[] parameterTypes, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(61)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(61, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.getMethodType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(61, null, error);
      }
    }
    try
    {
      return (Method) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, parameterTypes, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 62: Class[] source for the third component's owner.
   */
  private static Class[] getTypeArray61(Class owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(62)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(62, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.typeArrayType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(62, null, error);
      }
    }
    try
    {
      return (Class[]) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 63: cast to Class before cell 62.
   */
  private static Object readValue62(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(63)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(63, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(63, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 64: starts the third-component chain from the name also used as a constructor parameter
   * type.
   */
  private static Class loadClassByName63(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(64)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(64, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(64, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 65: finishes the third component's text.
   */
  private static String buildString64(StringBuilder builder, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(65)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(65, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.buildStringType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(65, null, error);
      }
    }
    try
    {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 66: appends the suffix after secondPart.
   */
  private static StringBuilder appendText65(StringBuilder builder, String text, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(66)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(66, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(66, null, error);
      }
    }
    try
    {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 67: appends secondPart to the prefix builder.
   */
  private static StringBuilder appendText66(StringBuilder builder, String text, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(67)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(67, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(67, null, error);
      }
    }
    try
    {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 68: dispatches the third packet.
   */
  private static void dispatchInvoke67(char keyHigh, Player player, short keyMid, Object packet, int keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(68)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(68, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.dispatchType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(68, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(keyHigh, player, keyMid, packet, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 69: calls the third packet's five-parameter constructor.
   */
  private static Object newInstance68(Constructor constructor, Object[] arguments, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(69)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(69, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.newInstanceType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(69, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(constructor, arguments, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 70: finds the constructor for the third packet.
   */
  private static Constructor getConstructor69(Class owner, Class[] parameterTypes, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(70)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(70, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.getConstructorType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(70, null, error);
      }
    }
    try
    {
      return (Constructor) ((CallSite) linked.get()).getTarget().invokeExact(owner, parameterTypes, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 71: owner cast for the third packet's constructor lookup.
   */
  private static Object readValue70(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(71)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(71, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(71, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 72: packet class name for that owner.
   */
  private static Class loadClassByName71(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(72)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(72, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(72, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 73: element 0 gives the third packet's first parameter type.
   */
  private static Class[] getTypeArray72(Class owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(73)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(73, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.typeArrayType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(73, null, error);
      }
    }
    try
    {
      return (Class[]) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 74: cast to Class before cell 73.
   */
  private static Object readValue73(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(74)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(74, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(74, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 75: start of the chain for that first parameter type.
   */
  private static Class loadClassByName74(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(75)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(75, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(75, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 76: second parameter type of the third packet's constructor.
   */
  private static Class loadClassByName75(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(76)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(76, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(76, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 77: third parameter type, from the keys alone.
   */
  private static Class classId76(long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(77)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(77, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.classIdType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(77, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 78: fourth parameter type.
   */
  private static Class classId77(long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(78)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(78, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.classIdType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(78, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 79: fifth parameter type.
   */
  private static Class classId78(long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(79)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(79, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.classIdType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(79, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 80: boxes fadeIn for the third packet.
   */
  private static Integer boxInt79(int value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(80)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(80, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.boxIntType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(80, null, error);
      }
    }
    try
    {
      return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 81: boxes stay for the third packet.
   */
  private static Integer boxInt80(int value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(81)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(81, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.boxIntType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(81, null, error);
      }
    }
    try
    {
      return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 82: boxes fadeOut for the third packet.
   */
  private static Integer boxInt81(int value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(82)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(82, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.boxIntType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(82, null, error);
      }
    }
    try
    {
      return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 83: reads the fourth action with a null target.
   */
  private static Object getFieldValue82(Field field, Object target, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(83)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(83, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.fieldValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(83, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(field, target, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 84: finds the fourth action's field by its own decoded name.
   */
  private static Field findField83(Class owner, String name, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(84)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(84, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.findFieldType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(84, null, error);
      }
    }
    try
    {
      return (Field) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 85: Class[] for the fourth action's owner.
   */
  private static Class[] getTypeArray84(Class owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(85)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(85, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.typeArrayType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(85, null, error);
      }
    }
    try
    {
      return (Class[]) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 86: cast to Class before cell 85.
   */
  private static Object readValue85(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(86)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(86, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(86, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 87: packet class name at the start of the fourth-action chain.
   */
  private static Class loadClassByName86(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(87)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(87, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(87, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 88: produces fourthComponent, again from secondPart.
   */
  private static Object invokeMethod87(Method method, Object target, Object[] arguments, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(88)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(88, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.invokeMethodType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(88, null, error);
      }
    }
    try
    {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, target, arguments, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 89: method lookup for the fourth component.
   */
  private static Method getMethod88(Class owner, String name, Class[] parameterTypes, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(89)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(89, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.getMethodType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(89, null, error);
      }
    }
    try
    {
      return (Method) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, parameterTypes, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 90: Class[] source for the fourth component's owner.
   */
  private static Class[] getTypeArray89(Class owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(90)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(90, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.typeArrayType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(90, null, error);
      }
    }
    try
    {
      return (Class[]) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 91: cast to Class before cell 90.
   */
  private static Object readValue90(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(91)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(91, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(91, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 92: start of the fourth-component chain.
   */
  private static Class loadClassByName91(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(92)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(92, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(92, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 93: finishes the fourth component's text.
   */
  private static String buildString92(StringBuilder builder, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(93)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(93, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.buildStringType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(93, null, error);
      }
    }
    try
    {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 94: appends the suffix.
   */
  private static StringBuilder appendText93(StringBuilder builder, String text, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(94)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(94, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(94, null, error);
      }
    }
    try
    {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 95: appends secondPart.
   */
  private static StringBuilder appendText94(StringBuilder builder, String text, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(95)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(95, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(95, null, error);
      }
    }
    try
    {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 96: dispatches the fourth and final packet.
   */
  private static void dispatchInvoke95(char keyHigh, Player player, short keyMid, Object packet, int keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(96)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(96, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.dispatchType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(96, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(keyHigh, player, keyMid, packet, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 97: calls the fourth packet's constructor.
   */
  private static Object newInstance96(Constructor constructor, Object[] arguments, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(97)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(97, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.newInstanceType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(97, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(constructor, arguments, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 98: finds the constructor for the fourth packet.
   */
  private static Constructor getConstructor97(Class owner, Class[] parameterTypes, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(98)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(98, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.getConstructorType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(98, null, error);
      }
    }
    try
    {
      return (Constructor) ((CallSite) linked.get()).getTarget().invokeExact(owner, parameterTypes, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 99: owner cast for that lookup.
   */
  private static Object readValue98(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(99)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(99, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(99, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 100: packet class name for that owner.
   */
  private static Class loadClassByName99(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(100)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(100, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(100, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 101: element 0 gives the first parameter type.
   */
  private static Class[] getTypeArray100(Class owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(101)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(101, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.typeArrayType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(101, null, error);
      }
    }
    try
    {
      return (Class[]) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 102: cast to Class before cell 101.
   */
  private static Object readValue101(Object value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(102)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(102, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.readValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(102, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 103: start of the chain for the first parameter type.
   */
  private static Class loadClassByName102(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(103)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(103, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(103, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 104: second parameter type of the fourth packet's constructor.
   */
  private static Class loadClassByName103(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(104)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(104, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(104, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 105: third parameter type, from the keys alone.
   */
  private static Class classId104(long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(105)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(105, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.classIdType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(105, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 106: fourth parameter type.
   */
  private static Class classId105(long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(106)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(106, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.classIdType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(106, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 107: fifth parameter type.
   */
  private static Class classId106(long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(107)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(107, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.classIdType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(107, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 108: boxes fadeIn for the fourth packet.
   */
  private static Integer boxInt107(int value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(108)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(108, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.boxIntType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(108, null, error);
      }
    }
    try
    {
      return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 109: boxes stay for the fourth packet.
   */
  private static Integer boxInt108(int value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(109)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(109, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.boxIntType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(109, null, error);
      }
    }
    try
    {
      return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 110: boxes fadeOut for the fourth packet.
   */
  private static Integer boxInt109(int value, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(110)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(110, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.boxIntType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(110, null, error);
      }
    }
    try
    {
      return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 111: receives any Exception caught in sendFrame, together with that method's seed.
   */
  private static void reportFailure110(Exception exception, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(111)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(111, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.reportType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(111, null, error);
      }
    }
    // If the report itself fails, pass() rethrows that failure. In sendFrame this runs inside the
    // catch block, so the failure leaves sendFrame.
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(exception, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (Exception, long, long) returning void, shared by the three failure reporters in cells 111,
   * 119 and 129.
   */
  private static MethodType reportType()
  {
    Class[] parameters;
    (parameters = new Class[3])[0] = Exception.class;
    parameters[1] = Long.TYPE;
    parameters[2] = Long.TYPE;
    return MethodType.methodType(Void.TYPE, parameters);
  }

  /**
   * Cell 112: invokes the no-argument method on the player that yields handle in invokeOnPlayer.
   */
  private static Object invokeMethod111(Method method, Object target, Object[] arguments, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(112)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(112, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.invokeMethodType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(112, null, error);
      }
    }
    try
    {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, target, arguments, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 113: finds that method by decoded name on the player's class, with an empty
   * parameter-type array.
   */
  private static Method getMethod112(Class owner, String name, Class[] parameterTypes, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(113)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(113, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.getMethodType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(113, null, error);
      }
    }
    try
    {
      return (Method) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, parameterTypes, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 114: reads connection from handle. Unlike the field reads in sendFrame, the target here
   * is an object rather than null.
   */
  private static Object getFieldValue113(Field field, Object target, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(114)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(114, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.fieldValueType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(114, null, error);
      }
    }
    try
    {
      return ((CallSite) linked.get()).getTarget().invokeExact(field, target, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 115: finds the connection field by decoded name on handle's class.
   */
  private static Field findField114(Class owner, String name, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(115)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(115, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.findFieldType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(115, null, error);
      }
    }
    try
    {
      return (Field) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 116: invokes the one-parameter method on connection with the packet; its result is
   * ignored.
   */
  private static Object invokeMethod115(Method method, Object target, Object[] arguments, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(116)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(116, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.invokeMethodType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(116, null, error);
      }
    }
    try
    {
      return (Object) ((CallSite) linked.get()).getTarget().invokeExact(method, target, arguments, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 117: finds that method on connection's class, with the parameter type from cell 118.
   */
  private static Method getMethod116(Class owner, String name, Class[] parameterTypes, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(117)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(117, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.getMethodType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(117, null, error);
      }
    }
    try
    {
      return (Method) ((CallSite) linked.get()).getTarget().invokeExact(owner, name, parameterTypes, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 118: returns the parameter type for the method that receives the packet, keyed by
   * invokeOnPlayer's classKey pieces.
   */
  private static Class loadClassByName117(String name, int keyInt, char keyHigh, char keyLow, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(118)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(118, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(118, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, keyInt, keyHigh, keyLow, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 119: reports an Exception caught in invokeOnPlayer.
   */
  private static void reportFailure118(Exception exception, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(119)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(119, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.reportType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(119, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(exception, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 120: supplies the Bukkit Server that findServerClass reads its package name from.
   */
  private static Server getServer119(long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(120)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(120, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.serverType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(120, null, error);
      }
    }
    try
    {
      return (Server) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (long, long) returning Server.
   */
  private static MethodType serverType()
  {
    Class[] parameters;
    (parameters = new Class[2])[0] = Long.TYPE;
    parameters[1] = Long.TYPE;
    return MethodType.methodType(Server.class, parameters);
  }

  /**
   * Cell 121: splits the server package name; findServerClass keeps element [3].
   */
  private static String[] splitNames120(String text, String separator, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(121)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(121, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.splitType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(121, null, error);
      }
    }
    try
    {
      return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(text, separator, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 122: turns the Package from cell 123 into its name.
   */
  private static String getPackageName121(Package owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(122)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(122, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.packageNameType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(122, null, error);
      }
    }
    try
    {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (Package, long, long) returning String.
   */
  private static MethodType packageNameType()
  {
    Class[] parameters;
    (parameters = new Class[3])[0] = Package.class;
    parameters[1] = Long.TYPE;
    parameters[2] = Long.TYPE;
    return MethodType.methodType(String.class, parameters);
  }

  /**
   * Cell 123: returns the Package of the server's class.
   */
  private static Package getPackage122(Class owner, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(123)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(123, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.getPackageType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(123, null, error);
      }
    }
    try
    {
      return (Package) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (Class, long, long) returning Package.
   */
  private static MethodType getPackageType()
  {
    Class[] parameters;
    (parameters = new Class[3])[0] = Class.class;
    parameters[1] = Long.TYPE;
    parameters[2] = Long.TYPE;
    return MethodType.methodType(Package.class, parameters);
  }

  /**
   * Cell 124: turns the assembled full name into a Class. Unlike the other class-returning cells,
   * it takes no classKey pieces.
   */
  private static Class loadClassByName123(String name, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(124)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(124, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.loadClassNameType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(124, null, error);
      }
    }
    try
    {
      return (Class) ((CallSite) linked.get()).getTarget().invokeExact(name, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * (String, long, long) returning Class: only the name and the two keys.
   */
  private static MethodType loadClassNameType()
  {
    Class[] parameters;
    (parameters = new Class[3])[0] = String.class;
    parameters[1] = Long.TYPE;
    parameters[2] = Long.TYPE;
    return MethodType.methodType(Class.class, parameters);
  }

  /**
   * Cell 125: finishes the full class name in findServerClass.
   */
  private static String buildString124(StringBuilder builder, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(125)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(125, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.buildStringType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(125, null, error);
      }
    }
    try
    {
      return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 126: the outermost append, which adds the name argument last.
   */
  private static StringBuilder appendText125(StringBuilder builder, String text, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(126)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(126, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(126, null, error);
      }
    }
    try
    {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 127: the middle append, which adds a literal between version and name.
   */
  private static StringBuilder appendText126(StringBuilder builder, String text, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(127)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(127, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(127, null, error);
      }
    }
    try
    {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 128: the innermost append, which adds version right after the decoded prefix.
   */
  private static StringBuilder appendText127(StringBuilder builder, String text, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(128)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(128, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.appendType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(128, null, error);
      }
    }
    try
    {
      return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * Cell 129: reports a failed lookup in findServerClass, just before that method returns null.
   */
  private static void reportFailure128(Exception exception, long siteKey, long seed)
  {
    ReflectionBridge.CallSiteCache linked;
    if ((linked = (ReflectionBridge.CallSiteCache) ReflectionBridge.CallSiteCache.cells.get(129)) == null)
    {
      try
      {
        linked = ReflectionBridge.CallSiteCache.keep(129, ReflectionBridge.CallSiteCache.site(ReflectionBridge.bootstrapHandle(), MethodHandles.lookup(), emptyString, ReflectionBridge.reportType()), null);
      }
      catch (LinkageError error)
      {
        linked = ReflectionBridge.CallSiteCache.keep(129, null, error);
      }
    }
    try
    {
      ((CallSite) linked.get()).getTarget().invokeExact(exception, siteKey, seed);
    }
    catch (Throwable thrown)
    {
      throw ReflectionBridge.CallSiteCache.pass(thrown);
    }
  }

  /**
   * One cell entry: either a linked value or the LinkageError that linking produced, never
   * replaced once set. Wrappers read their cell by a fixed index, link on a miss, and store the
   * entry through keep().
   */
  private static final class CallSiteCache
  {
    /**
     * 130 cells, indexed 0 to 129. Each wrapper and bootstrapHandle owns exactly one index, so two
     * call sites never share a linked target even when their types match.
     */
    static final AtomicReferenceArray<ReflectionBridge.CallSiteCache> cells = new AtomicReferenceArray<>(130);
    /**
     * The CallSite, or for cell 1 the bootstrap MethodHandle; null when error is set.
     */
    final Object value;
    /**
     * A non-null value marks a failed link that get() rethrows on every call.
     */
    final LinkageError error;

    CallSiteCache(Object value, LinkageError error)
    {
      this.value = value;
      this.error = error;
    }

    /**
     * Stores the entry only if the cell is still empty, then returns whatever the cell holds. If
     * two threads link the same cell at once, both receive the winner's entry, so a cell only ever
     * uses one call site.
     */
    static ReflectionBridge.CallSiteCache keep(int cell, Object value, LinkageError error)
    {
      cells.compareAndSet(cell, null, new ReflectionBridge.CallSiteCache(value, error));
      return cells.get(cell);
    }

    /**
     * Returns the value, or throws the stored LinkageError; the same error object is thrown each
     * time.
     */
    Object get()
    {
      if (this.error != null)
      {
        throw this.error;
      }
      else
      {
        return this.value;
      }
    }

    /**
     * Invokes the bootstrap with (lookup, name, type) and checks the result before it is cached.
     * Non-Error failures, including the two checks below, become BootstrapMethodError, which is a
     * LinkageError, so the wrappers' catch records them in the cell.
     */
    static Object site(MethodHandle bootstrap, Object... arguments)
    {
      try
      {
        // invokeWithArguments adapts the Object array to the bootstrap's parameter types.
        Object made = bootstrap.invokeWithArguments(arguments);
        // A bootstrap that returns something other than a CallSite is rejected here, before any
        // later cast.
        if (!(made instanceof CallSite))
        {
          throw new ClassCastException();
        }
        // The target type must equal the requested MethodType exactly, because every wrapper calls
        // invokeExact with that type. Checking here turns a mismatch into a single link-time
        // failure instead of a failure on every call.
        if (!((CallSite) made).getTarget().type().equals(arguments[2]))
        {
          throw new WrongMethodTypeException();
        }
        else
        {
          return made;
        }
      }
      catch (Error error)
      {
        // Errors, LinkageError included, pass through unwrapped, so an existing
        // BootstrapMethodError is not wrapped a second time.
        throw error;
      }
      catch (Throwable thrown)
      {
        // Any other Throwable is wrapped so callers see a LinkageError subtype.
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Variant for a bootstrap that yields a value instead of a CallSite. It requires at least two
     * parameters with a Lookup first, invokes the bootstrap, and converts the result to the Class
     * held in arguments[2].
     */
    static Object constant(MethodHandle bootstrap, Object... arguments)
    {
      try
      {
        // Rejects a handle that cannot be a bootstrap before invoking it.
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
        {
          throw new BootstrapMethodError();
        }
        // invoke on an identity handle for arguments[2]'s type converts the bootstrap's result to
        // that type. A value that does not fit throws ClassCastException, which the catch below
        // wraps.
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      }
      catch (Error error)
      {
        throw error;
      }
      catch (Throwable thrown)
      {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Converts a reflective lookup failure into a LinkageError that can be stored in a cell.
     * bootstrapHandle needs this because findStatic throws checked exceptions.
     */
    static LinkageError failure(ReflectiveOperationException thrown)
    {
      LinkageError error;
      // A LinkageError cause is reused as it is, keeping its own cause chain.
      if (thrown.getCause() instanceof LinkageError)
      {
        error = (LinkageError) thrown.getCause();
      }
      else
      {
        // Default for subtypes not matched below, such as ClassNotFoundException. The three
        // subtypes checked next are unrelated to each other, so at most one of them replaces this
        // default.
        error = new IncompatibleClassChangeError(thrown.getMessage());
        if (thrown instanceof IllegalAccessException)
        {
          error = new IllegalAccessError(thrown.getMessage());
        }

        if (thrown instanceof NoSuchMethodException)
        {
          error = new NoSuchMethodError(thrown.getMessage());
        }

        if (thrown instanceof NoSuchFieldException)
        {
          error = new NoSuchFieldError(thrown.getMessage());
        }

        // The new error's cause is the original exception's cause if it has one, otherwise the
        // exception itself. Example: a NoSuchMethodException with no cause yields a
        // NoSuchMethodError whose cause is that exception.
        error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      }

      return error;
    }

    /**
     * Same technique as sneakyThrow: an erased generic cast rethrows the Throwable unchecked, and
     * the declared return type only lets callers write throw pass(x).
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T
    {
      throw (T) thrown;
    }

  }
}
