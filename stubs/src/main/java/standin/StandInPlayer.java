// Stand-in server (stubs/, see README): does the host's part for the plug-ins, no more.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerAttemptPickupItemEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * A player who joined, and the actions a client would take. Each action fires the event the
 * server fires for it and applies the outcome only when no plug-in cancelled it; it returns
 * whether it went through.
 */
public class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final UUID uuid;
    private final Set<String> permissions;
    private final StandInInventory.OfPlayer inventory = new StandInInventory.OfPlayer(this);
    private final List<String> messages = new ArrayList<>();
    private GameMode gameMode;
    private InventoryView openView;

    public StandInPlayer(StandInServer server, String name, GameMode gameMode, Collection<String> permissions) {
        this.server = server;
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        this.gameMode = gameMode;
        this.permissions = new HashSet<>(permissions);
    }

    private <T extends Event & Cancellable> boolean fire(T event) {
        server.getPluginManager().callEvent(event);
        return !event.isCancelled();
    }

    /** A line typed in chat that starts a command; it reaches the command's plug-in unless cancelled. */
    public boolean command(String line) {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(this, line.startsWith("/") ? line : "/" + line);
        if (!fire(event)) {
            return false;
        }
        String[] words = event.getMessage().substring(1).split(" ");
        PluginCommand command = server.getPluginCommand(words[0]);
        if (command == null) {
            sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        try {
            return command.execute(this, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (Throwable thrown) {
            server.getLogger().log(Level.SEVERE, "Unhandled exception executing command '" + words[0] + "' in plugin "
                    + command.getPlugin().getName(), thrown);
            sendMessage("An internal error occurred while attempting to perform this command");
            return false;
        }
    }

    /** The completions the command's plug-in offers for a partly typed command line. */
    public List<String> tabComplete(String line) {
        String[] words = (line.startsWith("/") ? line.substring(1) : line).split(" ", -1);
        PluginCommand command = server.getPluginCommand(words[0]);
        List<String> completions = command == null ? null
                : command.tabComplete(this, words[0], Arrays.copyOfRange(words, 1, words.length));
        return completions == null ? Collections.<String>emptyList() : completions;
    }

    public boolean openInventory(InventoryType type) {
        StandInInventory top = type == InventoryType.PLAYER ? inventory : new StandInInventory(type, null);
        InventoryView view = view(top);
        if (!fire(new InventoryOpenEvent(view))) {
            return false;
        }
        openView = view;
        return true;
    }

    /** A click on a raw slot of the open view (the player's own when none is open) with the item on the cursor. */
    public boolean click(int rawSlot, ItemStack cursor) {
        InventoryView view = openView != null ? openView : view(new StandInInventory(InventoryType.CRAFTING, this));
        view.setCursor(cursor);
        if (!fire(new InventoryClickEvent(view, rawSlot))) {
            return false;
        }
        int top = view.getTopInventory().getSize();
        Inventory target = rawSlot < top ? view.getTopInventory() : view.getBottomInventory();
        int index = rawSlot < top ? rawSlot : rawSlot - top;
        // Every click here swaps cursor and slot; a real server also stacks, splits and honours
        // the click type.
        view.setCursor(target.getItem(index));
        target.setItem(index, cursor);
        return true;
    }

    public boolean drop(int slot) {
        ItemStack item = inventory.getItem(slot);
        if (item == null || !fire(new PlayerDropItemEvent(this, new StandInEntity.DroppedItem(getLocation(), item)))) {
            return false;
        }
        inventory.setItem(slot, null);
        return true;
    }

    /** Paper fires PlayerAttemptPickupItemEvent first, then PlayerPickupItemEvent. */
    public boolean pickUp(ItemStack item) {
        StandInEntity.DroppedItem dropped = new StandInEntity.DroppedItem(getLocation(), item);
        if (!fire(new PlayerAttemptPickupItemEvent(this, dropped, 0)) || !fire(new PlayerPickupItemEvent(this, dropped, 0))) {
            return false;
        }
        return inventory.addItem(item);
    }

    public boolean place(Material type, int x, int y, int z) {
        Block block = server.getWorld().getBlockAt(x, y, z);
        // A real server has already set the block when this event fires and undoes it on cancel;
        // here the block keeps its old type during the event.
        if (!fire(new BlockPlaceEvent(block, new ItemStack(type), this))) {
            return false;
        }
        block.setType(type);
        return true;
    }

    public boolean breakBlock(int x, int y, int z) {
        Block block = server.getWorld().getBlockAt(x, y, z);
        if (!fire(new BlockBreakEvent(block, this))) {
            return false;
        }
        block.setType(Material.AIR);
        return true;
    }

    /** A right click on an item frame in front of the player with the given hand. */
    public boolean interactFrame(EquipmentSlot hand) {
        return fire(new PlayerInteractEntityEvent(this, new StandInEntity.Frame(getLocation()), hand));
    }

    private InventoryView view(Inventory top) {
        StandInPlayer player = this;
        return new InventoryView() {
            @Override
            public Inventory getTopInventory() {
                return top;
            }

            @Override
            public Inventory getBottomInventory() {
                return inventory;
            }

            @Override
            public HumanEntity getPlayer() {
                return player;
            }
        };
    }

    public List<String> getMessages() {
        return messages;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        server.print("  to " + name + ": " + message);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Only the names given at join count; a real server also grants permission defaults and
        // operator rights.
        return permissions.contains(permission);
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public Location getLocation() {
        // Always 0, 64, 0 of the one world; a real player has its own position.
        return new Location(server.getWorld(), 0, 64, 0);
    }

    @Override
    public World getWorld() {
        return server.getWorld();
    }

    @Override
    public StandInInventory.OfPlayer getInventory() {
        return inventory;
    }

    @Override
    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public void setGameMode(GameMode mode) {
        if (mode != gameMode && fire(new PlayerGameModeChangeEvent(this, mode))) {
            gameMode = mode;
        }
    }

    @Override
    public String toString() {
        return "StandInPlayer{" + name + "}";
    }
}
