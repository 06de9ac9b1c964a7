// Stand-in for Minecraft 1.12.2's InventoryHelper: only what this mod calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    public static void func_180173_a(World worldIn, double x, double y, double z, ItemStack stack) {
        throw new UnsupportedOperationException("The stand-in host has no world to drop items into");
    }
}
