package ru.alvonor.wcontrol;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;

/** The plug-in's jobs, through the stand-in server that loads and enables it. */
class ControlPluginTest {
	@TempDir
	File plugins;
	TestServer server;

	@BeforeEach
	void setUp() {
		server = new TestServer(plugins);
	}

	@AfterEach
	void tearDown() {
		// Disables the plug-ins so every test ends with its data files written.
		server.stop();
	}

	static String message(String key) {
		// Reads the source config.yml, not the copy in the data folder, so expected texts stay the
		// defaults whatever configure changed.
		return YamlConfiguration.loadConfiguration(new File("src/main/resources/config.yml")).getString("messages." + key);
	}

	static String last(StandInPlayer player) {
		// Null when no message has arrived yet, so assertEquals compares instead of throwing.
		return player.getMessages().isEmpty() ? null : player.getMessages().get(player.getMessages().size() - 1);
	}

	static ItemStack item(Material type, int data) {
		// data becomes the item's damage value, which the item entries compare along with the id.
		return new ItemStack(type, 1, (short) data);
	}

	@Test
	void enableWritesTheDefaultConfigAndLogsAndDisableSavesBothFiles() {
		server.start();
		assertTrue(server.data("config.yml").isFile());
		assertTrue(server.log().contains("[wcontrol] Плагин успешно включён."));
		StandInPlayer player = server.controlled("Enable");
		// Both must be refused, which shows the listeners are registered once the plug-in is
		// enabled.
		assertFalse(player.drop(0) || player.pickUp(new ItemStack(Material.STONE)));
		server.stop();
		assertTrue(server.data("inventories.yml").isFile());
		assertTrue(server.data("locations.yml").isFile());
		// Started again so tearDown disables a running server, as in the other tests.
		server.start();
	}

	@Test
	void bannedAndEnchantedCursorItemsAreRefused() {
		server.start();
		StandInPlayer player = server.controlled("Clicker");
		// These refusals rest on the default config.yml, which this test leaves as it is.
		assertFalse(player.click(10, item(Material.BEDROCK, 0)));
		assertEquals(message("item-banned"), last(player));
		assertFalse(player.click(10, item(Material.MONSTER_EGG, 50)));
		assertFalse(player.click(10, item(Material.BARRIER, 0)));
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
		assertFalse(player.click(10, sword));
		assertEquals(message("enchant-items"), last(player));
		// Counting messages shows that a plain sword passes without any message.
		int before = player.getMessages().size();
		assertTrue(player.click(10, new ItemStack(Material.DIAMOND_SWORD)));
		assertEquals(before, player.getMessages().size());
	}

	@Test
	void onlyAllowedInventoriesOpen() {
		server.start();
		StandInPlayer player = server.controlled("Opener");
		// Chest is outside the default allow list, while workbench and the player inventory are
		// inside it.
		assertFalse(player.openInventory(InventoryType.CHEST));
		assertEquals(message("inventory-blocked"), last(player));
		assertTrue(player.openInventory(InventoryType.WORKBENCH));
		assertTrue(player.openInventory(InventoryType.PLAYER));
	}

	@Test
	void droppingAndPickingUpAreRefused() {
		server.start();
		StandInPlayer player = server.controlled("Dropper");
		player.getInventory().setItem(0, new ItemStack(Material.STONE));
		assertFalse(player.drop(0));
		assertEquals(message("drop-items"), last(player));
		assertFalse(player.pickUp(new ItemStack(Material.DIRT)));
		// The refused drop leaves the stone in slot 0, and the refused pickup leaves slot 1 empty.
		assertEquals(new ItemStack(Material.STONE), player.getInventory().getItem(0));
		assertNull(player.getInventory().getItem(1));
	}

