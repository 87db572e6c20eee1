package org.bukkit.command;

/**
 * Stand-in for the Bukkit API, not shipped in the plug-in's jar. What a sender receives is printed
 * as one line, "[name] message".
 */
public interface CommandSender {

    String getName();

    default void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + message);
    }
}
