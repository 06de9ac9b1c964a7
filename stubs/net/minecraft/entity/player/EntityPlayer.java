// Stand-in for Minecraft 1.12.2's EntityPlayer: the stacks in its equipment slots; only what this
// mod and the tests call.
package net.minecraft.entity.player;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public abstract class EntityPlayer extends EntityLivingBase {
    private final Map<EntityEquipmentSlot, ItemStack> inventory = new EnumMap<>(EntityEquipmentSlot.class);

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        return inventory.getOrDefault(slotIn, ItemStack.field_190927_a);
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {
        inventory.put(slotIn, stack);
    }
}
