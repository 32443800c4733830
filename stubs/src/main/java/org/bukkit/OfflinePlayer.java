// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
    String getName();

    Player getPlayer();
}
