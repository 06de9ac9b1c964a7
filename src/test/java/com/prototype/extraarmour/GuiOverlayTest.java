/*
 * Tests the IC2 HUD overlay on a client. A player wears a partly charged nano helmet and
 * chestplate and holds uncharged nano boots. The overlay mode is stored in the helmet's NBT, and
 * draw sets it before posting an overlay event. Each test then reads the lines that the GL11 class
 * recorded during that post.
 */
package com.prototype.extraarmour;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prototype.extraarmour.host.ExampleHost;

import ic2.api.item.ElectricItem;
import ic2.core.util.StackUtil;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.GL11;

/**
 * The HUD overlay on a client with ic2, for a player wearing a nano set.
 */
class GuiOverlayTest {
    private static ItemStack helmet;
    private static ItemStack chestplate;
    private static ItemStack boots;

    @BeforeAll
    static void start() throws Exception {
        // Only the nano list names a file. The set has no leggings.
        Game.reset("vanilla", "nano nano", "quantum");
        Game.armour("nano", """
                {"name": "nano", "texture": "nano", "type": "NANO",
                 "helmet": {"icon": "nano/helmet", "lore": []},
                 "chestplate": {"icon": "nano/chestplate", "lore": []},
                 "boots": {"icon": "nano/boots", "lore": []},
                 "nano-settings": {"max-charge": 100000, "tier": 3, "transfer-limit": 1000, "energy-per-damage": 1000,
                                   "damage-absorption-ratio": 0.9, "can-provide-energy": false}}
                """);
        ForgeRegistry<Item> items = ExampleHost.start(Side.CLIENT, true);
        EntityPlayerSP player = new EntityPlayerSP();
        helmet = new ItemStack(Game.item(items, "nano_helmet"));
        chestplate = new ItemStack(Game.item(items, "nano_chestplate"));
        boots = new ItemStack(Game.item(items, "nano_boots"));
        // ignoreTransferLimit is true, so the 1000 EU limit does not cap these charges. The helmet
        // reaches 50% and the chestplate 20%.
        ElectricItem.manager.charge(helmet, 50000, 3, true, false);
        ElectricItem.manager.charge(chestplate, 20000, 3, true, false);
        player.func_184201_a(EntityEquipmentSlot.HEAD, helmet);
        player.func_184201_a(EntityEquipmentSlot.CHEST, chestplate);
        // The boots are held, not worn, so they show only in the held item row of mode 2.
        player.func_184201_a(EntityEquipmentSlot.MAINHAND, boots);
        // The overlay reads the player from the Minecraft instance, so it must be set here.
        Minecraft.func_71410_x().field_71439_g = player;
    }

    /**
     * Returns the shared GL11.drawn list itself, which the next call clears. Callers must read the
     * result before drawing again.
     */
    private static List<String> draw(int hudMode, ElementType type) {
        StackUtil.getOrCreateNbtData(helmet).func_74777_a("HudMode", (short) hudMode);
        GL11.drawn.clear();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(type));
        return GL11.drawn;
    }

    @Test
    void modeOneShowsTheArmourPanel() {
        List<String> drawn = draw(1, ElementType.HOTBAR);
        assertTrue(drawn.contains("texture ic2:textures/gui/guioverlay.png"), drawn.toString());
        assertTrue(drawn.contains("rect 71x69 at 0,0"), drawn.toString());
        assertTrue(drawn.contains("item extraarmour:nano_helmet at 5,4"), drawn.toString());
        assertTrue(drawn.contains("text 50% at 25,9"), drawn.toString());
        // 80% of the chestplate's charge is missing, so its damage is round(0.8 × 27) = 22 and (27
        // − 22) × 100 / 27 truncates to 18.
        int durability = (27 - chestplate.func_77960_j()) * 100 / 27;
        // The charge is a fifth of the maximum, and the damage follows it.
        assertEquals(18, durability);
        assertTrue(drawn.contains("text " + durability + "% at 25,25"), drawn.toString());
        // Nothing is drawn on the held item row in mode 1.
        assertTrue(drawn.stream().noneMatch(line -> line.contains("at 30,78")), drawn.toString());
    }

    @Test
    void drawsNothingInModeZeroOrOnAnotherPass() {
        assertEquals(List.of(), draw(0, ElementType.HOTBAR));
        // Mode 0 draws nothing, and any pass other than HOTBAR draws nothing even in mode 1.
        assertEquals(List.of(), draw(1, ElementType.ALL));
    }

    @Test
    void modeTwoAddsTheHeldItem() {
        List<String> drawn = draw(2, ElementType.HOTBAR);
        assertTrue(drawn.contains("item extraarmour:nano_boots at 5,74"), drawn.toString());
        assertTrue(drawn.contains("text item.nano_boots.name at 30,78"), drawn.toString());
        // The boots were never charged, so the line shows 0 of the set's 100000 max charge.
        assertTrue(drawn.contains("text 0/100000 EU at 8,97"), drawn.toString());
    }
}
