package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

/**
 * Stand-in for the Bukkit API, not shipped in the plug-in's jar: the base of the class that
 * plugin.yml names under "main:".
 */
public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    /**
     * Returns the command that plugin.yml declares under this name, or null.
     */
    public PluginCommand getCommand(String name) {
        return getServer().getPluginCommand(name);
    }
}
