/*
 * Exposes one integer vis discount for each armour slot: helmet, chestplate, leggings and boots.
 */
package com.prototype.extraarmour.common.armour.thaumcraft.settings;

public interface IchorclothArmorSettings {

    int getHelmetVisDiscount();

    int getChestplateVisDiscount();

    int getLeggingsVisDiscount();

    int getBootsVisDiscount();

}
