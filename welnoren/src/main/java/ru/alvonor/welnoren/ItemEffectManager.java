package ru.alvonor.welnoren;

import java.lang.invoke.MethodHandles;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import welnoren.IndyStringDecoder;

public class ItemEffectManager {

    private List items;
    private FileConfiguration config;
    private Map effects;

    public static boolean active;

    private static final String[] encrypted;
    private static final String[] decrypted;

    // Unpacks the encrypted string table used by decrypt
    static {
        String[] table = new String[8];
        int count = 0;
        String packed = "";
        int length = ""
                .length();
        char chunkLength = '\u000b';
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
                int decoded;
                if (charCount <= 1) {
                    decoded = 0;
                } else {
                    decoded = 1;
                }
                while (true) {
                    if (decoded != 0) {
                        if ((limit = limit) <= position) {
                            String text = new String(buffer).intern();
                            int lastLimit = limit;
                            if (currentPass != 0) {
                                table[count++] = text;
                                if ((offset += chunkLength) < length) {
                                    chunkLength = packed.charAt(offset);
                                    continue outer;
                                }
                                packed = "";
                                length = ""
                                        .length();
                                chunkLength = '\u000b';
                                offset = -1;
                            } else {
                                table[count++] = text;
                                if ((offset += chunkLength) >= length) {
                                    encrypted = table;
                                    decrypted = new String[8];
                                    break outer;
                                }
                                chunkLength = packed.charAt(offset);
                            }
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            pass = 0;
                            break;
                        }
                        decoded = 0;
                        continue;
                    }
                    char[] target = buffer;
                    int cursor = position;
                    while (true) {
                        char current = target[cursor];
                        int phase = position % 7;
                        target[cursor] = (char) (current ^ (phase != 0
                                ? phase != 1 ? phase != 2 ? phase != 3 ? phase != 4 ? phase != 5 ? 60 : 104 : 73 : 83 : 93 : 107 : 107));
                        position++;
                        if ((limit = limit) != 0) {
                            break;
                        }
                        target = buffer;
                        cursor = limit;
                    }
                    decoded = 1;
                }
            }
        }
    }

    public ItemEffectManager(int keyHigh, short keyMid, int keyLow) {
        long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        long saveKey = key ^ 0x6ee4a710237cL;
        int saveKeyHigh = (int) (saveKey >>> 56);
        long saveKeyLow = saveKey << 8 >>> 8;
        long configKey = key ^ 0x7ef6b2ff4de8L;
        int configKeyHigh = (int) (configKey >>> 48);
        long configKeyLow = configKey << 16 >>> 16;
        long itemKey = key ^ 0x1a011394f16cL;
        int itemKeyHigh = (int) (itemKey >>> 48);
        int itemKeyMid = (int) (itemKey << 16 >>> 48);
        int itemKeyLow = (int) (itemKey << 32 >>> 32);
        long rootKey = key ^ 0x160257b80123L;
        long rootKeyHigh = rootKey >>> 16;
        int rootKeyLow = (int) (rootKey << 48 >>> 48);
        boolean initialFlag = checkFlag(-1691685208187797091L, key);
        setItems(this, newList(-1705429058719804969L, key), -1703508577996789448L, key);
        boolean flag = initialFlag;
        setConfig(this,
                loadConfig((short) configKeyHigh, configKeyLow, decrypt(1386327390 + 4483, 1386327390 + 14573, (int) key), -1705255834635931138L, key),
                -1675116740883011451L, key);
        setEffects(this, new HashMap<>(), -1710209496522311721L, key);
        Object keyIterator = iterator(getKeys(getSection(getRootConfig(rootKeyHigh, (char) rootKeyLow, -1673255353690533709L, key),
                decrypt(1386327390 + 4484, -1386327390 - -1050, (int) key), -1697738496134633046L, key), false,
                -1680033069806031614L, key), -1689977197470100420L, key);
        SecurityException error;
        int phase;
        try {
            if (!flag) {
                phase = 1;
            } else {
                phase = 0;
            }
        } catch (SecurityException caught) {
            error = caught;
            throw error;
        }
        while (true) {
            Object nextKey;
            fetch: {
                if (phase != 0) {
                    boolean hasMore = hasNext((Iterator) keyIterator, -1713687679260673103L, key);
                    while (!hasMore) {
                        nextKey = getKeysIterator(getKeysOf(getSectionOf(getConfig(this, -1675116740883011451L, key),
                                decrypt(1386327390 + 4485, -1386327390 - 6401, (int) key), -1697738496134633046L, key), false,
                                -1680033069806031614L, key), -1689977197470100420L, key);
                        if (keyHigh < 0 || flag) {
                            break fetch;
                        }
                        keyIterator = nextKey;
                        hasMore = flag;
                        if (keyLow >= 0) {
                            int step;
                            if (hasMore) {
                                step = 0;
                            } else {
                                step = 1;
                            }
                            check: while (true) {
                                boolean found;
                                if (step != 0) {
                                    found = hasNextValue((Iterator) keyIterator, -1713687679260673103L, key);
                                } else {
                                    String name = (String) next((Iterator) keyIterator, -1697260316594074930L, key);
                                    found = anyMatch(stream(getItems(this, -1703508577996789448L, key), -1688379464379452047L,
                                            key), item -> {
                                        long innerKey = 42700967597135L;
                                        long nameKey = innerKey ^ 0x412e23fbeee6L;
                                        return equalsName(getDisplayName((CustomItem) item, nameKey >>> 16, (char) (int) (nameKey << 48 >>> 48),
                                                6069952223860878330L, innerKey), name, 6068724470305253407L, innerKey);
                                    }, -1699547957707688016L, key);
                                    if (!flag) {
                                        try {
                                            if (!found) {
                                                setValue(getConfigAgain(this, -1675116740883011451L, key),
                                                        buildString(append(new StringBuilder(decrypt(1386327390 + 4482,
                                                        -1386327390 - 3179, (int) key)), name, -1679861220535720538L, key),
                                                        -1708496503689861150L, key), null, -1693233226069957595L, key);
                                                step = 1;
                                                continue;
                                            }
                                        } catch (SecurityException caught) {
                                            throw caught;
                                        }
                                        step = 1;
                                        continue;
                                    }
                                }
                                while (!found) {
                                    saveConfig(this, (byte) saveKeyHigh, saveKeyLow, -1701585039450946888L, key);
                                    found = flag;
                                    if (keyLow >= 0) {
                                        if (!found) {
                                            return;
                                        }
                                        step = 1;
                                        continue check;
                                    }
                                }
                                step = 0;
                            }
                        }
                    }
                    phase = 0;
                    continue;
                }
                try {
                    nextKey = getNext((Iterator) keyIterator, -1697260316594074930L, key);
                } catch (SecurityException caught) {
                    error = caught;
                    break;
                }
            }
            String name = (String) nextKey;
            UUID uuid = getUuid(-1708706334826534679L, key);
            FileConfiguration configuration = getConfigOf(this, -1675116740883011451L, key);
            String path = buildStringOf(appendOf(new StringBuilder(decrypt(1386327390 + 4487, 1386327390 - 4464, (int) key)), name,
                    -1679861220535720538L, key), -1708496503689861150L, key);
            store: {
                write: {
                    if (!flag) {
                        String value = getString(configuration, path, -1678130566017065475L, key);
                        SecurityException failure;
                        missing: {
                            if (keyHigh > 0) {
                                if (value == null) {
                                    break missing;
                                }
                                value = getStoredString(getSectionConfig(this, -1675116740883011451L, key),
                                        keyString(appendKey(new StringBuilder(decrypt(1386327390 + 4482, -1386327390 - 3179,
                                        (int) key)), name, -1679861220535720538L, key), -1708496503689861150L, key),
                                        -1678130566017065475L, key);
                            }
                            uuid = parseUuid(value, -1670908473087457172L, key);
                            try {
                                if (keyMid < 0) {
                                    phase = 1;
                                    continue;
                                }
                                if (!flag) {
                                    break store;
                                }
                            } catch (SecurityException caught) {
                                failure = caught;
                                throw failure;
                            }
                        }
                        try {
                            configuration = getSectionAgain(this, -1675116740883011451L, key);
                            path = keyAgain(appendAgain(new StringBuilder(decrypt(1386327390 + 4482, -1386327390 - 3179, (int) key)),
                                    name, -1679861220535720538L, key), -1708496503689861150L, key);
                            break write;
                        } catch (SecurityException caught) {
                            failure = caught;
                        }
                        throw failure;
                    }
                }
                setValueAgain(configuration, path, uuidToString(uuid, -1672475171527894069L, key), -1693233226069957595L, key);
            }
            addItem(getItemsAgain(this, -1703508577996789448L, key), new CustomItem((char) itemKeyHigh, name, (short) itemKeyMid, itemKeyLow, uuid),
                    -1702677694902511462L, key);
            phase = 1;
        }
        throw error;
    }

    public List getRegisteredItems(int keyHigh, long keyLow) {
        return getItemsList(this, 5614531007294082185L, (long) keyHigh << 32 | keyLow << 32 >>> 32);
    }

    public void save(byte keyHigh, long keyLow) {
        long key = (long) keyHigh << 56 | keyLow << 8 >>> 8;
        long fileKey = key ^ 0x2c2e014eed06L;
        setValueFile(getConfigLater(this, -3765953942357570567L, key), fileKey >>> 16, (char) (int) (fileKey << 48 >>> 48),
                decrypt(-172881330 - 27830, -172881330 - 24343, (int) key), -3756913598736296197L, key);
    }

    public void applyEffects(int keyHigh, char keyMid, short keyLow, Player player) {
        long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        long clearKey = key ^ 0x33f6d62f840L;
        int clearKeyHigh = (int) (clearKey >>> 48);
        long clearKeyLow = clearKey << 16 >>> 16;
        long effectsKey = key ^ 0x233db164a4ccL;
        int effectsKeyHigh = (int) (effectsKey >>> 56);
        long effectsKeyLow = effectsKey << 8 >>> 8;
        long lookupKey = key ^ 0x7ad9173a5d6dL;
        int lookupKeyHigh = (int) (lookupKey >>> 32);
        int lookupKeyMid = (int) (lookupKey << 32 >>> 48);
        int lookupKeyLow = (int) (lookupKey << 48 >>> 48);
        int flag = checkFlagValue(500125185785327592L, key) ? 1 : 0;
        ItemEffectManager manager;
        ready: {
            register: {
                SecurityException error;
                try {
                    manager = this;
                    if (flag != 0) {
                        break ready;
                    }
                    if (containsKey(getEffectsMap(manager, 446205968407288226L, key), player, 447918327899673197L, key)) {
                        break register;
                    }
                } catch (SecurityException caught) {
                    try {
                        throw caught;
                    } catch (SecurityException rethrown) {
                        error = rethrown;
                        throw error;
                    }
                }
                try {
                    put(getEffectsAgain(this, 446205968407288226L, key), player, new ArrayList<>(), 433973887020650620L, key);
                    break register;
                } catch (SecurityException caught) {
                    error = caught;
                }
                throw error;
            }
            manager = this;
        }
        removeEffects(manager, player, (short) clearKeyHigh, clearKeyLow, 489879424719057285L, key);
        EquipmentSlot[] slots;
        int slotCount = (slots = getSlots(446257498677238939L, key)).length;
        int index = 0;
        int cursor = flag;
        int state;
        if (keyLow > 0) {
            if (cursor != 0) {
                state = 0;
            } else {
                state = 1;
            }
        } else {
            state = 2;
        }
        while (true) {
            switch (state) {
                case 0:
                    {
                        EquipmentSlot slot = slots[index];
                        ItemStack stack = getItem(getInventory(player, 446299293913734133L, key), slot, 448090154018658600L, key);
                        apply: {
                            if (stack != null) {
                                CustomItem found = createItemEffect(this, lookupKeyHigh, lookupKeyMid, stack, lookupKeyLow, 452369780785445483L, key);
                                CustomItem item;
                                int itemKey;
                                try {
                                    item = found;
                                    itemKey = flag;
                                    if (keyLow > 0) {
                                        if (itemKey == 0) {
                                            if (item == null) {
                                                break apply;
                                            }
                                            item = found;
                                        }
                                        itemKey = (byte) effectsKeyHigh;
                                    }
                                } catch (SecurityException error) {
                                    throw error;
                                }
                                forEach(getPotionEffects(item, (byte) itemKey, effectsKeyLow, 492624678704833220L, key),
                                        effect -> applyEffect(player, (PotionEffect) effect), 441245512810884689L, key);
                            }
                        }
                        index++;
                        state = 1;
                        continue;
                    }
                case 1:
                    cursor = index;
                    state = 2;
                    continue;
                default:
                    if (cursor >= slotCount) {
                        if (keyMid >= '\0') {
                            return;
                        }
                        state = 1;
                        continue;
                    }
                    state = 0;
                    continue;
            }
        }
    }

    public void clearEffects(Player player, short keyHigh, long keyLow) {
        long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
        boolean flag = checkFlagAgain(-94349043310323800L, key);
        Map map;
        Player target;
        remove: {
            SecurityException error;
            try {
                map = getEffectsLater(this, -112239479494696478L, key);
                target = player;
                if (flag) {
                    break remove;
                }
                if (!containsKeyLater(map, target, -110531258312152531L, key)) {
                    return;
                }
            } catch (SecurityException caught) {
                try {
                    throw caught;
                } catch (SecurityException rethrown) {
                    error = rethrown;
                    throw error;
                }
            }
            try {
                forEachStream(getStream((List) getValue(getEffectsNow(this, -112239479494696478L, key), player, -72530557205260231L, key),
                        -116231607598222944L, key), type -> removePotionEffect(player, (PotionEffectType) type, 7431779479801182085L, 55641036253152L),
                        -116587464797111348L, key);
                map = getEffectsAt(this, -112239479494696478L, key);
                target = player;
                break remove;
            } catch (SecurityException caught) {
                error = caught;
            }
            throw error;
        }
        clear((List) getValueLater(map, target, -72530557205260231L, key), -90799959319820169L, key);
    }

    public void clearAllEffects(short keyHigh, char keyMid, int keyLow) {
        long key = (long) keyHigh << 48 | (long) keyMid << 48 >>> 16 | (long) keyLow << 32 >>> 32;
        forEachPlayer(streamOf(keySet(getEffectsFinal(this, -8309691936245296323L, key), -8315625882174226478L, key),
                -8320655504154091611L, key), player -> clearEffectsOf((OfflinePlayer) player), -8304926137870759661L, key);
    }

    public CustomItem findByItem(int keyHigh, int keyMid, ItemStack stack, int keyLow) {
        long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        long wrapKey = key ^ 0x40be7641a570L;
        int wrapKeyHigh = (int) (wrapKey >>> 32);
        int wrapKeyLow = (int) (wrapKey << 32 >>> 32);
        long tagKey = key ^ 0x6a7d4ca916aeL;
        int tagKeyHigh = (int) (tagKey >>> 32);
        int tagKeyMid = (int) (tagKey << 32 >>> 56);
        int tagKeyLow = (int) (tagKey << 40 >>> 40);
        long findKey = key ^ 0x257ceb7df5bfL;
        int findKeyHigh = (int) (findKey >>> 48);
        int findKeyMid = (int) (findKey << 16 >>> 32);
        int findKeyLow = (int) (findKey << 48 >>> 48);
        long readKey = key ^ 0x724839d2d74dL;
        int readKeyHigh = (int) (readKey >>> 32);
        int readKeyMid = (int) (readKey << 32 >>> 48);
        int readKeyLow = (int) (readKey << 48 >>> 48);
        boolean initialFlag = checkFlagLater(6601634861605171845L, key);
        ItemSource source = new ItemSource(stack, wrapKeyHigh, wrapKeyLow);
        boolean flag = initialFlag;
        ItemSource current = source;
        String tagName = decrypt(-1304408640 - -(char) -16322, -1304277570 + -(char) -5254, (int) key);
        if (!flag) {
            String checkedName = tagName;
            int stringIndex;
            try {
                stringIndex = tagKeyHigh;
                if (keyHigh > 0) {
                    if (!matches(current, stringIndex, checkedName, (byte) tagKeyMid, tagKeyLow, 6590460825349760829L, key)) {
                        return null;
                    }
                    current = source;
                    stringIndex = -1304408640 - -(char) -16321;
                }
            } catch (SecurityException error) {
                throw error;
            }
            tagName = decrypt(stringIndex, 1304408640 - (char) -19200, (int) key);
        }
        String readName = tagName;
        return findEffectById(this, (short) findKeyHigh, findKeyMid,
                getSourceUuid(getSource(current, readKeyHigh, (char) readKeyMid, readName, (char) readKeyLow, 6590877365142502673L, key), 6618012376586140532L, key),
                (char) findKeyLow, 6569265865141008756L, key);
    }

    public CustomItem findByName(int keyHigh, short keyMid, String name, int keyLow) {
        long key = (long) keyHigh << 32 | (long) keyMid << 48 >>> 32 | (long) keyLow << 48 >>> 48;
        return (CustomItem) orElse(findFirst(filter(getItemsStream(getItemsOf(this, -6036913552355103397L, key), -6037826976216177674L, key),
                item -> {
            long innerKey = 121601307547702L;
            long nameKey = innerKey ^ 0x960b947229fL;
            return equalsObject(getDisplayNameAt((CustomItem) item, nameKey >>> 16, (char) (int) (nameKey << 48 >>> 48), -7474421575539939453L, innerKey), name,
                    -7460679910394557799L, innerKey);
        }, -6042450394053554511L, key), -5985130453415650032L, key), null, -5990502489729741470L, key);
    }

    public CustomItem findById(short keyHigh, int keyMid, UUID uuid, char keyLow) {
        long key = (long) keyHigh << 48 | (long) keyMid << 32 >>> 16 | (long) keyLow << 48 >>> 48;
        return (CustomItem) orElseLater(getItemsStreamFind(filterLater(getItemsListStream(getItemsForLookup(this, -5837628098749206625L, key), -5840795512289484494L, key),
                item -> {
            long innerKey = 126667385509664L;
            long idKey = innerKey ^ 0x3528a1fd3066L;
            return uuidEquals(getOwnerUuid((CustomItem) item, idKey >>> 8, (byte) (int) (idKey << 56 >>> 56), -7523492315197338293L, innerKey), uuid,
                    -7545937996968955828L, innerKey);
        }, -5845425655439438731L, key), -5893931360835428396L, key), null, -5901559881566531674L, key);
    }

    private void applyEffect(Player player, PotionEffect effect) {
        long key = 18897505109881L;
        addItemLater((List) getValueEffect(getEffectsLast(this, 5130736383622387879L, key), player, 5168837768371429756L, key),
                getType(effect, 5166946097511067530L, key), 5129260917534455786L, key);
        addPotionEffect(player, effect, 5178181445595359109L, key);
    }

    private void clearEffectsOf(OfflinePlayer player) {
        long key = 19333590711617L;
        boolean flag = checkFlagFinal(9065176460985144533L, key);
        Object list;
        done: {
            SecurityException error;
            offline: {
                SecurityException failure;
                rethrow: {
                    try {
                        list = player;
                        if (flag) {
                            break done;
                        }
                        if (!isOnline((OfflinePlayer) list, 9046463334410078036L, key)) {
                            break offline;
                        }
                    } catch (SecurityException caught) {
                        try {
                            throw caught;
                        } catch (SecurityException rethrown) {
                            failure = rethrown;
                            break rethrow;
                        }
                    }
                    try {
                        try {
                            forEachStoredType(streamOfList((List) getValueOf(getEffectsOf(this, 9010587073490854559L, key), player,
                                    9044184807629445956L, key), 9015705120829666013L, key), type -> {
                                long innerKey = 60104946270440L;
                                removePotionEffectOf(getPlayer(player, -4578469197007619932L, innerKey), (PotionEffectType) type, -4599591118003400563L, innerKey);
                            }, 9015357271254153393L, key);
                            if (flag) {
                                break offline;
                            }
                            return;
                        } catch (SecurityException caught) {
                            failure = caught;
                        }
                    } catch (SecurityException caught) {
                        error = caught;
                        throw error;
                    }
                }
                try {
                    throw failure;
                } catch (SecurityException caught) {
                    error = caught;
                    throw error;
                }
            }
            try {
                list = getValueAt(getEffectsEnd(this, 9010587073490854559L, key), player, 9044184807629445956L, key);
                break done;
            } catch (SecurityException caught) {
                error = caught;
            }
            throw error;
        }
        clearList((List) list, 9061345902019005194L, key);
    }

    // Decrypts an entry of the string table and caches the result
    private static String decrypt(int keyHigh, int keyLow, int salt) {
        int index = (keyHigh ^ salt ^ 0x56e9) & 0xffff;
        if (decrypted[index] == null) {
            char[] chars = encrypted[index].toCharArray();
            int selector = chars[0] & 0xff;
            short shift = selector != 0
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
                    ? selector != 250
                    ? selector != 251
                    ? selector != 252 ? selector != 253 ? selector != 254 ? (short) 160 : (short) 252 : (short) 210 : (short) 41
                    : (short) 4 : (short) 68 : (short) 139 : (short) 155 : (short) 59 : (short) 223 : (short) 188
                    : (short) 189 : (short) 227 : (short) 150 : (short) 44 : (short) 133 : (short) 13 : (short) 244
                    : (short) 216 : (short) 177 : (short) 83 : (short) 86 : (short) 19 : (short) 20 : (short) 124
                    : (short) 97 : (short) 138 : (short) 103 : (short) 62 : (short) 17 : (short) 74 : (short) 250
                    : (short) 179 : (short) 101 : (short) 152 : (short) 37 : (short) 61 : (short) 245 : (short) 77
                    : (short) 82 : (short) 145 : (short) 108 : (short) 251 : (short) 85 : (short) 169 : (short) 89
                    : (short) 193 : (short) 206 : (short) 154 : (short) 11 : (short) 65 : (short) 221 : (short) 253
                    : (short) 241 : (short) 88 : (short) 147 : (short) 30 : (short) 243 : (short) 136 : (short) 212
                    : (short) 167 : (short) 248 : (short) 46 : (short) 23 : (short) 201 : (short) 70 : (short) 100
                    : (short) 236 : (short) 224 : (short) 158 : (short) 173 : (short) 92 : (short) 110 : (short) 229
                    : (short) 40 : (short) 78 : (short) 111 : (short) 15 : (short) 25 : (short) 181 : (short) 29
                    : (short) 200 : (short) 140 : (short) 222 : (short) 42 : (short) 141 : (short) 5 : (short) 91
                    : (short) 64 : (short) 105 : (short) 225 : (short) 184 : (short) 35 : (short) 151 : (short) 146
                    : (short) 57 : (short) 190 : (short) 239 : (short) 18 : (short) 123 : (short) 128 : (short) 170
                    : (short) 197 : (short) 125 : (short) 45 : (short) 149 : (short) 196 : (short) 36 : (short) 204
                    : (short) 21 : (short) 233 : (short) 242 : (short) 102 : (short) 93 : (short) 55 : (short) 205
                    : (short) 254 : (short) 159 : (short) 84 : (short) 12 : (short) 246 : (short) 176 : (short) 137
                    : (short) 60 : (short) 143 : (short) 232 : (short) 135 : (short) 186 : (short) 237 : (short) 116
                    : (short) 132 : (short) 104 : (short) 14 : (short) 81 : (short) 130 : (short) 218 : (short) 26
                    : (short) 118 : (short) 219 : (short) 39 : (short) 122 : (short) 76 : (short) 187 : (short) 2
                    : (short) 157 : (short) 73 : (short) 129 : (short) 1 : (short) 220 : (short) 247 : (short) 162
                    : (short) 87 : (short) 191 : (short) 217 : (short) 24 : (short) 168 : (short) 148 : (short) 33
                    : (short) 94 : (short) 117 : (short) 175 : (short) 183 : (short) 52 : (short) 180 : (short) 3
                    : (short) 164 : (short) 31 : (short) 165 : (short) 119 : (short) 16 : (short) 131 : (short) 166
                    : (short) 99 : (short) 98 : (short) 172 : (short) 230 : (short) 22 : (short) 8 : (short) 234
                    : (short) 213 : (short) 156 : (short) 48 : (short) 0 : (short) 195 : (short) 203 : (short) 249
                    : (short) 90 : (short) 34 : (short) 79 : (short) 134 : (short) 207 : (short) 58 : (short) 127
                    : (short) 32 : (short) 71 : (short) 198 : (short) 153 : (short) 120 : (short) 47 : (short) 126
                    : (short) 28 : (short) 72 : (short) 142 : (short) 9 : (short) 54 : (short) 121 : (short) 211
                    : (short) 226 : (short) 113 : (short) 115 : (short) 106 : (short) 161 : (short) 163 : (short) 112
                    : (short) 63 : (short) 202 : (short) 80 : (short) 238 : (short) 235 : (short) 182 : (short) 27
                    : (short) 95 : (short) 7 : (short) 178 : (short) 240 : (short) 96 : (short) 214 : (short) 107
                    : (short) 38 : (short) 192 : (short) 255 : (short) 209 : (short) 69 : (short) 6 : (short) 174
                    : (short) 56 : (short) 66 : (short) 75 : (short) 185 : (short) 215 : (short) 67 : (short) 10
                    : (short) 194 : (short) 228 : (short) 199 : (short) 49 : (short) 208 : (short) 171 : (short) 109
                    : (short) 43 : (short) 114 : (short) 50 : (short) 51 : (short) 144 : (short) 231 : (short) 53;
            int mixed;
            int evenKey = ((mixed = keyLow ^ salt) & 0xff) - shift;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((mixed & 0xffff) >>> 8) - shift;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int position = 0; position < chars.length; position++) {
                int parity = position % 2;
                int slot = position;
                char ch = chars[slot];
                if (parity == 0) {
                    chars[slot] = (char) (ch ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[position]) & 0xff;
                } else {
                    chars[slot] = (char) (ch ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[position]) & 0xff;
                }
            }
            decrypted[index] = new String(chars).intern();
        }
        return decrypted[index];
    }

    // Lazily links and caches the invokedynamic call sites of this class
    private static final class CallSiteLinker {

        static final java.util.concurrent.atomic.AtomicReferenceArray<CallSiteLinker> cells =
                new java.util.concurrent.atomic.AtomicReferenceArray<>(111);

        final Object value;
        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteLinker keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new CallSiteLinker(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof java.lang.invoke.CallSite))
                    throw new ClassCastException();
                if (!((java.lang.invoke.CallSite) result).getTarget()
                        .type().equals(args[2]))
                    throw new java.lang.invoke.WrongMethodTypeException();
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new java.lang.BootstrapMethodError(t);
            }
        }

        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return java.lang.invoke.MethodHandles.identity((Class<?>) args[2])
                        .invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError)
                return (LinkageError) e.getCause();
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException)
                error = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException)
                error = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException)
                error = new NoSuchFieldError(e.getMessage());
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    private static java.lang.invoke.MethodHandle bootstrapHandle() {
        CallSiteLinker cell = CallSiteLinker.cells.get(1);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                cell = CallSiteLinker.keep(1, null, CallSiteLinker.failure(e));
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(1, null, e);
            }
        }
        return (java.lang.invoke.MethodHandle) cell.get();
    }

    private static java.lang.invoke.MethodType bootstrapType() {
        return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class);
    }

    private static java.lang.invoke.MethodType flagType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, long.class, long.class);
    }

    private static boolean checkFlag(long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(0);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(0, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static void setItems(ItemEffectManager target, List value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(2);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", setItemsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(2, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(target, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType setItemsType() {
        return java.lang.invoke.MethodType.methodType(void.class, ItemEffectManager.class, List.class, long.class, long.class);
    }
    private static java.util.ArrayList newList(long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(3);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", newListType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(3, null, e);
            }
        }
        try {
            return (java.util.ArrayList) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType newListType() {
        return java.lang.invoke.MethodType.methodType(java.util.ArrayList.class, long.class, long.class);
    }
    private static void setConfig(ItemEffectManager target, org.bukkit.configuration.file.FileConfiguration value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(4);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", setConfigType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(4, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(target, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType setConfigType() {
        return java.lang.invoke.MethodType.methodType(void.class, ItemEffectManager.class, org.bukkit.configuration.file.FileConfiguration.class, long.class, long.class);
    }
    private static org.bukkit.configuration.file.FileConfiguration loadConfig(short keyHigh, long keyLow, String name, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(5);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", loadConfigType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(5, null, e);
            }
        }
        try {
            return (org.bukkit.configuration.file.FileConfiguration) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(keyHigh, keyLow, name, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType loadConfigType() {
        return java.lang.invoke.MethodType.methodType(org.bukkit.configuration.file.FileConfiguration.class, short.class, long.class, String.class, long.class, long.class);
    }
    private static void setEffects(ItemEffectManager target, Map value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(6);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", setEffectsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(6, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(target, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType setEffectsType() {
        return java.lang.invoke.MethodType.methodType(void.class, ItemEffectManager.class, Map.class, long.class, long.class);
    }
    private static java.util.Iterator iterator(java.util.Set receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(7);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(7, null, e);
            }
        }
        try {
            return (java.util.Iterator) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType iteratorType() {
        return java.lang.invoke.MethodType.methodType(java.util.Iterator.class, java.util.Set.class, long.class, long.class);
    }
    private static java.util.Set getKeys(org.bukkit.configuration.ConfigurationSection receiver, boolean flag, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(8);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getKeysType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(8, null, e);
            }
        }
        try {
            return (java.util.Set) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, flag, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getKeysType() {
        return java.lang.invoke.MethodType.methodType(java.util.Set.class, org.bukkit.configuration.ConfigurationSection.class, boolean.class, long.class, long.class);
    }
    private static org.bukkit.configuration.ConfigurationSection getSection(org.bukkit.configuration.file.FileConfiguration receiver, String path, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(9);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getSectionType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(9, null, e);
            }
        }
        try {
            return (org.bukkit.configuration.ConfigurationSection) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, path, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getSectionType() {
        return java.lang.invoke.MethodType.methodType(org.bukkit.configuration.ConfigurationSection.class, org.bukkit.configuration.file.FileConfiguration.class, String.class, long.class, long.class);
    }
    private static org.bukkit.configuration.file.FileConfiguration getRootConfig(long keyHigh, char keyLow, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(10);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getRootConfigType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(10, null, e);
            }
        }
        try {
            return (org.bukkit.configuration.file.FileConfiguration) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(keyHigh, keyLow, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getRootConfigType() {
        return java.lang.invoke.MethodType.methodType(org.bukkit.configuration.file.FileConfiguration.class, long.class, char.class, long.class, long.class);
    }
    private static boolean hasNext(java.util.Iterator receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(11);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", hasNextType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(11, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType hasNextType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, java.util.Iterator.class, long.class, long.class);
    }
    private static java.util.Iterator getKeysIterator(java.util.Set receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(12);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(12, null, e);
            }
        }
        try {
            return (java.util.Iterator) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.Set getKeysOf(org.bukkit.configuration.ConfigurationSection receiver, boolean flag, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(13);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getKeysType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(13, null, e);
            }
        }
        try {
            return (java.util.Set) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, flag, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static org.bukkit.configuration.ConfigurationSection getSectionOf(org.bukkit.configuration.file.FileConfiguration receiver, String path, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(14);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getSectionType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(14, null, e);
            }
        }
        try {
            return (org.bukkit.configuration.ConfigurationSection) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, path, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static org.bukkit.configuration.file.FileConfiguration getConfig(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(15);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getConfigType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(15, null, e);
            }
        }
        try {
            return (org.bukkit.configuration.file.FileConfiguration) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getConfigType() {
        return java.lang.invoke.MethodType.methodType(org.bukkit.configuration.file.FileConfiguration.class, ItemEffectManager.class, long.class, long.class);
    }
    private static boolean hasNextValue(java.util.Iterator receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(16);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", hasNextType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(16, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static Object next(java.util.Iterator receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(17);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", nextType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(17, null, e);
            }
        }
        try {
            return ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType nextType() {
        return java.lang.invoke.MethodType.methodType(Object.class, java.util.Iterator.class, long.class, long.class);
    }
    private static boolean anyMatch(java.util.stream.Stream receiver, java.util.function.Predicate arg, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(18);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(18, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", anyMatchType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(18, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, arg, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType anyMatchType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, java.util.stream.Stream.class, java.util.function.Predicate.class, long.class, long.class);
    }
    private static java.util.stream.Stream stream(java.util.List target, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(19);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(19, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", streamType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(19, null, e);
            }
        }
        try {
            return (java.util.stream.Stream) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(target, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType streamType() {
        return java.lang.invoke.MethodType.methodType(java.util.stream.Stream.class, java.util.List.class, long.class, long.class);
    }
    private static java.util.List getItems(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(20);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(20, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getItemsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(20, null, e);
            }
        }
        try {
            return (java.util.List) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getItemsType() {
        return java.lang.invoke.MethodType.methodType(java.util.List.class, ItemEffectManager.class, long.class, long.class);
    }
    private static boolean equalsName(String first, String second, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(21);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(21, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", equalsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(21, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(first, second, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType equalsType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, String.class, String.class, long.class, long.class);
    }
    private static String getDisplayName(CustomItem receiver, long keyHigh, char keyLow, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(22);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(22, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", displayNameType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(22, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, keyHigh, keyLow, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType displayNameType() {
        return java.lang.invoke.MethodType.methodType(String.class, CustomItem.class, long.class, char.class, long.class, long.class);
    }
    private static void setValue(org.bukkit.configuration.file.FileConfiguration receiver, String path, Object value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(23);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(23, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", setValueType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(23, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, path, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType setValueType() {
        return java.lang.invoke.MethodType.methodType(void.class, org.bukkit.configuration.file.FileConfiguration.class, String.class, Object.class, long.class, long.class);
    }
    private static org.bukkit.configuration.file.FileConfiguration getConfigAgain(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(24);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(24, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getConfigType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(24, null, e);
            }
        }
        try {
            return (org.bukkit.configuration.file.FileConfiguration) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static String buildString(StringBuilder receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(25);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(25, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", toStringType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(25, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType toStringType() {
        return java.lang.invoke.MethodType.methodType(String.class, StringBuilder.class, long.class, long.class);
    }
    private static StringBuilder append(StringBuilder receiver, String arg, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(26);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(26, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(26, null, e);
            }
        }
        try {
            return (StringBuilder) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, arg, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType appendType() {
        return java.lang.invoke.MethodType.methodType(StringBuilder.class, StringBuilder.class, String.class, long.class, long.class);
    }
    private static void saveConfig(ItemEffectManager target, byte keyHigh, long site, long salt, long constant) {
        CallSiteLinker cell = CallSiteLinker.cells.get(27);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(27, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", saveConfigType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(27, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(target, keyHigh, site, salt, constant);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType saveConfigType() {
        return java.lang.invoke.MethodType.methodType(void.class, ItemEffectManager.class, byte.class, long.class, long.class, long.class);
    }
    private static Object getNext(java.util.Iterator receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(28);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(28, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", nextType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(28, null, e);
            }
        }
        try {
            return ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.UUID getUuid(long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(29);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(29, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getUuidType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(29, null, e);
            }
        }
        try {
            return (java.util.UUID) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getUuidType() {
        return java.lang.invoke.MethodType.methodType(java.util.UUID.class, long.class, long.class);
    }
    private static org.bukkit.configuration.file.FileConfiguration getConfigOf(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(30);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(30, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getConfigType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(30, null, e);
            }
        }
        try {
            return (org.bukkit.configuration.file.FileConfiguration) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static String buildStringOf(StringBuilder receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(31);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(31, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", toStringType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(31, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static StringBuilder appendOf(StringBuilder receiver, String arg, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(32);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(32, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(32, null, e);
            }
        }
        try {
            return (StringBuilder) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, arg, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static String getString(org.bukkit.configuration.file.FileConfiguration receiver, String path, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(33);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(33, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getStringType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(33, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, path, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getStringType() {
        return java.lang.invoke.MethodType.methodType(String.class, org.bukkit.configuration.file.FileConfiguration.class, String.class, long.class, long.class);
    }
    private static String getStoredString(org.bukkit.configuration.file.FileConfiguration receiver, String path, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(34);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(34, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getStringType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(34, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, path, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static org.bukkit.configuration.file.FileConfiguration getSectionConfig(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(35);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(35, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getConfigType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(35, null, e);
            }
        }
        try {
            return (org.bukkit.configuration.file.FileConfiguration) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static String keyString(StringBuilder receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(36);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(36, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", toStringType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(36, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static StringBuilder appendKey(StringBuilder receiver, String arg, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(37);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(37, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(37, null, e);
            }
        }
        try {
            return (StringBuilder) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, arg, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.UUID parseUuid(String text, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(38);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(38, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", parseUuidType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(38, null, e);
            }
        }
        try {
            return (java.util.UUID) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(text, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType parseUuidType() {
        return java.lang.invoke.MethodType.methodType(java.util.UUID.class, String.class, long.class, long.class);
    }
    private static org.bukkit.configuration.file.FileConfiguration getSectionAgain(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(39);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(39, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getConfigType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(39, null, e);
            }
        }
        try {
            return (org.bukkit.configuration.file.FileConfiguration) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static String keyAgain(StringBuilder receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(40);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(40, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", toStringType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(40, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static StringBuilder appendAgain(StringBuilder receiver, String arg, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(41);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(41, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(41, null, e);
            }
        }
        try {
            return (StringBuilder) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, arg, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static void setValueAgain(org.bukkit.configuration.file.FileConfiguration receiver, String path, Object value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(42);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(42, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", setValueType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(42, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, path, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static String uuidToString(java.util.UUID receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(43);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(43, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", uuidToStringType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(43, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType uuidToStringType() {
        return java.lang.invoke.MethodType.methodType(String.class, java.util.UUID.class, long.class, long.class);
    }
    private static boolean addItem(java.util.List receiver, Object value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(44);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(44, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", addItemType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(44, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType addItemType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, java.util.List.class, Object.class, long.class, long.class);
    }
    private static java.util.List getItemsAgain(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(45);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(45, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getItemsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(45, null, e);
            }
        }
        try {
            return (java.util.List) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.List getItemsList(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(46);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(46, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getItemsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(46, null, e);
            }
        }
        try {
            return (java.util.List) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static org.bukkit.configuration.file.FileConfiguration setValueFile(org.bukkit.configuration.file.FileConfiguration receiver, long keyHigh, char keyLow, String arg, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(47);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(47, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", setStringType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(47, null, e);
            }
        }
        try {
            return (org.bukkit.configuration.file.FileConfiguration) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, keyHigh, keyLow, arg, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType setStringType() {
        return java.lang.invoke.MethodType.methodType(org.bukkit.configuration.file.FileConfiguration.class, org.bukkit.configuration.file.FileConfiguration.class, long.class, char.class, String.class, long.class, long.class);
    }
    private static org.bukkit.configuration.file.FileConfiguration getConfigLater(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(48);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(48, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getConfigType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(48, null, e);
            }
        }
        try {
            return (org.bukkit.configuration.file.FileConfiguration) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static boolean checkFlagValue(long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(49);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(49, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(49, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static boolean containsKey(java.util.Map receiver, Object key, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(50);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(50, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", containsKeyType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(50, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, key, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType containsKeyType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, java.util.Map.class, Object.class, long.class, long.class);
    }
    private static java.util.Map getEffectsMap(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(51);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(51, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getEffectsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(51, null, e);
            }
        }
        try {
            return (java.util.Map) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getEffectsType() {
        return java.lang.invoke.MethodType.methodType(java.util.Map.class, ItemEffectManager.class, long.class, long.class);
    }
    private static Object put(java.util.Map receiver, Object key, Object value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(52);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(52, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", putType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(52, null, e);
            }
        }
        try {
            return ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, key, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType putType() {
        return java.lang.invoke.MethodType.methodType(Object.class, java.util.Map.class, Object.class, Object.class, long.class, long.class);
    }
    private static java.util.Map getEffectsAgain(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(53);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(53, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getEffectsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(53, null, e);
            }
        }
        try {
            return (java.util.Map) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static void removeEffects(ItemEffectManager target, org.bukkit.entity.Player value, short keyHigh, long site, long salt, long constant) {
        CallSiteLinker cell = CallSiteLinker.cells.get(54);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(54, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", removeEffectsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(54, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(target, value, keyHigh, site, salt, constant);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType removeEffectsType() {
        return java.lang.invoke.MethodType.methodType(void.class, ItemEffectManager.class, org.bukkit.entity.Player.class, short.class, long.class, long.class, long.class);
    }
    private static org.bukkit.inventory.EquipmentSlot[] getSlots(long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(55);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(55, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getSlotsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(55, null, e);
            }
        }
        try {
            return (org.bukkit.inventory.EquipmentSlot[]) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getSlotsType() {
        return java.lang.invoke.MethodType.methodType(org.bukkit.inventory.EquipmentSlot[].class, long.class, long.class);
    }
    private static org.bukkit.inventory.ItemStack getItem(org.bukkit.inventory.PlayerInventory receiver, org.bukkit.inventory.EquipmentSlot slot, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(56);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(56, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getItemType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(56, null, e);
            }
        }
        try {
            return (org.bukkit.inventory.ItemStack) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, slot, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getItemType() {
        return java.lang.invoke.MethodType.methodType(org.bukkit.inventory.ItemStack.class, org.bukkit.inventory.PlayerInventory.class, org.bukkit.inventory.EquipmentSlot.class, long.class, long.class);
    }
    private static org.bukkit.inventory.PlayerInventory getInventory(org.bukkit.entity.Player receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(57);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(57, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getInventoryType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(57, null, e);
            }
        }
        try {
            return (org.bukkit.inventory.PlayerInventory) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getInventoryType() {
        return java.lang.invoke.MethodType.methodType(org.bukkit.inventory.PlayerInventory.class, org.bukkit.entity.Player.class, long.class, long.class);
    }
    private static CustomItem createItemEffect(ItemEffectManager receiver, int keyHigh, int keyMid, org.bukkit.inventory.ItemStack stack, int keyLow, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(58);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(58, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", createItemEffectType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(58, null, e);
            }
        }
        try {
            return (CustomItem) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, keyHigh, keyMid, stack, keyLow, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType createItemEffectType() {
        return java.lang.invoke.MethodType.methodType(CustomItem.class, ItemEffectManager.class, int.class, int.class, org.bukkit.inventory.ItemStack.class, int.class, long.class, long.class);
    }
    private static void forEach(java.util.List receiver, java.util.function.Consumer value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(59);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(59, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", forEachType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(59, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType forEachType() {
        return java.lang.invoke.MethodType.methodType(void.class, java.util.List.class, java.util.function.Consumer.class, long.class, long.class);
    }
    private static java.util.List getPotionEffects(CustomItem target, byte value, long site, long salt, long constant) {
        CallSiteLinker cell = CallSiteLinker.cells.get(60);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(60, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getPotionEffectsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(60, null, e);
            }
        }
        try {
            return (java.util.List) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(target, value, site, salt, constant);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getPotionEffectsType() {
        return java.lang.invoke.MethodType.methodType(java.util.List.class, CustomItem.class, byte.class, long.class, long.class, long.class);
    }
    private static boolean checkFlagAgain(long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(61);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(61, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(61, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.Map getEffectsLater(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(62);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(62, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getEffectsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(62, null, e);
            }
        }
        try {
            return (java.util.Map) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static boolean containsKeyLater(java.util.Map receiver, Object key, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(63);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(63, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", containsKeyType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(63, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, key, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static void forEachStream(java.util.stream.Stream receiver, java.util.function.Consumer value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(64);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(64, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", forEachStreamType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(64, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType forEachStreamType() {
        return java.lang.invoke.MethodType.methodType(void.class, java.util.stream.Stream.class, java.util.function.Consumer.class, long.class, long.class);
    }
    private static java.util.stream.Stream getStream(java.util.List target, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(65);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(65, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", streamType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(65, null, e);
            }
        }
        try {
            return (java.util.stream.Stream) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(target, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static Object getValue(java.util.Map receiver, Object key, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(66);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(66, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getValueType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(66, null, e);
            }
        }
        try {
            return ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, key, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getValueType() {
        return java.lang.invoke.MethodType.methodType(Object.class, java.util.Map.class, Object.class, long.class, long.class);
    }
    private static java.util.Map getEffectsNow(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(67);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(67, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getEffectsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(67, null, e);
            }
        }
        try {
            return (java.util.Map) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static void removePotionEffect(org.bukkit.entity.Player player, org.bukkit.potion.PotionEffectType type, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(68);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(68, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", removePotionEffectType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(68, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(player, type, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType removePotionEffectType() {
        return java.lang.invoke.MethodType.methodType(void.class, org.bukkit.entity.Player.class, org.bukkit.potion.PotionEffectType.class, long.class, long.class);
    }
    private static java.util.Map getEffectsAt(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(69);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(69, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getEffectsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(69, null, e);
            }
        }
        try {
            return (java.util.Map) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static void clear(java.util.List receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(70);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(70, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", clearType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(70, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType clearType() {
        return java.lang.invoke.MethodType.methodType(void.class, java.util.List.class, long.class, long.class);
    }
    private static Object getValueLater(java.util.Map receiver, Object key, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(71);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(71, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getValueType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(71, null, e);
            }
        }
        try {
            return ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, key, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static void forEachPlayer(java.util.stream.Stream receiver, java.util.function.Consumer value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(72);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(72, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", forEachStreamType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(72, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.stream.Stream streamOf(java.util.Set receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(73);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(73, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", streamOfType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(73, null, e);
            }
        }
        try {
            return (java.util.stream.Stream) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType streamOfType() {
        return java.lang.invoke.MethodType.methodType(java.util.stream.Stream.class, java.util.Set.class, long.class, long.class);
    }
    private static java.util.Set keySet(java.util.Map receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(74);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(74, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", keySetType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(74, null, e);
            }
        }
        try {
            return (java.util.Set) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType keySetType() {
        return java.lang.invoke.MethodType.methodType(java.util.Set.class, java.util.Map.class, long.class, long.class);
    }
    private static java.util.Map getEffectsFinal(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(75);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(75, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getEffectsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(75, null, e);
            }
        }
        try {
            return (java.util.Map) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static boolean checkFlagLater(long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(76);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(76, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(76, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static boolean matches(ItemSource receiver, int keyHigh, String name, byte keyMid, int keyLow, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(77);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(77, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", matchesType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(77, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, keyHigh, name, keyMid, keyLow, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType matchesType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, ItemSource.class, int.class, String.class, byte.class, int.class, long.class, long.class);
    }
    private static CustomItem findEffectById(ItemEffectManager receiver, short keyHigh, int keyMid, java.util.UUID uuid, char keyLow, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(78);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(78, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", findEffectByIdType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(78, null, e);
            }
        }
        try {
            return (CustomItem) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, keyHigh, keyMid, uuid, keyLow, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType findEffectByIdType() {
        return java.lang.invoke.MethodType.methodType(CustomItem.class, ItemEffectManager.class, short.class, int.class, java.util.UUID.class, char.class, long.class, long.class);
    }
    private static java.util.UUID getSourceUuid(String text, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(79);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(79, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", parseUuidType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(79, null, e);
            }
        }
        try {
            return (java.util.UUID) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(text, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static String getSource(ItemSource receiver, int keyHigh, char keyMid, String name, char keyLow, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(80);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(80, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getSourceType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(80, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, keyHigh, keyMid, name, keyLow, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getSourceType() {
        return java.lang.invoke.MethodType.methodType(String.class, ItemSource.class, int.class, char.class, String.class, char.class, long.class, long.class);
    }
    private static Object orElse(java.util.Optional receiver, Object arg, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(81);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(81, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", orElseType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(81, null, e);
            }
        }
        try {
            return ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, arg, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType orElseType() {
        return java.lang.invoke.MethodType.methodType(Object.class, java.util.Optional.class, Object.class, long.class, long.class);
    }
    private static java.util.Optional findFirst(java.util.stream.Stream receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(82);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(82, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", findFirstType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(82, null, e);
            }
        }
        try {
            return (java.util.Optional) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType findFirstType() {
        return java.lang.invoke.MethodType.methodType(java.util.Optional.class, java.util.stream.Stream.class, long.class, long.class);
    }
    private static java.util.stream.Stream filter(java.util.stream.Stream receiver, java.util.function.Predicate value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(83);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(83, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", filterType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(83, null, e);
            }
        }
        try {
            return (java.util.stream.Stream) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType filterType() {
        return java.lang.invoke.MethodType.methodType(java.util.stream.Stream.class, java.util.stream.Stream.class, java.util.function.Predicate.class, long.class, long.class);
    }
    private static java.util.stream.Stream getItemsStream(java.util.List target, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(84);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(84, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", streamType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(84, null, e);
            }
        }
        try {
            return (java.util.stream.Stream) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(target, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.List getItemsOf(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(85);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(85, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getItemsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(85, null, e);
            }
        }
        try {
            return (java.util.List) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static boolean equalsObject(String receiver, Object value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(86);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(86, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", equalsObjType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(86, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType equalsObjType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, String.class, Object.class, long.class, long.class);
    }
    private static String getDisplayNameAt(CustomItem receiver, long keyHigh, char keyLow, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(87);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(87, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", displayNameType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(87, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, keyHigh, keyLow, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static Object orElseLater(java.util.Optional receiver, Object value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(88);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(88, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", orElseType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(88, null, e);
            }
        }
        try {
            return ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.Optional getItemsStreamFind(java.util.stream.Stream receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(89);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(89, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", findFirstType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(89, null, e);
            }
        }
        try {
            return (java.util.Optional) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.stream.Stream filterLater(java.util.stream.Stream receiver, java.util.function.Predicate value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(90);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(90, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", filterType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(90, null, e);
            }
        }
        try {
            return (java.util.stream.Stream) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.stream.Stream getItemsListStream(java.util.List target, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(91);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(91, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", streamType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(91, null, e);
            }
        }
        try {
            return (java.util.stream.Stream) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(target, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.List getItemsForLookup(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(92);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(92, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getItemsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(92, null, e);
            }
        }
        try {
            return (java.util.List) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static boolean uuidEquals(java.util.UUID receiver, Object value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(93);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(93, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", uuidEqualsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(93, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType uuidEqualsType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, java.util.UUID.class, Object.class, long.class, long.class);
    }
    private static java.util.UUID getOwnerUuid(CustomItem receiver, long keyHigh, byte keyLow, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(94);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(94, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getOwnerUuidType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(94, null, e);
            }
        }
        try {
            return (java.util.UUID) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, keyHigh, keyLow, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getOwnerUuidType() {
        return java.lang.invoke.MethodType.methodType(java.util.UUID.class, CustomItem.class, long.class, byte.class, long.class, long.class);
    }
    private static boolean addItemLater(java.util.List receiver, Object value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(95);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(95, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", addItemType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(95, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static Object getValueEffect(java.util.Map receiver, Object key, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(96);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(96, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getValueType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(96, null, e);
            }
        }
        try {
            return ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, key, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.Map getEffectsLast(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(97);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(97, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getEffectsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(97, null, e);
            }
        }
        try {
            return (java.util.Map) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static org.bukkit.potion.PotionEffectType getType(org.bukkit.potion.PotionEffect receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(98);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(98, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getTypeType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(98, null, e);
            }
        }
        try {
            return (org.bukkit.potion.PotionEffectType) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getTypeType() {
        return java.lang.invoke.MethodType.methodType(org.bukkit.potion.PotionEffectType.class, org.bukkit.potion.PotionEffect.class, long.class, long.class);
    }
    private static boolean addPotionEffect(org.bukkit.entity.Player player, org.bukkit.potion.PotionEffect effect, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(99);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(99, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", addPotionEffectType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(99, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(player, effect, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType addPotionEffectType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, org.bukkit.entity.Player.class, org.bukkit.potion.PotionEffect.class, long.class, long.class);
    }
    private static boolean checkFlagFinal(long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(100);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(100, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(100, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static boolean isOnline(org.bukkit.OfflinePlayer receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(101);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(101, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", isOnlineType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(101, null, e);
            }
        }
        try {
            return (boolean) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType isOnlineType() {
        return java.lang.invoke.MethodType.methodType(boolean.class, org.bukkit.OfflinePlayer.class, long.class, long.class);
    }
    private static void forEachStoredType(java.util.stream.Stream receiver, java.util.function.Consumer value, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(102);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(102, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", forEachStreamType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(102, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, value, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.stream.Stream streamOfList(java.util.List receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(103);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(103, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", streamType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(103, null, e);
            }
        }
        try {
            return (java.util.stream.Stream) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static Object getValueOf(java.util.Map receiver, Object key, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(104);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(104, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getValueType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(104, null, e);
            }
        }
        try {
            return ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, key, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.Map getEffectsOf(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(105);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(105, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getEffectsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(105, null, e);
            }
        }
        try {
            return (java.util.Map) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static void removePotionEffectOf(org.bukkit.entity.Player player, org.bukkit.potion.PotionEffectType type, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(106);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(106, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", removePotionEffectType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(106, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(player, type, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static org.bukkit.entity.Player getPlayer(org.bukkit.OfflinePlayer receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(107);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(107, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getPlayerType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(107, null, e);
            }
        }
        try {
            return (org.bukkit.entity.Player) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.lang.invoke.MethodType getPlayerType() {
        return java.lang.invoke.MethodType.methodType(org.bukkit.entity.Player.class, org.bukkit.OfflinePlayer.class, long.class, long.class);
    }
    private static Object getValueAt(java.util.Map receiver, Object key, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(108);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(108, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getValueType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(108, null, e);
            }
        }
        try {
            return ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, key, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static java.util.Map getEffectsEnd(ItemEffectManager receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(109);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(109, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getEffectsType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(109, null, e);
            }
        }
        try {
            return (java.util.Map) ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static void clearList(java.util.List receiver, long site, long salt) {
        CallSiteLinker cell = CallSiteLinker.cells.get(110);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(110, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", clearType()), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(110, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) cell.get()).getTarget().invokeExact(receiver, site, salt);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

}
