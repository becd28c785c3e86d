/*
 * A fluent builder gathers a title (fixed text or a Function), an InventoryType, two ints, a
 * boolean, values of types w, t and r, and q entries kept in a list, then turns them into a t.
 * Each setter returns this, so calls chain in any order, and the build method a(short, long) reads
 * everything back and copies it into a new t. All state is read and written through private static
 * helpers, each of which links a CallSite once, keeps it in its own cell of Linkage.cells and
 * calls its target exactly. Callers pass a 64-bit key split into parts, which every method
 * rebuilds with shifts before handing it on. Error texts come from decrypt, which decodes stored
 * strings on first use and caches them.
 */
package ru.alvonor.welnoren;

import com.google.common.base.Function;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;

import welnoren.IndyStringDecoder;

public final class u {

    // These fields are only read and written through the linked call sites below
    private String a;
    private Function b;
    private InventoryType c;
    private int d;
    private int e;
    private boolean f;
    private r g;
    private w h;
    private t i;
    private List j;

    /**
     * Filled once by the static initializer and indexed by the slot that decrypt works out;
     * decrypt reads an entry only the first time its slot is asked for.
     */
    private static final String[] encryptedStrings;
    /**
     * Cache running parallel to encryptedStrings, three entries long, each null until decrypt
     * first decodes that slot.
     */
    private static final String[] decryptedStrings;

