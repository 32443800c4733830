// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit;

public enum WeatherType { CLEAR, DOWNFALL }
