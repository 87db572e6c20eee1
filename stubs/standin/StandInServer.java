/*
 * Loads the plug-in class named under "main:" in plugin.yml and registers one command per key
 * under "commands:". It enables the plug-in before putting the command-line names online, then
 * runs each input line as a command from the sender named by its first word. When input ends, it
 * calls onDisable.
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in server, not a Minecraft server and not shipped in the plug-in's jar. It loads the
 * plug-in from plugin.yml, puts the players named on its command line online, then runs each input
 * line "<sender> <command> [args...]" as that player, or the console, typing "/<command> [args...]".
 * Everything a player or the console receives is printed as "[receiver] ...".
 */
public class StandInServer implements Server {

    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final List<Player> players = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public Collection<Player> getOnlinePlayers() {
        return players;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        Bukkit.setServer(server);
        Map<String, Object> description;
        try (InputStream in = StandInServer.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            server.commands.put((String) name, new PluginCommand((String) name));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();
        for (String name : args) {
            server.players.add(new Player(name));
        }

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            if (line.isBlank()) {
                continue;
            }
            String[] words = line.trim().split("\\s+");
            CommandSender sender = words[0].equalsIgnoreCase(server.console.getName()) ? server.console : Bukkit.getPlayer(words[0]);
            if (sender == null || words.length < 2) {
                System.out.println("Skipped, expected \"<online player or console> <command> [args...]\": " + line);
                continue;
            }
            PluginCommand command = server.getPluginCommand(words[1].toLowerCase(Locale.ROOT));
            if (command == null) {
                sender.sendMessage("Unknown command: /" + words[1]);
            } else {
                command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
            }
        }
        plugin.onDisable();
    }
}
