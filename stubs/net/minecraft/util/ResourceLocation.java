// Stand-in for Minecraft 1.12.2's ResourceLocation: only what this mod, the host and the tests use.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation {
    private final String resourceDomain;
    private final String resourcePath;

    public ResourceLocation(String resourceName) {
        // A domain of one character, or none, before the colon stays as written here; the game
        // uses "minecraft" for it instead.
        this(resourceName.contains(":") ? resourceName.substring(0, resourceName.indexOf(':')) : "minecraft",
                resourceName.substring(resourceName.indexOf(':') + 1));
    }

    public ResourceLocation(String resourceDomain, String resourcePath) {
        this.resourceDomain = resourceDomain.toLowerCase(Locale.ROOT);
        this.resourcePath = resourcePath.toLowerCase(Locale.ROOT);
    }

    public String func_110624_b() {
        return resourceDomain;
    }

    public String func_110623_a() {
        return resourcePath;
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
