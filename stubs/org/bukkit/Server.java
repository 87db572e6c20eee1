package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

/**
 * Stand-in for the Bukkit API, not shipped in the plug-in's jar. The stand-in server under
 * stubs/standin implements it.
 */
public interface Server {

    ConsoleCommandSender getConsoleSender();

    Collection<Player> getOnlinePlayers();

    /**
     * Returns the command that plugin.yml declares under this name, or null.
     */
    PluginCommand getPluginCommand(String name);
}
