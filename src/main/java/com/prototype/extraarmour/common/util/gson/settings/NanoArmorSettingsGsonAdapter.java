/*
 * Maps the Nano armour settings to and from a flat JSON object with six hyphenated keys. Each key
 * goes to one constructor argument on read and comes from one getter on write, and both directions
 * use the same key names. Every key is required on read, with no defaults, so a hand-edited file
 * that lacks one fails when it is parsed.
 */
package com.prototype.extraarmour.common.util.gson.settings;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.prototype.extraarmour.common.armour.ic2.settings.NanoArmorSettings;
import com.prototype.extraarmour.common.armour.ic2.settings.impl.NanoArmorSettingsImpl;

import java.lang.reflect.Type;

public enum NanoArmorSettingsGsonAdapter implements JsonSerializer<NanoArmorSettings>, JsonDeserializer<NanoArmorSettings>
{
    /**
     * This adapter keeps no fields, so one shared value is enough.
     */
    INSTANCE;

    @Override
    public NanoArmorSettings deserialize(JsonElement element, Type src, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject object = element.getAsJsonObject();

        // The read order differs from the constructor order: tier is read second but passed third,
        // after transferLimit. When adding a field, follow the constructor's parameter list, not
        // this sequence.
        double maxCharge = object.get("max-charge").getAsDouble();
        int tier = object.get("tier").getAsInt();
        double transferLimit = object.get("transfer-limit").getAsDouble();
        int energyPerDamage = object.get("energy-per-damage").getAsInt();
        double damageAbsorptionRatio = object.get("damage-absorption-ratio").getAsDouble();
        boolean canProvideEnergy = object.get("can-provide-energy").getAsBoolean();

        return new NanoArmorSettingsImpl(maxCharge, transferLimit, tier, energyPerDamage, damageAbsorptionRatio, canProvideEnergy);
    }

    @Override
    public JsonElement serialize(NanoArmorSettings settings, Type src, JsonSerializationContext context)
    {
        JsonObject object = new JsonObject();

        object.addProperty("max-charge", settings.getMaxCharge());
        object.addProperty("tier", settings.getTier());
        object.addProperty("transfer-limit", settings.getTransferLimit());
        object.addProperty("energy-per-damage", settings.getEnergyPerDamage());
        object.addProperty("damage-absorption-ratio", settings.getDamageAbsorptionRatio());
        // The key can-provide-energy pairs with isCanProvideEnergy here and with the last
        // constructor argument on read.
        object.addProperty("can-provide-energy", settings.isCanProvideEnergy());

        return object;
    }
}
