// Stand-in for Minecraft's data component type, the key of a value on an item stack.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
