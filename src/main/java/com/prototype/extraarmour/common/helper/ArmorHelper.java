/*
 * Reads the four worn armour stacks of a player by equipment slot and defines two index orderings
 * for the armour pieces.
 */
package com.prototype.extraarmour.common.helper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class ArmorHelper {

    /**
     * Slot-style indices run from feet (0) to head (3).
     */
    public static final int HELMET_INDEX = 3;
    public static final int CHESTPLATE_INDEX = 2;
    public static final int LEGGINGS_INDEX = 1;
    public static final int BOOTS_INDEX = 0;

    /**
     * Armour-type indices run in the opposite order, from head (0) to feet (3), so each equals 3
     * minus the matching slot index. For example, the chestplate has slot index 2 and type index
     * 1.
     */
    public static final int ARMOR_TYPE_HELMET_INDEX = 0;
    public static final int ARMOR_TYPE_CHESTPLATE_INDEX = 1;
    public static final int ARMOR_TYPE_LEGGINGS_INDEX = 2;
    public static final int ARMOR_TYPE_BOOTS_INDEX = 3;

    public static ItemStack getHelmet(EntityPlayer player) {
        return player.func_184582_a(EntityEquipmentSlot.HEAD);
    }

    public static ItemStack getChestplate(EntityPlayer player) {
        return player.func_184582_a(EntityEquipmentSlot.CHEST);
    }

    public static ItemStack getLeggings(EntityPlayer player) {
        return player.func_184582_a(EntityEquipmentSlot.LEGS);
    }

    public static ItemStack getBoots(EntityPlayer player) {
        return player.func_184582_a(EntityEquipmentSlot.FEET);
    }
}
