// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
    void registerEvents(Listener listener, Plugin plugin);

    boolean isPluginEnabled(String name);
}
