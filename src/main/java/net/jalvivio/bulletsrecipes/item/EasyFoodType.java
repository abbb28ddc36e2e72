/*
 * Names each food that can be an ingredient, pairing a constant's name with a namespace to form an
 * item id. Ingredients are stored elsewhere as plain ints, the constant's ordinal; byId turns such
 * an int back into a constant, and itemId and toItem turn a constant into a registry id and an
 * Item. EasyFood and the model loader both go through this path.
 */
package net.jalvivio.bulletsrecipes.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public enum EasyFoodType {
    // Vanilla
    apple("minecraft"),
    baked_potato("minecraft"),
    beetroot("minecraft"),
    beetroot_soup("minecraft"),
    bread("minecraft"),
    cooked_chicken("minecraft"),
    cooked_cod("minecraft"),
    cooked_mutton("minecraft"),
    cooked_porkchop("minecraft"),
    cooked_rabbit("minecraft"),
    cooked_salmon("minecraft"),
    cookie("minecraft"),
    dried_kelp("minecraft"),
    enchanted_golden_apple("minecraft"),
    golden_apple("minecraft"),
    golden_carrot("minecraft"),
    honey_bottle("minecraft"),
    melon_slice("minecraft"),
    mutton("minecraft"),
    porkchop("minecraft"),
    cod("minecraft"),
    rabbit("minecraft"),
    salmon("minecraft"),
    rotten_flesh("minecraft"),
    spider_eye("minecraft"),
    sweet_berries("minecraft"),
    tropical_fish("minecraft"),
    pumpkin_pie("minecraft"),
    beef("minecraft"),
    potato("minecraft"),
    carrot("minecraft"),
    cake("minecraft"),
    glow_berries("minecraft"),
    chorus_fruit("minecraft"),
    poisonous_potato("minecraft"),
    cooked_beef("minecraft"),
    chicken("minecraft"),
    pufferfish("minecraft"),
    // Mod Items
    sliced_bread("bulletsrecipes"),
    bread_crumbs("bulletsrecipes"),
    bagel("bulletsrecipes"),
    ground_beef("bulletsrecipes"),
    diced_beef("bulletsrecipes"),
    ground_pork("bulletsrecipes"),
    pork_strips("bulletsrecipes"),
    minced_cod("bulletsrecipes"),
    cod_fillet("bulletsrecipes"),
    chicken_fillet("bulletsrecipes"),
    ground_chicken("bulletsrecipes"),
    mashed_potatoes("bulletsrecipes"),
    potato_wedges("bulletsrecipes"),
    carrot_sticks("bulletsrecipes"),
    smashed_carrots("bulletsrecipes"),
    beef_patty("bulletsrecipes"),
    pork_patty("bulletsrecipes"),
    chicken_patty("bulletsrecipes"),
    raw_kofte("bulletsrecipes"),
    kofte("bulletsrecipes"),
    raw_fishcake("bulletsrecipes"),
    fishcake("bulletsrecipes"),
    bacon("bulletsrecipes"),
    grilled_cod("bulletsrecipes"),
    grilled_chicken("bulletsrecipes"),
    steak_chunks("bulletsrecipes"),
    /**
     * Result of byId for any out-of-range int; its namespace goes unused because itemId
     * special-cases it.
     */
    unknown("minecraft"); // Fallback

    private final String namespace;
    /**
     * Cached once because values() returns a fresh array per call, and byId runs for every stored
     * ingredient.
     */
    private static final EasyFoodType[] VALUES = EasyFoodType.values();

    EasyFoodType(String namespace) {
        this.namespace = namespace;
    }

    public ResourceLocation itemId() {
        // If unknown (fallback), show bread crumbs
        if (this == unknown) {
            return ResourceLocation.fromNamespaceAndPath("bulletsrecipes", "bread_crumbs");
        }
        // For other constants the path is the constant's own name, e.g. cooked_beef under
        // minecraft.
        return ResourceLocation.fromNamespaceAndPath(namespace, name());
    }

    public Item toItem() {
        return BuiltInRegistries.ITEM.get(itemId());
    }

    public static EasyFoodType byId(int ordinal) {
        // The check covers both ends: byId(-1) and byId(VALUES.length) give unknown, while byId(4)
        // gives bread.
        return ordinal >= 0 && ordinal < VALUES.length ? VALUES[ordinal] : unknown;
    }
}
