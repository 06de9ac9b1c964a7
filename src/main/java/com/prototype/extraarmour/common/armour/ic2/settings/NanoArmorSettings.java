/*
 * Adds no members, so it only narrows the type of ElectricArmorSettings.
 */
package com.prototype.extraarmour.common.armour.ic2.settings;

public interface NanoArmorSettings extends ElectricArmorSettings {
}
