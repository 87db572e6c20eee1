/*
 * Plugin entry point that Spigot enables and disables. It owns the chat prefix that every message
 * uses, and on enable it wires each command name to a Command executor.
 */
package me.emotes.emotions;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public final class Emotions extends JavaPlugin {

    /**
     * Prefix for every message: a light purple tag, then aqua, so following text is aqua unless
     * recoloured. Because it is static, Command reads it without holding a plugin reference.
     */
    public static String broadcast = ChatColor.LIGHT_PURPLE + "[❤Emotions❤] " + ChatColor.AQUA;

    // This gets called by SPIGOT on activation
    @Override
    public void onEnable() {
        getServer().getConsoleSender().sendMessage(broadcast + "Emotions initiated!");
        // Each name gets its own Command instance. getCommand returns null for a name not declared
        // in plugin.yml, so each name registered here needs a matching declaration there.
        getCommand("emotions").setExecutor(new Command());
        getCommand("love").setExecutor(new Command());
        getCommand("hug").setExecutor(new Command());
        getCommand("hate").setExecutor(new Command());
        getCommand("kiss").setExecutor(new Command());
        getCommand("smack").setExecutor(new Command());
        getCommand("annoy").setExecutor(new Command());
        getCommand("marry").setExecutor(new Command());
        getCommand("divorce").setExecutor(new Command());
        getCommand("facepalm").setExecutor(new Command());
        getCommand("whistle").setExecutor(new Command());
        getCommand("yell").setExecutor(new Command());
    }

    // This gets called by SPIGOT on deactivation
    @Override
    public void onDisable() {
        getServer().getConsoleSender().sendMessage(broadcast + "EMOTIONS SHUTDOWN");
    }

}
