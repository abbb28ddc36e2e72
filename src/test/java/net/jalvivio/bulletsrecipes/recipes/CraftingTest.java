/*
 * Checks both recipe types from end to end. It covers crafting through the host with the mod's
 * recipe files, the names and data that assemble builds, the codec's limits and defaults, and a
 * network round trip through each serializer's stream codec. The helpers build a grid of one-item
 * stacks, wrap an ingredients fragment in easyfood recipe JSON, and craftedName decodes that JSON
 * with EasyFoodRecipe's codec and assembles it directly, without the host.
 */
package net.jalvivio.bulletsrecipes.recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import host.Host;
import net.jalvivio.bulletsrecipes.BulletsRecipes;
import net.jalvivio.bulletsrecipes.item.EasyFoodLoader;
import net.jalvivio.bulletsrecipes.item.ModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CraftingTest {
    static Host host;

    @BeforeAll
    static void load() throws Exception {
        host = Host.load(BulletsRecipes.class, EasyFoodLoader.ClientEvents.class);
    }

    static List<ItemStack> grid(ItemLike... items) {
        // The grid has only as many slots as items, and host.craft accepts such short grids.
        List<ItemStack> grid = new ArrayList<>();
        for (ItemLike item : items) {
            grid.add(new ItemStack(item));
        }
        return grid;
    }

    static JsonObject recipeJson(String ingredients) {
        // ingredients is pasted raw between the brackets, so an empty string gives an empty array
        // and a comma-joined string gives several entries.
        return JsonParser.parseString("{\"result\": {\"id\": \"bulletsrecipes:easyfood\"}, \"ingredients\": [" + ingredients + "]}").getAsJsonObject();
    }

    static String craftedName(String ingredients, ItemLike... items) {
        EasyFoodRecipe recipe = EasyFoodRecipe.SERIALIZER.codec().decode(recipeJson(ingredients)).result().orElseThrow();
        return recipe.assemble(new CraftingInput(grid(items)), null).getHoverName().getString();
    }

    @Test
    void easyFoodRecipeFileMakesANamedEasyFoodWithItsIngredients() {
        ItemStack result = host.craft(grid(Items.BREAD, ModItems.BEEF_PATTY.get()));

        assertEquals(ModItems.EASY_FOOD.get(), result.getItem());
        // Bread was placed first but is named last, after the patty.
        assertEquals("Beef Patty Bread", result.getHoverName().getString());
        // The name's italic flag is set to false, not left unset.
        assertEquals(false, result.getHoverName().getStyle().italic());
        assertEquals("[53, 4]", result.get(DataComponents.CUSTOM_DATA).copyTag().get("Ingredients").toString());
    }

    @Test
    void foodToolsRecipeFileMakesThePlainResultAndLeavesTheToolDamaged() {
        List<ItemStack> grid = grid(Items.BREAD, Items.SHEARS);
        ItemStack result = host.craft(grid);

        assertEquals(ModItems.SLICED_BREAD.get(), result.getItem());
        // The food-tools result carries no custom data, unlike an easy food.
        assertFalse(result.has(DataComponents.CUSTOM_DATA));
        // host.craft works on the caller's list, so the bread slot is emptied and the shears stay
        // in it at damage 1.
        assertTrue(grid.get(0).isEmpty());
        assertEquals(Items.SHEARS, grid.get(1).getItem());
        assertEquals(1, grid.get(1).getDamageValue());

        grid.set(0, new ItemStack(Items.BREAD));
        // Shears last 238 points, so at 237 the check 237 + 1 < 238 fails, no damaged copy is
        // kept, and the slot ends up empty.
        grid.get(1).setDamageValue(237);
        host.craft(grid);
        assertTrue(grid.get(1).isEmpty(), "a tool on its last point is used up");
        // A stick alone matches no recipe, which gives an empty stack.
        assertTrue(host.craft(grid(Items.STICK)).isEmpty());
    }

    @Test
    void namesAreBuiltFromTheIngredientsWithBreadLast() {
        String bread = "{\"item\": \"minecraft:bread\"}";
        // One bread alone is named Compressed Bread rather than Bread, while two breads give Bread
        // Bread.
        assertEquals("Compressed Bread", craftedName(bread, Items.BREAD));
        assertEquals("Bread Bread", craftedName(bread + "," + bread, Items.BREAD, Items.BREAD));
        // nameOrganizer splits at underscores and capitalises each word, e.g. GROUND_BEEF becomes
        // Ground Beef.
        assertEquals("Ground Beef", EasyFoodRecipe.nameOrganizer("GROUND_BEEF"));
    }

    @Test
    void recipeFilesNeedOneToNineIngredientsAndDefaultGroupAndCategory() {
        assertEquals("No ingredients for shapeless recipe", EasyFoodRecipe.SERIALIZER.codec().decode(recipeJson("")).error().orElseThrow());
        String ten = String.join(",", java.util.Collections.nCopies(10, "{\"item\": \"minecraft:bread\"}"));
        // FoodToolsRecipe's codec decodes through EasyFoodRecipe's, so it gives the same errors
        // for zero or ten ingredients.
        assertEquals("Too many ingredients for shapeless recipe. The maximum is 9", FoodToolsRecipe.SERIALIZER.codec().decode(recipeJson(ten)).error().orElseThrow());

        EasyFoodRecipe recipe = EasyFoodRecipe.SERIALIZER.codec().decode(recipeJson("{\"item\": \"minecraft:bread\"}")).result().orElseThrow();
        // A missing group defaults to an empty string and a missing category to MISC.
        assertEquals("", recipe.group);
        assertEquals(CraftingBookCategory.MISC, recipe.category());
    }

    @Test
    void bothRecipeTypesCrossTheNetwork() {
        // The same JSON feeds both serializers because they read the same fields; count 2 checks
        // that the result count survives the trip.
        JsonObject json = JsonParser.parseString("{\"group\": \"sandwich\", \"category\": \"equipment\", \"result\": {\"id\": \"bulletsrecipes:sliced_bread\", \"count\": 2},"
                + " \"ingredients\": [{\"item\": \"minecraft:bread\"}, {\"item\": \"minecraft:shears\"}]}").getAsJsonObject();
        // Each recipe goes from JSON through the codec, then is encoded to bytes and decoded back.
        for (EasyFoodRecipe recipe : List.of(roundTrip(EasyFoodRecipe.SERIALIZER, json), roundTrip(FoodToolsRecipe.SERIALIZER, json))) {
            assertEquals("sandwich", recipe.group);
            assertEquals(CraftingBookCategory.EQUIPMENT, recipe.category());
            assertTrue(recipe.ingredients.get(0).test(new ItemStack(Items.BREAD)) && recipe.ingredients.get(1).test(new ItemStack(Items.SHEARS)));
            assertEquals(2, recipe.result.getCount());
        }
        // FoodToolsRecipe's stream codec rebuilds its own type, not a plain EasyFoodRecipe.
        assertInstanceOf(FoodToolsRecipe.class, roundTrip(FoodToolsRecipe.SERIALIZER, json));
    }

    static <T> T roundTrip(RecipeSerializer<T> serializer, JsonObject json) {
        // Encoding and decoding share one buffer, so decode starts at the first byte that encode
        // wrote.
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        serializer.streamCodec().encode(buffer, serializer.codec().decode(json).result().orElseThrow());
        return serializer.streamCodec().decode(buffer);
    }
}
