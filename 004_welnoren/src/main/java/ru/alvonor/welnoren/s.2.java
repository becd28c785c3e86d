package ru.alvonor.welnoren;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.PluginDisableEvent;

/**
 * Routes four Bukkit events to the per-player entries held in this plugin's maps. Each handler
 * follows the same pattern: resolve the player, find the entry, then pass the event on.
 */
class s implements Listener {

    /**
     * LOW priority makes this run before listeners at NORMAL or higher for the same event.
     */
    @EventHandler(
        priority = EventPriority.LOW
    )
    public void onInventoryOpen(InventoryOpenEvent event) {
        // Every key below is this seed XORed with a constant, and the seed is also passed to each
        // call. Changing the seed changes every derived piece and every call that uses it.
        long seed = 129550327102507L;
        long mapKey = seed ^ 0x766d227eb8eeL;
        // Splits the 64-bit key into the top 16 bits, the next 16 bits and the low 32 bits. For
        // 0x0001_0002_0000_0003 these are 1, 2 and 3.
        int mapKeyA = (int) (mapKey >>> 48);
        int mapKeyB = (int) (mapKey << 16 >>> 48);
        int mapKeyC = (int) (mapKey << 32 >>> 32);
        long listKey = seed ^ 0x1230dd0442aaL;
        // The list key is split differently: the upper 32 bits, then bits 31 to 16, then the low
        // 16 bits.
        int listKeyA = (int) (listKey >>> 32);
        int listKeyB = (int) (listKey << 32 >>> 48);
        int listKeyC = (int) (listKey << 48 >>> 48);
        int guard = site$82(4363635090386616394L, seed);
        Player player = (Player) site$83(event, 4328849594819540523L, seed);
        int guardCopy = guard;
        Map sessions;
        Player target;
        resolved: {
            present: {
                SecurityException failure;
                try {
                    sessions = site$84((char) mapKeyA, (short) mapKeyB, mapKeyC, site$85(this, 4374549993505420963L, seed),
                            4367343260922183195L, seed);
                    target = player;
                    // A non-zero guard skips the presence check and goes straight to the lookup
                    // below. With a zero guard, a player missing from the map ends the handler
                    // here.
                    if (guardCopy != 0) {
                        break resolved;
                    }
                    if (site$86(sessions, target, 4350309968521923208L, seed)) {
                        break present;
                    }
                } catch (SecurityException caught) {
                    try {
                        throw caught;
                    } catch (SecurityException rethrown) {
                        failure = rethrown;
                        throw failure;
                    }
                }
                try {
                    return;
                } catch (SecurityException caught) {
                    failure = caught;
                }
                throw failure;
            }
            // Reached only when the guard is non-zero or the player is present. The map is fetched
            // again with the same arguments as before.
            sessions = site$87((char) mapKeyA, (short) mapKeyB, mapKeyC, site$88(this, 4374549993505420963L, seed), 4367343260922183195L, seed);
            target = player;
        }
        // Passes the event to the player's entries whose handled event type is InventoryOpenEvent
        site$89(site$90(site$91(site$92((t) site$93(sessions, target, 4353783436467048848L, seed), listKeyA, (short) listKeyB, (char) listKeyC,
                4364770647666130133L, seed), 4360453472069335516L, seed), (Predicate<q>) handler -> {
            long lambdaSeed = 58637368405122L;
            long lambdaKey = lambdaSeed ^ 0x136c7d4184d2L;
            try {
                // The match uses ==, so a handler declared for a subclass or supertype of
                // InventoryOpenEvent does not receive this event.
                return site$94(handler, lambdaKey, -6039127891233618230L, lambdaSeed) == InventoryOpenEvent.class;
            } catch (SecurityException ex) {
                throw ex;
            }
        }, 4353688698288653060L, seed), (Consumer<q>) handler -> {
            long lambdaSeed = 12087303224791L;
            long lambdaKey = lambdaSeed ^ 0x4e1652aebf30L;
            // Passes the upper 48 bits of the key, plus its low 16 bits as a char, along with the
            // event.
            site$95(handler, lambdaKey >>> 16, (char) (int) (lambdaKey << 48 >>> 48), event, 4400203073686403821L, lambdaSeed);
        }, 4348278296135587477L, seed);
    }

