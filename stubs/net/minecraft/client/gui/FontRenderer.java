// Stand-in for Minecraft 1.12.2's FontRenderer: records each string it draws in GL11.drawn.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

public class FontRenderer {
    public int func_78276_b(String text, int x, int y, int color) {
        GL11.drawn.add(String.format("text %s at %d,%d", text, x, y));
        // The game returns the x just past the drawn text, not the start x.
        return x;
    }
}
