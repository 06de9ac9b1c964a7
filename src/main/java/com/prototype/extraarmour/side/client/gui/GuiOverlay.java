/*
 * Draws an armour status panel in the top-left corner of the screen while the player wears an
 * electric helmet whose NBT HudMode is positive. In the hotbar overlay pass it draws a background
 * texture, then one 16-pixel row for each worn electric piece with its icon and a percentage. The
 * helmet and chestplate rows can also show a mode icon. HudMode 2 adds details for the main-hand
 * item below the panel. GL lighting is off while drawing and switched back on afterwards.
 */
package com.prototype.extraarmour.side.client.gui;

import com.prototype.extraarmour.common.helper.ArmorHelper;
import com.prototype.extraarmour.common.item.armour.ic2.base.ItemArmorElectric;

import ic2.api.item.ElectricItem;
import ic2.api.item.IItemHudInfo;
import ic2.core.IC2;
import ic2.core.Ic2Items;
import ic2.core.util.StackUtil;
import ic2.core.util.Util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Оверлей HUD для электрической брони из мода.
 */
@SideOnly(Side.CLIENT)
public class GuiOverlay extends Gui {
    /**
     * Background texture from the IC2 texture domain; only its 71 by 69 top-left region is drawn.
     */
    public static final ResourceLocation BACKGROUND_TEXTURE = new ResourceLocation(IC2.textureDomain, "textures/gui/GUIOverlay.png");

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent event) {
        // Filters to the hotbar element so the panel is drawn in that pass and not for every other
        // overlay element.
        if (event.getType() != RenderGameOverlayEvent.ElementType.HOTBAR)
            return;
        Minecraft mc = Minecraft.func_71410_x();
        // The whole HUD exists only while an electric helmet is worn.
        ItemStack helm = ArmorHelper.getHelmet(mc.field_71439_g);
        ItemStack boots, legs, chestplate;
        boolean nightvision;

        if (helm != null && helm.func_77973_b() instanceof ItemArmorElectric) {
            NBTTagCompound compound = StackUtil.getOrCreateNbtData(helm);
            short hudMode = compound.func_74765_d("HudMode");
            // HudMode 0 or below hides the HUD, 1 draws the armour rows and 2 also draws held-item
            // details. Any value above 2 acts like 1, since only 2 is tested below.
            if (hudMode <= 0) {
                return;
            } else {
                boots = ArmorHelper.getBoots(mc.field_71439_g);
                legs = ArmorHelper.getLeggings(mc.field_71439_g);
                chestplate = ArmorHelper.getChestplate(mc.field_71439_g);
                nightvision = compound.func_74767_n("Nightvision");
                RenderItem renderItem = mc.func_175599_af();
                FontRenderer fontRenderer = mc.field_71466_p;
                TextureManager renderEngine = mc.field_71446_o;
                // Sets the colour to opaque white and turns lighting off so the background and
                // text are not shaded; both are undone at the end of this branch.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                GL11.glDisable(GL11.GL_LIGHTING);
                RenderHelper.func_74520_c();
                renderEngine.func_110577_a(BACKGROUND_TEXTURE);
                // Draws the 71 by 69 texture region at the screen origin, behind rows starting at
                // y 4, 20, 36 and 52.
                func_73729_b(0, 0, 0, 0, 71, 69);
                renderHelmet(helm, renderItem, fontRenderer, renderEngine, nightvision);
                // Each lower piece is drawn only if it is also electric, because the render
                // methods cast its item to ItemArmorElectric.
                if (chestplate != null && chestplate.func_77973_b() instanceof ItemArmorElectric) {
                    renderChestplate(chestplate, renderItem, fontRenderer, renderEngine);
                }

                if (legs != null && legs.func_77973_b() instanceof ItemArmorElectric) {
                    renderLeggings(legs, renderItem, fontRenderer, renderEngine);
                }

                if (boots != null && boots.func_77973_b() instanceof ItemArmorElectric) {
                    renderBoots(boots, renderItem, fontRenderer, renderEngine);
                }

                if (hudMode == 2) {
                    renderAdvancedHud(mc.field_71439_g, renderItem, fontRenderer, renderEngine);
                }

                // Restores lighting for whatever renders after this overlay.
                GL11.glEnable(GL11.GL_LIGHTING);
                RenderHelper.func_74518_a();
            }
        }
    }

    public static void renderAdvancedHud(EntityPlayer player, RenderItem renderItem, FontRenderer fontRenderer, TextureManager renderEngine) {
        ItemStack item = player.func_184614_ca();
        if (item != null) {
            renderItem.func_175042_a(item, 5, 74);
            fontRenderer.func_78276_b(item.func_82833_r(), 30, 78, 16777215);
            List<String> info = new ArrayList<>();
            // For items that supply HUD info, every line is drawn, line i at y 83 + (i + 1) * 14,
            // so the first lands at 97 and the second at 111.
            if (item.func_77973_b() instanceof IItemHudInfo) {
                info.addAll(((IItemHudInfo) item.func_77973_b()).getHudInfo(item, true));
                if (!info.isEmpty()) {
                    for (int i = 0; i <= info.size() - 1; ++i) {
                        fontRenderer.func_78276_b(info.get(i), 8, 83 + (i + 1) * 14, 16777215);
                    }
                }
            } else {
                // Otherwise the advanced tooltip is used, skipping index 0, the name already drawn
                // above. Line i goes at 83 + i * 14, so the first shown line also lands at 97, and
                // a one-line tooltip adds nothing.
                info.addAll(item.func_82840_a(player, ITooltipFlag.TooltipFlags.ADVANCED));
                if (info.size() > 1) {
                    for (int i = 1; i <= info.size() - 1; ++i) {
                        fontRenderer.func_78276_b(info.get(i), 8, 83 + i * 14, 16777215);
                    }
                }
            }
        }

    }

    /**
     * The helmet row at y 4 shows the icon and charge percentage. When the helmet's Nightvision
     * flag is set, it also shows the night-vision goggles icon at x 50.
     */
    public static void renderHelmet(ItemStack helmet, RenderItem renderItem, FontRenderer fontRenderer, TextureManager renderEngine, boolean nightvision) {
        ItemArmorElectric electric = (ItemArmorElectric) helmet.func_77973_b();
        renderItem.func_175042_a(helmet, 5, 4);
        // Util.map is given the current charge, the item's maximum charge and 100; the double
        // result is truncated by the int cast before "%" is appended.
        fontRenderer.func_78276_b((int) Util.map(ElectricItem.manager.getCharge(helmet), electric.getMaxCharge(helmet), 100.0D) + "%", 25, 9, 16777215);
        if (nightvision) {
            renderItem.func_175042_a(Ic2Items.nightvisionGoggles, 50, 4);
        }

    }

    /**
     * The chestplate row at y 20 reads the jetpack and hoverMode flags from the stack's NBT,
     * creating the tag if it is absent.
     */
    public static void renderChestplate(ItemStack chestplate, RenderItem renderItem, FontRenderer fontRenderer, TextureManager renderEngine) {
        NBTTagCompound chestplateNbt = StackUtil.getOrCreateNbtData(chestplate);
        boolean jetpack = chestplateNbt.func_74767_n("jetpack");
        boolean hoverMode = chestplateNbt.func_74767_n("hoverMode");
        ItemArmorElectric electric = (ItemArmorElectric) chestplate.func_77973_b();
        renderItem.func_175042_a(chestplate, 5, 20);
        // This row shows remaining durability rather than charge: integer maths gives (max -
        // damage) * 100 / max, so a max of 1000 with damage 250 gives 75%.
        fontRenderer.func_78276_b((chestplate.func_77973_b().getMaxDamage(chestplate) - chestplate.func_77973_b().getDamage(chestplate)) * 100 / electric.getMaxDamage(chestplate) + "%", 25, 25, 16777215);
        // With jetpack on, x 50 shows the jetpack icon when hover is off and the electric jetpack
        // icon when hover is on; with jetpack off, no icon is drawn.
        if (jetpack && !hoverMode) {
            renderItem.func_175042_a(Ic2Items.jetpack, 50, 20);
        }

        if (jetpack && hoverMode) {
            renderItem.func_175042_a(Ic2Items.electricJetpack, 50, 20);
        }

    }

    /**
     * The leggings row at y 36 computes its charge percentage the same way as the helmet row.
     */
    public static void renderLeggings(ItemStack leggings, RenderItem renderItem, FontRenderer fontRenderer, TextureManager renderEngine) {
        ItemArmorElectric electric = (ItemArmorElectric) leggings.func_77973_b();
        renderItem.func_175042_a(leggings, 5, 36);
        fontRenderer.func_78276_b((int) Util.map(ElectricItem.manager.getCharge(leggings), electric.getMaxCharge(leggings), 100.0D) + "%", 25, 41, 16777215);
    }

    /**
     * The boots row at y 52 puts its text at y 56, four pixels below the icon where the other rows
     * use five.
     */
    public static void renderBoots(ItemStack boots, RenderItem renderItem, FontRenderer fontRenderer, TextureManager renderEngine) {
        ItemArmorElectric electric = (ItemArmorElectric) boots.func_77973_b();
        renderItem.func_175042_a(boots, 5, 52);
        fontRenderer.func_78276_b((int) Util.map(ElectricItem.manager.getCharge(boots), electric.getMaxCharge(boots), 100.0D) + "%", 25, 56, 16777215);
    }
}
