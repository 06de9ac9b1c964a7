/*
 * Forge event listener that hands the item registry to the wrapped ArmourRegistry whenever item
 * registration fires, so that it can add its armour items.
 */
package com.prototype.extraarmour.common.registry;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ItemRegistry {
    private final ArmourRegistry registry;

    @SubscribeEvent
    public void onItemRegistry(RegistryEvent.Register<Item> event) {
        this.registry.register(event.getRegistry());
    }

    public ItemRegistry(ArmourRegistry registry) {
        this.registry = registry;
    }
}
