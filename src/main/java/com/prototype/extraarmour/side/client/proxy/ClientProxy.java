/*
 * This client-only proxy runs the shared preInit first, then registers a HUD overlay on Forge's
 * event bus, but only when IC2 is loaded. The SideOnly annotation keeps the class out of the
 * dedicated server.
 */
package com.prototype.extraarmour.side.client.proxy;

import com.prototype.extraarmour.Reference;
import com.prototype.extraarmour.common.proxy.Proxy;
import com.prototype.extraarmour.side.client.gui.GuiOverlay;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class ClientProxy extends Proxy
{
    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        // The shared preInit, then the HUD overlay, which uses IC2's classes and so only with ic2.
        super.preInit(event);
        if (Loader.isModLoaded(Reference.MOD_ID_IC2)) {
            MinecraftForge.EVENT_BUS.register(new GuiOverlay());
        }
    }
}
