// Stand-in for Minecraft's random source.
package net.minecraft.util;

import java.util.Random;

/**
 * Offers only nextFloat, unlike Minecraft's.
 */
public interface RandomSource {
    float nextFloat();

    static RandomSource create() {
        return new Random()::nextFloat;
    }

    static RandomSource create(long seed) {
        return new Random(seed)::nextFloat;
    }
}
