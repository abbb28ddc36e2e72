// Stand-in for Minecraft's int NBT tag (type 3).
package net.minecraft.nbt;

public final class IntTag extends NumericTag {
    private final int value;

    private IntTag(int value) {
        this.value = value;
    }

    /**
     * Builds a new tag each call; Minecraft caches small values.
     */
    public static IntTag valueOf(int value) {
        return new IntTag(value);
    }

    @Override
    public byte getId() {
        return 3;
    }

    @Override
    public Tag copy() {
        return this;
    }

    @Override
    public int getAsInt() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
