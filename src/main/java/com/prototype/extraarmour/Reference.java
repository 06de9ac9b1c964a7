/*
 * Constant strings used by Forge annotations and other classes; they must stay compile-time
 * constants, because annotation attributes accept only those.
 */
package com.prototype.extraarmour;

public final class Reference {

    public static final String MOD_ID = "extraarmour";
    public static final String MOD_NAME = "ExtraArmour";
    public static final String MOD_VERSION = "1.12.2";
    /**
     * Forge ordering string: load after ic2 when that mod is present.
     */
    public static final String DEPENDENCIES = "after:ic2;";
    public static final String CLIENT_PROXY = "com.prototype.extraarmour.side.client.proxy.ClientProxy";
    public static final String SERVER_PROXY = "com.prototype.extraarmour.side.server.proxy.ServerProxy";
    public static final String MOD_ID_IC2 = "ic2";
}
