// Stand-in server for the Bukkit API, written from this plug-in's calls: an inventory's title and slots.
package standin;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StandInInventory implements Inventory {
    private final String title;
    private final ItemStack[] items;

    public StandInInventory(int size, String title) {
        this.title = title;
        this.items = new ItemStack[size];
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item;
    }
}
