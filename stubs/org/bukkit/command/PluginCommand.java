package org.bukkit.command;

/**
 * Stand-in for the Bukkit API, not shipped in the plug-in's jar: a command that plugin.yml declares,
 * run by the executor the plug-in sets.
 */
public class PluginCommand extends Command {

    private CommandExecutor executor;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * Runs the executor; when it returns false the sender gets the command's usage line, as a
     * Bukkit server does.
     */
    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            sender.sendMessage("/" + getName());
        }
    }
}
