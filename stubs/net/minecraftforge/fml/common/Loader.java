// Stand-in for Forge 1.12.2's Loader: "mcp" and the mods the host started with are loaded.
package net.minecraftforge.fml.common;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class Loader {
    private static final Set<String> mods = new LinkedHashSet<>();

    public static boolean isModLoaded(String modname) {
        return mods.contains(modname);
    }

    /**
     * Stand-in only: set by the host as it starts.
     */
    public static void setModsLoaded(Collection<String> modIds) {
        mods.clear();
        mods.add("mcp");
        mods.addAll(modIds);
    }

    public static Set<String> getModsLoaded() {
        return mods;
    }
}
