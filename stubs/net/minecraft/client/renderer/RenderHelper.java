// Stand-in for Minecraft 1.12.2's RenderHelper: lighting state, which the stand-in renderer has not.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74518_a() {
    }

    public static void func_74520_c() {
    }
}
