// Stand-in for Minecraft 1.12.2's RenderItem: records each item it draws in GL11.drawn.
package net.minecraft.client.renderer;

import net.minecraft.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class RenderItem {
    public void func_175042_a(ItemStack stack, int x, int y) {
        if (!stack.func_190926_b()) {
            GL11.drawn.add(String.format("item %s at %d,%d", stack.func_77973_b().getRegistryName(), x, y));
        }
    }
}
