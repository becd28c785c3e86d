package ru.alvonor.wcontrol;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInPlayer;

/** The matching rules the jobs rest on, with the plug-in enabled in the stand-in server. */
class RulesTest {
	@TempDir
	File plugins;
	TestServer server;

	@AfterEach
	void tearDown() {
		server.stop();
	}

	@Test
	void itemEntriesMatchByIdWithDataOrByName() throws Exception {
		// The items setting mixes ids, id:data pairs and names in either case. The entries that
		// match must still match next to one that names no material.
		server = new TestServer(plugins).configure("items", Arrays.asList("7", "383:50", "barrier", "x:1", "COMMAND")).start();
		assertTrue(ControlPlugin.isBanItem(new ItemStack(Material.BEDROCK)));
		assertFalse(ControlPlugin.isBanItem(new ItemStack(Material.BEDROCK, 1, (short) 1)));
		assertTrue(ControlPlugin.isBanItem(new ItemStack(Material.MONSTER_EGG, 1, (short) 50)));
		assertFalse(ControlPlugin.isBanItem(new ItemStack(Material.MONSTER_EGG)));
		// A name entry matches whatever data value the item has.
		assertTrue(ControlPlugin.isBanItem(new ItemStack(Material.BARRIER, 1, (short) 3)));
		assertTrue(ControlPlugin.isBanItem(new ItemStack(Material.COMMAND)));
		assertFalse(ControlPlugin.isBanItem(new ItemStack(Material.STONE)));
	}

	@Test
	void commandsMatchByNameOrAnyAliasCaseSensitively() throws Exception {
		// commands-plugin declares the aliases. Blocking the alias ess covers its command's name
		// and its other aliases.
		server = new TestServer(plugins).configure("commands-blocked", Arrays.asList("ess", "give")).start("commands-plugin");
		assertTrue(ControlPlugin.isCommandBlocked("essentials"));
		assertTrue(ControlPlugin.isCommandBlocked("eitem"));
		assertTrue(ControlPlugin.isCommandBlocked("give"));
		// Case matters for commands, unlike game modes and inventory types below.
		assertFalse(ControlPlugin.isCommandBlocked("Give"));
		assertFalse(ControlPlugin.isCommandBlocked("tpask"));
	}

	@Test
	void modesAndInventoryTypesMatchIgnoringCase() throws Exception {
		// Lower-case entries must still match the upper-case enum names.
		server = new TestServer(plugins).configure("gamemode-blocked", Arrays.asList("adventure"))
				.configure("allow-open-inventory", Arrays.asList("chest")).start();
		assertTrue(ControlPlugin.isGameModeBlocked(GameMode.ADVENTURE));
		assertFalse(ControlPlugin.isGameModeBlocked(GameMode.SPECTATOR));
		assertTrue(ControlPlugin.isInventoryAllowed(InventoryType.CHEST));
		assertFalse(ControlPlugin.isInventoryAllowed(InventoryType.WORKBENCH));
	}

	@Test
	void switchedOffSettingsLetActionsThrough() throws Exception {
		// configure edits the data-folder file before start, so the plug-in reads these values
		// when it is enabled.
		server = new TestServer(plugins).configure("drops", false).configure("blocked-open-inventory", false)
				.configure("enchant-items", false).configure("block-creative", false).start();
		StandInPlayer player = server.controlled("Relaxed");
		player.getInventory().setItem(0, new ItemStack(Material.STONE));
		assertTrue(player.drop(0));
		assertTrue(player.pickUp(new ItemStack(Material.DIRT)));
		assertTrue(player.openInventory(InventoryType.CHEST));
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 1);
		assertTrue(player.click(0, sword));
		assertTrue(player.place(Material.STONE, 3, 64, 3));
		// With block-creative off, a survival player may break a block placed in creative.
		assertTrue(server.join("Miner", GameMode.SURVIVAL).breakBlock(3, 64, 3));
		assertTrue(player.getMessages().isEmpty());
	}
}
