package org.bukkit;

/**
 * Stand-in for the Bukkit API, not shipped in the plug-in's jar: the sounds the plug-in plays.
 */
public enum Sound {
    ENTITY_GHAST_HURT,
    ENTITY_GHAST_WARN
}
