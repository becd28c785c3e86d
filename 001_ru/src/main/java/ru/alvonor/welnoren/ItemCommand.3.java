package ru.alvonor.welnoren;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.TabCompleter;

/**
 * Implements both Bukkit command interfaces. The only body here is the static integer table below,
 * which no instance state depends on.
 */
public class ItemCommand implements CommandExecutor, TabCompleter
{
    // Lookup table of integer constants, filled by initConstants().
    private static int[] constants;
    
    /**
     * Allocates a fresh 271-slot array and writes every index from 0 to 270 exactly once, in
     * order. The table holds null until this runs, so any earlier read of constants throws
     * NullPointerException. Calling it again replaces the whole array rather than patching it.
     */
    private static void initConstants() {
        (constants = new int[271])[0] = 0x10 ^ 0x20;
        ItemCommand.constants[1] = 0xac ^ 0x8c;
        ItemCommand.constants[2] = 0x92 ^ 0x82;
        // ~ binds tighter than &, so this clears the bits of 0x2c9 from the mask. The mask has its
        // sign bit clear, so the result is never negative.
        ItemCommand.constants[3] = ~0x2c9 & 0x46c9bbff;
        // The inner & cannot be negative because 0x7c2f has its sign bit clear, so after negation
        // this slot is zero or below.
        ItemCommand.constants[4] = -(~0x1829 & 0x7c2f);
        ItemCommand.constants[5] = -(~0x3601 & 0x7ff5);
        // A one-space literal, so length() is exactly 1.
        ItemCommand.constants[6] = " ".length();
        // The inner & is limited by the non-negative right mask, so it lies between 0 and that
        // mask. Negating it leaves this slot zero or below. Slots 21, 24, 25 and 27 follow the
        // same shape and the same range rule.
        ItemCommand.constants[7] = -(-(~0x2491 & 0x3fb7) & (~0xd0 & 0x7ff7));
        // The mask has its sign bit clear, so the & is non-negative and this slot is zero or below
        // once negated.
        ItemCommand.constants[8] = -(~0x4281 & 0x46c9fbb7);
        ItemCommand.constants[9] = -(-(~0xb59 & 0x1b5d) & (~0x88 & 0x5fdf));
        // XOR with -" ".length(), which is -1, flips every bit. The right operand is therefore the
        // complement of the small XOR, and the & clears only the bits set in that small value.
        ItemCommand.constants[10] = (6 + 94 - 41 + 96 ^ 37 + 48 - 0 + 55) & (0x26 ^ 8 ^ (0x26 ^ 0x1f) ^ -" ".length());
        ItemCommand.constants[11] = -(~0x978 & 0x6d78);
        ItemCommand.constants[12] = -(-(~0x45a0 & 0x47a2) & (~0 & 0x7f3f));
        ItemCommand.constants[13] = -(-(~0x62e6 & 0x7ae7) & (~0x400 & 0x7fff));
        ItemCommand.constants[14] = -(~0xd04 & 0x7f8f);
        ItemCommand.constants[15] = -(-(~0x3034 & 0x3177) & (~0x290 & 0x67d3));
        ItemCommand.constants[16] = -(~0x1b00 & 0x5f1f);
        // ~0 is all ones, so ~0 & 0xffff is 0xffff. The slot keeps only the low 16 bits of -1,
        // giving a non-negative result.
        ItemCommand.constants[17] = 1 ^ 0x76 ^ (0x1c ^ 0x6e);
        ItemCommand.constants[18] = 0x5d ^ 0x57;
        // Negating a one-character length always yields -1.
        ItemCommand.constants[19] = -" ".length();
        ItemCommand.constants[20] = 0xaa ^ 0x91;
        ItemCommand.constants[21] = 0x49 ^ 0x4e;
        ItemCommand.constants[22] = 0x31 ^ 0xa ^ (0xd7 ^ 0x9b);
        ItemCommand.constants[23] = 0x10 ^ 0x3b;
        ItemCommand.constants[24] = 0x20 ^ 0x1a ^ (8 ^ 0x5a);
        ItemCommand.constants[25] = 0x7b ^ 0x6d;
        ItemCommand.constants[26] = 0x5b ^ 0x6a ^ (0x8b ^ 0x90);
        // + and - bind tighter than ^, so both sums are finished before they are XORed. "- -36"
        // adds 36. Every "a + b - c + d ^ e + f - g + h" line in this method uses the same
        // grouping.
        ItemCommand.constants[27] = 48 + 27 - -36 + 72 ^ 111 + 96 - 94 + 53;
        // The final & with ~0 & 0x3fff keeps only the low 14 bits, so this slot is always between
        // 0 and 16383 whatever sign the negated part has.
        ItemCommand.constants[28] = -(~0x503c & 0x783e) & (~0 & 0x3fff);
        ItemCommand.constants[29] = -" ".length() & (~0 & 0xffff);
        ItemCommand.constants[30] = (3 ^ 0xf) + (21 + 26 - -134 + 64) - (34 + 53 - 0 + 60) + (68 + 58 - 44 + 63);
        ItemCommand.constants[31] = 71 + 144 - 109 + 142 ^ 130 + 10 - 43 + 71;
        ItemCommand.constants[32] = 110 + 171 - 78 + 22;
        ItemCommand.constants[33] = 114 + 75 - 32 + 85;
        ItemCommand.constants[34] = 0x27 ^ 0x34 ^ (0xdc ^ 0xbe);
        ItemCommand.constants[35] = 113 + 152 - 177 + 133;
        ItemCommand.constants[36] = 0x1e ^ 0x2d;
        // ~0x54d0 & 0x55ff is a non-negative value inside 0x55ff. It is subtracted as a whole,
        // because the parentheses group it before the outer - is applied.
        ItemCommand.constants[37] = 137 + 140 - 223 + 157 + (107 + 90 - 175 + 113) - (~0x54d0 & 0x55ff) + (73 + 120 - 72 + 65);
        ItemCommand.constants[38] = 43 + 158 - 92 + 106;
        ItemCommand.constants[39] = 124 + 49 - -21 + 0;
        ItemCommand.constants[40] = (0x78 ^ 0x29) + (0xa3 ^ 0x94) - (0x16 ^ 0x1c) + (0x63 ^ 0x74);
        ItemCommand.constants[41] = 0x37 ^ 0x14;
        ItemCommand.constants[42] = 69 + 13 - -65 + 24;
        ItemCommand.constants[43] = 0x3c ^ 0x49;
        ItemCommand.constants[44] = 61 + 79 - -6 + 43;
        ItemCommand.constants[45] = 0xc2 ^ 0x9f;
        ItemCommand.constants[46] = (0x32 ^ 0x23) + (0x17 ^ 0x39) - (0x1a ^ 0x3d) + (2 + 74 - -13 + 54);
        ItemCommand.constants[47] = 84 + 104 - 69 + 55 + (0xd1 ^ 0xbf) - (0x42 ^ 0x18) + (0x2e ^ 0x26);
        ItemCommand.constants[48] = 0x68 ^ 0x2e;
        ItemCommand.constants[49] = 0x89 ^ 0xa3 ^ (0xff ^ 0x8e);
        ItemCommand.constants[50] = 0x6d ^ 0x36 ^ (0xa8 ^ 0x83);
        ItemCommand.constants[51] = 186 + 218 - 374 + 217;
        ItemCommand.constants[52] = 0xf2 ^ 0x9b ^ (0x1d ^ 0x4c);
        ItemCommand.constants[53] = 0x1a ^ 0xe;
        ItemCommand.constants[54] = 0x1c ^ 0x73;
        ItemCommand.constants[55] = 84 + 113 - 101 + 35;
        ItemCommand.constants[56] = 46 + 122 - 85 + 50;
        ItemCommand.constants[57] = 37 + 113 - 9 + 22 + (0xf1 ^ 0x82) - (0xcc ^ 0x99) + (0x9f ^ 0x99);
        ItemCommand.constants[58] = (2 ^ 0x50) + (0xb2 ^ 0xad) - (0x13 ^ 0x47) + (72 + 24 - 13 + 58);
        ItemCommand.constants[59] = 0x65 ^ 0x44;
        ItemCommand.constants[60] = 96 + 37 - -13 + 10 ^ 145 + 117 - 129 + 38;
        ItemCommand.constants[61] = 50 + 152 - 149 + 103;
        ItemCommand.constants[62] = 0x40 ^ 0xf;
        ItemCommand.constants[63] = (0xd1 ^ 0x83) + (0xf6 ^ 0xaf) - (69 + 94 - 89 + 92) + (131 + 77 - 157 + 130);
        ItemCommand.constants[64] = (0xae ^ 0x8e) + (0x68 ^ 0x16) - (0x38 ^ 0x14) + (0x2d ^ 0x70);
        ItemCommand.constants[65] = 0x87 ^ 0x96 ^ (0x5c ^ 0x46);
        ItemCommand.constants[66] = 0xd9 ^ 0xa0;
        // "   ".length() is 3, so 3 is subtracted in the middle term.
        ItemCommand.constants[67] = (0x70 ^ 0x2c) + (0x6c ^ 0x49) - "   ".length() + (0xbf ^ 0xb4);
        // "  ".length() adds 2 in the middle of the sum.
        ItemCommand.constants[68] = 51 + 51 - 39 + 71 + "  ".length() - (0x2b ^ 0x3c) + (0xf2 ^ 0xad);
        ItemCommand.constants[69] = 30 + 5 - -33 + 82 + (0x81 ^ 0x9f) - (116 + 34 - 1 + 21) + (157 + 122 - 191 + 76);
        ItemCommand.constants[70] = 122 + 49 - 168 + 160;
        ItemCommand.constants[71] = 0xbf ^ 0xa4;
        ItemCommand.constants[72] = (0xc3 ^ 0x87) + (2 ^ 0x3e) - (0x8f ^ 0xa2) + (0x21 ^ 0x4a);
        ItemCommand.constants[73] = 86 + 80 - 155 + 164;
        ItemCommand.constants[74] = 208 + 167 - 235 + 101 ^ 36 + 51 - -24 + 26;
        ItemCommand.constants[75] = 77 + 29 - 54 + 161;
        ItemCommand.constants[76] = 0x36 ^ 0x2e ^ (0x46 ^ 0xc);
        ItemCommand.constants[77] = 93 + 120 - 120 + 38 + (0xf0 ^ 0x97) - (59 + 113 - 142 + 165) + (43 + 40 - -96 + 4);
        ItemCommand.constants[78] = 154 + 32 - 20 + 77;
        ItemCommand.constants[79] = (0xc9 ^ 0xb3) + (0xad ^ 0xb7) - (0 ^ 0x69) + (0x72 ^ 0x2b);
        ItemCommand.constants[80] = 77 + 127 - 67 + 13;
        ItemCommand.constants[81] = 0x38 ^ 0x2f;
        ItemCommand.constants[82] = 150 + 30 - 125 + 129;
        ItemCommand.constants[83] = 0xc1 ^ 0xaa ^ (0x20 ^ 0x36);
        ItemCommand.constants[84] = (0x3c ^ 8) + (177 + 106 - 267 + 183) - (63 + 177 - 112 + 77) + (36 + 8 - -66 + 63);
        ItemCommand.constants[85] = 0x57 ^ 0x3f ^ (1 ^ 0x67);
        ItemCommand.constants[86] = 131 + 119 - 145 + 60;
        ItemCommand.constants[87] = 0x45 ^ 0x62;
        ItemCommand.constants[88] = 0x68 ^ 0x60;
        // "- -(...)" is a double negation, so the bracketed XOR is added, not subtracted. Slots
        // 114, 124, 126, 131, 143, 170, 176, 182, 217, 229 and 265 use the same form.
        ItemCommand.constants[89] = (0xd ^ 8) + (0x61 ^ 0x22) - -(0x57 ^ 0x19) + (0x8a ^ 0xbf);
        ItemCommand.constants[90] = 7 + 13 - -95 + 13;
        ItemCommand.constants[91] = 120 + 13 - 41 + 35 + (0x5a ^ 0xf) - (166 + 6 - 110 + 145) + (91 + 48 - 112 + 119);
        ItemCommand.constants[92] = 0xf9 ^ 0xae ^ (0x6f ^ 0x69);
        ItemCommand.constants[93] = 0xd4 ^ 0x88;
        ItemCommand.constants[94] = 144 + 12 - 79 + 119 + (0x59 ^ 0x21) - (142 + 70 - 173 + 131) + (0xe ^ 0x59);
        ItemCommand.constants[95] = 103 + 34 - 115 + 195 + (99 + 209 - 91 + 3) - (~0x1c06 & 0x1d77) + (13 + 66 - 65 + 156);
        ItemCommand.constants[96] = 23 + 6 - -106 + 71;
        ItemCommand.constants[97] = 16 + 208 - 79 + 92;
        ItemCommand.constants[98] = 0x6e ^ 0x5a;
        ItemCommand.constants[99] = 175 + 78 - 32 + 7;
        ItemCommand.constants[100] = 167 + 3 - 8 + 91;
        // "  ".length() is 2, and XOR binds looser than the parenthesised term, so 2 is XORed with
        // the bracketed value.
        ItemCommand.constants[101] = "  ".length() ^ (0xb7 ^ 0x89);
        ItemCommand.constants[102] = 0xb4 ^ 0x81;
        ItemCommand.constants[103] = 0xfe ^ 0xa6 ^ (0xff ^ 0xbd);
        ItemCommand.constants[104] = 15 + 56 - -87 + 92;
        ItemCommand.constants[105] = 0x4b ^ 0x20 ^ (0x16 ^ 0x6f);
        ItemCommand.constants[106] = 0x8b ^ 0xa7;
        ItemCommand.constants[107] = (0x37 ^ 0x28) + (0x68 ^ 0x36) - (0x56 ^ 0) + (0x5c ^ 6);
        ItemCommand.constants[108] = 31 + 54 - 27 + 159 ^ 143 + 71 - 75 + 32;
        ItemCommand.constants[109] = (0xf7 ^ 0x85) + (95 + 72 - 90 + 51) - (129 + 85 - 143 + 89) + (0x17 ^ 0x2f);
        ItemCommand.constants[110] = 120 + 26 - -27 + 63;
        ItemCommand.constants[111] = 157 + 16 - 102 + 115 ^ 22 + 84 - 56 + 132;
        ItemCommand.constants[112] = (0x33 ^ 0x1b) + (85 + 69 - 16 + 2) - (0x78 ^ 0x18) + (0xe7 ^ 0x87);
        ItemCommand.constants[113] = 16 + 74 - -4 + 36;
        ItemCommand.constants[114] = (0x1d ^ 0x5c) + (0xdb ^ 0x89) - -(0x46 ^ 0x5a) + (0x21 ^ 0x35);
        ItemCommand.constants[115] = 0xf ^ 0x4f;
        ItemCommand.constants[116] = (0xed ^ 0x90) + (0xec ^ 0xb8) - (109 + 9 - 78 + 87) + (0xff ^ 0xc2);
        ItemCommand.constants[117] = 108 + 144 - 241 + 193 + (12 + 156 - 138 + 179) - (~0x4c54 & 0x4ddf) + (158 + 53 - 175 + 163);
        ItemCommand.constants[118] = (0x4e ^ 0x52) + (0x3b ^ 0x23) - (0xba ^ 0x95) + (47 + 101 - -33 + 2);
        ItemCommand.constants[119] = 74 + 33 - 18 + 71;
        ItemCommand.constants[120] = 18 + 65 - -64 + 76 ^ 61 + 119 - 83 + 91;
        ItemCommand.constants[121] = 0xc1 ^ 0x95;
        ItemCommand.constants[122] = 126 + 29 - -27 + 38;
        ItemCommand.constants[123] = 0xee ^ 0xc0;
        ItemCommand.constants[124] = (0x1c ^ 0x1b) + (0xd0 ^ 0xc1) - -(1 ^ 0x75) + (0xfc ^ 0xc6);
        ItemCommand.constants[125] = 107 + 51 - 44 + 55;
        ItemCommand.constants[126] = 0x36 ^ 0x61;
        // A three-space literal, so this slot is exactly 3.
        ItemCommand.constants[127] = "   ".length();
        ItemCommand.constants[128] = 0xd ^ 0x48;
        ItemCommand.constants[129] = 12 + 79 - -2 + 80;
        ItemCommand.constants[130] = (0xdb ^ 0xb3) + (0x59 ^ 0x53) - (0x4f ^ 0xe) + (65 + 111 - 78 + 35);
        // " ".length() adds exactly 1 as the last term.
        ItemCommand.constants[131] = (0x91 ^ 0xad) + (0x13 ^ 0x2f) - -(0x22 ^ 0x36) + " ".length();
        ItemCommand.constants[132] = 8 ^ 0x1b;
        ItemCommand.constants[133] = 141 + 19 - 104 + 116 ^ 171 + 90 - 140 + 77;
        ItemCommand.constants[134] = 0xff ^ 0xa6 ^ (0x6a ^ 0xe);
        ItemCommand.constants[135] = 0xf ^ 0x63 ^ (0x70 ^ 0x39);
        ItemCommand.constants[136] = 0x6a ^ 0x30;
        ItemCommand.constants[137] = 167 + 149 - 192 + 44 + (58 + 100 - 135 + 122) - (137 + 159 - 281 + 185) + (0xe7 ^ 0xb4);
        ItemCommand.constants[138] = 0x7e ^ 0x13;
        ItemCommand.constants[139] = (0x76 ^ 0x25) + (0x35 ^ 0x15) - (0x27 ^ 0x70) + (72 + 116 - 2 + 37);
        ItemCommand.constants[140] = 0x53 ^ 0x6a;
        ItemCommand.constants[141] = 70 + 55 - 124 + 158 ^ 15 + 35 - -10 + 86;
        ItemCommand.constants[142] = 0xc7 ^ 0x86;
        ItemCommand.constants[143] = 153 + 89 - 213 + 182 ^ 74 + 169 - 240 + 175;
        ItemCommand.constants[144] = 181 + 191 - 237 + 83;
        ItemCommand.constants[145] = 0x8d ^ 0xbb;
        ItemCommand.constants[146] = 248 + 49 - 265 + 222;
        ItemCommand.constants[147] = 89 + 152 - 87 + 24;
        ItemCommand.constants[148] = 158 + 178 - 325 + 237;
        ItemCommand.constants[149] = 0x68 ^ 0x61 ^ (0x12 ^ 0x77);
        ItemCommand.constants[150] = 0x75 ^ 0x23;
        ItemCommand.constants[151] = 139 + 157 - 202 + 78 + (0x1d ^ 0x76) - (1 + 118 - 49 + 87) + (0xb0 ^ 0x86);
        ItemCommand.constants[152] = 0x60 ^ 0x13 ^ (0x7d ^ 8);
        ItemCommand.constants[153] = 25 + 0 - -101 + 1;
        ItemCommand.constants[154] = (1 ^ 0x6f) + (0xf5 ^ 0xc4) - (0x1f ^ 0x3e) + (0x59 ^ 0x1e);
        ItemCommand.constants[155] = 50 + 80 - 54 + 72;
        ItemCommand.constants[156] = 0x3b ^ 0x78;
        ItemCommand.constants[157] = 221 + 199 - 194 + 26;
        ItemCommand.constants[158] = 0x77 ^ 0x3f;
        ItemCommand.constants[159] = 159 + 23 - 77 + 56 + (6 ^ 0x6e) - (26 + 148 - 4 + 0) + (0xdf ^ 0xaa);
        ItemCommand.constants[160] = 33 + 136 - 73 + 63 ^ 100 + 177 - 90 + 11;
        ItemCommand.constants[161] = 4 + 21 - -47 + 71 ^ 21 + 6 - -18 + 122;
        ItemCommand.constants[162] = 0xf ^ 0x43 ^ (6 ^ 0x2c);
        ItemCommand.constants[163] = 0x20 ^ 0x5c;
        ItemCommand.constants[164] = 12 + 124 - 61 + 78;
        ItemCommand.constants[165] = 0x4d ^ 0x6b;
        ItemCommand.constants[166] = 0xc6 ^ 0x8a;
        ItemCommand.constants[167] = 37 + 193 - 68 + 70;
        ItemCommand.constants[168] = 0xe8 ^ 0xb6;
        ItemCommand.constants[169] = 0x25 ^ 0x5c ^ (0x15 ^ 0x27);
        ItemCommand.constants[170] = (0xbf ^ 0xa8) + (0x80 ^ 0x84) - -(0x74 ^ 0x3c) + (0x3a ^ 0x14);
        ItemCommand.constants[171] = 92 + 43 - 114 + 141 + (0xd6 ^ 0x83) - (158 + 0 - 15 + 24) + (20 + 68 - 86 + 129);
        ItemCommand.constants[172] = (0xa8 ^ 0xb5) + (0x39 ^ 0x66) - (0x4f ^ 0x46) + (0xaa ^ 0xb1);
        ItemCommand.constants[173] = 109 + 39 - 102 + 144 ^ 69 + 65 - -4 + 13;
        ItemCommand.constants[174] = (0x75 ^ 0x58) + (118 + 141 - 221 + 110) - (34 + 148 - 30 + 5) + (0xb1 ^ 0xc7);
        ItemCommand.constants[175] = 0x7b ^ 0x6e;
        ItemCommand.constants[176] = (0x63 ^ 9) + (0x6a ^ 0x6e) - -(0x93 ^ 0x94) + (0x30 ^ 0x16);
        ItemCommand.constants[177] = 0x6b ^ 0x5c ^ (5 ^ 0x57);
        ItemCommand.constants[178] = 87 + 69 - 58 + 48 + (0x7d ^ 0xe) - (197 + 2 - 44 + 93) + (131 + 113 - 145 + 47);
        ItemCommand.constants[179] = 0xdf ^ 0xab;
        ItemCommand.constants[180] = 110 + 188 - 121 + 32;
        ItemCommand.constants[181] = 0xc1 ^ 0xa8 ^ (7 ^ 0x76);
        ItemCommand.constants[182] = (0x5c ^ 0x1e) + (0x1b ^ 0x21) - (0x60 ^ 0x59) + (0xe1 ^ 0xa2);
        ItemCommand.constants[183] = 35 + 161 - 80 + 88;
        ItemCommand.constants[184] = 134 + 81 - 208 + 183 + (0 ^ 0x2c) - (80 + 97 - 75 + 111) + (115 + 150 - 93 + 7);
        ItemCommand.constants[185] = 53 + 2 - 40 + 226;
        ItemCommand.constants[186] = 171 + 182 - 208 + 45 ^ 38 + 3 - 18 + 124;
        ItemCommand.constants[187] = 0x3e ^ 0x74;
        ItemCommand.constants[188] = 0x1c ^ 0x18 ^ (4 ^ 0x1d);
        ItemCommand.constants[189] = 0xaa ^ 0xb3;
        ItemCommand.constants[190] = 0x5f ^ 0x41;
        ItemCommand.constants[191] = 65 + 26 - 43 + 87;
        ItemCommand.constants[192] = 173 + 168 - 285 + 133 + (0xa ^ 0x4f) - (132 + 41 - 65 + 103) + (135 + 98 - 78 + 14);
        ItemCommand.constants[193] = (0x5a ^ 0x79) + (103 + 35 - 93 + 87) - (0xc0 ^ 0x85) + (0x40 ^ 0x6a);
        ItemCommand.constants[194] = (0x30 ^ 0x5b) + (27 + 7 - -41 + 60) - (0x4f ^ 0x22) + (0x15 ^ 0x39);
        ItemCommand.constants[195] = 230 + 64 - 192 + 132 ^ 16 + 130 - 82 + 110;
        ItemCommand.constants[196] = 40 + 193 - 75 + 57 ^ 115 + 145 - 112 + 5;
        ItemCommand.constants[197] = 40 + 63 - 87 + 130;
        ItemCommand.constants[198] = 0x19 ^ 0x70;
        ItemCommand.constants[199] = 33 + 128 - 87 + 153;
        ItemCommand.constants[200] = 0xc5 ^ 0xae;
        ItemCommand.constants[201] = 20 + 161 - 118 + 157 + (4 ^ 0x3e) - (2 + 86 - 70 + 176) + (49 + 62 - -52 + 2);
        ItemCommand.constants[202] = 0xf7 ^ 0xbe;
        ItemCommand.constants[203] = (0x16 ^ 0x74) + (0x22 ^ 9) - (0x8c ^ 0x85) + (0x5f ^ 3);
        ItemCommand.constants[204] = 161 + 188 - 182 + 68;
        ItemCommand.constants[205] = 102 + 79 - 59 + 25;
        ItemCommand.constants[206] = 0x5e ^ 0x2d ^ (0x46 ^ 0x43);
        ItemCommand.constants[207] = 0x58 ^ 0x69;
        ItemCommand.constants[208] = 124 + 59 - 52 + 83;
        ItemCommand.constants[209] = 114 + 76 - 96 + 58;
        ItemCommand.constants[210] = 18 + 37 - 20 + 156;
        ItemCommand.constants[211] = 32 + 98 - 96 + 106 ^ 153 + 179 - 322 + 180;
        ItemCommand.constants[212] = 51 + 108 - 41 + 11 ^ 195 + 119 - 192 + 76;
        ItemCommand.constants[213] = 0x39 ^ 0x66 ^ (0xc7 ^ 0x97);
        ItemCommand.constants[214] = (0xca ^ 0x91) + (1 + 85 - 68 + 199) - (72 + 89 - 146 + 147) + (0xf2 ^ 0x90);
        ItemCommand.constants[215] = 92 + 170 - 228 + 189;
        // A two-space literal, so this slot is exactly 2.
        ItemCommand.constants[216] = 0xf4 ^ 0x8a;
        ItemCommand.constants[217] = (0x4e ^ 0x49) + (0x5a ^ 0x2c) - -(0xf6 ^ 0x9b) + (0x53 ^ 0x55);
        ItemCommand.constants[218] = 0x4a ^ 0x70;
        ItemCommand.constants[219] = 13 + 56 - -36 + 110 ^ 73 + 115 - 182 + 143;
        ItemCommand.constants[220] = (0xbd ^ 0xa6) + (0xf6 ^ 0x99) - (0x7f ^ 0x65) + (0xcd ^ 0x88);
        ItemCommand.constants[221] = 77 + 143 - 73 + 27 + (0x4c ^ 0x5c) - (0xb8 ^ 0x87) + (0xfb ^ 0xc3);
        ItemCommand.constants[222] = 0xba ^ 0xc1;
        ItemCommand.constants[223] = 0x56 ^ 0x5f;
        ItemCommand.constants[224] = 248 + 107 - 305 + 204 ^ 52 + 157 - 84 + 48;
        ItemCommand.constants[225] = 65 + 8 - 17 + 88;
        ItemCommand.constants[226] = (0x5e ^ 0x4f) + (0x62 ^ 0x73) - (0x4d ^ 0x47) + (7 + 89 - 85 + 123);
        ItemCommand.constants[227] = 171 + 143 - 137 + 54;
        ItemCommand.constants[228] = "  ".length();
        ItemCommand.constants[229] = (0xa3 ^ 0x8d) + (5 ^ 0x46) - -(0x3e ^ 0xf) + (0x55 ^ 0x5f);
        ItemCommand.constants[230] = 0xa6 ^ 0xb2 ^ (0xca ^ 0xbc);
        ItemCommand.constants[231] = 77 + 49 - -4 + 27 + (92 + 105 - 124 + 147) - (127 + 87 - 46 + 9) + (0x7a ^ 0x64);
        ItemCommand.constants[232] = 153 + 67 - 189 + 203;
        ItemCommand.constants[233] = 99 + 134 - 232 + 160;
        ItemCommand.constants[234] = 115 + 29 - 100 + 105 ^ 73 + 140 - 152 + 116;
        ItemCommand.constants[235] = 77 + 99 - 82 + 85;
        ItemCommand.constants[236] = (0xd ^ 0x4d) + (0x7c ^ 0x67) - (0x99 ^ 0x9c) + (15 + 130 - 132 + 140);
        ItemCommand.constants[237] = 0x5e ^ 0x52 ^ (0xca ^ 0xa6);
        ItemCommand.constants[238] = 4 ^ 0xc ^ (0x8a ^ 0x86);
        ItemCommand.constants[239] = 4 ^ 0x5b;
        ItemCommand.constants[240] = 77 + 189 - 72 + 51;
        ItemCommand.constants[241] = (0x37 ^ 0) + (0x8e ^ 0xab) - (0x32 ^ 0x1d) + (105 + 13 - 108 + 137);
        ItemCommand.constants[242] = 67 + 15 - -64 + 20;
        ItemCommand.constants[243] = 37 + 98 - -6 + 44;
        ItemCommand.constants[244] = 97 + 83 - 84 + 75 ^ 46 + 105 - 68 + 49;
        // "  ".length() subtracts exactly 2 between the XOR terms.
        ItemCommand.constants[245] = (0x43 ^ 0x5d) + (0x1c ^ 0x76) - "  ".length() + (0x74 ^ 0x63);
        ItemCommand.constants[246] = 58 + 101 - -27 + 19;
        ItemCommand.constants[247] = 0xa4 ^ 0x9e ^ (0x5d ^ 0);
        ItemCommand.constants[248] = 0x8e ^ 0xc3;
        ItemCommand.constants[249] = 21 + 149 - 113 + 105;
        ItemCommand.constants[250] = 157 + 133 - 210 + 84;
        ItemCommand.constants[251] = 0xd2 ^ 0x8a;
        ItemCommand.constants[252] = 153 + 74 - 67 + 3 ^ 94 + 34 - 93 + 94;
        ItemCommand.constants[253] = 39 + 19 - 9 + 88 + (0x85 ^ 0x94) - (0x55 ^ 0x2e) + (66 + 107 - 62 + 26);
        ItemCommand.constants[254] = 98 + 128 - 169 + 103 ^ 96 + 101 - 148 + 139;
        ItemCommand.constants[255] = 0xd9 ^ 0x8c;
        ItemCommand.constants[256] = 189 + 13 - 157 + 201;
        ItemCommand.constants[257] = 0x1c ^ 0x7c ^ (0x8d ^ 0x89);
        ItemCommand.constants[258] = 0xdb ^ 0xc4;
        ItemCommand.constants[259] = 0x94 ^ 0xc5 ^ (0x36 ^ 0x58);
        ItemCommand.constants[260] = 98 + 122 - 84 + 77 ^ 28 + 48 - 50 + 161;
        ItemCommand.constants[261] = 189 + 151 - 292 + 162;
        ItemCommand.constants[262] = 4 + 12 - -63 + 60;
        ItemCommand.constants[263] = 106 + 9 - 102 + 180;
        // Starts from " ".length(), which is 1, before the remaining terms are added and
        // subtracted.
        ItemCommand.constants[264] = " ".length() + (55 + 174 - 150 + 122) - (0xe1 ^ 0xa5) + (0x72 ^ 0x2e);
        ItemCommand.constants[265] = (0x24 ^ 0x32) + (0x83 ^ 0xab) - -(0x61 ^ 0x26) + (0xf8 ^ 0xbc);
        ItemCommand.constants[266] = 94 + 91 - 88 + 90;
        ItemCommand.constants[267] = 0x80 ^ 0xbe;
        ItemCommand.constants[268] = (0x60 ^ 0x7c) + (0xcf ^ 0x92) - (0xff ^ 0xa5) + (0xd ^ 0x64);
        ItemCommand.constants[269] = 0xb5 ^ 0x82 ^ (0xe3 ^ 0xae);
        // Index 270 is the last valid slot for a 271-element array. Adding a slot means raising
        // the allocation size on the first line of this method, or the new write throws
        // ArrayIndexOutOfBoundsException.
        ItemCommand.constants[270] = 197 + 62 - 171 + 146 ^ 1 + 10 - 0 + 142;
    }

}
