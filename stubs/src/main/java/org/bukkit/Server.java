// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit;

import java.util.Collection;
import java.util.Set;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

/**
 * Holds only the Server methods this plug-in calls, far fewer than Bukkit's.
 */
public interface Server {
    PluginManager getPluginManager();

    PluginCommand getPluginCommand(String name);

    ConsoleCommandSender getConsoleSender();

    Collection<? extends Player> getOnlinePlayers();

    Set<OfflinePlayer> getBannedPlayers();

    Set<String> getIPBans();

    Inventory createInventory(InventoryHolder owner, int size, String title);
}
