package welnoren;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Stream;

import org.bukkit.plugin.java.JavaPlugin;

class CommandHandler extends Localizer {

	final CommandSender2 owner;
	private static final String[] encodedStrings;
	private static final String[] decodedStrings;

	static {
		String[] table = new String[6];
		int count = 0;
		String blob = "";
		int blobLength = ""
				.length();
		char chunkLength = '\u0007';
		int position = -1;
		outer: while (true) {
			position++;
			String chunk = blob.substring(position, position + chunkLength);
			int pass = -1;
			while (true) {
				int currentPass = pass;
				char[] chars = chunk.toCharArray();
				int charCount = chars.length;
				int index = 0;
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
						if (end <= index) {
							String value = new String(buffer).intern();
							byte marker = (byte) currentPass;
							if (marker != 0) {
								table[count++] = value;
								if ((position += chunkLength) < blobLength) {
									chunkLength = blob.charAt(position);
									continue outer;
								}
								blob = "";
								blobLength = "".length();
								chunkLength = '\u0007';
								position = -1;
							} else {
								table[count++] = value;
								if ((position += chunkLength) >= blobLength) {
									encodedStrings = table;
									decodedStrings = new String[6];
									break outer;
								}
								chunkLength = blob.charAt(position);
							}
							position++;
							chunk = blob.substring(position, position + chunkLength);
							pass = 0;
							break;
						}
						ready = 0;
						continue;
					}
					char[] target = buffer;
					int at = index;
					while (true) {
						char original = target[at];
						int phase = index % 7;
						target[at] = (char) (original ^ (phase != 0
								? phase != 1 ? phase != 2 ? phase != 3 ? phase != 4 ? phase != 5 ? 89 : 23 : 113 : 25 : 66 : 120 : 80));
						index++;
						if (end != 0) {
							break;
						}
						target = buffer;
						at = end;
					}
					ready = 1;
				}
			}
		}
	}

	CommandHandler(int radius, CommandSender2 owner, JavaPlugin plugin, int commandDelay, String command, String perms, short range, int range1) {
		super((int) ((((long) radius << 32 | (long) range << 48 >>> 32 | (long) range1 << 48 >>> 48) ^ 0x18ccfe115018L) >>> 32), (int) ((((long) radius << 32 | (long) range << 48 >>> 32 | (long) range1 << 48 >>> 48) ^ 0x18ccfe115018L) << 32 >>> 40), plugin, commandDelay, command, perms, (byte) (int) ((((long) radius << 32 | (long) range << 48 >>> 32 | (long) range1 << 48 >>> 48) ^ 0x18ccfe115018L) << 56 >>> 56));
		this.owner = owner;
	}

	// Splits the item's text into arguments and runs the provider whose aliases match the first one.
	@Override
	protected void handleCommand(Item item, short range, int amount, char offset) {
		long key = (long) range << 48 | (long) amount << 32 >>> 16 | (long) offset << 48 >>> 48;
		long labelKey = key ^ 0x45fb544a0324L;
		int labelArg1 = (int) (labelKey >>> 32);
		int labelArg2 = (int) (labelKey << 32 >>> 48);
		int labelArg3 = (int) (labelKey << 48 >>> 48);
		long ownerTextKey = key ^ 0xe4206eb007bL;
		int ownerTextArg1 = (int) (ownerTextKey >>> 32);
		int ownerTextArg2 = (int) (ownerTextKey << 32 >>> 48);
		int ownerTextArg3 = (int) (ownerTextKey << 48 >>> 48);
		long permKey = key ^ 0x78a60efe171cL;
		int permArg1 = (int) (permKey >>> 32);
		int permArg2 = (int) (permKey << 32 >>> 56);
		int permArg3 = (int) (permKey << 40 >>> 40);
		long listKey = key ^ 0x218a178fdaa5L;
		long localizerKey = key ^ 0x6f7afc08ab82L;
		long localizerArg = localizerKey >>> 16;
		int localizerChar = (int) (localizerKey << 48 >>> 48);
		long tellKey = key ^ 0x36469412bc3aL;
		int tellArg1 = (int) (tellKey >>> 32);
		int tellArg2 = (int) (tellKey << 32 >>> 48);
		int tellArg3 = (int) (tellKey << 48 >>> 48);
		long providersKey = key ^ 0x1c92282778dbL;
		int providersArg1 = (int) (providersKey >>> 48);
		int providersArg2 = (int) (providersKey << 16 >>> 32);
		int providersArg3 = (int) (providersKey << 48 >>> 48);
		long nameKey = key ^ 0x516b6d67de63L;
		int nameArg1 = (int) (nameKey >>> 32);
		int nameArg2 = (int) (nameKey << 32 >>> 48);
		int nameArg3 = (int) (nameKey << 48 >>> 48);
		long titleKey = key ^ 0x1e3d7113f106L;
		int titleArg1 = (int) (titleKey >>> 32);
		int titleArg2 = (int) (titleKey << 32 >>> 48);
		int titleArg3 = (int) (titleKey << 48 >>> 48);
		long labelLookupKey = key ^ 0x1463ab2c73bcL;
		int labelLookupArg1 = (int) (labelLookupKey >>> 32);
		int labelLookupArg2 = (int) (labelLookupKey << 32 >>> 32);
		long runProviderKey = key ^ 0x77513cb2105fL;
		int runArg = (int) (runProviderKey >>> 48);
		long runKey = runProviderKey << 16 >>> 16;

		String[] args = splitText(decodeItemName(item, nameArg1, (short) nameArg2, (char) nameArg3, 6006030816040755103L, key), " ", 6009979349480723408L, key);
		boolean flag = isEnabled(6027802548039543696L, key);
		String title = decodeItemTitle(item, titleArg1, (short) titleArg2, (short) titleArg3, 6028436831169729093L, key);

		boolean known = matchesText(decodeLabelArgs(lookupLabel(item, labelLookupArg1, labelLookupArg2, 6018401169298971994L, key), labelArg1, labelArg2, (short) labelArg3, 6013446718835904857L, key), decodeOwnerName(getOwner(this, 6028495697774338800L, key), ownerTextArg1, (short) ownerTextArg2, (short) ownerTextArg3, 6003851231594306469L, key), 6023950377315713398L, key);
		if (!flag) {
			if (!known)
				return;
			known = equalsText(args[0], decodeString(-1825280820 + -(char) -27151, 1825280820 + (char) -19359, (int) key), 6029811221774921609L, key);
		}

		if (range >= 0 && !flag) {
			if (known) {
				int length = args.length;
				if (amount >= 0 && !flag) {
					if (length < 3)
						return;
					sendMessage(getOwner2(this, 6028495697774338800L, key), decodeOwnerName2(appendText2(appendText3(new StringBuilder(decodeItemName2(args[1], 6029939245988704892L, key)), " ", 6016683160713961078L, key), args[2], 6016683160713961078L, key), 6024216586695220274L, key), 6008838677958865419L, key);
					length = isAllowed(getOwner3(this, 6028495697774338800L, key), permArg1, (byte) permArg2, permArg3, 6019100009793939321L, key) ? 1 : 0;
				}
				if (length == 0)
					return;

				sendFormatted(getLocalizer(localizerArg, getOwner4(this, 6028495697774338800L, key), (char) localizerChar, 6032254050191621779L, key), tellArg1, decodeToText(appendInt(appendText5(appendText6(new StringBuilder(decodeString(-1825280820 + -(char) -27148, -1825280820 + -(char) -14701, (int) key)), getOwnerName(getOwner5(this, 6028495697774338800L, key), 6034470084043647582L, key), 6016683160713961078L, key), "", 6016683160713961078L, key), getCount(getOwner6(this, 6028495697774338800L, key), 6031295189423615911L, key), 6000695743443807835L, key), 6024216586695220274L, key), title, (short) tellArg2, (short) tellArg3, 6033618311648096235L, key);
				known = flag;
				if (offset >= 0) {
					if (!known)
						return;
					known = equalsText2(args[0], decodeString(-1825280820 + -(char) -27155, 1825280820 + (char) -11944, (int) key), 6029811221774921609L, key);
				}
			} else {
				known = equalsText2(args[0], decodeString(-1825280820 + -(char) -27155, 1825280820 + (char) -11944, (int) key), 6029811221774921609L, key);
			}
		}

		if (amount >= 0 && !flag) {
			if (known) {
				sendFormatted2(getLocalizer2(localizerArg, getOwner7(this, 6028495697774338800L, key), (char) localizerChar, 6032254050191621779L, key), tellArg1, decodeToText2(appendInt2(appendText7(appendText8(appendText9(new StringBuilder(getOwnerName2(getOwnerLabel(getOwner8(this, 6028495697774338800L, key), 6022320371454935660L, key), 6029939245988704892L, key)), decodeString(-1825280820 + -(char) -27154, -1825280820 - 29204, (int) key), 6016683160713961078L, key), getOwnerName3(getOwner9(this, 6028495697774338800L, key), 6034470084043647582L, key), 6016683160713961078L, key), "", 6016683160713961078L, key), getCount2(getOwner10(this, 6028495697774338800L, key), 6031295189423615911L, key), 6000695743443807835L, key), 6024216586695220274L, key), title, (short) tellArg2, (short) tellArg3, 6033618311648096235L, key);
				if (!flag)
					return;
			}
			known = isAllowed2(getOwner11(this, 6028495697774338800L, key), permArg1, (byte) permArg2, permArg3, 6019100009793939321L, key);
		}

		if (!flag) {
			if (!known)
				return;
			known = equalsText3(args[0], decodeString(-1825280820 + -(char) -27149, -1825280820 + -(char) -9987, (int) key), 6029811221774921609L, key);
		}

		if (amount >= 0) {
			if (known) {
				appendList(getLocalizer3(localizerArg, getOwner12(this, 6028495697774338800L, key), (char) localizerChar, 6032254050191621779L, key), (List) collectStream(mapStream(streamList(getItems(getOwner13(this, 6028495697774338800L, key), (char) providersArg1, providersArg2, providersArg3, 6002324771328216605L, key), 5999297973663862433L, key), (Function<ItemProvider, ?>) ItemProvider::name, 5987152979756664736L, key), collector(6000930661011215286L, key), 6002591598598088281L, key), title, listKey, 5988315796952555177L, key);
				known = flag;
				if (!known)
					return;
			}
		} else if (!known) {
			return;
		}

		Object found = findFirstItem(findFirst(filterStream(filterItems(streamItems(getOwner14(this, 6028495697774338800L, key), (char) providersArg1, providersArg2, providersArg3, 6002324771328216605L, key), 5999297973663862433L, key), (Predicate<ItemProvider>) candidate -> {
			long lambdaKey = 52571289494901L;
			long aliasKey = lambdaKey ^ 0x2b6c7f32f5c4L;
			return anyMatch(streamList2(filterList(candidate, aliasKey >>> 16, (short) (int) (aliasKey << 48 >>> 48), 2733547527717000158L, lambdaKey), 2732982548894447629L, lambdaKey), (Predicate<String>) alias -> equalsText4(alias, args[0], -1123644103052276657L, 94226009944095L), 2672275962820786892L, lambdaKey);
		}, 6023562203857367298L, key), 5999798663791927971L, key), null, 6011864808888414929L, key);

		ItemProvider itemProvider = (ItemProvider) found;
		if (itemProvider != null) {
			try {
				ArrayList list = new ArrayList<>(toArrayList(args, 6023340084963467447L, key));
				listGet(list, 0, 6013338517556200927L, key);
				boolean handled = flag;
				if (amount >= 0) {
					if (handled)
						return;
					handled = invokeProvider(itemProvider, getOwner15(this, 6028495697774338800L, key), getLocalizerFor(localizerArg, getOwner16(this, 6028495697774338800L, key), (char) localizerChar, 6032254050191621779L, key), item, (String[]) toArrayOf(list, new String[listSize(list, 6002833045525675370L, key)], 6010326158409862809L, key), (char) runArg, runKey, 6014347467936768157L, key);
				}
				if (!handled)
					sendFormatted3(getLocalizer4(localizerArg, getOwner17(this, 6028495697774338800L, key), (char) localizerChar, 6032254050191621779L, key), tellArg1, getCommandName(itemProvider, 6030328675422349510L, key), title, (short) tellArg2, (short) tellArg3, 6033618311648096235L, key);
				return;
			} catch (Exception exception) {
				sendFormatted4(getLocalizer5(localizerArg, getOwner18(this, 6028495697774338800L, key), (char) localizerChar, 6032254050191621779L, key), tellArg1, decodeToText3(appendText10(new StringBuilder(decodeString(-1825280820 + -(char) -27150, 1825280820 + (char) -22989, (int) key)), throwableMessage(exception, 6034774906052903598L, key), 6016683160713961078L, key), 6024216586695220274L, key), title, (short) tellArg2, (short) tellArg3, 6033618311648096235L, key);
				StringWriter stringWriter = new StringWriter();
				printStackTrace(exception, new PrintWriter(stringWriter), 6024981472138787174L, key);
				sendFormatted5(getLocalizer6(localizerArg, getOwner19(this, 6028495697774338800L, key), (char) localizerChar, 6032254050191621779L, key), tellArg1, writerToString(stringWriter, 6021386337007855115L, key), title, (short) tellArg2, (short) tellArg3, 6033618311648096235L, key);
				return;
			}
		}
	}

	private static String decodeString(int index, int keyA, int keyB) {
		int slot = (index ^ keyB ^ 0xffff8502) & 0xffff;
		if (decodedStrings[slot] == null) {
			char[] chars = encodedStrings[slot].toCharArray();
			int head = chars[0] & 0xff;
			int base = head != 0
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
					? head != 250 ? head != 251 ? head != 252 ? head != 253 ? head != 254 ? 194 : 67 : 35 : 201 : 111 : 84 : 155
					: 63 : 119 : 147 : 15 : 136 : 213 : 37 : 28 : 126 : 71 : 70 : 30 : 122 : 220 : 129 : 55 : 51 : 166
					: 105 : 196 : 101 : 199 : 240 : 56 : 46 : 76 : 88 : 110 : 83 : 198 : 212 : 85 : 123 : 163 : 144
					: 206 : 187 : 26 : 127 : 207 : 89 : 227 : 183 : 224 : 107 : 58 : 104 : 179 : 112 : 9 : 118 : 134
					: 114 : 148 : 192 : 233 : 113 : 189 : 108 : 96 : 13 : 61 : 178 : 252 : 135 : 234 : 64 : 158 : 23
					: 146 : 17 : 48 : 190 : 218 : 68 : 91 : 211 : 103 : 228 : 128 : 185 : 53 : 255 : 231 : 44 : 60 : 254
					: 52 : 1 : 49 : 139 : 195 : 5 : 59 : 25 : 244 : 172 : 241 : 120 : 156 : 162 : 137 : 253 : 66 : 219
					: 78 : 181 : 191 : 248 : 165 : 99 : 150 : 168 : 170 : 193 : 10 : 186 : 209 : 133 : 221 : 33 : 246
					: 141 : 7 : 151 : 229 : 50 : 157 : 81 : 247 : 11 : 39 : 94 : 175 : 2 : 22 : 82 : 75 : 57 : 161 : 18
					: 214 : 125 : 223 : 167 : 222 : 237 : 239 : 197 : 180 : 80 : 34 : 87 : 202 : 226 : 152 : 132 : 21
					: 72 : 6 : 169 : 93 : 242 : 62 : 29 : 109 : 97 : 153 : 160 : 36 : 204 : 32 : 14 : 20 : 159 : 16
					: 208 : 149 : 19 : 92 : 203 : 4 : 100 : 115 : 41 : 121 : 24 : 0 : 145 : 131 : 79 : 176 : 216 : 225
					: 184 : 3 : 77 : 143 : 215 : 250 : 12 : 90 : 177 : 31 : 43 : 102 : 188 : 38 : 117 : 217 : 251 : 171
					: 73 : 173 : 182 : 200 : 232 : 69 : 95 : 235 : 124 : 142 : 230 : 8 : 74 : 27 : 86 : 140 : 249 : 40
					: 245 : 174 : 130 : 45 : 154 : 116 : 98 : 65 : 138 : 42 : 47 : 164 : 106 : 210 : 54 : 236 : 238
					: 205 : 243;
			int mixed;
			int low = ((mixed = keyA ^ keyB) & 0xff) - base;
			if (low < 0) {
				low += 256;
			}
			int high = ((mixed & 0xffff) >>> 8) - base;
			if (high < 0) {
				high += 256;
			}
			for (int n = 0; n < chars.length; n++) {
				int parity = n % 2;
				int at = n;
				char ch = chars[at];
				if (parity == 0) {
					chars[at] = (char) (ch ^ low);
					low = ((low >>> 3 | low << 5) ^ chars[n]) & 0xff;
				} else {
					chars[at] = (char) (ch ^ high);
					high = ((high >>> 3 | high << 5) ^ chars[n]) & 0xff;
				}
			}
			decodedStrings[slot] = new String(chars).intern();
		}
		return decodedStrings[slot];
	}

	// Each helper below links its own dynamic call site once, through the bootstrap method, and then invokes it.

	private static String[] splitText(String text, String separator, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringSplitType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(0, null, error);
			}
		}
		try {
			return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(text, separator, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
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

	private static MethodType stringSplitType() {
		Class<?>[] parameters = {String.class, String.class, long.class, long.class};
		return MethodType.methodType(String[].class, parameters);
	}

	private static String decodeItemName(Item item, int first, short second, char third, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", itemTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(item, first, second, third, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType itemTextType() {
		Class<?>[] parameters = {Item.class, int.class, short.class, char.class, long.class, long.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static boolean isEnabled(long siteKey, long key) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType flagType() {
		Class<?>[] parameters = {long.class, long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static String decodeItemTitle(Item item, int first, short second, short third, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", itemTitleType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(item, first, second, third, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType itemTitleType() {
		Class<?>[] parameters = {Item.class, int.class, short.class, short.class, long.class, long.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static boolean matchesText(String text, Object other, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textMatchType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(text, other, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType textMatchType() {
		Class<?>[] parameters = {String.class, Object.class, long.class, long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static String decodeLabelArgs(ItemLabel label, int first, int second, short third, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", labelTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(label, first, second, third, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType labelTextType() {
		Class<?>[] parameters = {ItemLabel.class, int.class, int.class, short.class, long.class, long.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static ItemLabel lookupLabel(Item item, int first, int second, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", labelLookupType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (ItemLabel) ((CallSite) linked.get()).getTarget().invokeExact(item, first, second, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType labelLookupType() {
		Class<?>[] parameters = {Item.class, int.class, int.class, long.class, long.class};
		return MethodType.methodType(ItemLabel.class, parameters);
	}

	private static String decodeOwnerName(CommandSender2 owner, int first, short second, short third, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(owner, first, second, third, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType ownerTextType() {
		Class<?>[] parameters = {CommandSender2.class, int.class, short.class, short.class, long.class, long.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static CommandSender2 getOwner(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType ownerGetterType() {
		Class<?>[] parameters = {CommandHandler.class, long.class, long.class};
		return MethodType.methodType(CommandSender2.class, parameters);
	}

	private static boolean equalsText(String first, String second, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textEqualsType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType textEqualsType() {
		Class<?>[] parameters = {String.class, String.class, long.class, long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static void sendMessage(CommandSender2 owner, String message, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", sendMessageType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(owner, message, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType sendMessageType() {
		Class<?>[] parameters = {CommandSender2.class, String.class, long.class, long.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static CommandSender2 getOwner2(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String decodeOwnerName2(StringBuilder builder, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType builderTextType() {
		Class<?>[] parameters = {StringBuilder.class, long.class, long.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static StringBuilder appendText2(StringBuilder builder, String text, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType appendTextType() {
		Class<?>[] parameters = {StringBuilder.class, String.class, long.class, long.class};
		return MethodType.methodType(StringBuilder.class, parameters);
	}

	private static StringBuilder appendText3(StringBuilder builder, String text, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String decodeItemName2(Object value, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType objectTextType() {
		Class<?>[] parameters = {Object.class, long.class, long.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static CommandSender2 getOwner3(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean isAllowed(CommandSender2 owner, int first, byte second, int third, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", permissionType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(owner, first, second, third, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType permissionType() {
		Class<?>[] parameters = {CommandSender2.class, int.class, byte.class, int.class, long.class, long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static CommandSender2 getOwner4(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void sendFormatted(Localizer localizer, int first, String message, String title, short second, short third, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", tellType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(localizer, first, message, title, second, third, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType tellType() {
		Class<?>[] parameters = {Localizer.class, int.class, String.class, String.class, short.class, short.class, long.class,
				long.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static Localizer getLocalizer(long localizerKey, CommandSender2 owner, char selector, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", localizerLookupType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			return (Localizer) ((CallSite) linked.get()).getTarget().invokeExact(localizerKey, owner, selector, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType localizerLookupType() {
		Class<?>[] parameters = {long.class, CommandSender2.class, char.class, long.class, long.class};
		return MethodType.methodType(Localizer.class, parameters);
	}

	private static String decodeToText(StringBuilder builder, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static StringBuilder appendInt(StringBuilder builder, int number, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendIntType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, number, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType appendIntType() {
		Class<?>[] parameters = {StringBuilder.class, int.class, long.class, long.class};
		return MethodType.methodType(StringBuilder.class, parameters);
	}

	private static StringBuilder appendText5(StringBuilder builder, String text, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static StringBuilder appendText6(StringBuilder builder, String text, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String getOwnerName(CommandSender2 owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerNameType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType ownerNameType() {
		Class<?>[] parameters = {CommandSender2.class, long.class, long.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static CommandSender2 getOwner5(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int getCount(CommandSender2 owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerCountType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType ownerCountType() {
		Class<?>[] parameters = {CommandSender2.class, long.class, long.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static CommandSender2 getOwner6(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean equalsText2(String first, String second, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textEqualsType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void sendFormatted2(Localizer localizer, int first, String message, String title, short second, short third, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", tellType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(localizer, first, message, title, second, third, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Localizer getLocalizer2(long localizerKey, CommandSender2 owner, char selector, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", localizerLookupType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			return (Localizer) ((CallSite) linked.get()).getTarget().invokeExact(localizerKey, owner, selector, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static CommandSender2 getOwner7(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String decodeToText2(StringBuilder builder, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static StringBuilder appendInt2(StringBuilder builder, int number, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendIntType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, number, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static StringBuilder appendText7(StringBuilder builder, String text, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(36, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static StringBuilder appendText8(StringBuilder builder, String text, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(37, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static StringBuilder appendText9(StringBuilder builder, String text, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(38, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String getOwnerName2(Object value, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(39, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(value, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String getOwnerLabel(CommandSender2 owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerNameType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(40, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static CommandSender2 getOwner8(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(41, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String getOwnerName3(CommandSender2 owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerNameType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(42, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static CommandSender2 getOwner9(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(43, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static int getCount2(CommandSender2 owner, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerCountType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(44, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(owner, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static CommandSender2 getOwner10(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(45, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean isAllowed2(CommandSender2 owner, int first, byte second, int third, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", permissionType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(46, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(owner, first, second, third, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static CommandSender2 getOwner11(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(47, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean equalsText3(String first, String second, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textEqualsType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(48, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void appendList(Localizer localizer, List lines, String title, long listKey, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", tellListType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(49, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(localizer, lines, title, listKey, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType tellListType() {
		Class<?>[] parameters = {Localizer.class, List.class, String.class, long.class, long.class, long.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static Localizer getLocalizer3(long localizerKey, CommandSender2 owner, char selector, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", localizerLookupType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(50, null, error);
			}
		}
		try {
			return (Localizer) ((CallSite) linked.get()).getTarget().invokeExact(localizerKey, owner, selector, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static CommandSender2 getOwner12(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(51, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object collectStream(Stream stream, Collector collector, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", collectType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(52, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(stream, collector, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType collectType() {
		Class<?>[] parameters = {Stream.class, Collector.class, long.class, long.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static Stream mapStream(Stream stream, Function mapper, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", mapType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(53, null, error);
			}
		}
		try {
			return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, mapper, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType mapType() {
		Class<?>[] parameters = {Stream.class, Function.class, long.class, long.class};
		return MethodType.methodType(Stream.class, parameters);
	}

	private static Stream streamList(List list, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(54);
		if (linked == null) {
			try {
				linked = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", streamType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(54, null, error);
			}
		}
		try {
			return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(list, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType streamType() {
		Class<?>[] parameters = {List.class, long.class, long.class};
		return MethodType.methodType(Stream.class, parameters);
	}

	private static List getItems(CommandSender2 owner, char selector, int first, int second, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", providerListType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(55, null, error);
			}
		}
		try {
			return (List) ((CallSite) linked.get()).getTarget().invokeExact(owner, selector, first, second, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType providerListType() {
		Class<?>[] parameters = {CommandSender2.class, char.class, int.class, int.class, long.class, long.class};
		return MethodType.methodType(List.class, parameters);
	}

	private static CommandSender2 getOwner13(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(56, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Collector collector(long siteKey, long key) {
		Linkage linked = Linkage.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage.keep(57, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", collectorType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(57, null, error);
			}
		}
		try {
			return (Collector) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType collectorType() {
		Class<?>[] parameters = {long.class, long.class};
		return MethodType.methodType(Collector.class, parameters);
	}

	private static Object findFirstItem(Optional optional, Object fallback, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage.keep(58, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", orElseType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(58, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(optional, fallback, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType orElseType() {
		Class<?>[] parameters = {Optional.class, Object.class, long.class, long.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static Optional findFirst(Stream stream, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(59);
		if (linked == null) {
			try {
				linked = Linkage.keep(59, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", findFirstType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(59, null, error);
			}
		}
		try {
			return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(stream, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType findFirstType() {
		Class<?>[] parameters = {Stream.class, long.class, long.class};
		return MethodType.methodType(Optional.class, parameters);
	}

	private static Stream filterStream(Stream stream, Predicate predicate, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(60);
		if (linked == null) {
			try {
				linked = Linkage.keep(60, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", filterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(60, null, error);
			}
		}
		try {
			return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(stream, predicate, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType filterType() {
		Class<?>[] parameters = {Stream.class, Predicate.class, long.class, long.class};
		return MethodType.methodType(Stream.class, parameters);
	}

	private static Stream filterItems(List list, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(61);
		if (linked == null) {
			try {
				linked = Linkage.keep(61, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", streamType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(61, null, error);
			}
		}
		try {
			return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(list, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static List streamItems(CommandSender2 owner, char selector, int first, int second, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(62);
		if (linked == null) {
			try {
				linked = Linkage.keep(62, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", providerListType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(62, null, error);
			}
		}
		try {
			return (List) ((CallSite) linked.get()).getTarget().invokeExact(owner, selector, first, second, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static CommandSender2 getOwner14(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(63);
		if (linked == null) {
			try {
				linked = Linkage.keep(63, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(63, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static boolean anyMatch(Stream stream, Predicate predicate, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(64);
		if (linked == null) {
			try {
				linked = Linkage.keep(64, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", anyMatchType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(64, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(stream, predicate, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType anyMatchType() {
		Class<?>[] parameters = {Stream.class, Predicate.class, long.class, long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static Stream streamList2(List list, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(65);
		if (linked == null) {
			try {
				linked = Linkage.keep(65, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", streamType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(65, null, error);
			}
		}
		try {
			return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(list, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static List filterList(ItemProvider itemProvider, long first, short second, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(66);
		if (linked == null) {
			try {
				linked = Linkage.keep(66, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", providerAliasesType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(66, null, error);
			}
		}
		try {
			return (List) ((CallSite) linked.get()).getTarget().invokeExact(itemProvider, first, second, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType providerAliasesType() {
		Class<?>[] parameters = {ItemProvider.class, long.class, short.class, long.class, long.class};
		return MethodType.methodType(List.class, parameters);
	}

	private static boolean equalsText4(String first, String second, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(67);
		if (linked == null) {
			try {
				linked = Linkage.keep(67, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", textEqualsType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(67, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static List toArrayList(Object[] values, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(68);
		if (linked == null) {
			try {
				linked = Linkage.keep(68, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", asListType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(68, null, error);
			}
		}
		try {
			return (List) ((CallSite) linked.get()).getTarget().invokeExact(values, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType asListType() {
		Class<?>[] parameters = {Object[].class, long.class, long.class};
		return MethodType.methodType(List.class, parameters);
	}

	private static Object listGet(List list, int index, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(69);
		if (linked == null) {
			try {
				linked = Linkage.keep(69, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listIndexType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(69, null, error);
			}
		}
		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(list, index, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType listIndexType() {
		Class<?>[] parameters = {List.class, int.class, long.class, long.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static boolean invokeProvider(ItemProvider itemProvider, CommandSender2 owner, Localizer localizer, Item item, String[] args, char selector, long runKey, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(70);
		if (linked == null) {
			try {
				linked = Linkage.keep(70, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", runProviderType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(70, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(itemProvider, owner, localizer, item, args, selector, runKey, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType runProviderType() {
		Class<?>[] parameters = {ItemProvider.class, CommandSender2.class, Localizer.class, Item.class, String[].class, char.class, long.class, long.class,
				long.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static CommandSender2 getOwner15(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(71);
		if (linked == null) {
			try {
				linked = Linkage.keep(71, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(71, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Localizer getLocalizerFor(long localizerKey, CommandSender2 owner, char selector, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(72);
		if (linked == null) {
			try {
				linked = Linkage.keep(72, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", localizerLookupType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(72, null, error);
			}
		}
		try {
			return (Localizer) ((CallSite) linked.get()).getTarget().invokeExact(localizerKey, owner, selector, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static CommandSender2 getOwner16(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(73);
		if (linked == null) {
			try {
				linked = Linkage.keep(73, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(73, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Object[] toArrayOf(List list, Object[] array, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(74);
		if (linked == null) {
			try {
				linked = Linkage.keep(74, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", toArrayType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(74, null, error);
			}
		}
		try {
			return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(list, array, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType toArrayType() {
		Class<?>[] parameters = {List.class, Object[].class, long.class, long.class};
		return MethodType.methodType(Object[].class, parameters);
	}

	private static int listSize(List list, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(75);
		if (linked == null) {
			try {
				linked = Linkage.keep(75, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listSizeType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(75, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(list, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType listSizeType() {
		Class<?>[] parameters = {List.class, long.class, long.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static void sendFormatted3(Localizer localizer, int first, String message, String title, short second, short third, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(76);
		if (linked == null) {
			try {
				linked = Linkage.keep(76, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", tellType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(76, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(localizer, first, message, title, second, third, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Localizer getLocalizer4(long localizerKey, CommandSender2 owner, char selector, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(77);
		if (linked == null) {
			try {
				linked = Linkage.keep(77, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", localizerLookupType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(77, null, error);
			}
		}
		try {
			return (Localizer) ((CallSite) linked.get()).getTarget().invokeExact(localizerKey, owner, selector, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static CommandSender2 getOwner17(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(78);
		if (linked == null) {
			try {
				linked = Linkage.keep(78, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(78, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String getCommandName(ItemProvider itemProvider, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(79);
		if (linked == null) {
			try {
				linked = Linkage.keep(79, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", providerTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(79, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(itemProvider, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType providerTextType() {
		Class<?>[] parameters = {ItemProvider.class, long.class, long.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static void sendFormatted4(Localizer localizer, int first, String message, String title, short second, short third, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(80);
		if (linked == null) {
			try {
				linked = Linkage.keep(80, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", tellType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(80, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(localizer, first, message, title, second, third, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Localizer getLocalizer5(long localizerKey, CommandSender2 owner, char selector, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(81);
		if (linked == null) {
			try {
				linked = Linkage.keep(81, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", localizerLookupType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(81, null, error);
			}
		}
		try {
			return (Localizer) ((CallSite) linked.get()).getTarget().invokeExact(localizerKey, owner, selector, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static CommandSender2 getOwner18(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(82);
		if (linked == null) {
			try {
				linked = Linkage.keep(82, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(82, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String decodeToText3(StringBuilder builder, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(83);
		if (linked == null) {
			try {
				linked = Linkage.keep(83, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", builderTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(83, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(builder, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static StringBuilder appendText10(StringBuilder builder, String text, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(84);
		if (linked == null) {
			try {
				linked = Linkage.keep(84, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(84, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(builder, text, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String throwableMessage(Exception exception, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(85);
		if (linked == null) {
			try {
				linked = Linkage.keep(85, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", exceptionTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(85, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(exception, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType exceptionTextType() {
		Class<?>[] parameters = {Exception.class, long.class, long.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static void printStackTrace(Exception exception, PrintWriter printWriter, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(86);
		if (linked == null) {
			try {
				linked = Linkage.keep(86, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", printStackTraceType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(86, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(exception, printWriter, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType printStackTraceType() {
		Class<?>[] parameters = {Exception.class, PrintWriter.class, long.class, long.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static void sendFormatted5(Localizer localizer, int first, String message, String title, short second, short third, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(87);
		if (linked == null) {
			try {
				linked = Linkage.keep(87, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", tellType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(87, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(localizer, first, message, title, second, third, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static Localizer getLocalizer6(long localizerKey, CommandSender2 owner, char selector, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(88);
		if (linked == null) {
			try {
				linked = Linkage.keep(88, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", localizerLookupType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(88, null, error);
			}
		}
		try {
			return (Localizer) ((CallSite) linked.get()).getTarget().invokeExact(localizerKey, owner, selector, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static CommandSender2 getOwner19(CommandHandler handler, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(89);
		if (linked == null) {
			try {
				linked = Linkage.keep(89, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", ownerGetterType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(89, null, error);
			}
		}
		try {
			return (CommandSender2) ((CallSite) linked.get()).getTarget().invokeExact(handler, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static String writerToString(StringWriter writer, long siteKey, long key) {
		Linkage linked = Linkage.cells.get(90);
		if (linked == null) {
			try {
				linked = Linkage.keep(90, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", writerTextType()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(90, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(writer, siteKey, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType writerTextType() {
		Class<?>[] parameters = {StringWriter.class, long.class, long.class};
		return MethodType.methodType(String.class, parameters);
	}

	// Caches each linked call site, or the error that linking it produced.
	private static final class Linkage {
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(91);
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
