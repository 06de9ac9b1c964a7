package com.prototype.extraarmour.common.armour.vanilla.impl;

import com.prototype.extraarmour.common.armour.vanilla.ArmourMaterial;
import lombok.Value;

import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.common.util.EnumHelper;

@Value
public class ArmourMaterialImpl implements ArmourMaterial {
    String name;
    int durability;
    int[] reductionAmounts;
    int enchantability;
    float toughness;

    /**
     * The name also serves as the texture name; the equip sound is the generic one.
     */
    @Override
    public ItemArmor.ArmorMaterial addArmorMaterial() {
        return EnumHelper.addArmorMaterial(name, name, durability, reductionAmounts, enchantability, SoundEvents.field_187719_p, toughness);
    }
}
