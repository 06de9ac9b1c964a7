/*
 * Electric armour set exposing its nano-specific settings.
 */
package com.prototype.extraarmour.common.armour.ic2;

import com.prototype.extraarmour.common.armour.ic2.settings.NanoArmorSettings;

public interface NanoArmor extends ElectricArmor {

	NanoArmorSettings getNanoArmorSettings();
}
