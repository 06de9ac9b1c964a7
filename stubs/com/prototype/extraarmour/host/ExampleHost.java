// Example host: does Forge's part in starting the mod, and no more. It takes the side, and whether
// ic2 is loaded, from its arguments; makes the mod, fills its @SidedProxy field, calls its
// @Mod.EventHandler preInit, posts the item registry event, and prints each registered item (on the
// client with its model location). It runs in the current directory, as the game does.
package com.prototype.extraarmour.host;

import com.prototype.extraarmour.ExtraArmourMod;
import com.prototype.extraarmour.Reference;

import ic2.api.item.ElectricItem;
import ic2.core.item.ElectricItemManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.ForgeRegistry;

import org.apache.logging.log4j.LogManager;

public final class ExampleHost {

    /**
     * Arguments: client or server, then ic2 to start with IC2 loaded.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        Side side = Side.valueOf(args[0].toUpperCase(Locale.ROOT));
        boolean ic2 = args.length > 1 && args[1].equals(Reference.MOD_ID_IC2);
        for (Item item : start(side, ic2).getValuesCollection()) {
            System.out.println(side.isClient() ? item.getRegistryName() + " " + ModelLoader.getCustomModelResourceLocation(item) : item.getRegistryName());
        }
    }

    /**
     * Starts the mod on the side, with or without ic2, and returns the item registry it filled. An
     * exception thrown by the mod is rethrown as it is.
     */
    public static ForgeRegistry<Item> start(Side side, boolean ic2) throws ReflectiveOperationException {
        Mod mod = ExtraArmourMod.class.getAnnotation(Mod.class);
        List<String> mods = new ArrayList<>();
        mods.add(mod.modid());
        if (ic2) {
            mods.add(Reference.MOD_ID_IC2);
            ElectricItem.manager = new ElectricItemManager();
        }
        Loader.setModsLoaded(mods);
        FMLCommonHandler.instance().setSide(side);

        ExtraArmourMod instance = new ExtraArmourMod();
        for (Field field : ExtraArmourMod.class.getDeclaredFields()) {
            SidedProxy sidedProxy = field.getAnnotation(SidedProxy.class);
            if (sidedProxy != null) {
                field.setAccessible(true);
                field.set(null, Class.forName(side.isClient() ? sidedProxy.clientSide() : sidedProxy.serverSide()).newInstance());
            }
        }
        for (Method method : ExtraArmourMod.class.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLPreInitializationEvent.class) {
                try {
                    method.invoke(instance, new FMLPreInitializationEvent(LogManager.getLogger(mod.modid())));
                } catch (InvocationTargetException ex) {
                    if (ex.getCause() instanceof RuntimeException) {
                        throw (RuntimeException) ex.getCause();
                    }
                    throw ex;
                }
            }
        }

        // Each start gets a new empty registry, so no items carry over from an earlier start in
        // the same JVM.
        ForgeRegistry<Item> items = new ForgeRegistry<>();
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(new ResourceLocation("minecraft", "items"), items));
        return items;
    }
}
