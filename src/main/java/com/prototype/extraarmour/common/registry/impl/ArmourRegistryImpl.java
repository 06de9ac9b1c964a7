/*
 * Finds which armour names each enabled ArmorType asks for in the mod's Forge config and loads the
 * matching JSON files from an "armour" subdirectory. Each file is deserialized through the
 * type-specific interface and held in an insertion-ordered map keyed by armour name. load drives
 * the whole path: loadArmourNames, findArmourFiles, loadArmour and then register(Armor) for each
 * name. If a requested name has no file, an example JSON for that type is written and loading
 * stops with an exception. register(IForgeRegistry) must run after load and only once, because it
 * hands every held armour to the item registry and then discards the map.
 */
package com.prototype.extraarmour.common.registry.impl;

import com.prototype.extraarmour.ExtraArmourMod;
import com.prototype.extraarmour.Reference;
import com.prototype.extraarmour.common.armour.Armor;
import com.prototype.extraarmour.common.armour.ArmorElement;
import com.prototype.extraarmour.common.armour.ArmorType;
import com.prototype.extraarmour.common.armour.ic2.NanoArmor;
import com.prototype.extraarmour.common.armour.ic2.QuantumArmor;
import com.prototype.extraarmour.common.armour.ic2.impl.NanoArmorImpl;
import com.prototype.extraarmour.common.armour.ic2.impl.QuantumArmorImpl;
import com.prototype.extraarmour.common.armour.ic2.settings.NanoArmorSettings;
import com.prototype.extraarmour.common.armour.ic2.settings.QuantumArmorSettings;
import com.prototype.extraarmour.common.armour.ic2.settings.impl.NanoArmorSettingsImpl;
import com.prototype.extraarmour.common.armour.ic2.settings.impl.QuantumArmorSettingsImpl;
import com.prototype.extraarmour.common.armour.impl.ArmorElementImpl;
import com.prototype.extraarmour.common.armour.vanilla.ArmourMaterial;
import com.prototype.extraarmour.common.armour.vanilla.VanillaArmor;
import com.prototype.extraarmour.common.armour.vanilla.impl.ArmourMaterialImpl;
import com.prototype.extraarmour.common.armour.vanilla.impl.VanillaArmorImpl;
import com.prototype.extraarmour.common.helper.FileHelper;
import com.prototype.extraarmour.common.helper.GsonHelper;
import com.prototype.extraarmour.common.registry.ArmourRegistry;

import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.minecraft.item.Item;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.registries.IForgeRegistry;

public final class ArmourRegistryImpl implements ArmourRegistry
{
    /**
     * Armour collected by load and waiting for item registration, keyed by armour name. The
     * LinkedHashMap keeps config order, so items are registered in the order they were listed. The
     * field becomes null after register(IForgeRegistry), so neither register method can be called
     * afterwards.
     */
    private Map<String, Armor> armourMap = new LinkedHashMap<>();

    @Override
    public void load(Path directory)
    {
        // The config file is named after the mod id, for example directory/<MOD_ID>.cfg.
        Path config = directory.resolve(String.format("%s.cfg", Reference.MOD_ID));
        Map<ArmorType, List<String>> map = loadArmourNames(config);
        // An empty map means no type is enabled, so no armour directory is resolved and no files
        // are searched.
        if (map.isEmpty()) {
            return;
        }

        // This subdirectory is used both for finding armour files and for writing example files
        // when one is missing.
        Path armourDirectory = FileHelper.createDirectories(directory.resolve("armour"));
        Map<String, Path> files = findArmourFiles(armourDirectory);

        for (Map.Entry<ArmorType, List<String>> entry : map.entrySet()) {
            for (String name : entry.getValue()) {
                ArmorType type = entry.getKey();
                // Config names are used directly as keys into the found-files map; the error below
                // shows the file expected for a name is "<name>.json".
                Path path = files.get(name);
                if (path != null) {
                    Armor armor = loadArmour(type, path);
                    // The file's own "type" field must match the list it was named under. For
                    // example, a file listed under quantum is parsed as QuantumArmor, and if its
                    // JSON says "NANO" this check throws.
                    if (type != armor.getType()) {
                        throw new IllegalStateException(String.format("Unexpected %s type of armor relative to expected %s for armor %s", armor.getType(), type, armor.getName()));
                    }
                    register(armor);
                } else {
                    // The example is written before throwing so the user gets a template for that
                    // type. The first missing name aborts the whole load, and armour registered
                    // earlier in the loop stays in the map.
                    createDefault(type, armourDirectory);
                    throw new IllegalStateException(String.format("Armour file with name '%s.json' not found for type '%s'", name, type));
                }
            }
        }
    }

