/*
 * Checks how an easy food's item model is resolved into sprite layers. The base sprite comes
 * first, then bread if it is present, then each other ingredient. Ingredients are read from an
 * Ingredients tag given as a list or as an int array. resolve repeats the item renderer's override
 * step with no level, entity or seed, and sprites lists the names of the unculled quads.
 */
package net.jalvivio.bulletsrecipes.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import host.Host;
import net.jalvivio.bulletsrecipes.BulletsRecipes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.Direction;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModelTest {
    static final String BASE = "bulletsrecipes:item/easyfood";
    static final String BREAD = "minecraft:item/bread";
    static final String PATTY = "bulletsrecipes:item/beef_patty";

    @BeforeAll
    static void load() throws Exception {
        Host.load(BulletsRecipes.class, EasyFoodLoader.ClientEvents.class);
    }

    static BakedModel resolve(ItemStack stack) {
        BakedModel model = Minecraft.getInstance().getItemRenderer().getItemModelShaper().getItemModel(stack.getItem());
        return model.getOverrides().resolve(model, stack, null, null, 0);
    }

    static List<String> sprites(ItemStack stack) {
        return resolve(stack).getQuads(null, null, RandomSource.create()).stream().map((quad) -> quad.sprite().name().toString()).toList();
    }

    @Test
    void anEasyFoodIsDrawnAsItsBaseThenBreadThenEachIngredient() {
        // Bread was stored last but is drawn right after the base, ahead of the patty.
        assertEquals(List.of(BASE, BREAD, PATTY), sprites(EatingTest.easyFood(EasyFoodType.beef_patty, EasyFoodType.bread)));
    }

    @Test
    void theIngredientsTagIsReadAsAListOrAnIntArray() {
        // An int array of ordinals is read the same way as a list of ints.
        assertEquals(List.of(BASE, PATTY), sprites(EatingTest.easyFood("Ingredients", new IntArrayTag(new int[] {EasyFoodType.beef_patty.ordinal()}))));
        ListTag mixed = new ListTag();
        mixed.add(StringTag.valueOf("beef_patty"));
        mixed.add(IntTag.valueOf(EasyFoodType.bread.ordinal()));
        // The string entry is skipped, since only int entries name an ingredient.
        assertEquals(List.of(BASE, BREAD), sprites(EatingTest.easyFood("Ingredients", mixed)));
        assertEquals(List.of(BASE, BREAD), sprites(EatingTest.easyFood("Ingredients", new ListTag())));
        // An empty list, or no tag at all, leaves only the base layer.
        assertEquals(List.of(BASE), sprites(new ItemStack(ModItems.EASY_FOOD.get())));
    }

    @Test
    void ingredientsWithoutAModelAreSkippedAndSidesHaveNoQuads() {
        ItemStack stack = EatingTest.easyFood(EasyFoodType.apple, EasyFoodType.beef_patty);
        // Apple has no layer model, so it is dropped without an error while the patty is still
        // drawn.
        assertEquals(List.of(BASE, PATTY), sprites(stack));
        // All quads are unculled, so asking for the UP side gives none.
        assertTrue(resolve(stack).getQuads(null, Direction.UP, RandomSource.create()).isEmpty());
    }
}
