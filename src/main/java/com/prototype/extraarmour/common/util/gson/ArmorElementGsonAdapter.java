/*
 * Converts an ArmorElement to and from a JSON object with an "icon" string and a "lore" list of
 * strings. The lore list goes through the context using GsonHelper's list type, so both directions
 * share the same list handling. The single enum constant serves as the adapter instance.
 */
package com.prototype.extraarmour.common.util.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.prototype.extraarmour.common.armour.ArmorElement;
import com.prototype.extraarmour.common.armour.impl.ArmorElementImpl;
import com.prototype.extraarmour.common.helper.GsonHelper;

import java.lang.reflect.Type;
import java.util.List;

public enum ArmorElementGsonAdapter implements JsonSerializer<ArmorElement>, JsonDeserializer<ArmorElement>
{
    INSTANCE;

    @Override
    public ArmorElement deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject object = json.getAsJsonObject();
        // "icon" is required: if the key is missing, get returns null and getAsString throws.
        String icon = object.get("icon").getAsString();
        // The lore is read with the same list type that serialize writes it with, so a written
        // element reads back unchanged.
        List<String> lore = context.deserialize(object.get("lore"), GsonHelper.TYPE_LIST_STRING);
        return new ArmorElementImpl(icon, lore);
    }

    @Override
    public JsonElement serialize(ArmorElement src, Type type, JsonSerializationContext context)
    {
        JsonObject object = new JsonObject();
        // Writes the same two keys that deserialize expects.
        object.addProperty("icon", src.getIcon());
        object.add("lore", context.serialize(src.getLore(), GsonHelper.TYPE_LIST_STRING));
        return object;
    }
}
