// Stand-in for Minecraft's vanilla items: air and those that the mod's code or recipes name, with the game's values.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;

public final class Items {
    public static final Item AIR = register("air", new Item.Properties());
    public static final Item BREAD = register("bread", food(5, 0.6F));
    /**
     * From here down Minecraft's foods also carry effects, and the golden apples can always be
     * eaten; these carry neither.
     */
    public static final Item SPIDER_EYE = register("spider_eye", food(2, 0.8F));
    public static final Item ROTTEN_FLESH = register("rotten_flesh", food(4, 0.1F));
    public static final Item POISONOUS_POTATO = register("poisonous_potato", food(2, 0.3F));
    public static final Item PUFFERFISH = register("pufferfish", food(1, 0.1F));
    public static final Item GOLDEN_APPLE = register("golden_apple", food(4, 1.2F));
    public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple", food(4, 1.2F));
    public static final Item SHEARS = register("shears", new Item.Properties().durability(238));
    public static final Item STICK = register("stick", new Item.Properties());

    private static Item register(String path, Item.Properties properties) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(path), new Item(properties));
    }

    private static Item.Properties food(int nutrition, float saturationModifier) {
        return new Item.Properties().food(new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturationModifier).build());
    }
}
