/*
 * Contract for an armour set: its name, texture, enchantability and type, plus up to four pieces,
 * each null when the set has no item for that slot. The register step adds the set's items to the
 * Forge item registry.
 */
package com.prototype.extraarmour.common.armour;

import com.prototype.extraarmour.Reference;
import com.prototype.extraarmour.common.item.armour.base.ItemExtraArmour;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public interface Armor {

	void register(IForgeRegistry<Item> registry);

	/**
	 * Binds metadata 0 of the item to the inventory variant of a model named modid:icon, so each
	 * piece's icon string must match a model resource.
	 */
	@SideOnly(Side.CLIENT)
	default void registerModel(@Nonnull ItemExtraArmour itemArmor, @Nonnull ArmorElement armorElement) {
		ModelLoader.setCustomModelResourceLocation(itemArmor, 0, new ModelResourceLocation(
				String.format("%s:%s", Reference.MOD_ID, armorElement.getIcon()), "inventory"));
	}

	String getName();

	String getTexture();
	
	boolean isCanEnchanted();

	@Nullable
	ArmorElement getHelmet();

	@Nullable
	ArmorElement getChestplate();

	@Nullable
	ArmorElement getLeggings();

	@Nullable
	ArmorElement getBoots();

	ArmorType getType();
}
