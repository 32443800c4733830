// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.plugin;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {
}
