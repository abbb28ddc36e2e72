// Stand-in for Minecraft's recipe ingredient: the items that it accepts.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of());
    /**
     * Minecraft also reads tag entries and lists of entries; this stub reads one item field only.
     */
    public static final Codec<Ingredient> CODEC_NONEMPTY = ((MapCodec<Ingredient>) object -> BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").decode(object).map(Ingredient::of)).codec();
    /**
     * Minecraft sends whole item stacks; only item ids are sent here.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = StreamCodec.of((buffer, ingredient) -> {
        buffer.writeVarInt(ingredient.items.size());
        ingredient.items.forEach(item -> buffer.writeUtf(BuiltInRegistries.ITEM.getKey(item).toString()));
    }, buffer -> {
        Item[] items = new Item[buffer.readVarInt()];
        for (int i = 0; i < items.length; i++) {
            items[i] = BuiltInRegistries.ITEM.get(ResourceLocation.parse(buffer.readUtf()));
        }
        return of(items);
    });

    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList());
    }

    @Override
    public boolean test(ItemStack stack) {
        return items.isEmpty() ? stack.isEmpty() : items.contains(stack.getItem());
    }
}
