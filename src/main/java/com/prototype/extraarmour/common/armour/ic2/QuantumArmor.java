/*
 * Electric armour set exposing its quantum-specific settings.
 */
package com.prototype.extraarmour.common.armour.ic2;

import com.prototype.extraarmour.common.armour.ic2.settings.QuantumArmorSettings;

public interface QuantumArmor extends ElectricArmor {

    QuantumArmorSettings getQuantumArmorSettings();
}
