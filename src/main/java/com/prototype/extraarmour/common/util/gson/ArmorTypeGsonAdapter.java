/*
 * Writes an ArmorType as its constant name and reads it back ignoring case.
 */
package com.prototype.extraarmour.common.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.prototype.extraarmour.common.armour.ArmorType;

import java.lang.reflect.Type;
import java.util.Locale;

public enum ArmorTypeGsonAdapter implements JsonSerializer<ArmorType>, JsonDeserializer<ArmorType>
{
    INSTANCE;

    @Override
    public JsonElement serialize(ArmorType armorType, Type src, JsonSerializationContext context)
    {
        return new JsonPrimitive(armorType.name());
    }

    @Override
    public ArmorType deserialize(JsonElement element, Type src, JsonDeserializationContext context) throws JsonParseException
    {
        // Upper-casing with Locale.ROOT makes "vanilla" or "Vanilla" map to VANILLA under every
        // default locale. A Turkish locale, for example, would otherwise turn the 'i' into a
        // dotted capital. Unknown names make valueOf throw IllegalArgumentException.
        return ArmorType.valueOf(element.getAsString().toUpperCase(Locale.ROOT));
    }
}
