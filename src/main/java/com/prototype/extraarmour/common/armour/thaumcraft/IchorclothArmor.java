/*
 * Declares armour that also exposes an Ichorcloth settings object on top of the base Armor
 * contract.
 */
package com.prototype.extraarmour.common.armour.thaumcraft;

import com.prototype.extraarmour.common.armour.Armor;
import com.prototype.extraarmour.common.armour.thaumcraft.settings.IchorclothArmorSettings;

public interface IchorclothArmor extends Armor {
    IchorclothArmorSettings getIchorclothArmorSettings();
}
