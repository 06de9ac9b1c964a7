/*
 * Tests a dedicated server without IC2, with no config and one armour file under the default
 * vanilla name. The start must write a config holding only the vanilla list and register the
 * file's single piece with no model bound.
 */
package com.prototype.extraarmour;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prototype.extraarmour.host.ExampleHost;

import java.nio.file.Files;

import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.Test;

/**
 * A dedicated server without ic2, with an armour file under the default name and no config yet.
 */
class ServerSideTest {

    @Test
    void writesTheVanillaListOnlyAndBindsNoModels() throws Exception {
        // No config is written, so the mod's default list, which names vanilla.json, picks up the
        // file below.
        Game.reset();
        Game.armour("vanilla", """
                {"name": "iron2", "texture": "iron2", "type": "VANILLA",
                 "helmet": {"icon": "iron2/helmet", "lore": []},
                 "armour-material": {"name": "IRON2", "durability": 15, "reduction-amounts": [2, 5, 6, 2], "enchantability": 9}}
                """);
        ForgeRegistry<Item> items = ExampleHost.start(Side.SERVER, false);

        assertEquals(1, items.getValuesCollection().size());
        // Models are bound only on the client, so the server leaves the helmet without one.
        assertNull(ModelLoader.getCustomModelResourceLocation(Game.item(items, "iron2_helmet")));
        String config = Files.readString(Game.CONFIG);
        assertTrue(config.contains("S:vanilla <\n        vanilla\n     >"), config);
        // IC2 is absent, so no nano or quantum list is written.
        assertFalse(config.contains("nano") || config.contains("quantum"), config);
    }
}
