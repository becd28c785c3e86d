// Stand-in server (stubs/, see README): does the host's part for the plug-ins, no more.
package standin;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** An inventory of slots. */
public class StandInInventory implements Inventory {
    private final InventoryType type;
    private final InventoryHolder holder;
    private final ItemStack[] slots;

    public StandInInventory(InventoryType type, InventoryHolder holder) {
        this.type = type;
        this.holder = holder;
        this.slots = new ItemStack[type.getDefaultSize()];
    }

    @Override
    public int getSize() {
        return slots.length;
    }

    @Override
    public ItemStack getItem(int index) {
        ItemStack item = slots[index];
        return item == null || item.getType() == Material.AIR ? null : item;
    }

    @Override
    public void setItem(int index, ItemStack item) {
        slots[index] = item;
    }

    @Override
    public void clear() {
        java.util.Arrays.fill(slots, null);
    }

    @Override
    public InventoryType getType() {
        return type;
    }

    @Override
    public InventoryHolder getHolder() {
        return holder;
    }

    /** Puts the item into the first empty storage slot; false when there is none. */
    public boolean addItem(ItemStack item) {
        // Unlike Bukkit, no stacks merge: the whole item takes the first empty slot of 0-35.
        for (int i = 0; i < Math.min(36, slots.length); i++) {
            if (getItem(i) == null) {
                slots[i] = item;
                return true;
            }
        }
        return false;
    }

    /** The player's own inventory of 41 slots: 0-35 storage, 36-39 armour, 40 the off hand. */
    public static class OfPlayer extends StandInInventory implements PlayerInventory {
        public OfPlayer(InventoryHolder holder) {
            super(InventoryType.PLAYER, holder);
        }

        @Override
        public ItemStack getItem(EquipmentSlot slot) {
            return getItem(slotOf(slot));
        }

        @Override
        public int getHeldItemSlot() {
            // Fixed; a real player holds the selected hotbar slot, 0-8.
            return 0;
        }

        public int slotOf(EquipmentSlot slot) {
            switch (slot) {
                case HAND:
                    return getHeldItemSlot();
                case OFF_HAND:
                    return 40;
                case FEET:
                    return 36;
                case LEGS:
                    return 37;
                case CHEST:
                    return 38;
                default:
                    return 39;
            }
        }
    }
}
