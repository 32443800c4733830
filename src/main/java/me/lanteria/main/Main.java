/*
 * Main plugin class that wires all features together: on enable it registers itself as an event
 * listener, hands the mtw command to an mt instance and registers a second mt instance as a
 * listener. Chat messages starting with @team are relayed only to players holding kzb.teamchat,
 * and /pl, /plugins, /? and /help are blocked for players without matching permissions. Other
 * commands of this plugin with no other executor land in onCommand, which walks a chain of name
 * checks. It checks a kzb.* permission where one is required, changes game mode, personal weather
 * or time, world time or walk speed, or prints help and ban lists, then plays a teleport sound as
 * feedback. The prefix strings and the inventory are public static, so other code reaches them
 * through the class.
 */
package me.lanteria.main;

import me.lanteria.CMD.mt;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
    public static Main plugin;
	/**
	 * Nine-slot, single-row inventory with no holder, built once when the class loads and held
	 * statically so every user shares the same instance; §6 colours its title gold.
	 */
	public static Inventory mtwInv = Bukkit.createInventory(null, 9, "§6My Weather/Time");
	/**
	 * Prefix for normal messages; § followed by a code character sets Minecraft text colour, so §b
	 * then §7 gives an aqua tag followed by grey text.
	 */
	public static String prefix = "§bKZB | §7";
	/**
	 * Prefix for refusals and errors, red tag followed by dark red text, used for every
	 * missing-permission reply below.
	 */
	public static String nperms = "§cKZB | §4";
    @Override
    public void onEnable()
    {
        // Registers this instance so onChat and onCommands receive events; without this call
        // neither handler would ever run.
        getServer().getPluginManager().registerEvents(this, this);

        ConsoleCommandSender console = Bukkit.getConsoleSender();
        console.sendMessage(prefix + "Plugin Erfolgreich Aktiviert!");
        console.sendMessage(prefix + "Danke das Sie sich fuer KZB Entschieden Haben!");
        console.sendMessage(prefix + ".");
        console.sendMessage(prefix + ".");
        console.sendMessage(prefix + "##    ##    ########       #########\\");
        console.sendMessage(prefix + "##   ##           ##       ##       ##");
        console.sendMessage(prefix + "##  ##           ##        ##       ##");
        console.sendMessage(prefix + "####            ##         #########");
        console.sendMessage(prefix + "##  ##         ##          ##       ##");
        console.sendMessage(prefix + "##   ##      ##            ##       ##");
        console.sendMessage(prefix + "##    ##    #########      #########/");
        console.sendMessage(prefix + ".");
        console.sendMessage(prefix + ".");

        // getCommand only finds commands declared for this plugin in plugin.yml and returns null
        // for a missing name, so mtw must be declared there before registerCommands runs.
        this.registerCommands();
        this.registerEvents();
    }

    public void registerCommands()
    {	
		// Routes /mtw to an mt instance instead of onCommand below; this object is separate from
		// the one registered in registerEvents, so instance state is not shared between them.
		getCommand("mtw").setExecutor(new mt());

    }

    public void registerEvents()
    {
    	PluginManager pm = getServer().getPluginManager();
    	// A fresh mt instance becomes a listener, independent of the executor set in
    	// registerCommands.
    	pm.registerEvents(new mt(), this);
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e){
    	Player p = e.getPlayer();
    	if (p.hasPermission("kzb.teamchat")){

    	if (e.getMessage().startsWith("@team")){
    		// replaceAll treats @team as a regular expression and swaps every occurrence, not only
    		// the leading one; e.g. "@team hi" from Alex arrives as "Alex§8 | §a hi" after the
    		// Team tag.
    		final String message = e.getMessage();
    		for (Player team : Bukkit.getOnlinePlayers()){
    			if (team.hasPermission("kzb.teamchat")){
    				// Cancelling stops the normal broadcast, so only the permitted players reached
    				// by this loop see the message; it is set inside the loop, so it happens as
    				// soon as one online player holds kzb.teamchat.
    				e.setCancelled(true);
    				team.sendMessage("§8[§3Team§8] §3" + p.getName() 
    				+ message.replaceAll("@team", "§8 | §a"));
    				}}}}}

    @Override
    public void onDisable()
    {
		ConsoleCommandSender console = Bukkit.getConsoleSender();

        console.sendMessage(prefix + "Plugin Erfolgreich Deaktiviert!");
        console.sendMessage(prefix + "Danke das Sie sich fuer Gamemodes Entschieden Haben!");
    }

    @EventHandler
    public void onCommands(PlayerCommandPreprocessEvent e){
    	Player p = e.getPlayer();
    	if (e.getMessage().equalsIgnoreCase("/pl") || e.getMessage().equalsIgnoreCase("/plugins")){
    		// Any one of the three permissions lets the command run normally; the early return
    		// skips the cancel below and leaves only the feedback sound.
    		if (p.hasPermission("kzb.pl") || p.hasPermission("bukkit.command.plugins") || p.hasPermission("bukkit.plugins")){
        		// Volume 1 and pitch 10 are the values used for every feedback sound in this
        		// class.
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return;}
        		// Cancelling keeps the server from executing the command, so a denied player sees
        		// only the refusal messages.
        		e.setCancelled(true);
        		p.sendMessage(nperms + "KEINE BERECHTIGUNG!");
        		p.sendMessage(nperms + "BERECHTIGUNG §cbukkit.command.plugins §4FEHLT!");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		
    	}
    	if (e.getMessage().equalsIgnoreCase("/?") || e.getMessage().equalsIgnoreCase("/help")){
    		// Help is gated by kzb.helpall alone; without it the command is cancelled the same way
    		// as the plugin list.
    		if (p.hasPermission("kzb.helpall")){
    		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
    		return;}
        		e.setCancelled(true);
        		p.sendMessage(nperms + "KEINE BERECHTIGUNG!");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
    	}	}
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String cmlabel, String[] args)
    {
        // Console and command blocks are turned away before the cast below, which would otherwise
        // throw ClassCastException.
        if (!(sender instanceof Player)) {
        	sender.sendMessage(nperms + "Nur Spieler koennen diesen Befehl nutzen!");
        	return true;
        }
        Player p = (Player) sender;
        // getName gives the registered command name, so aliases from plugin.yml reach the same
        // branch as the main name.
        if(cmd.getName().equalsIgnoreCase("gm"))
        {
        	if(!p.hasPermission("kzb.gm"))
        	{
        		p.sendMessage(nperms + "KEINE BERECHTIGUNG!");
        		p.sendMessage(nperms + "BERECHTIGUNG §ckzb.gm §4FEHLT!");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;
        	}
        	
        	// Exactly one argument is required; /gm alone or /gm 1 x shows the usage box instead.
        	if (args.length != 1){
        		p.sendMessage("§8[§3KZB§8] §8----------[§3KZB§8]-----------");
        		p.sendMessage("§8[§3KZB§8] §6Bitte Gebe /gm <0/1/2/3> Ein!");
        		p.sendMessage("§8[§3KZB§8] §8------------------------");

        		return true;}
        	
        	// Mapping: 0 Survival, 1 Creative, 2 Adventure, 3 Spectator. Any other argument, such
        	// as 4, matches none of the four checks, leaves the gm block and ends at return false.
        	if (args[0].equalsIgnoreCase("1")){
        		p.sendMessage(prefix + "§b" + p.getName() + " §7Dein Spielmodus");
        		p.sendMessage(prefix + "§7wurde auf §bKreative §7gesetzt!");
        		p.setGameMode(GameMode.CREATIVE);
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;
        	}
        	if (args[0].equalsIgnoreCase("0")){
        		p.sendMessage(prefix + "§b" + p.getName() + " §7Dein Spielmodus");
        		p.sendMessage(prefix + "wurde auf §bÜberleben §7gesetzt!");
        		p.setGameMode(GameMode.SURVIVAL);
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);

        		return true;}

        	if (args[0].equalsIgnoreCase("2")){
        		p.sendMessage(prefix + "§b" + p.getName() + " §7Dein Spielmodus");
        		p.sendMessage(prefix + "wurde auf §bAbenteuer §7gesetzt!");
        		p.setGameMode(GameMode.ADVENTURE);
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);

        		return true;
        	}
        	if (args[0].equalsIgnoreCase("3")){
        		p.sendMessage(prefix + "§b" + p.getName() + " §7Dein Spielmodus");
        		p.sendMessage(prefix + "wurde auf §bZuschauer §7gesetzt!");
        		p.setGameMode(GameMode.SPECTATOR);
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);

        		return true;}
        }
        if(cmd.getName().equalsIgnoreCase("mwc"))
        {
        	p.sendMessage(prefix + "§b" + p.getName() + " §7Du hast das dein");
        	p.sendMessage(prefix + "Wetter auf §bSchön §7gesetzt!");
        	// Player weather only changes what this player sees; the world's weather stays as it
        	// is, and /mws returns the player to it through resetPlayerWeather.
        	p.setPlayerWeather(WeatherType.CLEAR);
        	p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        	return true;
        }
        if(cmd.getName().equalsIgnoreCase("mwr"))
        {
        	p.sendMessage(prefix + "§b" + p.getName() + " §7Du hast das dein");
        	p.sendMessage(prefix + "Wetter auf §bRegen §7Gesetzt!");
        	p.setPlayerWeather(WeatherType.DOWNFALL);
        	p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        	return true;
        }
        if(cmd.getName().equalsIgnoreCase("cb1"))
        {
        	p.sendMessage("§8[§3KZB§8] §8--------[§3KZB§8]---------");
        	p.sendMessage("§8[§3KZB§8] §6Du wirst mit §3City Build 1 §6Verbunden");
        	p.sendMessage("§8[§3KZB§8] §8---------------------");
        	// Makes the player run /server cb1 as if typed, so the outcome depends on whatever
        	// handles that command.
        	p.performCommand("server cb1");
        	return true;
        }
        if(cmd.getName().equalsIgnoreCase("mws"))
        {
        	p.sendMessage("§8[§3KZB§8] §3" + p.getName() + " §6Du hast das dein");
        	p.sendMessage("§8[§3KZB§8] §6Wetter auf §3§lSERVER WETTER §6Gesetzt!");
        	p.resetPlayerWeather();
        	p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        	return true;
        }
        // Unlike the personal time commands, this sets the clock of the player's whole world for
        // everyone in it; 4000 ticks into the 24000-tick day is mid-morning. A player without
        // kzb.day gets no message here and continues down the chain to return false.
        if(cmd.getName().equalsIgnoreCase("day")){
        	if(p.hasPermission("kzb.day")){
        		p.sendMessage(prefix + "§b" + p.getName() + " §7Du hast die");
        		p.sendMessage(prefix + "§bSERVER ZEIT §7auf §bTag §7Gesetzt!");
        		p.getWorld().setTime(4000);
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;
        	}
        }
        if(cmd.getName().equalsIgnoreCase("mtd"))
        {
        	p.sendMessage(prefix + "§b" + p.getName() + " §7Du hast deine");
        	p.sendMessage(prefix + "Zeit auf §bTag §7Gesetzt!");
        	// false makes the time absolute and frozen for this player instead of an offset that
        	// keeps moving with the world clock; 4000 is mid-morning, while 16000 in /mtn is
        	// night.
        	p.setPlayerTime(4000, false);
        	p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        	return true;
        }
        if(cmd.getName().equalsIgnoreCase("mtn"))
        {
        	p.sendMessage(prefix + "§b" + p.getName() + " §7Du hast deine");
        	p.sendMessage(prefix + "Zeit auf §bNacht §7Gesetzt!");
        	p.setPlayerTime(16000, false);
        	p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        	return true;
        }
        if(cmd.getName().equalsIgnoreCase("mts"))
        {
        	p.sendMessage(prefix + "§b" + p.getName() + " §7Du hast deine");
        	p.sendMessage(prefix + "Zeit auf §bSERVER ZEIT §7Gesetzt!");
        	// Clears the personal time so the player follows the world clock again.
        	p.resetPlayerTime();
        	p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        	return true;
        }
        if(cmd.getName().equalsIgnoreCase("fw")){
        	if(p.hasPermission("kzb.fw")){
        		p.sendMessage(prefix + "§b" + p.getName() + " §7Du hast deine");
        		p.sendMessage(prefix + "Laufgeschwindigkeit auf §bSchnell §7gesetzt!");
        		// 0.2, used by /nw, is the default walking speed, so 1.0 makes the player five
        		// times faster.
        		p.setWalkSpeed(1.0f);
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;
        	} else {
        		p.sendMessage(nperms + "KEINE BERECHTIGUNG!");
        		p.sendMessage(nperms + "BERECHTIGUNG §ckzb.fw §4FEHLT!");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;

        }}
        if(cmd.getName().equalsIgnoreCase("nw")){
        	// /nw is guarded by the same kzb.fw permission as /fw, so one permission grants both
        	// speeding up and resetting.
        	if(p.hasPermission("kzb.fw")){
        		p.sendMessage(prefix + "§b" + p.getName() + " §7Du hast deine");
        		p.sendMessage(prefix + "Laufgeschwindigkeit auf §bNormal §7gesetzt!");
        		p.setWalkSpeed(0.2f);
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;
        	} else {
        		p.sendMessage(nperms + "KEINE BERECHTIGUNG!");
        		p.sendMessage(nperms + "BERECHTIGUNG §ckzb.fw §4FEHLT!");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;
        }}
        if(cmd.getName().equalsIgnoreCase("q")){
        	// Only prints the banner and plays the sound; no player state changes.
        	if(p.hasPermission("kzb.fun")){
        		p.sendMessage("§8[§aV.A.T.S.§8] §8----[§aV.A.T.S.§8]-----");
        		p.sendMessage("§8[§aV.A.T.S.§8] §a" + p.getName() + " §2Du hast");
        		p.sendMessage("§8[§aV.A.T.S.§8] §aV.A.T.S. §2Aktiviert!");
        		p.sendMessage("§8[§aV.A.T.S.§8] §8----------------");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;

        	} else {
        		p.sendMessage(nperms + "KEINE BERECHTIGUNG!");
        		p.sendMessage(nperms + "BERECHTIGUNG §ckzb.fun §4FEHLT!");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;
        }}
		// Never reached: "fw" is already handled above
		if(cmd.getName().equalsIgnoreCase("fw")) {
        		if(p.hasPermission("kzb.fw")){
            		p.sendMessage(prefix + "§b" + p.getName() + " §7Du hast deine");
            		p.sendMessage(prefix + "Laufgeschwindigkeit auf §bSchnell §7gesetzt!");
            		p.setWalkSpeed(5.0f);
            		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
            		return true;
            	} else {
            		p.sendMessage(nperms + "KEINE BERECHTIGUNG!");
            		p.sendMessage(nperms + "BERECHTIGUNG §ckzb.pl §4FEHLT!");
            		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
            		return true;
            }}
		if (cmd.getName().equalsIgnoreCase("ipbans") ) {
        	if(p.hasPermission("kzb.ipbans")) {
        		p.sendMessage(prefix + "IP Bans auf diesen Server:");
        		// getIPBans returns a set of address strings, and concatenation uses the set's
        		// toString, so the whole list arrives on one line like "[a, b]", or "[]" when
        		// nothing is banned.
        		p.sendMessage(prefix + "§b" + Bukkit.getIPBans() + "");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;
        	} else {
        		p.sendMessage(nperms + "KEINE BERECHTIGUNG!");
        		p.sendMessage(nperms + "BERECHTIGUNG §ckzb.ipbans §4FEHLT!");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;

        }}
        if (cmd.getName().equalsIgnoreCase("bans") ) {
        	if(p.hasPermission("kzb.bans")) {
        		p.sendMessage(prefix + "Bans auf diesen Server:");
        		// getBannedPlayers yields OfflinePlayer objects, printed through the set's
        		// toString in the same single bracketed line.
        		p.sendMessage(prefix + "§b" + Bukkit.getBannedPlayers() + "");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;
        	} else {
        		p.sendMessage(nperms + "KEINE BERECHTIGUNG!");
        		p.sendMessage(nperms + "BERECHTIGUNG §ckzb.bans §4FEHLT!");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;

        }}
        // Always answers with a refusal, whatever permissions the player holds; nothing is checked
        // or executed.
        if (cmd.getName().equalsIgnoreCase("np")) {
        	p.sendMessage(nperms + "KEINE BERECHTIGUNG!");
        	p.sendMessage(nperms + "BERECHTIGUNG §ckzb.ka §4FEHLT!");
        	return true;}
        if (cmd.getName().equalsIgnoreCase("kzbh") ) {
        	if(p.hasPermission("kzb.help")) {
        		// Only pages 1 and 2 exist; with kzb.help, any other single argument matches
        		// neither page and falls out of this block to return false.
        		if (args.length != 1) {
        			p.sendMessage(nperms + "Bitte Gebe /kzbh <Seiten zahl> Ein!");
            		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        			return true;}
        		if (args[0].equalsIgnoreCase("1") ) {
        		p.sendMessage(prefix + "--------[§bKZB help <1/2>§7]---------");
        		p.sendMessage(prefix + " /gm <0/1/2/3> => Wechselt dein Spielmodus ");
        		p.sendMessage(prefix + " /mwc => Wechselt DEIN Wetter auf Sch§n");
        		p.sendMessage(prefix + " /mwr => Wechselt DEIN Wetter auf Regen");
        		p.sendMessage(prefix + " /mws => Wechselt DEIN Wetter auf SERVER WETTER");
        		p.sendMessage(prefix + " @team <Nachricht> => Team chat");
        		p.sendMessage(prefix + " /mtw => Öffnet My Time/Weather GUI");
        		p.sendMessage(prefix + "------------------------------");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;}
        		if (args[0].equalsIgnoreCase("2") ) {
        		p.sendMessage(prefix + "--------[§bKZB help <2/2>§7]---------");
        		p.sendMessage(prefix + " /mtd => Wechselt DEINE Zeit auf Tag");
        		p.sendMessage(prefix + " /mtn => Wechselt DEINE Zeit auf Nacht");
        		p.sendMessage(prefix + " /mts => Wechselt DEINE Zeit auf SERVER ZEIT");
        		p.sendMessage(prefix + " /day => Wechselt die SERVER ZEIT auf Tag");
        		p.sendMessage(prefix + " /kzbh <Seiten Zahl> => Zeigt die Befehle An!");
        		p.sendMessage(prefix + " /kzb info => Zeigt Informationen Über das Plugin!");
        		p.sendMessage(prefix + " /bans => Zeigt alle Bans auf diesen Server an!");
        		p.sendMessage(prefix + " /ipbans => Zeigt alle IP-Bans auf diesen Server an!");
        		p.sendMessage(prefix + "------------------------------");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;
        	}} else {
        		p.sendMessage(nperms + "KEINE BERECHTIGUNG!");
        		p.sendMessage(nperms + "BERECHTIGUNG §ckzb.help §4FEHLT!");
        		p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
        		return true;

        }}
       	// No argument, more than one argument, info and dev all show the same info box; any other
       	// single argument falls through to return false.
       	if (cmd.getName().equalsIgnoreCase("kzb")){
       		if (args.length != 1) {
       			p.sendMessage(prefix + "--------------[§bKZB§7]------------");
       			p.sendMessage(prefix + " Entwickelt von PluginDev/xXPluginDevXx");
       			p.sendMessage(prefix + " YT: http://yt.plugindev.example");
       			p.sendMessage(prefix + " Website: http://plugindev.example");
       			p.sendMessage(prefix + "------------------------------");
       			p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
       			return true;}
        	if(args[0].equalsIgnoreCase("info")){
       			p.sendMessage(prefix + "--------------[§bKZB§7]------------");
       			p.sendMessage(prefix + " Entwickelt von PluginDev/xXPluginDevXx");
       			p.sendMessage(prefix + " YT: http://yt.plugindev.example");
       			p.sendMessage(prefix + " Website: http://plugindev.example");
       			p.sendMessage(prefix + "------------------------------");
       			p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
       			return true;}
        	if(args[0].equalsIgnoreCase("dev")){
       			p.sendMessage(prefix + "--------------[§bKZB§7]------------");
       			p.sendMessage(prefix + " Entwickelt von PluginDev/xXPluginDevXx");
       			p.sendMessage(prefix + " YT: http://yt.plugindev.example");
       			p.sendMessage(prefix + " Website: http://plugindev.example");
       			p.sendMessage(prefix + "------------------------------");
       			p.getPlayer().playSound(p.getPlayer().getLocation(), Sound.ENDERMAN_TELEPORT, 1, 10);
       			return true;}
        	}
       	// Reached by commands no branch matched, or by branches that did not return, such as /gm 4
       	// or /day without kzb.day.
       	return false;}}