    @EventHandler(
        priority = EventPriority.LOW
    )
    public void onInventoryClose(InventoryCloseEvent event) {
        long seed = 55902123884559L;
        long mapKey = seed ^ 0x3169d17804caL;
        int mapKeyA = (int) (mapKey >>> 48);
        int mapKeyB = (int) (mapKey << 16 >>> 48);
        int mapKeyC = (int) (mapKey << 32 >>> 32);
        long listKey = seed ^ 0x55342e02fe8eL;
        int listKeyA = (int) (listKey >>> 32);
        int listKeyB = (int) (listKey << 32 >>> 48);
        int listKeyC = (int) (listKey << 48 >>> 48);
        long secondMapKey = seed ^ 0x7f06b0346bb6L;
        int secondMapKeyA = (int) (secondMapKey >>> 48);
        // The second map key is cut into the top 16 bits, a 32-bit middle from bits 47 to 16, and
        // the low 16 bits.
        int secondMapKeyB = (int) (secondMapKey << 16 >>> 32);
        int secondMapKeyC = (int) (secondMapKey << 48 >>> 48);
        long checkKey = seed ^ 0x280cf2b8b8b0L;
        int checkKeyA = (int) (checkKey >>> 48);
        int checkKeyB = (int) (checkKey << 16 >>> 32);
        int checkKeyC = (int) (checkKey << 48 >>> 48);
        long pluginKey = seed ^ 0x20c338b51283L;
        int pluginKeyA = (int) (pluginKey >>> 48);
        // pluginKeyB keeps the low 48 bits as a long, and only the top 16 bits go into pluginKeyA.
        long pluginKeyB = pluginKey << 16 >>> 16;
        int guard = site$96(-9175246437856166802L, seed);
        Player player = (Player) site$97(event, -9192703204292843784L, seed);
        int guardCopy = guard;
        Map sessions;
        Player target;
        resolved: {
            present: {
                SecurityException failure;
                try {
                    sessions = site$98((char) mapKeyA, (short) mapKeyB, mapKeyC, site$99(this, -9182345897813128569L, seed),
                            -9169420605241376193L, seed);
                    target = player;
                    if (guardCopy != 0) {
                        break resolved;
                    }
                    if (site$100(sessions, target, -9188714490226428244L, seed)) {
                        break present;
                    }
                } catch (SecurityException caught) {
                    try {
                        throw caught;
                    } catch (SecurityException rethrown) {
                        failure = rethrown;
                        throw failure;
                    }
                }
                try {
                    return;
                } catch (SecurityException caught) {
                    failure = caught;
                }
                throw failure;
            }
            sessions = site$101((char) mapKeyA, (short) mapKeyB, mapKeyC, site$102(this, -9182345897813128569L, seed),
                    -9169420605241376193L, seed);
            target = player;
        }
        t entry = (t) site$103(sessions, target, -9200860691007820364L, seed);
        SecurityException failure;
        reopen: {
            cleanup: {
                SecurityException innerFailure;
                try {
                    // Passes the event to the entry's handlers whose handled event type is InventoryCloseEvent
                    site$104(site$105(site$106(site$107(entry, listKeyA, (short) listKeyB, (char) listKeyC, -9172002012878454543L, seed),
                            -9176305996551092744L, seed), (Predicate<q>) handler -> {
                        long lambdaSeed = 19590613736375L;
                        long lambdaKey = lambdaSeed ^ 0x37e9a550b3e7L;
                        try {
                            // Exact class match, as in the open handler, so only handlers declared
                            // for InventoryCloseEvent itself are called.
                            return site$108(handler, lambdaKey, -7276249471639555585L, lambdaSeed) == InventoryCloseEvent.class;
                        } catch (SecurityException ex) {
                            throw ex;
                        }
                    }, -9201082972971303136L, seed), (Consumer<q>) handler -> {
                        long lambdaSeed = 32306455593189L;
                        long lambdaKey = lambdaSeed ^ 0x5989f70bc202L;
                        site$109(handler, lambdaKey >>> 16, (char) (int) (lambdaKey << 48 >>> 48), event, 4621466167898114015L, lambdaSeed);
                    }, -9188338201042523471L, seed);
                    // With a non-zero guard, the block below is skipped and the inventory is
                    // reopened. With a zero guard, a false check leads to reopening, and a true
                    // check runs the block below and returns without reopening.
                    if (guardCopy != 0) {
                        break cleanup;
                    }
                    if (!site$110(entry, (char) checkKeyA, checkKeyB, checkKeyC, -9173234504487765625L, seed)) {
                        break reopen;
                    }
                } catch (SecurityException caught) {
                    try {
                        throw caught;
                    } catch (SecurityException rethrown) {
                        innerFailure = rethrown;
                        throw innerFailure;
                    }
                }
                try {
                    // Both maps receive the same call with the player, first map then second, as
                    // on quit.
                    site$111(site$112(event, -9183415924241998520L, seed), -9192602443960133831L, seed);
                    site$113(site$114((char) mapKeyA, (short) mapKeyB, mapKeyC, site$115(this, -9182345897813128569L, seed),
                            -9169420605241376193L, seed), player, -9203771709476443058L, seed);
                    site$116(site$117((short) secondMapKeyA, site$118(this, -9182345897813128569L, seed), secondMapKeyB, (short) secondMapKeyC,
                            -9172556364579897864L, seed), player, -9203771709476443058L, seed);
                    break cleanup;
                } catch (SecurityException caught) {
                    innerFailure = caught;
                }
                throw innerFailure;
            }
            try {
                if (guardCopy == 0) {
                    return;
                }
            } catch (SecurityException caught) {
                failure = caught;
                throw failure;
            }
        }
        try {
            // Reopens the closed inventory for the player on a later tick
            site$119(site$120(-9208479242277916416L, seed),
                    site$121((short) pluginKeyA, site$122(this, -9182345897813128569L, seed), pluginKeyB, -9168328389687821141L, seed),
                    () -> {
                long lambdaSeed = 117879477958523L;
                // This runs on a later tick, so it relies only on the captured player and event.
                site$123(player, site$124(event, -578243897554654660L, lambdaSeed), -599836132170727905L, lambdaSeed);
            }, -9157040418483885413L, seed);
            return;
        } catch (SecurityException caught) {
            failure = caught;
        }
        throw failure;
    }

