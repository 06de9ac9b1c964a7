package com.prototype.extraarmour.side.server.proxy;

import com.prototype.extraarmour.common.proxy.Proxy;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The dedicated server's proxy; it only has the shared preInit.
 */
@SideOnly(Side.SERVER)
public final class ServerProxy extends Proxy
{
}
