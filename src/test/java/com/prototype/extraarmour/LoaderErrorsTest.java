/*
 * Tests three armour files that the loader rejects: a type that differs from the list naming it, a
 * set with no pieces and two sets sharing one name. Each start runs on a dedicated server without
 * IC2 and must throw the stated exception.
 */
package com.prototype.extraarmour;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prototype.extraarmour.host.ExampleHost;

import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;

/**
 * Armour files that the loader refuses. The mod keeps what it loaded before a refusal, so the case
 * that loads a set before failing comes last.
 */
class LoaderErrorsTest {
    /**
     * One helmet and a material with no toughness. These are shared by the files that must fail
     * for some other reason.
     */
    private static final String PIECES = """
            "helmet": {"icon": "x", "lore": []},
            "armour-material": {"name": "X", "durability": 1, "reduction-amounts": [1, 1, 1, 1], "enchantability": 1}
            """;

    @Test
    void refusesAWrongTypeASetWithNoPiecesAndTwoSetsUnderOneName() throws Exception {
        Game.reset("vanilla wrong");
        Game.armour("wrong", "{\"name\": \"wrong\", \"texture\": \"x\", \"type\": \"NANO\", " + PIECES + "}");
        IllegalStateException wrongType = assertThrows(IllegalStateException.class, () -> ExampleHost.start(Side.SERVER, false));
        assertEquals("Unexpected NANO type of armor relative to expected VANILLA for armor wrong", wrongType.getMessage());

        // Only the config is rewritten. wrong.json stays on disk but is no longer listed, so it is
        // not read.
        Game.config("vanilla empty");
        Game.armour("empty", """
                {"name": "empty", "texture": "x", "type": "VANILLA",
                 "armour-material": {"name": "X", "durability": 1, "reduction-amounts": [1, 1, 1, 1], "enchantability": 1}}
                """);
        // Only part of the message is checked, so the exception may carry more text around it.
        RuntimeException noPieces = assertThrows(RuntimeException.class, () -> ExampleHost.start(Side.SERVER, false));
        assertTrue(noPieces.getMessage().contains("Armour 'empty' does not have a single element of armor"), noPieces.getMessage());

        Game.config("vanilla first second");
        Game.armour("first", "{\"name\": \"same\", \"texture\": \"x\", \"type\": \"VANILLA\", " + PIECES + "}");
        Game.armour("second", "{\"name\": \"same\", \"texture\": \"y\", \"type\": \"VANILLA\", " + PIECES + "}");
        // The two files differ only in texture. The clash is on "name", not on the file name.
        IllegalArgumentException twice = assertThrows(IllegalArgumentException.class, () -> ExampleHost.start(Side.SERVER, false));
        assertEquals("Armour with name 'same' already registered", twice.getMessage());
    }
}
