// Stand-in for IC2's IPseudoDamageItem: the channel through which the electric item manager sets a
// stack's damage to follow its charge.
package ic2.core.item;

import net.minecraft.item.ItemStack;

public interface IPseudoDamageItem {
    void setStackDamage(ItemStack stack, int damage);
}
