// Stand-in for the Minecraft 1.8.8 server (Bukkit API).
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * Declares only a few of the methods of Bukkit's Server interface.
 */
public interface Server {
	Collection<? extends Player> getOnlinePlayers();
	Player getPlayer(String name);
	OfflinePlayer getOfflinePlayer(String name);
	World getWorld(String name);
	List<World> getWorlds();
	int broadcastMessage(String message);
	ConsoleCommandSender getConsoleSender();
	boolean dispatchCommand(CommandSender sender, String commandLine);
	PluginCommand getPluginCommand(String name);
	BukkitScheduler getScheduler();
	PluginManager getPluginManager();
	ScoreboardManager getScoreboardManager();
	Inventory createInventory(InventoryHolder owner, int size, String title);
	Inventory createInventory(InventoryHolder owner, InventoryType type, String title);
	boolean addRecipe(Recipe recipe);
	void shutdown();
	Logger getLogger();
}
