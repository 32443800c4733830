// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent extends PlayerEvent {
    public PlayerCommandPreprocessEvent(Player player, String message) {
        super(player, message);
    }
}
