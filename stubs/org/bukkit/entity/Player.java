package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for the Bukkit API, not shipped in the plug-in's jar. Sounds, particles and health
 * changes are printed as what this player receives.
 */
public class Player implements CommandSender {

    private final String name;
    private final Location location = new Location();
    private double health = 20;

    public Player(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return Bukkit.getOnlinePlayers().contains(this);
    }

    public Location getLocation() {
        return location;
    }

    public void damage(double amount) {
        health = Math.max(0, health - amount);
        sendMessage("health " + health);
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        sendMessage("sound " + sound + " " + volume + " " + pitch);
    }

    public void spawnParticle(Particle particle, Location location, int count) {
        sendMessage("particle " + particle + " " + count);
    }
}
