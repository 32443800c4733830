// Stand-in server for the Bukkit API, written from this plug-in's calls: an online player.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Keeps its permission nodes, what it got and what was set on it; each change is printed. */
public class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    private final Set<String> nodes;
    private final Location location = new Location();
    private final List<String> messages = new ArrayList<>();
    private final List<Sound> sounds = new ArrayList<>();
    private GameMode gameMode = GameMode.SURVIVAL;
    private WeatherType weather;
    private Long time;
    private boolean timeRelative = true;
    private float walkSpeed = 0.2f;
    private Inventory openInventory;

    public StandInPlayer(StandInServer server, String name, String... nodes) {
        this.server = server;
        this.name = name;
        this.nodes = new HashSet<>(Arrays.asList(nodes));
    }

    /** What the player types: a line that starts with / is a command, any other is chat. */
    public void chat(String line) {
        if (line.startsWith("/")) {
            if (!server.callEvent(new PlayerCommandPreprocessEvent(this, line))) {
                performCommand(line.substring(1));
            }
        } else if (!server.callEvent(new AsyncPlayerChatEvent(this, line))) {
            for (Player player : server.getOnlinePlayers()) {
                player.sendMessage("<" + name + "> " + line);
            }
        }
    }

    /** A click on a slot of the open inventory; one left uncancelled takes the item out. */
    public void click(int slot) {
        Inventory inventory = openInventory;
        ItemStack item = inventory.getItem(slot);
        if (server.callEvent(new InventoryClickEvent(this, item))) {
            server.log(name + " click " + slot + ": cancelled");
        } else {
            // The item just leaves the slot; in Bukkit an uncancelled pickup moves it onto the
            // cursor.
            inventory.setItem(slot, null);
            server.log(name + " click " + slot + ": took " + item);
        }
    }

    public List<String> getMessages() {
        return messages;
    }

    public List<Sound> getSounds() {
        return sounds;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public WeatherType getPlayerWeather() {
        return weather;
    }

    public Long getPlayerTime() {
        return time;
    }

    public boolean isPlayerTimeRelative() {
        return timeRelative;
    }

    public float getWalkSpeed() {
        return walkSpeed;
    }

    /**
     * Null when nothing is open; Bukkit's getOpenInventory returns an InventoryView and is never
     * null.
     */
    public Inventory getOpenInventory() {
        return openInventory;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Player getPlayer() {
        return this;
    }

    @Override
    public boolean hasPermission(String node) {
        // Only the nodes given at join count; Bukkit also grants nodes through op status and
        // plugin.yml defaults.
        return nodes.contains(node);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        server.log("[" + name + "] " + message);
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sounds.add(sound);
        server.log(name + " hears " + sound);
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public World getWorld() {
        return server.getWorld();
    }

    @Override
    public boolean performCommand(String command) {
        return server.dispatchCommand(this, command);
    }

    @Override
    public void setGameMode(GameMode mode) {
        gameMode = mode;
        server.log(name + " game mode " + mode);
    }

    @Override
    public void setPlayerWeather(WeatherType type) {
        weather = type;
        server.log(name + " weather " + type);
    }

    @Override
    public void resetPlayerWeather() {
        weather = null;
        server.log(name + " weather reset to the server's");
    }

    @Override
    public void setPlayerTime(long time, boolean relative) {
        this.time = time;
        timeRelative = relative;
        server.log(name + " time " + time + (relative ? " relative" : " fixed"));
    }

    @Override
    public void resetPlayerTime() {
        time = null;
        timeRelative = true;
        server.log(name + " time reset to the server's");
    }

    @Override
    public void setWalkSpeed(float value) {
        // Any value is kept; Bukkit throws for speeds outside -1 to 1.
        walkSpeed = value;
        server.log(name + " walk speed " + value);
    }

    @Override
    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        server.log(name + " opens " + inventory.getTitle());
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            server.log("  " + slot + ": " + inventory.getItem(slot));
        }
    }

    @Override
    public void closeInventory() {
        openInventory = null;
        server.log(name + " closes the inventory");
    }

    @Override
    public String toString() {
        return name;
    }
}
