// Stand-in for IC2's IMetalArmor: only what this mod implements.
package ic2.api.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IMetalArmor {
    boolean isMetalArmor(ItemStack itemstack, EntityPlayer player);
}
