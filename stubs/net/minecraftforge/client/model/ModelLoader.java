// Stand-in for Forge 1.12.2's ModelLoader: records each item's model binding, for the host to list.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public final class ModelLoader {
    private static final Map<Item, ModelResourceLocation> customModels = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        // Metadata is ignored here; Forge keeps a binding per item and metadata.
        customModels.put(item, model);
    }

    /**
     * Stand-in only: the location bound to the item, or null.
     */
    public static ModelResourceLocation getCustomModelResourceLocation(Item item) {
        return customModels.get(item);
    }
}
