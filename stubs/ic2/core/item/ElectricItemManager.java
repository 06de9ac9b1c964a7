// Stand-in for IC2's electric item manager: keeps each stack's charge in its NBT, and after each
// stored change sets the stack's damage in proportion to the charge missing.
package ic2.core.item;

import ic2.api.item.IElectricItem;
import ic2.api.item.IElectricItemManager;
import ic2.core.util.StackUtil;

import net.minecraft.item.ItemStack;

public class ElectricItemManager implements IElectricItemManager {

    @Override
    public double charge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean simulate) {
        IElectricItem item = electricItem(stack, tier);
        if (item == null) {
            return 0;
        }
        double charge = getCharge(stack);
        double moved = Math.max(0, Math.min(amount, item.getMaxCharge(stack) - charge));
        if (!ignoreTransferLimit) {
            moved = Math.min(moved, item.getTransferLimit(stack));
        }
        if (!simulate) {
            setCharge(stack, item, charge + moved);
        }
        return moved;
    }

    @Override
    public double discharge(ItemStack stack, double amount, int tier, boolean ignoreTransferLimit, boolean externally, boolean simulate) {
        IElectricItem item = electricItem(stack, tier);
        if (item == null || (externally && !item.canProvideEnergy(stack))) {
            return 0;
        }
        double charge = getCharge(stack);
        double moved = Math.max(0, Math.min(amount, charge));
        if (!ignoreTransferLimit) {
            moved = Math.min(moved, item.getTransferLimit(stack));
        }
        if (!simulate) {
            setCharge(stack, item, charge - moved);
        }
        return moved;
    }

    @Override
    public double getCharge(ItemStack stack) {
        return stack.func_77942_o() ? stack.func_77978_p().func_74769_h("charge") : 0;
    }

    @Override
    public String getToolTip(ItemStack stack) {
        IElectricItem item = (IElectricItem) stack.func_77973_b();
        return String.format("%d/%d EU", (long) getCharge(stack), (long) item.getMaxCharge(stack));
    }

    /**
     * The stack's item if it is electric and its tier is not above the given one, else null.
     */
    private static IElectricItem electricItem(ItemStack stack, int tier) {
        if (!(stack.func_77973_b() instanceof IElectricItem)) {
            return null;
        }
        IElectricItem item = (IElectricItem) stack.func_77973_b();
        return item.getTier(stack) > tier ? null : item;
    }

    private static void setCharge(ItemStack stack, IElectricItem item, double charge) {
        StackUtil.getOrCreateNbtData(stack).func_74780_a("charge", charge);
        if (item instanceof IPseudoDamageItem) {
            double missing = 1 - charge / item.getMaxCharge(stack);
            ((IPseudoDamageItem) item).setStackDamage(stack, (int) Math.round(missing * stack.func_77973_b().getMaxDamage(stack)));
        }
    }
}
