// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final int amount;
    private final short damage;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public boolean hasItemMeta() {
        return meta != null;
    }

    /** A copy: changes count once it is set back with setItemMeta. */
    public ItemMeta getItemMeta() {
        // Only the display name is copied; Bukkit's meta copy also keeps lore, enchantments and
        // other data.
        Meta copy = new Meta();
        copy.name = meta == null ? null : meta.getDisplayName();
        return copy;
    }

    public void setItemMeta(ItemMeta meta) {
        this.meta = meta;
    }

    @Override
    public String toString() {
        return type + ":" + damage + " x" + amount + (meta != null && meta.hasDisplayName() ? " " + meta.getDisplayName() : "");
    }

    private static class Meta implements ItemMeta {
        private String name;

        @Override
        public boolean hasDisplayName() {
            return name != null;
        }

        @Override
        public String getDisplayName() {
            return name;
        }

        @Override
        public void setDisplayName(String name) {
            this.name = name;
        }
    }
}
