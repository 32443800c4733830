// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

/** The server creates a plug-in's main class and calls onEnable, then onDisable at stop. */
public abstract class JavaPlugin implements Plugin {
    public Server getServer() {
        return Bukkit.getServer();
    }

    /** The command that this plug-in's plugin.yml declares, or null. */
    public PluginCommand getCommand(String name) {
        PluginCommand command = getServer().getPluginCommand(name);
        return command != null && command.getPlugin() == this ? command : null;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
