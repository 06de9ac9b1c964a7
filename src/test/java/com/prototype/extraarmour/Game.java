package com.prototype.extraarmour;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * The game directory of a test: exconfigs/extraarmour under the working directory, as the mod reads it.
 */
final class Game {
    /**
     * A relative path, so it resolves against whatever working directory the tests run in.
     */
    static final Path DIRECTORY = Paths.get("exconfigs", "extraarmour");
    static final Path CONFIG = DIRECTORY.resolve("extraarmour.cfg");
    static final Path ARMOUR = DIRECTORY.resolve("armour");

    /**
     * Empties the game directory, then writes the config, with the given string lists, if any are given.
     */
    static void reset(String... lists) throws IOException {
        if (Files.exists(DIRECTORY)) {
            try (Stream<Path> paths = Files.walk(DIRECTORY)) {
                // Reverse order deletes each file before its directory; a delete that fails is
                // ignored.
                paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        // The armour directory exists after every reset, even when no config is written.
        Files.createDirectories(ARMOUR);
        if (lists.length > 0) {
            config(lists);
        }
    }

    /**
     * Writes the config with one string list per argument, given as "type name name ...".
     */
    static void config(String... lists) throws IOException {
        StringBuilder text = new StringBuilder("armour {\n");
        for (String list : lists) {
            // Words are split on single spaces, so a name cannot hold a space; a type alone gives
            // an empty list.
            String[] words = list.split(" ");
            text.append("    S:").append(words[0]).append(" <\n");
            for (int i = 1; i < words.length; i++) {
                text.append("        ").append(words[i]).append('\n');
            }
            // The closing mark has five spaces, the same layout the tests expect in the config the
            // mod writes itself.
            text.append("     >\n");
        }
        Files.writeString(CONFIG, text.append("}\n"));
    }

    static void armour(String file, String json) throws IOException {
        Files.writeString(ARMOUR.resolve(file + ".json"), json);
    }

    static Item item(ForgeRegistry<Item> items, String name) {
        // A missing name fails the test with that name instead of giving null.
        return items.getValuesCollection().stream()
                .filter(item -> item.getRegistryName().toString().equals("extraarmour:" + name))
                .findFirst().orElseThrow(() -> new AssertionError("Not registered: " + name));
    }
}
