// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.inventory.meta;

public interface ItemMeta {
    boolean hasDisplayName();

    String getDisplayName();

    void setDisplayName(String name);
}
