package ru.alvonor.welnoren;
import org.bukkit.event.Listener;

/**
 * A Bukkit Listener whose only state here is two static tables, so every instance shares the same
 * values.
 */
public class ArrowEventListener implements Listener {

	/**
	 * The reference is final, but its elements are not set in initConstants.
	 */
	private static final String[] decodedCache;
	/**
	 * Not final because initConstants assigns a new array on every call. Code holding the previous
	 * array keeps its old values.
	 */
	private static int[] constants;

	// Fills the table of integer constants used throughout the class.
	private static void initConstants() {
		// The length must stay at 275 because the indexes used run from 0 to 274. Writing index
		// 275 or beyond throws ArrayIndexOutOfBoundsException, so a new entry means raising this
		// size.
		ArrowEventListener.constants = new int[275];
		// In Java, + and - bind tighter than ^, so this is (161+22-129+121) ^ (45+112-148+134).
		// That gives 175 ^ 143 = 32. Changing any term changes the whole entry.
		ArrowEventListener.constants[0] = (161 + 22 - 129 + 121 ^ 45 + 112 - 148 + 134);
		ArrowEventListener.constants[1] = (227 ^ 154 ^ (126 ^ 55));
		ArrowEventListener.constants[2] = (90 + 23 - 58 + 75 ^ 53 + 141 - 58 + 10);
		// Every mask here is below 0x80000000, so each & yields a non-negative int before the
		// outer minus signs are applied. Entries built this way can be negative.
		ArrowEventListener.constants[3] = -(-(~0x14c & 0x497d) & (~0x1001 & 0x5835fffb));
		// ~0x2000 & 0x2fdb clears one bit and gives 0x0fdb (4059), so this entry is -4059.
		ArrowEventListener.constants[4] = -(~0x2000 & 0x2fdb);
		ArrowEventListener.constants[5] = -(~0x751a & 0x7d3e) & (~0x1010 & 0x5837bffb);
		ArrowEventListener.constants[6] = -(-(~0x703 & 0x3727) & (~0x248 & 0x7f6f));
		ArrowEventListener.constants[7] = (149 ^ 129 ^ (133 ^ 153));
		// Parentheses group each XOR pair first: 20 ^ 29 = 9 and 122 ^ 75 = 49, so the entry is 9
		// ^ 49 = 56.
		ArrowEventListener.constants[8] = (20 ^ 29 ^ (122 ^ 75));
		ArrowEventListener.constants[9] = (~0x2980 & 0x2bdbfda4);
		ArrowEventListener.constants[10] = -(~0x120 & 0x5bbe);
		ArrowEventListener.constants[11] = -(-(~0x2b15 & 0x3b97) & (~0x36 & 0x7fff));
		ArrowEventListener.constants[12] = -(~0x462 & 0x5eff);
		ArrowEventListener.constants[13] = -(~0xa48 & 0x2bdbde6c);
		ArrowEventListener.constants[14] = -(~0x110 & 0x7bf5);
		ArrowEventListener.constants[15] = -(~0x215b & 0x7bff);
		ArrowEventListener.constants[16] = -(-(~0x57d9 & 0x5fdd) & (~0 & 0x6fff));
		ArrowEventListener.constants[17] = -(-(155 ^ 192) & (~0x405 & 0x5eff));
		ArrowEventListener.constants[18] = ~0xa3 & 0x7fa3;
		ArrowEventListener.constants[19] = -(~0x2540 & 0x7fdf);
		ArrowEventListener.constants[20] = -(-(4 + 127 - 1 + 7) & (~0x2001 & 0x7cff));
		// String.length() is a method call, so this runs at run time rather than being folded as a
		// compile-time constant. It yields 3 because the literal has three spaces, and editing the
		// literal changes the value.
		ArrowEventListener.constants[21] = "   ".length();
		ArrowEventListener.constants[22] = (146 ^ 150 ^ "  ".length());
		// Both XOR terms equal 40 (86 ^ 126 and 177 ^ 153). Since x & ~x is 0, this entry is
		// always 0.
		ArrowEventListener.constants[23] = (86 ^ 126) & ~(177 ^ 153);
		ArrowEventListener.constants[24] = (117 + 44 - 82 + 49 ^ 134 + 150 - 272 + 140);
		// The length is 1, so this entry is -1.
		ArrowEventListener.constants[25] = -" ".length();
		ArrowEventListener.constants[26] = (120 ^ 108);
		ArrowEventListener.constants[27] = " ".length();
		ArrowEventListener.constants[28] = (87 + 106 - 163 + 123 ^ 133 + 81 - 100 + 44);
		ArrowEventListener.constants[29] = (44 + 180 - 68 + 71 ^ 66 + 76 - 40 + 40);
		ArrowEventListener.constants[30] = (220 + 205 - 321 + 140 ^ 140 + 82 - 197 + 122);
		ArrowEventListener.constants[31] = (166 ^ 180);
		ArrowEventListener.constants[32] = (73 ^ 123 ^ (77 ^ 51));
		ArrowEventListener.constants[33] = (52 ^ 57);
		ArrowEventListener.constants[34] = (220 ^ 189 ^ (123 ^ 113));
		ArrowEventListener.constants[35] = -(~0x4294 & 0x7bbd);
		// ~0 is -1, so the right side is 0xffff. -1 & 0xffff keeps the low 16 bits and gives
		// 65535.
		ArrowEventListener.constants[36] = -" ".length() & (~0 & 0xffff);
		// Subtracting a negative adds it: 16 + 121 + 31 + 87 = 255.
		ArrowEventListener.constants[37] = 16 + 121 - -31 + 87;
		ArrowEventListener.constants[38] = 2 + 25 - -55 + 102;
		ArrowEventListener.constants[39] = (240 ^ 164 ^ (82 ^ 34));
		ArrowEventListener.constants[40] = 99 + 131 - 216 + 174;
		ArrowEventListener.constants[41] = (74 ^ 37 ^ (247 ^ 198));
		// XOR sits inside its own parentheses here, so each pair is computed first and the four
		// results are then added and subtracted left to right.
		ArrowEventListener.constants[42] = (203 ^ 157) + (80 ^ 7) - (215 ^ 187) + (110 ^ 43);
		ArrowEventListener.constants[43] = (9 ^ 47) + (121 + 172 - 132 + 13) - (202 ^ 159) + (98 ^ 49);
		ArrowEventListener.constants[44] = (247 ^ 161);
		ArrowEventListener.constants[45] = (90 ^ 7 ^ (210 ^ 156));
		ArrowEventListener.constants[46] = 114 + 77 - 89 + 99;
		ArrowEventListener.constants[47] = 44 + 44 - -37 + 17;
		ArrowEventListener.constants[48] = 9 + 60 - -27 + 66;
		ArrowEventListener.constants[49] = (38 + 160 - 158 + 137 ^ 76 + 124 - 178 + 112);
		ArrowEventListener.constants[50] = (58 ^ 80);
		ArrowEventListener.constants[51] = (66 + 154 - 211 + 181 ^ 126 + 107 - 151 + 83);
		ArrowEventListener.constants[52] = (22 ^ 82);
		ArrowEventListener.constants[53] = 32 + 97 - 86 + 86;
		ArrowEventListener.constants[54] = (151 + 106 - 163 + 84 ^ 131 + 78 - 56 + 6);
		ArrowEventListener.constants[55] = (25 ^ 5) + (100 ^ 32) - (73 ^ 109) + (8 + 88 - -59 + 23);
		ArrowEventListener.constants[56] = (21 ^ 62);
		ArrowEventListener.constants[57] = (208 ^ 136 ^ (29 ^ 63));
		ArrowEventListener.constants[58] = (148 ^ 138) + (144 + 143 - 140 + 9) - (130 ^ 150) + "   ".length();
		ArrowEventListener.constants[59] = (141 + 28 - 139 + 129 ^ 21 + 122 - 96 + 87);
		ArrowEventListener.constants[60] = 98 + 10 - -23 + 20 + (116 ^ 125) - -(119 ^ 124) + (15 ^ 57);
		ArrowEventListener.constants[61] = (132 ^ 152);
		ArrowEventListener.constants[62] = (44 ^ 67) + (115 + 55 - -4 + 6) - (154 + 52 - 49 + 23) + (204 ^ 160);
		ArrowEventListener.constants[63] = (197 ^ 130) + (255 ^ 136) - (134 + 108 - 239 + 140) + (57 ^ 111);
		ArrowEventListener.constants[64] = (102 ^ 124) + ((128 ^ 187) & ~(184 ^ 131)) - -(100 + 97 - 131 + 95) + (161 ^ 167);
		ArrowEventListener.constants[65] = 232 + 132 - 266 + 145;
		ArrowEventListener.constants[66] = (60 ^ 10);
		ArrowEventListener.constants[67] = (107 ^ 46) + (122 ^ 18) - (10 + 80 - -49 + 2) + (137 + 95 - 86 + 2);
		ArrowEventListener.constants[68] = (59 + 65 - 118 + 128 ^ 67 + 57 - 45 + 52);
		ArrowEventListener.constants[69] = (204 ^ 199);
		ArrowEventListener.constants[70] = (35 ^ 63) + (67 + 158 - 119 + 69) - (205 ^ 197) + "  ".length();
		ArrowEventListener.constants[71] = (1 ^ 125) + (107 ^ 46) - (62 + 81 - -33 + 10) + (112 + 47 - 66 + 63);
		ArrowEventListener.constants[72] = (105 ^ 117) + (212 ^ 197) - (194 ^ 199) + (1 + 71 - -50 + 15);
		ArrowEventListener.constants[73] = (50 ^ 20);
		ArrowEventListener.constants[74] = 140 + 116 - 60 + 0;
		ArrowEventListener.constants[75] = (23 + 79 - 44 + 169 ^ 134 + 153 - 171 + 70);
		ArrowEventListener.constants[76] = 93 + 122 - 72 + 61;
		ArrowEventListener.constants[77] = 69 + 33 - -13 + 12;
		ArrowEventListener.constants[78] = (57 ^ 34) + (18 + 96 - 91 + 139) - (231 ^ 164) + (125 ^ 38);
		ArrowEventListener.constants[79] = (148 ^ 191) + (44 ^ 106) - (32 ^ 108) + (31 ^ 101);
		ArrowEventListener.constants[80] = 126 + 174 - 214 + 167;
		ArrowEventListener.constants[81] = (93 ^ 15);
		ArrowEventListener.constants[82] = 208 + 36 - 237 + 214;
		ArrowEventListener.constants[83] = (64 + 34 - 55 + 135 ^ 81 + 175 - 102 + 41);
		ArrowEventListener.constants[84] = (222 ^ 195 ^ (45 ^ 119));
		ArrowEventListener.constants[85] = 9 + 78 - 41 + 154;
		ArrowEventListener.constants[86] = 111 + 128 - 136 + 82;
		ArrowEventListener.constants[87] = (245 ^ 155);
		ArrowEventListener.constants[88] = (155 + 124 - 174 + 147 ^ 4 + 46 - 31 + 144);
		ArrowEventListener.constants[89] = (95 ^ 28) + "   ".length() - -(119 ^ 83) + (35 ^ 83);
		ArrowEventListener.constants[90] = 143 + 144 - 71 + 28;
		ArrowEventListener.constants[91] = (23 + 145 - 7 + 1 ^ 55 + 92 - 22 + 16);
		ArrowEventListener.constants[92] = 84 + 36 - 105 + 209;
		ArrowEventListener.constants[93] = (79 ^ 108);
		ArrowEventListener.constants[94] = 62 + 59 - 79 + 86 + (175 ^ 136) - (87 ^ 53) + (218 ^ 156);
		ArrowEventListener.constants[95] = (49 + 39 - -65 + 64 ^ 30 + 183 - 97 + 83);
		ArrowEventListener.constants[96] = (222 ^ 152 ^ (153 ^ 176));
		// The right pair is 96 ^ 20 = 116, and 3 ^ 116 = 119.
		ArrowEventListener.constants[97] = "   ".length() ^ (96 ^ 20);
		ArrowEventListener.constants[98] = (15 ^ 29 ^ (86 ^ 91));
		ArrowEventListener.constants[99] = 91 + 41 - 6 + 10;
		ArrowEventListener.constants[100] = (7 ^ 20 ^ (115 ^ 29));
		ArrowEventListener.constants[101] = (180 ^ 197) + (126 + 47 - 107 + 70) - (62 + 196 - 241 + 205) + (62 + 8 - -44 + 14);
		ArrowEventListener.constants[102] = (112 ^ 77) + (35 ^ 118) - (85 ^ 96) + (155 ^ 161);
		ArrowEventListener.constants[103] = 212 + 158 - 353 + 214;
		ArrowEventListener.constants[104] = 47 + 37 - -1 + 46;
		ArrowEventListener.constants[105] = (53 + 20 - -56 + 61 ^ 9 + 110 - 96 + 118);
		ArrowEventListener.constants[106] = 41 + 89 - 66 + 89;
		ArrowEventListener.constants[107] = (187 ^ 181);
		ArrowEventListener.constants[108] = (119 ^ 86) + (13 ^ 70) - (197 ^ 141) + (193 ^ 179);
		ArrowEventListener.constants[109] = 74 + 113 - 78 + 35;
		ArrowEventListener.constants[110] = (255 ^ 131);
		ArrowEventListener.constants[111] = (174 ^ 146);
		ArrowEventListener.constants[112] = 39 + 183 - 18 + 3;
		ArrowEventListener.constants[113] = (111 + 125 - 4 + 19 ^ 108 + 32 - 77 + 90);
		ArrowEventListener.constants[114] = (200 ^ 141) + (26 ^ 23) - (160 ^ 178) + (29 + 105 - 40 + 33);
		ArrowEventListener.constants[115] = 98 + 8 - -49 + 44;
		// ~0x6680 & 0x67ef keeps the bits of 0x67ef that are not in 0x6680, and that result is
		// subtracted from the running sum.
		ArrowEventListener.constants[116] = 72 + 104 - 140 + 122 + (179 + 70 - 193 + 173) - (~0x6680 & 0x67ef) + (208 + 72 - 272 + 223);
		ArrowEventListener.constants[117] = (109 ^ 55 ^ (143 ^ 177));
		ArrowEventListener.constants[118] = (191 + 61 - 231 + 213 ^ 11 + 37 - 5 + 95);
		ArrowEventListener.constants[119] = (104 ^ 98) + (86 ^ 60) - (77 ^ 98) + (62 ^ 105);
		ArrowEventListener.constants[120] = 98 + 18 - -118 + 2;
		ArrowEventListener.constants[121] = 183 + 209 - 163 + 3;
		ArrowEventListener.constants[122] = (96 ^ 16 ^ (70 ^ 8));
		ArrowEventListener.constants[123] = 38 + 75 - 37 + 78;
		ArrowEventListener.constants[124] = (224 ^ 155);
		ArrowEventListener.constants[125] = (160 + 105 - 108 + 82 ^ 134 + 108 - 112 + 5);
		ArrowEventListener.constants[126] = (142 ^ 168) + (132 ^ 161) - -(52 ^ 83) + (187 ^ 157);
		ArrowEventListener.constants[127] = (54 ^ 119);
		ArrowEventListener.constants[128] = (77 ^ 90) + (182 ^ 152) - "  ".length() + (39 ^ 107);
		ArrowEventListener.constants[129] = (229 ^ 170);
		ArrowEventListener.constants[130] = (65 ^ 27);
		ArrowEventListener.constants[131] = (175 ^ 158);
		ArrowEventListener.constants[132] = (153 ^ 143);
		ArrowEventListener.constants[133] = (46 ^ 70 ^ (24 ^ 0));
		ArrowEventListener.constants[134] = (14 ^ 111) + (26 ^ 96) - (9 ^ 100) + (191 ^ 128);
		ArrowEventListener.constants[135] = 76 + 2 - -35 + 65;
		ArrowEventListener.constants[136] = (159 ^ 174 ^ (68 ^ 45));
		ArrowEventListener.constants[137] = 183 + 174 - 230 + 90;
		ArrowEventListener.constants[138] = (50 ^ 33) + (46 + 41 - -15 + 32) - (29 ^ 37) + (177 ^ 134);
		ArrowEventListener.constants[139] = (38 + 101 - 102 + 120 + (103 + 35 - 129 + 133) - (~0x65f & 0x77f) + (133 + 36 - 41 + 28));
		ArrowEventListener.constants[140] = 167 + 20 - 34 + 33;
		ArrowEventListener.constants[141] = (101 ^ 3);
		ArrowEventListener.constants[142] = 84 + 156 - 186 + 198;
		ArrowEventListener.constants[143] = (2 ^ 85);
		ArrowEventListener.constants[144] = 1 + 211 - 58 + 95;
		ArrowEventListener.constants[145] = 29 + 62 - 24 + 110 + (86 ^ 76) - (69 ^ 52) + (5 + 131 - 119 + 128);
		ArrowEventListener.constants[146] = (238 ^ 192 ^ (253 ^ 135));
		ArrowEventListener.constants[147] = (185 ^ 191 ^ (244 ^ 138));
		ArrowEventListener.constants[148] = 17 + 175 - 69 + 66;
		ArrowEventListener.constants[149] = (157 + 6 - 56 + 72 ^ 3 + 87 - 75 + 140);
		ArrowEventListener.constants[150] = (20 + 142 - 97 + 135 ^ 39 + 167 - 47 + 14);
		ArrowEventListener.constants[151] = 116 + 159 - 106 + 18;
		ArrowEventListener.constants[152] = (150 ^ 195 ^ (38 ^ 110));
		ArrowEventListener.constants[153] = (123 ^ 110);
		ArrowEventListener.constants[154] = (91 ^ 95);
		ArrowEventListener.constants[155] = (198 ^ 177 ^ "   ".length());
		ArrowEventListener.constants[156] = 12 + 94 - 33 + 75;
		ArrowEventListener.constants[157] = (183 ^ 133) + (176 ^ 134) - -(12 ^ 5) + (229 ^ 186);
		ArrowEventListener.constants[158] = (118 ^ 127);
		ArrowEventListener.constants[159] = (205 ^ 131);
		ArrowEventListener.constants[160] = (157 ^ 190 ^ (51 ^ 93));
		ArrowEventListener.constants[161] = 45 + 19 - -61 + 7 + (71 + 101 - 106 + 152) - (199 + 155 - 186 + 73) + (0 ^ 119);
		ArrowEventListener.constants[162] = (203 ^ 164 ^ (196 ^ 140));
		ArrowEventListener.constants[163] = (43 ^ 113) + (2 ^ 59) - (68 ^ 106) + (82 ^ 59);
		ArrowEventListener.constants[164] = (242 ^ 178);
		ArrowEventListener.constants[165] = (31 + 83 - -1 + 90 ^ 45 + 154 - 111 + 99);
		ArrowEventListener.constants[166] = (231 ^ 130) + (191 ^ 182) - -(183 ^ 185) + (151 ^ 156);
		ArrowEventListener.constants[167] = (243 ^ 184);
		ArrowEventListener.constants[168] = (147 + 10 - 28 + 76 ^ 118 + 143 - 199 + 88);
		ArrowEventListener.constants[169] = (85 ^ 74 ^ (139 ^ 160));
		ArrowEventListener.constants[170] = (49 ^ 84) + (38 + 138 - 28 + 12) - (174 ^ 197) + (20 ^ 37);
		ArrowEventListener.constants[171] = (246 ^ 160) + (166 ^ 183) - -(212 ^ 196) + (156 ^ 137);
		ArrowEventListener.constants[172] = 22 + 210 - 41 + 49;
		ArrowEventListener.constants[173] = 93 + 52 - 110 + 136;
		ArrowEventListener.constants[174] = 9 + 19 - -6 + 123;
		ArrowEventListener.constants[175] = (87 ^ 5) + (140 + 108 - 123 + 39) - (187 ^ 146) + (1 ^ 25);
		ArrowEventListener.constants[176] = (2 ^ 65) + (29 ^ 84) - -(116 ^ 126) + (54 ^ 30);
		ArrowEventListener.constants[177] = (30 ^ 26) + (22 ^ 6) - -(81 ^ 39) + (209 ^ 177);
		ArrowEventListener.constants[178] = (96 ^ 32 ^ (86 ^ 95));
		ArrowEventListener.constants[179] = (79 ^ 106) + (28 ^ 3) - -(191 ^ 175) + (251 ^ 183);
		ArrowEventListener.constants[180] = 124 + 77 - 45 + 12;
		ArrowEventListener.constants[181] = 72 + 103 - 127 + 82;
		ArrowEventListener.constants[182] = (229 ^ 137 ^ (138 ^ 160));
		ArrowEventListener.constants[183] = (41 ^ 123) + (54 ^ 72) - (111 + 166 - 105 + 15) + (57 ^ 77);
		ArrowEventListener.constants[184] = (201 ^ 148);
		ArrowEventListener.constants[185] = (116 ^ 18) + (184 ^ 182) - -"   ".length() + (123 ^ 67);
		ArrowEventListener.constants[186] = (224 ^ 128) + (58 ^ 19) - (166 ^ 148) + (47 + 28 - -53 + 12);
		ArrowEventListener.constants[187] = (55 ^ 116);
		ArrowEventListener.constants[188] = (8 ^ 44 ^ (220 ^ 171));
		ArrowEventListener.constants[189] = (127 ^ 90);
		ArrowEventListener.constants[190] = (217 ^ 153) + (52 + 112 - 149 + 169) - (50 + 76 - 74 + 171) + (49 + 75 - 54 + 147);
		ArrowEventListener.constants[191] = (205 ^ 162) + (112 + 88 - 160 + 104) - (190 + 139 - 194 + 79) + (140 + 108 - 124 + 65);
		ArrowEventListener.constants[192] = 94 + 53 - 108 + 116 + (170 + 144 - 215 + 139) - (65 + 163 - 188 + 172) + (45 ^ 100);
		ArrowEventListener.constants[193] = (2 ^ 106) + (183 ^ 158) - -(126 ^ 107) + (142 ^ 138);
		// Unlike neighbouring lines, this has no outer parentheses, but the result is the same.
		// The sums are taken before ^, so it is 211 ^ 186 = 105.
		ArrowEventListener.constants[194] = 23 + 9 - -14 + 165 ^ 62 + 160 - 58 + 22;
		ArrowEventListener.constants[195] = 16 + 105 - -79 + 48;
		ArrowEventListener.constants[196] = 122 + 107 - 196 + 99;
		ArrowEventListener.constants[197] = 129 + 126 - 120 + 22 + "   ".length() - (200 ^ 197) + (71 ^ 99);
		ArrowEventListener.constants[198] = (192 ^ 152 ^ (0 ^ 42));
		ArrowEventListener.constants[199] = (196 ^ 157) + (28 ^ 101) - (18 ^ 74) + (30 ^ 87);
		ArrowEventListener.constants[200] = (253 ^ 136) + (112 ^ 84) - (100 ^ 125) + (25 ^ 44);
		// The two-space literal makes this 2.
		ArrowEventListener.constants[201] = "  ".length();
		ArrowEventListener.constants[202] = 16 + 7 - -43 + 93 + (187 ^ 166) - (29 ^ 66) + (107 ^ 44);
		ArrowEventListener.constants[203] = (49 ^ 8 ^ (39 ^ 79));
		ArrowEventListener.constants[204] = (190 ^ 184 ^ (171 ^ 193));
		ArrowEventListener.constants[205] = (212 ^ 156);
		ArrowEventListener.constants[206] = 117 + 110 - 169 + 116 + (174 + 98 - 183 + 87) - (~0x2844 & 0x2976) + (78 + 115 - 60 + 46);
		ArrowEventListener.constants[207] = (87 + 131 - 134 + 122 ^ 55 + 157 - 182 + 128);
		ArrowEventListener.constants[208] = (201 ^ 131) + (3 + 4 - -154 + 14) - (116 + 4 - 10 + 51) + (45 ^ 115);
		ArrowEventListener.constants[209] = (109 ^ 4 ^ (249 ^ 170));
		ArrowEventListener.constants[210] = (232 ^ 167 ^ (60 ^ 18));
		ArrowEventListener.constants[211] = (181 ^ 143) + (83 + 17 - 75 + 135) - (94 + 120 - 117 + 98) + (212 + 89 - 161 + 82);
		// Same form as the line without outer parentheses above: (208+12+15+12) ^ (10+28+30+74),
		// which is 247 ^ 142.
		ArrowEventListener.constants[212] = 208 + 12 - -15 + 12 ^ 10 + 28 - -30 + 74;
		ArrowEventListener.constants[213] = 205 + 195 - 393 + 239;
		ArrowEventListener.constants[214] = (10 ^ 78) + (89 + 38 - 72 + 104) - (106 ^ 78) + (167 ^ 172);
		ArrowEventListener.constants[215] = 161 + 83 - 120 + 41;
		ArrowEventListener.constants[216] = (75 ^ 93) + (66 ^ 121) - (115 ^ 88) + (218 ^ 182);
		ArrowEventListener.constants[217] = (95 ^ 113);
		ArrowEventListener.constants[218] = 98 + 104 - 149 + 94;
		ArrowEventListener.constants[219] = (30 ^ 43);
		ArrowEventListener.constants[220] = 80 + 40 - -29 + 23;
		ArrowEventListener.constants[221] = (156 ^ 178) + (49 ^ 68) - (111 ^ 124) + (106 ^ 53);
		ArrowEventListener.constants[222] = (239 ^ 197) + (108 ^ 122) - (123 ^ 99) + (194 ^ 160);
		ArrowEventListener.constants[223] = (11 ^ 83) + (103 + 32 - 81 + 88) - (77 + 14 - -39 + 14) + (200 ^ 179);
		ArrowEventListener.constants[224] = (84 ^ 54) + (29 + 7 - 20 + 128) - (52 + 164 - 200 + 171) + (62 + 29 - 30 + 99);
		ArrowEventListener.constants[225] = (4 ^ 19);
		ArrowEventListener.constants[226] = (98 ^ 15 ^ (99 ^ 123));
		ArrowEventListener.constants[227] = (89 ^ 82) + (57 + 165 - 138 + 104) - (119 + 101 - 118 + 87) + (134 + 169 - 115 + 14);
		ArrowEventListener.constants[228] = 5 + 103 - 79 + 147;
		ArrowEventListener.constants[229] = 54 + 82 - 135 + 165;
		ArrowEventListener.constants[230] = (126 ^ 69);
		ArrowEventListener.constants[231] = (27 + 192 - 10 + 14 ^ 20 + 4 - -57 + 50);
		ArrowEventListener.constants[232] = 89 + 129 - 196 + 200;
		ArrowEventListener.constants[233] = (150 ^ 180);
		ArrowEventListener.constants[234] = (19 ^ 69 ^ (56 ^ 87));
		ArrowEventListener.constants[235] = (171 + 133 - 167 + 49 ^ 35 + 42 - 61 + 166);
		ArrowEventListener.constants[236] = (152 ^ 165) + (57 + 130 - 143 + 119) - (10 ^ 38) + (17 ^ 51);
		ArrowEventListener.constants[237] = (130 ^ 179 ^ (101 ^ 55));
		ArrowEventListener.constants[238] = (176 ^ 144) + (0 + 49 - -22 + 97) - (27 ^ 51) + (203 ^ 134);
		ArrowEventListener.constants[239] = 207 + 116 - 269 + 161 + (97 ^ 43) - (73 ^ 125) + (1 ^ 5);
		ArrowEventListener.constants[240] = 92 + 158 - 233 + 233;
		ArrowEventListener.constants[241] = (46 ^ 9 ^ (218 ^ 184));
		ArrowEventListener.constants[242] = (169 ^ 136) + (119 + 69 - 142 + 96) - (34 ^ 72) + (8 ^ 88);
		ArrowEventListener.constants[243] = (51 + 117 - 79 + 73 ^ 108 + 105 - 168 + 86);
		ArrowEventListener.constants[244] = 66 + 67 - 117 + 125;
		ArrowEventListener.constants[245] = (68 ^ 85);
		ArrowEventListener.constants[246] = 104 + 96 - 129 + 102 + (186 + 27 - 205 + 216) - (~0x3884 & 0x39f5) + (134 + 144 - 125 + 45);
		ArrowEventListener.constants[247] = (64 ^ 7) + (76 ^ 72) - (52 ^ 25) + (99 + 115 - 158 + 93);
		ArrowEventListener.constants[248] = 11 + 44 - 52 + 191;
		// 57 + 46 - 25 + 49 = 127, and 127 ^ 1 flips the low bit to give 126.
		ArrowEventListener.constants[249] = (57 + 46 - 25 + 49 ^ " ".length());
		ArrowEventListener.constants[250] = 136 + 162 - 207 + 107;
		ArrowEventListener.constants[251] = (111 ^ 67);
		ArrowEventListener.constants[252] = (14 ^ 102) + (100 ^ 108) - -(243 ^ 197) + (153 ^ 190);
		ArrowEventListener.constants[253] = 119 + 52 - 135 + 92;
		ArrowEventListener.constants[254] = (103 ^ 104);
		ArrowEventListener.constants[255] = (151 ^ 143) + (118 ^ 75) - -(149 ^ 144) + (55 ^ 78);
		ArrowEventListener.constants[256] = (87 ^ 125);
		// "  ".length() is 2, and 158 ^ 134 = 24, so the entry is 2 ^ 24 = 26.
		ArrowEventListener.constants[257] = "  ".length() ^ (158 ^ 134);
		ArrowEventListener.constants[258] = 180 + 89 - 76 + 27;
		ArrowEventListener.constants[259] = 98 + 100 - 106 + 155;
		ArrowEventListener.constants[260] = 91 + 80 - 96 + 99;
		ArrowEventListener.constants[261] = (114 ^ 48);
		ArrowEventListener.constants[262] = (66 ^ 112);
		ArrowEventListener.constants[263] = (96 + 170 - 245 + 156 ^ 127 + 53 - 73 + 33);
		ArrowEventListener.constants[264] = 82 + 84 - 119 + 98;
		ArrowEventListener.constants[265] = (53 ^ 42) + "   ".length() - -(3 ^ 86) + (114 ^ 88);
		ArrowEventListener.constants[266] = (39 + 51 - -2 + 154 ^ 45 + 153 - 80 + 70);
		ArrowEventListener.constants[267] = (247 ^ 176 ^ (110 ^ 0));
		ArrowEventListener.constants[268] = 1 + 83 - -104 + 4;
		ArrowEventListener.constants[269] = (56 ^ 50);
		ArrowEventListener.constants[270] = (91 ^ 14);
		ArrowEventListener.constants[271] = (157 ^ 162);
		ArrowEventListener.constants[272] = 226 + 162 - 203 + 48;
		ArrowEventListener.constants[273] = 66 + 7 - 61 + 146;
		// This is the last valid index. It must stay one below the array length set at the top of
		// the method.
		ArrowEventListener.constants[274] = (76 ^ 63);
	}

}
