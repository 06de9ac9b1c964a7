/*
 * Armour families, each tied to the mod id whose presence Forge's Loader reports through
 * shouldEnabled.
 */
package com.prototype.extraarmour.common.armour;

import com.prototype.extraarmour.Reference;

import net.minecraftforge.fml.common.Loader;

public enum ArmorType {
	
	/**
	 * mcp names the game's own container, so vanilla sets are not gated on another mod.
	 */
	VANILLA("mcp"),
	NANO(Reference.MOD_ID_IC2),
	QUANTUM(Reference.MOD_ID_IC2);

	private final String modId;

	ArmorType(String modId) {
		this.modId = modId;
	}

	public boolean shouldEnabled() {
		return Loader.isModLoaded(getModId());
	}

	public String getModId() {
		return modId;
	}
}
