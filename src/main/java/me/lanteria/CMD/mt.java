/*
 * Builds a 27-slot chest menu for the mtw command and turns clicks on its entries into further
 * player commands. onCommand fills the inventory field with named items and opens it for the
 * player. These are day, server and night time entries, clear, server and rain weather entries,
 * filler panes and a close button, plus a C-GUI button when the S-C-GUI-W-P plugin is enabled.
 * onClick recognises an entry by its display name together with its material. It cancels the click
 * so the item stays in the menu, has the player run the matching command and closes the menu.
 */
package me.lanteria.CMD;

import me.lanteria.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class mt implements CommandExecutor, Listener {
    /**
     * Created once per mt instance and reused: every mtw call on this instance rewrites all 27
     * slots of this same Inventory object before opening it.
     */
    Inventory inv = Bukkit.createInventory(null, 27, "§6My §3Weather/Time");



    @Override
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {

        // Non-player senders get the Main.nperms-prefixed message, and true is returned so Bukkit
        // does not also print the command's usage text.
        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.nperms + "Nur Spieler koennen diesen Befehl nutzen!");
            return true;
        }
        Player p = (Player) cs;
        // Only mtw is handled here; any other command routed to this executor falls through to
        // return false, which makes Bukkit show that command's usage message.
        if(cmd.getName().equalsIgnoreCase("mtw")) {
            p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);



            ItemStack mtd = new ItemStack(Material.BEACON);
            ItemMeta mtdm = mtd.getItemMeta();
            mtdm.setDisplayName("§3My Time §eDay");
            mtd.setItemMeta(mtdm);

            ItemStack mtn = new ItemStack(Material.BEACON);
            ItemMeta mtnm = mtn.getItemMeta();
            mtnm.setDisplayName("§3My Time §9Night");
            mtn.setItemMeta(mtnm);

            ItemStack mts = new ItemStack(Material.REDSTONE_TORCH_ON);
            ItemMeta mtsm = mts.getItemMeta();
            mtsm.setDisplayName("§3My Time §6Server");
            mts.setItemMeta(mtsm);

            ItemStack mwc = new ItemStack(Material.BUCKET);
            ItemMeta mwcm = mwc.getItemMeta();
            mwcm.setDisplayName("§3My Weather §eClear");
            mwc.setItemMeta(mwcm);

            ItemStack mwr = new ItemStack(Material.WATER_BUCKET);
            ItemMeta mwrm = mwr.getItemMeta();
            mwrm.setDisplayName("§3My Weather §9Rain");
            mwr.setItemMeta(mwrm);

            ItemStack mws = new ItemStack(Material.REDSTONE_TORCH_ON);
            ItemMeta mwsm = mws.getItemMeta();
            mwsm.setDisplayName("§3My Weather §6Server");
            mws.setItemMeta(mwsm);

            // Damage value 15 picks the black pane colour in the legacy data-value scheme; the
            // "§8" name is what onClick later matches to recognise filler slots.
            ItemStack Platz = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15); //creates item stack
            ItemMeta PlatzMeta = Platz.getItemMeta();
            PlatzMeta.setDisplayName("§8");
            Platz.setItemMeta(PlatzMeta);

            ItemStack Close = new ItemStack(Material.REDSTONE_BLOCK, 1, (short) 15); //creates item stack
            ItemMeta CloseM = Close.getItemMeta();
            CloseM.setDisplayName("§cClose");
            Close.setItemMeta(CloseM);

            ItemStack cgui = new ItemStack(Material.EMERALD_BLOCK, 1, (short) 15); //creates item stack
            ItemMeta cguim = cgui.getItemMeta();
            // This exact name (case ignored) is what onClick compares against, so both strings
            // must change together.
            cguim.setDisplayName("§b§bC-GUI");
            cgui.setItemMeta(cguim);














            // Layout: slots 0–9 filler, time entries in 10–12, filler 13, weather entries in
            // 14–16, filler 17–24, then C-GUI or filler in 25 and Close in 26.
            inv.setItem(0, Platz);
            inv.setItem(1, Platz);
            inv.setItem(2, Platz);
            inv.setItem(3, Platz);
            inv.setItem(4, Platz);
            inv.setItem(5, Platz);
            inv.setItem(6, Platz);
            inv.setItem(7, Platz);
            inv.setItem(8, Platz);
            inv.setItem(9, Platz);

            inv.setItem(10, mtd);
            inv.setItem(11, mts);
            inv.setItem(12, mtn);

            inv.setItem(13, Platz);

            inv.setItem(14, mwc);
            inv.setItem(15, mws);
            inv.setItem(16, mwr);

            inv.setItem(17, Platz);
            inv.setItem(18, Platz);
            inv.setItem(19, Platz);
            inv.setItem(20, Platz);
            inv.setItem(21, Platz);
            inv.setItem(22, Platz);
            inv.setItem(23, Platz);
            inv.setItem(24, Platz);
            // Checked each time the menu is built, so enabling or disabling that plugin changes
            // slot 25 from the next mtw call on.
            if (Bukkit.getPluginManager().isPluginEnabled("S-C-GUI-W-P")){
                inv.setItem(25, cgui);
            }else {
                inv.setItem(25 , Platz);
            }

            inv.setItem(26, Close);

            p.openInventory(inv);
            return true;
        }

        return false;
    }
    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Player p = (Player) e.getWhoClicked();

        // only named items can match the menu entries below
        if (e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta()
                || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
            return;
        }

        // Both the full display name (ignoring case) and the material must match; cancelling stops
        // the item from being picked up out of the menu.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3My Time §eDay")) {
            if ((e.getCurrentItem().getType().equals(Material.BEACON))){
                e.setCancelled(true);
                // performCommand runs as the player, so mtd applies its own permission checks, not
                // this listener's.
                p.performCommand("mtd");
                p.closeInventory();
            }
        }
            // While that plugin is enabled the C-GUI click is cancelled, and run only when the player
            // has cgui.inv.
            if (Bukkit.getPluginManager().isPluginEnabled("S-C-GUI-W-P")) {
                    // Because the name test sits inside the plugin check, a C-GUI click while that
                    // plugin is disabled is not cancelled by this block.
                    if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§b§bC-GUI")) {
                        if ((e.getCurrentItem().getType().equals(Material.EMERALD_BLOCK))){
                            e.setCancelled(true);
                            if (p.hasPermission("cgui.inv")){
                                p.closeInventory();
                                p.performCommand("cgui");
                            }
                        }
                    }
            }
            // Night shares the BEACON material with Day, so the display name alone tells the two
            // apart.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3My Time §9Night")) {
                if ((e.getCurrentItem().getType().equals(Material.BEACON))){
                    e.setCancelled(true);
                    p.performCommand("mtn");
                    p.closeInventory();
                }
            }
            // Time Server and Weather Server are both redstone torches, distinguished only by
            // their names.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3My Time §6Server")) {
                if ((e.getCurrentItem().getType().equals(Material.REDSTONE_TORCH_ON))){
                    e.setCancelled(true);
                    p.performCommand("mts");
                    p.closeInventory();
                }
            }


        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3My Weather §eClear")) {
            if ((e.getCurrentItem().getType().equals(Material.BUCKET))){
                e.setCancelled(true);
                p.performCommand("mwc");
                p.closeInventory();
            }
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3My Weather §9Rain")) {
            if ((e.getCurrentItem().getType().equals(Material.WATER_BUCKET))){
                e.setCancelled(true);
                p.performCommand("mwr");
                p.closeInventory();
            }
        }
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§3My Weather §6Server")) {
            if ((e.getCurrentItem().getType().equals(Material.REDSTONE_TORCH_ON))){
                e.setCancelled(true);
                p.performCommand("mws");
                p.closeInventory();
            }
        }

        // Filler clicks are cancelled with no further action, keeping the panes in place.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8")) {
            if ((e.getCurrentItem().getType().equals(Material.STAINED_GLASS_PANE))){
                e.setCancelled(true);
            }
        }
        // Close only shuts the menu; no command is run.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cClose")) {
            if ((e.getCurrentItem().getType().equals(Material.REDSTONE_BLOCK))){
                e.setCancelled(true);
                p.closeInventory();
            }
        }
    }

}
