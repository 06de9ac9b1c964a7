/*
 * IC2-powered armour whose protection is paid for with stored charge. getProperties caps the
 * damage a piece absorbs by its current charge, and damageArmor then discharges energy for that
 * damage. setDamage drops ordinary durability writes unless they come through setStackDamage.
 * Charge capacity, tier, transfer limit and energy per hit are read from the ElectricArmorSettings
 * on each call, and subclasses supply the per-item absorption multiplier.
 */
package com.prototype.extraarmour.common.item.armour.ic2.base;

import com.prototype.extraarmour.common.armour.ic2.ElectricArmor;
import com.prototype.extraarmour.common.armour.ic2.settings.ElectricArmorSettings;
import com.prototype.extraarmour.common.item.armour.base.ItemExtraArmour;

import ic2.api.item.ElectricItem;
import ic2.api.item.IElectricItem;
import ic2.api.item.IItemHudInfo;
import ic2.api.item.IItemHudProvider;
import ic2.api.item.IMetalArmor;
import ic2.core.item.IPseudoDamageItem;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class ItemArmorElectric extends ItemExtraArmour
        implements ISpecialArmor, IPseudoDamageItem, IElectricItem, IItemHudProvider, IItemHudInfo, IMetalArmor {
    /**
     * Damage writes are dropped unless this thread has set the flag to true, so ordinary wear
     * cannot change the stored damage value. setStackDamage, through which the charge sets the
     * damage, sets it around its own write.
     */
    private final ThreadLocal<Boolean> allowDamaging = new ThreadLocal<>();
    private final ElectricArmor electricArmor;

    public ItemArmorElectric(ElectricArmor electricArmor, ItemArmor.ArmorMaterial material, EntityEquipmentSlot slot) {
        super(electricArmor, material, slot);
        this.electricArmor = electricArmor;
        this.func_77656_e(27);
        this.setNoRepair();
    }

    @Override
    public void func_150895_a(CreativeTabs tabs, NonNullList<ItemStack> items) {
        if(func_194125_a(tabs)) {
            ItemStack itemStack = new ItemStack(this, 1);
            // Charges the first creative stack with an unlimited amount at any tier, ignoring the
            // transfer limit, so it fills up to getMaxCharge. The second stack is added at
            // metadata func_77612_l().
            ElectricItem.manager.charge(itemStack, Integer.MAX_VALUE, Integer.MAX_VALUE, true, false);
            items.add(itemStack);
            items.add(new ItemStack(this, 1, func_77612_l()));
        }
    }

    @Override
    public List<String> getHudInfo(ItemStack itemStack, boolean advanced) {
        return Arrays.asList(
                ElectricItem.manager.getToolTip(itemStack),
                I18n.func_135052_a("ic2.item.tooltip.PowerTier", getTier(itemStack))
        );
    }

    @Override
    public ArmorProperties getProperties(EntityLivingBase player, ItemStack armor, DamageSource source, double damage,
            int slot) {
        // Damage from a source for which func_76363_c is true gets a zero ratio and a zero limit,
        // so it passes through this piece untouched.
        if(source.func_76363_c()) {
            return new ArmorProperties(0, 0, 0);
        }
        double absorptionRatio = getBaseAbsorptionRatio() * getDamageAbsorptionRatio();
        int energyPerDamage = getEnergyPerDamage();

        int damageLimit = Integer.MAX_VALUE;

        // Skipped when energyPerDamage is zero or negative, which keeps the division from running;
        // the limit then stays Integer.MAX_VALUE. Example: a charge of 10000 at 800 per damage
        // gives 25 * 10000 / 800 = 312.
        if(energyPerDamage > 0) {
            damageLimit = (int) Math.min(damageLimit, 25 * ElectricItem.manager.getCharge(armor) / energyPerDamage);
        }

        return new ArmorProperties(0, absorptionRatio, damageLimit);
    }

    @Override
    public void damageArmor(EntityLivingBase entity, ItemStack stack, DamageSource source, int damage, int slot) {
        // Energy drained is damage times getEnergyPerDamage, so 3 damage at 800 per point
        // discharges 2400. The tier argument accepts any tier and the transfer limit is ignored.
        ElectricItem.manager.discharge(stack, damage * getEnergyPerDamage(), Integer.MAX_VALUE, true, false, false);
    }

    @Override
    public boolean isMetalArmor(ItemStack itemstack, EntityPlayer player) {
        return true;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack itemStack, World world, List<String> info, ITooltipFlag flag) {
        super.func_77624_a(itemStack, world, info, flag);
    }

    @Override
    public int getArmorDisplay(EntityPlayer player, ItemStack armor, int slot) {
        // Shows armour points only while at least one hit's worth of energy is stored. A
        // chestplate (0.4) with a damage ratio of 0.9 displays round(20 * 0.36) = 7.
        return ElectricItem.manager.getCharge(armor) >= getEnergyPerDamage()
                ? (int) Math.round(20.0D * getBaseAbsorptionRatio() * getDamageAbsorptionRatio()) : 0;
    }

    @Override
    public void setStackDamage(ItemStack stack, int damage) {
        allowDamaging.set(true);
        setDamage(stack, damage);
        // Resets the flag so that later setDamage calls on this thread are dropped again.
        allowDamaging.set(false);
    }

    @Override
    public void setDamage(ItemStack stack, int damage) {
        // Writing the current damage value does nothing. A thread that never set the flag reads
        // null, which counts as not allowed.
        if(damage != stack.func_77960_j()) {
            Boolean allow = allowDamaging.get();
            if(allow != null && allow) {
                super.setDamage(stack, damage);
            }
        }
    }

    /**
     * The four slot shares add up to 1.0 (0.15 + 0.4 + 0.3 + 0.15). A full set whose damage ratio
     * is 1 therefore has absorption ratios totalling 1.0, split across the pieces.
     */
    public double getBaseAbsorptionRatio() {
        switch(field_77881_a) {
            case HEAD:
                return 0.15D;
            case CHEST:
                return 0.4D;
            case LEGS:
                return 0.3D;
            case FEET:
                return 0.15D;
            default:
                return 0D;
        }
    }

    @Override
    public boolean func_82789_a(ItemStack itemStack1, ItemStack itemStack2) {
        return false;
    }

    public abstract double getDamageAbsorptionRatio();

    /**
     * Used for the charge-based damage limit, for the display threshold and for the energy drained
     * per point of damage.
     */
    public int getEnergyPerDamage() {
        return getElectricArmorSettings().getEnergyPerDamage();
    }

    @Override
    public boolean canProvideEnergy(ItemStack itemStack) {
        return getElectricArmorSettings().isCanProvideEnergy();
    }

    @Override
    public double getMaxCharge(ItemStack itemStack) {
        return getElectricArmorSettings().getMaxCharge();
    }

    @Override
    public int getTier(ItemStack itemStack) {
        return getElectricArmorSettings().getTier();
    }

    @Override
    public double getTransferLimit(ItemStack itemStack) {
        return getElectricArmorSettings().getTransferLimit();
    }

    /**
     * Fetched from electricArmor on every call rather than stored, so each getter above reads the
     * settings object the definition currently returns.
     */
    public ElectricArmorSettings getElectricArmorSettings() {
        return electricArmor.getElectricArmorSettings();
    }
}
