/*
 * Holds one Ichorcloth armour set. The base class keeps the name, type, texture, enchantability
 * and up to four pieces, and this class adds the settings object. register() creates an
 * ItemArmorIchorcloth for each piece that is present and hands it to ItemRegistry, passing this
 * set and a slot index from ArmorHelper.
 */
package com.prototype.extraarmour.common.armour.thaumcraft.impl;

import com.prototype.extraarmour.common.armour.ArmorElement;
import com.prototype.extraarmour.common.armour.ArmorType;
import com.prototype.extraarmour.common.armour.base.BaseArmor;
import com.prototype.extraarmour.common.armour.thaumcraft.IchorclothArmor;
import com.prototype.extraarmour.common.armour.thaumcraft.settings.IchorclothArmorSettings;
import com.prototype.extraarmour.common.helper.ArmorHelper;
import com.prototype.extraarmour.common.item.armour.thaumcraft.ItemArmorIchorcloth;
import com.prototype.extraarmour.common.registry.ItemRegistry;

import javax.annotation.Nullable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Lombok generates the settings getter, and equality and toString cover the base class fields as
 * well as the settings.
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public final class IchorclothArmorImpl extends BaseArmor implements IchorclothArmor {
    private final IchorclothArmorSettings ichorclothArmorSettings;

    public IchorclothArmorImpl(String name, ArmorType type, String texture, boolean canEnchanted, @Nullable ArmorElement helmet, @Nullable ArmorElement chestplate, @Nullable ArmorElement leggings, @Nullable ArmorElement boots, IchorclothArmorSettings ichorclothArmorSettings) {
        super(name, type, texture, canEnchanted, helmet, chestplate, leggings, boots);
        this.ichorclothArmorSettings = ichorclothArmorSettings;
    }

    @Override
    public void register() {
        // A null piece means the set has no item for that slot, so none is registered; if all four
        // are null, register() adds nothing.
        if (getHelmet() != null) {
            ItemRegistry.register(new ItemArmorIchorcloth(this, ArmorHelper.ARMOR_TYPE_HELMET_INDEX));
        }

        if (getChestplate() != null) {
            ItemRegistry.register(new ItemArmorIchorcloth(this, ArmorHelper.ARMOR_TYPE_CHESTPLATE_INDEX));
        }

        if (getLeggings() != null) {
            ItemRegistry.register(new ItemArmorIchorcloth(this, ArmorHelper.ARMOR_TYPE_LEGGINGS_INDEX));
        }

        if (getBoots() != null) {
            ItemRegistry.register(new ItemArmorIchorcloth(this, ArmorHelper.ARMOR_TYPE_BOOTS_INDEX));
        }
    }
}
