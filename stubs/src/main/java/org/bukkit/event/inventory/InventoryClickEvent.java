// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Carries no slot or inventory, unlike Bukkit's event.
 */
public class InventoryClickEvent extends Event {
    private final HumanEntity whoClicked;
    private final ItemStack currentItem;

    public InventoryClickEvent(HumanEntity whoClicked, ItemStack currentItem) {
        this.whoClicked = whoClicked;
        this.currentItem = currentItem;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }
}
