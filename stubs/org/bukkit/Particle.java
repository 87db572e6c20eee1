package org.bukkit;

/**
 * Stand-in for the Bukkit API, not shipped in the plug-in's jar: the particles the plug-in shows.
 */
public enum Particle {
    SMOKE_LARGE
}
