/*
 * Turns each "# "-headed block of jobs.txt into a dynamic test: play resets the player in a fresh
 * area, then runs each line or checks it against the last output or the HUD image.
 */
package net.welrinix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;
import javax.imageio.ImageIO;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.*;

/** Plays jobs.txt on the console: see its first lines. */
class JobsTest {
    /**
     * Grows by 1000 per block and replaces A, so the second block's tp A 64 0 becomes tp 2000 64
     * 0.
     */
    static int area;
    static String phantom = "", out;

    @TestFactory
    Stream<DynamicTest> jobs() throws Exception {
        Minecraft.start();
        // The added newline lets the first heading split too; skip(1) drops the text above it.
        return Arrays.stream(("\n" + Files.readString(Path.of("src/test/resources/jobs.txt"))).split("\n# ")).skip(1)
                .map(block -> DynamicTest.dynamicTest(block.lines().findFirst().get(), () -> play(block)));
    }

    static void play(String block) throws Exception {
        area += 1000;
        run("close", "dismount", "sneak off", "gamemode survival", "give air", "tp A 64 0", "spawn A 67 3");
        for (String line : block.lines().skip(1).toList()) {
            String[] word = line.split(" ");
            switch (word[0]) {
                case "~" -> assertTrue(Pattern.compile(line.substring(2)).matcher(out).find(), line + " in\n" + out);
                // Parsing through long lets hex ARGB values above 7fffffff, such as opaque
                // colours, fit.
                case "pixel" -> assertEquals((int) Long.parseLong(word[3], 16), ImageIO.read(new File("target/hud.png")).getRGB(Integer.parseInt(word[1]), Integer.parseInt(word[2])));
                case "tame" -> {
                    run("give lead", "use P", "give cod 60");
                    // Feeds up to 60 times, stopping once the output mentions heart.
                    for (int i = 0; i < 60 && !out.contains("heart"); i++) run("use P");
                    for (int i = 1; i < word.length; i++) run("give welrinix:" + word[i], "use P");
                    run("give air");
                }
                default -> run(line);
            }
        }
    }

    /** Runs console lines, keeping P on the phantom last spawned or loaded. */
    static void run(String... lines) {
        for (String line : lines) {
            // A leading count such as 3* repeats the line; every uppercase P and A is substituted,
            // not just whole words.
            String command = line.replaceAll("^\\d+\\* ", "").replace("P", phantom).replace("A", "" + area);
            for (int i = line.matches("\\d+\\* .*") ? Integer.parseInt(line.split("\\*")[0]) : 1; i > 0; i--) out = Minecraft.exec(command);
            // Only spawn or reload output is scanned, and the last phantom id listed wins.
            Matcher id = Pattern.compile("phantom (\\d+)").matcher(command.matches("spawn.*|reload") ? out : "");
            while (id.find()) phantom = id.group(1);
        }
    }
}