	@Test
	void blockedCommandsAndTheirAliasesAreRefused() throws Exception {
		// Blocking eitem must also refuse essentials and ess, which commands-plugin declares as
		// names of one command.
		server.configure("commands-blocked", Arrays.asList("give", "eitem")).start("commands-plugin");
		StandInPlayer player = server.controlled("Commander");
		assertFalse(player.command("/give Commander diamond 64"));
		assertEquals(message("commands-blocked"), last(player));
		assertFalse(player.command("/essentials"));
		assertFalse(player.command("/ess"));
		player.command("/tpa");
		// Exactly three refusals, from give, essentials and ess; /tpa is not refused.
		assertEquals(3, player.getMessages().stream().filter(message("commands-blocked")::equals).count());
		assertFalse(player.getMessages().contains("Unknown command. Type \"/help\" for help."));
	}

	@Test
	void blockedGameModesAreRefusedAndOtherChangesSwapInventories() {
		server.start();
		StandInPlayer player = server.controlled("Switcher");
		// SPECTATOR is blocked by the default config, so the mode stays CREATIVE and the message
		// names the mode.
		player.setGameMode(GameMode.SPECTATOR);
		assertEquals(GameMode.CREATIVE, player.getGameMode());
		assertEquals(message("gamemode-blocked").replace("%mode%", "SPECTATOR"), last(player));
		player.getInventory().setItem(3, new ItemStack(Material.DIAMOND_BLOCK, 64));
		// Switching to survival stores the creative set and clears the inventory.
		player.setGameMode(GameMode.SURVIVAL);
		assertEquals(GameMode.SURVIVAL, player.getGameMode());
		assertNull(player.getInventory().getItem(3));
		player.getInventory().setItem(0, new ItemStack(Material.BREAD));
		// Back in creative, the stored creative set returns, and the bread goes into the survival
		// set.
		player.setGameMode(GameMode.CREATIVE);
		assertEquals(new ItemStack(Material.DIAMOND_BLOCK, 64), player.getInventory().getItem(3));
		assertNull(player.getInventory().getItem(0));
	}

	@Test
	void aChangeCancelledByAnotherPlugInKeepsTheInventory() {
		server.start("commands-plugin");
		// The listener is registered under commands-plugin so it has an enabled owner; LOWEST
		// makes it run before wcontrol's handler.
		server.server.getPluginManager().registerEvents(new Listener() {
			@EventHandler(priority = EventPriority.LOWEST)
			public void cancel(PlayerGameModeChangeEvent e) {
				e.setCancelled(true);
			}
		}, server.server.getPluginManager().getPlugin("commands"));
		StandInPlayer player = server.controlled("Kept");
		player.getInventory().setItem(3, new ItemStack(Material.DIAMOND_BLOCK, 64));
		player.setGameMode(GameMode.SURVIVAL);
		assertEquals(GameMode.CREATIVE, player.getGameMode());
		assertEquals(new ItemStack(Material.DIAMOND_BLOCK, 64), player.getInventory().getItem(3));
	}

	@Test
	void inventorySetsSurviveARestartThroughTheFile() throws Exception {
		server.start();
		StandInPlayer player = server.controlled("Saver");
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1, (short) 12);
		sword.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
		player.getInventory().setItem(5, sword);
		player.setGameMode(GameMode.SURVIVAL);
		server.stop();
		// Read straight from the file to check the path uuid.MODE.slot and that damage and
		// enchantment are kept.
		YamlConfiguration saved = YamlConfiguration.loadConfiguration(server.data("inventories.yml"));
		assertEquals(sword, saved.get(player.getUniqueId() + ".CREATIVE.5"));

		// A set is written while the server is stopped, so the next start must load it from the
		// file. This relies on a player who joins again by the same name keeping the same UUID.
		StandInPlayer other = server.controlled("Loaded");
		saved.set(other.getUniqueId() + ".SURVIVAL.7", new ItemStack(Material.APPLE, 3));
		saved.save(server.data("inventories.yml"));
		server.start();
		other = server.controlled("Loaded");
		other.setGameMode(GameMode.SURVIVAL);
		assertEquals(new ItemStack(Material.APPLE, 3), other.getInventory().getItem(7));

