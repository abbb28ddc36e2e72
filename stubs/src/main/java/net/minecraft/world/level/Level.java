// Stand-in for Minecraft's world: its side and its random source.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;

public class Level {
    public final boolean isClientSide;
    public final RandomSource random;

    public Level(boolean isClientSide, RandomSource random) {
        this.isClientSide = isClientSide;
        this.random = random;
    }
}
