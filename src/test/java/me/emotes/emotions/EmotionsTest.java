/*
 * Runs StandInServer.main end to end with Alice, Bob and Carol online, feeding it input lines
 * through a swapped System.in and reading every printed line back from a swapped System.out. run
 * returns all printed lines, said drops the first and last, which are the enable and disable
 * messages, and effects keeps only lines without the chat prefix. The emotes source feeds four
 * parameterized tests covering broadcast, self-targeting, unknown targets and console refusal.
 */
package me.emotes.emotions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

import standin.StandInServer;

/**
 * Drives the stand-in server as a user does: plugin.yml, Emotions, onEnable, PluginCommand, then
 * Command, with Alice, Bob and Carol online.
 */
class EmotionsTest {

    /**
     * Every plug-in message starts with this: the LIGHT_PURPLE code, the bracketed plug-in name,
     * then the AQUA code, in ChatColor's '§' plus code-character form.
     */
    private static final String PREFIX = "\u00A7d[\u2764Emotions\u2764] \u00A7b";

    /**
     * Each emote with the line it broadcasts, formatted with the sender's and the target's names.
     */
    static Stream<Arguments> emotes() {
        // Each format string takes the sender's name first and the target's second, so Alice and
        // Bob give "Alice has hugged Bob".
        return Stream.of(
                Arguments.of("love", "%s has given their love to %s"),
                Arguments.of("hug", "%s has hugged %s"),
                Arguments.of("hate", "%s hates %s"),
                Arguments.of("kiss", "%s has kissed %s"),
                Arguments.of("smack", "%s has smacked %s's butt"),
                Arguments.of("annoy", "%s is annoying %s"),
                Arguments.of("marry", "%s has married %s"),
                Arguments.of("divorce", "%s has divorced %s"),
                Arguments.of("facepalm", "%s facepalms at the sight of %s's idiocracy"),
                Arguments.of("whistle", "%s whistled at %s"),
                Arguments.of("yell", "%s yelled at %s"));
    }

    /**
     * Runs the stand-in server on these input lines and returns what it prints, a line each.
     */
    private static List<String> run(String... input) throws Exception {
        // The real streams are kept so the finally block can put them back even when main throws,
        // and later tests still print to the console.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // The lines are joined with no trailing newline, but readLine still returns the last one,
        // and end of input ends main's loop.
        System.setIn(new ByteArrayInputStream(String.join("\n", input).getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            StandInServer.main(new String[] {"Alice", "Bob", "Carol"});
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8).lines().toList();
    }

    /**
     * Returns what the input lines print between the start and the stop of the plug-in.
     */
    private static List<String> said(String... input) throws Exception {
        List<String> lines = run(input);
        // Drops onEnable's "Emotions initiated!" line and onDisable's shutdown line; subList
        // throws if fewer than two lines were printed.
        return lines.subList(1, lines.size() - 1);
    }

    @Test
    void loadsAnswersAllTwelveCommandsAndStops() throws Exception {
        String[] commands = {"emotions", "love", "hug", "hate", "kiss", "smack", "annoy", "marry", "divorce",
                "facepalm", "whistle", "yell"};
        String[] input = new String[commands.length];
        for (int i = 0; i < commands.length; i++) {
            input[i] = "console " + commands[i];
        }
        List<String> lines = run(input);

        assertEquals("[console] " + PREFIX + "Emotions initiated!", lines.get(0));
        assertEquals("[console] " + PREFIX + "EMOTIONS SHUTDOWN", lines.get(lines.size() - 1));
        // Help page 1 prints 8 lines, and each of the 11 emotes sent from the console prints one
        // refusal, so 19 lines lie between start and stop.
        assertEquals(8 + 11, lines.size() - 2, String.join("\n", lines));
        // A name missing from plugin.yml's commands would print "Unknown command" from the server
        // loop instead of reaching the executor.
        assertFalse(lines.stream().anyMatch(line -> line.contains("Unknown command")));
    }

    @Test
    void helpPagesReachPlayersAndTheConsole() throws Exception {
        List<String> page1 = said("console emotions");
        assertEquals(8, page1.size(), String.join("\n", page1));
        assertEquals("[console] " + PREFIX + "-----------\u00A7dEmotions Help Page 1\u00A7b-----------", page1.get(0));
        assertEquals("[console] " + PREFIX + "Use \u00A7d/emotions 2 \u00A7bto go to the 2nd help page", page1.get(7));

        List<String> page2 = said("Bob emotions 2");
        assertEquals(6, page2.size(), String.join("\n", page2));
        assertEquals("[Bob] " + PREFIX + "-----------\u00A7dEmotions Help Page 2\u00A7b-----------", page2.get(0));
        assertEquals("[Bob] " + PREFIX + "Use \u00A7d/divorce (username) \u00A7bto divorce a player", page2.get(5));
    }

    @ParameterizedTest
    @MethodSource("emotes")
    void emoteIsBroadcastToEveryoneOnline(String emote, String text) throws Exception {
        List<String> lines = said("Alice " + emote + " Bob");

        for (String receiver : new String[] {"Alice", "Bob", "Carol"}) {
            assertTrue(lines.contains("[" + receiver + "] " + PREFIX + String.format(text, "Alice", "Bob")),
                    String.join("\n", lines));
        }
        // PluginCommand.execute sends "/" plus the command name only when onCommand returns false,
        // so the absence of that line shows the emote reported success.
        assertFalse(lines.contains("[Alice] /" + emote), String.join("\n", lines));
    }

    /**
     * Returns what the input lines print other than chat: damage, sounds and particles.
     */
    private static List<String> effects(String input) throws Exception {
        return said(input).stream().filter(line -> !line.contains(PREFIX)).toList();
    }

    @Test
    void damageSoundsAndParticlesReachTheTargetOnly() throws Exception {
        // Player.damage starts from 20 health, so 19.9 means smack dealt 0.1, and no line for
        // Alice or Carol appears.
        assertEquals(List.of("[Bob] health 19.9"), effects("Alice smack Bob"));
        // Volume and pitch print as floats, giving 10.0 and 1.0; annoy gives Carol the sound first
        // and then the particle.
        assertEquals(List.of("[Carol] sound ENTITY_GHAST_WARN 10.0 1.0", "[Carol] particle SMOKE_LARGE 300"),
                effects("Alice annoy Carol"));
        assertEquals(List.of("[Carol] sound ENTITY_GHAST_HURT 10.0 1.0"), effects("Alice yell Carol"));
    }

    @ParameterizedTest
    @MethodSource("emotes")
    void emoteWithoutArgumentTargetsTheSender(String emote, String text) throws Exception {
        // With no target name, the sender fills both format slots, and Bob's copy shows that the
        // broadcast still reaches the other players.
        assertTrue(said("Carol " + emote).contains("[Bob] " + PREFIX + String.format(text, "Carol", "Carol")));
    }

    @ParameterizedTest
    @MethodSource("emotes")
    void emoteAtAnUnknownNameTellsTheSenderOnly(String emote) throws Exception {
        // Zed is not online, so the player lookup finds nobody and only Bob gets a line.
        assertEquals(List.of("[Bob] " + PREFIX + "Player not found!"), said("Bob " + emote + " Zed"));
    }

    @ParameterizedTest
    @MethodSource("emotes")
    void emoteFromTheConsoleIsRefused(String emote) throws Exception {
        assertEquals(List.of("[console] " + PREFIX + "You must be a player to execute this command!"),
                said("console " + emote + " Bob"));
    }
}
