package ru.alvonor.welnoren;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.util.Vector;

public class ArrowEventListener implements Listener {
    private static String[] encodedStrings;
    private static String[] decodedCache;

    private static int[] constants;

    static {
        initTables();
        // Decode all obfuscated string literals at startup
        String[] strings = new String[constants[22]];
        int idx = constants[23];
        String tokenStream = "";
        int streamLen = tokenStream.length();
        int chunkSize = constants[24];
        int cursor = constants[25];
        outer: while (true) {
            cursor++;
            String chunk = tokenStream.substring(cursor, cursor + chunkSize);
            int reset = constants[25];
            "".length();
            if ("   ".length() >= (0x36 ^ 0x32)) {
                break;
            }
            while (true) {
                int resetBackup = reset;
                char[] ch = chunk.toCharArray();
                int chLen = ch.length;
                int ind = constants[23];
                int i = chLen;
                char[] chCopy = ch;
                int flag;
                if (isEqual(chLen, constants[27])) {
                    flag = 0;
                } else {
                    flag = 1;
                }
                chars: while (true) {
                    if (flag == 0) {
                        char[] chText = chCopy;
                        int t = ind;
                        do {
                            char c = chText[t];
                            int mod = ind % constants[28];
                            int key;
                            if (selectorIs(mod, (0x41 ^ 0x79) & ~(0x8c ^ 0xb4))) {
                                if (selectorIs(mod, " ".length())) {
                                    if (selectorIs(mod, "  ".length())) {
                                        if (selectorIs(mod, "   ".length())) {
                                            if (selectorIs(mod, 1 ^ 5)) {
                                                if (selectorIs(mod, 0x65 ^ 0x60)) {
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        break;
                                                    }
                                                    key = constants[34];
                                                } else {
                                                    key = constants[33];
                                                    "".length();
                                                    if (((0x1d ^ 0x7e) & ~(0x78 ^ 0x1b)) > 0) {
                                                        break;
                                                    }
                                                }
                                            } else {
                                                key = constants[32];
                                                "".length();
                                                if ("   ".length() <= -" ".length()) {
                                                    break;
                                                }
                                            }
                                        } else {
                                            key = constants[31];
                                            "".length();
                                            if (-" ".length() >= "  ".length()) {
                                                break;
                                            }
                                        }
                                    } else {
                                        key = constants[27];
                                        "".length();
                                        if ("   ".length() < " ".length()) {
                                            break;
                                        }
                                    }
                                } else {
                                    key = constants[30];
                                    "".length();
                                    if (((0xb6 ^ 0x99) & ~(0xa4 ^ 0x8b)) >= "  ".length()) {
                                        break;
                                    }
                                }
                            } else {
                                key = constants[29];
                                "".length();
                                if ("  ".length() != "  ".length()) {
                                    break;
                                }
                            }
                            chText[t] = (char) (c ^ key);
                            ind++;
                            if (!isSet(i = i)) {
                                flag = 1;
                                continue chars;
                            }
                            chText = chCopy;
                            t = i;
                            "".length();
                        } while (" ".length() <= (0x29 ^ 0x2d));
                        break outer;
                    }
                    if (isEqual(i = i, ind)) {
                        String result = new String(chCopy).intern();
                        int t = i;
                        "".length();
                        if (selectorIs(resetBackup, (0xff ^ 0xc4) & ~(0x44 ^ 0x7f))) {
                            "".length();
                            if (((0xcd ^ 0x9a ^ (0xd1 ^ 0xa6))
                                    & (151 + 55 - 134 + 155 ^ 136 + 13 - -14 + 32 ^ -" ".length())) != 0) {
                                break outer;
                            }
                            strings[idx++] = result;
                            if (hasMore(cursor += chunkSize, streamLen)) {
                                chunkSize = tokenStream.charAt(cursor);
                                "".length();
                                if ("   ".length() <= ((0x49 ^ 0x3b ^ (0xa2 ^ 0x87))
                                        & (0x16 ^ 0x1b ^ (0x69 ^ 0x33) ^ -" ".length()))) {
                                    break outer;
                                }
                                continue outer;
                            }
                            tokenStream = "";
                            streamLen = tokenStream.length();
                            chunkSize = constants[26];
                            cursor = constants[25];
                        } else {
                            strings[idx++] = result;
                            if (!hasMore(cursor += chunkSize, streamLen)) {
                                encodedStrings = strings;
                                decodedCache = new String[constants[22]];
                                "".length();
                                break outer;
                            }
                            chunkSize = tokenStream.charAt(cursor);
                            "".length();
                            if ("  ".length() <= " ".length()) {
                                break outer;
                            }
                        }
                        cursor++;
                        chunk = tokenStream.substring(cursor, cursor + chunkSize);
                        reset = constants[23];
                        "".length();
                        if ("   ".length() < -" ".length()) {
                            break outer;
                        }
                        break;
                    }
                    flag = 0;
                }
            }
        }
    }

    @EventHandler
    public void onFlying(final ArrowSpec arr) {
        // Derive the call-site keys from the seed
        long seed = 40150834261699L;
        long hitIndexKey = seed ^ 0x2255134b0572L;
        int qIdx = (int) (hitIndexKey >>> constants[0]);
        int fIdx = (int) (hitIndexKey << constants[0] >>> constants[1]);
        int yIdx = (int) (hitIndexKey << constants[1] >>> constants[1]);
        long arrowKey = seed ^ 0x9c30f619f78L;
        int qIdx2 = (int) (arrowKey >>> constants[1]);
        int fIdx2 = (int) (arrowKey << constants[2] >>> constants[0]);
        int yIdx2 = (int) (arrowKey << constants[1] >>> constants[1]);
        long findTrailKey = seed ^ 0x5224b609c18fL;
        int qIdx3 = (int) (findTrailKey >>> constants[1]);
        int fIdx3 = (int) (findTrailKey << constants[2] >>> constants[1]);
        int yIdx3 = (int) (findTrailKey << constants[0] >>> constants[0]);
        long hitboxKey = seed ^ 0x26a9857dd4d7L;
        int qIdx4 = (int) (hitboxKey >>> constants[1]);
        int fIdx4 = (int) (hitboxKey << constants[2] >>> constants[0]);
        int yIdx4 = (int) (hitboxKey << constants[1] >>> constants[1]);
        long trailKey = seed ^ 0x4295f252559L;
        long xKey = trailKey >>> constants[2];
        int iKey = (int) (trailKey << constants[1] >>> constants[1]);
        long activeKey = seed ^ 0x66122676f42fL;
        int qIdx5 = (int) (activeKey >>> constants[0]);
        int fIdx5 = (int) (activeKey << constants[0] >>> constants[1]);
        int yIdx5 = (int) (activeKey << constants[1] >>> constants[1]);
        int hLine = checkFlag(-5857418152138671599L, seed) ? 1 : 0;
        TrailContext context;
        resolveTrail: {
            ArrowSpec event;
            useEvent: {
                aim: {
                    try {
                        context = createTrail(arr, xKey, (char) iKey, -5865077208823743802L, seed);
                        if (!isSet(hLine)) {
                            break resolveTrail;
                        }
                        if (!isUnset(isTrailActive(context, qIdx5, fIdx5, yIdx5, loadSettings(-5870797408524062179L, seed),
                                -5864457029944054965L, seed) ? 1 : 0)) {
                            break aim;
                        }
                    } catch (SecurityException ex) {
                        throw ex;
                    }
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                    int hitCount = hitIndexOf(buildHitbox(createTrailForHitbox(arr, xKey, (char) iKey, -5865077208823743802L, seed),
                            (char) qIdx4, decodeString(constants[3] + -(char) constants[4], constants[5] - (char) constants[6], (int) seed),
                            fIdx4, (char) yIdx4, -5889402481253911769L, seed), qIdx, fIdx, (short) yIdx, -5858619265898942879L, seed);
                    List candidates = findNearby(spawnArrow(arr, (short) qIdx2, fIdx2, (short) yIdx2, -5869175421462941963L, seed),
                            hitCount, hitCount, hitCount, -5882572185910082045L, seed);
                    try {
                        event = arr;
                        if (!isSet(hLine)) {
                            break useEvent;
                        }
                        if (!isUnset((Object) getShooter(spawnArrowForShooterCheck(event, (short) qIdx2, fIdx2, (short) yIdx2,
                                -5869175421462941963L, seed), -5855342103137562185L, seed) instanceof LivingEntity ? 1 : 0)) {
                            break aim;
                        }
                    } catch (SecurityException ex) {
                        throw ex;
                    }
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                    LivingEntity owner = (LivingEntity) (Object) getShooterForCast(spawnArrowForShooter(arr, (short) qIdx2, fIdx2,
                            (short) yIdx2, -5869175421462941963L, seed), -5855342103137562185L, seed);
                    Iterator arrows = iterate(candidates, -5905240033880294610L, seed);
                    int loop;
                    if (isUnset(hLine)) {
                        loop = 0;
                    } else {
                        loop = 1;
                    }
                    while (true) {
                        int condition;
                        checks: {
                            if (loop != 0) {
                                condition = hasNext(arrows, -5837259396276322949L, seed) ? 1 : 0;
                            } else {
                                Entity entity = (Entity) next(arrows, -5856861913008550908L, seed);
                                condition = isSameObject(entity, owner, -5857675058493196515L, seed) ? 1 : 0;
                                if (isSet(hLine)) {
                                    SecurityException hitFailure;
                                    SecurityException failure;
                                    hitCheck: {
                                        SecurityException typeCheckFailure;
                                        typeCheck: {
                                            SecurityException typeFailure;
                                            typeLookup: {
                                                SecurityException lookupFailure;
                                                lookup: {
                                                    try {
                                                        if (!isSet(condition)) {
                                                            loop = 1;
                                                            continue;
                                                        }
                                                        condition = isValidTarget(entity, -5857480370914617043L, seed) ? 1 : 0;
                                                        if (!isSet(hLine)) {
                                                            break checks;
                                                        }
                                                    } catch (SecurityException caught) {
                                                        try {
                                                            throw caught;
                                                        } catch (SecurityException rethrown) {
                                                            lookupFailure = rethrown;
                                                            break lookup;
                                                        }
                                                    }
                                                    try {
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                        if (!isSet(condition)) {
                                                            loop = 1;
                                                            continue;
                                                        }
                                                    } catch (SecurityException caught) {
                                                        lookupFailure = caught;
                                                        break lookup;
                                                    }
                                                    try {
                                                        "".length();
                                                        if (" ".length() <= 0) {
                                                            return;
                                                        }
                                                        condition = isAffectedType(getType(entity, -5873833809808920135L, seed),
                                                                -5888105021656706775L, seed) ? 1 : 0;
                                                        if (!isSet(hLine)) {
                                                            break checks;
                                                        }
                                                    } catch (SecurityException caught) {
                                                        typeFailure = caught;
                                                        break typeLookup;
                                                    }
                                                    try {
                                                        "".length();
                                                        if ("   ".length() < 0) {
                                                            return;
                                                        }
                                                        if (!isUnset(condition)) {
                                                            loop = 1;
                                                            continue;
                                                        }
                                                    } catch (SecurityException caught) {
                                                        typeCheckFailure = caught;
                                                        break typeCheck;
                                                    }
                                                    try {
                                                        "".length();
                                                        if (-" ".length() >= "  ".length()) {
                                                            return;
                                                        }
                                                        condition = canHit(owner, entity, -5859789306578720481L, seed) ? 1 : 0;
                                                        if (!isSet(hLine)) {
                                                            break checks;
                                                        }
                                                    } catch (SecurityException caught) {
                                                        hitFailure = caught;
                                                        break hitCheck;
                                                    }
                                                    try {
                                                        "".length();
                                                        if (-(0x53 ^ 0x57) > 0) {
                                                            return;
                                                        }
                                                        if (!isUnset(condition)) {
                                                            loop = 1;
                                                            continue;
                                                        }
                                                    } catch (SecurityException caught) {
                                                        failure = caught;
                                                        throw failure;
                                                    }
                                                    "".length();
                                                    if (((0xb2 ^ 0xbd) & ~(0x68 ^ 0x67)) != 0) {
                                                        return;
                                                    }
                                                    Location arrowLocation = getArrowLocation(spawnArrowForLocation(arr, (short) qIdx2,
                                                            fIdx2, (short) yIdx2, -5869175421462941963L, seed),
                                                            -5908274064995769802L, seed);
                                                    Vector normalized = normalize(subtract(toVector(getEntityLocation(entity,
                                                            -5870049242416852864L, seed), -5881372463498915773L, seed),
                                                            toOriginVector(arrowLocation, -5881372463498915773L, seed),
                                                            -5865159107691088210L, seed), -5861479418868284017L, seed);
                                                    setVelocity(spawnArrowForVelocity(arr, (short) qIdx2, fIdx2, (short) yIdx2,
                                                            -5869175421462941963L, seed), normalized, -5856793382565079850L, seed);
                                                    loop = 1;
                                                    continue;
                                                }
                                                try {
                                                    throw lookupFailure;
                                                } catch (SecurityException caught) {
                                                    typeFailure = caught;
                                                }
                                            }
                                            try {
                                                throw typeFailure;
                                            } catch (SecurityException caught) {
                                                typeCheckFailure = caught;
                                            }
                                        }
                                        try {
                                            throw typeCheckFailure;
                                        } catch (SecurityException caught) {
                                            hitFailure = caught;
                                        }
                                    }
                                    try {
                                        throw hitFailure;
                                    } catch (SecurityException caught) {
                                        failure = caught;
                                    }
                                    throw failure;
                                }
                            }
                        }
                        if (isSet(condition)) {
                            break;
                        }
                        loop = 0;
                    }
                }
                event = arr;
            }
            context = createTrailForParticles(event, xKey, (char) iKey, -5865077208823743802L, seed);
        }
        ifPresent(findTrail(context, (short) qIdx3, (char) fIdx3, yIdx3, -5861997041808760318L, seed), particle -> {
            long lambdaSeed = 54031672674668L;
            long supp = lambdaSeed ^ 0x1c636dff38d7L;
            int qIdx6 = (int) (supp >>> constants[1]);
            int fIdx6 = (int) (supp << constants[2] >>> constants[0]);
            int yIdx6 = (int) (supp << constants[1] >>> constants[1]);
            spawnParticle(getWorld(spawnArrowForWorld(arr, (short) qIdx6, fIdx6, (short) yIdx6, 658534538735110490L, lambdaSeed),
                    717492949207207272L, lambdaSeed), (Particle) particle,
                    getParticleLocation(spawnArrowForParticleLocation(arr, (short) qIdx6, fIdx6, (short) yIdx6, 658534538735110490L,
                    lambdaSeed), 697650757647238553L, lambdaSeed), constants[21], 714606114174047674L, lambdaSeed);
        }, -5865336484667182188L, seed);
    }
}
