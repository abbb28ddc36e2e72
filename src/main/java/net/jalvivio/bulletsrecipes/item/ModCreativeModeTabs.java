/*
 * Declares the mod's creative inventory tab through a deferred register, so the tab is created
 * when that register is attached to the mod event bus. Its icon and contents are suppliers and a
 * display callback, which put off reading the ModItems holders until the tab is built or shown.
 */
package net.jalvivio.bulletsrecipes.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "bulletsrecipes");

    /**
     * The path bullets_recipe plus the register's namespace forms the tab id; the title is a
     * translation key resolved from the language files.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> BULLETS_RECIPES = CREATIVE_MODE_TABS.register("bullets_recipe",
            () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(ModItems.SLICED_BREAD.get()))
                    .title(Component.translatable("creativetab.bullets_recipe"))
                    .displayItems((pParameters, pOutput) -> {
                        // Items appear in the order they are accepted, grouped by base ingredient:
                        // bread goods, then beef, pork, cod, chicken and vegetable sides.
                        pOutput.accept(ModItems.SLICED_BREAD.get());
                        pOutput.accept(ModItems.BREAD_CRUMBS.get());
                        pOutput.accept(ModItems.BAGEL.get());
                        pOutput.accept(ModItems.GROUND_BEEF.get());
                        pOutput.accept(ModItems.BEEF_PATTY.get());
                        pOutput.accept(ModItems.DICED_BEEF.get());
                        pOutput.accept(ModItems.STEAK_CHUNKS.get());
                        pOutput.accept(ModItems.RAW_KOFTE.get());
                        pOutput.accept(ModItems.KOFTE.get());

                        pOutput.accept(ModItems.GROUND_PORK.get());
                        pOutput.accept(ModItems.PORK_PATTY.get());
                        pOutput.accept(ModItems.PORK_STRIPS.get());
                        pOutput.accept(ModItems.BACON.get());

                        pOutput.accept(ModItems.MINCED_COD.get());
                        pOutput.accept(ModItems.RAW_FISHCAKE.get());
                        pOutput.accept(ModItems.FISHCAKE.get());
                        pOutput.accept(ModItems.COD_FILLET.get());
                        pOutput.accept(ModItems.GRILLED_COD.get());

                        pOutput.accept(ModItems.CHICKEN_FILLET.get());
                        pOutput.accept(ModItems.GRILLED_CHICKEN.get());
                        pOutput.accept(ModItems.GROUND_CHICKEN.get());
                        pOutput.accept(ModItems.CHICKEN_PATTY.get());

                        // Items not accepted here do not show in this tab.
                        pOutput.accept(ModItems.MASHED_POTATOES.get());
                        pOutput.accept(ModItems.POTATO_WEDGES.get());
                        pOutput.accept(ModItems.CARROT_STICKS.get());
                        pOutput.accept(ModItems.SMASHED_CARROTS.get());
                    }).build());

    /**
     * Must be called with the mod event bus during setup; otherwise BULLETS_RECIPES is never
     * registered and has no value to return.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
