/*
 * Converts armour material definitions between JSON objects and ArmourMaterial values for a Gson
 * instance with this adapter registered. Reading pulls keyed fields out of one JSON object into an
 * ArmourMaterialImpl, and writing emits the same keys from the getters.
 */
package com.prototype.extraarmour.common.util.gson.settings;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.prototype.extraarmour.common.armour.vanilla.ArmourMaterial;
import com.prototype.extraarmour.common.armour.vanilla.impl.ArmourMaterialImpl;

import java.lang.reflect.Type;

public enum ArmourMaterialGsonAdapter implements JsonSerializer<ArmourMaterial>, JsonDeserializer<ArmourMaterial>
{
    /**
     * Holds no state, so this one shared value can serve as both the serializer and the
     * deserializer.
     */
    INSTANCE;

    @Override
    public ArmourMaterial deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject object = json.getAsJsonObject();
        String name = object.get("name").getAsString();
        int durability = object.get("durability").getAsInt();
        // The array is read through the context, so Gson's own int[] handling parses it; its
        // length is not checked here.
        int[] reductionAmounts = context.deserialize(object.get("reduction-amounts"), int[].class);
        int enchantability = object.get("enchantability").getAsInt();

        // Only toughness is optional and defaults to 0; any other missing key gives null from get,
        // and the getAs call on it then throws.
        float toughness = 0;
        if (object.has("toughness"))
        {
            toughness = object.get("toughness").getAsFloat();
        }

        return new ArmourMaterialImpl(name, durability, reductionAmounts, enchantability, toughness);
    }

    @Override
    public JsonElement serialize(ArmourMaterial src, Type type, JsonSerializationContext context)
    {
        JsonObject object = new JsonObject();

        object.addProperty("name", src.getName());
        object.addProperty("durability", src.getDurability());
        object.add("reduction-amounts", context.serialize(src.getReductionAmounts(), int[].class));
        object.addProperty("enchantability", src.getEnchantability());
        // Toughness is written even when it is 0, so written output always carries every key.
        object.addProperty("toughness", src.getToughness());

        return object;
    }
}
