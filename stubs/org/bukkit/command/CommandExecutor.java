package org.bukkit.command;

/**
 * Stand-in for the Bukkit API, not shipped in the plug-in's jar.
 */
public interface CommandExecutor {

    /**
     * Runs a command; returning false tells the server that it was used wrongly.
     */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
