// Stand-in for Minecraft 1.12.2's ItemArmor: its slot, and its max damage and reduction from the
// material for that slot; only what this mod calls.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
    /**
     * Durability per material factor, by slot index from the feet up.
     */
    private static final int[] MAX_DAMAGE_ARRAY = new int[]{13, 15, 16, 11};

    public final EntityEquipmentSlot field_77881_a;
    private final ArmorMaterial material;

    public ItemArmor(ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        // The game's constructor also puts the item in the combat tab and caps its stacks at one;
        // this sets only the max damage.
        this.material = materialIn;
        this.field_77881_a = equipmentSlotIn;
        this.func_77656_e(materialIn.func_78046_a(equipmentSlotIn));
    }

    @Override
    public int func_77619_b() {
        return material.func_78045_a();
    }

    public ArmorMaterial func_82812_d() {
        return material;
    }

    /**
     * An enum in the game; a class here, so that EnumHelper can make new materials.
     */
    public static final class ArmorMaterial {
        public static final ArmorMaterial DIAMOND = new ArmorMaterial("diamond", 33, new int[]{3, 6, 8, 3}, 10, new SoundEvent(new ResourceLocation("item.armor.equip_diamond")), 2.0F);

        private final String name;
        private final int maxDamageFactor;
        private final int[] damageReductionAmountArray;
        private final int enchantability;
        private final SoundEvent soundEvent;
        private final float toughness;

        public ArmorMaterial(String name, int maxDamageFactor, int[] damageReductionAmountArray, int enchantability, SoundEvent soundEvent, float toughness) {
            this.name = name;
            this.maxDamageFactor = maxDamageFactor;
            this.damageReductionAmountArray = damageReductionAmountArray;
            this.enchantability = enchantability;
            this.soundEvent = soundEvent;
            this.toughness = toughness;
        }

        public int func_78046_a(EntityEquipmentSlot armorType) {
            return MAX_DAMAGE_ARRAY[armorType.func_188454_b()] * maxDamageFactor;
        }

        public int func_78044_b(EntityEquipmentSlot armorType) {
            return damageReductionAmountArray[armorType.func_188454_b()];
        }

        public int func_78045_a() {
            return enchantability;
        }

        public float func_189416_e() {
            return toughness;
        }
    }
}
