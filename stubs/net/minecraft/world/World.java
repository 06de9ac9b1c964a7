// Stand-in for Minecraft 1.12.2's World: the stand-in host has no world; this mod only names the type.
package net.minecraft.world;

public abstract class World {
}
