/*
 * Entry point that Forge loads as the mod. It defines the shared creative tab and holds the
 * side-specific proxy that Forge injects. On pre-initialisation it stores the mod logger and then
 * hands the event to that proxy.
 */
package com.prototype.extraarmour;

import com.prototype.extraarmour.common.proxy.Proxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.MOD_VERSION, dependencies = Reference.DEPENDENCIES)
public final class ExtraArmourMod {

    public static final CreativeTabs CREATIVE_TAB = new CreativeTabs(Reference.MOD_ID) {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(Items.field_151023_V);
        }
    };
    /**
     * Forge fills this before any event handler runs, picking the client or server class named in
     * Reference by the running side.
     */
    @SidedProxy(clientSide = Reference.CLIENT_PROXY, serverSide = Reference.SERVER_PROXY)
    private static Proxy proxy;
    private static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
        proxy.preInit(event);
    }

    public static Logger getLogger() {
        return logger;
    }

    public static Proxy getProxy() {
        return proxy;
    }
}
