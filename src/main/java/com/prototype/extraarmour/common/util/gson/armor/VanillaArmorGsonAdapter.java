/*
 * Converts VanillaArmor to and from a JSON object with the keys name, texture, can-enchanted,
 * type, armour-material and the four pieces. Pieces pass through GsonHelper's helpers. The type
 * and material go through the context, so the adapters registered for ArmorType and ArmourMaterial
 * do that work. Reading rejects armour with no pieces at all, and writing produces the same keys
 * that reading consumes, so example files created by the registry round-trip.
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
import com.prototype.extraarmour.common.armour.vanilla.ArmourMaterial;
import com.prototype.extraarmour.common.armour.vanilla.VanillaArmor;
import com.prototype.extraarmour.common.armour.vanilla.impl.VanillaArmorImpl;
import com.prototype.extraarmour.common.helper.GsonHelper;

import java.lang.reflect.Type;

public enum VanillaArmorGsonAdapter implements JsonSerializer<VanillaArmor>, JsonDeserializer<VanillaArmor>
{
    INSTANCE;

    @Override
    public VanillaArmor deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject object = element.getAsJsonObject();
        // "name" and "texture" must be present; absent keys give null, and getAsString then
        // throws.
        String name = object.get("name").getAsString();
        String texture = object.get("texture").getAsString();
        // "can-enchanted" may be left out and then reads as false.
        boolean canEnchanted = object.has("can-enchanted") && object.get("can-enchanted").getAsBoolean();
        ArmorType armorType = context.deserialize(object.get("type"), ArmorType.class);
        // "armour-material" is passed to the context without a presence check; the result goes
        // unchecked into the constructor.
        ArmourMaterial armourMaterial = context.deserialize(object.get("armour-material"), ArmourMaterial.class);
        // A null piece means that piece is absent; the check below decides whether that is
        // allowed.
        ArmorElement helmet = GsonHelper.readArmorElement(object, "helmet", context);
        ArmorElement chestplate = GsonHelper.readArmorElement(object, "chestplate", context);
        ArmorElement leggings = GsonHelper.readArmorElement(object, "leggings", context);
        ArmorElement boots = GsonHelper.readArmorElement(object, "boots", context);

        // Throws only when all four pieces are absent, so a helmet-only armour is valid.
        if (helmet == null && chestplate == null && leggings == null && boots == null) {
            throw new IllegalStateException(String.format("Armour '%s' does not have a single element of armor", name));
        }

        return new VanillaArmorImpl(name, armorType, texture, canEnchanted, helmet, chestplate, leggings, boots, armourMaterial);
    }

    @Override
    public JsonElement serialize(VanillaArmor armor, Type type, JsonSerializationContext context)
    {
        JsonObject object = new JsonObject();
        object.addProperty("name", armor.getName());
        object.addProperty("texture", armor.getTexture());
        object.addProperty("can-enchanted", armor.isCanEnchanted());
        // The type is written through the context so that it uses the same ArmorType conversion as
        // reading.
        object.add("type", context.serialize(armor.getType(), ArmorType.class));
        GsonHelper.writeArmorElement(object, "helmet", armor.getHelmet(), context);
        GsonHelper.writeArmorElement(object, "chestplate", armor.getChestplate(), context);
        GsonHelper.writeArmorElement(object, "leggings", armor.getLeggings(), context);
        GsonHelper.writeArmorElement(object, "boots", armor.getBoots(), context);
        // The material is written under the same key that deserialize reads it from.
        object.add("armour-material", context.serialize(armor.getArmourMaterial(), ArmourMaterial.class));
        return object;
    }
}
