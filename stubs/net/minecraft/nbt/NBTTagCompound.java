// Stand-in for Minecraft 1.12.2's NBTTagCompound: named numeric tags; only what this mod, the
// stand-ins and the tests call.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    /**
     * Holds numbers only; the game's compound also holds strings, lists and nested compounds.
     */
    private final Map<String, Number> tagMap = new HashMap<>();

    public void func_74777_a(String key, short value) {
        tagMap.put(key, value);
    }

    public void func_74757_a(String key, boolean value) {
        tagMap.put(key, (byte) (value ? 1 : 0));
    }

    public void func_74780_a(String key, double value) {
        tagMap.put(key, value);
    }

    public short func_74765_d(String key) {
        return tagMap.getOrDefault(key, 0).shortValue();
    }

    public boolean func_74767_n(String key) {
        return tagMap.getOrDefault(key, 0).byteValue() != 0;
    }

    public double func_74769_h(String key) {
        return tagMap.getOrDefault(key, 0).doubleValue();
    }

    public NBTTagCompound func_74737_b() {
        NBTTagCompound copy = new NBTTagCompound();
        copy.tagMap.putAll(tagMap);
        return copy;
    }
}
