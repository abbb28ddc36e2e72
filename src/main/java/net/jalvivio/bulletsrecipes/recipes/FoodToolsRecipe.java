package net.jalvivio.bulletsrecipes.recipes;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeSerializer;

/**
 * Shapeless recipe that makes a base ingredient from food with a tool. Its recipe file reads like
 * easyfood_recipe's; the output is the plain result, and a tool stays in the grid.
 */
public class FoodToolsRecipe extends EasyFoodRecipe {
    /**
     * Reads and sends the same fields as EasyFoodRecipe's serializer, through that serializer.
     */
    public static final RecipeSerializer<FoodToolsRecipe> SERIALIZER = new RecipeSerializer<>() {
        private final MapCodec<FoodToolsRecipe> codec = EasyFoodRecipe.SERIALIZER.codec()
                .flatXmap((recipe) -> DataResult.success(new FoodToolsRecipe(recipe)), DataResult::success);
        private final StreamCodec<RegistryFriendlyByteBuf, FoodToolsRecipe> streamCodec = StreamCodec.of(EasyFoodRecipe.SERIALIZER.streamCodec()::encode,
                (buffer) -> new FoodToolsRecipe(EasyFoodRecipe.SERIALIZER.streamCodec().decode(buffer)));

        public MapCodec<FoodToolsRecipe> codec() {
            return codec;
        }

        public StreamCodec<RegistryFriendlyByteBuf, FoodToolsRecipe> streamCodec() {
            return streamCodec;
        }
    };

    private FoodToolsRecipe(EasyFoodRecipe recipe) {
        super(recipe.group, recipe.category, recipe.result, recipe.ingredients);
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        // The plain result, without the ingredient data that an EasyFood gets.
        return this.result.copy();
    }

    @Override
    public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        NonNullList<ItemStack> remaining = super.getRemainingItems(input);

        for (int i = 0; i < remaining.size(); i++) {
            ItemStack stack = input.items().get(i);
            // A tool stays with one more point of damage, and is used up when that breaks it.
            if (stack.isDamageableItem() && stack.getDamageValue() + 1 < stack.getMaxDamage()) {
                ItemStack tool = stack.copy();
                tool.setDamageValue(stack.getDamageValue() + 1);
                remaining.set(i, tool);
            }
        }
        return remaining;
    }

    @Override
    public RecipeSerializer<?> getSerializer() {
        return ModRecipeTypes.FOODTOOLS_RECIPE.get();
    }
}
