// Stand-in for Forge 1.12.2's Side: only what this mod and the host call.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER;

    public boolean isClient() {
        return this == CLIENT;
    }
}
