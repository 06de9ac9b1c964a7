/*
 * Quantum armour item: an electric armour piece on the diamond material whose absorption ratio
 * comes from the quantum set's settings, with a separate value for the chestplate.
 */
package com.prototype.extraarmour.common.item.armour.ic2;

import com.prototype.extraarmour.common.armour.ic2.QuantumArmor;
import com.prototype.extraarmour.common.item.armour.ic2.base.ItemArmorElectric;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;

public class ItemArmorQuantum extends ItemArmorElectric {
    /**
     * Kept so that each call to getDamageAbsorptionRatio can read both ratios from the quantum
     * settings.
     */
    private final QuantumArmor quantumArmor;

    public ItemArmorQuantum(QuantumArmor quantumArmor, EntityEquipmentSlot slot) {
        super(quantumArmor, ItemArmor.ArmorMaterial.DIAMOND, slot);
        this.quantumArmor = quantumArmor;
    }

    /**
     * The chestplate has its own absorption ratio; the other pieces share the set's.
     */
    @Override
    public double getDamageAbsorptionRatio() {
        return isChestplate()
                ? quantumArmor.getQuantumArmorSettings().getDamageAbsorptionRatioChestplate()
                : quantumArmor.getQuantumArmorSettings().getDamageAbsorptionRatio();
    }
}
