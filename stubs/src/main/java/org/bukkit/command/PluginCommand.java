// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

/** A command that a plug-in's plugin.yml declares; the plug-in runs it until setExecutor names another. */
public class PluginCommand extends Command {
    private final Plugin plugin;
    private CommandExecutor executor;

    public PluginCommand(String name, String usage, Plugin plugin) {
        super(name, usage);
        this.plugin = plugin;
        this.executor = plugin;
    }

    public Plugin getPlugin() {
        return plugin;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it returns false, sends the usage with {@code <command>} replaced by the label. */
    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            for (String line : getUsage().replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
    }
}
