/*
 * Describes an armour material's name, durability, reduction amounts, enchantability and
 * toughness; addArmorMaterial returns an ItemArmor.ArmorMaterial.
 */
package com.prototype.extraarmour.common.armour.vanilla;

import net.minecraft.item.ItemArmor;

public interface ArmourMaterial {
    ItemArmor.ArmorMaterial addArmorMaterial();

    String getName();

    int getDurability();

    int[] getReductionAmounts();

    int getEnchantability();

    float getToughness();
}
