/*
 * Quantum armour set that keeps the common fields in BaseArmor plus one QuantumArmorSettings
 * object. register creates one ItemArmorQuantum for each non-null piece and registers it. On the
 * client only, it then maps that item to its inventory model through Armor.registerModel.
 * getElectricArmorSettings and getQuantumArmorSettings return the same settings instance.
 */
package com.prototype.extraarmour.common.armour.ic2.impl;

import com.prototype.extraarmour.common.armour.ArmorElement;
import com.prototype.extraarmour.common.armour.ArmorType;
import com.prototype.extraarmour.common.armour.base.BaseArmor;
import com.prototype.extraarmour.common.armour.ic2.QuantumArmor;
import com.prototype.extraarmour.common.armour.ic2.settings.ElectricArmorSettings;
import com.prototype.extraarmour.common.armour.ic2.settings.QuantumArmorSettings;
import com.prototype.extraarmour.common.item.armour.base.ItemExtraArmour;
import com.prototype.extraarmour.common.item.armour.ic2.ItemArmorQuantum;

import javax.annotation.Nullable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * With callSuper set, the Lombok-generated equals, hashCode and toString cover the inherited
 * BaseArmor fields as well as the quantum settings.
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public final class QuantumArmorImpl extends BaseArmor implements QuantumArmor {

    private final QuantumArmorSettings quantumArmorSettings;

    public QuantumArmorImpl(String name, ArmorType type, String texture, boolean canEnchanted, @Nullable ArmorElement helmet, @Nullable ArmorElement chestplate, @Nullable ArmorElement leggings, @Nullable ArmorElement boots, QuantumArmorSettings quantumArmorSettings) {
        super(name, type, texture, canEnchanted, helmet, chestplate, leggings, boots);
        this.quantumArmorSettings = quantumArmorSettings;
    }

    @Override
    public void register(IForgeRegistry<Item> registry) {
        ItemExtraArmour itemArmor;
        // Computed once for all four slots; model binding relies on client-only classes, so a
        // dedicated server registers the items without models.
        boolean isClient = FMLCommonHandler.instance().getSide().isClient();
        if (getHelmet() != null) {
            // Slots are visited head, chest, legs, feet; for example, a set with helmet and boots
            // only yields two registered items.
            itemArmor = new ItemArmorQuantum(this, EntityEquipmentSlot.HEAD);
            registry.register(itemArmor);
            if (isClient) registerModel(itemArmor, getHelmet());
        }
        if (getChestplate() != null) {
            itemArmor = new ItemArmorQuantum(this, EntityEquipmentSlot.CHEST);
            registry.register(itemArmor);
            if (isClient) registerModel(itemArmor, getChestplate());
        }
        if (getLeggings() != null) {
            itemArmor = new ItemArmorQuantum(this, EntityEquipmentSlot.LEGS);
            registry.register(itemArmor);
            if (isClient) registerModel(itemArmor, getLeggings());
        }
        if (getBoots() != null) {
            itemArmor = new ItemArmorQuantum(this, EntityEquipmentSlot.FEET);
            registry.register(itemArmor);
            if (isClient) registerModel(itemArmor, getBoots());
        }
    }

    /**
     * Exposes the quantum settings through the electric supertype, so code handling any
     * ElectricArmor reaches the same instance.
     */
    @Override
    public ElectricArmorSettings getElectricArmorSettings() {
        return getQuantumArmorSettings();
    }

    @Override
    public QuantumArmorSettings getQuantumArmorSettings() {
        return quantumArmorSettings;
    }
}