    @EventHandler(
        priority = EventPriority.LOW
    )
    public void onPlayerQuit(PlayerQuitEvent event) {
        long seed = 77103611884053L;
        long mapKey = seed ^ 0x459e7e2136d0L;
        int mapKeyA = (int) (mapKey >>> 48);
        int mapKeyB = (int) (mapKey << 16 >>> 48);
        int mapKeyC = (int) (mapKey << 32 >>> 32);
        long listKey = seed ^ 0x21c3815bcc94L;
        int listKeyA = (int) (listKey >>> 32);
        int listKeyB = (int) (listKey << 32 >>> 48);
        int listKeyC = (int) (listKey << 48 >>> 48);
        long secondMapKey = seed ^ 0xbf11f6d59acL;
        int secondMapKeyA = (int) (secondMapKey >>> 48);
        int secondMapKeyB = (int) (secondMapKey << 16 >>> 32);
        int secondMapKeyC = (int) (secondMapKey << 48 >>> 48);
        int guard = site$125(-5570797649403900300L, seed);
        Player player = site$126(event, -5571637079784547046L, seed);
        int guardCopy = guard;
        Map sessions;
        Player target;
        resolved: {
            present: {
                SecurityException failure;
                try {
                    sessions = site$127((char) mapKeyA, (short) mapKeyB, mapKeyC, site$128(this, -5581167228062238563L, seed),
                            -5573810931828658139L, seed);
                    target = player;
                    if (guardCopy != 0) {
                        break resolved;
                    }
                    if (site$129(sessions, target, -5593096708678974282L, seed)) {
                        break present;
                    }
                } catch (SecurityException caught) {
                    try {
                        throw caught;
                    } catch (SecurityException rethrown) {
                        failure = rethrown;
                        throw failure;
                    }
                }
                try {
                    return;
                } catch (SecurityException caught) {
                    failure = caught;
                }
                throw failure;
            }
            sessions = site$130((char) mapKeyA, (short) mapKeyB, mapKeyC, site$131(this, -5581167228062238563L, seed), -5573810931828658139L, seed);
            target = player;
        }
        // Passes the event to the player's entries whose handled event type is PlayerQuitEvent
        site$132(site$133(site$134(site$135((t) site$136(sessions, target, -5596411911273537618L, seed), listKeyA, (short) listKeyB,
                (char) listKeyC, -5571810134512930069L, seed), -5567220275674597406L, seed), (Predicate<q>) handler -> {
            long lambdaSeed = 94102849316433L;
            long lambdaKey = lambdaSeed ^ 0x73aee825ce01L;
            try {
                // Exact class match, so only handlers declared for PlayerQuitEvent itself are
                // called.
                return site$137(handler, lambdaKey, -1809367400974808039L, lambdaSeed) == PlayerQuitEvent.class;
            } catch (SecurityException ex) {
                throw ex;
            }
        }, -5596466636996522694L, seed), (Consumer<q>) handler -> {
            long lambdaSeed = 103841956696870L;
            long lambdaKey = lambdaSeed ^ 0x1a998f3591c1L;
            site$138(handler, lambdaKey >>> 16, (char) (int) (lambdaKey << 48 >>> 48), event, 1432705355245409308L, lambdaSeed);
        }, -5591777621795120981L, seed);
        // Runs after dispatch, so quit handlers still find the player's entry in the map.
        site$139(site$140((char) mapKeyA, (short) mapKeyB, mapKeyC, site$141(this, -5581167228062238563L, seed), -5573810931828658139L, seed),
                player, -5593516283283579308L, seed);
        // The second map gets the same call with the same constant, after the first map.
        site$142(site$143((short) secondMapKeyA, site$144(this, -5581167228062238563L, seed), secondMapKeyB, (short) secondMapKeyC, -5571238191145529374L,
                seed), player, -5593516283283579308L, seed);
    }

