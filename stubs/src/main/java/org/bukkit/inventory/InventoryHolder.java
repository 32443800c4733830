// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.inventory;

/** The plug-in only passes null for it. */
public interface InventoryHolder {
}
