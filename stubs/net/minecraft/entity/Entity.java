// Stand-in for Minecraft 1.12.2's Entity: this mod only names the type.
package net.minecraft.entity;

public abstract class Entity {
}
