// Stand-in for Minecraft's numeric NBT tag.
package net.minecraft.nbt;

public abstract class NumericTag implements Tag {
    public abstract int getAsInt();
}
