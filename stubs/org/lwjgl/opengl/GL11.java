// Stand-in for LWJGL 2's GL11: there is no GL context here, so the GL calls change nothing. The
// stand-ins of the game's renderer record what they draw in drawn, for the host and tests to read.
package org.lwjgl.opengl;

import java.util.ArrayList;
import java.util.List;

public final class GL11 {
    public static final int GL_LIGHTING = 0x0B50;
    public static final List<String> drawn = new ArrayList<>();

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }
}
