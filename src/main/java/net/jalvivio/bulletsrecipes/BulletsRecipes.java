package net.jalvivio.bulletsrecipes;

import net.jalvivio.bulletsrecipes.item.ModCreativeModeTabs;
import net.jalvivio.bulletsrecipes.item.ModItems;
import net.jalvivio.bulletsrecipes.recipes.ModRecipeTypes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The class that NeoForge constructs with the mod event bus; it attaches the mod's registers to
 * that bus.
 */
@Mod("bulletsrecipes")
public class BulletsRecipes {

    public BulletsRecipes(IEventBus modEventBus) {
        ModItems.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
        ModRecipeTypes.RECIPE_SERIALIZERS.register(modEventBus);
    }
}
