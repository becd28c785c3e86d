package ru.alvonor.welnoren;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collector;
import java.util.stream.Stream;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

import welnoren.IndyStringDecoder;

/**
 * Bukkit command executor and tab completer for item arguments. The shared constants table
 * supplies both shift widths and argument indexes, so it must be filled before any method here
 * runs.
 * <p>
 * Bukkit command executor and tab completer. Text this class needs is kept encoded and turned into
 * strings on first use by lookupString, which caches each result in a static array for the life of
 * the class. The rawtypes suppression covers the raw List field below.
 */
@SuppressWarnings({"unchecked", "rawtypes", "ConstantConditions"})
public class ItemCommand implements CommandExecutor, TabCompleter {

    /**
     * Opens the item menu for a player; any other sender is sent a message. No piece holds this
     * method, which CommandExecutor requires: it is written from its call-site helpers, slots 30
     * to 36 (nothing else calls them), in their slot order and after onTabComplete's flow. Its
     * seed, its call keys and the slot of its string stand in no piece either, so 0 stands for
     * each; like every hidden call here, the first one fails at run time.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        long seed = 0L;
        // A sender the check refuses gets nothing more.
        if (!linkCheckCommand(sender, label, 0, 0, 0, 0L, seed)) {
            return true;
        }
        // A player gets the inventory of the plug-in's item menu opened.
        if (sender instanceof Player) {
            linkOpenInventory(linkSmartInventory(linkMenu(linkItem((short) 0, (short) 0, 0, 0L, seed), (char) 0, 0L,
                    0L, seed), 0, 0, 0, 0L, seed), (Player) sender, 0L, seed);
            return true;
        }
        // Any other sender is sent the hidden message, formatted first.
        String message = linkFormatString(lookupString(0, 0, 0), (char) 0, (short) 0, 0, 0L, seed);
        linkSendMessage((short) 0, 0, sender, message, 0, 0L, seed);
        return true;
    }

    /**
     * Completes the first argument from the items available to the sender. Deeper arguments are
     * delegated to the item named by args[constants[10]]. Returns null whenever there is nothing
     * to offer.
     */
    @SuppressWarnings({"NullableProblems", "SpellCheckingInspection"})
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        long seed = 72333761844009L;
        // Call keys are packed into longs and split into three parts each
        long permKey = seed ^ 0x7d7f42667b14L;
        int permHigh = (int) (permKey >>> constants[1]);
        int permMid = (int) (permKey << constants[1] >>> constants[0]);
        int permLow = (int) (permKey << constants[0] >>> constants[0]);
        long filterKey = seed ^ 0x687be84bc37cL;
        int filterHigh = (int) (filterKey >>> constants[1]);
        int filterMid = (int) (filterKey << constants[1] >>> constants[0]);
        int filterLow = (int) (filterKey << constants[0] >>> constants[0]);
        long completionKey = seed ^ 0x5951f3333eb8L;
        int completionHigh = (int) (completionKey >>> constants[0]);
        int completionMid = (int) (completionKey << constants[2] >>> constants[1]);
        int completionLow = (int) (completionKey << constants[0] >>> constants[0]);
        long lookupKey = seed ^ 0x413d021d2728L;
        int lookupHigh = (int) (lookupKey >>> constants[0]);
        int lookupMid = (int) (lookupKey << constants[2] >>> constants[0]);
        int lookupLow = (int) (lookupKey << constants[1] >>> constants[1]);
        long availableKey = seed ^ 0x360e4138a45cL;
        int availableHigh = (int) (availableKey >>> constants[0]);
        int availableMid = (int) (availableKey << constants[2] >>> constants[1]);
        int availableLow = (int) (availableKey << constants[0] >>> constants[0]);
        // A nonzero flowFlag makes the labelled breaks below jump past the checks they guard. The
        // branch notes that follow describe the path where it is zero.
        int flowFlag = linkIndex(1411573007064459781L, seed);
        int length;
        int singleArg;
        afterRoot: {
            notRoot: {
                // SecurityException thrown by any helper is caught only to be rethrown unchanged,
                // so it reaches the caller as is.
                SecurityException e;
                try {
                    length = args.length;
                    singleArg = constants[6];
                    if (!isZero(flowFlag)) {
                        break afterRoot;
                    }
                    // Only an argument count equal to constants[6] takes the first-argument path.
                    // Other counts fall through to the comparison at the end of this block.
                    if (!isEqual(length, singleArg)) {
                        break notRoot;
                    }
                } catch (SecurityException ex) {
                    try {
                        throw ex;
                    } catch (SecurityException inner) {
                        e = inner;
                        throw e;
                    }
                }
                try {
                    "".length();
                    if ("  ".length() < 0) {
                        return null;
                    }
                    // Names of the items available to this sender, filtered against the last
                    // argument. The lambda maps each entry to its name before collecting.
                    return linkTabCompletions(this,
                            (List) linkCollect(linkMap(linkStream(linkSenderCompletions(this, (char) availableHigh,
                            availableMid, (short) availableLow, sender, 1396466330092123404L, seed),
                            1419178399734615633L, seed), entry -> {
                        long lambdaSeed = 76653605572480L;
                        long nameKey = lambdaSeed ^ 0x1933d6ffb3e8L;
                        return linkArgsString((SubCommand) entry, (short) (int) (nameKey >>> constants[0]),
                                (int) (nameKey << constants[2] >>> constants[1]),
                                (short) (int) (nameKey << constants[0] >>> constants[0]), 5699207074776174073L, lambdaSeed);
                    }, 1433980234674407248L, seed), linkCollector(1420797862093034310L, seed), 1422393961515624105L, seed),
                            filterHigh, (short) filterMid, (char) filterLow, args, 1400497056210105172L, seed);
                } catch (SecurityException ex) {
                    e = ex;
                }
                throw e;
            }
            length = args.length;
            singleArg = constants[6];
        }
        // A count equal to or below constants[6] that missed the first-argument path gets null.
        if (isGreater(length, singleArg)) {
            // The item is resolved from args[constants[10]], and an unknown name ends completion
            // with null.
            SubCommand itemInfo = linkArgs(this, args[constants[10]], (short) lookupHigh, (short) lookupMid, lookupLow,
                    1397805313798855323L, seed);
            SubCommand checkedItem;
            itemChecked: {
                playerChecked: {
                    int playerFlag;
                    consoleCheck: {
                        SecurityException e;
                        SecurityException rethrown;
                        secondFailure: {
                            SecurityException failure;
                            firstFailure: {
                                try {
                                    if (!isNotNull(itemInfo)) {
                                        return null;
                                    }
                                    // The sender type decides whether the player-only check below
                                    // applies.
                                    playerFlag = sender instanceof Player ? 1 : 0;
                                    if (!isZero(flowFlag)) {
                                        break consoleCheck;
                                    }
                                } catch (SecurityException caught) {
                                    try {
                                        throw caught;
                                    } catch (SecurityException nested) {
                                        failure = nested;
                                        break firstFailure;
                                    }
                                }
                                try {
                                    "".length();
                                    if ("  ".length() <= -" ".length()) {
                                        return null;
                                    }
                                    // Players go straight to the permission check, since the
                                    // player-only restriction is not consulted for them.
                                    if (!isZero(playerFlag)) {
                                        break playerChecked;
                                    }
                                } catch (SecurityException caught) {
                                    failure = caught;
                                    break firstFailure;
                                }
                                try {
                                    "".length();
                                    if (-"  ".length() > 0) {
                                        return null;
                                    }
                                    checkedItem = itemInfo;
                                    if (!isZero(flowFlag)) {
                                        break itemChecked;
                                    }
                                } catch (SecurityException caught) {
                                    e = caught;
                                    break secondFailure;
                                }
                                try {
                                    "".length();
                                    if (null != null) {
                                        return null;
                                    }
                                    // Non-player senders reuse playerFlag to hold whether the item
                                    // is player-only.
                                    playerFlag = linkArgsCheck(checkedItem, 1423062361478418652L, seed) ? 1 : 0;
                                } catch (SecurityException caught) {
                                    rethrown = caught;
                                    throw rethrown;
                                }
                                "".length();
                                if (" ".length() >= "   ".length()) {
                                    return null;
                                }
                                break consoleCheck;
                            }
                            try {
                                throw failure;
                            } catch (SecurityException caught) {
                                e = caught;
                            }
                        }
                        try {
                            throw e;
                        } catch (SecurityException caught) {
                            rethrown = caught;
                        }
                        throw rethrown;
                    }
                    try {
                        // A non-player sender completing a player-only item gets no suggestions.
                        if (isNonZero(playerFlag)) {
                            return null;
                        }
                    } catch (SecurityException e) {
                        throw e;
                    }
                }
                checkedItem = itemInfo;
            }
            permissionChecked: {
                try {
                    // An item without a permission is open to every sender. One with a permission
                    // returns null unless the sender holds it.
                    if (!isNotNull(linkArgName(checkedItem, permHigh, (char) permMid, (char) permLow,
                            1399697343504691840L, seed))) {
                        break permissionChecked;
                    }
                    if (!isNonZero(senderHas(sender, linkArgNameAgain(itemInfo, permHigh, (char) permMid,
                            (char) permLow, 1399697343504691840L, seed), 1407061563775903325L, seed) ? 1 : 0)) {
                        return null;
                    }
                } catch (SecurityException e) {
                    throw e;
                }
                "".length();
                if ((0xeb ^ 0xa7 ^ (0xc5 ^ 0x8d)) < 0) {
                    return null;
                }
            }
            // Removal happens on a fresh ArrayList, so the list returned by argsToList and the
            // args array stay unchanged.
            ArrayList list = new ArrayList<>(linkAsList(args, 1398109711474892871L, seed));
            linkListGet(list, constants[10], 1406122545815405871L, seed);
            "".length();
            // The array is sized to the list after removal, so str holds the remaining arguments.
            // filterCompletions matches against its last element.
            String[] str = (String[]) linkObjectArray(list, new String[linkListIndex(list, 1422713471609011610L, seed)],
                    1412108594117103209L, seed);
            List result;
            SecurityException e;
            try {
                // This first result is only tested for null, and a null result ends completion.
                // Otherwise the list is collected again and filtered against str.
                result = linkArgCompletionsFirst(itemInfo, (char) completionHigh, completionMid, completionLow, sender, args,
                        1398168999551662256L, seed);
                if (!isZero(flowFlag)) {
                    return result;
                }
                if (!isNotNull(result)) {
                    return null;
                }
            } catch (SecurityException ex) {
                try {
                    throw ex;
                } catch (SecurityException inner) {
                    e = inner;
                    throw e;
                }
            }
            try {
                "".length();
                if ((40 + 157 - 63 + 51 ^ 181 + 144 - 282 + 146) == 0) {
                    return null;
                }
                // Filtering uses str, which lacks the item argument, rather than the full args.
                result = linkFilterCompletions(this, linkArgCompletions(itemInfo, (char) completionHigh, completionMid,
                        completionLow, sender, args, 1398168999551662256L, seed), filterHigh,
                        (short) filterMid, (char) filterLow, str, 1400497056210105172L, seed);
            } catch (SecurityException ex) {
                e = ex;
                throw e;
            }
            "".length();
            if (-"  ".length() > 0) {
                return null;
            }
            return result;
        }
        return null;
    }

    /**
     * Keeps the completions that match the last element of str as a prefix, in iteration order.
     * Duplicates pass through as they are. An empty match yields null rather than an empty list.
     */
    public List<String> filterCompletions(List completions, int i, short start, char end, String[] str) {
        // The three trailing parameters carry only the parts of the key. They are reassembled here
        // and passed on with every helper call.
        long key = (long) i << constants[1] | (long) start << constants[0] >>> constants[1]
                | (long) end << constants[0] >>> constants[0];
        int flowFlag = linkIndexAgain(-3392756088543598215L, key);
        // str must hold at least constants[6] elements, or this index is out of range.
        String filter = linkStringAt(str[str.length - constants[6]], -3427836498474651036L, key);
        int flag = flowFlag;
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = linkIterator(completions, -3415326864670636616L, key);
        int state;
        // state 1 asks the iterator whether another entry exists. state 0 takes that entry and
        // tests it. The loop alternates between the two until the iterator is exhausted.
        if (isNonZero(flag)) {
            state = 0;
        } else {
            state = 1;
        }
        scan: while (true) {
            int test;
            if (state != 0) {
                test = linkHasNext(iterator, -3428384218824047635L, key) ? 1 : 0;
            } else {
                String completion = (String) linkNext(iterator, -3445761512330808686L, key);
                // A failed match drops the entry and returns to the hasNext step. A match is added
                // to filtered before returning there.
                test = compareStrings(completion, filter, -3428679255153326915L, key) ? 1 : 0;
                if (isZero(flag)) {
                    try {
                        if (!isNonZero(test)) {
                            state = 1;
                            continue;
                        }
                        containsEntry(filtered, completion, -3457934118893985594L, key);
                        "".length();
                    } catch (SecurityException e) {
                        throw e;
                    }
                    "".length();
                    if (null != null) {
                        return null;
                    }
                    state = 1;
                    continue;
                }
            }
            // Entered once hasNextEntry reports no more entries, that is, once the whole input has
            // been scanned.
            finish: while (isZero(test)) {
                ArrayList outcome;
                resolved: {
                    notEmpty: {
                        SecurityException e;
                        try {
                            if (!isKeyValid(start)) {
                                state = 1;
                                continue scan;
                            }
                            outcome = filtered;
                            if (!isZero(flag)) {
                                break notEmpty;
                            }
                            test = hasEntries(outcome, -3427940957523355887L, key) ? 1 : 0;
                        } catch (SecurityException ex) {
                            e = ex;
                            throw e;
                        }
                        while (true) {
                            try {
                                if (!isZero(flag)) {
                                    continue finish;
                                }
                            } catch (SecurityException ex) {
                                e = ex;
                                break;
                            }
                            if (isKeyCharValid(end)) {
                                "".length();
                                if (((0xb5 ^ 0xa0) & ~(0x39 ^ 0x2c)) != 0) {
                                    return null;
                                }
                                // A non-empty filtered list is returned. An empty one becomes null
                                // so the caller shows nothing.
                                if (isZero(test)) {
                                    outcome = filtered;
                                    break notEmpty;
                                }
                                outcome = null;
                                break resolved;
                            }
                        }
                        throw e;
                    }
                    "".length();
                    if ("   ".length() == 0) {
                        return null;
                    }
                }
                try {
                    int counter = lengthOf(-3404325984860121698L, key);
                    if (isKeyValid(start)) {
                        if (!isNonZero(counter)) {
                            return outcome;
                        }
                        flag++;
                        counter = flag;
                    }
                    applyOffset(counter, -3392756088543598215L, key);
                } catch (SecurityException e) {
                    throw e;
                }
                "".length();
                if ("   ".length() < 0) {
                    return null;
                }
                return outcome;
            }
            state = 0;
        }
    }

    /**
     * Lists the items the sender may use. An item with a permission node is kept only if the
     * sender holds that permission.
     */
    public List completeForSender(char i, int start, short end, CommandSender sender) {
        long key = (long) i << constants[0] | (long) start << constants[1] >>> constants[2]
                | (long) end << constants[0] >>> constants[0];
        return (List) collectInto(filterStream(streamOf(listFor(this, -5190585169922898096L, key),
                -5193255986446570995L, key), item -> {
            long lambdaSeed = 53719433171965L;
            long permKey = lambdaSeed ^ 0xc6d41f33bc0L;
            int permHigh = (int) (permKey >>> constants[1]);
            int permMid = (int) (permKey << constants[1] >>> constants[0]);
            int permLow = (int) (permKey << constants[0] >>> constants[0]);
            int allowed;
            try {
                // An item without a permission node takes its result from the low bit of
                // constants[6] instead of a permission check.
                if (isNotNull(argsKey((SubCommand) item, permHigh, (char) permMid, (char) permLow,
                        6032791892749644372L, lambdaSeed))) {
                    allowed = senderCan(sender, argsLabel((SubCommand) item, permHigh, (char) permMid,
                            (char) permLow, 6032791892749644372L, lambdaSeed), 6004021900288894601L, lambdaSeed) ? 1 : 0;
                    "".length();
                    if ((0xb6 ^ 0xb3) <= 0) {
                        return ((0x3f ^ 0x6a) & ~(0xda ^ 0x8f) & 1) != 0;
                    }
                    return (allowed & 1) != 0;
                }
            } catch (SecurityException e) {
                throw e;
            }
            allowed = constants[6];
            return (allowed & 1) != 0;
        }, -5243336328820959826L, key), makeCollector(-5193910208911886566L, key), -5196751772739960075L, key);
    }

    /**
     * Finds the first item whose id equals s2, or else whose aliases contain a match for s2.
     * Returns null when no item matches.
     */
    public SubCommand findItem(final String s2, short start, short end, int size) {
        long key = (long) start << constants[0] | (long) end << constants[0] >>> constants[2]
                | (long) size << constants[1] >>> constants[1];
        return (SubCommand) unwrapOptional(firstOf(filterBy(streamOfEntries(listForOwner(this, 3783904922768000036L, key),
                3790251881919146361L, key), candidate -> {
            long lambdaSeed = 94534678254153L;
            long idKey = lambdaSeed ^ 0x97e09fb6e21L;
            int idHigh = (int) (idKey >>> constants[0]);
            int idMid = (int) (idKey << constants[2] >>> constants[1]);
            int idLow = (int) (idKey << constants[0] >>> constants[0]);
            int flowFlag = sizeOf(-7856813117221639323L, lambdaSeed);
            int matched;
            found: {
                SubCommand current;
                idChecked: {
                    SecurityException e;
                    try {
                        current = (SubCommand) candidate;
                        if (!isZero(flowFlag)) {
                            break idChecked;
                        }
                        // The id is compared first, and a match ends the test for this candidate
                        // without reading aliases.
                        if (!isZero(compareStringsAgain(formatShort(current, (short) idHigh, idMid, (short) idLow,
                                -7863646764574076880L, lambdaSeed), s2, -7908879582971285991L, lambdaSeed) ? 1 : 0)) {
                            break found;
                        }
                    } catch (SecurityException ex) {
                        try {
                            throw ex;
                        } catch (SecurityException inner) {
                            e = inner;
                            throw e;
                        }
                    }
                    try {
                        "".length();
                        if ((0x51 ^ 0x55) <= 0) {
                            return ((0x73 ^ 0x77) & ~(0xbe ^ 0xba) & 1) != 0;
                        }
                    } catch (SecurityException ex) {
                        e = ex;
                        throw e;
                    }
                    current = (SubCommand) candidate;
                    "".length();
                    if (((0x45 ^ 0x6f ^ (0x70 ^ 8)) & (0x37 ^ 0x45 ^ (0x81 ^ 0xa1) ^ -" ".length())) >= "  ".length()) {
                        return ((122 + 154 - 187 + 75 ^ 61 + 76 - 134 + 155)
                                & (197 + 97 - 206 + 164 ^ 100 + 47 - 5 + 56 ^ -" ".length()) & 1) != 0;
                    }
                }
                aliasesChecked: {
                    noAliases: {
                        List aliases;
                        aliasesLoaded: {
                            SecurityException e;
                            try {
                                // A null alias list counts as no match rather than failing.
                                aliases = argsList(current, -7869180570152720495L, lambdaSeed);
                                if (!isZero(flowFlag)) {
                                    break aliasesLoaded;
                                }
                                if (!isNotNull(aliases)) {
                                    break noAliases;
                                }
                            } catch (SecurityException ex) {
                                try {
                                    throw ex;
                                } catch (SecurityException inner) {
                                    e = inner;
                                    throw e;
                                }
                            }
                            try {
                                "".length();
                                if (null != null) {
                                    return ((0xe ^ 0x34 ^ (0x2d ^ 0x20))
                                            & (142 + 15 - 83 + 95 ^ 156 + 22 - 48 + 28 ^ -" ".length()) & 1) != 0;
                                }
                                aliases = argsListAgain((SubCommand) candidate, -7869180570152720495L, lambdaSeed);
                            } catch (SecurityException ex) {
                                e = ex;
                                throw e;
                            }
                            "".length();
                            if (null != null) {
                                return ("   ".length() & ("   ".length() ^ -" ".length()) & 1) != 0;
                            }
                        }
                        try {
                            // Any alias equal to s2 makes the candidate match. The alias
                            // comparison carries its own fixed key pair.
                            matched = anyMatch(streamOfEntriesAgain(aliases, -7867231030840504527L, lambdaSeed),
                                    alias -> compareStringsThird((String) alias, s2, 7264308785361836279L, 92688590267559L),
                                    -7914602460602380816L, lambdaSeed) ? 1 : 0;
                            if (!isZero(flowFlag)) {
                                break aliasesChecked;
                            }
                            if (!isZero(matched)) {
                                break found;
                            }
                        } catch (SecurityException e) {
                            throw e;
                        }
                        "".length();
                        if (null != null) {
                            return ((0x39 ^ 8 ^ (0x3f ^ 0x32)) & (0xe ^ 0x77 ^ (0x7b ^ 0x3e) ^ -" ".length()) & 1) != 0;
                        }
                    }
                    // The candidate fails when neither the id nor any alias matched. The result is
                    // the low bit of constants[10].
                    matched = constants[10];
                }
                "".length();
                if (-" ".length() > -" ".length()) {
                    return ((0x38 ^ 0x75 ^ (0xb ^ 0x6a)) & (9 ^ 0x18 ^ (0x66 ^ 0x5b) ^ -" ".length()) & 1) != 0;
                }
                return (matched & 1) != 0;
            }
            matched = constants[6];
            return (matched & 1) != 0;
        }, 3769401085439792858L, key), 3790894683883898235L, key), null, 3798232719860192521L, key);
    }

    // Raw List, so the compiler checks no element type. Any code that reads from it has to cast
    // what it gets.
    private List completions;
    /**
     * Shared table of shift widths and argument indexes used by every key split and index in this
     * class.
     */
    // Shared int table, read by index throughout lookupString. Its entries serve as the slot mask,
    // the mode mask, the shift candidates, the start position, the phase modulus and the rotation
    // distances. It is not final, so it must be filled before the first lookup. Changing an entry
    // later affects only slots that are not yet cached, because cached strings are returned as
    // they are.
    // Lookup table of integer constants, filled by initConstants().
    private static int[] constants;
    // Encoded source text, one entry per slot. lookupString only reads the slot it computes and
    // never writes here, so entries stay encoded. An entry must be non-null and non-empty when its
    // slot is first looked up, because its chars are read before any decoding starts.
    private static final String[] encodedStrings;
    // Cache of decoded strings, indexed by the same slot as encodedStrings. A null entry means the
    // slot has not been decoded yet. Once an entry is set, lookupString returns it and never reads
    // encodedStrings for that slot again. Both arrays must be long enough for every slot value the
    // mask in lookupString can produce.
    private static final String[] aliases;

    static {
        // The table comes first: the sizes below and every method here read it.
        initConstants();
        // The encoded strings are hidden and stand in no piece, so both tables stay empty. Each is
        // sized for every slot the mask in lookupString, constants[29], can produce.
        encodedStrings = new String[constants[29] + 1];
        aliases = new String[constants[29] + 1];
    }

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

    /**
     * Implements both Bukkit command interfaces. The only body here is the static integer table below,
     * which no instance state depends on.
     */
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

    /**
     * Plain int, reference and key-part comparisons with no side effects. isKeyValid and
     * isKeyCharValid test that a part of a split key is set, that is, not zero.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isEven(int value) {
        return value % 2 == 0;
    }

    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isGreater(int value, int bound) {
        return value > bound;
    }

    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isKeyValid(short value) {
        return value != 0;
    }

    private static boolean isKeyCharValid(char value) {
        return value != 0;
    }

    /**
     * Looks up the bootstrap method once and keeps it in cell 1, which no call-site helper here
     * uses. A failed lookup is kept there as a LinkageError, so every later link fails the same way.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteCache entry = CallSiteCache.cells.get(1);
        if (entry == null) {
            try {
                entry = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "a",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                entry = CallSiteCache.keep(1, null, CallSiteCache.failure(e));
            } catch (LinkageError error) {
                entry = CallSiteCache.keep(1, null, error);
            }
        }
        return (MethodHandle) entry.get();
    }

    /**
     * (Lookup, String, MethodType) -> CallSite, the shape of a bootstrap method with no extra
     * arguments.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    // Each link method binds its call site once through CallSiteCache, caches it by slot, then invokes its target.
    private static boolean linkCheckCommand(CommandSender sender, String label, int permissionRank, int argMax, int argMin, long b, long c) {
        // Slot numbers 30 to 61 are each used by exactly one method here. Reusing a number would
        // hand another method this cached site, and its argument list would then not match.
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(30);
        // Binding happens only when the slot is empty. After that, every call uses the cached
        // entry, whether it holds a site or an error.
        if (currentSiteCache == null) {
            try {
                // MethodHandles.lookup() is caller-sensitive, so binding resolves with
                // ItemCommand's own access rights. Moving this call into a helper in another class
                // would change what can be reached.
                currentSiteCache = CallSiteCache.keep(30, CallSiteCache.site(bootstrapHandle(),
                        MethodHandles.lookup(), "f", checkCommandType()), null);
            } catch (LinkageError error) {
                // A LinkageError is stored in the slot in place of a site, so a later call finds
                // the slot filled and does not try to bind again. Any other exception thrown while
                // binding passes straight out and leaves the slot empty, so the next call binds
                // again.
                currentSiteCache = CallSiteCache.keep(30, null, error);
            }

        }

        try {
            // invokeExact matches types exactly: the declared parameter types passed here and the
            // (boolean) cast must equal checkCommandType's signature. Boxing, widening or dropping
            // the cast fails with WrongMethodTypeException.
            return (boolean) ((CallSite) currentSiteCache.get()).getTarget()
                    .invokeExact(sender, label, permissionRank, argMax, argMin, b, c);
        }
        catch (Throwable thr) {
            // invokeExact declares Throwable. The value from CallSiteCache.pass is thrown, so the
            // compiler sees no fall-through. Because this method declares no checked exceptions,
            // pass must return an unchecked type.
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Mirrors linkCheckCommand: CommandSender, String, three ints, then two longs, returning boolean.
     */
    private static MethodType checkCommandType() {
        Class<?>[] parameters = {CommandSender.class, String.class, int.class, int.class, int.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static Inventory linkOpenInventory(t smartInventory, Player player, long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(31);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(31, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", openInventoryType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(31, null, error);
            }
        }

        try {
            // The Inventory cast is part of the exact call type and must equal openInventoryType's
            // return type.
            return (Inventory) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(smartInventory, player, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Must stay in step with the invokeExact arguments in linkOpenInventory: SmartInventory,
     * Player, long, long, returning Inventory.
     */
    private static MethodType openInventoryType() {
        Class<?>[] parameters = {t.class, Player.class, long.class, long.class};
        return MethodType.methodType(Inventory.class, parameters);
    }

    private static t linkSmartInventory(ItemMenu2 itemMenu2, int permissionRank, int argMax, int argMin, long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(32);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(32, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", smartInventoryType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(32, null, error);
            }
        }

        try {
            return (t) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(itemMenu2, permissionRank, argMax, argMin, b, c);
        } catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Mirrors the argument list in linkSmartInventory: an ItemMenu2, three ints, then two longs.
     */
    private static MethodType smartInventoryType() {
        Class<?>[] parameters = {ItemMenu2.class, int.class, int.class, int.class, long.class, long.class};
        return MethodType.methodType(t.class, parameters);
    }

    /**
     * c is passed as char. Handing over an int instead would change the call type, and invokeExact
     * would fail.
     */
    private static ItemMenu2 linkMenu(ItemPlugin itemPlugin, char c, long b, long c2, long d) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(33);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(33, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", menuType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(33, null, error);
            }
        }

        try {
            return (ItemMenu2) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(itemPlugin, c, b, c2, d);
        } catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Mirrors linkMenu: ItemPlugin, one char, then three longs, returning ItemMenu2.
     */
    private static MethodType menuType() {
        Class<?>[] parameters = {ItemPlugin.class, char.class, long.class, long.class, long.class};
        return MethodType.methodType(ItemMenu2.class, parameters);
    }

    /**
     * flagBuild and itemAmount stay short all the way to invokeExact. Promoting them to int would
     * no longer match pluginType.
     */
    private static ItemPlugin linkItem(short flagBuild, short itemAmount, int permissionRank, long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(34);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(34, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "f", pluginType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(34, null, error);
            }
        }

        try {
            return (ItemPlugin) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(flagBuild, itemAmount, permissionRank, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Two shorts come first, then an int and two longs. This order must match linkItem's
     * invokeExact call.
     */
    private static MethodType pluginType() {
        Class<?>[] parameters = {short.class, short.class, int.class, long.class, long.class};
        return MethodType.methodType(ItemPlugin.class, parameters);
    }

    /**
     * text, c, flagBuild and permissionRank keep their declared types of String, char, short and
     * int. stringTransformType must list them in that order.
     */
    private static String linkFormatString(String text, char c, short flagBuild, int permissionRank, long b, long c2) {
        CallSiteCache callSiteCache = CallSiteCache.cells.get(35);
        if (callSiteCache == null) {
            try {
                callSiteCache = CallSiteCache.keep(35, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "f",
                        stringTransformType()), null);
            } catch (LinkageError error) {
                callSiteCache = CallSiteCache.keep(35, null, error);
            }
        }

        try {
            return (String) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(text, c, flagBuild, permissionRank, b, c2);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Mirrors linkFormatString: String, char, short, int, then two longs, returning String.
     */
    private static MethodType stringTransformType() {
        Class<?>[] parameters = {String.class, char.class, short.class, int.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * sender sits third in the list, after a short and an int. sendMessageType has to use the same
     * order.
     */
    private static void linkSendMessage(short flagBuild, int permissionRank, CommandSender sender, String msg, int argMax, long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(36);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(36, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "f", sendMessageType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(36, null, error);
            }
        }

        // The invocation has no cast and is a statement, so invokeExact expects the site type to
        // return void. sendMessageType therefore has to declare a void return.
        try {
            ((CallSite) currentSiteCache.get()).getTarget()
                    .invokeExact(flagBuild, permissionRank, sender, msg, argMax, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Mirrors linkSendMessage: short, int, CommandSender, String, int, then two longs, returning
     * void.
     */
    private static MethodType sendMessageType() {
        Class<?>[] parameters = {short.class, int.class, CommandSender.class, String.class, int.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Uses the same name and type as linkIndexAgain but has its own slot, 37. The two sites are
     * bound and cached separately.
     */
    private static int linkIndex(long b, long c) {
        CallSiteCache callSiteCache = CallSiteCache.cells.get(37);
        if (callSiteCache == null) {
            try {
                callSiteCache = CallSiteCache.keep(37, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "b", longLongIntType()), null);
            } catch (LinkageError error) {
                callSiteCache = CallSiteCache.keep(37, null, error);
            }
        }

        try {
            return (int) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Shares filterCompletionsType with linkFilterCompletions but caches under slot 38. Binding
     * one does not bind the other.
     */
    private static List linkTabCompletions(ItemCommand itemCommand, List list, int permissionRank, short flagBuild, char c, String[] status, long b, long c2) {
        CallSiteCache callSiteCache = CallSiteCache.cells.get(38);
        if (callSiteCache == null) {
            try {
                callSiteCache = CallSiteCache.keep(38, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", filterCompletionsType()), null);
            } catch (LinkageError error) {
                callSiteCache = CallSiteCache.keep(38, null, error);
            }
        }

        try {
            return (List) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(itemCommand, list, permissionRank, flagBuild, c, status, b, c2);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Shared by slots 38 and 55. Changing a parameter here changes both invocations, and their
     * argument lists must change with it.
     */
    private static MethodType filterCompletionsType() {
        Class<?>[] parameters = {ItemCommand.class, List.class, int.class, short.class, char.class, String[].class, long.class,
                long.class};
        return MethodType.methodType(List.class, parameters);
    }

    private static Object linkCollect(Stream stream, Collector collector, long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(39);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(39, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", collectType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(39, null, error);
            }
        }

        try {
            // The site's return type is Object. Callers cast the collected value themselves.
            return (Object) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(stream, collector, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Object is the return type, so linkCollect cannot return a narrower type without changing
     * this signature as well.
     */
    private static MethodType collectType() {
        Class<?>[] parameters = {Stream.class, Collector.class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Stream linkMap(Stream stream, Function function, long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(40);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(40, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", mapType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(40, null, error);
            }
        }

        try {
            return (Stream) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(stream, function, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * The Stream and Function are raw types. Only the erased classes count toward the exact match.
     */
    private static MethodType mapType() {
        Class<?>[] parameters = {Stream.class, Function.class, long.class, long.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static Stream linkStream(List list, long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(41);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(41, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", streamType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(41, null, error);
            }
        }

        try {
            return (Stream) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(list, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Same parameter list as iteratorType; only the return type differs.
     */
    private static MethodType streamType() {
        Class<?>[] parameters = {List.class, long.class, long.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    private static List linkSenderCompletions(ItemCommand itemCommand, char c, int permissionRank, short flagBuild, CommandSender sender, long b, long c2) {
        CallSiteCache callSiteCache = CallSiteCache.cells.get(42);
        if (callSiteCache == null) {
            try {
                callSiteCache = CallSiteCache.keep(42, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", senderCompletionsType()), null);
            } catch (LinkageError error) {
                callSiteCache = CallSiteCache.keep(42, null, error);
            }
        }

        try {
            return (List) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(itemCommand, c, permissionRank, flagBuild, sender, b, c2);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Mirrors linkSenderCompletions: ItemCommand, char, int, short, CommandSender, then two longs.
     */
    private static MethodType senderCompletionsType() {
        Class<?>[] parameters = {ItemCommand.class, char.class, int.class, short.class, CommandSender.class, long.class,
                long.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * flagBuild and build are both short, with the int between them. argsStringType lists them in
     * the same order.
     */
    private static String linkArgsString(SubCommand commandArgs, short flagBuild, int permissionRank, short build, long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(43);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(43, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", argsStringType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(43, null, error);
            }
        }

        try {
            return (String) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(commandArgs, flagBuild, permissionRank, build, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Keeps the short, int, short sequence that linkArgsString passes.
     */
    private static MethodType argsStringType() {
        Class<?>[] parameters = {SubCommand.class, short.class, int.class, short.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Takes only the two longs. The returned Collector is what linkCollect consumes.
     */
    private static Collector linkCollector(long b, long c) {
        CallSiteCache callSiteCache = CallSiteCache.cells.get(44);
        if (callSiteCache == null) {
            try {
                callSiteCache = CallSiteCache.keep(44, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "f", collectorType()), null);
            } catch (LinkageError error) {
                callSiteCache = CallSiteCache.keep(44, null, error);
            }
        }

        try {
            return (Collector) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * No leading object argument. The site is invoked with just the two longs.
     */
    private static MethodType collectorType() {
        Class<?>[] parameters = {long.class, long.class};
        return MethodType.methodType(Collector.class, parameters);
    }

    /**
     * label, flagBuild, status and permissionRank are String, short, short and int. argsLookupType
     * must keep that order for slot 45.
     */
    private static SubCommand linkArgs(ItemCommand itemCommand, String label, short flagBuild, short status, int permissionRank, long b, long c) {
        CallSiteCache callSiteCache = CallSiteCache.cells.get(45);
        if (callSiteCache == null) {
            try {
                callSiteCache = CallSiteCache.keep(45, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", argsLookupType()), null);
            } catch (LinkageError error) {
                callSiteCache = CallSiteCache.keep(45, null, error);
            }
        }

        try {
            return (SubCommand) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(itemCommand, label, flagBuild, status, permissionRank, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }
    }

    /**
     * Mirrors linkArgs: ItemCommand, String, two shorts, int, then two longs, returning SubCommand.
     */
    private static MethodType argsLookupType() {
        Class<?>[] parameters = {ItemCommand.class, String.class, short.class, short.class, int.class, long.class, long.class};
        return MethodType.methodType(SubCommand.class, parameters);
    }

    /**
     * The boolean cast fixes the return type that argsCheckType must declare.
     */
    private static boolean linkArgsCheck(SubCommand args, long b, long c) {
        CallSiteCache callSiteCache = CallSiteCache.cells.get(46);
        if (callSiteCache == null) {
            try {
                callSiteCache = CallSiteCache.keep(46, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", argsCheckType()), null);
            } catch (LinkageError error) {
                callSiteCache = CallSiteCache.keep(46, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(args, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Mirrors linkArgsCheck: SubCommand, then two longs, returning boolean.
     */
    private static MethodType argsCheckType() {
        Class<?>[] parameters = {SubCommand.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Two chars follow the int. argNameType must list int, char, char before the longs.
     */
    private static String linkArgName(SubCommand args, int permissionRank, char c, char d, long b, long c2) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(47);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(47, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", commandArgsCharCharStringType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(47, null, error);
            }
        }

        try {
            return (String) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(args, permissionRank, c, d, b, c2);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * The result comes back as a primitive boolean through the cast. hasPermissionType declares
     * boolean to match.
     */
    private static boolean senderHas(CommandSender sender, String permission, long b, long c) {
        CallSiteCache callSiteCache = CallSiteCache.cells.get(48);
        if (callSiteCache == null) {
            try {
                callSiteCache = CallSiteCache.keep(48, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", hasPermissionType()), null);
            } catch (LinkageError error) {
                callSiteCache = CallSiteCache.keep(48, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(sender, permission, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }
    }

    /**
     * Used only by slot 48. The cast in senderHas depends on the boolean return type here.
     */
    private static MethodType hasPermissionType() {
        Class<?>[] parameters = {CommandSender.class, String.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Same argNameType as linkArgName but cached under slot 49, so each of the two sites links
     * independently.
     */
    private static String linkArgNameAgain(SubCommand commandArgs, int permissionRank, char c, char d, long b, long c2) {
        CallSiteCache callSiteCache = CallSiteCache.cells.get(49);
        if (callSiteCache == null) {
            try {
                callSiteCache = CallSiteCache.keep(49, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", commandArgsCharCharStringType()), null);
            } catch (LinkageError error) {
                callSiteCache = CallSiteCache.keep(49, null, error);
            }
        }

        try {
            return (String) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(commandArgs, permissionRank, c, d, b, c2);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }
    }

    /**
     * Because the parameter is declared Object[], a String[] from a caller still reaches
     * invokeExact typed as Object[]. That matches the signature from arrayAsListType.
     */
    private static List linkAsList(Object[] objectArr, long b, long c) {
        CallSiteCache callSiteCache = CallSiteCache.cells.get(50);
        if (callSiteCache == null) {
            try {
                callSiteCache = CallSiteCache.keep(50, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "f", arrayAsListType()), null);
            } catch (LinkageError error) {
                callSiteCache = CallSiteCache.keep(50, null, error);
            }
        }

        try {
            return (List) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(objectArr, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Mirrors linkAsList: Object[], then two longs, returning List.
     */
    private static MethodType arrayAsListType() {
        Class<?>[] parameters = {Object[].class, long.class, long.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * The index is passed as int. listGetType must declare int, not Integer, for the exact match
     * to hold.
     */
    private static Object linkListGet(List list, int permissionRank, long b, long c) {
        CallSiteCache callSiteCache = CallSiteCache.cells.get(51);
        if (callSiteCache == null) {
            try {
                callSiteCache = CallSiteCache.keep(51, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", listGetType()), null);
            } catch (LinkageError error) {
                callSiteCache = CallSiteCache.keep(51, null, error);
            }
        }

        try {
            return (Object) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(list, permissionRank, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Mirrors linkListGet: List, int, then two longs, returning Object.
     */
    private static MethodType listGetType() {
        Class<?>[] parameters = {List.class, int.class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * argsArray is declared Object[], so any array subtype passed in still matches
     * listToArrayType.
     */
    private static Object[] linkObjectArray(List list, Object[] argsArray, long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(52);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(52, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", listToArrayType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(52, null, error);
            }
        }

        try {
            return (Object[]) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(list, argsArray, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }
    }

    /**
     * Mirrors linkObjectArray: List, Object[], then two longs, returning Object[].
     */
    private static MethodType listToArrayType() {
        Class<?>[] parameters = {List.class, Object[].class, long.class, long.class};
        return MethodType.methodType(Object[].class, parameters);
    }

    /**
     * Returns a primitive int. listSizeType must declare int as its return type.
     */
    private static int linkListIndex(List list, long b, long c) {
        CallSiteCache callSiteCache = CallSiteCache.cells.get(53);
        if (callSiteCache == null) {
            try {
                callSiteCache = CallSiteCache.keep(53, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", listSizeType()), null);
            } catch (LinkageError error) {
                callSiteCache = CallSiteCache.keep(53, null, error);
            }
        }

        try {
            return (int) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(list, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Mirrors linkListIndex: List, then two longs, returning int.
     */
    private static MethodType listSizeType() {
        Class<?>[] parameters = {List.class, long.class, long.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static List linkArgCompletionsFirst(SubCommand commandArgs, char c, int permissionRank, int argMax, CommandSender sender, String[] status, long d, long e) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(54);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(54, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", argCompletionsType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(54, null, error);
            }
        }

        try {
            return (List) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(commandArgs, c, permissionRank, argMax, sender, status, d, e);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Shared by slots 54 and 56. The argument lists in both linkArgCompletionsFirst and
     * linkArgCompletions must keep this exact order of types.
     */
    private static MethodType argCompletionsType() {
        Class<?>[] parameters = {SubCommand.class, char.class, int.class, int.class, CommandSender.class, String[].class,
                long.class, long.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Slot 55 and the same type as linkTabCompletions. Its site is bound on its own first call.
     */
    private static List linkFilterCompletions(ItemCommand itemCommand, List list, int permissionRank, short flagBuild, char c, String[] status, long b, long c2) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(55);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(55, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", filterCompletionsType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(55, null, error);
            }
        }

        try {
            return (List) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(itemCommand, list, permissionRank, flagBuild, c, status, b, c2);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * The two ints arrive in the order argMax, permissionRank, the reverse of
     * linkArgCompletionsFirst. Both are int, so the shared argCompletionsType accepts either
     * order.
     */
    private static List linkArgCompletions(SubCommand commandArgs, char c, int argMax, int permissionRank, CommandSender sender, String[] status, long c2, long d) {
        CallSiteCache callSiteCache = CallSiteCache.cells.get(56);
        if (callSiteCache == null) {
            try {
                callSiteCache = CallSiteCache.keep(56, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", argCompletionsType()), null);
            } catch (LinkageError error) {
                callSiteCache = CallSiteCache.keep(56, null, error);
            }
        }

        try {
            return (List) ((CallSite) callSiteCache.get())
                    .getTarget()
                    .invokeExact(commandArgs, c, argMax, permissionRank, sender, status, c2, d);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Separate slot, 57, from linkIndex even though the name and type are the same. Each keeps its
     * own site.
     */
    private static int linkIndexAgain(long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(57);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(57, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "b", longLongIntType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(57, null, error);
            }
        }

        try {
            return (int) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * A single String goes in and a String comes out, matching stringOpType.
     */
    private static String linkStringAt(String status, long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(58);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(58, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", stringOpType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(58, null, error);
            }
        }

        try {
            return (String) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(status, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Used only by slot 58 in linkStringAt.
     */
    private static MethodType stringOpType() {
        Class<?>[] parameters = {String.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Takes the same parameters as linkStream but returns Iterator, so it needs its own type,
     * iteratorType.
     */
    private static Iterator linkIterator(List list, long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(59);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(59, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", iteratorType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(59, null, error);
            }
        }

        try {
            return (Iterator) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(list, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * Used only by slot 59.
     */
    private static MethodType iteratorType() {
        Class<?>[] parameters = {List.class, long.class, long.class};
        return MethodType.methodType(Iterator.class, parameters);
    }

    /**
     * linkHasNext and linkNext each cache their own site, in slots 60 and 61.
     */
    private static boolean linkHasNext(Iterator iterator, long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(60);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(60, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", hasNextType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(60, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(iterator, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    /**
     * The boolean return here matches the cast in linkHasNext.
     */
    private static MethodType hasNextType() {
        Class<?>[] parameters = {Iterator.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * The site's return type is Object. Callers cast each element themselves.
     */
    private static Object linkNext(Iterator iterator, long b, long c) {
        CallSiteCache currentSiteCache = CallSiteCache.cells.get(61);
        if (currentSiteCache == null) {
            try {
                currentSiteCache = CallSiteCache.keep(61, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "M", iteratorLongLongType()), null);
            } catch (LinkageError error) {
                currentSiteCache = CallSiteCache.keep(61, null, error);
            }
        }

        try {
            return (Object) ((CallSite) currentSiteCache.get())
                    .getTarget()
                    .invokeExact(iterator, b, c);
        }
        catch (Throwable thr) {
            throw CallSiteCache.pass(thr);
        }

    }

    private static MethodType iteratorLongLongType() {
        return MethodType.methodType(Object.class, Iterator.class, long.class, long.class);
    }

    /**
     * Every call with this shape uses its own fixed slot in CallSiteCache.cells. It links on first
     * use and reuses the stored entry afterwards. Two threads can both see null and both run the
     * bootstrap. Only the first keep() for the slot stores its result, and both threads then use
     * that one entry.
     */
    private static boolean compareStrings(String str1, String str2, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(62);
        if (value == null) {
            try {
                // The MethodType passed here must equal the target's type, or site() rejects the
                // link.
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.stringPairLongLongBoolType());
                value = CallSiteCache.keep(62, result, null);
            }
            catch (LinkageError linkageError) {
                // A failed link is stored as well, so every later call in this slot rethrows the
                // same LinkageError and never retries.
                value = CallSiteCache.keep(62, null, linkageError);
            }
        }
        try {
            // invokeExact needs the static argument and result types to match the target type
            // exactly: (String, String, long, long) returning boolean. Widening a parameter to
            // Object or dropping the boolean cast throws WrongMethodTypeException at run time.
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(str1, str2, offset, key);
        }
        catch (Throwable throwable) {
            // pass() always throws; the throw keyword here only tells the compiler the method
            // cannot complete normally.
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * This type is shared by slots 62, 81 and 87, and each slot still links its own call site.
     */
    private static MethodType stringPairLongLongBoolType() {
        return MethodType.methodType(boolean.class, String.class, String.class, long.class, long.class);
    }

    private static boolean containsEntry(List list, Object object, long offset, long key) {
        // Slot 63 is owned by this method alone. Another method reading it would get this method's
        // call site, and its invokeExact would fail on the type mismatch.
        CallSiteCache value = CallSiteCache.cells.get(63);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.listObjectLongLongBoolType());
                value = CallSiteCache.keep(63, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(63, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(list, object, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType listObjectLongLongBoolType() {
        return MethodType.methodType(boolean.class, List.class, Object.class, long.class, long.class);
    }

    private static boolean hasEntries(List list, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(64);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.listLongLongBoolType());
                value = CallSiteCache.keep(64, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(64, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(list, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType listLongLongBoolType() {
        return MethodType.methodType(boolean.class, List.class, long.class, long.class);
    }

    private static int lengthOf(long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(65);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "b", ItemCommand.longLongIntType());
                value = CallSiteCache.keep(65, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(65, null, linkageError);
            }
        }
        try {
            // The int cast is part of the exact signature (long, long) returning int.
            return (int) ((CallSite) value.get()).getTarget().invokeExact(offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType longLongIntType() {
        return MethodType.methodType(int.class, long.class, long.class);
    }

    private static void applyOffset(int amount, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(66);
        if (value == null) {
            try {
                // The target type returns void, so the call takes no cast and discards nothing.
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "\u00e5", ItemCommand.intLongLongVoidType());
                value = CallSiteCache.keep(66, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(66, null, linkageError);
            }
        }
        try {
            ((CallSite) value.get()).getTarget().invokeExact(amount, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType intLongLongVoidType() {
        return MethodType.methodType(void.class, int.class, long.class, long.class);
    }

    private static Object collectInto(Stream stream, Collector collector, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(67);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.collectType());
                value = CallSiteCache.keep(67, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(67, null, linkageError);
            }
        }
        try {
            // The Object cast is not redundant. Without it invokeExact would be typed with a void
            // result and would not match the target.
            return (Object) ((CallSite) value.get()).getTarget().invokeExact(stream, collector, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static Stream filterStream(Stream stream, Predicate predicate, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(68);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.streamPredicateLongLongStreamType());
                value = CallSiteCache.keep(68, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(68, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) value.get()).getTarget().invokeExact(stream, predicate, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType streamPredicateLongLongStreamType() {
        return MethodType.methodType(Stream.class, Stream.class, Predicate.class, long.class, long.class);
    }

    private static Stream streamOf(List entries, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(69);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.streamType());
                value = CallSiteCache.keep(69, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(69, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) value.get()).getTarget().invokeExact(entries, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * This uses the same bootstrap name and type as listForOwner, but through slot 70, so the two
     * are linked independently.
     */
    private static List listFor(ItemCommand itemCommand, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(70);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "Y", ItemCommand.itemCommandLongLongListType());
                value = CallSiteCache.keep(70, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(70, null, linkageError);
            }
        }
        try {
            return (List) ((CallSite) value.get()).getTarget().invokeExact(itemCommand, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType itemCommandLongLongListType() {
        return MethodType.methodType(List.class, ItemCommand.class, long.class, long.class);
    }

    private static String argsKey(SubCommand commandArgs, int offset, char keyA, char keyB, long offset64, long key) {
        CallSiteCache value = CallSiteCache.cells.get(71);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.commandArgsCharCharStringType());
                value = CallSiteCache.keep(71, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(71, null, linkageError);
            }
        }
        try {
            // The exact type here is (CommandArgs, int, char, char, long, long) returning String.
            // commandArgsCharCharStringType() must describe that type, or linking fails.
            return (String) ((CallSite) value.get()).getTarget().invokeExact(commandArgs, offset, keyA, keyB, offset64, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType commandArgsCharCharStringType() {
        return MethodType.methodType(String.class, SubCommand.class, int.class, char.class, char.class, long.class, long.class);
    }

    private static boolean senderCan(CommandSender commandSender, String str, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(72);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.hasPermissionType());
                value = CallSiteCache.keep(72, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(72, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(commandSender, str, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static String argsLabel(SubCommand commandArgs, int offset, char keyA, char keyB, long offset64, long key) {
        CallSiteCache value = CallSiteCache.cells.get(73);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.commandArgsCharCharStringType());
                value = CallSiteCache.keep(73, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(73, null, linkageError);
            }
        }
        try {
            return (String) ((CallSite) value.get()).getTarget().invokeExact(commandArgs, offset, keyA, keyB, offset64, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static Collector makeCollector(long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(74);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "f", ItemCommand.collectorType());
                value = CallSiteCache.keep(74, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(74, null, linkageError);
            }
        }
        try {
            return (Collector) ((CallSite) value.get()).getTarget().invokeExact(offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static Object unwrapOptional(Optional optional, Object object, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(75);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.optionalObjectLongLongObjectType());
                value = CallSiteCache.keep(75, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(75, null, linkageError);
            }
        }
        try {
            return (Object) ((CallSite) value.get()).getTarget().invokeExact(optional, object, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType optionalObjectLongLongObjectType() {
        return MethodType.methodType(Object.class, Optional.class, Object.class, long.class, long.class);
    }

    private static Optional firstOf(Stream stream, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(76);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.streamLongLongOptionalType());
                value = CallSiteCache.keep(76, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(76, null, linkageError);
            }
        }
        try {
            return (Optional) ((CallSite) value.get()).getTarget().invokeExact(stream, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static Stream filterBy(Stream stream, Predicate predicate, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(77);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.streamPredicateLongLongStreamType());
                value = CallSiteCache.keep(77, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(77, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) value.get()).getTarget().invokeExact(stream, predicate, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static Stream streamOfEntries(List entries, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(78);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.streamType());
                value = CallSiteCache.keep(78, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(78, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) value.get()).getTarget().invokeExact(entries, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static List listForOwner(ItemCommand itemCommand, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(79);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "Y", ItemCommand.itemCommandLongLongListType());
                value = CallSiteCache.keep(79, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(79, null, linkageError);
            }
        }
        try {
            return (List) ((CallSite) value.get()).getTarget().invokeExact(itemCommand, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static int sizeOf(long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(80);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "b", ItemCommand.longLongIntType());
                value = CallSiteCache.keep(80, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(80, null, linkageError);
            }
        }
        try {
            return (int) ((CallSite) value.get()).getTarget().invokeExact(offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static boolean compareStringsAgain(String str1, String str2, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(81);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.stringPairLongLongBoolType());
                value = CallSiteCache.keep(81, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(81, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(str1, str2, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static String formatShort(SubCommand commandArgs, short firstShort, int offset, short secondShort, long offset64, long key) {
        CallSiteCache value = CallSiteCache.cells.get(82);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.argsStringType());
                value = CallSiteCache.keep(82, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(82, null, linkageError);
            }
        }
        try {
            // The exact type here is (CommandArgs, short, int, short, long, long) returning
            // String. The short arguments must stay short, because invokeExact does not widen
            // them.
            return (String) ((CallSite) value.get()).getTarget().invokeExact(commandArgs, firstShort, offset, secondShort, offset64, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static List argsList(SubCommand commandArgs, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(83);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.commandArgsLongLongListType());
                value = CallSiteCache.keep(83, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(83, null, linkageError);
            }
        }
        try {
            return (List) ((CallSite) value.get()).getTarget().invokeExact(commandArgs, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType commandArgsLongLongListType() {
        return MethodType.methodType(List.class, SubCommand.class, long.class, long.class);
    }

    private static List argsListAgain(SubCommand commandArgs, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(84);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.commandArgsLongLongListType());
                value = CallSiteCache.keep(84, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(84, null, linkageError);
            }
        }
        try {
            return (List) ((CallSite) value.get()).getTarget().invokeExact(commandArgs, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * This uses streamPredicateLongLongBoolType rather than the Stream-returning type used by
     * filterStream and filterBy. Only the result type differs.
     */
    private static boolean anyMatch(Stream stream, Predicate predicate, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(85);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.streamPredicateLongLongBoolType());
                value = CallSiteCache.keep(85, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(85, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(stream, predicate, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static MethodType streamPredicateLongLongBoolType() {
        return MethodType.methodType(boolean.class, Stream.class, Predicate.class, long.class, long.class);
    }

    private static Stream streamOfEntriesAgain(List entries, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(86);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.streamType());
                value = CallSiteCache.keep(86, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(86, null, linkageError);
            }
        }
        try {
            return (Stream) ((CallSite) value.get()).getTarget().invokeExact(entries, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    private static boolean compareStringsThird(String str1, String str2, long offset, long key) {
        CallSiteCache value = CallSiteCache.cells.get(87);
        if (value == null) {
            try {
                Object result = CallSiteCache.site(ItemCommand.bootstrapHandle(), MethodHandles.lookup(), "M", ItemCommand.stringPairLongLongBoolType());
                value = CallSiteCache.keep(87, result, null);
            }
            catch (LinkageError linkageError) {
                value = CallSiteCache.keep(87, null, linkageError);
            }
        }
        try {
            return (boolean) ((CallSite) value.get()).getTarget().invokeExact(str1, str2, offset, key);
        }
        catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Shared by no other slot shown; only firstOf (slot 76) links with it.
     */
    private static MethodType streamLongLongOptionalType() {
        return MethodType.methodType(Optional.class, Stream.class, long.class, long.class);
    }

    // Holds each linked call site, or the linkage error it failed with, in a fixed slot.
    private static final class CallSiteCache {
        /**
         * There is one entry per slot index. An index outside 0..87 throws
         * IndexOutOfBoundsException from the array. The slots used in this class run from 62 to
         * 87.
         */
        static final AtomicReferenceArray<CallSiteCache> cells;
        /**
         * This is the linked CallSite, or null when error is set.
         */
        final Object value;
        final LinkageError error;

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null means the first entry stored in a slot is permanent, whether it
         * is a success or a failure. The value returned is always whatever the slot holds after
         * the attempt, which may be another thread's entry rather than the one built here.
         */
        static CallSiteCache keep(int n, Object value, LinkageError error) {
            CallSiteCache.cells.compareAndSet(n, null, new CallSiteCache(value, error));
            return CallSiteCache.cells.get(n);
        }

        /**
         * This throws the stored error on every call, and it is the same instance each time.
         * Callers therefore never see a null CallSite from a failed slot.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * args are the lookup, the name and the expected MethodType, in that order, so args[2] is
         * the type the target must have.
         */
        static Object site(MethodHandle bootstrap, Object ... args) {
            try {
                Object value = bootstrap.invokeWithArguments(args);
                if (value instanceof CallSite) {
                    // An exact equals check rejects a target whose type is only convertible to the
                    // expected one. Those calls would fail later in invokeExact anyway.
                    if (((CallSite) value).getTarget().type().equals(args[2])) {
                        return value;
                    }
                    // This exception and the ClassCastException below are not Errors, so the
                    // Throwable branch wraps them in BootstrapMethodError. That is a LinkageError,
                    // which the callers catch and store in the slot.
                    throw new WrongMethodTypeException();
                }
                throw new ClassCastException();
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Here args[2] must be a Class rather than a MethodType. identity() on that class casts
         * the bootstrap result, so a result of the wrong type fails with ClassCastException, which
         * is then wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object ... args) {
            try {
                // The bootstrap must take at least a Lookup and a name, with the Lookup first.
                // Otherwise it is rejected before it is invoked.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A LinkageError already carried as the cause is returned as it is, with no new wrapper.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError)exception.getCause();
            }
            // IncompatibleClassChangeError is the fallback for any other
            // ReflectiveOperationException. The checks below replace it with a more specific
            // subtype, and none of them overlap.
            IncompatibleClassChangeError linkageError = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(exception.getMessage());
            }
            // The cause is the underlying one when there is one, otherwise the reflective
            // exception itself. That way the original stack trace is never lost.
            linkageError.initCause(exception.getCause() == null ? exception : exception.getCause());
            return linkageError;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }

        static {
            // Its size of 88 covers every slot index up to 87. A new slot number at 88 or above
            // needs a larger array.
            cells = new AtomicReferenceArray(88);
        }
    }
}