    static {
        // The decoder fills at most three entries, so packed may hold no more than three chunks,
        // or the write below runs past the array.
        String[] decoded = new String[3];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        // The first chunk's length comes from this initial value; every later chunk's length is
        // read from the char that sits just before that chunk in packed.
        char chunkLength = '7';
        // offset starts one below zero because the loop adds one before each substring, which
        // steps over the length char ahead of every chunk after the first; a first chunk of length
        // 3 spans 0..2, the length char sits at 3 and the next chunk starts at 4.
        int offset = -1;
        while (true) {
            offset++;
            // Each chunk must hold at least one char, because the do-while runs its body once
            // before it tests the index against chars.length.
            char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                // The mask repeats every seven chars and restarts at index 0 in each chunk, so a
                // char's mask depends only on its place within its own chunk.
                int slot = index % 7;
                chars[index] = (char) (chars[index] ^ (slot != 0
                        ? slot != 1
                        ? slot != 2
                        ? slot != 3 ? slot != 4 ? slot != 5 ? 122 : 121 : 114
                        : 70 : 12 : 124 : 49));
                index++;
            } while (index < chars.length);
            // Interning lets decoded texts share one instance with equal literals elsewhere in the
            // program.
            decoded[count++] = new String(chars).intern();
            // After the skip, offset points at the char that gives the next chunk's length, or at
            // or past the end of packed once the last chunk is done.
            offset += chunkLength;
            if (offset >= packedLength) {
                break;
            }
            chunkLength = packed.charAt(offset);
        }
        // Both arrays are assigned only after the whole loop ends, so decrypt never sees a
        // half-filled table.
        encryptedStrings = decoded;
        decryptedStrings = new String[3];
    }

    /**
     * Seeds a new builder through six setter sites in a fixed order: a decoded String, an
     * InventoryType got from a site that takes only keys, the ints 6 and 9, true, and an empty
     * ArrayList. All six calls use the same rebuilt key.
     */
    private u(char keyHigh, long keyLow) {
        // The char fills the top 16 bits and the low 48 bits of keyLow fill the rest, so keyHigh 1
        // with keyLow 0xFFFF000000000005 gives 0x0001000000000005.
        long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
        // The decoded text depends on the int formed from the low 32 bits of key, so the same
        // constants give different slots for different keys.
        dispatch0(this, decrypt(866503770 + (char) -15452, -866634840 - -(char) -3476, (int) key), -6559287929750936031L,
                key);
        // The InventoryType is made by its own site from keys alone and then passed at once to the
        // setter site, with no field access here.
        dispatch1(this, dispatch2(-6572463860249794507L, key), -6612830839882664157L, key);
        dispatch3(this, 6, -6584500532794047119L, key);
        dispatch4(this, 9, -6624783026666769973L, key);
        dispatch5(this, true, -6579401336275231062L, key);
        // A fresh ArrayList gives each builder its own list, to which the q-entry setter later
        // adds.
        dispatch6(this, new ArrayList<>(), -6626937211782201674L, key);
    }

    /**
     * Keys are rebuilt as keyHigh shifted left by 8 with the unsigned byte keyLow below it; (byte)
     * -1 turns into 0xFF in the low byte rather than spreading sign bits upward.
     */
    public u a(long keyHigh, String title, byte keyLow) {
        dispatch7(this, title, 6941641891742278284L, keyHigh << 8 | (long) keyLow << 56 >>> 56);
        return this;
    }

    /**
     * Stores a caller-supplied title Function; keyHigh fills the top 32 bits and keyLow the bottom
     * 32 bits as unsigned, so keyLow -1 gives 0xFFFFFFFF in the low half.
     */
    public u a(Function titleMapper, int keyHigh, int keyLow) {
        dispatch8(this, titleMapper, 4303988052003841214L, (long) keyHigh << 32 | (long) keyLow << 32 >>> 32);
        return this;
    }

    /**
     * Wraps a fixed title in a Function before storing it through the same kind of Function setter
     * site. The key takes keyHigh in bits 48..63, the low 32 bits of keyMiddle in bits 16..47,
     * where its top bits overlap those of keyHigh, and the low 16 bits of keyLow in bits 0..15.
     */
    public u b(String title, char keyHigh, int keyMiddle, short keyLow) {
        dispatch9(this, value -> {
            // Only players are accepted, the title itself is fixed
            Player player = (Player) value;
            return title;
        }, 2529608960001244190L, (long) keyHigh << 48 | (long) keyMiddle << 32 >>> 16 | (long) keyLow << 48 >>> 48);
        return this;
    }

    /**
     * Stores the InventoryType given by the caller; the key has keyHigh in the top 32 bits and
     * keyLow, read as unsigned, in the bottom 32.
     */
    public u a(long keyHigh, InventoryType type, int keyLow) {
        dispatch10(this, type, 4897617692106182894L, keyHigh << 32 | (long) keyLow << 32 >>> 32);
        return this;
    }

    /**
     * Sets two ints with one call; keyHigh fills bits 56..63 and the low 56 bits of keyLow fill
     * the rest.
     */
    public u a(int rows, byte keyHigh, long keyLow, int columns) {
        long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
        // rows is stored before columns and both use the same key, so the two sites differ only by
        // their site constant.
        dispatch11(this, rows, 8915454382701419092L, key);
        dispatch12(this, columns, 8878041614511222510L, key);
        return this;
    }

    /**
     * Stores the boolean given by the caller; the key has keyHigh in the top 32 bits and keyLow as
     * unsigned in the bottom 32.
     */
    public u a(boolean closeable, long keyHigh, int keyLow) {
        dispatch13(this, closeable, -1779742743003538090L, keyHigh << 32 | (long) keyLow << 32 >>> 32);
        return this;
    }

    /**
     * Stores the w value given by the caller; keyHigh fills the top 8 bits and the low 56 bits of
     * keyLow the rest.
     */
    public u a(byte keyHigh, long keyLow, w layout) {
        dispatch14(this, layout, 6594948748988310448L, (long) keyHigh << 56 | keyLow << 8 >>> 8);
        return this;
    }

    /**
     * Stores the t value given by the caller. The key holds keyHigh in bits 48..63, the low 16
     * bits of keyMiddle in bits 32..47 and keyLow in bits 0..31.
     */
    public u a(short keyHigh, short keyMiddle, t content, int keyLow) {
        dispatch15(this, content, 3360459978341590624L,
                (long) keyHigh << 48 | (long) keyMiddle << 48 >>> 16 | (long) keyLow << 32 >>> 32);
        return this;
    }

    /**
     * Adds a q entry without replacing earlier ones: it fetches the builder's List and hands the
     * list and the slot to a site typed (List, Object) to boolean, whose result is dropped. The
     * key holds keyHigh in bits 56..63, keyMiddle in bits 24..55 and the low 24 bits of keyLow.
     */
    public u a(byte keyHigh, int keyMiddle, int keyLow, q slot) {
        long key = (long) keyHigh << 56 | (long) keyMiddle << 32 >>> 8 | (long) keyLow << 40 >>> 40;
        // The list is fetched before the entry is handed over, and both sites get the same key.
        dispatch16(dispatch17(this, 6296879589975559645L, key), slot, 6300941743080263412L, key);
        return this;
    }

    /**
     * Stores the r value given by the caller; the key holds keyHigh in bits 48..63, keyMiddle's
     * low 32 bits in bits 16..47 and keyLow's low 16 bits at the bottom.
     */
    public u a(short keyHigh, r frame, int keyMiddle, short keyLow) {
        dispatch18(this, frame, 5132816465502180564L,
                (long) keyHigh << 48 | (long) keyMiddle << 32 >>> 16 | (long) keyLow << 48 >>> 48);
        return this;
    }

    /**
     * Builds a t from the builder's state. The rebuilt key is XORed with a separate constant for
     * each value to copy, the result is split into typed parts, and each part goes to the site
     * that writes that value into the new t. Before copying, it checks a w value and settles a
     * frame, and it throws IllegalStateException when either check fails.
     */
    public t a(short keyHigh, long keyLow) {
        long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
        // Every XOR constant here fits in 48 bits, so each subkey keeps keyHigh in its top 16 bits
        // and differs from key only below them.
        long rowsKey = key ^ 0x3829b278709aL;
        // Split as top 16 bits, bits 16..47 and low 16 bits; the casts at the call site narrow the
        // outer parts to short again.
        int rowsKey0 = (int) (rowsKey >>> 48);
        int rowsKey1 = (int) (rowsKey << 16 >>> 32);
        int rowsKey2 = (int) (rowsKey << 48 >>> 48);
        long createKey = key ^ 0x588624fa8735L;
        int createKey0 = (int) (createKey >>> 48);
        int createKey1 = (int) (createKey << 16 >>> 32);
        int createKey2 = (int) (createKey << 48 >>> 48);
        long columnsKey = key ^ 0x10d2740d04e6L;
        // This split differs from the rows split: top 32 bits, then bits 16..31, then the low 16
        // bits.
        int columnsKey0 = (int) (columnsKey >>> 32);
        int columnsKey1 = (int) (columnsKey << 32 >>> 48);
        int columnsKey2 = (int) (columnsKey << 48 >>> 48);
        long flagKey = key ^ 0x58532bd00c50L;
        // Halves of the 64-bit subkey: top 32 bits and bottom 32 bits.
        int flagKey0 = (int) (flagKey >>> 32);
        int flagKey1 = (int) (flagKey << 32 >>> 32);
        long functionKey = key ^ 0x4f79aedbc5c6L;
        int functionKey0 = (int) (functionKey >>> 32);
        int functionKey1 = (int) (functionKey << 32 >>> 48);
        int functionKey2 = (int) (functionKey << 48 >>> 48);
        long layoutKey = key ^ 0x255ec8d8b084L;
        int layoutKey0 = (int) (layoutKey >>> 48);
        int layoutKey1 = (int) (layoutKey << 16 >>> 32);
        int layoutKey2 = (int) (layoutKey << 48 >>> 48);
        long typeKey = key ^ 0x381244d3d774L;
        // Split as top 8 bits, bits 24..55 and low 24 bits; the top part is narrowed to a byte
        // when passed on.
        int typeKey0 = (int) (typeKey >>> 56);
        int typeKey1 = (int) (typeKey << 8 >>> 32);
        int typeKey2 = (int) (typeKey << 40 >>> 40);
        long titleKey = key ^ 0x35bc843df9L;
        int titleKey0 = (int) (titleKey >>> 32);
        // The low half stays a long because the site that receives it expects a long in that
        // position.
        long titleKey1 = titleKey << 32 >>> 32;
        long contentKey = key ^ 0x76bb50a4c8e5L;
        int contentKey0 = (int) (contentKey >>> 48);
        int contentKey1 = (int) (contentKey << 16 >>> 32);
        int contentKey2 = (int) (contentKey << 48 >>> 48);
        long frameKey = key ^ 0x2b17c8afdf49L;
        int frameKey0 = (int) (frameKey >>> 32);
        int frameKey1 = (int) (frameKey << 32 >>> 48);
        int frameKey2 = (int) (frameKey << 48 >>> 48);
        long slotsKey = key ^ 0x40b991ee20deL;
        // The top 48 bits go on as a long and the low 16 bits as a char, matching the argument
        // types of the list-copying site.
        long slotsKey0 = slotsKey >>> 16;
        int slotsKey1 = (int) (slotsKey << 48 >>> 48);
        // flow is read from a site that takes keys only; zero enables both the w check and the
        // frame defaulting below.
        int flow = dispatch19(-1768258644764369999L, key);

        // When flow is zero a null w value stops the build here; the same site constant is used
        // again later to read the w value that is copied into the result.
        if (flow == 0 && dispatch20(this, -1766075036072321208L, key) == null) {
            throw new IllegalStateException(decrypt(488104680 + (char) -5783, -488235750 - -(char) -1562, (int) key));
        }

        // Reads the stored r; when flow is not zero this first read is the only one, and null then
        // ends in the exception below.
        r frame = dispatch21(this, -1782003913974270806L, key);
        if (flow == 0) {
            if (frame != null) {
                // The stored frame is read a second time through another cell that shares this
                // site constant, and that second result is the one used.
                frame = dispatch22(this, -1782003913974270806L, key);
            } else {
                // No frame was set, a default one is made
                frame = dispatch23(frameKey0, (char) frameKey1, (short) frameKey2, -1778651281351591643L, key);
            }
        }
        // Reached with null only when flow is not zero and no frame was stored, or when a frame
        // site itself returned null.
        if (frame == null) {
            throw new IllegalStateException(decrypt(488104680 + (char) -5781, 488104680 + (char) -11868, (int) key));
        }

        // The new t gets the create subkey parts and the settled frame; its last argument is null.
        t result = new t((short) createKey0, createKey1, (short) createKey2, frame, null);
        // Title text: the String read from the builder is written into the result with both halves
        // of its subkey. The copies run in a fixed order: title, Function, InventoryType, two
        // ints, boolean, w, t, then the list.
        dispatch24(result, dispatch25(this, -1777029647908838001L, key), titleKey0, titleKey1, -1767088694572353291L,
                key);
        // The Function read from the builder is written with the function subkey's three parts,
        // top 32 bits first.
        dispatch26(functionKey0, (short) functionKey1, (char) functionKey2, result,
                dispatch27(this, -1765793807469889414L, key), -1752212255604563424L, key);
        // The InventoryType read from the builder is written with the type subkey's parts, the top
        // byte first.
        dispatch28((byte) typeKey0, result, dispatch29(this, -1759636483222408051L, key), typeKey1, typeKey2,
                -1755811131846101530L, key);
        // The int read by this site is written with the rows subkey's three parts.
        dispatch30((short) rowsKey0, result, dispatch31(this, -1787606668032440609L, key), rowsKey1, (short) rowsKey2,
                -1768870374010560705L, key);
        // The int read by this site is written with the columns subkey's parts; the int-reading
        // site and the int-writing site are both separate from those used for rows.
        dispatch32(result, dispatch33(this, -1747950268185365915L, key), columnsKey0, columnsKey1, columnsKey2,
                -1751634610283099791L, key);
        // The boolean read from the builder is written with the two 32-bit halves of the flag
        // subkey.
        dispatch34(flagKey0, flagKey1, result, dispatch35(this, -1792635193053684476L, key), -1755622532493553443L,
                key);
        // The w value is read again here, after the earlier null check, so this copy carries
        // whatever that site returns now.
        dispatch36((char) layoutKey0, result, layoutKey1, layoutKey2, dispatch37(this, -1766075036072321208L, key),
                -1794563117424923232L, key);
        // The builder's t value is passed in alongside the new result, so the write site receives
        // two t objects.
        dispatch38((short) contentKey0, result, dispatch39(this, -1735576569501290709L, key), contentKey1,
                (short) contentKey2, -1779394537161658396L, key);
        // The builder's List is handed over as it is; nothing here copies its entries.
        dispatch40(slotsKey0, (char) slotsKey1, result, dispatch41(this, -1754608190448124648L, key),
                -1756553284022359865L, key);
        // A second flow value is read once every copy is done; it decides what value is handed to
        // the final site.
        int nextFlow = dispatch42(-1762650036425727469L, key);
        // With keyLow positive, a zero nextFlow returns at once and skips the final site;
        // otherwise nextFlow becomes flow plus one. For example, flow 0 and nextFlow 3 send 1 to
        // the final site. With keyLow zero or below, nextFlow goes through unchanged.
        if (keyLow > 0L) {
            if (nextFlow == 0) {
                return result;
            }
            flow++;
            nextFlow = flow;
        }
        // The final site shares its site constant with the one that gave flow, so both refer to
        // the same place.
        dispatch43(nextFlow, -1768258644764369999L, key);
        return result;
    }

    /**
     * Splits the key into short, char and int parts; the last argument is never read. repack runs
     * twice so that its result can be split into the char and long that the private constructor
     * rebuilds into the same 64-bit value.
     */
    u(short keyHigh, char keyMiddle, int keyLow, u unused) {
        // Taking the top 16 bits as a char and the low 48 bits as a long lets the private
        // constructor rebuild exactly the value repack returned.
        this((char) (int) (repack(keyHigh, keyMiddle, keyLow) >>> 48),
                repack(keyHigh, keyMiddle, keyLow) << 16 >>> 16);
    }

    // Packs the split key arguments back into one key for the private constructor
    private static long repack(short keyHigh, char keyMiddle, int keyLow) {
        // keyHigh fills bits 48..63, the unsigned char keyMiddle bits 32..47 and keyLow bits
        // 0..31. The XOR constant fits in 48 bits, so the top 16 bits still equal keyHigh
        // afterwards.
        return ((long) keyHigh << 48 | (long) keyMiddle << 48 >>> 16 | (long) keyLow << 32 >>> 32) ^ 0x48f3766ee799L;
    }

    /**
     * Gets the text for the slot chosen by slotKey and key, decoding it once and caching it.
     * Decoding takes a byte chosen by the first stored char, takes two starting keys from
     * streamKey and key, and runs two rolling XOR streams over alternate chars. The slot must fall
     * in 0..2, the size of both arrays, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private static String decrypt(int slotKey, int streamKey, int key) {
        // Only the low 16 bits of the XOR count, so slotKey and key must agree in those bits for
        // the slot to land inside the three-entry arrays.
        int slot = (slotKey ^ key ^ 0x2b81) & 0xffff;
        // Once a slot is cached, later calls with that slot get the cached text back, whatever
        // streamKey and key they pass.
        if (decryptedStrings[slot] == null) {
            // A stored string must not be empty, since its first char is read to pick the table
            // value.
            char[] chars = encryptedStrings[slot].toCharArray();
            int cipher;
            // The low byte of the first char chooses a value from a fixed table of 256 entries;
            // the first char is itself decoded later like every other char.
            switch (chars[0] & 255) {
                case 0:
                    cipher = 39;
                    break;
                case 1:
                    cipher = 202;
                    break;
                case 2:
                    cipher = 112;
                    break;
                case 3:
                    cipher = 94;
                    break;
                case 4:
                    cipher = 173;
                    break;
                case 5:
                    cipher = 134;
                    break;
                case 6:
                    cipher = 211;
                    break;
                case 7:
                    cipher = 84;
                    break;
                case 8:
                    cipher = 163;
                    break;
                case 9:
                    cipher = 102;
                    break;
                case 10:
                    cipher = 206;
                    break;
                case 11:
                    cipher = 185;
                    break;
                case 12:
                    cipher = 56;
                    break;
                case 13:
                    cipher = 220;
                    break;
                case 14:
                    cipher = 15;
                    break;
                case 15:
                    cipher = 14;
                    break;
                case 16:
                    cipher = 148;
                    break;
                case 17:
                    cipher = 181;
                    break;
                case 18:
                    cipher = 184;
                    break;
                case 19:
                    cipher = 161;
                    break;
                case 20:
                    cipher = 38;
                    break;
                case 21:
                    cipher = 29;
                    break;
                case 22:
                    cipher = 54;
                    break;
                case 23:
                    cipher = 200;
                    break;
                case 24:
                    cipher = 116;
                    break;
                case 25:
                    cipher = 71;
                    break;
                case 26:
                    cipher = 137;
                    break;
                case 27:
                    cipher = 25;
                    break;
                case 28:
                    cipher = 20;
                    break;
                case 29:
                    cipher = 53;
                    break;
                case 30:
                    cipher = 183;
                    break;
                case 31:
                    cipher = 40;
                    break;
                case 32:
                    cipher = 81;
                    break;
                case 33:
                    cipher = 132;
                    break;
                case 34:
                    cipher = 159;
                    break;
                case 35:
                    cipher = 179;
                    break;
                case 36:
                    cipher = 174;
                    break;
                case 37:
                    cipher = 223;
                    break;
                case 38:
                    cipher = 127;
                    break;
                case 39:
                    cipher = 97;
                    break;
                case 40:
                    cipher = 121;
                    break;
                case 41:
                    cipher = 151;
                    break;
                case 42:
                    cipher = 221;
                    break;
                case 43:
                    cipher = 125;
                    break;
                case 44:
                    cipher = 250;
                    break;
                case 45:
                    cipher = 122;
                    break;
                case 46:
                    cipher = 227;
                    break;
                case 47:
                    cipher = 88;
                    break;
                case 48:
                    cipher = 213;
                    break;
                case 49:
                    cipher = 168;
                    break;
                case 50:
                    cipher = 165;
                    break;
                case 51:
                    cipher = 239;
                    break;
                case 52:
                    cipher = 109;
                    break;
                case 53:
                    cipher = 96;
                    break;
                case 54:
                    cipher = 225;
                    break;
                case 55:
                    cipher = 59;
                    break;
                case 56:
                    cipher = 110;
                    break;
                case 57:
                    cipher = 180;
                    break;
                case 58:
                    cipher = 58;
                    break;
                case 59:
                    cipher = 187;
                    break;
                case 60:
                    cipher = 172;
                    break;
                case 61:
                    cipher = 36;
                    break;
                case 62:
                    cipher = 19;
                    break;
                case 63:
                    cipher = 177;
                    break;
                case 64:
                    cipher = 199;
                    break;
                case 65:
                    cipher = 63;
                    break;
                case 66:
                    cipher = 13;
                    break;
                case 67:
                    cipher = 234;
                    break;
                case 68:
                    cipher = 114;
                    break;
                case 69:
                    cipher = 75;
                    break;
                case 70:
                    cipher = 251;
                    break;
                case 71:
                    cipher = 175;
                    break;
                case 72:
                    cipher = 106;
                    break;
                case 73:
                    cipher = 17;
                    break;
                case 74:
                    cipher = 92;
                    break;
                case 75:
                    cipher = 77;
                    break;
                case 76:
                    cipher = 130;
                    break;
                case 77:
                    cipher = 162;
                    break;
                case 78:
                    cipher = 98;
                    break;
                case 79:
                    cipher = 8;
                    break;
                case 80:
                    cipher = 103;
                    break;
                case 81:
                    cipher = 44;
                    break;
                case 82:
                    cipher = 208;
                    break;
                case 83:
                    cipher = 238;
                    break;
                case 84:
                    cipher = 6;
                    break;
                case 85:
                    cipher = 169;
                    break;
                case 86:
                    cipher = 31;
                    break;
                case 87:
                    cipher = 30;
                    break;
                case 88:
                    cipher = 89;
                    break;
                case 89:
                    cipher = 188;
                    break;
                case 90:
                    cipher = 3;
                    break;
                case 91:
                    cipher = 26;
                    break;
                case 92:
                    cipher = 167;
                    break;
                case 93:
                    cipher = 35;
                    break;
                case 94:
                    cipher = 237;
                    break;
                case 95:
                    cipher = 37;
                    break;
                case 96:
                    cipher = 145;
                    break;
                case 97:
                    cipher = 164;
                    break;
                case 98:
                    cipher = 242;
                    break;
                case 99:
                    cipher = 222;
                    break;
                case 100:
                    cipher = 62;
                    break;
                case 101:
                    cipher = 66;
                    break;
                case 102:
                    cipher = 9;
                    break;
                case 103:
                    cipher = 228;
                    break;
                case 104:
                    cipher = 166;
                    break;
                case 105:
                    cipher = 244;
                    break;
                case 106:
                    cipher = 246;
                    break;
                case 107:
                    cipher = 23;
                    break;
                case 108:
                    cipher = 252;
                    break;
                case 109:
                    cipher = 192;
                    break;
                case 110:
                    cipher = 49;
                    break;
                case 111:
                    cipher = 64;
                    break;
                case 112:
                    cipher = 146;
                    break;
                case 113:
                    cipher = 78;
                    break;
                case 114:
                    cipher = 150;
                    break;
                case 115:
                    cipher = 85;
                    break;
                case 116:
                    cipher = 212;
                    break;
                case 117:
                    cipher = 214;
                    break;
                case 118:
                    cipher = 217;
                    break;
                case 119:
                    cipher = 240;
                    break;
                case 120:
                    cipher = 143;
                    break;
                case 121:
                    cipher = 197;
                    break;
                case 122:
                    cipher = 205;
                    break;
                case 123:
                    cipher = 155;
                    break;
                case 124:
                    cipher = 171;
                    break;
                case 125:
                    cipher = 160;
                    break;
                case 126:
                    cipher = 69;
                    break;
                case 127:
                    cipher = 139;
                    break;
                case 128:
                    cipher = 233;
                    break;
                case 129:
                    cipher = 126;
                    break;
                case 130:
                    cipher = 241;
                    break;
                case 131:
                    cipher = 135;
                    break;
                case 132:
                    cipher = 79;
                    break;
                case 133:
                    cipher = 198;
                    break;
                case 134:
                    cipher = 195;
                    break;
                case 135:
                    cipher = 158;
                    break;
                case 136:
                    cipher = 209;
                    break;
                case 137:
                    cipher = 65;
                    break;
                case 138:
                    cipher = 194;
                    break;
                case 139:
                    cipher = 22;
                    break;
                case 140:
                    cipher = 189;
                    break;
                case 141:
                    cipher = 90;
                    break;
                case 142:
                    cipher = 93;
                    break;
                case 143:
                    cipher = 203;
                    break;
                case 144:
                    cipher = 149;
                    break;
                case 145:
                    cipher = 105;
                    break;
                case 146:
                    cipher = 123;
                    break;
                case 147:
                    cipher = 219;
                    break;
                case 148:
                    cipher = 201;
                    break;
                case 149:
                    cipher = 113;
                    break;
                case 150:
                    cipher = 178;
                    break;
                case 151:
                    cipher = 34;
                    break;
                case 152:
                    cipher = 10;
                    break;
                case 153:
                    cipher = 16;
                    break;
                case 154:
                    cipher = 190;
                    break;
                case 155:
                    cipher = 124;
                    break;
                case 156:
                    cipher = 230;
                    break;
                case 157:
                    cipher = 157;
                    break;
                case 158:
                    cipher = 191;
                    break;
                case 159:
                    cipher = 216;
                    break;
                case 160:
                    cipher = 147;
                    break;
                case 161:
                    cipher = 115;
                    break;
                case 162:
                    cipher = 255;
                    break;
                case 163:
                    cipher = 133;
                    break;
                case 164:
                    cipher = 50;
                    break;
                case 165:
                    cipher = 80;
                    break;
                case 166:
                    cipher = 73;
                    break;
                case 167:
                    cipher = 131;
                    break;
                case 168:
                    cipher = 136;
                    break;
                case 169:
                    cipher = 7;
                    break;
                case 170:
                    cipher = 108;
                    break;
                case 171:
                    cipher = 24;
                    break;
                case 172:
                    cipher = 224;
                    break;
                case 173:
                    cipher = 154;
                    break;
                case 174:
                    cipher = 55;
                    break;
                case 175:
                    cipher = 33;
                    break;
                case 176:
                    cipher = 41;
                    break;
                case 177:
                    cipher = 235;
                    break;
                case 178:
                    cipher = 254;
                    break;
                case 179:
                    cipher = 91;
                    break;
                case 180:
                    cipher = 67;
                    break;
                case 181:
                    cipher = 101;
                    break;
                case 182:
                    cipher = 1;
                    break;
                case 183:
                    cipher = 232;
                    break;
                case 184:
                    cipher = 43;
                    break;
                case 185:
                    cipher = 74;
                    break;
                case 186:
                    cipher = 231;
                    break;
                case 187:
                    cipher = 141;
                    break;
                case 188:
                    cipher = 215;
                    break;
                case 189:
                    cipher = 99;
                    break;
                case 190:
                    cipher = 229;
                    break;
                case 191:
                    cipher = 210;
                    break;
                case 192:
                    cipher = 5;
                    break;
                case 193:
                    cipher = 76;
                    break;
                case 194:
                    cipher = 46;
                    break;
                case 195:
                    cipher = 12;
                    break;
                case 196:
                    cipher = 153;
                    break;
                case 197:
                    cipher = 107;
                    break;
                case 198:
                    cipher = 4;
                    break;
                case 199:
                    cipher = 60;
                    break;
                case 200:
                    cipher = 100;
                    break;
                case 201:
                    cipher = 226;
                    break;
                case 202:
                    cipher = 21;
                    break;
                case 203:
                    cipher = 28;
                    break;
                case 204:
                    cipher = 138;
                    break;
                case 205:
                    cipher = 245;
                    break;
                case 206:
                    cipher = 253;
                    break;
                case 207:
                    cipher = 111;
                    break;
                case 208:
                    cipher = 119;
                    break;
                case 209:
                    cipher = 87;
                    break;
                case 210:
                    cipher = 236;
                    break;
                case 211:
                    cipher = 247;
                    break;
                case 212:
                    cipher = 45;
                    break;
                case 213:
                    cipher = 51;
                    break;
                case 214:
                    cipher = 117;
                    break;
                case 215:
                    cipher = 218;
                    break;
                case 216:
                    cipher = 0;
                    break;
                case 217:
                    cipher = 207;
                    break;
                case 218:
                    cipher = 196;
                    break;
                case 219:
                    cipher = 32;
                    break;
                case 220:
                    cipher = 176;
                    break;
                case 221:
                    cipher = 42;
                    break;
                case 222:
                    cipher = 186;
                    break;
                case 223:
                    cipher = 118;
                    break;
                case 224:
                    cipher = 193;
                    break;
                case 225:
                    cipher = 27;
                    break;
                case 226:
                    cipher = 48;
                    break;
                case 227:
                    cipher = 61;
                    break;
                case 228:
                    cipher = 170;
                    break;
                case 229:
                    cipher = 70;
                    break;
                case 230:
                    cipher = 47;
                    break;
                case 231:
                    cipher = 128;
                    break;
                case 232:
                    cipher = 57;
                    break;
                case 233:
                    cipher = 86;
                    break;
                case 234:
                    cipher = 140;
                    break;
                case 235:
                    cipher = 11;
                    break;
                case 236:
                    cipher = 104;
                    break;
                case 237:
                    cipher = 95;
                    break;
                case 238:
                    cipher = 142;
                    break;
                case 239:
                    cipher = 249;
                    break;
                case 240:
                    cipher = 182;
                    break;
                case 241:
                    cipher = 82;
                    break;
                case 242:
                    cipher = 120;
                    break;
                case 243:
                    cipher = 129;
                    break;
                case 244:
                    cipher = 68;
                    break;
                case 245:
                    cipher = 248;
                    break;
                case 246:
                    cipher = 18;
                    break;
                case 247:
                    cipher = 243;
                    break;
                case 248:
                    cipher = 156;
                    break;
                case 249:
                    cipher = 52;
                    break;
                case 250:
                    cipher = 152;
                    break;
                case 251:
                    cipher = 83;
                    break;
                case 252:
                    cipher = 144;
                    break;
                case 253:
                    cipher = 204;
                    break;
                case 254:
                    cipher = 2;
                    break;
                // The masked value lies in 0..255 and cases 0 through 254 are listed, so the
                // default is reached only for 255.
                default:
                    cipher = 72;
            }

            // Even and odd positions each run their own rolling key
            int mixed = streamKey ^ key;
            // Subtracting the table byte may go negative, and adding 256 brings it back into
            // 0..255; a low byte of 10 with a table byte of 20 gives -10, then 246.
            int evenKey = (mixed & 0xff) - cipher;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // The odd-position key starts from bits 8..15 of mixed, shifted down, with the same
            // subtraction and wrap.
            int oddKey = ((mixed & 0xffff) >>> 8) - cipher;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even indexes use evenKey and odd indexes oddKey, so each stream advances only on its
            // own positions.
            for (int index = 0; index < chars.length; index++) {
                if (index % 2 == 0) {
                    chars[index] = (char) (chars[index] ^ evenKey);
                    // The key turns right by three within eight bits and then takes in the char
                    // just decoded, so decoding has to run front to back; an evenKey of 1 turns
                    // into 0x20 before the XOR.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[index]) & 0xff;
                } else {
                    chars[index] = (char) (chars[index] ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[index]) & 0xff;
                }
            }
            // Threads that race may both decode the slot; each stores the text its own arguments
            // gave, and the last store stays.
            decryptedStrings[slot] = new String(chars).intern();
        }
        return decryptedStrings[slot];
    }

    /**
     * Setter site for a String, kept in cell 0 and typed by signature1. Every helper below follows
     * this pattern: find or link the CallSite, then call its target with invokeExact, whose
     * argument and return types must match the linked type exactly.
     */
    private static void dispatch0(u self, String value, long siteKey, long key) {
        Linkage link;
        // A cell that is not null has already been linked, or has failed, so later calls skip the
        // bootstrap.
        if ((link = Linkage.cells.get(0)) == null) {
            try {
                // Linkage.site calls the bootstrap with this class's lookup, a name and the
                // expected type, and checks that the returned site's target has that type.
                link = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1()), null);
            } catch (LinkageError e) {
                // A LinkageError from linking is kept in the cell, so every later call throws that
                // same error rather than linking again.
                link = Linkage.keep(0, null, e);
            }
        }

        // link.get() throws the kept error if linking failed; otherwise the target is called with
        // the builder, the value, the site constant and the key.
        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked exceptions included, without
            // wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the bootstrap method, a static method of IndyStringDecoder typed by
     * bootstrapSignature, and keeps it in cell 1, which every call site shares. A lookup failure
     * is turned into a LinkageError by Linkage.failure and kept, so each later helper that needs
     * the handle gets the same error.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage link;
        if ((link = Linkage.cells.get(1)) == null) {
            try {
                link = Linkage.keep(1,
                        MethodHandles.lookup().findStatic(IndyStringDecoder.class, "", bootstrapSignature()), null);
            } catch (ReflectiveOperationException e) {
                link = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                link = Linkage.keep(1, null, e);
            }
        }

        // Throws the kept LinkageError when the lookup failed, which ends the linking of whichever
        // cell asked for the handle.
        return (MethodHandle) link.get();
    }

    /**
     * The usual bootstrap shape: a Lookup, a name and a MethodType in, a CallSite out; findStatic
     * must see exactly these types.
     */
    private static MethodType bootstrapSignature() {
        Class<?>[] parameters = new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * (u, String, long, long) to void, shared by the String setter sites in cells 0 and 8.
     */
    private static MethodType signature1() {
        Class<?>[] parameters = new Class<?>[]{u.class, String.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Setter site for an InventoryType, kept in cell 2 and typed by signature2; the constructor
     * calls it with the value dispatch2 returns.
     */
    private static void dispatch1(u self, InventoryType value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(2)) == null) {
            try {
                link = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature2()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(2, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, InventoryType, long, long) to void, shared by cells 2 and 11.
     */
    private static MethodType signature2() {
        Class<?>[] parameters = new Class<?>[]{u.class, InventoryType.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Site in cell 3 that takes only the site constant and key and returns an InventoryType; the
     * returned value goes straight into the setter site in cell 2.
     */
    private static InventoryType dispatch2(long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(3)) == null) {
            try {
                link = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(3, null, e);
            }
        }

        try {
            // The cast to InventoryType has to match the return type in signature3, or invokeExact
            // throws WrongMethodTypeException.
            return (InventoryType) ((CallSite) link.get()).getTarget().invokeExact(siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (long, long) to InventoryType; no builder is passed, so the result cannot depend on this
     * instance.
     */
    private static MethodType signature3() {
        Class<?>[] parameters = new Class<?>[]{Long.TYPE, Long.TYPE};
        return MethodType.methodType(InventoryType.class, parameters);
    }

    /**
     * int setter site kept in cell 4, called by the constructor with 6.
     */
    private static void dispatch3(u self, int value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(4)) == null) {
            try {
                link = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature4()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(4, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, int, long, long) to void, shared by four int setter sites in cells 4, 5, 12 and 13.
     */
    private static MethodType signature4() {
        Class<?>[] parameters = new Class<?>[]{u.class, Integer.TYPE, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * int setter site kept in cell 5, called by the constructor with 9; it shares signature4 with
     * cell 4 but has its own cell and site constant.
     */
    private static void dispatch4(u self, int value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(5)) == null) {
            try {
                link = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature4()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(5, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * boolean setter site kept in cell 6, called by the constructor with true.
     */
    private static void dispatch5(u self, boolean value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(6)) == null) {
            try {
                link = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(6, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, boolean, long, long) to void, shared by cells 6 and 14.
     */
    private static MethodType signature5() {
        Class<?>[] parameters = new Class<?>[]{u.class, Boolean.TYPE, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * List setter site kept in cell 7; the constructor gives it a new empty ArrayList.
     */
    private static void dispatch6(u self, List value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(7)) == null) {
            try {
                link = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature6()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(7, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, List, long, long) to void; the parameter is the raw List interface, so any List passes.
     */
    private static MethodType signature6() {
        Class<?>[] parameters = new Class<?>[]{u.class, List.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * String setter site kept in cell 8, used by the public title setter; it shares signature1
     * with cell 0 but is linked on its own.
     */
    private static void dispatch7(u self, String value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(8)) == null) {
            try {
                link = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(8, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Function setter site kept in cell 9, used when the caller supplies a title Function
     * directly.
     */
    private static void dispatch8(u self, Function value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(9)) == null) {
            try {
                link = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(9, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, Function, long, long) to void, with Guava's Function; shared by cells 9 and 10.
     */
    private static MethodType signature7() {
        Class<?>[] parameters = new Class<?>[]{u.class, Function.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Function setter site kept in cell 10, used by b with the fixed-title lambda; it is a
     * separate site from cell 9 though the types match.
     */
    private static void dispatch9(u self, Function value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(10)) == null) {
            try {
                link = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(10, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * InventoryType setter site kept in cell 11, used by the public InventoryType setter.
     */
    private static void dispatch10(u self, InventoryType value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(11)) == null) {
            try {
                link = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature2()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(11, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * int setter site kept in cell 12, fed the rows argument; it is called before cell 13 with the
     * same key.
     */
    private static void dispatch11(u self, int value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(12)) == null) {
            try {
                link = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature4()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(12, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * int setter site kept in cell 13, fed the columns argument right after cell 12.
     */
    private static void dispatch12(u self, int value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(13)) == null) {
            try {
                link = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature4()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(13, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * boolean setter site kept in cell 14, used by the public boolean setter.
     */
    private static void dispatch13(u self, boolean value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(14)) == null) {
            try {
                link = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(14, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * w setter site kept in cell 15, typed by signature8.
     */
    private static void dispatch14(u self, w value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(15)) == null) {
            try {
                link = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature8()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(15, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, w, long, long) to void; only cell 15 uses it.
     */
    private static MethodType signature8() {
        Class<?>[] parameters = new Class<?>[]{u.class, w.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * t setter site kept in cell 16, typed by signature9.
     */
    private static void dispatch15(u self, t value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(16)) == null) {
            try {
                link = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature9()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(16, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, t, long, long) to void; only cell 16 uses it.
     */
    private static MethodType signature9() {
        Class<?>[] parameters = new Class<?>[]{u.class, t.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Site in cell 17 that takes a List and any Object and returns a boolean; the q-entry setter
     * passes the builder's list and the slot here and ignores the result.
     */
    private static boolean dispatch16(List self, Object value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(17)) == null) {
            try {
                link = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature10()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(17, null, e);
            }
        }

        try {
            // The boolean cast matches signature10's primitive return; a cast to Boolean would
            // fail invokeExact's exact type check.
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (List, Object, long, long) to boolean; the value parameter is Object, so the q entry widens
     * to it without a cast.
     */
    private static MethodType signature10() {
        Class<?>[] parameters = new Class<?>[]{List.class, Object.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * List reader kept in cell 18; it gives the q-entry setter the list to add to.
     */
    private static List dispatch17(u self, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(18)) == null) {
            try {
                link = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature11()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(18, null, e);
            }
        }

        try {
            // The List cast matches signature11's return type, which invokeExact needs.
            return (List) ((CallSite) link.get()).getTarget().invokeExact(self, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, long, long) to List, shared by the list readers in cells 18 and 42.
     */
    private static MethodType signature11() {
        Class<?>[] parameters = new Class<?>[]{u.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * r setter site kept in cell 19, typed by signature12.
     */
    private static void dispatch18(u self, r value, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(19)) == null) {
            try {
                link = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature12()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(19, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(self, value, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, r, long, long) to void; only cell 19 uses it.
     */
    private static MethodType signature12() {
        Class<?>[] parameters = new Class<?>[]{u.class, r.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Key-only site in cell 20 returning an int; the build method uses its result as flow, and
     * zero turns on the w check and frame defaulting.
     */
    private static int dispatch19(long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(20)) == null) {
            try {
                link = Linkage.keep(20,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature13()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(20, null, e);
            }
        }

        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (long, long) to int, shared by the two flow sites in cells 20 and 43.
     */
    private static MethodType signature13() {
        Class<?>[] parameters = new Class<?>[]{Long.TYPE, Long.TYPE};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * w reader kept in cell 21, used for the null check in the build method; cell 38 has the same
     * type and site constant.
     */
    private static w dispatch20(u self, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(21)) == null) {
            try {
                link = Linkage.keep(21,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature14()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(21, null, e);
            }
        }

        try {
            return (w) ((CallSite) link.get()).getTarget().invokeExact(self, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, long, long) to w, shared by cells 21 and 38.
     */
    private static MethodType signature14() {
        Class<?>[] parameters = new Class<?>[]{u.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(w.class, parameters);
    }

    /**
     * First r reader, kept in cell 22; its result settles whether the build method rereads the
     * frame or makes a default one.
     */
    private static r dispatch21(u self, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(22)) == null) {
            try {
                link = Linkage.keep(22,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature15()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(22, null, e);
            }
        }

        try {
            return (r) ((CallSite) link.get()).getTarget().invokeExact(self, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, long, long) to r, shared by the two r readers in cells 22 and 23.
     */
    private static MethodType signature15() {
        Class<?>[] parameters = new Class<?>[]{u.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(r.class, parameters);
    }

    /**
     * Second r reader, kept in cell 23, with the same site constant as cell 22; it runs only when
     * flow is zero and the first read was not null.
     */
    private static r dispatch22(u self, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(23)) == null) {
            try {
                link = Linkage.keep(23,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature15()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(23, null, e);
            }
        }

        try {
            return (r) ((CallSite) link.get()).getTarget().invokeExact(self, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Site in cell 24 that returns a new r from the three frame subkey parts plus the site
     * constant and key; it takes no builder.
     */
    private static r dispatch23(int arg0, char arg1, short arg2, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(24)) == null) {
            try {
                link = Linkage.keep(24,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature16()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(24, null, e);
            }
        }

        try {
            // Passed as int, char and short in that order, matching signature16; swapping any of
            // them breaks the exact type match.
            return (r) ((CallSite) link.get()).getTarget().invokeExact(arg0, arg1, arg2, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (int, char, short, long, long) to r.
     */
    private static MethodType signature16() {
        Class<?>[] parameters = new Class<?>[]{Integer.TYPE, Character.TYPE, Short.TYPE, Long.TYPE, Long.TYPE};
        return MethodType.methodType(r.class, parameters);
    }

    /**
     * Site in cell 25 that writes a String into a t, given the two title subkey parts as int and
     * long.
     */
    private static void dispatch24(t arg0, String arg1, int arg2, long arg3, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(25)) == null) {
            try {
                link = Linkage.keep(25,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature17()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(25, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (t, String, int, long, long, long) to void: the title parts come before the site constant
     * and key.
     */
    private static MethodType signature17() {
        Class<?>[] parameters = new Class<?>[]{t.class, String.class, Integer.TYPE, Long.TYPE, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * String reader kept in cell 26; it supplies the title text the build method copies.
     */
    private static String dispatch25(u self, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(26)) == null) {
            try {
                link = Linkage.keep(26,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature18()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(26, null, e);
            }
        }

        try {
            return (String) ((CallSite) link.get()).getTarget().invokeExact(self, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, long, long) to String; only cell 26 uses it.
     */
    private static MethodType signature18() {
        Class<?>[] parameters = new Class<?>[]{u.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Site in cell 27 that writes a Function into a t; the function subkey parts come first, ahead
     * of the target.
     */
    private static void dispatch26(int arg0, short arg1, char arg2, t arg3, Function arg4, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(27)) == null) {
            try {
                link = Linkage.keep(27,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature19()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(27, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (int, short, char, t, Function, long, long) to void; the caller's casts to short and char
     * exist to match it.
     */
    private static MethodType signature19() {
        Class<?>[] parameters = new Class<?>[]{
                Integer.TYPE, Short.TYPE, Character.TYPE, t.class, Function.class, Long.TYPE, Long.TYPE
        };
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Function reader kept in cell 28; it supplies the value written through cell 27.
     */
    private static Function dispatch27(u self, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(28)) == null) {
            try {
                link = Linkage.keep(28,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature20()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(28, null, e);
            }
        }

        try {
            return (Function) ((CallSite) link.get()).getTarget().invokeExact(self, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, long, long) to Function; only cell 28 uses it.
     */
    private static MethodType signature20() {
        Class<?>[] parameters = new Class<?>[]{u.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Function.class, parameters);
    }

    /**
     * Site in cell 29 that writes an InventoryType into a t, with the type subkey's top byte first
     * and the two other parts after the value.
     */
    private static void dispatch28(byte arg0, t arg1, InventoryType arg2, int arg3, int arg4, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(29)) == null) {
            try {
                link = Linkage.keep(29,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature21()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(29, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (byte, t, InventoryType, int, int, long, long) to void.
     */
    private static MethodType signature21() {
        Class<?>[] parameters = new Class<?>[]{
                Byte.TYPE, t.class, InventoryType.class, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE
        };
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * InventoryType reader kept in cell 30; it supplies the value written through cell 29.
     */
    private static InventoryType dispatch29(u self, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(30)) == null) {
            try {
                link = Linkage.keep(30,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature22()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(30, null, e);
            }
        }

        try {
            return (InventoryType) ((CallSite) link.get()).getTarget().invokeExact(self, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, long, long) to InventoryType; only cell 30 uses it.
     */
    private static MethodType signature22() {
        Class<?>[] parameters = new Class<?>[]{u.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(InventoryType.class, parameters);
    }

    /**
     * Site in cell 31 that writes an int into a t, with the rows subkey parts placed around it as
     * short, int and short.
     */
    private static void dispatch30(short arg0, t arg1, int arg2, int arg3, short arg4, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(31)) == null) {
            try {
                link = Linkage.keep(31,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature23()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(31, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (short, t, int, int, short, long, long) to void; the int value sits between the target and
     * the middle subkey part.
     */
    private static MethodType signature23() {
        Class<?>[] parameters = new Class<?>[]{
                Short.TYPE, t.class, Integer.TYPE, Integer.TYPE, Short.TYPE, Long.TYPE, Long.TYPE
        };
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * int reader kept in cell 32; it supplies the value the build method passes to cell 31.
     */
    private static int dispatch31(u self, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(32)) == null) {
            try {
                link = Linkage.keep(32,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature24()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(32, null, e);
            }
        }

        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(self, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, long, long) to int, shared by the two int readers in cells 32 and 34.
     */
    private static MethodType signature24() {
        Class<?>[] parameters = new Class<?>[]{u.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Site in cell 33 that writes an int into a t, followed by the three columns subkey parts.
     */
    private static void dispatch32(t arg0, int arg1, int arg2, int arg3, int arg4, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(33)) == null) {
            try {
                link = Linkage.keep(33,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature25()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(33, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (t, int, int, int, int, long, long) to void: the value first, then the three subkey parts.
     */
    private static MethodType signature25() {
        Class<?>[] parameters = new Class<?>[]{
                t.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE, Long.TYPE
        };
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * int reader kept in cell 34; it supplies the value the build method passes to cell 33.
     */
    private static int dispatch33(u self, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(34)) == null) {
            try {
                link = Linkage.keep(34,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature24()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(34, null, e);
            }
        }

        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(self, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Site in cell 35 that writes a boolean into a t; the two flag subkey halves come before the
     * target.
     */
    private static void dispatch34(int arg0, int arg1, t arg2, boolean arg3, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(35)) == null) {
            try {
                link = Linkage.keep(35,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature26()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(35, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (int, int, t, boolean, long, long) to void.
     */
    private static MethodType signature26() {
        Class<?>[] parameters = new Class<?>[]{Integer.TYPE, Integer.TYPE, t.class, Boolean.TYPE, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * boolean reader kept in cell 36; it supplies the value written through cell 35.
     */
    private static boolean dispatch35(u self, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(36)) == null) {
            try {
                link = Linkage.keep(36,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature27()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(36, null, e);
            }
        }

        try {
            // Cast to primitive boolean to match signature27's return type for invokeExact.
            return (boolean) ((CallSite) link.get()).getTarget().invokeExact(self, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, long, long) to boolean; only cell 36 uses it.
     */
    private static MethodType signature27() {
        Class<?>[] parameters = new Class<?>[]{u.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Site in cell 37 that writes a w into a t, with the layout subkey's top part passed as a
     * char.
     */
    private static void dispatch36(char arg0, t arg1, int arg2, int arg3, w arg4, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(37)) == null) {
            try {
                link = Linkage.keep(37,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature28()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(37, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (char, t, int, int, w, long, long) to void; the w value comes last, before the site constant
     * and key.
     */
    private static MethodType signature28() {
        Class<?>[] parameters = new Class<?>[]{
                Character.TYPE, t.class, Integer.TYPE, Integer.TYPE, w.class, Long.TYPE, Long.TYPE
        };
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Second w reader, kept in cell 38; it shares signature14 and the site constant with cell 21
     * but is linked separately, and it supplies the value copied into the result.
     */
    private static w dispatch37(u self, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(38)) == null) {
            try {
                link = Linkage.keep(38,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature14()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(38, null, e);
            }
        }

        try {
            return (w) ((CallSite) link.get()).getTarget().invokeExact(self, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Site in cell 39 that gets both the new t and the builder's t value, with the content subkey
     * parts as short, int and short.
     */
    private static void dispatch38(short arg0, t arg1, t arg2, int arg3, short arg4, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(39)) == null) {
            try {
                link = Linkage.keep(39,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature29()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(39, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, arg4, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (short, t, t, int, short, long, long) to void; the new result comes first and the builder's
     * value second.
     */
    private static MethodType signature29() {
        Class<?>[] parameters = new Class<?>[]{
                Short.TYPE, t.class, t.class, Integer.TYPE, Short.TYPE, Long.TYPE, Long.TYPE
        };
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * t reader kept in cell 40; it supplies the second t argument for cell 39.
     */
    private static t dispatch39(u self, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(40)) == null) {
            try {
                link = Linkage.keep(40,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature30()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(40, null, e);
            }
        }

        try {
            return (t) ((CallSite) link.get()).getTarget().invokeExact(self, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (u, long, long) to t; only cell 40 uses it.
     */
    private static MethodType signature30() {
        Class<?>[] parameters = new Class<?>[]{u.class, Long.TYPE, Long.TYPE};
        return MethodType.methodType(t.class, parameters);
    }

    /**
     * Site in cell 41 that gets the new t and the builder's List, with the slots subkey's top 48
     * bits as a long and its low 16 bits as a char.
     */
    private static void dispatch40(long arg0, char arg1, t arg2, List arg3, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(41)) == null) {
            try {
                link = Linkage.keep(41,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature31()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(41, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(arg0, arg1, arg2, arg3, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (long, char, t, List, long, long) to void.
     */
    private static MethodType signature31() {
        Class<?>[] parameters = new Class<?>[]{
                Long.TYPE, Character.TYPE, t.class, List.class, Long.TYPE, Long.TYPE
        };
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * List reader kept in cell 42; it supplies the list the build method passes to cell 41, and it
     * shares signature11 with cell 18.
     */
    private static List dispatch41(u self, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(42)) == null) {
            try {
                link = Linkage.keep(42,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature11()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(42, null, e);
            }
        }

        try {
            return (List) ((CallSite) link.get()).getTarget().invokeExact(self, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Second key-only int site, kept in cell 43; the build method reads it once every copy is done
     * to get nextFlow.
     */
    private static int dispatch42(long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(43)) == null) {
            try {
                link = Linkage.keep(43,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature13()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(43, null, e);
            }
        }

        try {
            return (int) ((CallSite) link.get()).getTarget().invokeExact(siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Last site of the build, kept in cell 44 and given the final flow value; it returns nothing,
     * and the build skips it when keyLow is positive and nextFlow is zero.
     */
    private static void dispatch43(int arg0, long siteKey, long key) {
        Linkage link;
        if ((link = Linkage.cells.get(44)) == null) {
            try {
                link = Linkage.keep(44,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature32()),
                        null);
            } catch (LinkageError e) {
                link = Linkage.keep(44, null, e);
            }
        }

        try {
            ((CallSite) link.get()).getTarget().invokeExact(arg0, siteKey, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (int, long, long) to void; only cell 44 uses it.
     */
    private static MethodType signature32() {
        Class<?>[] parameters = new Class<?>[]{Integer.TYPE, Long.TYPE, Long.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * One link result kept per cell: either the linked object or the LinkageError that linking
     * raised, never read as both, since get throws whenever an error is present.
     */
    private static final class Linkage {

        /**
         * 45 cells: cell 0 for the first setter, cell 1 for the bootstrap handle and cells 2 to 44
         * for the other helpers, each index used by exactly one helper, so a new helper needs this
         * length raised.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(45);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        // Stores the first result for a cell; later attempts get that stored result back
        static Linkage keep(int cell, Object value, LinkageError error) {
            // When two threads link the same cell at once, both may run the bootstrap, but
            // compareAndSet keeps only the first result and both get that one back.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * The kept error is thrown again on every call, as the same instance each time.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * bsmArgs is the lookup, the name and the expected MethodType, and index 2 is the type the
         * linked target must have.
         */
        static Object site(MethodHandle bootstrap, Object... bsmArgs) {
            try {
                // invokeWithArguments adapts the arguments to the bootstrap's type, so unlike
                // invokeExact it does not need exact static types.
                Object value = bootstrap.invokeWithArguments(bsmArgs);
                // A result that is not a CallSite, null included, is rejected; the exception is
                // wrapped further down.
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A type mismatch is caught here, at link time, instead of as a failing
                // invokeExact on each call.
                if (!((CallSite) value).getTarget().type().equals(bsmArgs[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error e) {
                // Errors, LinkageError among them, pass through unchanged, so the caller keeps the
                // original error in its cell.
                throw e;
            } catch (Throwable e) {
                // Anything else, including the two exceptions thrown above, is wrapped in
                // BootstrapMethodError, a LinkageError, so the calling helper keeps it like any
                // other link failure.
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... bsmArgs) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) bsmArgs[2]).invoke(bootstrap.invokeWithArguments(bsmArgs));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Turns a reflective lookup failure into a LinkageError that a cell can keep. A
         * LinkageError cause is returned as it is; otherwise the error type follows the exception
         * type, with IncompatibleClassChangeError when none of the three checked types match.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            // The three exception types are separate classes, so at most one of these replacements
            // applies.
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            // The new error was made without a cause, so initCause can be called once; it links
            // the original cause when there is one, or else the exception itself.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * Rethrows any Throwable without the compiler asking for a throws clause: T is inferred as
         * RuntimeException at each call, and the unchecked cast is erased. It never returns, and
         * the return type only lets callers write throw Linkage.pass(e).
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
            throw (T) e;
        }
    }
}
