/*
 * Holds food values for the mod's items, each built once as a shared constant. The builder turns
 * the saturationModifier into saturation as nutrition x modifier x 2, which EasyFood's eat call
 * reverses. When an item carrying one of these is an ingredient, its nutrition() and saturation()
 * are what EasyFood's finishUsingItem adds up.
 */
package net.jalvivio.bulletsrecipes.item;

import net.minecraft.world.food.FoodProperties;

public class ModFoods {

    /**
     * Same zero values EasyFood builds inline, so eating the combined item adds nothing itself;
     * its food comes from the ingredient sum.
     */
    public static final FoodProperties EASY_FOOD = (new FoodProperties.Builder())
            .nutrition(0)
            .saturationModifier(0.0F)
            .build();

    /**
     * Saturation works out as 1 x 1.0 x 2 = 2.0.
     */
    public static final FoodProperties SLICED_BREAD = (new FoodProperties.Builder())
            .nutrition(1)
            .saturationModifier(1.0F)
            .build();
    /**
     * With zero nutrition the product is zero, so the 0.2 modifier gives no saturation and the
     * crumbs add nothing to an EasyFood total.
     */
    public static final FoodProperties BREAD_CRUMBS = (new FoodProperties.Builder())
            .nutrition(0)
            .saturationModifier(0.2F)
            .build();
    /**
     * 5 x 4.0 x 2 gives saturation 40.
     */
    public static final FoodProperties BAGEL = (new FoodProperties.Builder())
            .nutrition(5)
            .saturationModifier(4.0F)
            .build();

    /**
     * Ground and diced beef share identical values, so either gives the same sum as an ingredient.
     */
    public static final FoodProperties GROUND_BEEF = (new FoodProperties.Builder())
            .nutrition(3)
            .saturationModifier(1.8F)
            .build();

    public static final FoodProperties DICED_BEEF = (new FoodProperties.Builder())
            .nutrition(3)
            .saturationModifier(1.8F)
            .build();

    public static final FoodProperties GROUND_PORK = (new FoodProperties.Builder())
            .nutrition(1)
            .saturationModifier(0.9F)
            .build();

    public static final FoodProperties PORK_STRIPS = (new FoodProperties.Builder())
            .nutrition(1)
            .saturationModifier(0.6F)
            .build();

    public static final FoodProperties MINCED_COD = (new FoodProperties.Builder())
            .nutrition(2)
            .saturationModifier(0.4F)
            .build();

    public static final FoodProperties COD_FILLET = (new FoodProperties.Builder())
            .nutrition(2)
            .saturationModifier(0.4F)
            .build();

    public static final FoodProperties CHICKEN_FILLET = (new FoodProperties.Builder())
            .nutrition(2)
            .saturationModifier(1.2F)
            .build();

    public static final FoodProperties GROUND_CHICKEN = (new FoodProperties.Builder())
            .nutrition(2)
            .saturationModifier(1.2F)
            .build();

    /**
     * 5 x 6.0 x 2 gives saturation 60.
     */
    public static final FoodProperties MASHED_POTATOES = (new FoodProperties.Builder())
            .nutrition(5)
            .saturationModifier(6.0F)
            .build();

    public static final FoodProperties POTATO_WEDGES = (new FoodProperties.Builder())
            .nutrition(3)
            .saturationModifier(3.0F)
            .build();
    public static final FoodProperties CARROT_STICKS = (new FoodProperties.Builder())
            .nutrition(1)
            .saturationModifier(1.2F)
            .build();
    public static final FoodProperties SMASHED_CARROTS = (new FoodProperties.Builder())
            .nutrition(3)
            .saturationModifier(3.6F)
            .build();


    /**
     * 8 x 12.8 x 2 gives saturation of about 204.8; PORK_PATTY, KOFTE and STEAK_CHUNKS use the
     * same pair.
     */
    public static final FoodProperties BEEF_PATTY = (new FoodProperties.Builder())
            .nutrition(8)
            .saturationModifier(12.8F)
            .build();

    public static final FoodProperties PORK_PATTY = (new FoodProperties.Builder())
            .nutrition(8)
            .saturationModifier(12.8F)
            .build();

    /**
     * 6 x 7.2 x 2 gives saturation of about 86.4.
     */
    public static final FoodProperties CHICKEN_PATTY = (new FoodProperties.Builder())
            .nutrition(6)
            .saturationModifier(7.2F)
            .build();

    /**
     * The raw form carries far less than the cooked KOFTE (2 against 8 nutrition).
     */
    public static final FoodProperties RAW_KOFTE = (new FoodProperties.Builder())
            .nutrition(2)
            .saturationModifier(1.2F)
            .build();

    public static final FoodProperties KOFTE = (new FoodProperties.Builder())
            .nutrition(8)
            .saturationModifier(12.8F)
            .build();

    /**
     * Likewise the raw fishcake gives 2 nutrition against the cooked FISHCAKE's 6.
     */
    public static final FoodProperties RAW_FISHCAKE = (new FoodProperties.Builder())
            .nutrition(2)
            .saturationModifier(1.2F)
            .build();

    public static final FoodProperties FISHCAKE = (new FoodProperties.Builder())
            .nutrition(6)
            .saturationModifier(6.4F)
            .build();

    public static final FoodProperties BACON = (new FoodProperties.Builder())
            .nutrition(3)
            .saturationModifier(4.2F)
            .build();

    public static final FoodProperties GRILLED_COD = (new FoodProperties.Builder())
            .nutrition(3)
            .saturationModifier(3.0F)
            .build();

    /**
     * 3 x 4.0 x 2 gives saturation 24.
     */
    public static final FoodProperties GRILLED_CHICKEN = (new FoodProperties.Builder())
            .nutrition(3)
            .saturationModifier(4.0F)
            .build();

    public static final FoodProperties STEAK_CHUNKS = (new FoodProperties.Builder())
            .nutrition(8)
            .saturationModifier(12.8F)
            .build();

}
