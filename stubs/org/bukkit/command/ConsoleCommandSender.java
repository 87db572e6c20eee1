package org.bukkit.command;

/**
 * Stand-in for the Bukkit API, not shipped in the plug-in's jar: the server's console, named
 * "console" as the stand-in server's input names it.
 */
public class ConsoleCommandSender implements CommandSender {

    @Override
    public String getName() {
        return "console";
    }
}
