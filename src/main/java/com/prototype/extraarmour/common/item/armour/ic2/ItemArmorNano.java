/*
 * Nano armour item: an electric armour piece built on the diamond material that takes one damage
 * absorption ratio, the same for every slot, from the set's electric armour settings.
 */
package com.prototype.extraarmour.common.item.armour.ic2;

import com.prototype.extraarmour.common.armour.ic2.NanoArmor;
import com.prototype.extraarmour.common.item.armour.ic2.base.ItemArmorElectric;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class ItemArmorNano extends ItemArmorElectric {

    public ItemArmorNano(NanoArmor nanoArmor, EntityEquipmentSlot slot) {
        super(nanoArmor, ItemArmor.ArmorMaterial.DIAMOND, slot);
    }

    @Override
    public double getDamageAbsorptionRatio() {
        return getElectricArmorSettings().getDamageAbsorptionRatio();
    }
}
