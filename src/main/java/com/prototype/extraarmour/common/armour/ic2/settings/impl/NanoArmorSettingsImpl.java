/*
 * Immutable holder whose Lombok-generated getters implement the nano settings.
 */
package com.prototype.extraarmour.common.armour.ic2.settings.impl;

import com.prototype.extraarmour.common.armour.ic2.settings.NanoArmorSettings;
import lombok.Value;

@Value
public class NanoArmorSettingsImpl implements NanoArmorSettings {
    double maxCharge;
    double transferLimit;
    int tier;
    int energyPerDamage;
    double damageAbsorptionRatio;
    boolean canProvideEnergy;
}
