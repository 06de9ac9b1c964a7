/*
 * An Armor that also exposes an ArmourMaterial through getArmourMaterial.
 */
package com.prototype.extraarmour.common.armour.vanilla;

import com.prototype.extraarmour.common.armour.Armor;

public interface VanillaArmor extends Armor {
    ArmourMaterial getArmourMaterial();
}
