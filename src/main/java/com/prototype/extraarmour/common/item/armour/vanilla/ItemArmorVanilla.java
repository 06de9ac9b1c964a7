/*
 * Plain armour item with no energy behaviour. It passes a VanillaArmor definition to
 * ItemExtraArmour and keeps its own typed reference, so getVanillaArmor returns the VanillaArmor
 * type without a cast.
 */
package com.prototype.extraarmour.common.item.armour.vanilla;

import com.prototype.extraarmour.common.armour.vanilla.VanillaArmor;
import com.prototype.extraarmour.common.item.armour.base.ItemExtraArmour;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class ItemArmorVanilla extends ItemExtraArmour {
    private final VanillaArmor vanillaArmor;

    public ItemArmorVanilla(VanillaArmor vanillaArmor, ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
        super(vanillaArmor, material, slot);
        this.vanillaArmor = vanillaArmor;
    }

    public VanillaArmor getVanillaArmor() {
        return vanillaArmor;
    }
}