		player = server.join("Saver", GameMode.SURVIVAL, "wcontrol.control");
		player.setGameMode(GameMode.CREATIVE);
		assertEquals(sword, player.getInventory().getItem(5));
		// Emptying slot 5 must reach the file. Saving clears the player's old entry, so the sword
		// does not return after the restart.
		player.getInventory().setItem(5, null);
		player.setGameMode(GameMode.SURVIVAL);
		server.restart();
		player = server.join("Saver", GameMode.SURVIVAL, "wcontrol.control");
		player.setGameMode(GameMode.CREATIVE);
		assertNull(player.getInventory().getItem(5));
	}

	@Test
	void itemFramesAreRefusedOnlyWithAnItemInTheHandUsed() {
		server.start();
		StandInPlayer player = server.controlled("Framer");
		assertTrue(player.interactFrame(EquipmentSlot.HAND));
		// Slot 40 is the off hand. A torch there refuses OFF_HAND only, while the empty main hand
		// passes.
		player.getInventory().setItem(40, new ItemStack(Material.TORCH));
		assertTrue(player.interactFrame(EquipmentSlot.HAND));
		assertFalse(player.interactFrame(EquipmentSlot.OFF_HAND));
		assertEquals(message("frame"), last(player));
	}

	@Test
	void creativeBlocksAreKeptFromSurvivalPlayersAcrossRestarts() {
		server.start();
		StandInPlayer builder = server.controlled("Builder");
		// Blocks placed in creative are recorded and must be kept through the restart below.
		assertTrue(builder.place(Material.STONE, 1, 64, 1));
		assertTrue(builder.place(Material.STONE, 2, 64, 2));
		server.restart();
		// Miner holds no permission, so the recorded block at 1,64,1 is refused.
		StandInPlayer miner = server.join("Miner", GameMode.SURVIVAL);
		assertFalse(miner.breakBlock(1, 64, 1));
		assertEquals(message("block-creative"), last(miner));
		assertTrue(server.join("Admin", GameMode.SURVIVAL, "wcontrol.admin").breakBlock(1, 64, 1));
		assertTrue(server.controlled("Builder").breakBlock(2, 64, 2));
		// A block placed outside creative is not recorded, so the miner breaks it freely.
		assertTrue(miner.place(Material.STONE, 2, 64, 2));
		assertTrue(miner.breakBlock(2, 64, 2));
		server.stop();
		// Every recorded block was broken, so the saved list is empty.
		assertEquals(Collections.emptyList(), YamlConfiguration.loadConfiguration(server.data("locations.yml")).get("locations"));
		server.start();
	}

	@Test
	void playersWithoutControlOrOutsideCreativePass() {
		server.start();
		StandInPlayer free = server.join("Free", GameMode.CREATIVE);
		assertTrue(free.click(10, item(Material.BEDROCK, 0)));
		assertTrue(free.openInventory(InventoryType.CHEST));
		free.command("/give Free bedrock");
		free.setGameMode(GameMode.SPECTATOR);
		assertEquals(GameMode.SPECTATOR, free.getGameMode());
		StandInPlayer survivor = server.join("Survivor", GameMode.SURVIVAL, "wcontrol.control");
		survivor.getInventory().setItem(0, new ItemStack(Material.STONE));
		assertTrue(survivor.click(10, item(Material.BEDROCK, 0)));
		assertTrue(survivor.drop(0));
		assertTrue(survivor.pickUp(new ItemStack(Material.DIRT)));
		assertTrue(survivor.interactFrame(EquipmentSlot.HAND));
		assertTrue(survivor.place(Material.STONE, 5, 64, 5));
		assertTrue(survivor.breakBlock(5, 64, 5));
		// The only message the free player gets is the server's reply to /give. The survivor,
		// being outside creative, gets none.
		assertEquals(Collections.singletonList("Unknown command. Type \"/help\" for help."), free.getMessages());
		assertTrue(survivor.getMessages().isEmpty());
	}
}
