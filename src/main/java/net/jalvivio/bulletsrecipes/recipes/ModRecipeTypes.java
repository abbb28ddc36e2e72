/*
 * Registers the two custom recipe serializers under "bulletsrecipes", each supplier handing back
 * its recipe class's single static SERIALIZER. As a result, EasyFoodRecipe.getSerializer resolves
 * to the same instance that decodes and syncs those recipes.
 */
package net.jalvivio.bulletsrecipes.recipes;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModRecipeTypes {

    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(BuiltInRegistries.RECIPE_SERIALIZER, "bulletsrecipes");

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<FoodToolsRecipe>> FOODTOOLS_RECIPE =
            RECIPE_SERIALIZERS.register("foodtools_recipe", () -> FoodToolsRecipe.SERIALIZER);

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<EasyFoodRecipe>> EASYFOOD_RECIPE =
            RECIPE_SERIALIZERS.register("easyfood_recipe", () -> EasyFoodRecipe.SERIALIZER);
}
