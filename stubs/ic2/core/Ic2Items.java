// Stand-in for IC2's Ic2Items: plain items for the stacks this mod draws as icons.
package ic2.core;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public final class Ic2Items {
    public static ItemStack nightvisionGoggles = icon("nightvision_goggles");
    public static ItemStack jetpack = icon("jetpack");
    public static ItemStack electricJetpack = icon("jetpack_electric");

    private static ItemStack icon(String name) {
        return new ItemStack(new Item().setRegistryName(new ResourceLocation(IC2.textureDomain, name)));
    }
}
