// Stand-in for Minecraft 1.12.2's ItemStack: its item, count, damage and NBT compound; only what this
// mod, the stand-ins and the tests call.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Item itemIn) {
        this(itemIn, 1);
    }

    public ItemStack(Item itemIn, int amount) {
        this(itemIn, amount, 0);
    }

    public ItemStack(Item itemIn, int amount, int meta) {
        this.item = itemIn;
        this.stackSize = amount;
        this.itemDamage = Math.max(0, meta);
    }

    public boolean func_190926_b() {
        return item == null || item == Items.field_190931_a || stackSize <= 0;
    }

    public Item func_77973_b() {
        return func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_77960_j() {
        return func_77973_b().getDamage(this);
    }

    public ItemStack func_77979_a(int amount) {
        int split = Math.min(amount, stackSize);
        ItemStack stack = func_77946_l();
        stack.stackSize = split;
        stackSize -= split;
        return stack;
    }

    public ItemStack func_77946_l() {
        ItemStack stack = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) {
            stack.stackTagCompound = stackTagCompound.func_74737_b();
        }
        return stack;
    }

    public boolean func_77942_o() {
        return stackTagCompound != null;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound nbt) {
        this.stackTagCompound = nbt;
    }

    public String func_82833_r() {
        return func_77973_b().func_77653_i(this);
    }

    /**
     * Gives only the name and the item's own lines; the game also adds the name's rarity colour,
     * enchantments and, for the advanced flag, the item id.
     */
    public List<String> func_82840_a(EntityPlayer playerIn, ITooltipFlag advanced) {
        List<String> list = new ArrayList<>();
        list.add(func_82833_r());
        // The stand-in host has no world to hand on.
        func_77973_b().func_77624_a(this, null, list, advanced);
        return list;
    }
}
