/*
 * Shared start-up code for the mod. During pre-initialisation it creates the exconfigs/extraarmour
 * directory relative to the working directory and loads armour definitions from it into one static
 * registry. It then subscribes an ItemRegistry, so those definitions become items when the item
 * registration event fires.
 */
package com.prototype.extraarmour.common.proxy;

import com.prototype.extraarmour.common.helper.FileHelper;
import com.prototype.extraarmour.common.registry.ArmourRegistry;
import com.prototype.extraarmour.common.registry.ItemRegistry;
import com.prototype.extraarmour.common.registry.impl.ArmourRegistryImpl;

import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public abstract class Proxy {
    /**
     * Static, so every Proxy subclass and every caller of getArmourRegistry shares one instance.
     */
    private static final ArmourRegistry ARMOUR_REGISTRY = new ArmourRegistryImpl();

    public void preInit(FMLPreInitializationEvent event) {
        Path directory = FileHelper.createDirectories(Paths.get("exconfigs").resolve("extraarmour"));
        getArmourRegistry().load(directory);
        MinecraftForge.EVENT_BUS.register(new ItemRegistry(getArmourRegistry()));
    }

    public static ArmourRegistry getArmourRegistry() {
        return ARMOUR_REGISTRY;
    }
}
