// Stand-in for Minecraft's recipe book categories, read by their lower-case names.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.Arrays;
import java.util.Locale;

public enum CraftingBookCategory {
    BUILDING, REDSTONE, EQUIPMENT, MISC;

    public static final Codec<CraftingBookCategory> CODEC = json -> Codec.STRING.parse(json).flatMap(name -> Arrays.stream(values())
            .filter(category -> category.name().toLowerCase(Locale.ROOT).equals(name)).findFirst()
            .map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown category: " + name)));
}
