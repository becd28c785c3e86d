// Stand-in server (stubs/, see README): does the host's part for the plug-ins, no more.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Locale;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

/**
 * Starts the stand-in server: copies the given plug-in jars into the plugins folder, loads and
 * enables every jar there, then turns each line of standard input into a player action and prints
 * what happened. `stop` or the end of input disables the plug-ins.
 *
 * Arguments: the plugins folder, then the jars to put into it.
 */
public class Main {
    static final String HELP = String.join("\n",
            "join <player> [mode] [permission ...]   a player joins (mode: creative, survival, adventure, spectator)",
            "give <player> <slot> <item>             an item is put into a slot of the player's inventory",
            "click <player> <slot> <item>            a click on a slot of the open inventory with the item on the cursor",
            "open <player> <type>                    the player opens an inventory of a type (chest, workbench, player ...)",
            "drop <player> <slot>                    the player drops the item of a slot",
            "pickup <player> <item>                  the player picks an item up",
            "cmd <player> <command line>             the player types a command (/ optional)",
            "tab <player> <command line>             the player asks for completions",
            "gamemode <player> <mode>                the player's game mode changes",
            "place <player> <material> <x> <y> <z>   the player places a block",
            "break <player> <x> <y> <z>              the player breaks a block",
            "frame <player> [hand|off_hand]          the player right-clicks an item frame",
            "inv <player>                            shows the player's inventory",
            "stop                                    disables the plug-ins and ends",
            "An item is a material name or a 1.12 numeric id, then :data, *amount and +ENCHANTMENT:level, each optional,",
            "e.g. bedrock, 7, 383:50, diamond_sword+DAMAGE_ALL:5, stone*64.");

    public static void main(String[] args) throws IOException {
        File plugins = new File(args.length > 0 ? args[0] : "plugins");
        plugins.mkdirs();
        StandInServer server = new StandInServer(plugins, System.out);
        for (String jar : Arrays.copyOfRange(args, Math.min(1, args.length), args.length)) {
            File file = new File(jar);
            if (file.isFile()) {
                Files.copy(file.toPath(), new File(plugins, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            } else {
                server.getLogger().warning("No plug-in jar at " + jar + " (is it built?)");
            }
        }
        server.loadPlugins();
        server.enablePlugins();
        server.print("Ready. Type help for the actions.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            server.print("> " + line);
            try {
                run(server, line.split("\\s+"), line);
            } catch (RuntimeException e) {
                server.print("  ? " + e.getMessage() + " (type help)");
            }
        }
        server.disablePlugins();
        server.print("Stopped.");
    }

    static void run(StandInServer server, String[] words, String line) {
        if (words[0].equals("help")) {
            server.print(HELP);
            return;
        }
        if (words.length < 2) {
            throw new IllegalArgumentException("which player?");
        }
        if (words[0].equals("join")) {
            GameMode mode = words.length > 2 ? GameMode.valueOf(words[2].toUpperCase(Locale.ROOT)) : GameMode.SURVIVAL;
            server.join(words[1], mode, Arrays.asList(Arrays.copyOfRange(words, Math.min(3, words.length), words.length)));
            server.print("  " + words[1] + " joined in " + mode);
            return;
        }
        StandInPlayer player = server.getPlayer(words[1]);
        if (player == null) {
            throw new IllegalArgumentException("no player " + words[1] + " has joined");
        }
        String[] parts = line.split("\\s+", 3);
        String rest = parts.length > 2 ? parts[2] : "";
        switch (words[0]) {
            case "give":
                ItemStack given = item(words[3]);
                player.getInventory().setItem(Integer.parseInt(words[2]), given);
                server.print("  slot " + words[2] + " of " + player.getName() + " holds " + given);
                return;
            case "click":
                result(server, player.click(Integer.parseInt(words[2]), item(words[3])));
                return;
            case "open":
                result(server, player.openInventory(InventoryType.valueOf(words[2].toUpperCase(Locale.ROOT))));
                return;
            case "drop":
                result(server, player.drop(Integer.parseInt(words[2])));
                return;
            case "pickup":
                result(server, player.pickUp(item(words[2])));
                return;
            case "cmd":
                result(server, player.command(rest));
                return;
            case "tab":
                server.print("  completions: " + player.tabComplete(rest));
                return;
            case "gamemode":
                GameMode mode = GameMode.valueOf(words[2].toUpperCase(Locale.ROOT));
                player.setGameMode(mode);
                result(server, player.getGameMode() == mode);
                return;
            case "place":
                result(server, player.place(Material.matchMaterial(words[2]), Integer.parseInt(words[3]),
                        Integer.parseInt(words[4]), Integer.parseInt(words[5])));
                return;
            case "break":
                result(server, player.breakBlock(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4])));
                return;
            case "frame":
                result(server, player.interactFrame(words.length > 2 ? EquipmentSlot.valueOf(words[2].toUpperCase(Locale.ROOT)) : EquipmentSlot.HAND));
                return;
            case "inv":
                StringBuilder shown = new StringBuilder("  inventory of " + player.getName() + " (" + player.getGameMode() + "):");
                for (int slot = 0; slot < player.getInventory().getSize(); slot++) {
                    if (player.getInventory().getItem(slot) != null) {
                        shown.append("\n    ").append(slot).append(": ").append(player.getInventory().getItem(slot));
                    }
                }
                server.print(shown.toString());
                return;
            default:
                throw new IllegalArgumentException("unknown action " + words[0]);
        }
    }

    private static void result(StandInServer server, boolean wentThrough) {
        server.print(wentThrough ? "  went through" : "  refused");
    }

    /** An item: material name or numeric id, then :data, *amount and +ENCHANTMENT:level, each optional. */
    static ItemStack item(String text) {
        String[] parts = text.split("\\+");
        String[] amount = parts[0].split("\\*");
        String[] type = amount[0].split(":");
        Material material = Material.matchMaterial(type[0]);
        if (material == null) {
            throw new IllegalArgumentException("unknown material " + type[0]);
        }
        ItemStack item = new ItemStack(material, amount.length > 1 ? Integer.parseInt(amount[1]) : 1,
                type.length > 1 ? Short.parseShort(type[1]) : 0);
        for (String enchant : Arrays.copyOfRange(parts, 1, parts.length)) {
            String[] level = enchant.split(":");
            Enchantment enchantment = Enchantment.getByName(level[0]);
            if (enchantment == null) {
                throw new IllegalArgumentException("unknown enchantment " + level[0]);
            }
            item.addUnsafeEnchantment(enchantment, level.length > 1 ? Integer.parseInt(level[1]) : 1);
        }
        return item;
    }
}
