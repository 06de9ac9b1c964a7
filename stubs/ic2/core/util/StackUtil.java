// Stand-in for IC2's StackUtil: only what this mod and the stand-ins call.
package ic2.core.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public final class StackUtil {
    public static NBTTagCompound getOrCreateNbtData(ItemStack stack) {
        if (!stack.func_77942_o()) {
            stack.func_77982_d(new NBTTagCompound());
        }
        return stack.func_77978_p();
    }
}
