package org.bukkit;

/**
 * Stand-in for the Bukkit API, not shipped in the plug-in's jar. The stand-in server has no world,
 * so a location only stands for where a player is; the plug-in hands it on without reading it.
 */
public class Location {
}
