/*
 * Immutable holder of the fields that every armour set shares. Lombok's @Getter generates getName,
 * getTexture, getType, isCanEnchanted and the four piece getters, which match the Armor interface,
 * so subclasses implementing Armor need no accessors of their own.
 */
package com.prototype.extraarmour.common.armour.base;

import com.prototype.extraarmour.common.armour.ArmorElement;
import com.prototype.extraarmour.common.armour.ArmorType;

import javax.annotation.Nullable;

import lombok.Getter;

@Getter
public class BaseArmor {

	private final String name;
	private final ArmorType type;
	private final String texture;
	private final boolean canEnchanted;
	/**
	 * Any slot may be null; a null piece means the set has no item for that slot, and register
	 * skips it.
	 */
	@Nullable
	private final ArmorElement helmet;
	@Nullable
	private final ArmorElement chestplate;
	@Nullable
	private final ArmorElement leggings;
	@Nullable
	private final ArmorElement boots;

	public BaseArmor(String name, ArmorType type, String texture, boolean canEnchanted, @Nullable ArmorElement helmet, @Nullable ArmorElement chestplate, @Nullable ArmorElement leggings, @Nullable ArmorElement boots) {
		this.name = name;
		this.type = type;
		this.texture = texture;
		this.canEnchanted = canEnchanted;
		this.helmet = helmet;
		this.chestplate = chestplate;
		this.leggings = leggings;
		this.boots = boots;
	}
}
