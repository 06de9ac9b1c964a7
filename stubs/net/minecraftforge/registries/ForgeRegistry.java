// Stand-in for Forge 1.12.2's ForgeRegistry, the registry the host hands to the mod: entries keyed
// by registry name, in the order they were registered.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    @Override
    public void register(V value) {
        ResourceLocation name = value.getRegistryName();
        if (name == null) {
            throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        }
        if (entries.containsKey(name)) {
            throw new IllegalArgumentException(String.format("The name %s has been registered twice, for %s and %s.", name, entries.get(name), value));
        }
        entries.put(name, value);
    }

    public Collection<V> getValuesCollection() {
        return entries.values();
    }
}
