/*
 * Read-only getters for electric armour charge, transfer limit, tier, energy cost, absorption and
 * energy provision.
 */
package com.prototype.extraarmour.common.armour.ic2.settings;

public interface ElectricArmorSettings {
    double getMaxCharge();

    double getTransferLimit();

    int getTier();

    int getEnergyPerDamage();

    double getDamageAbsorptionRatio();

    boolean isCanProvideEnergy();
}
