/*
 * Immutable icon and lore pair whose Lombok-generated getters implement ArmorElement.
 */
package com.prototype.extraarmour.common.armour.impl;

import com.prototype.extraarmour.common.armour.ArmorElement;
import lombok.Value;

import java.util.List;

@Value
public class ArmorElementImpl implements ArmorElement {
    String icon;
    List<String> lore;
}
