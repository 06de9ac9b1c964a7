/*
 * Tests the electric armour sets. A nano set and a quantum set are loaded from JSON on a dedicated
 * server with IC2's manager present. The tests check how each piece's charge sets its absorption
 * cap, its damage bar, the armour it displays, its charging rules and its HUD lines. All tests
 * share one registry that is filled once, so each test works on fresh stacks to stay independent.
 */
package com.prototype.extraarmour;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prototype.extraarmour.common.item.armour.ic2.ItemArmorNano;
import com.prototype.extraarmour.common.item.armour.ic2.ItemArmorQuantum;
import com.prototype.extraarmour.common.item.armour.ic2.base.ItemArmorElectric;
import com.prototype.extraarmour.host.ExampleHost;

import ic2.api.item.ElectricItem;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.ISpecialArmor.ArmorProperties;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A nano and a quantum set, loaded with ic2 on a dedicated server.
 */
class ElectricArmourTest {
    /**
     * A plain source that does not bypass armour, so every piece absorbs part of it.
     */
    private static final DamageSource GENERIC = new DamageSource("generic");
    private static ForgeRegistry<Item> items;

    @BeforeAll
    static void start() throws Exception {
        // The config lists no vanilla file, suit.json under nano and qsuit.json under quantum.
        // Registry names below come from each file's "name", not from the file name.
        Game.reset("vanilla", "nano suit", "quantum qsuit");
        Game.armour("suit", """
                {"name": "nano", "texture": "nano", "type": "NANO",
                 "helmet": {"icon": "nano/helmet", "lore": []},
                 "chestplate": {"icon": "nano/chestplate", "lore": []},
                 "leggings": {"icon": "nano/leggings", "lore": []},
                 "boots": {"icon": "nano/boots", "lore": []},
                 "nano-settings": {"max-charge": 100000, "tier": 3, "transfer-limit": 1000, "energy-per-damage": 1000,
                                   "damage-absorption-ratio": 0.5, "can-provide-energy": false}}
                """);
        // The quantum set has only a helmet and a chestplate, which is enough to compare the
        // chestplate ratio with the shared one.
        Game.armour("qsuit", """
                {"name": "quantum", "texture": "quantum", "type": "QUANTUM",
                 "helmet": {"icon": "quantum/helmet", "lore": []},
                 "chestplate": {"icon": "quantum/chestplate", "lore": []},
                 "quantum-settings": {"max-charge": 1000000, "tier": 4, "transfer-limit": 5000, "energy-per-damage": 2000,
                                      "damage-absorption-ratio": 0.8, "damage-absorption-ratio-chestplate": 1.2,
                                      "can-provide-energy": true, "jump-charge": 1.0, "jetpack-enabled": true, "jetpack-energy-per-tick": 8}}
                """);
        // Passing true installs an electric item manager, so every ElectricItem.manager call in
        // these tests works on stack NBT.
        items = ExampleHost.start(Side.SERVER, true);
    }

    @Test
    void nanoChestplateProtectsAsLongAsItsChargePays() {
        ItemArmorElectric chestplate = (ItemArmorElectric) Game.item(items, "nano_chestplate");
        assertTrue(chestplate instanceof ItemArmorNano);
        NonNullList<ItemStack> creative = NonNullList.func_191196_a();
        // The creative list holds one full and one empty stack. The empty one's damage of 27 is
        // round(1 × max damage), so 27 is the chestplate's max damage.
        chestplate.func_150895_a(ExtraArmourMod.CREATIVE_TAB, creative);
        assertEquals(2, creative.size());
        ItemStack stack = creative.get(0);
        assertEquals(100000, ElectricItem.manager.getCharge(stack));
        assertEquals(0, stack.func_77960_j());
        assertEquals(0, ElectricItem.manager.getCharge(creative.get(1)));
        assertEquals(27, creative.get(1).func_77960_j());

        // Slot 2 is the chest slot. The ratio is the chestplate's 0.4 share times the set's 0.5.
        // The cap is 25 × charge / energy-per-damage, so 25 × 100000 / 1000 = 2500.
        ArmorProperties hit = chestplate.getProperties(null, stack, GENERIC, 10, 2);
        assertEquals(0.4 * 0.5, hit.AbsorbRatio, 1e-9);
        assertEquals(25 * 100000 / 1000, hit.AbsorbMax);
        // A source marked by func_76348_h gets neither a ratio nor a cap.
        ArmorProperties bypassing = chestplate.getProperties(null, stack, new DamageSource("outOfWorld") {{
            func_76348_h();
        }}, 10, 2);
        assertEquals(0, bypassing.AbsorbRatio);
        assertEquals(0, bypassing.AbsorbMax);

        // Thirty points at 1000 EU each drain 30000 EU. The missing 30% sets the damage to
        // round(0.3 × 27) = 8, and the cap falls to 25 × 70000 / 1000 = 1750.
        chestplate.damageArmor(null, stack, GENERIC, 30, 2);
        assertEquals(70000, ElectricItem.manager.getCharge(stack));
        assertEquals(Math.round(0.3 * 27), stack.func_77960_j());
        assertEquals(25 * 70000 / 1000, chestplate.getProperties(null, stack, GENERIC, 10, 2).AbsorbMax);

        // 69 more points leave 1000 EU, exactly one point's worth, so the display is still
        // round(20 × 0.4 × 0.5) = 4. One EU less, taken internally, so can-provide-energy false
        // does not block it, drops the display to 0.
        chestplate.damageArmor(null, stack, GENERIC, 69, 2);
        assertEquals(Math.round(20 * 0.4 * 0.5), chestplate.getArmorDisplay(null, stack, 2));
        ElectricItem.manager.discharge(stack, 1, 3, true, false, false);
        assertEquals(0, chestplate.getArmorDisplay(null, stack, 2));
    }

    @Test
    void nanoChargeFollowsTheJsonSettings() {
        ItemArmorElectric helmet = (ItemArmorElectric) Game.item(items, "nano_helmet");
        ItemStack stack = new ItemStack(helmet);
        // The helmet's tier of 3 is above 2, so nothing moves. At tier 3 the 1000 transfer limit
        // caps the 5000 offered.
        assertEquals(0, ElectricItem.manager.charge(stack, 5000, 2, false, false));
        assertEquals(1000, ElectricItem.manager.charge(stack, 5000, 3, false, false));
        assertEquals(List.of("1000/100000 EU", "ic2.item.tooltip.PowerTier"), helmet.getHudInfo(stack, true));
    }

    @Test
    void quantumChestplateHasItsOwnAbsorptionRatio() {
        ItemArmorElectric chestplate = (ItemArmorElectric) Game.item(items, "quantum_chestplate");
        ItemArmorElectric helmet = (ItemArmorElectric) Game.item(items, "quantum_helmet");
        assertTrue(chestplate instanceof ItemArmorQuantum);
        // These stacks are fresh and hold no charge, yet the ratios are non-zero, so only the cap
        // depends on charge. The chestplate gives 0.4 × 1.2 = 0.48, and the helmet in slot 3 gives
        // 0.15 × 0.8 = 0.12.
        assertEquals(0.4 * 1.2, chestplate.getProperties(null, new ItemStack(chestplate), GENERIC, 10, 2).AbsorbRatio, 1e-9);
        assertEquals(0.15 * 0.8, helmet.getProperties(null, new ItemStack(helmet), GENERIC, 10, 3).AbsorbRatio, 1e-9);
    }
}
