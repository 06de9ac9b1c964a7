/*
 * Armour items built from an Armor definition, one item per equipment slot. The constructor
 * derives the item name from the definition name and the slot, registers it under the mod id, runs
 * the per-slot hook through onRegistered, then fixes the texture path. The slot-dependent lookups
 * (hook, lore element, type checks) switch on field_77881_a, and enchanting is allowed or blocked
 * by the definition's isCanEnchanted flag.
 */
package com.prototype.extraarmour.common.item.armour.base;

import com.prototype.extraarmour.ExtraArmourMod;
import com.prototype.extraarmour.Reference;
import com.prototype.extraarmour.common.armour.Armor;
import com.prototype.extraarmour.common.armour.ArmorElement;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class ItemExtraArmour extends ItemArmor {
    protected final Armor armor;
    private final String textureName;

    public ItemExtraArmour(Armor armor, ArmorMaterial material, EntityEquipmentSlot slot) {
        super(material, -1, slot);
        this.armor = armor;
        // For armor name "steel" and the LEGS slot this yields "steel_leggings", which serves as
        // both the registry path and the argument to func_77655_b.
        String name = getArmorNameByArmorType(armor.getName(), slot);
        this.func_77655_b(name);
        this.setRegistryName(new ResourceLocation(Reference.MOD_ID, name));
        this.func_77637_a(ExtraArmourMod.CREATIVE_TAB);
        // Runs while this constructor is still executing, so an override of a slot hook sees
        // subclass fields at their default values, and textureName is not yet set.
        this.onRegistered();
        // Leggings use texture layer 2 and every other slot layer 1, so texture "steel" on LEGS
        // gives MOD_ID + ":textures/armor/steel2.png".
        int suffix = field_77881_a == EntityEquipmentSlot.LEGS ? 2 : 1;
        this.textureName = String.format("%s:textures/armor/%s%d.png", Reference.MOD_ID, this.armor.getTexture(), suffix);
    }

    /**
     * Calls one of the four empty slot hooks below. Any other value of field_77881_a throws
     * IllegalArgumentException, which aborts construction.
     */
    protected void onRegistered() {
        switch(field_77881_a) {
            case HEAD:
                this.onHelmetRegistered();
                break;
            case CHEST:
                this.onChestplateRegistered();
                break;
            case LEGS:
                this.onLeggingsRegistered();
                break;
            case FEET:
                this.onBootsRegistered();
                break;
            default:
                throw new IllegalArgumentException("Unknown armor type: " + field_77881_a);
        }
    }

    protected void onHelmetRegistered() {}
    protected void onChestplateRegistered() {}
    protected void onLeggingsRegistered() {}
    protected void onBootsRegistered() {}

    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) {
        return textureName;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> info, ITooltipFlag flag) {
        super.func_77624_a(stack, worldIn, info, flag);
        ArmorElement element = getArmorElementByArmorType();
        // A null element adds no lore lines. Otherwise each lore entry is passed through
        // I18n.func_135052_a and appended after the inherited tooltip lines.
        if(element != null) {
            element.getLore().forEach(tooltip -> info.add(I18n.func_135052_a(tooltip)));
        }
    }

    public Armor getArmor() {
        return armor;
    }

    @Override
    public int func_77619_b() {
        // Paired with isBookEnchantable: when the definition's isCanEnchanted flag is false, this
        // returns 0 and book enchanting is refused.
        return armor.isCanEnchanted() ? super.func_77619_b() : 0;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return armor.isCanEnchanted();
    }

    @Nullable
    public ArmorElement getArmorElementByArmorType() {
        switch(field_77881_a) {
            case HEAD:
                return armor.getHelmet();
            case CHEST:
                return armor.getChestplate();
            case LEGS:
                return armor.getLeggings();
            case FEET:
                return armor.getBoots();
            default:
                throw new IllegalArgumentException("Unknown armor type: " + field_77881_a);
        }
    }

    public boolean isHelmet() {
        return this.field_77881_a == EntityEquipmentSlot.HEAD;
    }

    public boolean isChestplate() {
        return this.field_77881_a == EntityEquipmentSlot.CHEST;
    }

    public boolean isLeggings() {
        return this.field_77881_a == EntityEquipmentSlot.LEGS;
    }

    public boolean isBoots() {
        return this.field_77881_a == EntityEquipmentSlot.FEET;
    }

    /**
     * Static, and called by the constructor to build the name. The four slots map to the _helmet,
     * _chestplate, _leggings and _boots suffixes, and any other slot throws.
     */
    public static String getArmorNameByArmorType(String name, EntityEquipmentSlot armorType) {
        switch(armorType) {
            case HEAD:
                return String.format("%s_helmet", name);
            case CHEST:
                return String.format("%s_chestplate", name);
            case LEGS:
                return String.format("%s_leggings", name);
            case FEET:
                return String.format("%s_boots", name);
            default:
                throw new IllegalArgumentException("Unknown armor type: " + armorType);
        }
    }
}
