// Stand-in for IC2's IItemHudInfo: only what this mod implements and calls.
package ic2.api.item;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IItemHudInfo {
    List<String> getHudInfo(ItemStack stack, boolean advanced);
}
