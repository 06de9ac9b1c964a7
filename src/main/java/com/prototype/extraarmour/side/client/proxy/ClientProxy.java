package com.prototype.extraarmour.side.client.proxy;

import com.prototype.extraarmour.common.proxy.Proxy;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * This proxy is client-only and so must never be loaded on a dedicated server.
 */
@SideOnly(Side.CLIENT)
public final class ClientProxy extends Proxy
{
    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        // For now it only delegates to the shared preInit.
        super.preInit(event);
    }
}
