// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.event;

/** Every event here can be cancelled, so the flag lives in the base class. */
public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
