/*
 * Runs the plug-in built in target/classes, which lists itself as KZB, inside a StandInServer and
 * checks each command, chat rule and menu entry by what players receive. Before each test, start
 * builds a fresh server that logs into the console buffer, makes itself the server Bukkit hands
 * calls to, and loads and enables the plug-in. Tests then join players with chosen permission
 * nodes, type lines as them, and read back the messages, sounds, game mode, weather, time, walk
 * speed and open inventory recorded on each StandInPlayer. Tests that need the menu's C-GUI entry
 * also load CGui from a temporary folder, so its plug-in name is enabled and its cgui command
 * exists.
 */
package me.lanteria;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInPlayer;
import standin.StandInServer;

/** Each job of the plug-in, run in the stand-in server with the plug-in loaded through its plugin.yml. */
public class JobsTest {
    /**
     * First line of every denial the tests expect; for most gated commands a second line names the
     * missing node.
     */
    private static final String DENIED = "§cKZB | §4KEINE BERECHTIGUNG!";
    /**
     * Expected at index 11 of the fifteen lines that /kzb, /kzb info and /kzb dev send together in
     * infoBlock.
     */
    private static final String INFO = "§bKZB | §7 Entwickelt von PluginDev/xXPluginDevXx";

    /**
     * A fresh folder for each test, deleted afterwards; loadCGui writes the second plug-in's
     * plugin.yml into it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Collects everything the server logs, including the onEnable banner and every player message,
     * so tests can check the start or tail of the console.
     */
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        // Autoflush and UTF-8, so console.toString("UTF-8") sees each line at once with the §
        // characters intact.
        server = new StandInServer(new PrintStream(console, true, "UTF-8"));
        // target/classes holds a plugin.yml, so load treats it as one plug-in rather than a folder
        // of jars; enabling it prints the banner the first test reads.
        server.load(new File("target/classes"));
    }

    /** The second plug-in that the C-GUI entry looks for; not part of this project. */
    public static class CGui extends JavaPlugin {
        @Override
        public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
            // Answers every command with one line, which menuClicksRunTheirCommandsAndClose
            // expects after the slot-25 click.
            sender.sendMessage("C-GUI opened");
            return true;
        }
    }

    /**
     * Adds a plug-in named S-C-GUI-W-P; the menu tests expect the slot-25 C-GUI entry only once
     * that name is enabled.
     */
    private void loadCGui() throws Exception {
        File plugin = folder.newFolder();
        // The bare cgui: entry loads as a null map value, so the server gives the command the
        // usage /cgui.
        Files.write(new File(plugin, "plugin.yml").toPath(),
                asList("name: S-C-GUI-W-P", "main: " + CGui.class.getName(), "commands:", "  cgui:"));
        // The first plug-in stays loaded, so from here on the server knows two plug-ins.
        server.load(plugin);
    }

    /**
     * The newest message; throws IndexOutOfBoundsException when the player has received none.
     */
    private static String last(StandInPlayer player) {
        List<String> messages = player.getMessages();
        return messages.get(messages.size() - 1);
    }

    @Test
    public void enableShowsTheBannerAndStopTheDisableLines() throws Exception {
        // Read before anything else runs, so the text still starts with the enable banner written
        // during start.
        String text = console.toString("UTF-8");
        assertTrue(text.startsWith("§bKZB | §7Plugin Erfolgreich Aktiviert!\n"));
        assertTrue(text.contains("§bKZB | §7##    ##    #########      #########/\n"));
        // stop ends the console loop and calls onDisable, whose two lines must be the last output.
        server.run(new BufferedReader(new StringReader("stop\n")));
        assertTrue(console.toString("UTF-8").endsWith(
                "§bKZB | §7Plugin Erfolgreich Deaktiviert!\n§bKZB | §7Danke das Sie sich fuer Gamemodes Entschieden Haben!\n"));
    }

    @Test
    public void teamChatReachesOnlyTeamAndOtherChatIsBroadcast() {
        // Only Alex and Ben hold kzb.teamchat; Carl holds no node.
        StandInPlayer alex = server.join("Alex", "kzb.teamchat");
        StandInPlayer ben = server.join("Ben", "kzb.teamchat");
        StandInPlayer carl = server.join("Carl");
        // The expected text has the @team prefix stripped and reaches both node holders; Carl gets
        // nothing, so the chat event must end cancelled.
        alex.chat("@team hi");
        assertEquals(asList("§8[§3Team§8] §3Alex§8 | §a hi"), alex.getMessages());
        assertEquals(alex.getMessages(), ben.getMessages());
        assertTrue(carl.getMessages().isEmpty());
        // Ordinary chat is left uncancelled, so StandInPlayer.chat broadcasts "<Alex> hello" to
        // every online player.
        alex.chat("hello");
        assertEquals("<Alex> hello", last(carl));
        // Without kzb.teamchat the @team line is expected to go out as ordinary chat.
        carl.chat("@team psst");
        assertEquals("<Carl> @team psst", last(alex));
    }

    @Test
    public void pluginListRunsForEachOfItsNodes() {
        for (String node : asList("kzb.pl", "bukkit.command.plugins", "bukkit.plugins")) {
            // Each player is named after the one node it holds, so every node is tried on its own.
            StandInPlayer player = server.join(node, node);
            player.chat("/pl");
            player.chat("/plugins");
            // The server's built-in list reply, once per alias, each with a sound; "(1)" holds
            // because CGui is not loaded in this test.
            assertEquals(asList("Plugins (1): KZB", "Plugins (1): KZB"), player.getMessages());
            assertEquals(asList(Sound.ENDERMAN_TELEPORT, Sound.ENDERMAN_TELEPORT), player.getSounds());
        }
    }

    @Test
    public void helpRunsWithHelpall() {
        StandInPlayer alex = server.join("Alex", "kzb.helpall");
        alex.chat("/help");
        alex.chat("/?");
        // One sound per command; the last reply is the server's command list, whose order follows
        // the commands section of plugin.yml.
        assertEquals(2, alex.getSounds().size());
        assertTrue(last(alex).startsWith("Commands: /mtw, /gm"));
    }

    @Test
    public void gmSetsEachMode() {
        StandInPlayer alex = server.join("Alex", "kzb.gm");
        // Both arrays are indexed by the number typed after /gm, 0 to 3.
        GameMode[] modes = {GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR};
        String[] names = {"Überleben", "Kreative", "Abenteuer", "Zuschauer"};
        // Counting down from 3 makes every step change the mode, starting from the default
        // SURVIVAL.
        for (int mode = 3; mode >= 0; mode--) {
            alex.chat("/gm " + mode);
            assertEquals(modes[mode], alex.getGameMode());
            assertTrue(last(alex).endsWith("wurde auf §b" + names[mode] + " §7gesetzt!"));
        }
        // The console is no player, so the players-only reply is expected, and it lands in the
        // console buffer.
        server.dispatchCommand(server.getConsoleSender(), "gm 1");
        assertTrue(console.toString().endsWith("Nur Spieler koennen diesen Befehl nutzen!\n"));
    }

    @Test
    public void ownWeather() {
        StandInPlayer alex = server.join("Alex");
        // /mwc, /mwr and /mws need no node; a reset to the server's weather shows as null.
        alex.chat("/mwc");
        assertEquals(WeatherType.CLEAR, alex.getPlayerWeather());
        assertEquals("§bKZB | §7Wetter auf §bSchön §7gesetzt!", last(alex));
        alex.chat("/mwr");
        assertEquals(WeatherType.DOWNFALL, alex.getPlayerWeather());
        alex.chat("/mws");
        assertNull(alex.getPlayerWeather());
        assertEquals("§8[§3KZB§8] §6Wetter auf §3§lSERVER WETTER §6Gesetzt!", last(alex));
        // One sound per weather command, three in all.
        assertEquals(3, alex.getSounds().size());
    }

    @Test
    public void ownTime() {
        StandInPlayer alex = server.join("Alex");
        // Day is expected as 4000 and night as 16000; /mts resets, which leaves null.
        alex.chat("/mtd");
        assertEquals(Long.valueOf(4000), alex.getPlayerTime());
        // A fixed time, not an offset from the world's time.
        assertTrue(!alex.isPlayerTimeRelative());
        alex.chat("/mtn");
        assertEquals(Long.valueOf(16000), alex.getPlayerTime());
        alex.chat("/mts");
        assertNull(alex.getPlayerTime());
        assertEquals("§bKZB | §7Zeit auf §bSERVER ZEIT §7Gesetzt!", last(alex));
    }

    @Test
    public void daySetsTheWorldTime() {
        StandInPlayer alex = server.join("Alex", "kzb.day");
        alex.chat("/day");
        // The world is shared, so a second player sees the time that /day set.
        assertEquals(4000, server.join("Ben").getWorld().getTime());
        assertEquals("§bKZB | §7§bSERVER ZEIT §7auf §bTag §7Gesetzt!", last(alex));
    }

    @Test
    public void walkSpeed() {
        StandInPlayer alex = server.join("Alex", "kzb.fw");
        alex.chat("/fw");
        // /fw is expected to set 1.0; /nw restores 0.2, the default a new StandInPlayer starts
        // with.
        assertEquals(1.0f, alex.getWalkSpeed(), 0);
        alex.chat("/nw");
        assertEquals(0.2f, alex.getWalkSpeed(), 0);
    }

    @Test
    public void vats() {
        StandInPlayer alex = server.join("Alex", "kzb.fun");
        alex.chat("/q");
        // Four lines are expected, with the activation line third at index 2.
        assertEquals(4, alex.getMessages().size());
        assertEquals("§8[§aV.A.T.S.§8] §aV.A.T.S. §2Aktiviert!", alex.getMessages().get(2));
        assertEquals(1, alex.getSounds().size());
    }

    @Test
    public void banListsShowTheServersBans() {
        StandInPlayer alex = server.join("Alex", "kzb.bans", "kzb.ipbans");
        // Bans come from console lines into the server's own sets; Carl never joined, so a new
        // offline player is created for him.
        server.handle("ban Carl");
        server.handle("ban-ip 127.0.0.1");
        alex.chat("/bans");
        // One header line, then one bracketed name per ban.
        assertEquals(asList("§bKZB | §7Bans auf diesen Server:", "§bKZB | §7§b[Carl]"), alex.getMessages());
        alex.chat("/ipbans");
        assertEquals("§bKZB | §7§b[127.0.0.1]", last(alex));
    }

    @Test
    public void npAlwaysDenies() {
        // Even with kzb.ka held, /np is expected to deny and name kzb.ka as missing.
        StandInPlayer alex = server.join("Alex", "kzb.ka");
        alex.chat("/np");
        assertEquals(asList(DENIED, "§cKZB | §4BERECHTIGUNG §ckzb.ka §4FEHLT!"), alex.getMessages());
    }

    @Test
    public void helpPages() {
        StandInPlayer alex = server.join("Alex", "kzb.help");
        alex.chat("/kzbh 1");
        // Page 1 is expected to send eight lines, so page 2's header sits at index 8; eighteen in
        // all means page 2 sends ten.
        assertEquals("§bKZB | §7--------[§bKZB help <1/2>§7]---------", alex.getMessages().get(0));
        alex.chat("/kzbh 2");
        assertEquals("§bKZB | §7--------[§bKZB help <2/2>§7]---------", alex.getMessages().get(8));
        assertEquals(18, alex.getMessages().size());
    }

    @Test
    public void infoBlock() {
        StandInPlayer alex = server.join("Alex");
        // Only the total of fifteen lines and INFO at index 11 are checked, not which command sent
        // which line.
        for (String command : asList("/kzb", "/kzb info", "/kzb dev")) {
            alex.chat(command);
        }
        assertEquals(15, alex.getMessages().size());
        assertEquals(INFO, alex.getMessages().get(11));
    }

    @Test
    public void cityBuildRunsServerCommand() {
        StandInPlayer alex = server.join("Alex");
        alex.chat("/cb1");
        // Index 1 is the connect message; index 3 is expected to be the server's unknown-command
        // reply.
        assertEquals("§8[§3KZB§8] §6Du wirst mit §3City Build 1 §6Verbunden", alex.getMessages().get(1));
        assertEquals("Unknown command. Type \"/help\" for help.", alex.getMessages().get(3));
    }

    @Test
    public void menuOpensWithItsEntries() throws Exception {
        StandInPlayer alex = server.join("Alex");
        alex.chat("/mtw");
        Inventory menu = alex.getOpenInventory();
        assertEquals("§6My §3Weather/Time", menu.getTitle());
        // 27 slots, three rows of nine; slots 9 to 16 are checked against types below.
        assertEquals(27, menu.getSize());
        Material[] types = {Material.STAINED_GLASS_PANE, Material.BEACON, Material.REDSTONE_TORCH_ON, Material.BEACON,
            Material.STAINED_GLASS_PANE, Material.BUCKET, Material.REDSTONE_TORCH_ON, Material.WATER_BUCKET};
        for (int slot = 9; slot < 17; slot++) {
            // types[slot - 9] maps slot 9 to index 0, so slot 16 is the WATER_BUCKET whose name is
            // checked next.
            assertEquals(types[slot - 9], menu.getItem(slot).getType());
        }
        assertEquals("§3My Weather §9Rain", menu.getItem(16).getItemMeta().getDisplayName());
        assertEquals(Material.STAINED_GLASS_PANE, menu.getItem(25).getType());
        assertEquals("§cClose", menu.getItem(26).getItemMeta().getDisplayName());
        // The command returned true, so PluginCommand.execute sent no usage lines.
        assertTrue("no usage after the menu opened", alex.getMessages().isEmpty());
        loadCGui();
        alex.chat("/mtw");
        // With S-C-GUI-W-P enabled, slot 25 is expected to hold the C-GUI entry instead of a pane.
        assertEquals("§b§bC-GUI", alex.getOpenInventory().getItem(25).getItemMeta().getDisplayName());
        // Alex holds no cgui.inv here; after the click, slot 25 is expected to show an emerald
        // block and the menu stays open.
        alex.click(25);
        assertEquals(Material.EMERALD_BLOCK, alex.getOpenInventory().getItem(25).getType());
    }

    @Test
    public void menuClicksRunTheirCommandsAndClose() throws Exception {
        // cgui.inv is held, so the later slot-25 click is expected to run the cgui command.
        StandInPlayer alex = server.join("Alex", "cgui.inv");
        // Slots 10, 12 and 11 set day, night and server time; 14, 16 and 15 set clear, rain and
        // server weather, paired with results by index.
        int[] slots = {10, 12, 11, 14, 16, 15};
        Object[] results = {4000L, 16000L, null, WeatherType.CLEAR, WeatherType.DOWNFALL, null};
        for (int i = 0; i < slots.length; i++) {
            alex.chat("/mtw");
            alex.click(slots[i]);
            // The first three clicks are checked on time and the last three on weather; null means
            // reset to the server's.
            assertEquals(results[i], i < 3 ? alex.getPlayerTime() : alex.getPlayerWeather());
            // Every command click is expected to close the menu.
            assertNull(alex.getOpenInventory());
        }
        alex.chat("/mtw");
        // Slot 26 is the Close entry.
        alex.click(26);
        assertNull(alex.getOpenInventory());
        loadCGui();
        alex.chat("/mtw");
        alex.click(25);
        assertNull(alex.getOpenInventory());
        assertEquals("C-GUI opened", last(alex));
    }

    @Test
    public void fillerClickIsOnlyCancelled() throws Exception {
        StandInPlayer alex = server.join("Alex");
        alex.chat("/mtw");
        // Slot 0 is a filler pane.
        alex.click(0);
        assertEquals(Material.STAINED_GLASS_PANE, alex.getOpenInventory().getItem(0).getType());
        // The pane is still in slot 0 and the log reports the click cancelled, so
        // StandInPlayer.click did not take the item.
        assertTrue(console.toString("UTF-8").endsWith("Alex click 0: cancelled\n"));
    }

    @Test
    public void gatedCommandsDenyPlayersWithoutTheirNode() {
        StandInPlayer bob = server.join("Bob");
        // Each pair is a command and the node its denial should name; fw and nw share kzb.fw.
        String[][] gated = {{"gm 1", "kzb.gm"}, {"fw", "kzb.fw"}, {"nw", "kzb.fw"}, {"q", "kzb.fun"}, {"bans", "kzb.bans"},
            {"ipbans", "kzb.ipbans"}, {"kzbh 1", "kzb.help"}, {"pl", "bukkit.command.plugins"}};
        for (String[] command : gated) {
            // Cleared before each command so the check sees only that command's reply.
            bob.getMessages().clear();
            bob.chat("/" + command[0]);
            assertEquals(asList(DENIED, "§cKZB | §4BERECHTIGUNG §c" + command[1] + " §4FEHLT!"), bob.getMessages());
        }
        bob.getMessages().clear();
        bob.chat("/help");
        // The /help denial is expected without a second line naming a node.
        assertEquals(asList(DENIED), bob.getMessages());
        // One sound per denial: the eight gated commands plus /help.
        assertEquals(gated.length + 1, bob.getSounds().size());
        // No denied command changed anything: game mode and walk speed keep their defaults.
        assertEquals(GameMode.SURVIVAL, bob.getGameMode());
        assertEquals(0.2f, bob.getWalkSpeed(), 0);
    }

    @Test
    public void wrongArgumentsGetTheUsage() {
        StandInPlayer alex = server.join("Alex", "kzb.gm", "kzb.help");
        // Each pair is a bad input and the last line it is expected to produce.
        String[][] cases = {{"gm", "§8[§3KZB§8] §8------------------------"}, {"gm 5", "/gm <0/1/2/3>"},
            {"kzbh", "§cKZB | §4Bitte Gebe /kzbh <Seiten zahl> Ein!"}, {"kzbh 3", "/kzbh <1/2>"},
            {"kzb x", "/kzb [info/dev]"}, {"day", "/day"}};
        for (String[] command : cases) {
            alex.chat("/" + command[0]);
            // command[0] is the failure message, so a mismatch names the input.
            assertEquals(command[0], command[1], last(alex));
        }
        // Alex lacks kzb.day, so /day is expected to answer with /day and leave the world time at
        // 0.
        assertEquals(0, server.join("Ben").getWorld().getTime());
    }
}
