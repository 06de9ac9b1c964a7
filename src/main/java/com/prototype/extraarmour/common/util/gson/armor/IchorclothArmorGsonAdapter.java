/*
 * Converts an Ichorcloth armour set to and from one JSON object with the keys name, texture,
 * can-enchanted, type, helmet, chestplate, leggings, boots and ichorcloth-settings.
 * Deserialization reads the plain fields directly and passes type and settings to the Gson
 * context. It reads the four pieces through GsonHelper and then builds an IchorclothArmorImpl.
 * Serialization writes the same keys back, so deserialize can read its output again.
 */
package com.prototype.extraarmour.common.util.gson.armor;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.prototype.extraarmour.common.armour.ArmorElement;
import com.prototype.extraarmour.common.armour.ArmorType;
import com.prototype.extraarmour.common.armour.thaumcraft.IchorclothArmor;
import com.prototype.extraarmour.common.armour.thaumcraft.impl.IchorclothArmorImpl;
import com.prototype.extraarmour.common.armour.thaumcraft.settings.IchorclothArmorSettings;
import com.prototype.extraarmour.common.helper.GsonHelper;

import java.lang.reflect.Type;

/**
 * @see IchorclothArmor
 */
public enum IchorclothArmorGsonAdapter implements JsonSerializer<IchorclothArmor>, JsonDeserializer<IchorclothArmor> {

    /**
     * The single enum constant is the one shared, stateless adapter instance to register with
     * Gson.
     */
    INSTANCE;

    @Override
    public IchorclothArmor deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = element.getAsJsonObject();
        // Name and texture are required: JsonObject.get returns null for a missing key, so
        // getAsString then throws.
        String name = object.get("name").getAsString();
        String texture = object.get("texture").getAsString();
        // This key is optional and defaults to false when absent.
        boolean canEnchanted = (object.has("can-enchanted") && object.get("can-enchanted").getAsBoolean());
        ArmorType armorType = context.deserialize(object.get("type"), ArmorType.class);
        ArmorElement helmet = GsonHelper.readArmorElement(object, "helmet", context);
        ArmorElement chestplate = GsonHelper.readArmorElement(object, "chestplate", context);
        ArmorElement leggings = GsonHelper.readArmorElement(object, "leggings", context);
        ArmorElement boots = GsonHelper.readArmorElement(object, "boots", context);
        // At least one of the four reads must give a non-null piece. A set with none fails with an
        // IllegalStateException that names the armour, not with a JsonParseException.
        if (helmet == null && chestplate == null && leggings == null && boots == null) {
            throw new IllegalStateException(String.format("Armour '%s' does not have a single element of armor", name));
        }
        IchorclothArmorSettings settings = context.deserialize(object.get("ichorcloth-settings"), IchorclothArmorSettings.class);
        return new IchorclothArmorImpl(name, armorType, texture, canEnchanted, helmet, chestplate, leggings, boots, settings);
    }

    @Override
    public JsonElement serialize(IchorclothArmor armor, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        object.addProperty("name", armor.getName());
        object.addProperty("texture", armor.getTexture());
        // This is written even when false, so a round trip keeps the value explicit.
        object.addProperty("can-enchanted", armor.isCanEnchanted());
        object.add("type", context.serialize(armor.getType(), ArmorType.class));
        GsonHelper.writeArmorElement(object, "helmet", armor.getHelmet(), context);
        GsonHelper.writeArmorElement(object, "chestplate", armor.getChestplate(), context);
        GsonHelper.writeArmorElement(object, "leggings", armor.getLeggings(), context);
        GsonHelper.writeArmorElement(object, "boots", armor.getBoots(), context);
        // It uses the same key the deserializer reads and is delegated to the context, so the
        // registered settings adapter builds the nested object.
        object.add("ichorcloth-settings", context.serialize(armor.getIchorclothArmorSettings(), IchorclothArmorSettings.class));
        return object;
    }
}
