// Stand-in for Minecraft 1.12.2's Items: only what this mod calls, and the air item of empty stacks.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_190931_a = new Item().setRegistryName(new ResourceLocation("air")).func_77655_b("air");
    public static final Item field_151023_V = new Item();
}
