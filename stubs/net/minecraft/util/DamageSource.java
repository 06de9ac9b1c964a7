// Stand-in for Minecraft 1.12.2's DamageSource: only what this mod and the tests call.
package net.minecraft.util;

public class DamageSource {
    public final String field_76373_n;
    private boolean isUnblockable;

    public DamageSource(String damageTypeIn) {
        this.field_76373_n = damageTypeIn;
    }

    public boolean func_76363_c() {
        return isUnblockable;
    }

    protected DamageSource func_76348_h() {
        this.isUnblockable = true;
        return this;
    }
}
