// Stand-in for Minecraft's NBT tag; getId gives the game's type number.
package net.minecraft.nbt;

public interface Tag {
    byte getId();

    Tag copy();
}
