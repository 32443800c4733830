// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit;

public interface World {
    long getTime();

    void setTime(long time);
}
