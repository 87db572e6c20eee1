package org.bukkit.command;

/**
 * Stand-in for the Bukkit API, not shipped in the plug-in's jar: a command by its registered name.
 */
public class Command {

    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
