/*
 * Reacts to Bukkit inventory, player, block and combat events by sending every action through call
 * sites linked on first use. Each handler turns a fixed long into key fragments by XOR and bit
 * slicing, then passes them with event data to private static helpers. Each helper owns one index
 * of the 66-entry CallSiteCell.KEEP array. On its first call a helper fetches the bootstrap handle
 * cached at index 1, links a CallSite for its own MethodType and caches either the site or the
 * LinkageError, then calls the target with invokeExact. The place, death and damage handlers first
 * resolve a CustomItem for an ItemStack.
 */
package ru.alvonor.welnoren;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;
import java.util.stream.Stream;

import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerAttemptPickupItemEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerItemBreakEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

import welnoren.IndyStringDecoder;

/**
 * Bukkit finds the handlers below by their EventHandler annotations. HIGHEST priority makes a
 * handler run after the lower priorities, MONITOR aside. ignoreCancelled makes Bukkit skip a
 * handler for events that are already cancelled. Handlers without those settings run at normal
 * priority for every event.
 */
public class ItemListener implements Listener {

    /**
     * Effect state tied to this listener. The constructor hands the listener and a newly built
     * ItemEffectManager to index 0. Handlers get a manager back by passing the listener to indices
     * 20, 49, 60 and 65, not by naming this field.
     */
    private ItemEffectManager state;

    /**
     * Assigned exactly once, by the static initializer below. After that it is only read, by
     * onPlace, which passes it to labelFor.
     */
    private static final String label;

    static {
        // Decodes the label in place with a repeating seven-key XOR
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int limit = length;
        char[] buffer = chars;
        // A phase flag drives the loop instead of a counted for-loop. Phase 1 checks whether every
        // character has been rewritten. Phase 0 rewrites the character at index and then returns
        // to phase 1.
        int phase;
        // Inputs of at most one character start in the rewrite phase; longer ones start at the
        // bound check.
        if (length <= 1) {
            phase = 0;
        } else {
            phase = 1;
        }
        while (true) {
            if (phase == 0) {
                char[] target = buffer;
                int position = index;
                while (true) {
                    char current = target[position];
                    // The mask depends only on index modulo 7, so positions 0, 7 and 14 share one
                    // mask. For example, index 9 gives keyIndex 2, and the nested conditional
                    // picks 86 for it.
                    int keyIndex = index % 7;
                    // XOR with the same mask is its own inverse, so running the loop twice over a
                    // buffer restores it. The char cast keeps each result to 16 bits.
                    target[position] = (char) (current ^ (keyIndex != 0
                            ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? keyIndex != 4 ? keyIndex != 5 ? 118 : 95 : 103 : 102 : 86 : 54 : 46));
                    index++;
                    // With a non-zero limit the inner loop always exits after one character. Each
                    // outer pass therefore rewrites exactly one position before the bound is
                    // checked again.
                    if (limit != 0) {
                        break;
                    }
                    target = buffer;
                    position = limit;
                }
                phase = 1;
                continue;
            }
            // Once index reaches limit, every position from 0 upward has been rewritten, and the
            // buffer becomes the final string.
            if (limit <= index) {
                // intern returns the pooled canonical instance, so label is reference-equal to any
                // equal string literal in the program.
                String decoded = new String(buffer).intern();
                int remaining = limit;
                // label is static final. This single assignment sits on the loop's only exit path,
                // which is what definite assignment requires.
                label = decoded;
                break;
            }
            phase = 0;
        }
    }

    /**
     * Packs the three parts into one 64-bit key: keyHigh in bits 48-63, keyMid in bits 32-47 and
     * the low 32 bits of keyLow in bits 0-31. The left-then-unsigned-right shifts discard sign
     * extension, so keyLow = -1 adds only 0xFFFFFFFF. For example, keyHigh 1, keyMid 2 and keyLow
     * 3 give 0x0001000200000003.
     */
    public ItemListener(char keyHigh, char keyMid, int keyLow) {
        long key = (long) keyHigh << 48 | (long) keyMid << 48 >>> 16 | (long) keyLow << 32 >>> 32;
        // Each mask XOR gives its own 64-bit value, cut into a 32-bit high part and two 16-bit
        // parts to match makePlugin's (int, char, int). For example, 0x00AB00CD12345678 splits
        // into 0x00AB00CD, 0x1234 and 0x5678.
        long pluginMix = key ^ 0x5f0e1a9aca46L;
        int pluginHigh = (int) (pluginMix >>> 32);
        int pluginMid = (int) (pluginMix << 32 >>> 48);
        int pluginLow = (int) (pluginMix << 48 >>> 48);
        // The state fragments use the same 32/16/16 cut of a value XORed with a different mask.
        // Both 16-bit pieces travel as char to fit makeStateType.
        long stateMix = key ^ 0xf330b1db2aaL;
        int stateHigh = (int) (stateMix >>> 32);
        int stateMid = (int) (stateMix << 32 >>> 48);
        int stateLow = (int) (stateMix << 48 >>> 48);
        // Arguments are evaluated left to right with inner calls first. So index 3 produces the
        // ItemPlugin, index 2 builds the ItemEffectManager from it, and only then does index 0
        // receive the listener. A LinkageError at any step ends construction before index 0 runs.
        bindState(this,
                makeState(makePlugin(pluginHigh, (char) pluginMid, pluginLow, -3094679267466527541L, key), stateHigh,
                        (char) stateMid, (char) stateLow, -3075706438071861711L, key),
                -3091750572653027418L, key);
    }

    /**
     * ignoreCancelled stops this handler from running for a close event that another handler
     * already cancelled.
     */
    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onClose(InventoryCloseEvent event) {
        long key = 8599136288363L;
        // Cuts the XOR result into a short (bits 48-63), an int (bits 16-47) and an int (bits
        // 0-15). This is the inverse of the packing in scheduleReopen: 0x1111222233334444 becomes
        // 0x1111, 0x22223333 and 0x4444, which scheduleReopen joins back into the same long. The
        // other single-entity handlers use the same cut.
        long mixed = key ^ 0x6bdc84015bc5L;
        // closerOf is an argument, so it runs first. A LinkageError from index 5 therefore stops
        // the handler before index 4 is ever linked.
        reopenOnClose(this, (short) (int) (mixed >>> 48), (int) (mixed << 16 >>> 32), (int) (mixed << 48 >>> 48),
                closerOf(event, -4753338156159493988L, key), -4716989786955269198L, key);
    }

