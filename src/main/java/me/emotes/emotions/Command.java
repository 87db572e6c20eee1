/*
 * Handles every emote command and the two-page help listing for the plugin. onCommand compares the
 * command name against each supported name in turn. Each emote branch takes its target player from
 * the first argument, or uses the sender when no argument is given, then broadcasts a message
 * naming sender and target to all online players. Some branches also play a sound, spawn particles
 * or deal damage to the target. Console senders are refused for emotes, and every call reports
 * success to Bukkit.
 */
package me.emotes.emotions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * This class is used to define how a command is used
 */
public class Command implements CommandExecutor {

    /**
     * Target of the current emote. Each emote branch assigns it before reading it, so no value
     * carries over between calls. Emotions registers a separate instance per command name, so each
     * instance's field is written by only one command.
     */
    Player player;

    /**
     * The if blocks are not chained with else, but the command names are distinct, so at most one
     * block runs per call. A name that matches none of them falls through to the final return with
     * nothing sent.
     */
    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args) {
        // The help branch works from any sender, including the console, because it only sends text
        // back to the sender.
        if (command.getName().equalsIgnoreCase("emotions")) {
            // With no arguments page 1 is shown. Each line switches to light purple for the
            // command syntax and back to aqua, the colour the prefix ends in, for the description.
            if (args.length == 0) {
                sender.sendMessage(Emotions.broadcast + "-----------" + ChatColor.LIGHT_PURPLE + "Emotions Help Page 1" + ChatColor.AQUA + "-----------");
                sender.sendMessage(Emotions.broadcast + "Use " + ChatColor.LIGHT_PURPLE + "/love (username) " + ChatColor.AQUA + "to show your love towards another player");
                sender.sendMessage(Emotions.broadcast + "Use " + ChatColor.LIGHT_PURPLE + "/hug (username) " + ChatColor.AQUA + "to hug another player");
                sender.sendMessage(Emotions.broadcast + "Use " + ChatColor.LIGHT_PURPLE + "/smack (username) " + ChatColor.AQUA + "to smack another player's booty");
                sender.sendMessage(Emotions.broadcast + "Use " + ChatColor.LIGHT_PURPLE + "/hate (username) " + ChatColor.AQUA + "to show hatred towards another player");
                sender.sendMessage(Emotions.broadcast + "Use " + ChatColor.LIGHT_PURPLE + "/kiss (username) " + ChatColor.AQUA + "to give a player a kiss");
                sender.sendMessage(Emotions.broadcast + "Use " + ChatColor.LIGHT_PURPLE + "/annoy (username) " + ChatColor.AQUA + "to annoy a player with loud sounds");
                sender.sendMessage(Emotions.broadcast + "Use " + ChatColor.LIGHT_PURPLE + "/emotions 2 " + ChatColor.AQUA + "to go to the 2nd help page");
            } else if (args[0].equalsIgnoreCase("2")) {
                // Page 2 is shown only for the argument 2, and the case-insensitive compare makes
                // no difference for a digit. Any other argument, such as 3, sends nothing at all.
                sender.sendMessage(Emotions.broadcast + "-----------" + ChatColor.LIGHT_PURPLE + "Emotions Help Page 2" + ChatColor.AQUA + "-----------");
                sender.sendMessage(Emotions.broadcast + "Use " + ChatColor.LIGHT_PURPLE + "/facepalm (username) " + ChatColor.AQUA + "to facepalm yourself");
                sender.sendMessage(Emotions.broadcast + "Use " + ChatColor.LIGHT_PURPLE + "/yell (username) " + ChatColor.AQUA + "to yell at someone");
                sender.sendMessage(Emotions.broadcast + "Use " + ChatColor.LIGHT_PURPLE + "/whistle (username) " + ChatColor.AQUA + "to whistle at a player");
                sender.sendMessage(Emotions.broadcast + "Use " + ChatColor.LIGHT_PURPLE + "/marry (username) " + ChatColor.AQUA + "to marry a player");
                sender.sendMessage(Emotions.broadcast + "Use " + ChatColor.LIGHT_PURPLE + "/divorce (username) " + ChatColor.AQUA + "to divorce a player");
            }
        }
        // Emote branch. Every later emote repeats this pattern, differing only in the broadcast
        // wording and any side effect on the target.
        if (command.getName().equalsIgnoreCase("love")) {
            // Only players may emote; the console gets an error message instead.
            if (sender instanceof Player) {
                if (args.length == 0) {
                    // With no argument the sender targets themselves, so /love alone from player A
                    // broadcasts that A has given their love to A.
                    player = (Player) sender;
                } else {
                    // Arguments after the first are ignored. An unknown or offline name makes
                    // getPlayer return null, which the next check catches.
                    player = Bukkit.getPlayer(args[0]);
                }
                // The null check must come first, because calling isOnline on null would throw.
                if (player != null && player.isOnline()) {
                    // Every online player, the sender and the target included, receives the
                    // announcement. It uses the target's name as the server reports it, not the
                    // typed argument.
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        p.sendMessage(Emotions.broadcast + sender.getName() + " has given their love to " + player.getName());
                    }
                } else {
                    sender.sendMessage(Emotions.broadcast + "Player not found!");
                }
            } else {
                sender.sendMessage(Emotions.broadcast + "You must be a player to execute this command!");
            }
        }

        // Same flow as love, announcing a hug.
        if (command.getName().equalsIgnoreCase("hug")) {
            if (sender instanceof Player) {
                if (args.length == 0) {
                    player = (Player) sender;
                } else {
                    player = Bukkit.getPlayer(args[0]);
                }
                if (player != null && player.isOnline()) {
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        p.sendMessage(Emotions.broadcast + sender.getName() + " has hugged " + player.getName());
                    }
                } else {
                    sender.sendMessage(Emotions.broadcast + "Player not found!");
                }
            } else {
                sender.sendMessage(Emotions.broadcast + "You must be a player to execute this command!");
            }
        }

        // Same flow as love, announcing hatred.
        if (command.getName().equalsIgnoreCase("hate")) {
            if (sender instanceof Player) {
                if (args.length == 0) {
                    player = (Player) sender;
                } else {
                    player = Bukkit.getPlayer(args[0]);
                }
                if (player != null && player.isOnline()) {
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        p.sendMessage(Emotions.broadcast + sender.getName() + " hates " + player.getName());
                    }
                } else {
                    sender.sendMessage(Emotions.broadcast + "Player not found!");
                }
            } else {
                sender.sendMessage(Emotions.broadcast + "You must be a player to execute this command!");
            }
        }

        // Same flow as love, announcing a kiss.
        if (command.getName().equalsIgnoreCase("kiss")) {
            if (sender instanceof Player) {
                if (args.length == 0) {
                    player = (Player) sender;
                } else {
                    player = Bukkit.getPlayer(args[0]);
                }
                if (player != null && player.isOnline()) {
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        p.sendMessage(Emotions.broadcast + sender.getName() + " has kissed " + player.getName());
                    }
                } else {
                    sender.sendMessage(Emotions.broadcast + "Player not found!");
                }
            } else {
                sender.sendMessage(Emotions.broadcast + "You must be a player to execute this command!");
            }
        }

        // Same flow as love, plus a small hit on the target after the announcement.
        if (command.getName().equalsIgnoreCase("smack")) {
            if (sender instanceof Player) {
                if (args.length == 0) {
                    player = (Player) sender;
                } else {
                    player = Bukkit.getPlayer(args[0]);
                }
                if (player != null && player.isOnline()) {
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        p.sendMessage(Emotions.broadcast + sender.getName() + " has smacked " + player.getName() + "'s butt");
                    }
                    // Deals 0.1 health points with no source entity. Against the default maximum
                    // of 20 points, that is one two-hundredth of full health. With no argument the
                    // sender hits themselves.
                    player.damage(0.1);
                } else {
                    sender.sendMessage(Emotions.broadcast + "Player not found!");
                }
            } else {
                sender.sendMessage(Emotions.broadcast + "You must be a player to execute this command!");
            }
        }

        // Same flow as love, but the sound and the particles reach the target before the
        // announcement is sent.
        if (command.getName().equalsIgnoreCase("annoy")) {
            if (sender instanceof Player) {
                if (args.length == 0) {
                    player = (Player) sender;
                } else {
                    player = Bukkit.getPlayer(args[0]);
                }
                if (player != null && player.isOnline()) {
                    // Player.playSound is heard only by this player. A volume of 10 widens the
                    // range the sound carries from the given location, and a pitch of 1 leaves it
                    // unchanged.
                    player.playSound(player.getLocation(), Sound.ENTITY_GHAST_WARN, 10, 1);
                    // Player.spawnParticle shows 300 large smoke particles at the target's
                    // location to the target alone; other players do not see them.
                    player.spawnParticle(Particle.SMOKE_LARGE, player.getLocation(), 300);
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        p.sendMessage(Emotions.broadcast + sender.getName() + " is annoying " + player.getName());
                    }
                } else {
                    sender.sendMessage(Emotions.broadcast + "Player not found!");
                }
            } else {
                sender.sendMessage(Emotions.broadcast + "You must be a player to execute this command!");
            }
        }

        // Same flow as love. The marriage is only announced, and nothing is recorded.
        if (command.getName().equalsIgnoreCase("marry")) {
            if (sender instanceof Player) {
                if (args.length == 0) {
                    player = (Player) sender;
                } else {
                    player = Bukkit.getPlayer(args[0]);
                }
                if (player != null && player.isOnline()) {
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        p.sendMessage(Emotions.broadcast + sender.getName() + " has married " + player.getName());
                    }
                } else {
                    sender.sendMessage(Emotions.broadcast + "Player not found!");
                }
            } else {
                sender.sendMessage(Emotions.broadcast + "You must be a player to execute this command!");
            }
        }

        // Same flow as love, announcing a divorce. It does not look for an earlier marry.
        if (command.getName().equalsIgnoreCase("divorce")) {
            if (sender instanceof Player) {
                if (args.length == 0) {
                    player = (Player) sender;
                } else {
                    player = Bukkit.getPlayer(args[0]);
                }
                if (player != null && player.isOnline()) {
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        p.sendMessage(Emotions.broadcast + sender.getName() + " has divorced " + player.getName());
                    }
                } else {
                    sender.sendMessage(Emotions.broadcast + "Player not found!");
                }
            } else {
                sender.sendMessage(Emotions.broadcast + "You must be a player to execute this command!");
            }
        }

        // Same flow as love. With no argument the sender facepalms at themselves.
        if (command.getName().equalsIgnoreCase("facepalm")) {
            if (sender instanceof Player) {
                if (args.length == 0) {
                    player = (Player) sender;
                } else {
                    player = Bukkit.getPlayer(args[0]);
                }
                if (player != null && player.isOnline()) {
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        p.sendMessage(Emotions.broadcast + sender.getName() + " facepalms at the sight of " + player.getName() + "'s idiocracy");
                    }
                } else {
                    sender.sendMessage(Emotions.broadcast + "Player not found!");
                }
            } else {
                sender.sendMessage(Emotions.broadcast + "You must be a player to execute this command!");
            }
        }

        // Same flow as love, announcing a whistle.
        if (command.getName().equalsIgnoreCase("whistle")) {
            if (sender instanceof Player) {
                if (args.length == 0) {
                    player = (Player) sender;
                } else {
                    player = Bukkit.getPlayer(args[0]);
                }
                if (player != null && player.isOnline()) {
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        p.sendMessage(Emotions.broadcast + sender.getName() + " whistled at " + player.getName());
                    }
                } else {
                    sender.sendMessage(Emotions.broadcast + "Player not found!");
                }
            } else {
                sender.sendMessage(Emotions.broadcast + "You must be a player to execute this command!");
            }
        }

        // Same flow as annoy's sound step, using the ghast hurt sound, but with no particles.
        if (command.getName().equalsIgnoreCase("yell")) {
            if (sender instanceof Player) {
                if (args.length == 0) {
                    player = (Player) sender;
                } else {
                    player = Bukkit.getPlayer(args[0]);
                }
                if (player != null && player.isOnline()) {
                    // Played before the broadcast and heard only by the target, at volume 10 and
                    // normal pitch.
                    player.playSound(player.getLocation(), Sound.ENTITY_GHAST_HURT, 10, 1);
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        p.sendMessage(Emotions.broadcast + sender.getName() + " yelled at " + player.getName());
                    }
                } else {
                    sender.sendMessage(Emotions.broadcast + "Player not found!");
                }
            } else {
                sender.sendMessage(Emotions.broadcast + "You must be a player to execute this command!");
            }
        }
        // Always returns true, including for unknown names and unmatched help arguments, so Bukkit
        // never prints the usage text from plugin.yml.
        return true;
    }
}
