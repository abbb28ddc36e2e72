package net.jalvivio.bulletsrecipes.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the mod's creative tab. register must be given the mod event bus during mod
 * construction, or the tab never appears.
 */
public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "bulletsrecipes");

    /**
     * The tab id is "bullets_recipe", and the title needs the lang key creativetab.bullets_recipe,
     * or the raw key is shown.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BULLETS_RECIPES = CREATIVE_MODE_TABS.register("bullets_recipe",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack((ItemLike) ModItems.SLICED_BREAD.get()))
                    .title(Component.translatable("creativetab.bullets_recipe"))
                    .displayItems((pParameters, pOutput) -> {
                        // Items appear in the tab in the order they are accepted, grouped as
                        // bread, beef, pork, cod, chicken, then vegetables. Each item can only be
                        // accepted once per tab.
                        pOutput.accept((ItemLike) ModItems.SLICED_BREAD.get());
                        pOutput.accept((ItemLike) ModItems.BREAD_CRUMBS.get());
                        pOutput.accept((ItemLike) ModItems.BAGEL.get());
                        pOutput.accept((ItemLike) ModItems.GROUND_BEEF.get());
                        pOutput.accept((ItemLike) ModItems.BEEF_PATTY.get());
                        pOutput.accept((ItemLike) ModItems.DICED_BEEF.get());
                        pOutput.accept((ItemLike) ModItems.STEAK_CHUNKS.get());
                        pOutput.accept((ItemLike) ModItems.RAW_KOFTE.get());
                        pOutput.accept((ItemLike) ModItems.KOFTE.get());

                        pOutput.accept((ItemLike) ModItems.GROUND_PORK.get());
                        pOutput.accept((ItemLike) ModItems.PORK_PATTY.get());
                        pOutput.accept((ItemLike) ModItems.PORK_STRIPS.get());
                        pOutput.accept((ItemLike) ModItems.BACON.get());

                        pOutput.accept((ItemLike) ModItems.MINCED_COD.get());
                        pOutput.accept((ItemLike) ModItems.RAW_FISHCAKE.get());
                        pOutput.accept((ItemLike) ModItems.FISHCAKE.get());
                        pOutput.accept((ItemLike) ModItems.COD_FILLET.get());
                        pOutput.accept((ItemLike) ModItems.GRILLED_COD.get());

                        pOutput.accept((ItemLike) ModItems.CHICKEN_FILLET.get());
                        pOutput.accept((ItemLike) ModItems.GRILLED_CHICKEN.get());
                        pOutput.accept((ItemLike) ModItems.GROUND_CHICKEN.get());
                        pOutput.accept((ItemLike) ModItems.CHICKEN_PATTY.get());

                        pOutput.accept((ItemLike) ModItems.MASHED_POTATOES.get());
                        pOutput.accept((ItemLike) ModItems.POTATO_WEDGES.get());
                        pOutput.accept((ItemLike) ModItems.CARROT_STICKS.get());
                        pOutput.accept((ItemLike) ModItems.SMASHED_CARROTS.get());
                    }).build());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
