// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit;

/** Where a player stands; the plug-in only hands it back to playSound. */
public class Location {
}
