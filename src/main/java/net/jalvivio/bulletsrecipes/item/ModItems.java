/*
 * Creates the deferred item register for the "bulletsrecipes" namespace and queues one EasyFood
 * item plus plain food items. Each plain food item takes its food values from the matching
 * ModFoods constant. No item is built while the class loads: each holder resolves only after
 * register attaches ITEMS to a mod event bus and the item registry is filled. Static fields
 * initialise in declaration order, so ITEMS must stay above every holder that uses it, directly or
 * through food.
 */
package net.jalvivio.bulletsrecipes.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    //Registers ModItems
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(BuiltInRegistries.ITEM, "bulletsrecipes");

    //EasyFood Item
    public static final DeferredHolder<Item, Item> EASY_FOOD = ITEMS.register("easyfood",
            () -> new EasyFood(new Item.Properties().food(ModFoods.EASY_FOOD)));

    //------ Base Ingredients ------\\
    public static final DeferredHolder<Item, Item> SLICED_BREAD = food("sliced_bread", ModFoods.SLICED_BREAD);
    /**
     * Each path passed to food becomes the item id under this namespace, here
     * bulletsrecipes:bread_crumbs, so renaming a path changes the id that recipes and saved stacks
     * refer to.
     */
    public static final DeferredHolder<Item, Item> BREAD_CRUMBS = food("bread_crumbs", ModFoods.BREAD_CRUMBS);

    public static final DeferredHolder<Item, Item> BAGEL = food("bagel", ModFoods.BAGEL);

    public static final DeferredHolder<Item, Item> GROUND_BEEF = food("ground_beef", ModFoods.GROUND_BEEF);
    public static final DeferredHolder<Item, Item> DICED_BEEF = food("diced_beef", ModFoods.DICED_BEEF);

    public static final DeferredHolder<Item, Item> GROUND_PORK = food("ground_pork", ModFoods.GROUND_PORK);
    public static final DeferredHolder<Item, Item> PORK_STRIPS = food("pork_strips", ModFoods.PORK_STRIPS);

    public static final DeferredHolder<Item, Item> MINCED_COD = food("minced_cod", ModFoods.MINCED_COD);
    public static final DeferredHolder<Item, Item> COD_FILLET = food("cod_fillet", ModFoods.COD_FILLET);

    public static final DeferredHolder<Item, Item> CHICKEN_FILLET = food("chicken_fillet", ModFoods.CHICKEN_FILLET);
    public static final DeferredHolder<Item, Item> GROUND_CHICKEN = food("ground_chicken", ModFoods.GROUND_CHICKEN);

    public static final DeferredHolder<Item, Item> MASHED_POTATOES = food("mashed_potatoes", ModFoods.MASHED_POTATOES);
    public static final DeferredHolder<Item, Item> POTATO_WEDGES = food("potato_wedges", ModFoods.POTATO_WEDGES);

    public static final DeferredHolder<Item, Item> CARROT_STICKS = food("carrot_sticks", ModFoods.CARROT_STICKS);
    public static final DeferredHolder<Item, Item> SMASHED_CARROTS = food("smashed_carrots", ModFoods.SMASHED_CARROTS);


    //------- Prepared Ingredients --------\\
    public static final DeferredHolder<Item, Item> BEEF_PATTY = food("beef_patty", ModFoods.BEEF_PATTY);
    public static final DeferredHolder<Item, Item> PORK_PATTY = food("pork_patty", ModFoods.PORK_PATTY);
    public static final DeferredHolder<Item, Item> CHICKEN_PATTY = food("chicken_patty", ModFoods.CHICKEN_PATTY);
    /**
     * Raw and cooked forms such as raw_kofte and kofte are separate items, each with its own
     * ModFoods entry, so changing one does not change the other.
     */
    public static final DeferredHolder<Item, Item> RAW_KOFTE = food("raw_kofte", ModFoods.RAW_KOFTE);
    public static final DeferredHolder<Item, Item> KOFTE = food("kofte", ModFoods.KOFTE);
    public static final DeferredHolder<Item, Item> RAW_FISHCAKE = food("raw_fishcake", ModFoods.RAW_FISHCAKE);
    public static final DeferredHolder<Item, Item> FISHCAKE = food("fishcake", ModFoods.FISHCAKE);
    public static final DeferredHolder<Item, Item> BACON = food("bacon", ModFoods.BACON);
    public static final DeferredHolder<Item, Item> GRILLED_COD = food("grilled_cod", ModFoods.GRILLED_COD);
    public static final DeferredHolder<Item, Item> GRILLED_CHICKEN = food("grilled_chicken", ModFoods.GRILLED_CHICKEN);
    public static final DeferredHolder<Item, Item> STEAK_CHUNKS = food("steak_chunks", ModFoods.STEAK_CHUNKS);

    //Registers a plain item with the given food properties
    private static DeferredHolder<Item, Item> food(String path, FoodProperties food){
        // The FoodProperties value is captured when the calling field is initialised, but the
        // supplier that uses it runs later, when the registry event fires; the path must be unique
        // within ITEMS.
        return ITEMS.register(path, () -> new Item(new Item.Properties().food(food)));
    }


    /**
     * Attaches ITEMS to the given bus so its queued entries are added when the item registry event
     * fires; until then every holder above stays unbound.
     */
    public static void register(IEventBus eventbus) {
        ITEMS.register(eventbus);
    }
}
