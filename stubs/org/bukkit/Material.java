// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material { AIR, DIRT, IRON_AXE, OAK_LOG, LOG, LOG_2 }
