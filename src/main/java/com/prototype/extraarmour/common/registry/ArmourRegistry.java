/*
 * Contract for the armour store used at start-up. load reads definitions from a directory, and
 * helpers locate files, read names per armour type and write defaults. The register methods add
 * definitions and turn them into items.
 */
package com.prototype.extraarmour.common.registry;

import com.prototype.extraarmour.common.armour.Armor;
import com.prototype.extraarmour.common.armour.ArmorType;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraftforge.registries.IForgeRegistry;

public interface ArmourRegistry {
    void load(Path directory);

    void createDefault(ArmorType type, Path armourDirectory);


    Armor loadArmour(ArmorType type, Path path);


    void register(IForgeRegistry<Item> registry);

    void register(Armor armor);

    Map<String, Path> findArmourFiles(Path directory);

    Map<ArmorType, List<String>> loadArmourNames(Path config);
}
