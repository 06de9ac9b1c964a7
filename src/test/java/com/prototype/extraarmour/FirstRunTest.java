/*
 * Tests a first start in an empty game directory. With no config, the mod writes a default list
 * for each type and one example armour file, then fails because the default vanilla file is
 * missing. The test then renames the example and trims the config, as a user would, and checks
 * that a second start loads it.
 */
package com.prototype.extraarmour;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prototype.extraarmour.host.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

/**
 * The first start with ic2, in an empty game directory, then the user's renaming and edit.
 */
class FirstRunTest {

    @Test
    void writesAnExampleThatLoadsOnceRenamed() throws Exception {
        // No lists are given, so no config file exists before the start.
        Game.reset();
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> ExampleHost.start(Side.CLIENT, true));
        assertEquals("Armour file with name 'vanilla.json' not found for type 'VANILLA'", missing.getMessage());

        String config = Files.readString(Game.CONFIG);
        for (String type : List.of("vanilla", "nano", "quantum")) {
            // Each default list holds one entry named after its type, in the same layout that
            // Game.config writes.
            assertTrue(config.contains("S:" + type + " <\n        " + type + "\n     >"), config);
        }
        List<Path> examples;
        try (Stream<Path> files = Files.list(Game.ARMOUR)) {
            examples = files.collect(Collectors.toList());
        }
        assertEquals(1, examples.size());
        assertTrue(examples.get(0).getFileName().toString().matches("example-VANILLA-\\d+\\.json"), examples.toString());

        // After the rename, the file matches the vanilla list's only entry. Removing the nano and
        // quantum entries leaves those lists empty.
        Files.move(examples.get(0), Game.ARMOUR.resolve("vanilla.json"));
        Files.writeString(Game.CONFIG, config.replace("        nano\n", "").replace("        quantum\n", ""));
        ForgeRegistry<Item> items = ExampleHost.start(Side.CLIENT, true);

        // The example defines four pieces of a set named bronze. Its leggings report an
        // enchantability of 25.
        assertEquals(4, items.getValuesCollection().size());
        assertEquals(25, Game.item(items, "bronze_leggings").func_77619_b());
    }
}
