/*
 * Immutable holder whose Lombok-generated getters implement the quantum settings, including the
 * chestplate and jetpack values.
 */
package com.prototype.extraarmour.common.armour.ic2.settings.impl;

import com.prototype.extraarmour.common.armour.ic2.settings.QuantumArmorSettings;
import lombok.Value;

@Value
public class QuantumArmorSettingsImpl implements QuantumArmorSettings {
    double maxCharge;
    double transferLimit;
    int tier;
    int energyPerDamage;
    double damageAbsorptionRatio;
    double damageAbsorptionRatioChestplate;
    boolean canProvideEnergy;
    float jumpCharge;
    /**
     * Lombok names this boolean's getter isJetpackEnabled, as the interface expects.
     */
    boolean jetpackEnabled;
    int jetpackEnergyPerTick;
}
