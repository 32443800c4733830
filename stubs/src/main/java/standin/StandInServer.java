// Stand-in server for the Bukkit API, written from this plug-in's calls. Not a Minecraft server:
// it loads plug-in jars through their plugin.yml and runs them from lines typed on the console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
    private final PrintStream out;
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final List<Consumer<Event>> handlers = new ArrayList<>();
    private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
    private final Set<OfflinePlayer> bannedPlayers = new LinkedHashSet<>();
    private final Set<String> ipBans = new LinkedHashSet<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            log(message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };
    private final World world = new World() {
        private long time;

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public void setTime(long time) {
            this.time = time;
            log("world time " + time);
        }
    };

    /** Becomes the server that Bukkit hands calls to, before any plug-in class loads. */
    public StandInServer(PrintStream out) {
        this.out = out;
        Bukkit.setServer(this);
    }

    /** Arguments: plug-in jars, or folders of them; reads console lines until stop. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new PrintStream(System.out, true, "UTF-8"));
        for (String arg : args) {
            server.load(new File(arg));
        }
        server.run(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** Loads and enables a plug-in jar or class folder with a plugin.yml, or each jar in a folder. */
    @SuppressWarnings("unchecked")
    public void load(File file) throws Exception {
        if (file.isDirectory() && !new File(file, "plugin.yml").exists()) {
            for (File jar : file.listFiles((folder, name) -> name.endsWith(".jar"))) {
                load(jar);
            }
            return;
        }
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
        if (declared != null) {
            declared.forEach((name, entry) -> commands.put(name.toLowerCase(), new PluginCommand(name,
                    entry == null || entry.get("usage") == null ? "/" + name : (String) entry.get("usage"), plugin)));
        }
        plugins.put((String) description.get("name"), plugin);
        plugin.onEnable();
    }

    public void run(BufferedReader in) throws IOException {
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            handle(line);
        }
        stop();
    }

    /** One console line: /COMMAND, join NAME [NODE ...], ban NAME, ban-ip ADDRESS, NAME click SLOT, or NAME types TEXT. */
    public void handle(String line) {
        String[] words = line.split(" ", 2);
        String rest = words.length > 1 ? words[1] : "";
        if (line.startsWith("/")) {
            dispatchCommand(console, line.substring(1));
        } else if (words[0].equals("join")) {
            String[] names = rest.split(" ");
            join(names[0], Arrays.copyOfRange(names, 1, names.length));
        } else if (words[0].equals("ban")) {
            bannedPlayers.add(players.containsKey(rest) ? players.get(rest) : new StandInPlayer(this, rest));
        } else if (words[0].equals("ban-ip")) {
            ipBans.add(rest);
        } else if (!players.containsKey(words[0])) {
            log("No player " + words[0] + " is online");
        } else if (rest.startsWith("click ")) {
            players.get(words[0]).click(Integer.parseInt(rest.substring(6)));
        } else {
            players.get(words[0]).chat(rest);
        }
    }

    public StandInPlayer join(String name, String... nodes) {
        StandInPlayer player = new StandInPlayer(this, name, nodes);
        players.put(name, player);
        log(name + " joined the game");
        return player;
    }

    public void stop() {
        // Plug-ins stay in the map after onDisable, so isPluginEnabled still answers true; Bukkit
        // reports a disabled plug-in as not enabled.
        plugins.values().forEach(JavaPlugin::onDisable);
    }

    /** Runs a command line without its slash; true when a command by that name is known. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        String label = words[0].toLowerCase();
        PluginCommand command = commands.get(label);
        if (command != null) {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } else if (label.equals("pl") || label.equals("plugins")) {
            sender.sendMessage("Plugins (" + plugins.size() + "): " + String.join(", ", plugins.keySet()));
        } else if (label.equals("help") || label.equals("?")) {
            sender.sendMessage("Commands: /" + String.join(", /", commands.keySet()));
        } else {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return true;
    }

    /** Calls each registered handler whose parameter takes the event; true when it ends cancelled. */
    public boolean callEvent(Event event) {
        // Every handler runs in registration order, even after a cancel; Bukkit orders handlers by
        // priority, skips ignoreCancelled ones after a cancel, and its callEvent returns nothing.
        handlers.forEach(handler -> handler.accept(event));
        return event.isCancelled();
    }

    void log(String line) {
        out.println(line);
    }

    World getWorld() {
        return world;
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are found here; Bukkit also registers private handler methods
        // declared on the listener.
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.add(event -> {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (IllegalAccessException | InvocationTargetException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean isPluginEnabled(String name) {
        return plugins.containsKey(name);
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public Collection<StandInPlayer> getOnlinePlayers() {
        return players.values();
    }

    @Override
    public Set<OfflinePlayer> getBannedPlayers() {
        return bannedPlayers;
    }

    @Override
    public Set<String> getIPBans() {
        return ipBans;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // Any size is accepted; Bukkit requires a multiple of 9 for chest inventories.
        return new StandInInventory(size, title);
    }
}
