/*
 * Checks that loading the mod through the host fills the registries. It expects 27 items under the
 * bulletsrecipes namespace, both recipe serializers, and the creative tab with its title, icon and
 * item order. Before the load, reading an item throws IllegalStateException, so the first
 * assertion holds only if nothing has loaded the mod earlier in the same JVM.
 */
package net.jalvivio.bulletsrecipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import host.Host;
import net.jalvivio.bulletsrecipes.item.EasyFoodLoader;
import net.jalvivio.bulletsrecipes.item.ModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void modRegistersItemsTabAndSerializersWhenTheHostLoadsIt() throws Exception {
        // Unbound until the mod is constructed and the registry events fire.
        assertThrows(IllegalStateException.class, ModItems.EASY_FOOD::get);

        Host.load(BulletsRecipes.class, EasyFoodLoader.ClientEvents.class);

        // 27 is the 26 tab items listed below plus the easyfood item, which the tab does not show.
        assertEquals(27, BuiltInRegistries.ITEM.entrySet().stream().filter(entry -> entry.getKey().getNamespace().equals("bulletsrecipes")).count());
        assertNotNull(BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse("bulletsrecipes:easyfood_recipe")));
        assertNotNull(BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse("bulletsrecipes:foodtools_recipe")));
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.parse("bulletsrecipes:bullets_recipe"));
        assertEquals("Bullet's Recipes", tab.getDisplayName().getString());
        assertEquals(ModItems.SLICED_BREAD.get(), tab.getIconItem().getItem());
        // The list is compared in order, so it checks the tab's display order as well as its
        // contents.
        assertEquals(List.of("sliced_bread", "bread_crumbs", "bagel", "ground_beef", "beef_patty", "diced_beef", "steak_chunks",
                        "raw_kofte", "kofte", "ground_pork", "pork_patty", "pork_strips", "bacon", "minced_cod", "raw_fishcake",
                        "fishcake", "cod_fillet", "grilled_cod", "chicken_fillet", "grilled_chicken", "ground_chicken",
                        "chicken_patty", "mashed_potatoes", "potato_wedges", "carrot_sticks", "smashed_carrots"),
                tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
        // Index 2 is bagel in the list above.
        assertEquals("Bagel", tab.getDisplayItems().get(2).getHoverName().getString());
    }
}
