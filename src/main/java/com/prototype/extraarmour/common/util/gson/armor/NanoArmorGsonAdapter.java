/*
 * Converts NanoArmor to and from a JSON object with the keys name, texture, can-enchanted, type,
 * helmet, chestplate, leggings, boots and nano-settings. The four pieces go through GsonHelper's
 * read and write helpers. The type and the settings go through the context, so the adapters
 * registered for ArmorType and NanoArmorSettings do that conversion. Deserializing rejects armour
 * that has no piece at all, and serialize writes exactly the keys that deserialize reads, so
 * written files load back.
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
import com.prototype.extraarmour.common.armour.ic2.NanoArmor;
import com.prototype.extraarmour.common.armour.ic2.impl.NanoArmorImpl;
import com.prototype.extraarmour.common.armour.ic2.settings.NanoArmorSettings;
import com.prototype.extraarmour.common.helper.GsonHelper;

import java.lang.reflect.Type;

public enum NanoArmorGsonAdapter implements JsonSerializer<NanoArmor>, JsonDeserializer<NanoArmor>
{
    INSTANCE;

    @Override
    public NanoArmor deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject object = element.getAsJsonObject();
        // "name" and "texture" are required; a missing key throws when getAsString is called on
        // the null result.
        String name = object.get("name").getAsString();
        String texture = object.get("texture").getAsString();
        // "can-enchanted" is optional and defaults to false when absent.
        boolean canEnchanted = object.has("can-enchanted") && object.get("can-enchanted").getAsBoolean();
        // The type is taken as written and not compared here; ArmourRegistryImpl.load checks it
        // against the config list the file was named under.
        ArmorType armorType = context.deserialize(object.get("type"), ArmorType.class);
        // A piece may come back null, as the check below allows, so an armour can consist of only
        // some pieces.
        ArmorElement helmet = GsonHelper.readArmorElement(object, "helmet", context);
        ArmorElement chestplate = GsonHelper.readArmorElement(object, "chestplate", context);
        ArmorElement leggings = GsonHelper.readArmorElement(object, "leggings", context);
        ArmorElement boots = GsonHelper.readArmorElement(object, "boots", context);

        // Fails only when all four pieces are missing; for example, a file with only "boots" is
        // accepted.
        if (helmet == null && chestplate == null && leggings == null && boots == null) {
            throw new IllegalStateException(String.format("Armour '%s' does not have a single element of armor", name));
        }

        // Whether "nano-settings" is present is not checked here; the context's result is passed
        // straight to the constructor.
        NanoArmorSettings settings = context.deserialize(object.get("nano-settings"), NanoArmorSettings.class);
        return new NanoArmorImpl(name, armorType, texture, canEnchanted, helmet, chestplate, leggings, boots, settings);
    }

    @Override
    public JsonElement serialize(NanoArmor armor, Type type, JsonSerializationContext context)
    {
        JsonObject object = new JsonObject();
        object.addProperty("name", armor.getName());
        object.addProperty("texture", armor.getTexture());
        // "can-enchanted" is always written explicitly, even though reading treats a missing key
        // as false.
        object.addProperty("can-enchanted", armor.isCanEnchanted());
        object.add("type", context.serialize(armor.getType(), ArmorType.class));
        GsonHelper.writeArmorElement(object, "helmet", armor.getHelmet(), context);
        GsonHelper.writeArmorElement(object, "chestplate", armor.getChestplate(), context);
        GsonHelper.writeArmorElement(object, "leggings", armor.getLeggings(), context);
        GsonHelper.writeArmorElement(object, "boots", armor.getBoots(), context);
        object.add("nano-settings", context.serialize(armor.getNanoArmorSettings(), NanoArmorSettings.class));
        return object;
    }
}
