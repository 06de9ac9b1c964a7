/*
 * Maps Ichorcloth settings to and from a flat JSON object holding four integer vis discounts, one
 * per armour slot, keyed helmet-, chestplate-, leggings- and boots-vis-discount. Deserialization
 * passes them to IchorclothArmorSettingsImpl in helmet, chestplate, leggings, boots order.
 * Serialization writes the same four keys, so deserialize can read its output.
 */
package com.prototype.extraarmour.common.util.gson.settings;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.prototype.extraarmour.common.armour.thaumcraft.settings.IchorclothArmorSettings;
import com.prototype.extraarmour.common.armour.thaumcraft.settings.impl.IchorclothArmorSettingsImpl;

import java.lang.reflect.Type;

/**
 * See {@link IchorclothArmorSettings}
 */
public enum IchorclothArmorSettingsGsonAdapter implements JsonSerializer<IchorclothArmorSettings>, JsonDeserializer<IchorclothArmorSettings> {

    /**
     * The single enum constant is the one shared, stateless adapter instance.
     */
    INSTANCE;


    @Override
    public IchorclothArmorSettings deserialize(JsonElement element, Type src, JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = element.getAsJsonObject();
        // All four keys are required: a missing one makes get return null, and getAsInt then
        // throws.
        int helmet = object.get("helmet-vis-discount").getAsInt();
        int chestplate = object.get("chestplate-vis-discount").getAsInt();
        int leggings = object.get("leggings-vis-discount").getAsInt();
        int boots = object.get("boots-vis-discount").getAsInt();
        // Argument order must match the constructor's slot order; swapping two would quietly move
        // discounts between pieces.
        return new IchorclothArmorSettingsImpl(helmet, chestplate, leggings, boots);
    }

    @Override
    public JsonElement serialize(IchorclothArmorSettings settings, Type src, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        object.addProperty("helmet-vis-discount", settings.getHelmetVisDiscount());
        object.addProperty("chestplate-vis-discount", settings.getChestplateVisDiscount());
        object.addProperty("leggings-vis-discount", settings.getLeggingsVisDiscount());
        object.addProperty("boots-vis-discount", settings.getBootsVisDiscount());
        return object;
    }
}
