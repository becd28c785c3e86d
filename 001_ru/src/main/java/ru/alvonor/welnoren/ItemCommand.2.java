package ru.alvonor.welnoren;

import java.util.List;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.TabCompleter;

/**
 * Bukkit command executor and tab completer. Text this class needs is kept encoded and turned into
 * strings on first use by lookupString, which caches each result in a static array for the life of
 * the class. The rawtypes suppression covers the raw List field below.
 */
@SuppressWarnings({"unchecked", "rawtypes", "ConstantConditions"})
public class ItemCommand
        implements CommandExecutor, TabCompleter {
    // Raw List, so the compiler checks no element type. Any code that reads from it has to cast
    // what it gets.
    private List completions;
    // Encoded source text, one entry per slot. lookupString only reads the slot it computes and
    // never writes here, so entries stay encoded. An entry must be non-null and non-empty when its
    // slot is first looked up, because its chars are read before any decoding starts.
    private static final String[] encodedStrings;
    // Cache of decoded strings, indexed by the same slot as encodedStrings. A null entry means the
    // slot has not been decoded yet. Once an entry is set, lookupString returns it and never reads
    // encodedStrings for that slot again. Both arrays must be long enough for every slot value the
    // mask in lookupString can produce.
    private static final String[] aliases;
    // Shared int table, read by index throughout lookupString. Its entries serve as the slot mask,
    // the mode mask, the shift candidates, the start position, the phase modulus and the rotation
    // distances. It is not final, so it must be filled before the first lookup. Changing an entry
    // later affects only slots that are not yet cached, because cached strings are returned as
    // they are.
    private static int[] constants;

    // Decodes the encoded string in the slot picked by the arguments and caches the result.
    private static String lookupString(int index, int seed, int salt) {
        // Only index and salt choose the slot; seed plays no part. Two calls whose index ^ salt
        // agree land on the same slot even if their seeds differ. The mask in constants[29] must
        // keep every result inside both arrays, or the lookup throws
        // ArrayIndexOutOfBoundsException.
        int slot = (index ^ salt ^ constants[28]) & constants[29];
        // The cache test comes first, so a slot is decoded at most once while its entry stays
        // non-null. Nothing here is synchronized. Two threads that reach an empty slot together
        // can both decode it, and whichever store lands last is the one that stays.
        if (isNull(aliases[slot])) {
            // String.toCharArray returns a new array. The in-place decoding below therefore
            // changes only this copy, never the stored encoded string. An empty entry yields an
            // empty array, and the mode read on the next line then throws
            // ArrayIndexOutOfBoundsException.
            char[] chars = ItemCommand.encodedStrings[slot].toCharArray();
            // The mode is taken from the still-encoded char before the loop rewrites anything. It
            // is read at constants[10], the same index the decoding loop starts from. Moving this
            // read after the loop would pick the shift from a decoded char and change every
            // result.
            int mode = chars[constants[10]] & constants[30];
            // Exactly one branch of the chain below assigns this variable. Java's
            // definite-assignment rule guarantees that every path which reaches the key derivation
            // has set it.
            int selected;
            // Each test that passes goes one level deeper. The first test that fails picks the
            // shift from that level's else branch. The tests therefore run strictly in order, and
            // a mode that passes every level gets the innermost pair of choices. Reordering levels
            // or dropping one changes which table entry each mode maps to.
            if (isEqual(mode, (0xf6 ^ 0xa4) & ~(0x3b ^ 0x69))) {
                // This is the second level. Reaching it means the first test passed; failing here
                // takes the else branch that reads constants[32].
                if (isEqual(mode, " ".length())) {
                    // This is the third level. Failing here picks constants[30], the entry that is
                    // also the mode mask and the key mask.
                    if (isEqual(mode, "  ".length())) {
                        if (isEqual(mode, "   ".length())) {
                            if (isEqual(mode, 0xb6 ^ 0xb2)) {
                                if (isEqual(mode, 0x29 ^ 0x2c)) {
                                    if (isEqual(mode, 0x53 ^ 0x55)) {
                                        if (isEqual(mode, 0x36 ^ 0x31)) {
                                            if (isEqual(mode, 0x5c ^ 0x54)) {
                                                if (isEqual(mode, 0x5c ^ 0x55)) {
                                                    if (isEqual(mode, 0x16 ^ 0x1c)) {
                                                        if (isEqual(mode, 0x55 ^ 0x5e)) {
                                                            if (isEqual(mode, 0xb6 ^ 0xba)) {
                                                                if (isEqual(mode, 0x81 ^ 0x8c)) {
                                                                    if (isEqual(mode, 0x5f ^ 0x51)) {
                                                                        if (isEqual(mode, 0x84 ^ 0x8b)) {
                                                                            if (isEqual(mode, 0x6e ^ 0x7e)) {
                                                                                if (isEqual(mode, 0xa ^ 0x1b)) {
                                                                                    if (isEqual(mode, 0x27 ^ 0x35)) {
                                                                                        if (isEqual(mode, 0x87 ^ 0x94)) {
                                                                                            if (isEqual(mode, 0x18 ^ 0xc)) {
                                                                                                if (isEqual(mode, 0x60 ^ 0x75)) {
                                                                                                if (isEqual(mode, 3 ^ 0x15)) {
                                                                                                if (isEqual(mode, 0x9a ^ 0x8d)) {
                                                                                                if (isEqual(mode, 0x35 ^ 0x2d)) {
                                                                                                if (isEqual(mode, 0x6d ^ 0x74)) {
                                                                                                if (isEqual(mode, 0x22 ^ 0x38)) {
                                                                                                if (isEqual(mode, 0xb5 ^ 0xae)) {
                                                                                                if (isEqual(mode, 0xab ^ 0xb7)) {
                                                                                                if (isEqual(mode, 0x3e ^ 0x23)) {
                                                                                                if (isEqual(mode, 0x56 ^ 0x48)) {
                                                                                                if (isEqual(mode, 0xb0 ^ 0xaf)) {
                                                                                                if (isEqual(mode, 0x58 ^ 0x78)) {
                                                                                                if (isEqual(mode, 0x5c ^ 0x7d)) {
                                                                                                if (isEqual(mode, 0x6f ^ 0x4d)) {
                                                                                                if (isEqual(mode, 0xe5 ^ 0xc6)) {
                                                                                                if (isEqual(mode, 0x8d ^ 0xa9)) {
                                                                                                if (isEqual(mode, 0xbc ^ 0x99)) {
                                                                                                if (isEqual(mode, 0xa3 ^ 0x85)) {
                                                                                                if (isEqual(mode, 0x15 ^ 0x32)) {
                                                                                                if (isEqual(mode, 0x70 ^ 0x58)) {
                                                                                                if (isEqual(mode, 0x62 ^ 0x4b)) {
                                                                                                if (isEqual(mode, 0x7a ^ 0x50)) {
                                                                                                if (isEqual(mode, 0x69 ^ 0x42)) {
                                                                                                if (isEqual(mode, 0x89 ^ 0xa5)) {
                                                                                                if (isEqual(mode, 0x62 ^ 0x4f)) {
                                                                                                if (isEqual(mode, 0x79 ^ 0x57)) {
                                                                                                if (isEqual(mode, 0xaf ^ 0x80)) {
                                                                                                if (isEqual(mode, 0xe ^ 0x3e)) {
                                                                                                if (isEqual(mode, 0x6d ^ 0x5c)) {
                                                                                                if (isEqual(mode, 0x16 ^ 0x24)) {
                                                                                                if (isEqual(mode, 0xa8 ^ 0x9b)) {
                                                                                                if (isEqual(mode, 0x8a ^ 0xbe)) {
                                                                                                if (isEqual(mode, 0x3e ^ 0xb)) {
                                                                                                if (isEqual(mode, 0x13 ^ 0x25)) {
                                                                                                if (isEqual(mode, 0xba ^ 0x8d)) {
                                                                                                if (isEqual(mode, 0x48 ^ 0x70)) {
                                                                                                if (isEqual(mode, 0x32 ^ 0xb)) {
                                                                                                if (isEqual(mode, 8 ^ 0x32)) {
                                                                                                if (isEqual(mode, 0x28 ^ 0x13)) {
                                                                                                if (isEqual(mode, 0xa5 ^ 0x99)) {
                                                                                                if (isEqual(mode, 0xae ^ 0x93)) {
                                                                                                if (isEqual(mode, 0x18 ^ 0x26)) {
                                                                                                if (isEqual(mode, 0x2d ^ 0x12)) {
                                                                                                if (isEqual(mode, 0xb ^ 0x4b)) {
                                                                                                if (isEqual(mode, 0xa ^ 0x4b)) {
                                                                                                if (isEqual(mode, 0x31 ^ 0x73)) {
                                                                                                if (isEqual(mode, 0x77 ^ 0x34)) {
                                                                                                if (isEqual(mode, 0xea ^ 0xae)) {
                                                                                                if (isEqual(mode, 0xa ^ 0x4f)) {
                                                                                                if (isEqual(mode, 0x70 ^ 0x36)) {
                                                                                                if (isEqual(mode, 0xc9 ^ 0x8e)) {
                                                                                                if (isEqual(mode, 0x3a ^ 0x72)) {
                                                                                                if (isEqual(mode, 0x31 ^ 0x78)) {
                                                                                                if (isEqual(mode, 0x3b ^ 0x71)) {
                                                                                                if (isEqual(mode, 0xce ^ 0x85)) {
                                                                                                if (isEqual(mode, 0x8b ^ 0xc7)) {
                                                                                                if (isEqual(mode, 0x54 ^ 0x19)) {
                                                                                                if (isEqual(mode, 0xe9 ^ 0xa7)) {
                                                                                                if (isEqual(mode, 0x2a ^ 0x65)) {
                                                                                                if (isEqual(mode, 0x75 ^ 0x25)) {
                                                                                                if (isEqual(mode, 0x2a ^ 0x7b)) {
                                                                                                if (isEqual(mode, 0xf0 ^ 0xa2)) {
                                                                                                if (isEqual(mode, 0x1d ^ 0x4e)) {
                                                                                                if (isEqual(mode, 0x4c ^ 0x18)) {
                                                                                                if (isEqual(mode, 0x20 ^ 0x75)) {
                                                                                                if (isEqual(mode, 0x36 ^ 0x60)) {
                                                                                                if (isEqual(mode, 0xfc ^ 0xab)) {
                                                                                                if (isEqual(mode, 0xd3 ^ 0x8b)) {
                                                                                                if (isEqual(mode, 5 ^ 0x5c)) {
                                                                                                if (isEqual(mode, 0x56 ^ 0xc)) {
                                                                                                if (isEqual(mode, 0xcb ^ 0x90)) {
                                                                                                if (isEqual(mode, 0x29 ^ 0x75)) {
                                                                                                if (isEqual(mode, 0x36 ^ 0x6b)) {
                                                                                                if (isEqual(mode, 0xff ^ 0xa1)) {
                                                                                                if (isEqual(mode, 0xd8 ^ 0x87)) {
                                                                                                if (isEqual(mode, 0x60 ^ 0)) {
                                                                                                if (isEqual(mode, 0xde ^ 0xbf)) {
                                                                                                if (isEqual(mode, 0x70 ^ 0x12)) {
                                                                                                if (isEqual(mode, 4 ^ 0x67)) {
                                                                                                if (isEqual(mode, 0x3a ^ 0x5e)) {
                                                                                                if (isEqual(mode, 0xc7 ^ 0xa2)) {
                                                                                                if (isEqual(mode, 0x5a ^ 0x3c)) {
                                                                                                if (isEqual(mode, 0xfd ^ 0x9a)) {
                                                                                                if (isEqual(mode, 0x26 ^ 0x4e)) {
                                                                                                if (isEqual(mode, 0x3b ^ 0x52)) {
                                                                                                if (isEqual(mode, 0xf ^ 0x65)) {
                                                                                                if (isEqual(mode, 0x41 ^ 0x2a)) {
                                                                                                if (isEqual(mode, 0xc1 ^ 0xad)) {
                                                                                                if (isEqual(mode, 0xf8 ^ 0x95)) {
                                                                                                if (isEqual(mode, 0x43 ^ 0x2d)) {
                                                                                                if (isEqual(mode, 0x68 ^ 7)) {
                                                                                                if (isEqual(mode, 0x20 ^ 0x50)) {
                                                                                                if (isEqual(mode, 0xd2 ^ 0xa3)) {
                                                                                                if (isEqual(mode, 0xc8 ^ 0xba)) {
                                                                                                if (isEqual(mode, 0xfc ^ 0x8f)) {
                                                                                                if (isEqual(mode, 0x71 ^ 5)) {
                                                                                                if (isEqual(mode, 0x5a ^ 0x2f)) {
                                                                                                if (isEqual(mode, 0xd ^ 0x7b)) {
                                                                                                if (isEqual(mode, 0x6d ^ 0x1a)) {
                                                                                                if (isEqual(mode, 0x2a ^ 0x52)) {
                                                                                                if (isEqual(mode, 0xea ^ 0x93)) {
                                                                                                if (isEqual(mode, 0x50 ^ 0x2a)) {
                                                                                                if (isEqual(mode, 0x2a ^ 0x51)) {
                                                                                                if (isEqual(mode, 0x79 ^ 5)) {
                                                                                                if (isEqual(mode, 0x7d ^ 0)) {
                                                                                                if (isEqual(mode, 0xe2 ^ 0x9c)) {
                                                                                                if (isEqual(mode, 87 + 53 - 100 + 87)) {
                                                                                                if (isEqual(mode, 12 + 56 - 59 + 119)) {
                                                                                                if (isEqual(mode, 71 + 48 - -2 + 8)) {
                                                                                                if (isEqual(mode, 48 + 3 - 39 + 118)) {
                                                                                                if (isEqual(mode, 129 + 11 - 126 + 117)) {
                                                                                                if (isEqual(mode, 18 + 2 - -77 + 35)) {
                                                                                                if (isEqual(mode, 97 + 16 - 70 + 90)) {
                                                                                                if (isEqual(mode, 67 + 60 - 7 + 14)) {
                                                                                                if (isEqual(mode, 99 + 54 - 77 + 59)) {
                                                                                                if (isEqual(mode, 112 + 115 - 177 + 86)) {
                                                                                                if (isEqual(mode, 61 + 81 - 122 + 117)) {
                                                                                                if (isEqual(mode, 6 + 133 - 36 + 35)) {
                                                                                                if (isEqual(mode, 31 + 51 - 65 + 122)) {
                                                                                                if (isEqual(mode, 85 + 29 - 101 + 127)) {
                                                                                                if (isEqual(mode, 23 + 52 - 26 + 92)) {
                                                                                                if (isEqual(mode, 23 + 70 - 50 + 99)) {
                                                                                                if (isEqual(mode, 96 + 49 - 24 + 22)) {
                                                                                                if (isEqual(mode, 100 + 135 - 112 + 21)) {
                                                                                                if (isEqual(mode, 58 + 7 - -32 + 48)) {
                                                                                                if (isEqual(mode, 114 + 129 - 100 + 3)) {
                                                                                                if (isEqual(mode, 118 + 38 - 30 + 21)) {
                                                                                                if (isEqual(mode, 99 + 83 - 117 + 83)) {
                                                                                                if (isEqual(mode, 24 + 6 - 27 + 146)) {
                                                                                                if (isEqual(mode, 92 + 81 - 142 + 119)) {
                                                                                                if (isEqual(mode, 129 + 148 - 245 + 119)) {
                                                                                                if (isEqual(mode, 137 + 61 - 173 + 127)) {
                                                                                                if (isEqual(mode, 109 + 42 - 26 + 28)) {
                                                                                                if (isEqual(mode, 138 + 89 - 117 + 44)) {
                                                                                                if (isEqual(mode, 62 + 146 - 83 + 30)) {
                                                                                                if (isEqual(mode, 18 + 103 - 96 + 131)) {
                                                                                                if (isEqual(mode, 132 + 153 - 132 + 4)) {
                                                                                                if (isEqual(mode, 11 + 48 - -16 + 83)) {
                                                                                                if (isEqual(mode, 81 + 128 - 88 + 38)) {
                                                                                                if (isEqual(mode, 108 + 72 - 83 + 63)) {
                                                                                                if (isEqual(mode, 91 + 76 - 51 + 45)) {
                                                                                                if (isEqual(mode, 126 + 97 - 109 + 48)) {
                                                                                                if (isEqual(mode, 41 + 21 - 56 + 157)) {
                                                                                                if (isEqual(mode, 162 + 98 - 195 + 99)) {
                                                                                                if (isEqual(mode, 4 + 20 - -113 + 28)) {
                                                                                                if (isEqual(mode, 21 + 54 - -11 + 80)) {
                                                                                                if (isEqual(mode, 70 + 52 - 61 + 106)) {
                                                                                                if (isEqual(mode, 135 + 24 - 32 + 41)) {
                                                                                                if (isEqual(mode, 6 + 113 - -11 + 39)) {
                                                                                                if (isEqual(mode, 24 + 4 - 10 + 152)) {
                                                                                                if (isEqual(mode, 24 + 33 - 49 + 163)) {
                                                                                                if (isEqual(mode, 60 + 74 - -15 + 23)) {
                                                                                                if (isEqual(mode, 167 + 12 - 142 + 136)) {
                                                                                                if (isEqual(mode, 46 + 20 - -3 + 105)) {
                                                                                                if (isEqual(mode, 71 + 73 - 96 + 127)) {
                                                                                                if (isEqual(mode, 74 + 85 - 66 + 83)) {
                                                                                                if (isEqual(mode, 99 + 92 - 159 + 145)) {
                                                                                                if (isEqual(mode, 23 + 3 - 24 + 176)) {
                                                                                                if (isEqual(mode, 56 + 163 - 126 + 86)) {
                                                                                                if (isEqual(mode, 75 + 107 - 50 + 48)) {
                                                                                                if (isEqual(mode, 84 + 48 - 11 + 60)) {
                                                                                                if (isEqual(mode, 142 + 32 - 68 + 76)) {
                                                                                                if (isEqual(mode, 70 + 33 - 54 + 134)) {
                                                                                                if (isEqual(mode, 14 + 3 - -42 + 125)) {
                                                                                                if (isEqual(mode, 109 + 49 - -1 + 26)) {
                                                                                                if (isEqual(mode, 45 + 39 - 73 + 175)) {
                                                                                                if (isEqual(mode, 41 + 144 - 74 + 76)) {
                                                                                                if (isEqual(mode, 103 + 38 - 134 + 181)) {
                                                                                                if (isEqual(mode, 117 + 152 - 152 + 72)) {
                                                                                                if (isEqual(mode, 159 + 144 - 115 + 2)) {
                                                                                                if (isEqual(mode, 131 + 168 - 163 + 55)) {
                                                                                                if (isEqual(mode, 189 + 143 - 150 + 10)) {
                                                                                                if (isEqual(mode, 77 + 82 - 14 + 48)) {
                                                                                                if (isEqual(mode, 175 + 78 - 75 + 16)) {
                                                                                                if (isEqual(mode, 144 + 40 - 88 + 99)) {
                                                                                                if (isEqual(mode, 90 + 108 - 109 + 107)) {
                                                                                                if (isEqual(mode, 45 + 33 - -9 + 110)) {
                                                                                                if (isEqual(mode, 89 + 10 - -16 + 83)) {
                                                                                                if (isEqual(mode, 165 + 184 - 312 + 162)) {
                                                                                                if (isEqual(mode, 92 + 158 - 183 + 133)) {
                                                                                                if (isEqual(mode, 52 + 1 - -78 + 70)) {
                                                                                                if (isEqual(mode, 2 + 67 - -113 + 20)) {
                                                                                                if (isEqual(mode, 102 + 49 - 34 + 86)) {
                                                                                                if (isEqual(mode, 118 + 111 - 115 + 90)) {
                                                                                                if (isEqual(mode, 96 + 64 - 132 + 177)) {
                                                                                                if (isEqual(mode, 57 + 22 - -85 + 42)) {
                                                                                                if (isEqual(mode, 97 + 22 - -26 + 62)) {
                                                                                                if (isEqual(mode, 162 + 100 - 211 + 157)) {
                                                                                                if (isEqual(mode, 96 + 10 - -9 + 94)) {
                                                                                                if (isEqual(mode, 150 + 125 - 157 + 92)) {
                                                                                                if (isEqual(mode, 108 + 33 - 123 + 193)) {
                                                                                                if (isEqual(mode, 58 + 34 - -10 + 110)) {
                                                                                                if (isEqual(mode, 90 + 145 - 155 + 133)) {
                                                                                                if (isEqual(mode, 147 + 198 - 257 + 126)) {
                                                                                                if (isEqual(mode, 205 + 141 - 191 + 60)) {
                                                                                                if (isEqual(mode, 47 + 97 - -30 + 42)) {
                                                                                                if (isEqual(mode, 52 + 90 - 103 + 178)) {
                                                                                                if (isEqual(mode, 115 + 28 - 117 + 192)) {
                                                                                                if (isEqual(mode, 172 + 147 - 181 + 81)) {
                                                                                                if (isEqual(mode, 181 + 16 - 129 + 152)) {
                                                                                                if (isEqual(mode, 9 + 23 - -103 + 86)) {
                                                                                                if (isEqual(mode, 105 + 145 - 146 + 118)) {
                                                                                                if (isEqual(mode, 219 + 91 - 277 + 190)) {
                                                                                                if (isEqual(mode, 150 + 132 - 193 + 135)) {
                                                                                                if (isEqual(mode, 178 + 26 - 73 + 94)) {
                                                                                                if (isEqual(mode, 172 + 7 - 21 + 68)) {
                                                                                                if (isEqual(mode, 104 + 5 - -102 + 16)) {
                                                                                                if (isEqual(mode, 215 + 53 - 67 + 27)) {
                                                                                                if (isEqual(mode, 3 + 120 - 74 + 180)) {
                                                                                                if (isEqual(mode, 107 + 182 - 190 + 131)) {
                                                                                                if (isEqual(mode, 220 + 120 - 318 + 209)) {
                                                                                                if (isEqual(mode, 180 + 203 - 293 + 142)) {
                                                                                                if (isEqual(mode, 225 + 176 - 217 + 49)) {
                                                                                                if (isEqual(mode, 98 + 82 - 173 + 227)) {
                                                                                                if (isEqual(mode, 141 + 39 - -39 + 16)) {
                                                                                                if (isEqual(mode, 220 + 13 - 117 + 120)) {
                                                                                                if (isEqual(mode, 65 + 162 - 58 + 68)) {
                                                                                                if (isEqual(mode, 19 + 192 - 145 + 172)) {
                                                                                                if (isEqual(mode, 122 + 134 - 211 + 194)) {
                                                                                                if (isEqual(mode, 39 + 14 - -91 + 96)) {
                                                                                                if (isEqual(mode, 189 + 201 - 361 + 212)) {
                                                                                                if (isEqual(mode, 10 + 25 - -186 + 21)) {
                                                                                                if (isEqual(mode, 85 + 141 - 57 + 74)) {
                                                                                                if (isEqual(mode, 52 + 194 - 64 + 62)) {
                                                                                                if (isEqual(mode, 22 + 221 - 76 + 78)) {
                                                                                                if (isEqual(mode, 80 + 181 - 188 + 173)) {
                                                                                                if (isEqual(mode, 188 + 201 - 158 + 16)) {
                                                                                                if (isEqual(mode, 56 + 18 - 53 + 227)) {
                                                                                                if (isEqual(mode, 116 + 35 - 10 + 108)) {
                                                                                                if (isEqual(mode, 182 + 98 - 199 + 169)) {
                                                                                                if (isEqual(mode, 200 + 24 - 100 + 127)) {
                                                                                                if (isEqual(mode, 17 + 49 - -154 + 32)) {
                                                                                                if (isEqual(mode, 201 + 234 - 314 + 132)) {
                                                                                                // This is the innermost test. Passing it picks
                                                                                                // constants[270], failing it picks constants[269].
                                                                                                // Together these are the last two shift candidates
                                                                                                // of the chain.
                                                                                                if (isEqual(mode, 79 + 180 - 211 + 206)) {
                                                                                                "".length();
                                                                                                if ("  ".length() == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                // This is the shift chosen when every test in the
                                                                                                // chain passes.
                                                                                                selected = constants[270];
                                                                                                } else {
                                                                                                // This is the shift chosen when every test passes
                                                                                                // except the innermost one.
                                                                                                selected = constants[269];
                                                                                                "".length();
                                                                                                if ((0x8e ^ 0x8a) < 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[268];
                                                                                                "".length();
                                                                                                if (((0x13 ^ 0x2a ^ (0x62 ^ 0x71)) & (0x65 ^ 0x12 ^ (0x7b ^ 0x26) ^ -" ".length())) >= "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[267];
                                                                                                "".length();
                                                                                                if (((0x98 ^ 0x82) & ~(0xd8 ^ 0xc2)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[266];
                                                                                                "".length();
                                                                                                if (((0x63 ^ 0x4f) & ~(0x9d ^ 0xb1)) >= (0x92 ^ 0x96)) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[265];
                                                                                                "".length();
                                                                                                if ("   ".length() < "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[264];
                                                                                                "".length();
                                                                                                if ("   ".length() < ((0x28 ^ 0x15 ^ (9 ^ 0x30)) & (11 + 22 - -32 + 67 ^ 49 + 91 - 37 + 25 ^ -" ".length()))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[263];
                                                                                                "".length();
                                                                                                if (-"   ".length() > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[262];
                                                                                                "".length();
                                                                                                if ("  ".length() <= ((20 + 111 - 71 + 95 ^ 113 + 96 - 149 + 132) & (0x47 ^ 0x27 ^ (0x46 ^ 0x7d) ^ -" ".length()))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[261];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[260];
                                                                                                "".length();
                                                                                                if (" ".length() > " ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[259];
                                                                                                "".length();
                                                                                                if (" ".length() >= (0x1c ^ 0x14 ^ (0xc9 ^ 0xc5))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[258];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[257];
                                                                                                "".length();
                                                                                                if ("   ".length() < 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[256];
                                                                                                "".length();
                                                                                                if ((0x17 ^ 0x53 ^ (3 ^ 0x43)) == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[255];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[254];
                                                                                                "".length();
                                                                                                if (((0x3c ^ 0x37) & ~(0x20 ^ 0x2b)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[253];
                                                                                                "".length();
                                                                                                if ("  ".length() <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[252];
                                                                                                "".length();
                                                                                                if (("   ".length() ^ (0xb2 ^ 0xb5)) == " ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                // constants[21] appears here deep in the chain
                                                                                                // instead of in the high-numbered run around it.
                                                                                                // Table entries are not laid out in chain order, so
                                                                                                // renumbering the table means checking every branch.
                                                                                                selected = constants[21];
                                                                                                "".length();
                                                                                                if (-(0x58 ^ 0x2f ^ (0x1a ^ 0x68)) >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[251];
                                                                                                "".length();
                                                                                                if (" ".length() <= ((0x18 ^ 0x4e) & ~(0x5b ^ 0xd))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[250];
                                                                                                "".length();
                                                                                                if (" ".length() != " ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[249];
                                                                                                "".length();
                                                                                                if (-(0x99 ^ 0x9c ^ " ".length()) > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[248];
                                                                                                "".length();
                                                                                                if (((0xa2 ^ 0xad) & ~(0xa1 ^ 0xae)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[247];
                                                                                                "".length();
                                                                                                if ("   ".length() < ((0xb3 ^ 0x85 ^ "  ".length()) & (150 + 169 - 192 + 59 ^ 36 + 109 - 112 + 109 ^ -" ".length()))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[246];
                                                                                                "".length();
                                                                                                if (-" ".length() > -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[245];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[244];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[243];
                                                                                                "".length();
                                                                                                if ((0x43 ^ 0x47) > (0x39 ^ 0x3d)) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[242];
                                                                                                "".length();
                                                                                                if (((0x36 ^ 0x19 ^ (0x9e ^ 0xbf)) & (0x90 ^ 0xb3 ^ (0x4a ^ 0x67) ^ -" ".length())) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[241];
                                                                                                "".length();
                                                                                                if ("  ".length() == ((0x6f ^ 0x3d) & ~(0x74 ^ 0x26))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[240];
                                                                                                "".length();
                                                                                                if (-" ".length() >= " ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[239];
                                                                                                "".length();
                                                                                                if (((0xc9 ^ 0x8c) & ~(0x13 ^ 0x56)) > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[238];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[237];
                                                                                                "".length();
                                                                                                if (" ".length() >= "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[236];
                                                                                                "".length();
                                                                                                if (((0xb2 ^ 0xa3) & ~(0x91 ^ 0x80)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[235];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[234];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[233];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[232];
                                                                                                "".length();
                                                                                                if (-" ".length() >= ((0xff ^ 0xb9) & ~(0x1e ^ 0x58))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[26];
                                                                                                "".length();
                                                                                                if ("  ".length() <= ((0xaa ^ 0xb9 ^ (0xb ^ 0x5e)) & (0x5a ^ 0x27 ^ (0xc ^ 0x37) ^ -" ".length()))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[231];
                                                                                                "".length();
                                                                                                if (-"   ".length() > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[230];
                                                                                                "".length();
                                                                                                if (((0x49 ^ 7) & ~(0x19 ^ 0x57)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[229];
                                                                                                "".length();
                                                                                                if ((0x99 ^ 0x9d) == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                // constants[228] is a shift candidate here and also
                                                                                                // the phase modulus in the decoding loop. Changing
                                                                                                // it affects both roles.
                                                                                                selected = constants[228];
                                                                                                "".length();
                                                                                                if (" ".length() == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[227];
                                                                                                "".length();
                                                                                                if (" ".length() < 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[226];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[225];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[224];
                                                                                                "".length();
                                                                                                if (" ".length() == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[223];
                                                                                                "".length();
                                                                                                if (" ".length() == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[222];
                                                                                                "".length();
                                                                                                if (-(0x14 ^ 0x11) >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[221];
                                                                                                "".length();
                                                                                                if ((0x9d ^ 0x99) <= ((0x5a ^ 5) & ~(8 ^ 0x57))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[220];
                                                                                                "".length();
                                                                                                if ("   ".length() < " ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[219];
                                                                                                "".length();
                                                                                                if (" ".length() == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[218];
                                                                                                "".length();
                                                                                                if (-(5 ^ 0) >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[217];
                                                                                                "".length();
                                                                                                if ((0xe5 ^ 0x99 ^ (0x11 ^ 0x69)) < 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[22];
                                                                                                "".length();
                                                                                                if (" ".length() < " ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[216];
                                                                                                "".length();
                                                                                                if (" ".length() > "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[215];
                                                                                                "".length();
                                                                                                if ((0x70 ^ 0x74) < "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[214];
                                                                                                "".length();
                                                                                                if (-(6 ^ 2) > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[213];
                                                                                                "".length();
                                                                                                if ("   ".length() <= "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[212];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[211];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[210];
                                                                                                "".length();
                                                                                                if ((162 + 154 - 209 + 91 ^ 34 + 52 - -70 + 38) <= " ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[209];
                                                                                                "".length();
                                                                                                if (-(0x58 ^ 0x76 ^ (0xea ^ 0xc1)) >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[208];
                                                                                                "".length();
                                                                                                if ("  ".length() > "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[207];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[206];
                                                                                                "".length();
                                                                                                if ("   ".length() != "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[205];
                                                                                                "".length();
                                                                                                if (" ".length() < 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[204];
                                                                                                "".length();
                                                                                                if ((59 + 105 - 72 + 38 ^ 103 + 64 - 65 + 32) <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[20];
                                                                                                "".length();
                                                                                                if (" ".length() != " ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[203];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[18];
                                                                                                "".length();
                                                                                                if (-" ".length() >= "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[202];
                                                                                                "".length();
                                                                                                if (((0x6c ^ 0x61) & ~(0x1d ^ 0x10)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[201];
                                                                                                "".length();
                                                                                                if (-(0xcd ^ 0xbe ^ (0x70 ^ 7)) >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[200];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[199];
                                                                                                "".length();
                                                                                                if (" ".length() >= "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[198];
                                                                                                "".length();
                                                                                                if (-"   ".length() > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[197];
                                                                                                "".length();
                                                                                                if (-" ".length() > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[196];
                                                                                                "".length();
                                                                                                if (-"   ".length() > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[195];
                                                                                                "".length();
                                                                                                if (" ".length() == (0x6b ^ 0x1b ^ (8 ^ 0x7c))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[194];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[193];
                                                                                                "".length();
                                                                                                if (-" ".length() >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[192];
                                                                                                "".length();
                                                                                                if (" ".length() == "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[191];
                                                                                                "".length();
                                                                                                if ("   ".length() <= "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[190];
                                                                                                "".length();
                                                                                                if ("   ".length() <= "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[25];
                                                                                                "".length();
                                                                                                if ((0x5a ^ 0x5e) <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[189];
                                                                                                "".length();
                                                                                                if ((0x3e ^ 0x12 ^ (0xea ^ 0xc2)) <= ((111 + 117 - 226 + 136 ^ 81 + 111 - 124 + 62) & (0x2d ^ 0x4d ^ (0xf2 ^ 0x9a) ^ -" ".length()))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[188];
                                                                                                "".length();
                                                                                                if ((0x7d ^ 0x78) <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[187];
                                                                                                "".length();
                                                                                                if ((0x88 ^ 0x8c) <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[6];
                                                                                                "".length();
                                                                                                if (-" ".length() != -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[186];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[185];
                                                                                                "".length();
                                                                                                if (((168 + 22 - 106 + 93 ^ 65 + 66 - 121 + 119) & (0x19 ^ 0x3e ^ (0x5a ^ 0x4d) ^ -" ".length())) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[184];
                                                                                                "".length();
                                                                                                if (-" ".length() != -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[183];
                                                                                                "".length();
                                                                                                if (((0x24 ^ 0x77) & ~(0x6e ^ 0x3d)) <= -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[182];
                                                                                                "".length();
                                                                                                if ((129 + 82 - 60 + 24 ^ 170 + 158 - 236 + 79) <= -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[181];
                                                                                                "".length();
                                                                                                if (((0x28 ^ 0x38) & ~(0x68 ^ 0x78)) == "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[180];
                                                                                                "".length();
                                                                                                if (-" ".length() > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[179];
                                                                                                "".length();
                                                                                                if ((0x2a ^ 0x2f) <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[178];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[177];
                                                                                                "".length();
                                                                                                if (-"   ".length() >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[176];
                                                                                                "".length();
                                                                                                if (((67 + 6 - 5 + 126 ^ 9 + 3 - -51 + 96) & (0xdf ^ 0xb1 ^ (0x5f ^ 0x6c) ^ -" ".length()) & ((0x42 ^ 0x31 ^ (0xe3 ^ 0x8d)) & (0x40 ^ 0x64 ^ (0xaa ^ 0x93) ^ -" ".length()) ^ -" ".length())) >= "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[175];
                                                                                                "".length();
                                                                                                if (-" ".length() > -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[0];
                                                                                                "".length();
                                                                                                if (((0x8f ^ 0xc2) & ~(0x4f ^ 2)) >= " ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[174];
                                                                                                "".length();
                                                                                                if (((" ".length() ^ (0x94 ^ 0x9c)) & (94 + 20 - 48 + 64 ^ 73 + 52 - 22 + 36 ^ -" ".length())) > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[173];
                                                                                                "".length();
                                                                                                if ("  ".length() == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[172];
                                                                                                "".length();
                                                                                                if (-"   ".length() > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[24];
                                                                                                "".length();
                                                                                                if (-" ".length() >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[171];
                                                                                                "".length();
                                                                                                if (" ".length() <= -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[23];
                                                                                                "".length();
                                                                                                if (" ".length() == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[170];
                                                                                                "".length();
                                                                                                if ("   ".length() <= ((0xdd ^ 0x9e) & ~(0x5d ^ 0x1e))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[169];
                                                                                                "".length();
                                                                                                if (((0x25 ^ 3 ^ (0x70 ^ 0xa)) & (0x30 ^ 0x56 ^ (0xb ^ 0x31) ^ -" ".length())) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[168];
                                                                                                "".length();
                                                                                                if (-"  ".length() >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[167];
                                                                                                "".length();
                                                                                                if ((0x57 ^ 0x6a ^ (0x7e ^ 0x46)) <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[166];
                                                                                                "".length();
                                                                                                if (((0x9a ^ 0xb8) & ~(0x2e ^ 0xc)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[165];
                                                                                                "".length();
                                                                                                if (-"  ".length() >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[164];
                                                                                                "".length();
                                                                                                if ("   ".length() <= " ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[163];
                                                                                                "".length();
                                                                                                if (((0x47 ^ 0x1f) & ~(0x26 ^ 0x7e)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[1];
                                                                                                "".length();
                                                                                                if (" ".length() < 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[162];
                                                                                                "".length();
                                                                                                if (((0x2f ^ 0x26 ^ (0xa7 ^ 0xaa)) & (0x93 ^ 0xb6 ^ (0xb8 ^ 0x99) ^ -" ".length())) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[161];
                                                                                                "".length();
                                                                                                if (" ".length() <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[160];
                                                                                                "".length();
                                                                                                if (((0x68 ^ 0x7f ^ (0x44 ^ 0x64)) & (0x13 ^ 0x78 ^ (0x3d ^ 0x61) ^ -" ".length())) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[159];
                                                                                                "".length();
                                                                                                if (" ".length() <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[158];
                                                                                                "".length();
                                                                                                if (("   ".length() & ~"   ".length()) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[157];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[156];
                                                                                                "".length();
                                                                                                if (-" ".length() < -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[155];
                                                                                                "".length();
                                                                                                if ("  ".length() <= -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[154];
                                                                                                "".length();
                                                                                                if ("   ".length() >= (0xbf ^ 0xbb)) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[153];
                                                                                                "".length();
                                                                                                if (-" ".length() == "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[152];
                                                                                                "".length();
                                                                                                if (" ".length() != " ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[151];
                                                                                                "".length();
                                                                                                if (" ".length() == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[150];
                                                                                                "".length();
                                                                                                if ((118 + 115 - 104 + 40 ^ 8 + 126 - -20 + 19) < 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[149];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[148];
                                                                                                "".length();
                                                                                                if (-" ".length() >= "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[147];
                                                                                                "".length();
                                                                                                if ("  ".length() >= (0x5c ^ 0x58)) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[146];
                                                                                                "".length();
                                                                                                if (((121 + 18 - 0 + 1 ^ 149 + 117 - 159 + 54) & (0x52 ^ 0x2f ^ (0xd0 ^ 0x80) ^ -" ".length())) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[145];
                                                                                                "".length();
                                                                                                if ("   ".length() == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[144];
                                                                                                "".length();
                                                                                                if ((0xc3 ^ 0xc7) == "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[143];
                                                                                                "".length();
                                                                                                if ((0x14 ^ 0x11) <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[142];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[141];
                                                                                                "".length();
                                                                                                if (-"  ".length() >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[140];
                                                                                                "".length();
                                                                                                if ("  ".length() == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[139];
                                                                                                "".length();
                                                                                                if (-" ".length() != -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[138];
                                                                                                "".length();
                                                                                                if ((0x57 ^ 0x1c ^ (0xc8 ^ 0x87)) == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[137];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[136];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[135];
                                                                                                "".length();
                                                                                                if (((0x11 ^ 0x22) & ~(0x8e ^ 0xbd)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[134];
                                                                                                "".length();
                                                                                                if (-(0x7c ^ 0x4b ^ (2 ^ 0x30)) >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[133];
                                                                                                "".length();
                                                                                                if (((0x50 ^ 0x6f) & ~(0x59 ^ 0x66)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[132];
                                                                                                "".length();
                                                                                                if (((0x61 ^ 0x17 ^ (0x40 ^ 0x60)) & (160 + 57 - 34 + 35 ^ 19 + 3 - -51 + 67 ^ -" ".length())) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[131];
                                                                                                "".length();
                                                                                                if ("   ".length() <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[130];
                                                                                                "".length();
                                                                                                if (((0x1a ^ 0x49) & ~(0x2f ^ 0x7c) ^ (0x8c ^ 0x88)) < 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[129];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[128];
                                                                                                "".length();
                                                                                                if (((99 + 10 - 91 + 112 ^ 6 + 8 - -69 + 78) & (0x16 ^ 0x2e ^ (0x9b ^ 0x80) ^ -" ".length())) > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                // constants[127] is a shift candidate here and also
                                                                                                // the right-rotation distance used when both keys
                                                                                                // advance. One edit changes both.
                                                                                                selected = constants[127];
                                                                                                "".length();
                                                                                                if (-(102 + 133 - 225 + 126 ^ 63 + 116 - 139 + 100) > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[126];
                                                                                                "".length();
                                                                                                if ("   ".length() == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[125];
                                                                                                "".length();
                                                                                                if (-"  ".length() >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[124];
                                                                                                "".length();
                                                                                                if ("  ".length() < 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[123];
                                                                                                "".length();
                                                                                                if (((0x48 ^ 0x45 ^ (0x96 ^ 0xaa)) & (0x1f ^ 0x44 ^ (0x64 ^ 0xe) ^ -" ".length())) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[122];
                                                                                                "".length();
                                                                                                if (-(0xb2 ^ 0xb6) > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[121];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[120];
                                                                                                "".length();
                                                                                                if (-" ".length() == "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[119];
                                                                                                "".length();
                                                                                                if (-" ".length() >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[118];
                                                                                                "".length();
                                                                                                if (-" ".length() > -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[117];
                                                                                                "".length();
                                                                                                if (" ".length() < 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[116];
                                                                                                "".length();
                                                                                                if (-"   ".length() >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[115];
                                                                                                "".length();
                                                                                                if ("  ".length() < 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[114];
                                                                                                "".length();
                                                                                                if (-"   ".length() > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[113];
                                                                                                "".length();
                                                                                                if ((109 + 84 - 154 + 108 ^ 39 + 77 - -5 + 29) == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[112];
                                                                                                "".length();
                                                                                                if ((0x5d ^ 0x2d ^ (0xc3 ^ 0xb7)) <= ((24 + 20 - -123 + 84 ^ 173 + 163 - 234 + 90) & (0xdc ^ 0x83 ^ (0xc5 ^ 0xa1) ^ -" ".length()))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[111];
                                                                                                "".length();
                                                                                                if (" ".length() != " ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[110];
                                                                                                "".length();
                                                                                                if ((0x91 ^ 0x95) <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[109];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[108];
                                                                                                "".length();
                                                                                                if ("   ".length() < 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[107];
                                                                                                "".length();
                                                                                                if (((193 + 128 - 129 + 54 ^ 162 + 31 - 48 + 47) & (0x41 ^ 0x34 ^ (0x5c ^ 0x1f) ^ -" ".length())) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[106];
                                                                                                "".length();
                                                                                                if ((0xa ^ 0x33 ^ (0x21 ^ 0x1d)) <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[105];
                                                                                                "".length();
                                                                                                if (" ".length() > "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[104];
                                                                                                "".length();
                                                                                                if ("   ".length() == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[103];
                                                                                                "".length();
                                                                                                if ("   ".length() <= "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[102];
                                                                                                "".length();
                                                                                                if ("  ".length() <= ((0xcb ^ 0xa2 ^ (0xba ^ 0xb1)) & (0xb8 ^ 0x87 ^ (0xc4 ^ 0x99) ^ -" ".length()))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[101];
                                                                                                "".length();
                                                                                                if (" ".length() <= -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[100];
                                                                                                "".length();
                                                                                                if (((0xb1 ^ 0xbe) & ~(0x59 ^ 0x56)) > ((0x83 ^ 0xc0) & ~(0x15 ^ 0x56))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[99];
                                                                                                "".length();
                                                                                                if ("  ".length() <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[98];
                                                                                                "".length();
                                                                                                if (((0x94 ^ 0x9a) & ~(0xcc ^ 0xc2)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[97];
                                                                                                "".length();
                                                                                                if ((0x19 ^ 0x1d) <= "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[96];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[95];
                                                                                                "".length();
                                                                                                if ("  ".length() != "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[94];
                                                                                                "".length();
                                                                                                if ("   ".length() != "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[93];
                                                                                                "".length();
                                                                                                if (((0x6d ^ 0x72 ^ (0xbf ^ 0x88)) & (0x9b ^ 0x92 ^ (0x66 ^ 0x47) ^ -" ".length())) < -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[92];
                                                                                                "".length();
                                                                                                if ((0x3c ^ 0x38) < ((0x89 ^ 0xc4) & ~(0x78 ^ 0x35))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[91];
                                                                                                "".length();
                                                                                                if (((0x17 ^ 0x27) & ~(0x4d ^ 0x7d)) > (0xc ^ 8)) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[90];
                                                                                                "".length();
                                                                                                if ("  ".length() > "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[89];
                                                                                                "".length();
                                                                                                if ("  ".length() == 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                // constants[88] is a shift candidate here and also
                                                                                                // the distance that moves the upper part of the key
                                                                                                // down for secondKey.
                                                                                                selected = constants[88];
                                                                                                "".length();
                                                                                                if (-"  ".length() >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[87];
                                                                                                "".length();
                                                                                                if (((0x7c ^ 0x27) & ~(0xd9 ^ 0x82)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[86];
                                                                                                "".length();
                                                                                                if ((0x30 ^ 0x35) <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[85];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[84];
                                                                                                "".length();
                                                                                                if ("  ".length() < -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[83];
                                                                                                "".length();
                                                                                                if ("   ".length() != "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[82];
                                                                                                "".length();
                                                                                                if (-" ".length() == ((0xc6 ^ 0x92) & ~(0x64 ^ 0x30))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[81];
                                                                                                "".length();
                                                                                                if ("  ".length() == "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[80];
                                                                                                "".length();
                                                                                                if (((0xb5 ^ 0xa8 ^ (0x68 ^ 0x61)) & (0x1b ^ 0x7d ^ (0x56 ^ 0x24) ^ -" ".length())) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[79];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                // constants[10] is a shift candidate here, and it is
                                                                                                // also where the mode char is read and where
                                                                                                // decoding starts. Any change to it moves all three
                                                                                                // at once.
                                                                                                selected = constants[10];
                                                                                                "".length();
                                                                                                if (-" ".length() == (0x7a ^ 0x5b ^ (2 ^ 0x27))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[27];
                                                                                                "".length();
                                                                                                if ((0x1c ^ 0x18) <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[78];
                                                                                                "".length();
                                                                                                if (((3 + 150 - 127 + 173 ^ 1 + 132 - 28 + 42) & (0x74 ^ 0x1d ^ (0x67 ^ 0x5a) ^ -" ".length())) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[77];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[76];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[75];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[74];
                                                                                                "".length();
                                                                                                if ("  ".length() <= -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[73];
                                                                                                "".length();
                                                                                                if ("   ".length() <= ((0x90 ^ 0x80 ^ (0x31 ^ 0x38)) & (0x61 ^ 0x43 ^ (0x67 ^ 0x5c) ^ -" ".length()))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[72];
                                                                                                "".length();
                                                                                                if ("  ".length() <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[71];
                                                                                                "".length();
                                                                                                if (((47 + 116 - 85 + 74 ^ 73 + 152 - 157 + 102) & (0x46 ^ 0x2a ^ (0x46 ^ 0x18) ^ -" ".length())) >= "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[70];
                                                                                                "".length();
                                                                                                if ((" ".length() & ~" ".length()) != ((0x52 ^ 0x18) & ~(0x28 ^ 0x62))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[69];
                                                                                                "".length();
                                                                                                if (((99 + 37 - 26 + 42 ^ 165 + 109 - 267 + 169) & (0x39 ^ 0x17 ^ (0xb6 ^ 0xb0) ^ -" ".length())) < ((0xd2 ^ 0xc1 ^ (5 ^ 0x1d)) & (0x76 ^ 0x68 ^ (0x28 ^ 0x3d) ^ -" ".length()))) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[68];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[67];
                                                                                                "".length();
                                                                                                if (" ".length() <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[66];
                                                                                                "".length();
                                                                                                if (" ".length() < -" ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[65];
                                                                                                "".length();
                                                                                                if (-" ".length() >= "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[64];
                                                                                                "".length();
                                                                                                if ("   ".length() != "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[63];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[62];
                                                                                                "".length();
                                                                                                if (-"  ".length() > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[61];
                                                                                                "".length();
                                                                                                if (-(0x26 ^ 0xb ^ (0x61 ^ 0x49)) >= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[60];
                                                                                                "".length();
                                                                                                if ((0x7a ^ 0x7e) > (0x44 ^ 0x40)) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[59];
                                                                                                "".length();
                                                                                                if ((0x5d ^ 0x59) != (0x2b ^ 0x2f)) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[58];
                                                                                                "".length();
                                                                                                if ("  ".length() <= " ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[57];
                                                                                                "".length();
                                                                                                if (((0xe ^ 0x48 ^ (0x9c ^ 0xc7)) & (0x91 ^ 0xb6 ^ (0x99 ^ 0xa3) ^ -" ".length())) < 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[56];
                                                                                                "".length();
                                                                                                if ((0xb8 ^ 0xbd) <= 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[55];
                                                                                                "".length();
                                                                                                if ("  ".length() >= (0x9f ^ 0x9b)) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[54];
                                                                                                "".length();
                                                                                                if (((0xa8 ^ 0xa6) & ~(0 ^ 0xe)) >= "  ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[53];
                                                                                                "".length();
                                                                                                if (((0x51 ^ 3) & ~(0x7d ^ 0x2f)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[52];
                                                                                                "".length();
                                                                                                if ((93 + 41 - -14 + 31 ^ 158 + 130 - 157 + 52) == "   ".length()) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[51];
                                                                                                "".length();
                                                                                                if (null != null) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[50];
                                                                                                "".length();
                                                                                                if (-" ".length() > 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                                } else {
                                                                                                selected = constants[49];
                                                                                                "".length();
                                                                                                if (((0x49 ^ 0x10) & ~(0x99 ^ 0xc0)) != 0) {
                                                                                                return null;
                                                                                                }
                                                                                                }
                                                                                            } else {
                                                                                                selected = constants[48];
                                                                                                "".length();
                                                                                                if ("  ".length() == " ".length()) {
                                                                                                    return null;
                                                                                                }
                                                                                            }
                                                                                        } else {
                                                                                            selected = constants[47];
                                                                                            "".length();
                                                                                            if (null != null) {
                                                                                                return null;
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        selected = constants[46];
                                                                                        "".length();
                                                                                        if (((137 + 46 - 135 + 206 ^ 117 + 58 - -4 + 20) & (77 + 90 - 123 + 91 ^ 127 + 13 - 94 + 144 ^ -" ".length())) >= "   ".length()) {
                                                                                            return null;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    selected = constants[45];
                                                                                    "".length();
                                                                                    if ("  ".length() <= " ".length()) {
                                                                                        return null;
                                                                                    }
                                                                                }
                                                                            } else {
                                                                                selected = constants[44];
                                                                                "".length();
                                                                                if ("  ".length() < 0) {
                                                                                    return null;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            selected = constants[2];
                                                                            "".length();
                                                                            if ("   ".length() != "   ".length()) {
                                                                                return null;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        selected = constants[43];
                                                                        "".length();
                                                                        if (-" ".length() >= 0) {
                                                                            return null;
                                                                        }
                                                                    }
                                                                } else {
                                                                    selected = constants[42];
                                                                    "".length();
                                                                    if (((35 + 81 - 20 + 136 ^ 57 + 76 - 110 + 141) & (0x66 ^ 0x38 ^ (0x5b ^ 0x49) ^ -" ".length())) != ((0x5c ^ 0x25 ^ (0x41 ^ 0x37)) & (1 + 149 - 13 + 44 ^ 185 + 115 - 162 + 48 ^ -" ".length()))) {
                                                                        return null;
                                                                    }
                                                                }
                                                            } else {
                                                                // constants[17] is a shift candidate here and also
                                                                // the left-rotation distance in the key update.
                                                                selected = constants[17];
                                                                "".length();
                                                                if ((0xb4 ^ 0xb1) <= 0) {
                                                                    return null;
                                                                }
                                                            }
                                                        } else {
                                                            selected = constants[41];
                                                            "".length();
                                                            if (((0x98 ^ 0xb3) & ~(0x77 ^ 0x5c)) < 0) {
                                                                return null;
                                                            }
                                                        }
                                                    } else {
                                                        selected = constants[40];
                                                        "".length();
                                                        if ("   ".length() < "   ".length()) {
                                                            return null;
                                                        }
                                                    }
                                                } else {
                                                    selected = constants[39];
                                                    "".length();
                                                    if ("   ".length() < " ".length()) {
                                                        return null;
                                                    }
                                                }
                                            } else {
                                                selected = constants[38];
                                                "".length();
                                                if (-" ".length() >= 0) {
                                                    return null;
                                                }
                                            }
                                        } else {
                                            selected = constants[37];
                                            "".length();
                                            if ((0xf9 ^ 0x9e ^ (0x2b ^ 0x48)) <= 0) {
                                                return null;
                                            }
                                        }
                                    } else {
                                        selected = constants[36];
                                        "".length();
                                        if (((0xe ^ 0x17) & ~(0x36 ^ 0x2f)) <= -" ".length()) {
                                            return null;
                                        }
                                    }
                                } else {
                                    selected = constants[35];
                                    "".length();
                                    if ((0x68 ^ 0x6c) == -" ".length()) {
                                        return null;
                                    }
                                }
                            } else {
                                selected = constants[34];
                                "".length();
                                if (-"   ".length() > 0) {
                                    return null;
                                }
                            }
                        } else {
                            selected = constants[33];
                            "".length();
                            if (" ".length() < ((0x57 ^ 0x46 ^ (0x6f ^ 0x44)) & (0x24 ^ 0x1c ^ "  ".length() ^ -" ".length()))) {
                                return null;
                            }
                        }
                    } else {
                        // constants[30] is used here as a shift. Elsewhere the same entry masks
                        // the mode, the first key and both key updates.
                        selected = constants[30];
                        "".length();
                        if (((5 ^ 0x23) & ~(0x62 ^ 0x44)) != 0) {
                            return null;
                        }
                    }
                } else {
                    selected = constants[32];
                    "".length();
                    if ("  ".length() < -" ".length()) {
                        return null;
                    }
                }
            } else {
                // The outermost failing test lands here, so this shift applies whenever the very
                // first comparison fails.
                selected = constants[31];
                "".length();
                if (" ".length() == -" ".length()) {
                    return null;
                }
            }
            // The shift is fixed for the whole decode of this slot, and both keys subtract the
            // same amount.
            int shift = selected;
            // The key is assigned inside the next expression and read again two lines later. The
            // derivation of firstKey must therefore stay ahead of secondKey.
            int key;
            // The key is seed ^ salt, masked by constants[30], minus the shift. For example, if
            // the masked part is 5 and the shift is 9, the difference is -4. The next step turns
            // -4 into 252.
            int firstKey = ((key = seed ^ salt) & constants[30]) - shift;
            if (isNegative(firstKey)) {
                // A single addition of 256 lifts a negative difference back up. It lands at or
                // above zero only while the difference is no lower than -256, and any lower value
                // stays negative.
                firstKey += 256;
            }
            // The second key comes from the same key, masked by constants[29] and moved down by
            // constants[88]. So it draws on a different part of seed ^ salt than the first key,
            // then has the same shift taken off. For example, if the moved-down part is 3 and the
            // shift is 10, the difference -7 becomes 249 on the next step.
            int secondKey = ((key & constants[29]) >>> constants[88]) - shift;
            if (isNegative(secondKey)) {
                // Same wrap as for the first key. A difference of -7 becomes 249.
                secondKey += 256;
            }
            // Decoding starts at constants[10], the position the mode was read from. If that index
            // is above zero, every char before it goes into the result unchanged.
            int pos = constants[10];
            "".length();
            if (((0x23 ^ 0x42) & ~(0xa4 ^ 0xc5) & ~((0xe0 ^ 0x81) & ~(0x56 ^ 0x37))) < 0) {
                return null;
            }
            // pos rises by one each pass and indexes chars directly, so the loop has to stop
            // before chars.length or the read throws. An array whose length is at or below the
            // start position runs no passes at all and is cached as it stands.
            while (!isAtLeast(pos, chars.length)) {
                // The parity of pos modulo constants[228] decides which of the two keys handles
                // this char. The two keys are kept apart, so each one advances only on the
                // positions that use it.
                int phase = pos % constants[228];
                // target and pos always hold the same index, so the write and the later read of
                // chars[pos] touch the same element.
                int target = pos;
                // The encoded char is captured before the write, so the XOR below works on the
                // original value.
                char ch = chars[target];
                // Even phases use and advance firstKey, odd phases use and advance secondKey. A
                // modulus of 1 would make every phase zero, and only firstKey would ever be used.
                if (isEven(phase)) {
                    // The XOR result is cast to char, which keeps the low 16 bits.
                    chars[target] = (char) (ch ^ firstKey);
                    // The key advances by rotating right by constants[127], OR-ing in a left shift
                    // by constants[17], XOR-ing with chars[pos] and masking with constants[30].
                    // chars[pos] already holds the decoded char written on the line above. Putting
                    // the update before the write would feed the encoded char back in and change
                    // every later char under this key.
                    firstKey = ((firstKey >>> constants[127] | firstKey << constants[17]) ^ chars[pos]) & constants[30];
                    "".length();
                    if (((101 + 172 - 138 + 96 ^ 171 + 73 - 170 + 119) & (0x5f ^ 8 ^ (0x46 ^ 0x37) ^ -" ".length())) < 0) {
                        return null;
                    }
                } else {
                    // Odd-phase char: the same XOR as the even branch, but with the second key.
                    chars[target] = (char) (ch ^ secondKey);
                    // Same update rule as firstKey, with feedback from the char just decoded. The
                    // two keys never mix, so an error in one phase only affects later chars of
                    // that same phase.
                    secondKey = ((secondKey >>> constants[127] | secondKey << constants[17]) ^ chars[pos]) & constants[30];
                }
                // This is the only step that advances pos. Each char is visited once, and no pass
                // skips or revisits a position.
                pos++;
            }
            // The decoded text is interned before it is cached, so equal decoded strings share one
            // instance with any equal string constant in the JVM. From now on this slot is served
            // from the cache.
            aliases[slot] = new String(chars).intern();
        }
        // This returns the cached entry for the slot. Once a slot is filled, later calls get that
        // same string whatever seed they pass, because the seed only matters while the slot is
        // still empty.
        return aliases[slot];
    }
}
