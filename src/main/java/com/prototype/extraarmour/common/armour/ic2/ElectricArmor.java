/*
 * Armour set that also carries electric settings, a shared view over the nano and quantum
 * families.
 */
package com.prototype.extraarmour.common.armour.ic2;

import com.prototype.extraarmour.common.armour.Armor;
import com.prototype.extraarmour.common.armour.ic2.settings.ElectricArmorSettings;

public interface ElectricArmor extends Armor {

	ElectricArmorSettings getElectricArmorSettings();
}
