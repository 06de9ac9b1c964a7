/*
 * Holds the shared Gson instance that serialises the mod's armour definitions, with a custom
 * adapter registered for each armour, setting, material and element type. It also provides two
 * helpers that adapters can use for optional ArmorElement fields. A null element is written as an
 * absent key, and an absent key is read back as null, so optional pieces survive a write and read
 * round trip.
 */
package com.prototype.extraarmour.common.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.reflect.TypeToken;
import com.prototype.extraarmour.common.armour.ArmorElement;
import com.prototype.extraarmour.common.armour.ArmorType;
import com.prototype.extraarmour.common.armour.ic2.NanoArmor;
import com.prototype.extraarmour.common.armour.ic2.QuantumArmor;
import com.prototype.extraarmour.common.armour.ic2.settings.NanoArmorSettings;
import com.prototype.extraarmour.common.armour.ic2.settings.QuantumArmorSettings;
import com.prototype.extraarmour.common.armour.vanilla.ArmourMaterial;
import com.prototype.extraarmour.common.armour.vanilla.VanillaArmor;
import com.prototype.extraarmour.common.util.gson.ArmorElementGsonAdapter;
import com.prototype.extraarmour.common.util.gson.ArmorTypeGsonAdapter;
import com.prototype.extraarmour.common.util.gson.armor.NanoArmorGsonAdapter;
import com.prototype.extraarmour.common.util.gson.armor.QuantumArmorGsonAdapter;
import com.prototype.extraarmour.common.util.gson.armor.VanillaArmorGsonAdapter;
import com.prototype.extraarmour.common.util.gson.settings.ArmourMaterialGsonAdapter;
import com.prototype.extraarmour.common.util.gson.settings.NanoArmorSettingsGsonAdapter;
import com.prototype.extraarmour.common.util.gson.settings.QuantumArmorSettingsGsonAdapter;

import java.lang.reflect.Type;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The single-constant enum serves only as a holder, and every member is static, so callers never
 * need INSTANCE.
 */
public enum GsonHelper {
    INSTANCE;

    /**
     * The anonymous TypeToken subclass captures the full generic type List<String>, which a plain
     * class literal would lose through erasure. Passing this to fromJson yields a list of strings.
     */
    public static final Type TYPE_LIST_STRING = new TypeToken<List<String>>() {
    }.getType();

    /**
     * registerTypeAdapter matches exact declared types only, so a value must be serialised or
     * deserialised as VanillaArmor, NanoArmor and so on, not as a concrete subclass, for its
     * adapter to apply. Pretty printing adds newlines and indentation to the written JSON.
     */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(ArmorType.class, ArmorTypeGsonAdapter.INSTANCE)
            .registerTypeAdapter(ArmourMaterial.class, ArmourMaterialGsonAdapter.INSTANCE)
            .registerTypeAdapter(NanoArmorSettings.class, NanoArmorSettingsGsonAdapter.INSTANCE)
            .registerTypeAdapter(QuantumArmorSettings.class, QuantumArmorSettingsGsonAdapter.INSTANCE)
            .registerTypeAdapter(ArmorElement.class, ArmorElementGsonAdapter.INSTANCE)
            .registerTypeAdapter(VanillaArmor.class, VanillaArmorGsonAdapter.INSTANCE)
            .registerTypeAdapter(NanoArmor.class, NanoArmorGsonAdapter.INSTANCE)
            .registerTypeAdapter(QuantumArmor.class, QuantumArmorGsonAdapter.INSTANCE)
            .setPrettyPrinting()
            .create();

    /**
     * Write {@link ArmorElement} in JsonObject
     *
     * @param object         the json object
     * @param name           the json name
     * @param armorElement   the armor element or 'null'
     * @param serializationContext   the context
     */
    public static void writeArmorElement(JsonObject object, String name, @Nullable ArmorElement armorElement, JsonSerializationContext serializationContext) {
        // No key is written at all for a null element, rather than a JSON null. This keeps
        // readArmorElement's has() check consistent with what was written.
        if (armorElement != null) {
            // The explicit ArmorElement.class makes the context use the registered
            // ArmorElementGsonAdapter whatever the runtime class of the element.
            object.add(name, serializationContext.serialize(armorElement, ArmorElement.class));
        }
    }

    /**
     * Reads the {@link ArmorElement}
     *
     * @param object        the json object
     * @param name          the json name
     * @param deserializationContext  the context
     * @return the armor element or 'null' if absent
     */
    @Nullable
    public static ArmorElement readArmorElement(JsonObject object, String name, JsonDeserializationContext deserializationContext) {
        // If the key, for example "helmet", is absent, the result is null. Otherwise the value is
        // decoded through the ArmorElement adapter.
        return object.has(name) ? deserializationContext.deserialize(object.get(name), ArmorElement.class) : null;
    }
}
