/*
 * Adds a chestplate absorption ratio, jump charge and jetpack settings to the nano settings.
 */
package com.prototype.extraarmour.common.armour.ic2.settings;

public interface QuantumArmorSettings extends NanoArmorSettings {
    double getDamageAbsorptionRatioChestplate();

    float getJumpCharge();

    boolean isJetpackEnabled();

    int getJetpackEnergyPerTick();
}