    /**
     * No ignoreCancelled here, so this handler also sees clicks that other listeners have already
     * cancelled.
     */
    @EventHandler
    public void onClick(InventoryClickEvent event) {
        long key = 126837975511103L;
        long mixed = key ^ 0x1f55640e9591L;
        int keyHigh = (int) (mixed >>> 48);
        int keyMid = (int) (mixed << 16 >>> 32);
        int keyLow = (int) (mixed << 48 >>> 48);
        // The flag from index 6 picks the path. Zero requires a non-null clicked inventory and
        // then reads it again through index 9. Any other value goes straight to the comparison
        // with whatever index 8 returned, null included.
        int flag = flagForClick(8112531896980609463L, key);
        // The cast runs as soon as the entity comes back. A HumanEntity that is not a Player
        // raises ClassCastException here, before any inventory is read.
        Player player = (Player) clickEntity(event, 8107403660482946821L, key);
        Inventory inventory = clickedInventory(event, 8131887634982299708L, key);
        if (flag == 0) {
            if (inventory == null) {
                return;
            }
            inventory = clickedInventoryOf(event, 8131887634982299708L, key);
        }
        // Index 12 gets the player only when index 10 reports a match between the clicked
        // inventory and the player's own inventory from index 11.
        if (sameObject(inventory, playerInventory(player, 8098219273837728589L, key), 8091106357502885720L, key)) {
            reopenOnClick(this, (short) keyHigh, keyMid, keyLow, player, 8132821764581193190L, key);
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onHeld(PlayerItemHeldEvent event) {
        // Same key cut and flow as onClose: the player from index 14 goes to index 13 together
        // with the listener.
        long key = 92117082903850L;
        long mixed = key ^ 0x3fc90e76f084L;
        reopenOnHeld(this, (short) (int) (mixed >>> 48), (int) (mixed << 16 >>> 32), (int) (mixed << 48 >>> 48),
                heldPlayer(event, 1531946776499860910L, key), 1569705484289904883L, key);
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onDrop(PlayerDropItemEvent event) {
        // Same pattern again: the player from index 16 goes to index 15 with the short/int/int key
        // split.
        long key = 81941934509475L;
        long mixed = key ^ 0x26883791e80dL;
        reopenOnDrop(this, (short) (int) (mixed >>> 48), (int) (mixed << 16 >>> 32), (int) (mixed << 48 >>> 48),
                droppingPlayer(event, 964703947149735388L, key), 955237643903436922L, key);
    }

    /**
     * Neither priority nor ignoreCancelled is set; PlayerJoinEvent is not cancellable in Bukkit.
     */
    @EventHandler
    public void onJoin(PlayerJoinEvent event) {
        // The joining player from index 18 goes to index 17 with the same key cut as onClose.
        long key = 91477033468857L;
        long mixed = key ^ 0x3f3c08622617L;
        reopenOnJoin(this, (short) (int) (mixed >>> 48), (int) (mixed << 16 >>> 32), (int) (mixed << 48 >>> 48),
                joiningPlayer(event, -4329326285039533057L, key), -4369698733621655968L, key);
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        // Here the XOR result is cut into halves. mixed >>> 32 keeps the upper 32 bits as a
        // non-negative long, and the int cast keeps the lower 32. For example, 0x0000123480000001
        // gives 0x1234 and the int -2147483647.
        long key = 4030788806184L;
        long mixed = key ^ 0x74d9760fc6afL;
        // Arguments run left to right, so the manager comes from index 20 before the player from
        // index 21. Both then reach index 19 together.
        releaseState(stateOfQuit(this, 2805106605806726236L, key), quitPlayer(event, 2778954147801958695L, key),
                mixed >>> 32, (int) (mixed << 32 >>> 32), 2769731095061998340L, key);
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onItemBreak(PlayerItemBreakEvent event) {
        // The player whose item broke, from index 23, goes to index 22 with the listener and the
        // onClose-style key cut.
        long key = 10569867672070L;
        long mixed = key ^ 0x65925d42dfa8L;
        reopenOnBreak(this, (short) (int) (mixed >>> 48), (int) (mixed << 16 >>> 32), (int) (mixed << 48 >>> 48),
                breakingPlayer(event, 4220108466732230433L, key), 4243776822348693471L, key);
    }

    @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
    public void onPickup(PlayerAttemptPickupItemEvent event) {
        // The player from index 25 goes to index 24. Because ignoreCancelled is set, pickups
        // already cancelled never reach it.
        long key = 99330545214377L;
        long mixed = key ^ 0x365991ab0607L;
        reopenOnPickup(this, (short) (int) (mixed >>> 48), (int) (mixed << 16 >>> 32), (int) (mixed << 48 >>> 48),
                pickupPlayer(event, -2058576561569620853L, key), -2068349309920156048L, key);
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event) {
        long key = 56047688720687L;
        // The drop list from index 29 goes to index 28 as an Iterable. The ArrayList that comes
        // back goes to index 27 for a Stream, and that Stream goes with the lambda to index 26.
        forEachStack(streamOf(toArrayList(deathDrops(event, -6806521373027658688L, key), -6804514546698671749L, key),
                -6807864964697717136L, key), drop -> {
                    // The Consumer is raw, so elements arrive as Object. A non-ItemStack element
                    // would fail this cast.
                    ItemStack stack = (ItemStack) drop;
                    long dropKey = 70471017675016L;
                    // Check fragments use a 32/16/16 cut with the low part as char, matching
                    // checkElement's (int, int, char).
                    long checkMix = dropKey ^ 0x6168f7198eb7L;
                    int checkHigh = (int) (checkMix >>> 32);
                    int checkMid = (int) (checkMix << 32 >>> 48);
                    int checkLow = (int) (checkMix << 48 >>> 48);
                    // Element fragments use a 16/16/32 cut: chars from bits 48-63 and 32-47, and
                    // an int from bits 0-31, matching elementType.
                    long elementMix = dropKey ^ 0x72536572471eL;
                    int elementHigh = (int) (elementMix >>> 48);
                    int elementMid = (int) (elementMix << 16 >>> 48);
                    int elementLow = (int) (elementMix << 32 >>> 32);
                    // Each dropped stack asks index 58 for a fresh flag and index 60 for the
                    // manager, so both links are called once per stack.
                    int flag = flagForDeath(-5070292819960213376L, dropKey);
                    CustomItem element = elementForDeath(stateOfDeath(this, -5058107370552183940L, dropKey),
                            (char) elementHigh, (char) elementMid, stack, elementLow, -5088118220772362122L, dropKey);
                    // With flag zero, a stack that index 59 maps to no CustomItem is skipped. With
                    // any other flag, even a null element goes on to checkElement.
                    if (flag == 0 && element == null) {
                        return;
                    }
                    boolean matches = checkElement(element, checkHigh, checkMid, (char) checkLow,
                            -5072074134494083644L, dropKey);
                    // A non-zero flag always returns here. So the drop list reaches index 62 only
                    // when the flag is zero, an element was found and index 61 returned true.
                    if (flag != 0 || !matches) {
                        return;
                    }
                    // The event's drop list is fetched again through index 63 rather than reused
                    // from index 29. It is passed with the current stack to index 62.
                    listContains(dropsOf(event, -5067373999797891993L, dropKey), stack, -5083711815258949263L,
                            dropKey);
                }, -6819444650422940783L, key);
    }

    /**
     * Runs at normal priority and also for placements already cancelled, because ignoreCancelled
     * is not set.
     */
    @EventHandler
    public void onPlace(BlockPlaceEvent event) {
        long key = 67231448017164L;
        // Message, plugin and state fragments use the 32/16/16 cut, element fragments the 16/16/32
        // cut, and label fragments a 32/24/8 cut.
        long messageMix = key ^ 0x614e89c7754eL;
        int messageHigh = (int) (messageMix >>> 32);
        int messageMid = (int) (messageMix << 32 >>> 48);
        int messageLow = (int) (messageMix << 48 >>> 48);
        long pluginMix = key ^ 0x39254764b698L;
        int pluginHigh = (int) (pluginMix >>> 32);
        int pluginMid = (int) (pluginMix << 32 >>> 48);
        int pluginLow = (int) (pluginMix << 48 >>> 48);
        long elementMix = key ^ 0xf612018571aL;
        int elementHigh = (int) (elementMix >>> 48);
        int elementMid = (int) (elementMix << 16 >>> 48);
        int elementLow = (int) (elementMix << 32 >>> 32);
        long labelMix = key ^ 0x6d7ef1ec2c71L;
        int labelHigh = (int) (labelMix >>> 32);
        // Bits 8-31 go to labelMid and bits 0-7 to labelLow. The byte cast turns values above 127
        // negative: a value ending in ABCDEF12 gives 0xABCDEF and 0x12, while a low byte of 0x90
        // would give -112.
        int labelMid = (int) (labelMix << 32 >>> 40);
        int labelLow = (int) (labelMix << 56 >>> 56);
        long stateMix = key ^ 0x691856e3ce74L;
        int stateHigh = (int) (stateMix >>> 32);
        int stateMid = (int) (stateMix << 32 >>> 48);
        int stateLow = (int) (stateMix << 48 >>> 48);
        // Once the material matches, the flag from index 30 decides whether the element and
        // message step can end the handler. With a non-zero flag that step is skipped and the
        // event goes straight to index 40.
        int flag = flagForPlace(-6222058539282284412L, key);
        ItemStack stack = placedItem(event, -6241626211198815474L, key);
        // Material is an enum, so == compares constants directly. A stack whose material differs
        // from index 33's leaves the event untouched.
        if (itemMaterial(stack, -6241730567592854902L, key) == targetMaterial(-6209709822243071444L, key)) {
            // Every matching placement builds a new plugin at index 36 and a new manager at index
            // 35 instead of reading the state field. The stack is then resolved to a CustomItem at
            // index 34.
            CustomItem element = elementForPlace(makeStatePlace(makePluginPlace(pluginHigh, (char) pluginMid, pluginLow,
                    -6209589013702361067L, key), stateHigh, (char) stateMid, (char) stateLow,
                    -6228896781826637073L, key), (char) elementHigh, (char) elementMid, stack, elementLow,
                    -6239980971865560974L, key);
            // With flag zero, a null element ends the handler and leaves the event as it is. A
            // found element sends the message first and then reaches index 40.
            if (flag == 0) {
                if (element == null) {
                    return;
                }
                // The message text is index 39's result for the static label. The player from
                // index 38 is passed as a CommandSender, which every Bukkit Player is.
                sendPlaceMessage(placingPlayer(event, -6246227080506238374L, key),
                        labelFor(labelHigh, labelMid, (byte) labelLow, label, -6223562564155811782L, key),
                        messageHigh, messageMid, (char) messageLow, -6209461613797972105L, key);
            }
            // Reached whenever the materials match and nothing above returned: always for a
            // non-zero flag, and for flag zero only after the message.
            setCancelled(event, true, -6249283830141731214L, key);
        }
    }

    /**
     * Neither priority nor ignoreCancelled is set, so this runs at normal priority even for damage
     * that is already cancelled.
     */
    @EventHandler
    public void onDamageEntity(EntityDamageByEntityEvent event) {
        long key = 134627231098245L;
        // Item fragments are cut 32/24/8. The lowest byte is cast to byte, as dropItemFor's
        // parameter order expects.
        long itemMix = key ^ 0x51c3a9e25ca9L;
        int itemHigh = (int) (itemMix >>> 32);
        int itemMid = (int) (itemMix << 32 >>> 40);
        int itemLow = (int) (itemMix << 56 >>> 56);
        long elementMix = key ^ 0x4835f2c29b93L;
        int elementHigh = (int) (elementMix >>> 48);
        int elementMid = (int) (elementMix << 16 >>> 48);
        int elementLow = (int) (elementMix << 32 >>> 32);
        long effectsMix = key ^ 0x3201fdeca432L;
        // Effect fragments split 48/16. effectsMix >>> 16 keeps bits 16-63 as a long, and the low
        // 16 bits become a short, matching effectsOf(CustomItem, long, short).
        long effectsHigh = effectsMix >>> 16;
        int effectsLow = (int) (effectsMix << 48 >>> 48);
        int flag = flagForDamage(7291197975433186317L, key);
        // instanceof is false for null, so a missing attacker fails this test just as a non-living
        // one does.
        boolean living = attackerOf(event, 7345804390175677208L, key) instanceof LivingEntity;
        // With flag zero, both attacker and target must be LivingEntity. With any other flag, only
        // the attacker is tested.
        if (flag == 0) {
            if (!living) {
                return;
            }
            living = targetOf(event, 7333543839411359521L, key) instanceof LivingEntity;
        }
        if (!living) {
            return;
        }
        // The entities are fetched again through indices 44 and 45, using the same key pairs given
        // to indices 42 and 43, and cast to LivingEntity.
        LivingEntity attacker = (LivingEntity) attackerEntity(event, 7345804390175677208L, key);
        LivingEntity target = (LivingEntity) targetEntity(event, 7333543839411359521L, key);
        // The damage cause from index 47 and the attacker go with the 32/24/8 fragments to index
        // 46. A null ItemStack ends the handler with no effect handed on.
        ItemStack stack = dropItemFor(itemHigh, itemMid, damageCause(event, 7283161096476278552L, key), attacker,
                (byte) itemLow, 7335548033838376618L, key);
        if (stack != null) {
            CustomItem element = elementForDamage(stateOfDamage(this, 7296047191230214129L, key), (char) elementHigh,
                    (char) elementMid, stack, elementLow, 7344919132625396987L, key);
            // With flag zero, a stack that maps to no CustomItem stops here. Otherwise index 51
            // returns the element's list and index 50 returns an iterator over it.
            if (flag == 0 && element == null) {
                return;
            }
            Iterator iterator = iteratorOf(effectsOf(element, effectsHigh, (short) effectsLow, 7332147313261998577L,
                    key), 7344018961640467045L, key);
            // Alternates between checking for and applying the next effect; a non-zero flag starts by applying
            int step;
            if (flag != 0) {
                step = 0;
            } else {
                step = 1;
            }
            // Each pass either tests hasNext at index 52 and returns once the iterator is
            // exhausted, or takes the next element and hands it on. Starting at the test, a
            // two-effect list runs test, apply, test, apply, test, return.
            while (true) {
                if (step != 0) {
                    if (!hasNextEffect(iterator, 7348988138121224525L, key)) {
                        return;
                    }
                    step = 0;
                } else {
                    // The Object from index 54 needs this cast because nextType declares an Object
                    // return for the exact call. The target entity and effect then go to index 53.
                    applyEffect(target, (PotionEffect) nextEffect(iterator, 7300529236697713167L, key),
                            7295081978975330018L, key);
                    step = 1;
                }
            }
        }
    }

    /**
     * Takes the handlers' short/int/int split and an entity. It passes a Runnable to index 55
     * together with a scheduler from index 56, an ItemPlugin from index 57 and a delay of 1.
     */
    private void scheduleReopen(short keyHigh, int keyMid, int keyLow, HumanEntity entity) {
        // Packs keyHigh into bits 48-63, keyMid's 32 bits into bits 16-47 and keyLow's low 16 bits
        // into bits 0-15. The shifts drop sign extension, so a negative short or int leaves no
        // stray high bits.
        long key = (long) keyHigh << 48 | (long) keyMid << 32 >>> 16 | (long) keyLow << 48 >>> 48;
        long mixed = key ^ 0x680e6d80fa3aL;
        // Scheduler and plugin are evaluated before the lambda object is created. A LinkageError
        // at index 56 or 57 therefore means no Runnable is built.
        runLater(schedulerOf(-1903414933438327647L, key),
                makePluginLabel((int) (mixed >>> 32), (char) (int) (mixed << 32 >>> 48), (int) (mixed << 48 >>> 48),
                        -1913666340430934857L, key), () -> {
                    // The Runnable computes its own key only when it runs, cut 16/16/32 into two
                    // chars and an int as notifyStateType requires.
                    long taskKey = 17321311187030L;
                    long taskMix = taskKey ^ 0x1c74d5c9d3bcL;
                    // The entity is cast to Player only when the Runnable runs, so a non-Player
                    // HumanEntity fails then rather than at scheduling time. The manager is
                    // fetched at that moment through index 65.
                    notifyState(stateOfEntity(this, -5723035047996179934L, taskKey), (char) (int) (taskMix >>> 48),
                            (Player) entity, (char) (int) (taskMix << 16 >>> 48), (int) (taskMix << 32 >>> 32),
                            -5724157198842123458L, taskKey);
                }, 1L, -1944728897444819173L, key);
    }

    // Each call below is linked once through the bootstrap and cached in its own cell
    private static void bindState(ItemListener listener, ItemEffectManager state, long siteKey, long methodKey) {
        // A plain slot read; null means this site has neither been linked nor failed yet.
        CallSiteCell linked = CallSiteCell.KEEP.get(0);
        if (linked == null) {
            try {
                // Linking passes the bootstrap handle, a Lookup for this class, the empty name and
                // the exact MethodType. keep then returns whichever cell won the slot, possibly
                // one stored by another thread.
                linked = CallSiteCell.keep(0, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", bindStateType()), null);
            } catch (LinkageError error) {
                // A failed link is cached like a success, so each later call rethrows the same
                // LinkageError without running the bootstrap again. Errors that are not
                // LinkageError pass through uncached, and the next call retries.
                linked = CallSiteCell.keep(0, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(listener, state, siteKey, methodKey);
        } catch (Throwable thrown) {
            // pass rethrows the throwable unchanged, checked or not. The throw keyword only
            // satisfies the compiler, because pass never returns.
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Resolves and caches at index 1 the IndyStringDecoder static method with the empty name and
     * type (Lookup, String, MethodType)CallSite. Every other helper uses it as its bootstrap, but
     * only while its own slot is still empty.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteCell linked = CallSiteCell.KEEP.get(1);
        if (linked == null) {
            try {
                // findStatic throws checked reflective exceptions such as NoSuchMethodException or
                // IllegalAccessException, hence the separate catch.
                linked = CallSiteCell.keep(1, MethodHandles.lookup().findStatic(IndyStringDecoder.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // failure turns the reflective exception into a matching LinkageError, so the cell
                // can store it like any other link failure.
                linked = CallSiteCell.keep(1, null, CallSiteCell.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(1, null, error);
            }
        }
        // Returns the handle or rethrows the cached LinkageError. A caller that is linking catches
        // that error and caches it in its own slot too.
        return (MethodHandle) linked.get();
    }

    /**
     * The shape a bootstrap must have: Lookup, name and MethodType in, CallSite out. findStatic
     * fails unless the method matches exactly.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, parameters);
    }

    /**
     * Every MethodType builder must list the same parameter and return types, in the same order,
     * as the static types at its invokeExact call. Here that is listener, manager and two long
     * keys, returning void.
     */
    private static MethodType bindStateType() {
        Class<?>[] parameters = {ItemListener.class, ItemEffectManager.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Index 2. The constructor calls it with an ItemPlugin from index 3 and the 32/16/16 state
     * fragments.
     */
    private static ItemEffectManager makeState(ItemPlugin plugin, int high, char mid, char low, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(2);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(2, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", makeStateType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(2, null, error);
            }
        }
        try {
            // The cast is part of the exact call. Without it invokeExact would expect an Object
            // return and throw WrongMethodTypeException.
            return (ItemEffectManager) ((CallSite) linked.get()).getTarget().invokeExact(plugin, high, mid, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Shared by indices 2 and 35, which still link separate call sites of this one shape.
     */
    private static MethodType makeStateType() {
        Class<?>[] parameters = {ItemPlugin.class, int.class, char.class, char.class, long.class, long.class};
        return MethodType.methodType(ItemEffectManager.class, parameters);
    }

    /**
     * Index 3. It takes only key fragments, no object, and returns the ItemPlugin that the
     * constructor passes to makeState.
     */
    private static ItemPlugin makePlugin(int high, char mid, int low, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(3);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(3, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", makePluginType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(3, null, error);
            }
        }
        try {
            return (ItemPlugin) ((CallSite) linked.get()).getTarget().invokeExact(high, mid, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Shared by indices 3, 36 and 57: three separate sites built from int, char and int fragments
     * plus the key pair.
     */
    private static MethodType makePluginType() {
        Class<?>[] parameters = {int.class, char.class, int.class, long.class, long.class};
        return MethodType.methodType(ItemPlugin.class, parameters);
    }

    /**
     * Index 4. Indices 12, 13, 15, 17, 22 and 24 repeat this body in their own slots, so each
     * handler links its own call site even though all of them use reopenType.
     */
    private static void reopenOnClose(ItemListener listener, short high, int mid, int low, HumanEntity entity, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(4);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(4, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", reopenType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(listener, high, mid, low, entity, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Same leading order as scheduleReopen (listener, short, int, int, HumanEntity), followed by
     * the two long keys, returning void.
     */
    private static MethodType reopenType() {
        Class<?>[] parameters = {ItemListener.class, short.class, int.class, int.class, HumanEntity.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Index 5. It takes the close event and returns a HumanEntity, as closerType declares.
     */
    private static HumanEntity closerOf(InventoryCloseEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(5);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(5, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", closerType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(5, null, error);
            }
        }
        try {
            return (HumanEntity) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType closerType() {
        Class<?>[] parameters = {InventoryCloseEvent.class, long.class, long.class};
        return MethodType.methodType(HumanEntity.class, parameters);
    }

    /**
     * Index 6. It takes only the key pair and returns an int; indices 30, 41 and 58 build the
     * other handlers' flags from the same flagType.
     */
    private static int flagForClick(long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(6);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(6, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(6, null, error);
            }
        }
        try {
            // The (int) cast fixes the primitive return type for the exact call. Casting to
            // Integer would change the expected type and fail.
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * A flag call carries nothing but the two long keys.
     */
    private static MethodType flagType() {
        Class<?>[] parameters = {long.class, long.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Index 7. It returns the clicking entity as HumanEntity; onClick casts it to Player.
     */
    private static HumanEntity clickEntity(InventoryClickEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(7);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(7, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", clickEntityType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(7, null, error);
            }
        }
        try {
            return (HumanEntity) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType clickEntityType() {
        Class<?>[] parameters = {InventoryClickEvent.class, long.class, long.class};
        return MethodType.methodType(HumanEntity.class, parameters);
    }

    /**
     * Index 8 gives onClick its first read of the clicked inventory, which may be null.
     */
    private static Inventory clickedInventory(InventoryClickEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(8);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(8, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", clickedInventoryType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(8, null, error);
            }
        }
        try {
            return (Inventory) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType clickedInventoryType() {
        Class<?>[] parameters = {InventoryClickEvent.class, long.class, long.class};
        return MethodType.methodType(Inventory.class, parameters);
    }

    /**
     * Index 9 has the same MethodType and key pair as index 8 but its own call site. onClick uses
     * it for the second read after the null test.
     */
    private static Inventory clickedInventoryOf(InventoryClickEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(9);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(9, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", clickedInventoryType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(9, null, error);
            }
        }
        try {
            return (Inventory) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 10. The parameters are declared Object so that an Inventory and a PlayerInventory both
     * fit sameObjectType exactly.
     */
    private static boolean sameObject(Object first, Object second, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(10);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(10, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", sameObjectType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(10, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(first, second, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType sameObjectType() {
        Class<?>[] parameters = {Object.class, Object.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Index 11. It takes a Player and returns PlayerInventory; onClick compares that with the
     * clicked inventory.
     */
    private static PlayerInventory playerInventory(Player player, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(11);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(11, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", playerInventoryType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(11, null, error);
            }
        }
        try {
            return (PlayerInventory) ((CallSite) linked.get()).getTarget().invokeExact(player, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType playerInventoryType() {
        Class<?>[] parameters = {Player.class, long.class, long.class};
        return MethodType.methodType(PlayerInventory.class, parameters);
    }

    /**
     * Index 12 is the reopen-shaped call reached from onClick, and only after the comparison at
     * index 10 succeeds.
     */
    private static void reopenOnClick(ItemListener listener, short high, int mid, int low, HumanEntity entity, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(12);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(12, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", reopenType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(12, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(listener, high, mid, low, entity, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 13 is the reopen-shaped call from onHeld.
     */
    private static void reopenOnHeld(ItemListener listener, short high, int mid, int low, HumanEntity entity, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(13);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(13, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", reopenType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(13, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(listener, high, mid, low, entity, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 14 returns the player of an item-held event.
     */
    private static Player heldPlayer(PlayerItemHeldEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(14);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(14, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", heldPlayerType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(14, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType heldPlayerType() {
        Class<?>[] parameters = {PlayerItemHeldEvent.class, long.class, long.class};
        return MethodType.methodType(Player.class, parameters);
    }

    /**
     * Index 15 is the reopen-shaped call from onDrop.
     */
    private static void reopenOnDrop(ItemListener listener, short high, int mid, int low, HumanEntity entity, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(15);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(15, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", reopenType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(15, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(listener, high, mid, low, entity, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 16 returns the dropping player.
     */
    private static Player droppingPlayer(PlayerDropItemEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(16);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(16, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", droppingPlayerType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(16, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType droppingPlayerType() {
        Class<?>[] parameters = {PlayerDropItemEvent.class, long.class, long.class};
        return MethodType.methodType(Player.class, parameters);
    }

    /**
     * Index 17 is the reopen-shaped call from onJoin.
     */
    private static void reopenOnJoin(ItemListener listener, short high, int mid, int low, HumanEntity entity, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(17);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(17, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", reopenType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(17, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(listener, high, mid, low, entity, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 18 returns the joining player.
     */
    private static Player joiningPlayer(PlayerJoinEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(18);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(18, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", joiningPlayerType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(18, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType joiningPlayerType() {
        Class<?>[] parameters = {PlayerJoinEvent.class, long.class, long.class};
        return MethodType.methodType(Player.class, parameters);
    }

    /**
     * Index 19. It takes the manager, an OfflinePlayer and the long/int halves. onQuit passes a
     * Player, which is an OfflinePlayer.
     */
    private static void releaseState(ItemEffectManager state, OfflinePlayer player, long high, int low, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(19);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(19, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", releaseStateType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(19, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(state, player, high, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Argument order matters for invokeExact: manager, OfflinePlayer, long, int, then the two
     * keys.
     */
    private static MethodType releaseStateType() {
        Class<?>[] parameters = {ItemEffectManager.class, OfflinePlayer.class, long.class, int.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Index 20 returns the listener's manager for onQuit.
     */
    private static ItemEffectManager stateOfQuit(ItemListener listener, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(20);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(20, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", stateOfType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(20, null, error);
            }
        }
        try {
            return (ItemEffectManager) ((CallSite) linked.get()).getTarget().invokeExact(listener, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Shared by indices 20, 49, 60 and 65, each of which turns the listener into an
     * ItemEffectManager.
     */
    private static MethodType stateOfType() {
        Class<?>[] parameters = {ItemListener.class, long.class, long.class};
        return MethodType.methodType(ItemEffectManager.class, parameters);
    }

    /**
     * Index 21 returns the quitting player.
     */
    private static Player quitPlayer(PlayerQuitEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(21);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(21, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", quitPlayerType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(21, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType quitPlayerType() {
        Class<?>[] parameters = {PlayerQuitEvent.class, long.class, long.class};
        return MethodType.methodType(Player.class, parameters);
    }

    /**
     * Index 22 is the reopen-shaped call from onItemBreak.
     */
    private static void reopenOnBreak(ItemListener listener, short high, int mid, int low, HumanEntity entity, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(22);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(22, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", reopenType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(22, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(listener, high, mid, low, entity, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 23 returns the player whose item broke.
     */
    private static Player breakingPlayer(PlayerItemBreakEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(23);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(23, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", breakingPlayerType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(23, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType breakingPlayerType() {
        Class<?>[] parameters = {PlayerItemBreakEvent.class, long.class, long.class};
        return MethodType.methodType(Player.class, parameters);
    }

    /**
     * Index 24 is the reopen-shaped call from onPickup.
     */
    private static void reopenOnPickup(ItemListener listener, short high, int mid, int low, HumanEntity entity, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(24);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(24, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", reopenType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(24, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(listener, high, mid, low, entity, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 25 returns the player trying to pick up an item.
     */
    private static Player pickupPlayer(PlayerAttemptPickupItemEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(25);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(25, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", pickupPlayerType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(25, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType pickupPlayerType() {
        Class<?>[] parameters = {PlayerAttemptPickupItemEvent.class, long.class, long.class};
        return MethodType.methodType(Player.class, parameters);
    }

    /**
     * Index 26. Stream and Consumer stay raw so that their static types match forEachType exactly.
     */
    private static void forEachStack(Stream stream, Consumer action, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(26);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(26, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", forEachType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(26, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(stream, action, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType forEachType() {
        Class<?>[] parameters = {Stream.class, Consumer.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Index 27. The parameter is ArrayList rather than List because streamType names ArrayList.
     */
    private static Stream streamOf(ArrayList list, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(27);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(27, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", streamType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(27, null, error);
            }
        }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(list, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType streamType() {
        Class<?>[] parameters = {ArrayList.class, long.class, long.class};
        return MethodType.methodType(Stream.class, parameters);
    }

    /**
     * Index 28. It accepts any Iterable and returns an ArrayList, which onDeath streams at index
     * 27.
     */
    private static ArrayList toArrayList(Iterable items, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(28);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(28, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", arrayListType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(28, null, error);
            }
        }
        try {
            return (ArrayList) ((CallSite) linked.get()).getTarget().invokeExact(items, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType arrayListType() {
        Class<?>[] parameters = {Iterable.class, long.class, long.class};
        return MethodType.methodType(ArrayList.class, parameters);
    }

    /**
     * Index 29 gives onDeath the event's list that is walked per stack.
     */
    private static List deathDrops(PlayerDeathEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(29);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(29, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", deathListType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(29, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType deathListType() {
        Class<?>[] parameters = {PlayerDeathEvent.class, long.class, long.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Index 30 supplies onPlace's flag.
     */
    private static int flagForPlace(long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(30);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(30, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(30, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 31 returns the ItemStack of a place event.
     */
    private static ItemStack placedItem(BlockPlaceEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(31);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(31, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", placedItemType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(31, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType placedItemType() {
        Class<?>[] parameters = {BlockPlaceEvent.class, long.class, long.class};
        return MethodType.methodType(ItemStack.class, parameters);
    }

    /**
     * Index 32 returns a Material for a stack; onPlace compares it by reference with index 33's.
     */
    private static Material itemMaterial(ItemStack stack, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(32);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(32, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", materialType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(32, null, error);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(stack, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType materialType() {
        Class<?>[] parameters = {ItemStack.class, long.class, long.class};
        return MethodType.methodType(Material.class, parameters);
    }

    /**
     * Index 33 takes only the keys and returns the Material that onPlace matches against.
     */
    private static Material targetMaterial(long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(33);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(33, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", targetMaterialType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(33, null, error);
            }
        }
        try {
            return (Material) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType targetMaterialType() {
        Class<?>[] parameters = {long.class, long.class};
        return MethodType.methodType(Material.class, parameters);
    }

    /**
     * Index 34 resolves the placed stack to a CustomItem through a freshly built manager. onPlace
     * accepts null only when its flag is non-zero.
     */
    private static CustomItem elementForPlace(ItemEffectManager state, char high, char mid, ItemStack stack, int low, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(34);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(34, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", elementType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(34, null, error);
            }
        }
        try {
            return (CustomItem) ((CallSite) linked.get()).getTarget().invokeExact(state, high, mid, stack, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Shared by indices 34, 48 and 59. The manager, two chars, the stack and an int must appear in
     * exactly this order.
     */
    private static MethodType elementType() {
        Class<?>[] parameters = {ItemEffectManager.class, char.class, char.class, ItemStack.class, int.class, long.class, long.class};
        return MethodType.methodType(CustomItem.class, parameters);
    }

    /**
     * Index 35 has the same shape as index 2 but its own site; onPlace uses it for each matching
     * placement.
     */
    private static ItemEffectManager makeStatePlace(ItemPlugin plugin, int high, char mid, char low, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(35);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(35, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", makeStateType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(35, null, error);
            }
        }
        try {
            return (ItemEffectManager) ((CallSite) linked.get()).getTarget().invokeExact(plugin, high, mid, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 36 has the same shape as index 3; it supplies the plugin that index 35 receives.
     */
    private static ItemPlugin makePluginPlace(int high, char mid, int low, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(36);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(36, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", makePluginType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(36, null, error);
            }
        }
        try {
            return (ItemPlugin) ((CallSite) linked.get()).getTarget().invokeExact(high, mid, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 37. It takes a CommandSender, text and 32/16/16 fragments; onPlace calls it only for
     * flag zero with a found element.
     */
    private static void sendPlaceMessage(CommandSender sender, String text, int high, int mid, char low, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(37);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(37, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", messageType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(37, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(sender, text, high, mid, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * The fragments trail the sender and text, with the last fragment typed char.
     */
    private static MethodType messageType() {
        Class<?>[] parameters = {CommandSender.class, String.class, int.class, int.class, char.class, long.class,
                long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Index 38 returns the placing player.
     */
    private static Player placingPlayer(BlockPlaceEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(38);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(38, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", placingPlayerType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(38, null, error);
            }
        }
        try {
            return (Player) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType placingPlayerType() {
        Class<?>[] parameters = {BlockPlaceEvent.class, long.class, long.class};
        return MethodType.methodType(Player.class, parameters);
    }

    /**
     * Index 39 receives the static label with 32/24/8 fragments, the lowest as byte, and returns
     * the message text.
     */
    private static String labelFor(int high, int mid, byte low, String text, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(39);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(39, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", labelType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(39, null, error);
            }
        }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(high, mid, low, text, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * The String parameter comes after the three fragments; keep this order when changing
     * labelFor.
     */
    private static MethodType labelType() {
        Class<?>[] parameters = {int.class, int.class, byte.class, String.class, long.class, long.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Index 40 receives the place event and a boolean; onPlace always passes true.
     */
    private static void setCancelled(BlockPlaceEvent event, boolean cancelled, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(40);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(40, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", cancelType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(40, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(event, cancelled, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * The boolean is a primitive in the type, so callers must pass boolean, not Boolean.
     */
    private static MethodType cancelType() {
        Class<?>[] parameters = {BlockPlaceEvent.class, boolean.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Index 41 supplies onDamageEntity's flag.
     */
    private static int flagForDamage(long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(41);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(41, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(41, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 42 returns the first entity that onDamageEntity tests for LivingEntity.
     */
    private static Entity attackerOf(EntityDamageByEntityEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(42);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(42, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", damageEntityType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(42, null, error);
            }
        }
        try {
            return (Entity) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Shared by indices 42 to 45, all of which take the damage event and return an Entity.
     */
    private static MethodType damageEntityType() {
        Class<?>[] parameters = {EntityDamageByEntityEvent.class, long.class, long.class};
        return MethodType.methodType(Entity.class, parameters);
    }

    /**
     * Index 43 returns the entity tested second, and only when the flag is zero.
     */
    private static Entity targetOf(EntityDamageByEntityEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(43);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(43, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", damageEntityType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(43, null, error);
            }
        }
        try {
            return (Entity) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 44 has the same key pair as index 42 but its own site; its result is cast to
     * LivingEntity.
     */
    private static Entity attackerEntity(EntityDamageByEntityEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(44);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(44, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", damageEntityType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(44, null, error);
            }
        }
        try {
            return (Entity) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 45 has the same key pair as index 43; its result is cast to LivingEntity as the effect
     * target.
     */
    private static Entity targetEntity(EntityDamageByEntityEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(45);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(45, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", damageEntityType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(45, null, error);
            }
        }
        try {
            return (Entity) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 46. It takes fragments, the damage cause and the attacker, and returns an ItemStack or
     * null.
     */
    private static ItemStack dropItemFor(int high, int mid, EntityDamageEvent.DamageCause cause, LivingEntity entity, byte low,
            long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(46);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(46, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", damageItemType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(46, null, error);
            }
        }
        try {
            return (ItemStack) ((CallSite) linked.get()).getTarget().invokeExact(high, mid, cause, entity, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Cause and entity sit between the int fragments and the byte fragment, so argument order must
     * match exactly.
     */
    private static MethodType damageItemType() {
        Class<?>[] parameters = {int.class, int.class, EntityDamageEvent.DamageCause.class, LivingEntity.class,
                byte.class, long.class, long.class};
        return MethodType.methodType(ItemStack.class, parameters);
    }

    /**
     * Index 47 returns the event's DamageCause for index 46.
     */
    private static EntityDamageEvent.DamageCause damageCause(EntityDamageByEntityEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(47);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(47, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", damageCauseType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(47, null, error);
            }
        }
        try {
            return (EntityDamageEvent.DamageCause) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType damageCauseType() {
        Class<?>[] parameters = {EntityDamageByEntityEvent.class, long.class, long.class};
        return MethodType.methodType(EntityDamageEvent.DamageCause.class, parameters);
    }

    /**
     * Index 48 resolves the attacker's stack to a CustomItem for effect lookup.
     */
    private static CustomItem elementForDamage(ItemEffectManager state, char high, char mid, ItemStack stack, int low, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(48);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(48, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", elementType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(48, null, error);
            }
        }
        try {
            return (CustomItem) ((CallSite) linked.get()).getTarget().invokeExact(state, high, mid, stack, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 49 returns the listener's manager for the damage path.
     */
    private static ItemEffectManager stateOfDamage(ItemListener listener, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(49);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(49, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", stateOfType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(49, null, error);
            }
        }
        try {
            return (ItemEffectManager) ((CallSite) linked.get()).getTarget().invokeExact(listener, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 50 returns a raw Iterator over the list from index 51.
     */
    private static Iterator iteratorOf(List list, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(50);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(50, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(50, null, error);
            }
        }
        try {
            return (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(list, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType iteratorType() {
        Class<?>[] parameters = {List.class, long.class, long.class};
        return MethodType.methodType(Iterator.class, parameters);
    }

    /**
     * Index 51 returns the element's effect list, using the 48/16 fragment split as long and
     * short.
     */
    private static List effectsOf(CustomItem element, long high, short low, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(51);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(51, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", effectsType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(51, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(element, high, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType effectsType() {
        Class<?>[] parameters = {CustomItem.class, long.class, short.class, long.class, long.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * Index 52 reports whether the iterator has another element; false ends onDamageEntity.
     */
    private static boolean hasNextEffect(Iterator iterator, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(52);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(52, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", hasNextType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(52, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(iterator, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType hasNextType() {
        Class<?>[] parameters = {Iterator.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Index 53 receives the target and one PotionEffect and returns a boolean.
     */
    private static boolean applyEffect(LivingEntity entity, PotionEffect effect, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(53);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(53, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", applyEffectType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(53, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(entity, effect, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType applyEffectType() {
        Class<?>[] parameters = {LivingEntity.class, PotionEffect.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Index 54 returns the iterator's next element, typed Object.
     */
    private static Object nextEffect(Iterator iterator, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(54);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(54, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", nextType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(54, null, error);
            }
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(iterator, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType nextType() {
        Class<?>[] parameters = {Iterator.class, long.class, long.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Index 55 receives scheduler, plugin, Runnable and delay and returns a BukkitTask;
     * scheduleReopen passes a delay of 1.
     */
    private static BukkitTask runLater(BukkitScheduler scheduler, Plugin plugin, Runnable task, long delay, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(55);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(55, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", runLaterType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(55, null, error);
            }
        }
        try {
            return (BukkitTask) ((CallSite) linked.get()).getTarget().invokeExact(scheduler, plugin, task, delay, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType runLaterType() {
        Class<?>[] parameters = {BukkitScheduler.class, Plugin.class, Runnable.class, long.class, long.class,
                long.class};
        return MethodType.methodType(BukkitTask.class, parameters);
    }

    /**
     * Index 56 takes only keys and returns the BukkitScheduler used by scheduleReopen.
     */
    private static BukkitScheduler schedulerOf(long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(56);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(56, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", schedulerType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(56, null, error);
            }
        }
        try {
            return (BukkitScheduler) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType schedulerType() {
        Class<?>[] parameters = {long.class, long.class};
        return MethodType.methodType(BukkitScheduler.class, parameters);
    }

    /**
     * Index 57 has the same shape as index 3; it supplies the plugin passed along with the
     * Runnable.
     */
    private static ItemPlugin makePluginLabel(int high, char mid, int low, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(57);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(57, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", makePluginType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(57, null, error);
            }
        }
        try {
            return (ItemPlugin) ((CallSite) linked.get()).getTarget().invokeExact(high, mid, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 58 gives each dropped stack in onDeath its own flag.
     */
    private static int flagForDeath(long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(58);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(58, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(58, null, error);
            }
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 59 resolves a dropped stack to a CustomItem.
     */
    private static CustomItem elementForDeath(ItemEffectManager state, char high, char mid, ItemStack stack, int low, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(59);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(59, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", elementType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(59, null, error);
            }
        }
        try {
            return (CustomItem) ((CallSite) linked.get()).getTarget().invokeExact(state, high, mid, stack, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 60 returns the listener's manager, once per dropped stack.
     */
    private static ItemEffectManager stateOfDeath(ItemListener listener, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(60);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(60, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", stateOfType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(60, null, error);
            }
        }
        try {
            return (ItemEffectManager) ((CallSite) linked.get()).getTarget().invokeExact(listener, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 61 tests a CustomItem, which may be null when the flag is non-zero, against 32/16/16
     * fragments.
     */
    private static boolean checkElement(CustomItem element, int high, int mid, char low, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(61);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(61, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", checkElementType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(61, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(element, high, mid, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType checkElementType() {
        Class<?>[] parameters = {CustomItem.class, int.class, int.class, char.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Index 62 receives a list and an object and returns a boolean.
     */
    private static boolean listContains(List list, Object item, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(62);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(62, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", listObjectType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(62, null, error);
            }
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(list, item, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    private static MethodType listObjectType() {
        Class<?>[] parameters = {List.class, Object.class, long.class, long.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Index 63 has the same type as index 29 but its own site; it gives a fresh read of the
     * event's list.
     */
    private static List dropsOf(PlayerDeathEvent event, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(63);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(63, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", deathListType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(63, null, error);
            }
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(event, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Index 64 is the call the delayed Runnable makes, with the manager and the player between two
     * char fragments.
     */
    private static void notifyState(ItemEffectManager state, char high, Player player, char mid, int low, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(64);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(64, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", notifyStateType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(64, null, error);
            }
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(state, high, player, mid, low, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * The Player sits between the two chars, so argument order has to follow notifyState's
     * parameters exactly.
     */
    private static MethodType notifyStateType() {
        Class<?>[] parameters = {ItemEffectManager.class, char.class, Player.class, char.class, int.class, long.class, long.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Index 65 is the highest slot, which is why KEEP must hold at least 66 entries.
     */
    private static ItemEffectManager stateOfEntity(ItemListener listener, long siteKey, long methodKey) {
        CallSiteCell linked = CallSiteCell.KEEP.get(65);
        if (linked == null) {
            try {
                linked = CallSiteCell.keep(65, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(), "", stateOfType()), null);
            } catch (LinkageError error) {
                linked = CallSiteCell.keep(65, null, error);
            }
        }
        try {
            return (ItemEffectManager) ((CallSite) linked.get()).getTarget().invokeExact(listener, siteKey, methodKey);
        } catch (Throwable thrown) {
            throw CallSiteCell.pass(thrown);
        }
    }

    /**
     * Holds either a linked value or the LinkageError that stopped it; every keep call in this
     * class sets one and leaves the other null.
     */
    private static final class CallSiteCell {
        /**
         * One slot per helper, indexed 0 to 65. AtomicReferenceArray gives volatile reads and
         * compareAndSet, so a cell written by one thread is fully visible to the others. A new
         * helper needs a new index and a longer array.
         */
        static final AtomicReferenceArray<CallSiteCell> KEEP = new AtomicReferenceArray<>(66);
        final Object value;
        final LinkageError error;

        CallSiteCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores the new cell only if the slot is still empty, then rereads the slot. When two
         * threads link the same site at once, both end up with the first stored cell and the
         * other's work is dropped. A stored failure is never replaced by a later success.
         */
        static CallSiteCell keep(int cell, Object value, LinkageError error) {
            CallSiteCell cs = new CallSiteCell(value, error);
            KEEP.compareAndSet(cell, null, cs);
            cs = KEEP.get(cell);
            return cs;
        }

        /**
         * Throws the stored error, the same instance on every call, instead of returning a null
         * value.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Runs the bootstrap with the given arguments; arguments[2] must be the MethodType the
         * caller will invoke with.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments adapts the boxed argument array to the bootstrap's
                // parameters, unlike invokeExact.
                Object site = bootstrap.invokeWithArguments(arguments);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Catches a target whose type differs from the requested MethodType at link time
                // rather than at the caller's invokeExact.
                if (!((CallSite) site).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error e) {
                // Errors, LinkageError included, propagate unchanged.
                throw e;
            } catch (Throwable t) {
                // Everything else, including the ClassCastException and WrongMethodTypeException
                // above, becomes a BootstrapMethodError. That is a LinkageError, so the calling
                // helper caches it.
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Links a constant instead of a call site. It requires a bootstrap with at least two
         * parameters starting with Lookup, invokes it and converts the result to the class in
         * arguments[2].
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                // identity(type).invoke converts the bootstrap result to that class. A reference
                // of the wrong class raises ClassCastException, a primitive class unboxes the
                // value, and either failure is wrapped in BootstrapMethodError.
                MethodHandle reify = MethodHandles.identity((Class<?>) arguments[2]);
                return reify.invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective exception to the LinkageError the JVM would raise for the same
         * failure.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            // A LinkageError carried as the cause is returned as it is.
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }

            // IncompatibleClassChangeError is the fallback. The checks below replace it for three
            // specific exception types, each keeping the original message.
            LinkageError error = new IncompatibleClassChangeError(cause.getMessage());

            if (cause instanceof IllegalAccessException) {
                error = new IllegalAccessError(cause.getMessage());
            }

            if (cause instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(cause.getMessage());
            }

            if (cause instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(cause.getMessage());
            }

            // The new error has no cause yet, so initCause is allowed. It records the underlying
            // cause if there is one, otherwise the reflective exception itself.
            error.initCause(cause.getCause() == null ? cause : cause.getCause());

            return error;
        }

        /**
         * Generic rethrow: the unchecked cast to T is erased, so any Throwable, checked ones
         * included, leaves unwrapped. The declared RuntimeException return lets callers write
         * throw pass(...) to end a catch block for the compiler.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
