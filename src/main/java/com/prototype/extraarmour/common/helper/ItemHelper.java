package com.prototype.extraarmour.common.helper;

import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemHelper {

    /**
     * Checks if an {@link ItemStack} is not empty
     *
     * @param itemStack the item stack
     */
    public static boolean notEmpty(ItemStack itemStack) {
        return !isEmpty(itemStack);
    }

    /**
     * Checks if an {@link ItemStack} is empty
     *
     * @param itemStack the item stack
     */
    public static boolean isEmpty(ItemStack itemStack) {
        // Used instead of a null check, because stacks here are tested for emptiness rather than
        // for null.
        return itemStack.func_190926_b();
    }

    /**
     * Splits an {@link ItemStack} into two stacks.
     *
     * @param itemStack the item stack
     * @param amount    the amount to split
     * @return the split item stack
     */
    public static ItemStack splitStack(ItemStack itemStack, int amount) {
        // The returned stack holds the split-off amount, and the given stack is changed by the
        // call.
        return itemStack.func_77979_a(amount);
    }

    /**
     * Copies an {@link ItemStack}
     *
     * @param itemStack the item stack
     * @return the item stack copy
     */
    public static ItemStack copy(ItemStack itemStack) {
        return itemStack.func_77946_l();
    }

    /**
     * Spawn the {@link ItemStack} into the {@link World}
     *
     * @param world the world
     * @param x     the x position
     * @param y     the y position
     * @param z     the z position
     * @param stack the item
     */
    public static void spawnItemStack(World world, double x, double y, double z, ItemStack stack) {
        // Spawns the stack at the given coordinates in the world.
        InventoryHelper.func_180173_a(world, x, y, z, stack);
    }
}
