/*
 * Maps the Quantum armour settings to and from a flat JSON object with ten hyphenated keys. It
 * uses the same six keys as the Nano settings, plus a chestplate absorption ratio, a jump charge
 * and two jetpack values. Each key goes to one constructor argument on read and comes from one
 * getter on write. All ten keys are required on read, with no defaults.
 */
package com.prototype.extraarmour.common.util.gson.settings;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.prototype.extraarmour.common.armour.ic2.settings.QuantumArmorSettings;
import com.prototype.extraarmour.common.armour.ic2.settings.impl.QuantumArmorSettingsImpl;

import java.lang.reflect.Type;

public enum QuantumArmorSettingsGsonAdapter implements JsonSerializer<QuantumArmorSettings>, JsonDeserializer<QuantumArmorSettings>
{
    /**
     * This adapter has no fields, so one shared value can be registered for both directions.
     */
    INSTANCE;

    @Override
    public QuantumArmorSettings deserialize(JsonElement element, Type src, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject object = element.getAsJsonObject();

        double maxCharge = object.get("max-charge").getAsDouble();
        // Tier is read before transferLimit but passed after it. The constructor's parameter order
        // decides where each value goes, not the order of these reads.
        int tier = object.get("tier").getAsInt();
        double transferLimit = object.get("transfer-limit").getAsDouble();
        int energyPerDamage = object.get("energy-per-damage").getAsInt();
        double damageAbsorptionRatio = object.get("damage-absorption-ratio").getAsDouble();
        // The chestplate has its own absorption ratio, separate from damage-absorption-ratio, and
        // it must be present as well.
        double damageAbsorptionRatioChestplate = object.get("damage-absorption-ratio-chestplate").getAsDouble();
        boolean canProvideEnergy = object.get("can-provide-energy").getAsBoolean();
        // The jump charge is narrowed to float, and the jetpack energy per tick is read below as a
        // whole int.
        float jumpCharge = object.get("jump-charge").getAsFloat();
        boolean jetpackEnabled = object.get("jetpack-enabled").getAsBoolean();
        int jetpackEnergyPerTick = object.get("jetpack-energy-per-tick").getAsInt();

        // Ten positional arguments, several of the same type: swapping two doubles or two booleans
        // still compiles but silently mixes up settings.
        return new QuantumArmorSettingsImpl(maxCharge, transferLimit, tier, energyPerDamage, damageAbsorptionRatio, damageAbsorptionRatioChestplate, canProvideEnergy, jumpCharge, jetpackEnabled, jetpackEnergyPerTick);
    }

    @Override
    public JsonElement serialize(QuantumArmorSettings settings, Type src, JsonSerializationContext context)
    {
        JsonObject object = new JsonObject();

        object.addProperty("max-charge", settings.getMaxCharge());
        object.addProperty("tier", settings.getTier());
        object.addProperty("transfer-limit", settings.getTransferLimit());
        object.addProperty("energy-per-damage", settings.getEnergyPerDamage());
        object.addProperty("damage-absorption-ratio", settings.getDamageAbsorptionRatio());
        object.addProperty("damage-absorption-ratio-chestplate", settings.getDamageAbsorptionRatioChestplate());
        object.addProperty("can-provide-energy", settings.isCanProvideEnergy());
        object.addProperty("jump-charge", settings.getJumpCharge());
        object.addProperty("jetpack-enabled", settings.isJetpackEnabled());
        // The keys written here must match the reads above one for one, or a written file will not
        // load back.
        object.addProperty("jetpack-energy-per-tick", settings.getJetpackEnergyPerTick());

        return object;
    }
}
