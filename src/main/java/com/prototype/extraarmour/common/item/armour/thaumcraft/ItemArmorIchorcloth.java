/*
 * Defines an Ichorcloth armour piece whose behaviour depends on its slot index, field_77881_a.
 * onArmorTick sends each tick to a slot-specific method, and getVisDiscount reads a per-slot value
 * from the IchorclothArmor settings. Registering a chestplate, leggings or boots item puts a
 * matching handler on an event bus. The chestplate handler tracks wearers by name in a set and
 * grants or revokes flags on player.field_71075_bZ; the leggings handler turns one class of hurt
 * events into healing; the boots handler adds upward motion on jumps. Absorption goes through
 * ISpecialArmor, and damageArmor is empty.
 */
package com.prototype.extraarmour.common.item.armour.thaumcraft;

import com.prototype.extraarmour.common.armour.thaumcraft.IchorclothArmor;
import com.prototype.extraarmour.common.helper.ArmorHelper;
import com.prototype.extraarmour.common.helper.ItemHelper;
import com.prototype.extraarmour.common.item.armour.base.ItemExtraArmour;
import com.prototype.extraarmour.side.client.render.model.ModelWings;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.material.Material;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.common.ISpecialArmor;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

import thaumcraft.api.IVisDiscountGear;
import thaumcraft.api.aspects.Aspect;

public class ItemArmorIchorcloth extends ItemExtraArmour implements ISpecialArmor, IVisDiscountGear {

    /**
     * One static material is shared by every piece. The array holds one value per slot in helmet,
     * chestplate, leggings, boots order, and 20 is the enchantability argument.
     */
    public static ArmorMaterial ICHORCLOTH_MATERIAL = EnumHelper.addArmorMaterial("ICHORCLOTH", 0, new int[] { 3, 8, 6, 3 }, 20);

    /**
     * Source of the per-slot vis discounts that getVisDiscount reads on every call, so the
     * returned value follows whatever the settings hold at that moment.
     */
    private final IchorclothArmor ichorclothArmor;

    /**
     * Created lazily by getArmorModel and reused afterwards; only chestplates ever set it.
     */
    @SideOnly(Side.CLIENT)
    public ModelBiped model;

    public ItemArmorIchorcloth(final IchorclothArmor armor, final int armorType) {
        super(armor, ICHORCLOTH_MATERIAL, armorType);
        this.ichorclothArmor = armor;
    }

    /**
     * The handler goes on the FML bus because it listens for player tick and logout events. Each
     * call creates a new handler with its own fly set.
     */
    @Override
    protected void onChestplateRegistered() {
        super.onChestplateRegistered();
        FMLCommonHandler.instance().bus().register(new ChestplateHandler());
    }

    /**
     * Goes on the Forge bus, which carries LivingHurtEvent.
     */
    @Override
    protected void onLeggingsRegistered() {
        super.onLeggingsRegistered();
        MinecraftForge.EVENT_BUS.register(new LeggingsHandler());
    }

