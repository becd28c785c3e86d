package ru.alvonor.welnoren;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, named by ItemCommand, ItemCommandExecutor, k, AnvilListener,
 * ClickSiteLinker and ItemListener. It creates the plug-in's parts and hands them to the server.
 * Constructors that take obfuscation keys get zeros: the keys only feed hidden calls.
 */
public class ItemPlugin extends JavaPlugin {
	// The inventory manager and the effect manager; their users reach them through hidden calls.
	private r inventories;
	private ItemEffectManager effects;

	@Override
	public void onEnable() {
		// r registers its own listener, s, with the server.
		inventories = new r((byte) 0, 0, this, 0);
		effects = new ItemEffectManager(0, (short) 0, 0);
		// One instance answers both running and tab completion of the command.
		ItemCommand command = new ItemCommand();
		// The "welnoren" command must be declared in the plug-in's descriptor, or getCommand
		// returns null and enabling throws.
		getCommand("welnoren").setExecutor(command);
		getCommand("welnoren").setTabCompleter(command);
		getServer().getPluginManager().registerEvents(new ArrowEventListener(), this);
		getServer().getPluginManager().registerEvents(new AnvilListener(), this);
		getServer().getPluginManager().registerEvents(new ItemListener((char) 0, (char) 0, 0), this);
	}
}
