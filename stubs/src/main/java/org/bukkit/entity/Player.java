// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.WeatherType;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * Declares only the Player methods this plug-in calls, far fewer than Bukkit's.
 */
public interface Player extends HumanEntity, OfflinePlayer, CommandSender {
    Location getLocation();

    World getWorld();

    void playSound(Location location, Sound sound, float volume, float pitch);

    boolean performCommand(String command);

    void setPlayerWeather(WeatherType type);

    void resetPlayerWeather();

    void setPlayerTime(long time, boolean relative);

    void resetPlayerTime();

    void setWalkSpeed(float value);
}
