package ru.alvonor.welnoren;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

import welnoren.IndyStringDecoder;

/**
 * Слушатель событий, связанных со стрелами
 *
 * A Bukkit Listener whose only state here is two static tables, so every instance shares the same
 * values.
 */
public class ArrowEventListener implements Listener {
    /**
     * Only the normal end of the decode loop, after both streams are read, assigns this, handing
     * over the filled array; any other way out of the static block leaves it null.
     */
    private static String[] encodedStrings;
    /**
     * The reference is not final, since the static block assigns it; its elements are not set in
     * initConstants.
     */
    private static String[] decodedCache;
    /**
     * Readers use fixed positions in this table, so moving or renumbering an entry silently
     * changes which shift count, size, start value or XOR key each reader receives.
     */
    private static int[] constants;

    static {
        // Must come before the decode loop below, which takes its array size, cursor start, chunk
        // length and XOR keys from the table; swapping the two steps would read from a null array.
        initConstants();
        // Decode all obfuscated string literals at startup
        String[] strings = new String[constants[22]];
        int idx = constants[23];
        String tokenStream = "";
        // streamLen bounds the end-of-chunk cursor tests; it has to be refreshed whenever
        // tokenStream is replaced, as the stream switch further down does.
        int streamLen = tokenStream.length();
        // Only the first chunk's length comes from the table; every later length is the character
        // found right after the previous chunk, so a stream is laid out as a length character
        // followed by that many payload characters, repeated.
        int chunkSize = constants[24];
        // constants[25] is minus the length of a one-space string, that is -1, so the increment at
        // the top of the loop first lands on index 0.
        int cursor = constants[25];
        outer: while (true) {
            // On later passes the cursor sits on a length character, so this step moves past it
            // before the chunk is cut.
            cursor++;
            // substring cuts exactly chunkSize characters and throws
            // StringIndexOutOfBoundsException when the stream holds fewer than that after the
            // cursor.
            String chunk = tokenStream.substring(cursor, cursor + chunkSize);
            // reset picks the branch taken when a chunk is finished: -1 (nonzero) while the first
            // stream is read, and constants[23], which is 0, once the loop has switched to the
            // second stream.
            int reset = constants[25];
            "".length();
            // Both sides of this comparison are fixed, so the test gives the same answer on every
            // pass and this break is never taken.
            if ("   ".length() >= (0x36 ^ 0x32)) {
                break;
            }
            // Each pass decodes one chunk; after a stream switch the plain break at the bottom
            // returns here, which reads reset afresh into resetBackup.
            while (true) {
                int resetBackup = reset;
                char[] ch = chunk.toCharArray();
                int chLen = ch.length;
                // ind is both the next character to decode and the position that picks the key;
                // starting it at constants[23] (0) for each chunk restarts the key cycle at every
                // chunk boundary.
                int ind = constants[23];
                int i = chLen;
                char[] chCopy = ch;
                int flag;
                // constants[27] is 1: a one-character chunk starts with flag 0 and decodes before
                // the first end test, while a longer chunk starts with flag 1 and tests for the
                // end first; for any non-empty chunk both orders decode the same characters.
                if (isAtMost(chLen, constants[27])) {
                    flag = 0;
                } else {
                    flag = 1;
                }
                // The loop alternates two phases by flag: 0 decodes character ind, 1 checks
                // whether ind has reached the chunk length i. For a 3-character chunk: flag 1, 3
                // <= 0 fails; decode index 0; 3 <= 1 fails; decode index 1; 3 <= 2 fails; decode
                // index 2; 3 <= 3 holds and the chunk is finished.
                chars: while (true) {
                    if (flag == 0) {
                        char[] chText = chCopy;
                        int t = ind;
                        do {
                            char c = chText[t];
                            // constants[28] is (87 + 106 - 163 + 123) ^ (133 + 81 - 100 + 44) =
                            // 153 ^ 158 = 7, so the key position cycles through 0 to 6 along the
                            // chunk.
                            int mod = ind % constants[28];
                            int key;
                            // The nested tests dispatch on mod: (0x41 ^ 0x79) & ~(0x8c ^ 0xb4) is
                            // 0x38 & ~0x38 = 0, and the later right-hand sides are 1, 2, 3, 1 ^ 5
                            // = 4 and 0x65 ^ 0x60 = 5, so positions 0 to 5 take keys
                            // constants[29], [30], [27], [31], [32] and [33], and position 6 falls
                            // through to constants[34].
                            if (notEqual(mod, (0x41 ^ 0x79) & ~(0x8c ^ 0xb4))) {
                                if (notEqual(mod, " ".length())) {
                                    if (notEqual(mod, "  ".length())) {
                                        if (notEqual(mod, "   ".length())) {
                                            if (notEqual(mod, 1 ^ 5)) {
                                                if (notEqual(mod, 0x65 ^ 0x60)) {
                                                    "".length();
                                                    if (-" ".length() != -" ".length()) {
                                                        break;
                                                    }
                                                    key = constants[34];
                                                } else {
                                                    key = constants[33];
                                                    "".length();
                                                    // As with the other guards in this block, both
                                                    // operands are fixed, so the break is never taken
                                                    // and key keeps the value just set.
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
                            // XOR with one key undoes itself (0x61 ^ 0x05 = 0x64 and 0x64 ^ 0x05 =
                            // 0x61); the char array is changed in place and only becomes a String
                            // once every character is done.
                            chText[t] = (char) (c ^ key);
                            // Advancing ind moves to the next character and also shifts the key
                            // position by one, so neighbouring characters use different keys.
                            ind++;
                            // The self-assignment leaves i unchanged; the test only checks that
                            // the chunk length is nonzero before handing control to the end test
                            // by setting flag to 1.
                            if (!isZero(i = i)) {
                                flag = 1;
                                continue chars;
                            }
                            chText = chCopy;
                            t = i;
                            "".length();
                        } while (" ".length() <= (0x29 ^ 0x2d));
                        break outer;
                    }
                    // End test: once ind has reached the chunk length i, every character has been
                    // XORed and the chunk is turned into a string.
                    if (isAtMost(i = i, ind)) {
                        // intern makes equal decoded strings share one instance from the JVM
                        // string pool.
                        String result = new String(chCopy).intern();
                        int t = i;
                        "".length();
                        // resetBackup is compared with (0xff ^ 0xc4) & ~(0x44 ^ 0x7f) = 0x3b &
                        // ~0x3b = 0: a nonzero value (first stream) takes this branch, which may
                        // switch streams, and 0 (second stream) takes the else branch, which
                        // publishes the result.
                        if (notEqual(resetBackup, (0xff ^ 0xc4) & ~(0x44 ^ 0x7f))) {
                            "".length();
                            if (((0xcd ^ 0x9a ^ (0xd1 ^ 0xa6))
                                    & (151 + 55 - 134 + 155 ^ 136 + 13 - -14 + 32 ^ -" ".length())) != 0) {
                                break outer;
                            }
                            // The chunk is stored before the cursor moves, and adding chunkSize
                            // lands the cursor on the next length character.
                            strings[idx++] = result;
                            // If that position is still inside the stream, its character is the
                            // next chunk length and continue outer re-enters at the top, which
                            // steps over the length character and cuts the chunk.
                            if (isLess(cursor += chunkSize, streamLen)) {
                                chunkSize = tokenStream.charAt(cursor);
                                "".length();
                                if ("   ".length() <= ((0x49 ^ 0x3b ^ (0xa2 ^ 0x87))
                                        & (0x16 ^ 0x1b ^ (0x69 ^ 0x33) ^ -" ".length()))) {
                                    break outer;
                                }
                                continue outer;
                            }
                            // First stream used up: the loop switches to a second stream,
                            // refreshes streamLen to match it, takes that stream's first chunk
                            // length from constants[26] and puts the cursor back at -1 so the
                            // shared step below starts at index 0.
                            tokenStream = "";
                            streamLen = tokenStream.length();
                            chunkSize = constants[26];
                            cursor = constants[25];
                        } else {
                            // Second-stream path: the chunk is stored first, and the cursor test
                            // below decides whether the table is complete.
                            strings[idx++] = result;
                            if (!isLess(cursor += chunkSize, streamLen)) {
                                // Publishes the filled array and allocates decodedCache with the
                                // same constants[22] size, so any index valid in one is valid in
                                // the other.
                                encodedStrings = strings;
                                decodedCache = new String[constants[22]];
                                "".length();
                                break outer;
                            }
                            // Otherwise the next length is read here, and the chunk is cut by the
                            // shared step below rather than by continue outer.
                            chunkSize = tokenStream.charAt(cursor);
                            "".length();
                            if ("  ".length() <= " ".length()) {
                                break outer;
                            }
                        }
                        // Shared by the stream switch and the second-stream path: step past the
                        // length character (or from -1 to 0) and cut the next chunk.
                        cursor++;
                        chunk = tokenStream.substring(cursor, cursor + chunkSize);
                        // Setting reset to constants[23] (0) sends every later chunk into the else
                        // branch, so from here on the loop stays on the second stream's path.
                        reset = constants[23];
                        "".length();
                        if ("   ".length() < -" ".length()) {
                            break outer;
                        }
                        // This plain break leaves only the chars loop, so the enclosing loop
                        // starts the new chunk with resetBackup read again from reset.
                        break;
                    }
                    // End not reached yet: switch back to the decode phase for character ind.
                    flag = 0;
                }
            }
        }
    }

    /**
     * Flow: staticCheck decides whether aiming is skipped, testConfig gates it otherwise, the
     * nearby entities are filtered and the arrow gets one vector per surviving entity, and finally
     * the trail Optional is resolved and given to a particle callback. A SecurityException raised
     * by a linked call inside the try blocks leaves the method as the same object.
     */
    @EventHandler
    public void onFlying(final S arr) {
        // Derive the call-site keys from the seed
        long seed = 40150834261699L;
        // Each key is the fixed seed XORed with its own constant and then cut into bit fields.
        // constants[0], [1] and [2] evaluate to 175 ^ 143 = 32, 121 ^ 73 = 48 and 130 ^ 146 = 16,
        // so here >>> 32 keeps bits 32 and up, << 32 >>> 48 keeps bits 16 to 31, and << 48 >>> 48
        // keeps bits 0 to 15.
        long hitIndexKey = seed ^ 0x2255134b0572L;
        int qIdx = (int) (hitIndexKey >>> constants[0]);
        int fIdx = (int) (hitIndexKey << constants[0] >>> constants[1]);
        int yIdx = (int) (hitIndexKey << constants[1] >>> constants[1]);
        long arrowKey = seed ^ 0x9c30f619f78L;
        // arrowKey is cut differently: >>> 48 keeps bits 48 and up, << 16 >>> 32 keeps bits 16 to
        // 47 and << 48 >>> 48 keeps bits 0 to 15; the same triple goes to every arrow lookup in
        // the outer method.
        int qIdx2 = (int) (arrowKey >>> constants[1]);
        int fIdx2 = (int) (arrowKey << constants[2] >>> constants[0]);
        // The (short) casts below keep these 16 bits but read values from 0x8000 up as negative,
        // while (char) casts keep them unsigned; each linked target receives the exact type its
        // helper's MethodType names.
        int yIdx2 = (int) (arrowKey << constants[1] >>> constants[1]);
        long findTrailKey = seed ^ 0x5224b609c18fL;
        // findTrailKey fields: bits 48 and up, bits 32 to 47 (<< 16 >>> 48) and bits 0 to 31 (<<
        // 32 >>> 32); only optionalOfBounds at the end receives them.
        int qIdx3 = (int) (findTrailKey >>> constants[1]);
        int fIdx3 = (int) (findTrailKey << constants[2] >>> constants[1]);
        int yIdx3 = (int) (findTrailKey << constants[0] >>> constants[0]);
        long hitboxKey = seed ^ 0x26a9857dd4d7L;
        // hitboxKey is sliced like arrowKey, and its fields feed valueAt when the search distance
        // is read.
        int qIdx4 = (int) (hitboxKey >>> constants[1]);
        int fIdx4 = (int) (hitboxKey << constants[2] >>> constants[0]);
        int yIdx4 = (int) (hitboxKey << constants[1] >>> constants[1]);
        long trailKey = seed ^ 0x4295f252559L;
        // xKey keeps bits 16 and up as a long, and iKey the low 16 bits, passed as a char;
        // configOf, nextConfigOf and boundsOfView all take this pair.
        long xKey = trailKey >>> constants[2];
        int iKey = (int) (trailKey << constants[1] >>> constants[1]);
        long activeKey = seed ^ 0x66122676f42fL;
        // activeKey is sliced like hitIndexKey, and its three fields go to testConfig.
        int qIdx5 = (int) (activeKey >>> constants[0]);
        int fIdx5 = (int) (activeKey << constants[0] >>> constants[1]);
        int yIdx5 = (int) (activeKey << constants[1] >>> constants[1]);
        // hLine is 1 when staticCheck returns true; the first hLine test after configOf then jumps
        // straight to the trail step, so no entity search or aiming happens. Every later hLine
        // test in the method is reached only with hLine 0.
        int hLine = staticCheck(-5857418152138671599L, seed) ? 1 : 0;
        // context holds configOf's result on the short-cut path and boundsOfView's result on every
        // other path; optionalOfBounds reads it at the end.
        ParticleEmitter context;
        resolveTrail: {
            S event;
            useEvent: {
                aim: {
                    try {
                        // configOf runs before the hLine test, so it is called even on the
                        // short-cut path, whose trail it then supplies.
                        context = configOf(arr, xKey, (char) iKey, -5865077208823743802L, seed);
                        if (!isZero(hLine)) {
                            break resolveTrail;
                        }
                        // testConfig receives the config, the activeKey fields and currentFlag's
                        // result; false skips to the trail step without searching for entities.
                        if (!isNonZero(testConfig(context, qIdx5, fIdx5, yIdx5, currentFlag(-5870797408524062179L, seed),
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
                    // The int that valueAsInt reads from valueAt's result is passed, widened to
                    // double, as all three distance arguments of nearbyEntities. nextConfigOf
                    // (cell 7) is a separate call from configOf (cell 2) with the same type, so
                    // the config is fetched again here.
                    int hitCount = valueAsInt(valueAt(nextConfigOf(arr, xKey, (char) iKey, -5865077208823743802L, seed),
                            (char) qIdx4, decodeString(constants[3] + -(char) constants[4], constants[5] - (char) constants[6], (int) seed),
                            fIdx4, (char) yIdx4, -5889402481253911769L, seed), qIdx, fIdx, (short) yIdx, -5858619265898942879L, seed);
                    // Candidates are gathered around the arrow that arrowOf returns for this
                    // event.
                    List candidates = nearbyEntities(arrowOf(arr, (short) qIdx2, fIdx2, (short) yIdx2, -5869175421462941963L, seed),
                            hitCount, hitCount, hitCount, -5882572185910082045L, seed);
                    try {
                        // event aliases arr so the trail step after the loop uses one variable
                        // whichever path reached it.
                        event = arr;
                        if (!isZero(hLine)) {
                            break useEvent;
                        }
                        // Only a LivingEntity source allows aiming; any other ProjectileSource, or
                        // null, fails instanceof and skips to the trail step.
                        if (!isNonZero((Object) shooterOf(sourceArrowOf(event, (short) qIdx2, fIdx2, (short) yIdx2,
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
                    // The cast relies on this second lookup (cells 12 and 13) returning the same
                    // source that passed the instanceof test above; any other value would throw
                    // ClassCastException here.
                    LivingEntity owner = (LivingEntity) (Object) ownerOf(targetArrowOf(arr, (short) qIdx2, fIdx2,
                            (short) yIdx2, -5869175421462941963L, seed), -5855342103137562185L, seed);
                    Iterator arrows = iteratorOf(candidates, -5905240033880294610L, seed);
                    int loop;
                    // loop is the phase switch of the loop below: 1 asks hasNext, 0 fetches the
                    // next entity and tests it. hLine is 0 here, so the first pass asks hasNext.
                    if (isNonZero(hLine)) {
                        loop = 0;
                    } else {
                        loop = 1;
                    }
                    while (true) {
                        int condition;
                        checks: {
                            if (loop != 0) {
                                // hasNext returning false makes condition 0 and ends the loop at
                                // the test after the checks block, so an empty list gives the
                                // arrow no vector.
                                condition = hasNext(arrows, -5837259396276322949L, seed) ? 1 : 0;
                            } else {
                                // The cast to Entity assumes nearbyEntities returns only entities;
                                // anything else would throw ClassCastException.
                                Entity entity = (Entity) next(arrows, -5856861913008550908L, seed);
                                // A candidate equal to the arrow's source is skipped by the test
                                // below, so the arrow is not given a vector toward that entity.
                                condition = objectsEqual(entity, owner, -5857675058493196515L, seed) ? 1 : 0;
                                if (isZero(hLine)) {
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
                                                        // Each skip sets loop to 1 and continues, so the
                                                        // next pass asks hasNext before fetching another
                                                        // entity.
                                                        if (!isZero(condition)) {
                                                            loop = 1;
                                                            continue;
                                                        }
                                                        // checkEntity returning true excludes the entity,
                                                        // because the test below skips on nonzero; the two
                                                        // later tests exclude on false instead.
                                                        condition = checkEntity(entity, -5857480370914617043L, seed) ? 1 : 0;
                                                        if (!isZero(hLine)) {
                                                            break checks;
                                                        }
                                                    } catch (SecurityException caught) {
                                                        // Catching and rethrowing here only moves the
                                                        // exception into lookupFailure; the relay after the
                                                        // labelled blocks rethrows it.
                                                        try {
                                                            throw caught;
                                                        } catch (SecurityException rethrown) {
                                                            lookupFailure = rethrown;
                                                            break lookup;
                                                        }
                                                    }
                                                    try {
                                                        "".length();
                                                        // null != null is always false, so this return never
                                                        // runs.
                                                        if (null != null) {
                                                            return;
                                                        }
                                                        if (!isZero(condition)) {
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
                                                        // checkKind receives the EntityType that typeOf
                                                        // reports for the entity; false skips the entity.
                                                        condition = checkKind(typeOf(entity, -5873833809808920135L, seed),
                                                                -5888105021656706775L, seed) ? 1 : 0;
                                                        if (!isZero(hLine)) {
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
                                                        if (!isNonZero(condition)) {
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
                                                        // testEntities receives the source and the candidate
                                                        // together; false skips the candidate.
                                                        condition = testEntities(owner, entity, -5859789306578720481L, seed) ? 1 : 0;
                                                        if (!isZero(hLine)) {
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
                                                        if (!isNonZero(condition)) {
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
                                                    // Only entities that passed all four tests reach
                                                    // here: not equal to the source, checkEntity false,
                                                    // checkKind true and testEntities true.
                                                    Location arrowLocation = arrowLocation22(arrowOfView23(arr, (short) qIdx2,
                                                            fIdx2, (short) yIdx2, -5869175421462941963L, seed),
                                                            -5908274064995769802L, seed);
                                                    // Both positions become vectors first, the entity's
                                                    // and then the arrow's, and are combined in that
                                                    // order before transformVector runs on the result.
                                                    Vector normalized = transformVector(combineVectors(locationVector26(entityLocation(entity,
                                                            -5870049242416852864L, seed), -5881372463498915773L, seed),
                                                            locationVector28(arrowLocation, -5881372463498915773L, seed),
                                                            -5865159107691088210L, seed), -5861479418868284017L, seed);
                                                    // The arrow is given one vector per qualifying
                                                    // entity in list order, so with several qualifying
                                                    // entities the last call comes from the final one in
                                                    // the list.
                                                    applyArrowVector(arrowOfView30(arr, (short) qIdx2, fIdx2, (short) yIdx2,
                                                            -5869175421462941963L, seed), normalized, -5856793382565079850L, seed);
                                                    // Back to the hasNext phase for the next candidate.
                                                    loop = 1;
                                                    continue;
                                                }
                                                // The nested labelled blocks relay a caught
                                                // SecurityException outward one level at a time,
                                                // each hop storing it in the next variable, and the
                                                // final throw rethrows the same object, so the
                                                // caller sees the original exception.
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
                        // condition 0 here means hasNext returned false; any other value moves on
                        // to the fetch phase.
                        if (isZero(condition)) {
                            break;
                        }
                        loop = 0;
                    }
                }
                // Reached after the candidate loop ends, after a failed testConfig and when the
                // source is not a LivingEntity.
                event = arr;
            }
            // boundsOfView (cell 31) has the same type as configOf and takes the same trailKey
            // fields, so the trail setting is read afresh after any aiming.
            context = boundsOfView(event, xKey, (char) iKey, -5865077208823743802L, seed);
        }
        // optionalOfBounds turns the config into an Optional with the findTrailKey fields, and
        // acceptOptional hands it and the lambda to the linked target; the lambda casts whatever
        // it receives to Particle.
        acceptOptional(optionalOfBounds(context, (short) qIdx3, (char) fIdx3, yIdx3, -5861997041808760318L, seed), particle -> {
            // The lambda has its own seed and key constants, so its linked calls get a different
            // key pair from the outer method's.
            long lambdaSeed = 54031672674668L;
            long supp = lambdaSeed ^ 0x1c636dff38d7L;
            // Same slicing as arrowKey: bits 48 and up, bits 16 to 47 and bits 0 to 15, shared by
            // both arrow lookups in the lambda.
            int qIdx6 = (int) (supp >>> constants[1]);
            int fIdx6 = (int) (supp << constants[2] >>> constants[0]);
            int yIdx6 = (int) (supp << constants[1] >>> constants[1]);
            // The world and the location are both read from the arrow when the lambda runs, and
            // constants[21], the length of a three-space string (3), is passed as the count
            // argument of spawnParticles.
            spawnParticles(arrowWorld(arrowOfView36(arr, (short) qIdx6, fIdx6, (short) yIdx6, 658534538735110490L, lambdaSeed),
                    717492949207207272L, lambdaSeed), (Particle) particle,
                    arrowLocation37(arrowOfView38(arr, (short) qIdx6, fIdx6, (short) yIdx6, 658534538735110490L,
                    lambdaSeed), 697650757647238553L, lambdaSeed), constants[21], 714606114174047674L, lambdaSeed);
        }, -5865336484667182188L, seed);
    }

    // Fills the table of integer constants used throughout the class.
    private static void initConstants() {
        // 275 slots; every entry below is a fixed integer expression, so the table comes out the
        // same on every run and the method has no inputs.
        ArrowEventListener.constants = new int[275];
        // Entries 0 to 2 are the shift counts that onFlying uses to cut its keys into bit fields.
        ArrowEventListener.constants[0] = (161 + 22 - 129 + 121 ^ 45 + 112 - 148 + 134);
        ArrowEventListener.constants[1] = (227 ^ 154 ^ (126 ^ 55));
        ArrowEventListener.constants[2] = (90 + 23 - 58 + 75 ^ 53 + 141 - 58 + 10);
        // Entries 3 to 6 feed the arguments of the decodeString call in onFlying.
        ArrowEventListener.constants[3] = -(-(~0x14c & 0x497d) & (~0x1001 & 0x5835fffb));
        ArrowEventListener.constants[4] = -(~0x2000 & 0x2fdb);
        ArrowEventListener.constants[5] = -(~0x751a & 0x7d3e) & (~0x1010 & 0x5837bffb);
        ArrowEventListener.constants[6] = -(-(~0x703 & 0x3727) & (~0x248 & 0x7f6f));
        ArrowEventListener.constants[7] = (149 ^ 129 ^ (133 ^ 153));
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
        // 3, passed as the count argument of spawnParticles in onFlying's lambda.
        ArrowEventListener.constants[21] = "   ".length();
        // Size of both string arrays built by the static block.
        ArrowEventListener.constants[22] = (146 ^ 150 ^ "  ".length());
        // 0: the start of the string index and of each chunk's character index, and the reset
        // value that selects the second-stream path.
        ArrowEventListener.constants[23] = (86 ^ 126) & ~(177 ^ 153);
        // Length of the first chunk of the first stream.
        ArrowEventListener.constants[24] = (117 + 44 - 82 + 49 ^ 134 + 150 - 272 + 140);
        // -1: the cursor start, so the first increment reaches index 0.
        ArrowEventListener.constants[25] = -" ".length();
        // Length of the first chunk of the second stream, used when the decode loop switches
        // streams.
        ArrowEventListener.constants[26] = (120 ^ 108);
        // 1: the one-character threshold that sets flag in the decode loop, and also the XOR key
        // for key position 2.
        ArrowEventListener.constants[27] = " ".length();
        // 7: the modulus that cycles the key position along a chunk.
        ArrowEventListener.constants[28] = (87 + 106 - 163 + 123 ^ 133 + 81 - 100 + 44);
        // Entries 29 to 34, together with entry 27, are the XOR keys for key positions 0 to 6.
        ArrowEventListener.constants[29] = (44 + 180 - 68 + 71 ^ 66 + 76 - 40 + 40);
        ArrowEventListener.constants[30] = (220 + 205 - 321 + 140 ^ 140 + 82 - 197 + 122);
        ArrowEventListener.constants[31] = (166 ^ 180);
        ArrowEventListener.constants[32] = (73 ^ 123 ^ (77 ^ 51));
        ArrowEventListener.constants[33] = (52 ^ 57);
        ArrowEventListener.constants[34] = (220 ^ 189 ^ (123 ^ 113));
        ArrowEventListener.constants[35] = -(~0x4294 & 0x7bbd);
        ArrowEventListener.constants[36] = -" ".length() & (~0 & 0xffff);
        ArrowEventListener.constants[37] = 16 + 121 - -31 + 87;
        ArrowEventListener.constants[38] = 2 + 25 - -55 + 102;
        ArrowEventListener.constants[39] = (240 ^ 164 ^ (82 ^ 34));
        ArrowEventListener.constants[40] = 99 + 131 - 216 + 174;
        ArrowEventListener.constants[41] = (74 ^ 37 ^ (247 ^ 198));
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
        ArrowEventListener.constants[194] = 23 + 9 - -14 + 165 ^ 62 + 160 - 58 + 22;
        ArrowEventListener.constants[195] = 16 + 105 - -79 + 48;
        ArrowEventListener.constants[196] = 122 + 107 - 196 + 99;
        ArrowEventListener.constants[197] = 129 + 126 - 120 + 22 + "   ".length() - (200 ^ 197) + (71 ^ 99);
        ArrowEventListener.constants[198] = (192 ^ 152 ^ (0 ^ 42));
        ArrowEventListener.constants[199] = (196 ^ 157) + (28 ^ 101) - (18 ^ 74) + (30 ^ 87);
        ArrowEventListener.constants[200] = (253 ^ 136) + (112 ^ 84) - (100 ^ 125) + (25 ^ 44);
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
        ArrowEventListener.constants[249] = (57 + 46 - 25 + 49 ^ " ".length());
        ArrowEventListener.constants[250] = 136 + 162 - 207 + 107;
        ArrowEventListener.constants[251] = (111 ^ 67);
        ArrowEventListener.constants[252] = (14 ^ 102) + (100 ^ 108) - -(243 ^ 197) + (153 ^ 190);
        ArrowEventListener.constants[253] = 119 + 52 - 135 + 92;
        ArrowEventListener.constants[254] = (103 ^ 104);
        ArrowEventListener.constants[255] = (151 ^ 143) + (118 ^ 75) - -(149 ^ 144) + (55 ^ 78);
        ArrowEventListener.constants[256] = (87 ^ 125);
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
        ArrowEventListener.constants[274] = (76 ^ 63);
    }

    /**
     * The class's string lookup (onFlying calls it once). Its strings are hidden by the obfuscation
     * and the decoder is not part of the source, so this decodes nothing: it throws.
     */
    private static String decodeString(int id, int seed, int key) {
        throw new UnsupportedOperationException("hidden string: the obfuscator's decoder is not part of the source");
    }

    private static String[] array;
    private static String[] lookup;

    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    /**
     * Drives the end-of-stream tests in the decode loop: cursor < streamLen means another length
     * character follows.
     */
    private static boolean isLess(int value, int bound) {
        return value < bound;
    }

    /**
     * Serves the decode loop twice: the one-character threshold that sets flag, and the
     * end-of-chunk test ind >= i.
     */
    private static boolean isAtMost(int value, int bound) {
        return value <= bound;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * onFlying stores linked boolean results as 0 or 1 ints and tests them back through this
     * method and isZero.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Drives the key dispatch and the stream-path choice in the decode loop.
     */
    private static boolean notEqual(int value, int other) {
        return value != other;
    }

    // Каждый метод ниже лениво привязывает свой динамический вызов и кэширует его в ячейке по индексу
    private static boolean staticCheck(long p, long l) {
        // Cell 0, linked under the name "b" with checkType, (long, long) boolean. A LinkageError
        // from linking is stored in the cell, so the same failure recurs on every later call
        // without a second link attempt, and anything the target throws reaches the caller
        // unwrapped through pass.
        CallSiteCache result = CallSiteCache.cells.get(0);
        if (result == null) {
            try {
                result = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b", checkType()), null);
            } catch (LinkageError e) {
                result = CallSiteCache.keep(0, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) result.get()).getTarget().invokeExact(p, l);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * Finds IndyStringDecoder.a as a static method of type (Lookup, String, MethodType) CallSite
     * through this class's lookup and keeps the handle in cell 1, the only cell that holds a
     * MethodHandle rather than a CallSite. Every other helper calls this first, so a failure here
     * is cached again in that helper's own cell.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteCache file = CallSiteCache.cells.get(1);
        if (file == null) {
            try {
                file = CallSiteCache.keep(1, MethodHandles.lookup()
                        .findStatic(IndyStringDecoder.class, "a", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // failure turns the reflective exception into the matching LinkageError, so a
                // missing or inaccessible method shows up as NoSuchMethodError or
                // IllegalAccessError at each helper's first call.
                file = CallSiteCache.keep(1, null, CallSiteCache.failure(e));
            } catch (LinkageError e) {
                file = CallSiteCache.keep(1, null, e);
            }
        }
        return (MethodHandle) file.get();
    }

    /**
     * The usual invokedynamic bootstrap shape: lookup, call-site name and expected method type in,
     * CallSite out.
     */
    private static MethodType bootstrapType() {
        Class<?>[] x = { MethodHandles.Lookup.class, String.class, MethodType.class };
        return MethodType.methodType(CallSite.class, x);
    }

    /**
     * (long, long) boolean, linked separately by staticCheck (cell 0) and checkFlag (cell 40).
     */
    private static MethodType checkType() {
        Class<?>[] x = { long.class, long.class };
        return MethodType.methodType(boolean.class, x);
    }

    /**
     * Cell 2; takes the event, trailKey's two fields and a key pair and returns a ParticleEmitter.
     * nextConfigOf (7) and boundsOfView (31) link the same type, but each keeps its own cell and
     * so its own call site.
     */
    private static ParticleEmitter configOf(final S arg, final long chunkZ, final char mask,
                                       final long trend, final long secondsPlayed) {
        CallSiteCache file = CallSiteCache.cells.get(2);
        if (file == null) {
            try {
                file = CallSiteCache.keep(2, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", configOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(2, null, e);
            }
        }
        try {
            return (ParticleEmitter) ((CallSite) file.get()).getTarget().invokeExact(arg, chunkZ, mask, trend, secondsPlayed);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * (S, long, char, long, long) ParticleEmitter; the char slot is where onFlying passes the low
     * 16 bits of trailKey.
     */
    private static MethodType configOfType() {
        Class<?>[] x = { S.class, long.class, char.class, long.class, long.class };
        return MethodType.methodType(ParticleEmitter.class, x);
    }

    /**
     * Cell 3; its boolean decides in onFlying whether the entity search and aiming run.
     * checkBounds (cell 54) links the same type separately.
     */
    private static boolean testConfig(final ParticleEmitter xSize, final int ySize, final int char_of, final int a1,
                                      final Candidate c, final long time, final long scale) {
        CallSiteCache file = CallSiteCache.cells.get(3);
        if (file == null) {
            try {
                file = CallSiteCache.keep(3, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", testConfigType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(3, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) file.get()).getTarget().invokeExact(xSize, ySize, char_of, a1, c, time, scale);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * (ParticleEmitter, int, int, int, Candidate, long, long) boolean, shared with checkBounds.
     */
    private static MethodType testConfigType() {
        Class<?>[] x = { ParticleEmitter.class, int.class, int.class, int.class, Candidate.class, long.class, long.class };
        return MethodType.methodType(boolean.class, x);
    }

    /**
     * Cell 4, linked under "b" like staticCheck because its only arguments are the key pair; its
     * Candidate result goes straight into testConfig. getArrowSettings (cell 55) links the same
     * type.
     */
    private static Candidate currentFlag(final long a1, final long a2) {
        CallSiteCache file = CallSiteCache.cells.get(4);
        if (file == null) {
            try {
                file = CallSiteCache.keep(4, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b", currentFlagType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(4, null, e);
            }
        }
        try {
            return (Candidate) ((CallSite) file.get()).getTarget().invokeExact(a1, a2);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * (long, long) Candidate; only this type and checkType take no object argument among those
     * linked under "b".
     */
    private static MethodType currentFlagType() {
        Class<?>[] x = { long.class, long.class };
        return MethodType.methodType(Candidate.class, x);
    }

    /**
     * Cell 5; turns a ValueReader into the int that onFlying uses as the search distance, taking
     * hitIndexKey's three fields with the last as a short. countHits (cell 56) links the same
     * type.
     */
    private static int valueAsInt(final ValueReader allChunks, final int j, final int x1,
                                  final short i, final long result, final long perm) {
        CallSiteCache file = CallSiteCache.cells.get(5);
        if (file == null) {
            try {
                file = CallSiteCache.keep(5, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", valueAsIntType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(5, null, e);
            }
        }
        try {
            return (int) ((CallSite) file.get()).getTarget().invokeExact(allChunks, j, x1, i, result, perm);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * (ValueReader, int, int, short, long, long) int; the short position receives the low 16 bits
     * of hitIndexKey.
     */
    private static MethodType valueAsIntType() {
        Class<?>[] x = { ValueReader.class, int.class, int.class, short.class, long.class, long.class };
        return MethodType.methodType(int.class, x);
    }

    /**
     * Cell 6; reads a ValueReader from a config given a char, a String and int and char parts of
     * hitboxKey. hitOfBounds (43) and toEntityHit to toEntityHit4 (51, 57, 59, 61) link the same
     * type.
     */
    private static ValueReader valueAt(final ParticleEmitter xSize, final char sum, final String bingo,
                                       final int i, final char j, final long initialSeed, final long time) {
        CallSiteCache file = CallSiteCache.cells.get(6);
        if (file == null) {
            try {
                file = CallSiteCache.keep(6, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", valueAtType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(6, null, e);
            }
        }
        try {
            return (ValueReader) ((CallSite) file.get()).getTarget().invokeExact(xSize, sum, bingo, i, j, initialSeed, time);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * (ParticleEmitter, char, String, int, char, long, long) ValueReader.
     */
    private static MethodType valueAtType() {
        Class<?>[] x = { ParticleEmitter.class, char.class, String.class, int.class, char.class, long.class, long.class };
        return MethodType.methodType(ValueReader.class, x);
    }

    /**
     * Cell 7, a second configOf-typed site; onFlying calls it only inside the valueAt call, so the
     * config read for the distance is fetched independently of context.
     */
    private static ParticleEmitter nextConfigOf(final S arg, final long chunkZ, final char mask,
                                           final long trend, final long secondsPlayed) {
        CallSiteCache file = CallSiteCache.cells.get(7);
        if (file == null) {
            try {
                file = CallSiteCache.keep(7, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", configOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(7, null, e);
            }
        }
        try {
            return (ParticleEmitter) ((CallSite) file.get()).getTarget().invokeExact(arg, chunkZ, mask, trend, secondsPlayed);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * Cell 8; returns a raw List that onFlying walks with iteratorOf, hasNext and next. The three
     * doubles all carry the same widened int from valueAsInt.
     */
    private static List nearbyEntities(
            final Arrow debugItemProperty, final double e,
            final double aD, final double distSqrt, final long q, final long text) {
        CallSiteCache file = CallSiteCache.cells.get(8);
        if (file == null) {
            try {
                file = CallSiteCache.keep(8, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", nearbyEntitiesType()), null);
            } catch (LinkageError e2) {
                file = CallSiteCache.keep(8, null, e2);
            }
        }
        try {
            return (List) ((CallSite) file.get()).getTarget().invokeExact(debugItemProperty, e, aD, distSqrt, q, text);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * (Arrow, double, double, double, long, long) List.
     */
    private static MethodType nearbyEntitiesType() {
        Class<?>[] x = { Arrow.class, double.class, double.class, double.class, long.class, long.class };
        return MethodType.methodType(List.class, x);
    }

    /**
     * Cell 9; gets the Arrow from the event using arrowKey's three fields. sourceArrowOf,
     * targetArrowOf and arrowOfView23/30/36/38 link the same type in cells 11, 13, 23, 30, 36 and
     * 38, so every place that needs the arrow goes through its own site.
     */
    private static Arrow arrowOf(final S arg, final short j,
                                 final int x, final short i, final long time,
                                 final long scale) {
        CallSiteCache file = CallSiteCache.cells.get(9);
        if (file == null) {
            try {
                file = CallSiteCache.keep(9, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(9, null, e);
            }
        }
        try {
            return (Arrow) ((CallSite) file.get()).getTarget().invokeExact(arg, j, x, i, time, scale);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * (S, short, int, short, long, long) Arrow; the two short slots receive the high and low
     * arrowKey fields.
     */
    private static MethodType arrowOfType() {
        Class<?>[] x = { S.class, short.class, int.class, short.class, long.class, long.class };
        return MethodType.methodType(Arrow.class, x);
    }

    /**
     * Cell 10; onFlying only tests its result with instanceof LivingEntity. ownerOf (cell 12)
     * links the same type for the value that is cast and kept.
     */
    private static ProjectileSource shooterOf(
            final Arrow debugItemProperty,
            final long time, final long reset) {
        CallSiteCache file = CallSiteCache.cells.get(10);
        if (file == null) {
            try {
                file = CallSiteCache.keep(10, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", shooterOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(10, null, e);
            }
        }
        try {
            return (ProjectileSource) ((CallSite) file.get()).getTarget().invokeExact(debugItemProperty, time, reset);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * (Arrow, long, long) ProjectileSource.
     */
    private static MethodType shooterOfType() {
        Class<?>[] x = { Arrow.class, long.class, long.class };
        return MethodType.methodType(ProjectileSource.class, x);
    }

    /**
     * Cell 11; supplies the arrow whose source is tested in onFlying.
     */
    private static Arrow sourceArrowOf(final S arg, final short j,
                                       final int x, final short i, final long time,
                                       final long scale) {
        CallSiteCache file = CallSiteCache.cells.get(11);
        if (file == null) {
            try {
                file = CallSiteCache.keep(11, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(11, null, e);
            }
        }
        try {
            return (Arrow) ((CallSite) file.get()).getTarget().invokeExact(arg, j, x, i, time, scale);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * Cell 12; its result becomes owner, which each candidate is compared with and which
     * testEntities receives.
     */
    private static ProjectileSource ownerOf(
            final Arrow debugItemProperty,
            final long time, final long reset) {
        CallSiteCache file = CallSiteCache.cells.get(12);
        if (file == null) {
            try {
                file = CallSiteCache.keep(12, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", shooterOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(12, null, e);
            }
        }
        try {
            return (ProjectileSource) ((CallSite) file.get()).getTarget().invokeExact(debugItemProperty, time, reset);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * Cell 13; supplies the arrow whose source becomes owner.
     */
    private static Arrow targetArrowOf(final S arg, final short j,
                                       final int x, final short i, final long time,
                                       final long scale) {
        CallSiteCache file = CallSiteCache.cells.get(13);
        if (file == null) {
            try {
                file = CallSiteCache.keep(13, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(13, null, e);
            }
        }
        try {
            return (Arrow) ((CallSite) file.get()).getTarget().invokeExact(arg, j, x, i, time, scale);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * Cell 14; the raw Iterator it returns is driven by hasNext (15) and next (16), and onFlying
     * calls next only after hasNext has returned true.
     */
    private static Iterator iteratorOf(
            final List list,
            final long first, final long second) {
        CallSiteCache file = CallSiteCache.cells.get(14);
        if (file == null) {
            try {
                file = CallSiteCache.keep(14, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", iteratorOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(14, null, e);
            }
        }
        try {
            return (Iterator) ((CallSite) file.get()).getTarget().invokeExact(list, first, second);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    /**
     * (List, long, long) Iterator.
     */
    private static MethodType iteratorOfType() {
        Class<?>[] x = { List.class, long.class, long.class };
        return MethodType.methodType(Iterator.class, x);
    }

    /**
     * Cell 15; false ends the candidate loop in onFlying.
     */
    private static boolean hasNext(
            final Iterator objectiterator,
            final long first, final long second) {
        CallSiteCache file = CallSiteCache.cells.get(15);
        if (file == null) {
            try {
                file = CallSiteCache.keep(15, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", hasNextType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(15, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) file.get()).getTarget().invokeExact(objectiterator, first, second);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType hasNextType() {
        Class<?>[] x = { Iterator.class, long.class, long.class };
        return MethodType.methodType(boolean.class, x);
    }

    /**
     * Cell 16; returns Object, which onFlying casts to Entity.
     */
    private static Object next(
            final Iterator objectiterator,
            final long first, final long second) {
        CallSiteCache file = CallSiteCache.cells.get(16);
        if (file == null) {
            try {
                file = CallSiteCache.keep(16, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", nextType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(16, null, e);
            }
        }
        try {
            return (Object) ((CallSite) file.get()).getTarget().invokeExact(objectiterator, first, second);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType nextType() {
        Class<?>[] x = { Iterator.class, long.class, long.class };
        return MethodType.methodType(Object.class, x);
    }

    /**
     * Cell 17; true means the candidate is the arrow's source, and onFlying skips it.
     */
    private static boolean objectsEqual(final Object a2, final Object b2,
                                        final long first, final long second) {
        CallSiteCache file = CallSiteCache.cells.get(17);
        if (file == null) {
            try {
                file = CallSiteCache.keep(17, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", objectsEqualType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(17, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) file.get()).getTarget().invokeExact(a2, b2, first, second);
        } catch (Throwable r) {
            throw CallSiteCache.pass(r);
        }
    }

    private static MethodType objectsEqualType() {
        Class<?>[] x = { Object.class, Object.class, long.class, long.class };
        return MethodType.methodType(boolean.class, x);
    }

    /**
     * Cell 18; a true result excludes the entity from aiming.
     */
    private static boolean checkEntity(final Entity entity, final long r,
                                       final long s) {
        CallSiteCache file = CallSiteCache.cells.get(18);
        if (file == null) {
            try {
                file = CallSiteCache.keep(18, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", checkEntityType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(18, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) file.get()).getTarget().invokeExact(entity, r, s);
        } catch (Throwable r2) {
            throw CallSiteCache.pass(r2);
        }
    }

    private static MethodType checkEntityType() {
        Class<?>[] x = { Entity.class, long.class, long.class };
        return MethodType.methodType(boolean.class, x);
    }

    /**
     * Cell 19; receives typeOf's result, and false excludes the entity.
     */
    private static boolean checkKind(final EntityType entityType,
                                     final long r, final long s) {
        CallSiteCache file = CallSiteCache.cells.get(19);
        if (file == null) {
            try {
                file = CallSiteCache.keep(19, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", checkKindType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(19, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) file.get()).getTarget().invokeExact(entityType, r, s);
        } catch (Throwable r2) {
            throw CallSiteCache.pass(r2);
        }
    }

    private static MethodType checkKindType() {
        Class<?>[] x = { EntityType.class, long.class, long.class };
        return MethodType.methodType(boolean.class, x);
    }

    /**
     * Cell 20; onFlying passes its EntityType only to checkKind.
     */
    private static EntityType typeOf(final Entity entity,
                                     final long r, final long s) {
        CallSiteCache file = CallSiteCache.cells.get(20);
        if (file == null) {
            try {
                file = CallSiteCache.keep(20, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", typeOfType()), null);
            } catch (LinkageError e) {
                file = CallSiteCache.keep(20, null, e);
            }
        }
        try {
            return (EntityType) ((CallSite) file.get()).getTarget().invokeExact(entity, r, s);
        } catch (Throwable r2) {
            throw CallSiteCache.pass(r2);
        }
    }

    private static MethodType typeOfType() {
        Class<?>[] x = { Entity.class, long.class, long.class };
        return MethodType.methodType(EntityType.class, x);
    }

    /**
     * Every static helper here stands in for one direct call. Each keeps its own numbered cell, from
     * 21 to 43, and no two helpers share a number even when they share a type.
     */
    // Each call site below is linked lazily through the bootstrap handle and cached in its own linkage cell.
    private static boolean testEntities(LivingEntity shooter, Entity target, long key1, long key2) {
        // Cell 21; onFlying passes the source and the candidate, and false excludes the candidate.
        CallSiteCache linked = CallSiteCache.cells.get(21);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(21, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", entitiesTestType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(21, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(shooter, target, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (LivingEntity, Entity, long, long) boolean, linked only in cell 21.
     */
    private static MethodType entitiesTestType() {
        Class<?>[] parameters = {LivingEntity.class, Entity.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 22; the arrow's Location used for the aim vector. arrowLocation37 (37) and
     * getArrowLocation (64) link the same type.
     */
    private static Location arrowLocation22(Arrow arrow, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(22);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(22, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowLocationType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(22, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(arrow, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (Arrow, long, long) Location.
     */
    private static MethodType arrowLocationType() {
        Class<?>[] parameters = {Arrow.class, long.class, long.class};
        return MethodType.methodType(Location.class, parameters);
    }

    /**
     * Cell 23; supplies the arrow whose location is read while aiming.
     */
    private static Arrow arrowOfView23(S view, short code, int value, short extra, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(23);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(23, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowOfType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(23, null, error);
            }
        }
        try {
            return (Arrow) ((CallSite) linked.get()).getTarget().invokeExact(view, code, value, extra, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 24; onFlying applies it to combineVectors' result before the vector reaches
     * applyArrowVector.
     */
    private static Vector transformVector(Vector vector, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(24);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(24, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", vectorTransformType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(24, null, error);
            }
        }
        try {
            return (Vector) ((CallSite) linked.get()).getTarget().invokeExact(vector, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (Vector, long, long) Vector.
     */
    private static MethodType vectorTransformType() {
        Class<?>[] parameters = {Vector.class, long.class, long.class};
        return MethodType.methodType(Vector.class, parameters);
    }

    /**
     * Cell 25; onFlying passes the entity's vector first and the arrow's second.
     */
    private static Vector combineVectors(Vector first, Vector second, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(25);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(25, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", vectorCombineType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(25, null, error);
            }
        }
        try {
            return (Vector) ((CallSite) linked.get()).getTarget().invokeExact(first, second, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType vectorCombineType() {
        Class<?>[] parameters = {Vector.class, Vector.class, long.class, long.class};
        return MethodType.methodType(Vector.class, parameters);
    }

    /**
     * Cell 26; turns the entity's Location into a Vector. locationVector28 (cell 28) links the
     * same type for the arrow's location.
     */
    private static Vector locationVector26(Location location, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(26);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(26, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", locationVectorType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(26, null, error);
            }
        }
        try {
            return (Vector) ((CallSite) linked.get()).getTarget().invokeExact(location, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (Location, long, long) Vector.
     */
    private static MethodType locationVectorType() {
        Class<?>[] parameters = {Location.class, long.class, long.class};
        return MethodType.methodType(Vector.class, parameters);
    }

    /**
     * Cell 27; the candidate's Location, the first input of the aim vector.
     */
    private static Location entityLocation(Entity entity, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(27);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(27, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", entityLocationType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(27, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(entity, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (Entity, long, long) Location.
     */
    private static MethodType entityLocationType() {
        Class<?>[] parameters = {Entity.class, long.class, long.class};
        return MethodType.methodType(Location.class, parameters);
    }

    /**
     * Cell 28; turns the arrow's Location into a Vector, the second input of combineVectors.
     */
    private static Vector locationVector28(Location location, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(28);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(28, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", locationVectorType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(28, null, error);
            }
        }
        try {
            return (Vector) ((CallSite) linked.get()).getTarget().invokeExact(location, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 29. invokeExact is a bare statement here because the site's type returns void; a cast
     * would change the call's expected type and make invokeExact throw WrongMethodTypeException.
     */
    private static void applyArrowVector(Arrow arrow, Vector vector, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(29);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(29, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowVectorType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(29, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arrow, vector, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (Arrow, Vector, long, long) void.
     */
    private static MethodType arrowVectorType() {
        Class<?>[] parameters = {Arrow.class, Vector.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 30; supplies the arrow that receives the vector.
     */
    private static Arrow arrowOfView30(S view, short code, int value, short extra, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(30);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(30, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowOfType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(30, null, error);
            }
        }
        try {
            return (Arrow) ((CallSite) linked.get()).getTarget().invokeExact(view, code, value, extra, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 31; the configOf-typed site that gives context on every path except the hLine short
     * cut.
     */
    private static ParticleEmitter boundsOfView(S view, long seed, char tag, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(31);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(31, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", configOfType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(31, null, error);
            }
        }
        try {
            return (ParticleEmitter) ((CallSite) linked.get()).getTarget().invokeExact(view, seed, tag, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 32; a void site given a raw Optional and Consumer, invoked as a bare statement like
     * every void site here.
     */
    private static void acceptOptional(Optional optional, Consumer consumer, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(32);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(32, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", optionalConsumerType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(32, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(optional, consumer, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (Optional, Consumer, long, long) void.
     */
    private static MethodType optionalConsumerType() {
        Class<?>[] parameters = {Optional.class, Consumer.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 33; builds the Optional that acceptOptional hands to the particle lambda, using the
     * findTrailKey fields.
     */
    private static Optional optionalOfBounds(ParticleEmitter bounds, short code, char tag, int value, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(33);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(33, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", boundsOptionalType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(33, null, error);
            }
        }
        try {
            return (Optional) ((CallSite) linked.get()).getTarget().invokeExact(bounds, code, tag, value, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (ParticleEmitter, short, char, int, long, long) Optional.
     */
    private static MethodType boundsOptionalType() {
        Class<?>[] parameters = {ParticleEmitter.class, short.class, char.class, int.class, long.class, long.class};
        return MethodType.methodType(Optional.class, parameters);
    }

    /**
     * Cell 34; called only from onFlying's lambda, with the arrow's world and location and a count
     * of 3.
     */
    private static void spawnParticles(World world, Particle particle, Location location, int count, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(34);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(34, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", particleSpawnType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(34, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(world, particle, location, count, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (World, Particle, Location, int, long, long) void.
     */
    private static MethodType particleSpawnType() {
        Class<?>[] parameters = {World.class, Particle.class, Location.class, int.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 35; the arrow's World for spawnParticles. getArrowWorld (cell 63) links the same type.
     */
    private static World arrowWorld(Arrow arrow, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(35);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(35, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowWorldType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(35, null, error);
            }
        }
        try {
            return (World) ((CallSite) linked.get()).getTarget().invokeExact(arrow, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (Arrow, long, long) World.
     */
    private static MethodType arrowWorldType() {
        Class<?>[] parameters = {Arrow.class, long.class, long.class};
        return MethodType.methodType(World.class, parameters);
    }

    /**
     * Cell 36; supplies the arrow whose world the lambda reads.
     */
    private static Arrow arrowOfView36(S view, short code, int value, short extra, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(36);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(36, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowOfType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(36, null, error);
            }
        }
        try {
            return (Arrow) ((CallSite) linked.get()).getTarget().invokeExact(view, code, value, extra, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 37; the arrow's Location at the moment the lambda runs.
     */
    private static Location arrowLocation37(Arrow arrow, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(37);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(37, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowLocationType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(37, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(arrow, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 38; supplies the arrow whose location the lambda reads.
     */
    private static Arrow arrowOfView38(S view, short code, int value, short extra, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(38);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(38, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowOfType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(38, null, error);
            }
        }
        try {
            return (Arrow) ((CallSite) linked.get()).getTarget().invokeExact(view, code, value, extra, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 39; like configOf but takes an ArrowEvent and a short where configOf takes S and a
     * char.
     */
    private static ParticleEmitter boundsOfShot(ArrowEvent shot, long seed, short code, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(39);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(39, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", shotBoundsType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(39, null, error);
            }
        }
        try {
            return (ParticleEmitter) ((CallSite) linked.get()).getTarget().invokeExact(shot, seed, code, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (ArrowEvent, long, short, long, long) ParticleEmitter.
     */
    private static MethodType shotBoundsType() {
        Class<?>[] parameters = {ArrowEvent.class, long.class, short.class, long.class, long.class};
        return MethodType.methodType(ParticleEmitter.class, parameters);
    }

    /**
     * Cell 40, linked under "b" with the same type as staticCheck but through its own site, so the
     * two can fail or succeed independently.
     */
    private static boolean checkFlag(long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(40);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(40, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b", checkType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(40, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 41; gets an Arrow from an ArrowEvent with a char and two ints, unlike the S-based arrow
     * lookups.
     */
    private static Arrow arrowOfShot(ArrowEvent shot, char tag, int value, int extra, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(41);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(41, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", shotArrowType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(41, null, error);
            }
        }
        try {
            return (Arrow) ((CallSite) linked.get()).getTarget().invokeExact(shot, tag, value, extra, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (ArrowEvent, char, int, int, long, long) Arrow.
     */
    private static MethodType shotArrowType() {
        Class<?>[] parameters = {ArrowEvent.class, char.class, int.class, int.class, long.class, long.class};
        return MethodType.methodType(Arrow.class, parameters);
    }

    /**
     * Cell 42; checkHitbox, checkHitbox2 and checkHitbox3 (cells 50, 58 and 60) link the same
     * type.
     */
    private static boolean testHit(ValueReader hit, int value, short code, int extra, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(42);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(42, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", hitTestType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(42, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(hit, value, code, extra, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (ValueReader, int, short, int, long, long) boolean.
     */
    private static MethodType hitTestType() {
        Class<?>[] parameters = {ValueReader.class, int.class, short.class, int.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 43; a valueAt-typed site with its own cell.
     */
    private static ValueReader hitOfBounds(ParticleEmitter bounds, char tag, String text, int value, char mark, long key1, long key2) {
        CallSiteCache linked = CallSiteCache.cells.get(43);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(43, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", valueAtType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(43, null, error);
            }
        }
        try {
            return (ValueReader) ((CallSite) linked.get()).getTarget().invokeExact(bounds, tag, text, value, mark, key1, key2);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    // Each method below links its dynamic call site once, caches it in CallSiteCache and invokes its target.

    private static Item dropItem(World world, Location location, ItemStack stack, long firstKey, long secondKey) {
        // Cell 44; the (World, Location, ItemStack, long, long) Item type is linked only here.
        CallSiteCache linked = CallSiteCache.cells.get(44);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(44, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", dropItemType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(44, null, error);
            }
        }
        try {
            return (Item) ((CallSite) linked.get()).getTarget().invokeExact(world, location, stack, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (World, Location, ItemStack, long, long) Item.
     */
    private static MethodType dropItemType() {
        Class<?>[] parameters = {World.class, Location.class, ItemStack.class, long.class, long.class};
        return MethodType.methodType(Item.class, parameters);
    }

    /**
     * Cell 45; a World read from a Location rather than from an arrow.
     */
    private static World getWorld(Location location, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(45);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(45, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", getWorldType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(45, null, error);
            }
        }
        try {
            return (World) ((CallSite) linked.get()).getTarget().invokeExact(location, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType getWorldType() {
        Class<?>[] parameters = {Location.class, long.class, long.class};
        return MethodType.methodType(World.class, parameters);
    }

    /**
     * Cell 46; takes an ArrowEvent, a long and a byte. hitLocation2 (cell 47) links the same type.
     */
    private static Location hitLocation(ArrowEvent source, long value, byte flag, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(46);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(46, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", hitLocationType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(46, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(source, value, flag, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (ArrowEvent, long, byte, long, long) Location.
     */
    private static MethodType hitLocationType() {
        Class<?>[] parameters = {ArrowEvent.class, long.class, byte.class, long.class, long.class};
        return MethodType.methodType(Location.class, parameters);
    }

    /**
     * Cell 47; same type as hitLocation, through its own site.
     */
    private static Location hitLocation2(ArrowEvent source, long value, byte flag, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(47);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(47, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", hitLocationType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(47, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(source, value, flag, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 48, linked under "b"; returns a Material given only the key pair.
     */
    private static Material getMaterial(long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(48);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(48, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b", getMaterialType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(48, null, error);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (long, long) Material.
     */
    private static MethodType getMaterialType() {
        Class<?>[] parameters = {long.class, long.class};
        return MethodType.methodType(Material.class, parameters);
    }

    /**
     * Cell 49, a void site on an arrow; tickArrow2 (cell 53) links the same type.
     */
    private static void tickArrow(Arrow arrow, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(49);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(49, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", tickArrowType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(49, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arrow, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (Arrow, long, long) void.
     */
    private static MethodType tickArrowType() {
        Class<?>[] parameters = {Arrow.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 50; a testHit-typed site with its own cell.
     */
    private static boolean checkHitbox(ValueReader hit, int first, short second, int third, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(50);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(50, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", hitTestType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(50, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(hit, first, second, third, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 51; a valueAt-typed site.
     */
    private static ValueReader toEntityHit(ParticleEmitter bounds, char first, String text, int number, char last, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(51);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(51, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", valueAtType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(51, null, error);
            }
        }
        try {
            return (ValueReader) ((CallSite) linked.get()).getTarget().invokeExact(bounds, first, text, number, last, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 52; a boolean read from an arrow with the key pair.
     */
    private static boolean isArrowFlying(Arrow arrow, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(52);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(52, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", isArrowFlyingType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(52, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(arrow, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (Arrow, long, long) boolean.
     */
    private static MethodType isArrowFlyingType() {
        Class<?>[] parameters = {Arrow.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 53; same type as tickArrow, through its own site.
     */
    private static void tickArrow2(Arrow arrow, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(53);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(53, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", tickArrowType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(53, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(arrow, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 54; the testConfig type linked again in its own cell.
     */
    private static boolean checkBounds(ParticleEmitter bounds, int x, int y, int z, Candidate settings, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(54);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(54, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", testConfigType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(54, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(bounds, x, y, z, settings, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 55, linked under "b" with currentFlag's type.
     */
    private static Candidate getArrowSettings(long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(55);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(55, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "b", currentFlagType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(55, null, error);
            }
        }
        try {
            return (Candidate) ((CallSite) linked.get()).getTarget().invokeExact(firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 56; the valueAsInt type, with the same argument order (ValueReader, int, int, short).
     */
    private static int countHits(ValueReader hit, int first, int second, short third, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(56);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(56, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", valueAsIntType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(56, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(hit, first, second, third, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 57; a valueAt-typed site.
     */
    private static ValueReader toEntityHit2(ParticleEmitter bounds, char first, String text, int number, char last, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(57);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(57, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", valueAtType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(57, null, error);
            }
        }
        try {
            return (ValueReader) ((CallSite) linked.get()).getTarget().invokeExact(bounds, first, text, number, last, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 58; a testHit-typed site.
     */
    private static boolean checkHitbox2(ValueReader hit, int first, short second, int third, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(58);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(58, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", hitTestType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(58, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(hit, first, second, third, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 59; a valueAt-typed site.
     */
    private static ValueReader toEntityHit3(ParticleEmitter bounds, char first, String text, int number, char last, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(59);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(59, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", valueAtType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(59, null, error);
            }
        }
        try {
            return (ValueReader) ((CallSite) linked.get()).getTarget().invokeExact(bounds, first, text, number, last, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 60; a testHit-typed site.
     */
    private static boolean checkHitbox3(ValueReader hit, int first, short second, int third, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(60);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(60, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", hitTestType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(60, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(hit, first, second, third, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 61; a valueAt-typed site.
     */
    private static ValueReader toEntityHit4(ParticleEmitter bounds, char first, String text, int number, char last, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(61);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(61, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", valueAtType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(61, null, error);
            }
        }
        try {
            return (ValueReader) ((CallSite) linked.get()).getTarget().invokeExact(bounds, first, text, number, last, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 62; the only site here that takes a float and two booleans.
     */
    private static boolean isSafeSpot(World world, Location location, float power, boolean first, boolean second, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(62);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(62, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", isSafeSpotType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(62, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(world, location, power, first, second, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * (World, Location, float, boolean, boolean, long, long) boolean.
     */
    private static MethodType isSafeSpotType() {
        Class<?>[] parameters = {World.class, Location.class, float.class, boolean.class, boolean.class, long.class,
                long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 63; same type as arrowWorld, through its own site.
     */
    private static World getArrowWorld(Arrow arrow, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(63);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(63, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowWorldType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(63, null, error);
            }
        }
        try {
            return (World) ((CallSite) linked.get()).getTarget().invokeExact(arrow, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 64, the last slot of the 65-slot array; a new helper needs a larger array, or its index
     * makes AtomicReferenceArray throw IndexOutOfBoundsException.
     */
    private static Location getArrowLocation(Arrow arrow, long firstKey, long secondKey) {
        CallSiteCache linked = CallSiteCache.cells.get(64);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(64, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "M", arrowLocationType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(64, null, error);
            }
        }
        try {
            return (Location) ((CallSite) linked.get()).getTarget().invokeExact(arrow, firstKey, secondKey);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    // Holds each linked call site, or the linkage error it failed with, once per cell.
    private static final class CallSiteCache {
        /**
         * Slots 0 to 64, one per helper; AtomicReferenceArray gives each slot volatile reads and
         * compareAndSet, so a slot read as non-null holds a fully built entry.
         */
        private static final java.util.concurrent.atomic.AtomicReferenceArray<CallSiteCache> cells = new java.util.concurrent.atomic.AtomicReferenceArray<CallSiteCache>(65);
        /**
         * Every keep call passes either a linked object with a null error, or null with the
         * LinkageError, so each entry carries one of the two.
         */
        private final Object value;
        private final LinkageError error;
        private CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        /**
         * compareAndSet fills only an empty slot: when two threads link the same helper at once,
         * both may run the bootstrap, but the first stored entry wins and both get it back from
         * the re-read.
         */
        private static CallSiteCache keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new CallSiteCache(value, error));
            return cells.get(index);
        }
        /**
         * A stored error is rethrown on every access, the same object each time, so a helper whose
         * link failed keeps failing without relinking.
         */
        private Object get() {
            if (error != null) throw error;
            return value;
        }
        /**
         * args are the lookup, the name and the MethodType the helpers pass, so args[2] is
         * compared with the target's type, since the helpers' invokeExact needs exactly that type.
         * A non-CallSite result or a mismatched type throws inside the try and leaves as
         * BootstrapMethodError, which the helpers catch as a LinkageError and cache.
         */
        private static Object site(java.lang.invoke.MethodHandle bootstrap, Object ... args) {
            try {
                Object produced = bootstrap.invokeWithArguments(args);
                if (!(produced instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                if (!((java.lang.invoke.CallSite) produced).getTarget().type().equals(args[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return produced;
            } catch (Error error) {
                throw error;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }
        /**
         * Requires at least two bootstrap parameters with a Lookup first, invokes the bootstrap
         * with args and passes the result through MethodHandles.identity for the class in args[2],
         * which casts it to that class; a wrong result type throws ClassCastException, wrapped as
         * BootstrapMethodError.
         */
        private static Object constant(java.lang.invoke.MethodHandle bootstrap, Object ... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return java.lang.invoke.MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }
        /**
         * A LinkageError cause is returned as it stands; otherwise the exception's kind picks
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, and any other kind becomes
         * IncompatibleClassChangeError. The new error's cause is the original cause when there is
         * one, else the exception itself, so the stack trace keeps the reflective failure.
         */
        private static LinkageError failure(ReflectiveOperationException error) {
            if (error.getCause() instanceof LinkageError) {
                return (LinkageError) error.getCause();
            }
            LinkageError failure = new IncompatibleClassChangeError(error.getMessage());
            if (error instanceof IllegalAccessException) {
                failure = new IllegalAccessError(error.getMessage());
            }
            if (error instanceof NoSuchMethodException) {
                failure = new NoSuchMethodError(error.getMessage());
            }
            if (error instanceof NoSuchFieldException) {
                failure = new NoSuchFieldError(error.getMessage());
            }
            failure.initCause(error.getCause() == null ? error : error.getCause());
            return failure;
        }
        /**
         * Throws its argument as it is while the compiler infers T as RuntimeException at each
         * throw CallSiteCache.pass(...) site, so checked exceptions from invokeExact reach callers
         * unwrapped and undeclared; it never returns, and the declared return type only lets
         * callers put throw in front of it.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException pass(Throwable failure) throws T {
            throw (T) failure;
        }
    }
    
}
