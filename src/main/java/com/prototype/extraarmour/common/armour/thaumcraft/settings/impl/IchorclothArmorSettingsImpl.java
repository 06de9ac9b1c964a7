/*
 * Holds the four per-slot vis discounts in final fields, set once by the constructor; Lombok's
 * @Data generates the getters that implement the interface, along with equals, hashCode and
 * toString.
 */
package com.prototype.extraarmour.common.armour.thaumcraft.settings.impl;

import com.prototype.extraarmour.common.armour.thaumcraft.settings.IchorclothArmorSettings;

import lombok.Data;

@Data
public final class IchorclothArmorSettingsImpl implements IchorclothArmorSettings {

    private final int helmetVisDiscount;

    private final int chestplateVisDiscount;

    private final int leggingsVisDiscount;

    private final int bootsVisDiscount;

    /**
     * Stores each argument as given with no range check, so negative or zero discounts are kept
     * unchanged.
     */
    public IchorclothArmorSettingsImpl(int helmetVisDiscount, int chestplateVisDiscount, int leggingsVisDiscount, int bootsVisDiscount) {
        this.helmetVisDiscount = helmetVisDiscount;
        this.chestplateVisDiscount = chestplateVisDiscount;
        this.leggingsVisDiscount = leggingsVisDiscount;
        this.bootsVisDiscount = bootsVisDiscount;
    }
    
}
