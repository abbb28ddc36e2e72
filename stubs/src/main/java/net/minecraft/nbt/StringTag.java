// Stand-in for Minecraft's string NBT tag (type 8).
package net.minecraft.nbt;

public final class StringTag implements Tag {
    private final String value;

    private StringTag(String value) {
        this.value = value;
    }

    public static StringTag valueOf(String value) {
        return new StringTag(value);
    }

    @Override
    public byte getId() {
        return 8;
    }

    @Override
    public Tag copy() {
        return this;
    }

    @Override
    public String toString() {
        // No escaping, unlike the game's SNBT quoting.
        return '"' + value + '"';
    }
}