    /**
     * Goes on the Forge bus, which carries LivingJumpEvent.
     */
    @Override
    protected void onBootsRegistered() {
        super.onBootsRegistered();
        MinecraftForge.EVENT_BUS.register(new BootsHandler());
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(final ItemStack itemStack,
                             final EntityPlayer player,
                             final List<String> info,
                             boolean advanced) {
        // The aspect is passed as null, which is harmless because getVisDiscount ignores it. The
        // discount line is added before any lines from the superclass.
        info.add(StatCollector.func_74837_a("item.ichorcloth.tooltip.visdiscount", getVisDiscount(itemStack, player, null)));
        super.func_77624_a(itemStack, player, info, advanced);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(final EntityLivingBase entity, final ItemStack itemStack, final int slot) {
        // Only chestplates swap in the wings model; every other slot keeps the superclass model.
        if (this.isChestplate()) {
            if (this.model == null) this.model = new ModelWings();
            return this.model;
        }
        return super.getArmorModel(entity, itemStack, slot);
    }

    public void onHelmetTick(final World world, final EntityPlayer player, final ItemStack itemStack) {
        // Because of the else-if, only the first matching material applies. Both branches pass 300
        // to func_70050_g and then keep a 202-tick effect topped up.
        if (player.func_70055_a(Material.field_151586_h)) {
            player.func_70050_g(300);
            updatePotionEffect(player, Potion.field_76439_r); // Night Vision potion effect
        } else if (player.func_70055_a(Material.field_151587_i)) {
            player.func_70050_g(300);
            updatePotionEffect(player, Potion.field_76440_q); // Blindness potion effect
        }

        // Heals 1.0 only when the food value is between 1 and 17, func_70996_bM is true, and
        // field_70173_aa is a multiple of 80. For example, at food 17 a heal lands every 80th
        // tick; at 18 none does.
        final int food = player.func_71024_bL().func_75116_a();
        if (food > 0 && food < 18 && player.func_70996_bM() && player.field_70173_aa % 80 == 0) {
            player.func_70691_i(1.0F);
        }
    }

    /**
     * An existing effect with 202 or fewer ticks left is reset to 200. If there is none, or it has
     * more than 202 ticks left, a new ambient effect at amplifier 0 and 202 ticks is passed to
     * func_70690_d. Called every tick, a fresh 202-tick effect drops to 201 and is then held at
     * about 200, so it never runs out while the piece is worn.
     */
    private void updatePotionEffect(final EntityPlayer player, final Potion potion) {
        final PotionEffect effect = player.func_70660_b(potion);
        if (effect != null && effect.field_76460_b <= 202) {
            effect.field_76460_b = 200;
        } else {
            player.func_70690_d(new PotionEffect(potion.field_76415_H, 202, 0, true));
        }
    }

    /**
     * Empty on purpose here; all chestplate behaviour lives in ChestplateHandler.
     */
    public void onChestplateTick(final World world, final EntityPlayer player, final ItemStack itemStack) {
    }

    /**
     * Refreshed every tick through updatePotionEffect, so the effect stays near 200 ticks.
     */
    public void onLeggingsTick(final World world, final EntityPlayer player, final ItemStack itemStack) {
        updatePotionEffect(player, Potion.field_76426_n); // Fire Resistance potion effect
    }

    public void onBootsTick(final World world, final EntityPlayer player, final ItemStack itemStack) {
        // A 50-tick effect re-added every 40 ticks overlaps the next refresh by 10 ticks, so it
        // never lapses.
        if (player.field_70173_aa % 40 == 0) {
            player.func_70690_d(new PotionEffect(Potion.field_76422_e.field_76415_H, 50, 1, true));
        }
        // Only runs when world.field_72995_K is true: 0.5 while func_70093_af returns true,
        // otherwise 1.0.
        if (world.field_72995_K) {
            player.field_70138_W = player.func_70093_af() ? 0.5F : 1.0F;
        }
        // Needs field_70122_E or field_75100_b together with a positive field_70701_bs. The
        // smaller 0.075 argument is used when field_75100_b is set.
        if ((player.field_70122_E || player.field_71075_bZ.field_75100_b) && player.field_70701_bs > 0.0F) {
            player.func_70060_a(0.0F, 1.0F, player.field_71075_bZ.field_75100_b ? 0.075F : 0.15F);
        }
        player.field_70747_aH = player.func_70051_ag() ? 0.05F : 0.04F;
        // Cleared on every tick, so nothing builds up across ticks while the boots are worn.
        player.field_70143_R = 0.0F;

        // Floor rather than a cast keeps negative coordinates right: -0.5 floors to -1.
        // Subtracting 1 from y targets the block underneath, so standing at y 64.0 checks y 63.
        final int x = MathHelper.func_76128_c(player.field_70165_t);
        final int y = MathHelper.func_76128_c(player.field_70163_u) - 1;
        final int z = MathHelper.func_76128_c(player.field_70161_v);
        // Only metadata 0 of Blocks.field_150346_d is replaced, so other variants of that block
        // are left alone.
        if (world.func_147439_a(x, y, z) == Blocks.field_150346_d && world.func_72805_g(x, y, z) == 0) {
            world.func_147465_d(x, y, z, Blocks.field_150349_c, 0, 2); // Dirt -> Grass
        }
    }

    @Override
    public void onArmorTick(final World world, final EntityPlayer player, final ItemStack itemStack) {
        // Slot values other than the four ArmorHelper constants fall through and do nothing.
        switch (this.field_77881_a) {
            case ArmorHelper.ARMOR_TYPE_HELMET_INDEX:
                this.onHelmetTick(world, player, itemStack);
                break;
            case ArmorHelper.ARMOR_TYPE_CHESTPLATE_INDEX:
                this.onChestplateTick(world, player, itemStack);
                break;
            case ArmorHelper.ARMOR_TYPE_LEGGINGS_INDEX:
                this.onLeggingsTick(world, player, itemStack);
                break;
            case ArmorHelper.ARMOR_TYPE_BOOTS_INDEX:
                this.onBootsTick(world, player, itemStack);
                break;
        }
    }

    @Override
    public int getVisDiscount(final ItemStack itemStack, final EntityPlayer player, final Aspect aspect) {
        // The aspect argument is ignored, so every aspect gets the same discount; an unmatched
        // slot returns 0.
        switch (this.field_77881_a) {
            case ArmorHelper.ARMOR_TYPE_HELMET_INDEX:
                return this.getIchorclothArmor().getIchorclothArmorSettings().getHelmetVisDiscount();
            case ArmorHelper.ARMOR_TYPE_CHESTPLATE_INDEX:
                return this.getIchorclothArmor().getIchorclothArmorSettings().getChestplateVisDiscount();
            case ArmorHelper.ARMOR_TYPE_LEGGINGS_INDEX:
                return this.getIchorclothArmor().getIchorclothArmorSettings().getLeggingsVisDiscount();
            case ArmorHelper.ARMOR_TYPE_BOOTS_INDEX:
                return this.getIchorclothArmor().getIchorclothArmorSettings().getBootsVisDiscount();
        }
        return 0;
    }

    public IchorclothArmor getIchorclothArmor() {
        return this.ichorclothArmor;
    }

    @Override
    public ArmorProperties getProperties(final EntityLivingBase player,
                                         final ItemStack armor,
                                         final DamageSource source,
                                         final double damage,
                                         final int slot) {
        // Priority 0, a ratio of field_77879_b times 0.0425, and Integer.MAX_VALUE as the
        // absorption cap. A value of 8 gives 0.34; the full set, 3+8+6+3 = 20, gives 0.85.
        return new ArmorProperties(0, this.field_77879_b * 0.0425, Integer.MAX_VALUE);
    }

    @Override
    public int getArmorDisplay(final EntityPlayer player,
                               final ItemStack armor,
                               final int slot) {
        // The armour bar shows the same field_77879_b value that getProperties scales.
        return this.field_77879_b;
    }

    /**
     * Left empty, so absorbed hits cause no wear through this path.
     */
    @Override
    public void damageArmor(final EntityLivingBase entity,
                            final ItemStack stack,
                            final DamageSource source,
                            final int damage,
                            final int slot) {
    }

    public static class ChestplateHandler {

        /**
         * Holds player names (from func_70005_c_), so two players with the same name share one
         * entry. The synchronized wrapper makes each single add, remove or contains call atomic.
         */
        private final Set<String> fly = Collections.synchronizedSet(new HashSet<String>());

        @SubscribeEvent
        public void onPlayerTick(final TickEvent.PlayerTickEvent event) {
            // Ignores START, so each player is handled once per tick.
            if (event.phase == TickEvent.Phase.END) {
                final EntityPlayer player = event.player;

                final ItemStack chestplate = ArmorHelper.getChestplate(player);
                final boolean hasIchorclothArmor = ItemHelper.notEmpty(chestplate) && chestplate.func_77973_b() instanceof ItemArmorIchorcloth;

                // A player first seen wearing the chestplate is only added on that tick; flags are
                // granted from the next tick on. Taking it off clears both flags unless
                // field_75098_d is set, then drops the name, so flags are revoked once rather than
                // on every tick.
                if (this.fly.contains(player.func_70005_c_())) {
                    if (hasIchorclothArmor) {
                        player.field_71075_bZ.field_75101_c = true;
                    } else {
                        if (!player.field_71075_bZ.field_75098_d) {
                            player.field_71075_bZ.field_75101_c = false;
                            player.field_71075_bZ.field_75100_b = false;
                        }
                        this.fly.remove(player.func_70005_c_());
                    }
                } else {
                    if (hasIchorclothArmor) this.fly.add(player.func_70005_c_());
                }
            }
        }

        @SubscribeEvent
        public void onQuitPlayer(final PlayerEvent.PlayerLoggedOutEvent event) {
            // Only the name is dropped here; no flags are touched, so a returning player starts
            // untracked.
            this.fly.remove(event.player.func_70005_c_());
        }
    }

    public static class LeggingsHandler {

        /**
         * LOWEST priority lets every higher-priority listener act on the event first.
         */
        @SubscribeEvent(priority = EventPriority.LOWEST)
        public void onDamageTaken(final LivingHurtEvent event) {
            // Only sources for which func_76347_k returns true continue.
            if (!event.source.func_76347_k()) return;

            if (event.entityLiving instanceof EntityPlayer) {
                final EntityPlayer player = (EntityPlayer) event.entityLiving;

                final ItemStack leggings = ArmorHelper.getLeggings(player);
                if (ItemHelper.notEmpty(leggings) && leggings.func_77973_b() instanceof ItemArmorIchorcloth) {
                    // Heals by the incoming amount, so a 4.0 hit restores 4.0. Cancelling the
                    // event stops the damage itself from being applied.
                    player.func_70691_i(event.ammount);
                    event.setCanceled(true);
                }
            }
        }
    }

    public static class BootsHandler {

        @SubscribeEvent
        public void onPlayerJump(final LivingEvent.LivingJumpEvent event) {
            if (event.entityLiving instanceof EntityPlayer) {
                final ItemStack boots = ArmorHelper.getBoots((EntityPlayer) event.entityLiving);
                // Adds 0.3 on top of whatever field_70181_x the jump has already set.
                if (ItemHelper.notEmpty(boots) && boots.func_77973_b() instanceof ItemArmorIchorcloth)
                    event.entityLiving.field_70181_x += 0.3;
            }
        }
    }
}
