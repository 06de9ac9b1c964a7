// Stand-in for Minecraft 1.12.2's Gui: records each textured rectangle it draws in GL11.drawn.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class Gui {
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
        GL11.drawn.add(String.format("rect %dx%d at %d,%d", width, height, x, y));
    }
}
