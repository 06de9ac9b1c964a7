/*
 * Builds a vanilla-style armour set from up to four optional pieces and a material, and registers
 * its items with the Forge item registry. The register method resolves the material into one
 * ItemArmor.ArmorMaterial and creates an ItemArmorVanilla for each piece that is present, all
 * sharing that material. Each item is registered before its model, and models are registered only
 * when running on the client side.
 */
package com.prototype.extraarmour.common.armour.vanilla.impl;

import com.prototype.extraarmour.common.armour.ArmorElement;
import com.prototype.extraarmour.common.armour.ArmorType;
import com.prototype.extraarmour.common.armour.base.BaseArmor;
import com.prototype.extraarmour.common.armour.vanilla.ArmourMaterial;
import com.prototype.extraarmour.common.armour.vanilla.VanillaArmor;
import com.prototype.extraarmour.common.item.armour.base.ItemExtraArmour;
import com.prototype.extraarmour.common.item.armour.vanilla.ItemArmorVanilla;

import javax.annotation.Nullable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Lombok generates the getters used below, such as getArmourMaterial, and equals, hashCode and
 * toString include the BaseArmor fields as well as the material.
 */
@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = true)
public final class VanillaArmorImpl extends BaseArmor implements VanillaArmor {

    private final ArmourMaterial armourMaterial;

    public VanillaArmorImpl(String name,
                            ArmorType armorType,
                            String textureName,
                            boolean canEnchanted,
                            @Nullable ArmorElement helmet,
                            @Nullable ArmorElement chestplate,
                            @Nullable ArmorElement leggings,
                            @Nullable ArmorElement boots,
                            ArmourMaterial armourMaterial) {
        super(name, armorType, textureName, canEnchanted, helmet, chestplate, leggings, boots);
        this.armourMaterial = armourMaterial;
    }

    @Override
    public void register(IForgeRegistry<Item> registry) {
        // The material is resolved once for each call to register, so all pieces of the set
        // receive the same ArmorMaterial instance.
        ItemArmor.ArmorMaterial vanillaMaterial = getArmourMaterial().addArmorMaterial();

        // The side is read once. On a dedicated server only the items are registered and the model
        // step is skipped.
        boolean isClient = FMLCommonHandler.instance().getSide().isClient();
        // A null element means the set has no piece for that slot, so no item is created for it.
        // For example, a set with only a chestplate and leggings registers two items, CHEST and
        // LEGS.
        if (getHelmet() != null) {
            ItemExtraArmour item = new ItemArmorVanilla(this, vanillaMaterial, EntityEquipmentSlot.HEAD);
            registry.register(item);
            if (isClient) {
                registerModel(item, getHelmet());
            }
        }
        if (getChestplate() != null) {
            ItemExtraArmour item = new ItemArmorVanilla(this, vanillaMaterial, EntityEquipmentSlot.CHEST);
            registry.register(item);
            if (isClient) {
                registerModel(item, getChestplate());
            }
        }
        if (getLeggings() != null) {
            ItemExtraArmour item = new ItemArmorVanilla(this, vanillaMaterial, EntityEquipmentSlot.LEGS);
            registry.register(item);
            if (isClient) {
                registerModel(item, getLeggings());
            }
        }
        if (getBoots() != null) {
            ItemExtraArmour item = new ItemArmorVanilla(this, vanillaMaterial, EntityEquipmentSlot.FEET);
            registry.register(item);
            if (isClient) {
                registerModel(item, getBoots());
            }
        }
    }
}
