package org.bukkit;

/**
 * Stand-in for the Bukkit API, not shipped in the plug-in's jar. Chat text carries a colour as '§'
 * followed by the colour's code character.
 */
public enum ChatColor {
    AQUA('b'),
    LIGHT_PURPLE('d');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
