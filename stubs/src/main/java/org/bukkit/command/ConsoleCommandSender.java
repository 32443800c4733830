// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
