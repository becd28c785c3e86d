package ru.alvonor.welnoren;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

/**
 * Bukkit command executor and tab completer for item arguments. The shared constants table
 * supplies both shift widths and argument indexes, so it must be filled before any method here
 * runs.
 */
public class ItemCommand implements CommandExecutor, TabCompleter {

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
        int flowFlag = getTabFlowFlag(1411573007064459781L, seed);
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
                    return filterRootCompletions(this,
                            (List) collectNames(mapToNames(streamAvailableItems(getAvailableItems(this, (char) availableHigh,
                            availableMid, (short) availableLow, sender, 1396466330092123404L, seed),
                            1419178399734615633L, seed), entry -> {
                        long lambdaSeed = 76653605572480L;
                        long nameKey = lambdaSeed ^ 0x1933d6ffb3e8L;
                        return getItemName((CommandArgs) entry, (short) (int) (nameKey >>> constants[0]),
                                (int) (nameKey << constants[2] >>> constants[1]),
                                (short) (int) (nameKey << constants[0] >>> constants[0]), 5699207074776174073L, lambdaSeed);
                    }, 1433980234674407248L, seed), nameListCollector(1420797862093034310L, seed), 1422393961515624105L, seed),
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
            CommandArgs itemInfo = lookupItem(this, args[constants[10]], (short) lookupHigh, (short) lookupMid, lookupLow,
                    1397805313798855323L, seed);
            CommandArgs checkedItem;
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
                                    playerFlag = isPlayerOnly(checkedItem, 1423062361478418652L, seed) ? 1 : 0;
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
                    if (!isNotNull(getItemPermission(checkedItem, permHigh, (char) permMid, (char) permLow,
                            1399697343504691840L, seed))) {
                        break permissionChecked;
                    }
                    if (!isNonZero(hasItemPermission(sender, readItemPermission(itemInfo, permHigh, (char) permMid,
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
            ArrayList list = new ArrayList<>(argsToList(args, 1398109711474892871L, seed));
            removeArg(list, constants[10], 1406122545815405871L, seed);
            "".length();
            // The array is sized to the list after removal, so str holds the remaining arguments.
            // filterCompletions matches against its last element.
            String[] str = (String[]) listToArray(list, new String[listSize(list, 1422713471609011610L, seed)],
                    1412108594117103209L, seed);
            List result;
            SecurityException e;
            try {
                // This first result is only tested for null, and a null result ends completion.
                // Otherwise the list is collected again and filtered against str.
                result = getItemCompletions(itemInfo, (char) completionHigh, completionMid, completionLow, sender, args,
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
                result = filterItemCompletions(this, collectItemCompletions(itemInfo, (char) completionHigh, completionMid,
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
        int flowFlag = getFilterFlowFlag(-3392756088543598215L, key);
        // str must hold at least constants[6] elements, or this index is out of range.
        String filter = normalizeArg(str[str.length - constants[6]], -3427836498474651036L, key);
        int flag = flowFlag;
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = iterate(completions, -3415326864670636616L, key);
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
                test = hasNextEntry(iterator, -3428384218824047635L, key) ? 1 : 0;
            } else {
                String completion = (String) nextEntry(iterator, -3445761512330808686L, key);
                // A failed match drops the entry and returns to the hasNext step. A match is added
                // to filtered before returning there.
                test = matchesPrefix(completion, filter, -3428679255153326915L, key) ? 1 : 0;
                if (isZero(flag)) {
                    try {
                        if (!isNonZero(test)) {
                            state = 1;
                            continue;
                        }
                        addEntry(filtered, completion, -3457934118893985594L, key);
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
                            test = isListEmpty(outcome, -3427940957523355887L, key) ? 1 : 0;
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
                    int counter = getCounterFlag(-3404325984860121698L, key);
                    if (isKeyValid(start)) {
                        if (!isNonZero(counter)) {
                            return outcome;
                        }
                        flag++;
                        counter = flag;
                    }
                    setFilterFlowFlag(counter, -3392756088543598215L, key);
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
        return (List) collectAvailable(filterByPermission(streamItems(getItems(this, -5190585169922898096L, key),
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
                if (isNotNull(getPermissionNode((CommandArgs) item, permHigh, (char) permMid, (char) permLow,
                        6032791892749644372L, lambdaSeed))) {
                    allowed = senderHasPermission(sender, readPermissionNode((CommandArgs) item, permHigh, (char) permMid,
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
        }, -5243336328820959826L, key), availableListCollector(-5193910208911886566L, key), -5196751772739960075L, key);
    }

    /**
     * Finds the first item whose id equals s2, or else whose aliases contain a match for s2.
     * Returns null when no item matches.
     */
    public CommandArgs findItem(final String s2, short start, short end, int size) {
        long key = (long) start << constants[0] | (long) end << constants[0] >>> constants[2]
                | (long) size << constants[1] >>> constants[1];
        return (CommandArgs) orElseValue(findFirstItem(filterByName(streamAllItems(getAllItems(this, 3783904922768000036L, key),
                3790251881919146361L, key), candidate -> {
            long lambdaSeed = 94534678254153L;
            long idKey = lambdaSeed ^ 0x97e09fb6e21L;
            int idHigh = (int) (idKey >>> constants[0]);
            int idMid = (int) (idKey << constants[2] >>> constants[1]);
            int idLow = (int) (idKey << constants[0] >>> constants[0]);
            int flowFlag = getLookupFlowFlag(-7856813117221639323L, lambdaSeed);
            int matched;
            found: {
                CommandArgs current;
                idChecked: {
                    SecurityException e;
                    try {
                        current = (CommandArgs) candidate;
                        if (!isZero(flowFlag)) {
                            break idChecked;
                        }
                        // The id is compared first, and a match ends the test for this candidate
                        // without reading aliases.
                        if (!isZero(nameEquals(getItemId(current, (short) idHigh, idMid, (short) idLow,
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
                    current = (CommandArgs) candidate;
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
                                aliases = getAliases(current, -7869180570152720495L, lambdaSeed);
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
                                aliases = readAliases((CommandArgs) candidate, -7869180570152720495L, lambdaSeed);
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
                            matched = anyAliasMatches(streamAliases(aliases, -7867231030840504527L, lambdaSeed),
                                    alias -> aliasEquals((String) alias, s2, 7264308785361836279L, 92688590267559L),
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

    private List completions;
    /**
     * Shared table of shift widths and argument indexes used by every key split and index in this
     * class.
     */
    private static int[] constants;
}
