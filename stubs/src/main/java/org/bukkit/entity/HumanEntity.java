// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;

public interface HumanEntity {
    void setGameMode(GameMode mode);

    void openInventory(Inventory inventory);

    void closeInventory();
}
