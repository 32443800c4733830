// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/** A player and the line it typed. */
public abstract class PlayerEvent extends Event {
    private final Player player;
    private final String message;

    protected PlayerEvent(Player player, String message) {
        this.player = player;
        this.message = message;
    }

    public Player getPlayer() {
        return player;
    }

    public String getMessage() {
        return message;
    }
}
