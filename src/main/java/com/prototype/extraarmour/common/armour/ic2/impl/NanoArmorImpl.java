/*
 * Nano armour set that keeps the common fields in BaseArmor plus one NanoArmorSettings object.
 * register builds one ItemArmorNano for each non-null piece and adds it to the registry. On the
 * client only, it then binds that item's inventory model through Armor.registerModel. The same
 * settings object serves as both the electric and the nano settings.
 */
package com.prototype.extraarmour.common.armour.ic2.impl;

import com.prototype.extraarmour.common.armour.ArmorElement;
import com.prototype.extraarmour.common.armour.ArmorType;
import com.prototype.extraarmour.common.armour.base.BaseArmor;
import com.prototype.extraarmour.common.armour.ic2.NanoArmor;
import com.prototype.extraarmour.common.armour.ic2.settings.ElectricArmorSettings;
import com.prototype.extraarmour.common.armour.ic2.settings.NanoArmorSettings;
import com.prototype.extraarmour.common.item.armour.base.ItemExtraArmour;
import com.prototype.extraarmour.common.item.armour.ic2.ItemArmorNano;

import javax.annotation.Nullable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The callSuper flags make equals, hashCode and toString include the BaseArmor fields, so two sets
 * with equal fields and settings compare equal.
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public final class NanoArmorImpl extends BaseArmor implements NanoArmor {

    private final NanoArmorSettings nanoArmorSettings;

    public NanoArmorImpl(String name, ArmorType type, String texture, boolean canEnchanted, @Nullable ArmorElement helmet, @Nullable ArmorElement chestplate, @Nullable ArmorElement leggings, @Nullable ArmorElement boots, NanoArmorSettings nanoArmorSettings) {
        super(name, type, texture, canEnchanted, helmet, chestplate, leggings, boots);
        this.nanoArmorSettings = nanoArmorSettings;
    }

    @Override
    public void register(IForgeRegistry<Item> registry) {
        ItemExtraArmour itemArmor;
        // The side is read once; registerModel is client-only and uses ModelLoader, so it must be
        // skipped on a dedicated server.
        boolean isClient = FMLCommonHandler.instance().getSide().isClient();
        if (getHelmet() != null) {
            // Pieces are handled in head, chest, legs, feet order; a set with only boots registers
            // exactly one item.
            itemArmor = new ItemArmorNano(this, EntityEquipmentSlot.HEAD);
            registry.register(itemArmor);
            if (isClient) registerModel(itemArmor, getHelmet());
        }
        if (getChestplate() != null) {
            itemArmor = new ItemArmorNano(this, EntityEquipmentSlot.CHEST);
            registry.register(itemArmor);
            if (isClient) registerModel(itemArmor, getChestplate());
        }
        if (getLeggings() != null) {
            itemArmor = new ItemArmorNano(this, EntityEquipmentSlot.LEGS);
            registry.register(itemArmor);
            if (isClient) registerModel(itemArmor, getLeggings());
        }
        if (getBoots() != null) {
            itemArmor = new ItemArmorNano(this, EntityEquipmentSlot.FEET);
            registry.register(itemArmor);
            if (isClient) registerModel(itemArmor, getBoots());
        }
    }

    /**
     * Returns the nano settings as their electric supertype, so callers typed against
     * ElectricArmor get the same object.
     */
    @Override
    public ElectricArmorSettings getElectricArmorSettings() {
        return getNanoArmorSettings();
    }

    @Override
    public NanoArmorSettings getNanoArmorSettings() {
        return nanoArmorSettings;
    }
}
