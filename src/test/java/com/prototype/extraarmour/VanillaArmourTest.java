/*
 * Tests two vanilla sets named in the config and loaded on a client without IC2. The checks cover
 * item registration and order, the material's reductions, durability and toughness, model
 * locations, texture paths, lore tooltips and enchantability. The can-enchanted flag decides
 * whether a piece can be enchanted at all.
 */
package com.prototype.extraarmour;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prototype.extraarmour.host.ExampleHost;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Two vanilla sets named in the config, loaded on the client.
 */
class VanillaArmourTest {
    private static ForgeRegistry<Item> items;

    @BeforeAll
    static void start() throws Exception {
        // The config lists steel.json, then tin.json. Registration follows that order.
        Game.reset("vanilla steel tin");
        // The type is written in lower case here, and it still loads as VANILLA.
        Game.armour("steel", """
                {
                  "name": "steel",
                  "texture": "steel/layer_",
                  "can-enchanted": true,
                  "type": "vanilla",
                  "helmet": {"icon": "steel/helmet", "lore": ["lore.steel.helmet.1", "lore.steel.helmet.2"]},
                  "chestplate": {"icon": "steel/chestplate", "lore": []},
                  "boots": {"icon": "steel/boots", "lore": []},
                  "armour-material": {"name": "STEEL", "durability": 20, "reduction-amounts": [2, 5, 6, 3], "enchantability": 12, "toughness": 1.5}
                }
                """);
        // Tin has one piece and leaves out both can-enchanted and toughness.
        Game.armour("tin", """
                {
                  "name": "tin",
                  "texture": "tin",
                  "type": "VANILLA",
                  "leggings": {"icon": "tin_leggings", "lore": []},
                  "armour-material": {"name": "TIN", "durability": 5, "reduction-amounts": [1, 1, 1, 1], "enchantability": 30}
                }
                """);
        items = ExampleHost.start(Side.CLIENT, false);
    }

    @Test
    void registersEachPieceOfTheJsonWithItsMaterialAndModel() {
        List<String> names = items.getValuesCollection().stream().map(item -> item.getRegistryName().toString()).collect(Collectors.toList());
        // Each piece is named <set name>_<piece>. Steel's pieces come in helmet, chestplate, boots
        // order, before tin's.
        assertEquals(List.of("extraarmour:steel_helmet", "extraarmour:steel_chestplate", "extraarmour:steel_boots", "extraarmour:tin_leggings"), names);

        ItemArmor helmet = (ItemArmor) Game.item(items, "steel_helmet");
        ItemArmor chestplate = (ItemArmor) Game.item(items, "steel_chestplate");
        // reduction-amounts [2, 5, 6, 3] runs boots, leggings, chestplate, helmet, so the helmet
        // gets 3 and the chestplate 6.
        assertEquals(3, helmet.func_82812_d().func_78044_b(EntityEquipmentSlot.HEAD));
        assertEquals(6, chestplate.func_82812_d().func_78044_b(EntityEquipmentSlot.CHEST));
        // Vanilla multiplies the material's durability by a base per slot, 11 for a helmet, so 11
        // × 20 = 220.
        assertEquals(11 * 20, helmet.func_77612_l());
        assertEquals(1.5F, helmet.func_82812_d().func_189416_e());

        // The model location is the piece's icon under the mod's domain with the inventory
        // variant.
        assertEquals("extraarmour:steel/helmet#inventory", ModelLoader.getCustomModelResourceLocation(helmet).toString());
        assertEquals("extraarmour:tin_leggings#inventory", ModelLoader.getCustomModelResourceLocation(Game.item(items, "tin_leggings")).toString());
    }

    @Test
    void piecesHaveTheirTextureLoreAndEnchantability() {
        Item helmet = Game.item(items, "steel_helmet");
        Item leggings = Game.item(items, "tin_leggings");
        // The layer number is appended directly to "texture": 1 for the helmet and 2 for the
        // leggings. Steel's "steel/layer_" gives layer_1.png, and tin's "tin" gives tin2.png.
        assertEquals("extraarmour:textures/armor/steel/layer_1.png", helmet.getArmorTexture(new ItemStack(helmet), null, EntityEquipmentSlot.HEAD, null));
        assertEquals("extraarmour:textures/armor/tin2.png", leggings.getArmorTexture(new ItemStack(leggings), null, EntityEquipmentSlot.LEGS, null));

        List<String> tooltip = new ItemStack(helmet).func_82840_a(null, ITooltipFlag.TooltipFlags.NORMAL);
        // The first tooltip line is the item name. The lore keys follow in file order.
        assertEquals(List.of("lore.steel.helmet.1", "lore.steel.helmet.2"), tooltip.subList(1, tooltip.size()));

        assertEquals(12, helmet.func_77619_b());
        assertTrue(helmet.isBookEnchantable(new ItemStack(helmet), ItemStack.field_190927_a));
        // tin leaves can-enchanted out, so it is not enchantable, whatever its material says.
        assertEquals(0, leggings.func_77619_b());
        assertFalse(leggings.isBookEnchantable(new ItemStack(leggings), ItemStack.field_190927_a));
    }
}
