// Stand-in for Minecraft 1.12.2's TextureManager: records each texture it binds in GL11.drawn, and
// logs an error, as the game does, for one that no resource on the classpath holds.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.opengl.GL11;

public class TextureManager {
    private static final Logger LOGGER = LogManager.getLogger();

    public void func_110577_a(ResourceLocation resource) {
        String path = String.format("assets/%s/%s", resource.func_110624_b(), resource.func_110623_a());
        if (TextureManager.class.getClassLoader().getResource(path) == null) {
            LOGGER.error("Failed to load texture: {}", resource);
        }
        GL11.drawn.add("texture " + resource);
    }
}
