// Stand-in for Forge 1.12.2's EnumHelper: only what this mod calls.
package net.minecraftforge.common.util;

import net.minecraft.item.ItemArmor.ArmorMaterial;
import net.minecraft.util.SoundEvent;

public class EnumHelper {
    public static ArmorMaterial addArmorMaterial(String name, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent soundOnEquip, float toughness) {
        // The name argument is ignored; Forge uses it as the new enum constant's name.
        return new ArmorMaterial(textureName, durability, reductionAmounts, enchantability, soundOnEquip, toughness);
    }
}
