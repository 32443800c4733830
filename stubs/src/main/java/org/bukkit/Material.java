// Stand-in for the Bukkit API, written from this plug-in's calls.
package org.bukkit;

public enum Material { BEACON, BUCKET, EMERALD_BLOCK, REDSTONE_BLOCK, REDSTONE_TORCH_ON, STAINED_GLASS_PANE, WATER_BUCKET }