    @Override
    public void createDefault(ArmorType type, Path armourDirectory)
    {
        // The file name is built from the type's string form and the current epoch seconds, for
        // example "example-VANILLA-1234567890.json". Two calls for the same type within one second
        // produce the same path.
        String name = String.format("example-%s-%d.json", type, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
        Path path = armourDirectory.resolve(name);
        // The vanilla example is called "bronze"; the other types use their lower-case constant
        // name, for example NANO becomes "nano".
        String armorName = type == ArmorType.VANILLA ? "bronze" : type.name().toLowerCase(Locale.ENGLISH);
        // Each piece gets the icon "<armorName>/<piece>" and two lore keys ending in .1 and .2,
        // for example "nano/helmet" and "example.lore.message.nano.helmet.1".
        ArmorElement helmet = new ArmorElementImpl(String.format("%s/helmet", armorName), Arrays.asList(String.format("example.lore.message.%s.helmet.1", armorName), String.format("example.lore.message.%s.helmet.2", armorName)));
        ArmorElement chestplate = new ArmorElementImpl(String.format("%s/chestplate", armorName), Arrays.asList(String.format("example.lore.message.%s.chestplate.1", armorName), String.format("example.lore.message.%s.chestplate.2", armorName)));
        ArmorElement leggings = new ArmorElementImpl(String.format("%s/leggings", armorName), Arrays.asList(String.format("example.lore.message.%s.leggings.1", armorName), String.format("example.lore.message.%s.leggings.2", armorName)));
        ArmorElement boots = new ArmorElementImpl(String.format("%s/boots", armorName), Arrays.asList(String.format("example.lore.message.%s.boots.1", armorName), String.format("example.lore.message.%s.boots.2", armorName)));
        String json;
        switch (type) {
            case VANILLA: {
                ArmourMaterial material = new ArmourMaterialImpl("EXAMPLE_ARMOR_MATERIAL_BRONZE", 50, new int[]{1, 2, 3, 4}, 25, 0F);
                VanillaArmor vanillaArmor = new VanillaArmorImpl(armorName, ArmorType.VANILLA, String.format("%s/layer_", armorName), true, helmet, chestplate, leggings, boots, material);
                // The interface type is passed to toJson so that Gson uses whatever adapter is
                // registered for VanillaArmor, not reflection on the implementation class.
                json = GsonHelper.GSON.toJson(vanillaArmor, VanillaArmor.class);
                break;
            }
            case NANO: {
                NanoArmorSettings settings = new NanoArmorSettingsImpl(1E06, 1600.0, 3, 5000, 0.9, false);
                // Unlike the vanilla example, the nano and quantum examples are written with
                // enchanting disabled.
                NanoArmor nanoArmor = new NanoArmorImpl(armorName, ArmorType.NANO, String.format("%s/layer_", armorName), false, helmet, chestplate, leggings, boots, settings);
                json = GsonHelper.GSON.toJson(nanoArmor, NanoArmor.class);
                break;
            }
            case QUANTUM: {
                QuantumArmorSettings settings = new QuantumArmorSettingsImpl(1E07, 12000.0, 4, 20000, 1.0, 1.1, false, 1.0F, true, 8);
                QuantumArmor quantumArmor = new QuantumArmorImpl(armorName, ArmorType.QUANTUM, String.format("%s/layer_", armorName), false, helmet, chestplate, leggings, boots, settings);
                json = GsonHelper.GSON.toJson(quantumArmor, QuantumArmor.class);
                break;
            }
            default:
                throw new IllegalStateException("Unknown ArmorType: " + type);
        }
        FileHelper.writeFile(path, json);
        ExtraArmourMod.getLogger().info("Created example config with name '{}' for armor type {}.", name, type);
    }

    @Override
    public Armor loadArmour(ArmorType type, Path path)
    {
        // The requested type alone chooses the target interface, and with it the adapter. This
        // method does not compare the type against the file's "type" field; load does that.
        String json = FileHelper.readFile(path);
        switch (type) {
            case VANILLA:
                return GsonHelper.GSON.fromJson(json, VanillaArmor.class);
            case NANO:
                return GsonHelper.GSON.fromJson(json, NanoArmor.class);
            case QUANTUM:
                return GsonHelper.GSON.fromJson(json, QuantumArmor.class);
        }
        // Reached only for an ArmorType constant that has no case above.
        throw new IllegalStateException("Unknown ArmorType: " + type);
    }

    @Override
    public void register(IForgeRegistry<Item> registry)
    {
        // Each armour registers its own items. The map is then cleared and set to null, so a
        // second call, or any later register(Armor), fails on the null map.
        this.armourMap.forEach((id, armor) -> armor.register(registry));
        this.armourMap.clear();
        this.armourMap = null;
    }

    @Override
    public void register(Armor armor)
    {
        // Names must be unique across all types, not only within one type's list.
        if (this.armourMap.containsKey(armor.getName())) {
            throw new IllegalArgumentException(String.format("Armour with name '%s' already registered", armor.getName()));
        }
        this.armourMap.put(armor.getName(), armor);
        ExtraArmourMod.getLogger().info("Armour '{}' registered.", armor.getName());
    }

    @Override
    public Map<String, Path> findArmourFiles(Path directory)
    {
        // Selects every path ending in ".json" below some directory; FileHelper.findFiles decides
        // how the map keys are derived from the matches.
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:**/*.json");
        return FileHelper.findFiles(directory, matcher);
    }

    @Override
    public Map<ArmorType, List<String>> loadArmourNames(Path config)
    {
        // Forge's Configuration reads the existing file on construction, and getStringList adds
        // any property that is missing, using its default value.
        Configuration configuration = new Configuration(config.toFile());
        ArmorType[] values = ArmorType.values();
        Map<ArmorType, List<String>> map = new LinkedHashMap<>(values.length);
        for (ArmorType value : values) {
            // Types whose shouldEnabled() returns false get no entry, so load never looks for
            // their files.
            if (value.shouldEnabled()) {
                String name = value.name().toLowerCase(Locale.ENGLISH);
                // The key is the lower-case type name in category "armour", and its default is a
                // one-element list holding that same name. For example, NANO gives key "nano" with
                // default ["nano"], so a fresh config asks for an armour file called "nano".
                String[] names = configuration.getStringList(name, "armour", new String[]{name}, "List of armour names that need to be registered for type " + value);
                map.put(value, Arrays.asList(names));
            }
        }

        // The file is saved only when a property was added or changed, so an unchanged config is
        // not rewritten.
        if (configuration.hasChanged()) {
            configuration.save();
        }

        return map;
    }
}