    @EventHandler
    public void onPluginDisable(PluginDisableEvent event) {
        // PluginDisableEvent carries no player, so this handler has no per-player lookup. It walks
        // every tracked entry instead.
        long seed = 42610509549472L;
        long mapKey = seed ^ 0x257f630d8b65L;
        int mapKeyA = (int) (mapKey >>> 48);
        int mapKeyB = (int) (mapKey << 16 >>> 48);
        int mapKeyC = (int) (mapKey << 32 >>> 32);
        long secondMapKey = seed ^ 0x6b100241e419L;
        int secondMapKeyA = (int) (secondMapKey >>> 48);
        int secondMapKeyB = (int) (secondMapKey << 16 >>> 32);
        int secondMapKeyC = (int) (secondMapKey << 48 >>> 48);
        long pluginKey = seed ^ 0x34d58ac09d2cL;
        int pluginKeyA = (int) (pluginKey >>> 48);
        long pluginKeyB = pluginKey << 16 >>> 16;
        int guard = site$145(1082532885512041409L, seed);
        ownPlugin: {
            SecurityException failure;
            try {
                // A non-zero guard makes the handler return before anything else runs.
                if (guard != 0) {
                    return;
                }
                // Only reacts when this plugin itself is being disabled
                if (site$146(site$147(event, 1142666114708612437L, seed),
                        site$148((short) pluginKeyA, site$149(this, 1098549662180230440L, seed), pluginKeyB,
                        1111432470549672708L, seed), 1141160887096000711L, seed)) {
                    break ownPlugin;
                }
            } catch (SecurityException caught) {
                try {
                    throw caught;
                } catch (SecurityException rethrown) {
                    failure = rethrown;
                    throw failure;
                }
            }
            try {
                return;
            } catch (SecurityException caught) {
                failure = caught;
            }
            throw failure;
        }
        // Iterates over a copy of the tracked players so the original map can be cleared afterwards
        site$150(new HashMap<>(site$151((char) mapKeyA, (short) mapKeyB, mapKeyC,
                site$152(this, 1098549662180230440L, seed), 1085570491391233424L, seed)),
                (BiConsumer<Player, t>) (player, entry) -> {
            long entrySeed = 119587107477993L;
            long listKey = entrySeed ^ 0xb201f31e768L;
            int listKeyA = (int) (listKey >>> 32);
            int listKeyB = (int) (listKey << 32 >>> 48);
            int listKeyC = (int) (listKey << 48 >>> 48);
            long cleanupKey = entrySeed ^ 0xb71cb9b2905L;
            int cleanupKeyA = (int) (cleanupKey >>> 48);
            int cleanupKeyB = (int) (cleanupKey << 16 >>> 48);
            int cleanupKeyC = (int) (cleanupKey << 32 >>> 32);
            site$153(site$154(site$155(site$156(entry, listKeyA, (short) listKeyB, (char) listKeyC, -7399169170387674857L, entrySeed),
                    -7403521670004466658L, entrySeed), (Predicate<q>) handler -> {
                long lambdaSeed = 10126011893782L;
                long lambdaKey = lambdaSeed ^ 0x2f0d4b95a046L;
                try {
                    // Exact class match, so only handlers declared for PluginDisableEvent itself
                    // are called for each entry.
                    return site$157(handler, lambdaKey, -8600598425386753442L, lambdaSeed) == PluginDisableEvent.class;
                } catch (SecurityException ex) {
                    throw ex;
                }
            }, -7374237720201828666L, entrySeed), (Consumer<q>) handler -> {
                long lambdaSeed = 56859512553805L;
                long lambdaKey = lambdaSeed ^ 0x775ebac8c3aaL;
                site$158(handler, lambdaKey >>> 16, (char) (int) (lambdaKey << 48 >>> 48), event, 4722745665871840887L, lambdaSeed);
            }, -7378539947780312233L, entrySeed);
            // Called with the entry and its player only after that entry's handlers have received
            // the disable event.
            site$159(entry, (short) cleanupKeyA, (short) cleanupKeyB, player, cleanupKeyC, -7391335468020230051L, entrySeed);
        }, 1082612880794006333L, seed);
        // Both maps are handled after the loop over the copy ends, first map then second.
        site$160(site$161((char) mapKeyA, (short) mapKeyB, mapKeyC, site$162(this, 1098549662180230440L, seed),
                1085570491391233424L, seed), 1115425371164243745L, seed);
        site$163(site$164((short) secondMapKeyA, site$165(this, 1098549662180230440L, seed), secondMapKeyB, (short) secondMapKeyC,
                1088635821873099351L, seed), 1115425371164243745L, seed);
    }
}
