package net.jalvivio.bulletsrecipes.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

/**
 * Edible item whose hunger and effects come from the ingredients stored on the stack, not from its
 * own food component.
 */
public class EasyFood extends Item {

    public EasyFood(Properties pProperties) {
        // Nutrition and saturation stay 0 so vanilla eating adds nothing; the food component only
        // makes the item edible so that finishUsingItem runs.
        super(pProperties.food(new FoodProperties.Builder()
                .nutrition(0)
                .saturationModifier(0.0F)
                .build()));
    }

    /**
     * Returns an empty list for an empty stack, for missing custom data, or when there is no
     * "Ingredients" list tag.
     */
    public static List<String> getIngredientsFromItemStack(ItemStack itemStack) {
        List<String> ingredients = new ArrayList<>();

        if (!itemStack.isEmpty()) {
            CompoundTag nbtData = itemStack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

            // Check if the ingredients are present in the NBT data
            if (nbtData.contains("Ingredients", 9)) {
                // NBT type 9 is a list and 3 an int; getList hands back only lists whose
                // elements have the requested type. Each ordinal is named through EasyFoodType.byId.
                ListTag ingredientsList = nbtData.getList("Ingredients", 3);

                for (int i = 0; i < ingredientsList.size(); i++) {
                    ingredients.add(EasyFoodType.byId(ingredientsList.getInt(i)).name());
                }
            }
        }

        return ingredients;
    }

    /**
     * A missing "EasyFoodType" key gives unknown, and so does any id outside the enum's range
     * (byId).
     */
    public static EasyFoodType getTypeFromItemStack(ItemStack stack) {
        CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
        if (tag.contains("EasyFoodType")) {
            int typeId = tag.getInt("EasyFoodType");
            return EasyFoodType.byId(typeId);
        }
        return EasyFoodType.unknown;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level world, LivingEntity entityLiving) {
        // Hunger and effects are applied only on the server and only to players; any other eater
        // just runs the vanilla path below.
        if (!world.isClientSide && entityLiving instanceof Player player) {
            // Retrieve the NBT data from the item stack (CustomData)
            CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();

            if (tag.contains("Ingredients", 9)) {  // 9 is the NBT type for lists
                // Elements are enum ordinals; each one is mapped through EasyFoodType.byId, so
                // out-of-range values become unknown.
                ListTag ingredientsTag = tag.getList("Ingredients", 3);  // 3 is for integer values

                // Collect nutrition, saturation, and count ingredients
                int totalNutrition = 0;
                float totalSaturation = 0.0F;
                // Keyed by Item, so duplicates collapse into one count. An out-of-range ordinal
                // maps to the same item as bread_crumbs and counts with it.
                Map<Item, Integer> ingredientCounts = new HashMap<>();

                for (int i = 0; i < ingredientsTag.size(); i++) {
                    int ordinal = ingredientsTag.getInt(i);
                    Item ingredientItem = EasyFoodType.byId(ordinal).toItem();

                    if (ingredientItem != null) {
                        FoodProperties foodProperties = ingredientItem.getDefaultInstance().get(DataComponents.FOOD);
                        // Ingredients with no food component add no nutrition and are left out of
                        // the counts, so they never trigger an effect.
                        if (foodProperties != null) {
                            // Accumulate nutrition and saturation
                            totalNutrition += foodProperties.nutrition();
                            totalSaturation += foodProperties.saturation();

                            // Count occurrences of each ingredient for effects like poisoning
                            ingredientCounts.put(ingredientItem,
                                    ingredientCounts.getOrDefault(ingredientItem, 0) + 1);
                        }
                    }
                }

                // Apply the total nutrition and saturation to the player's hunger bar; eat takes a
                // modifier (saturation = nutrition x modifier x 2), so the summed saturation becomes one.
                player.getFoodData().eat(totalNutrition, totalNutrition > 0 ? totalSaturation / (2.0F * totalNutrition) : 0.0F);

                // Apply status effects based on ingredients and frequency
                ingredientCounts.forEach((ingredient, count) -> {
                    // Each distinct ingredient is applied once, with its total count. Example:
                    // three spider eyes give one call with count 3.
                    applyIngredientEffect(ingredient, count, player, world);
                });
            }
        }

        // Consumes the stack through the zero-nutrition food component set in the constructor; the
        // ingredient nutrition was already added above.
        return super.finishUsingItem(stack, world, entityLiving);
    }

    /**
     * Durations are in ticks (20 per second) and amplifier 0 means effect level I. Items that are
     * not listed give no effect.
     */
    private void applyIngredientEffect(Item ingredient, int count, Player player, Level world) {
        Holder<MobEffect> effect = null;
        int duration = 0;
        // One ingredient gives amplifier 0, two give 1, and so on. Example: 2 spider eyes give
        // Poison II for 100 + 40 = 140 ticks.
        int level = Math.max(0, count - 1); // Scales with the number of ingredients

        // Effect logic based on ingredient types
        if (ingredient.equals(Items.SPIDER_EYE)) {
            effect = MobEffects.POISON;
            duration = 100 + 20 * count; // 5-second base poison, 1 second more per ingredient
        } else if (ingredient.equals(Items.ROTTEN_FLESH)) {
            // nextFloat is in [0, 1), so the hunger effect fires 80% of the time; otherwise rotten
            // flesh has no effect.
            if (world.random.nextFloat() < 0.8) { // 80% chance of hunger effect
                effect = MobEffects.HUNGER;
                duration = 600 + 20 * count; // 30-second base hunger, 1 second more per ingredient
            }
        } else if (ingredient.equals(Items.POISONOUS_POTATO)) {
            effect = MobEffects.POISON;
            duration = 100 + 20 * count; // 5-second base poison, 1 second more per ingredient
        } else if (ingredient.equals(Items.PUFFERFISH)) {
            effect = MobEffects.POISON;
            // Example: 2 pufferfish give 200 + 80 = 280 ticks of poison, plus confusion and hunger
            // for 300 + 120 = 420 ticks each.
            duration = 200 + 40 * count; // 10-second base poison, scales additively

            // Amplifier 3 (Poison IV) is the highest a pufferfish stack can reach.
            level = Math.min(level, 3); // Cap the level to avoid excessive levels

            // Reduced confusion effect (applies only for 1 level)
            player.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 300 + 60 * count, 0)); // Level 0

            // Apply a strong hunger effect
            player.addEffect(new MobEffectInstance(MobEffects.HUNGER, 300 + 60 * count, 2)); // 15+ seconds, Level 2
        } else if (ingredient.equals(Items.GOLDEN_APPLE)) {
            // Regeneration and Absorption
            player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100 + 50 * count, Math.min(level, 2))); // Regen based on count
            // level is never negative, so Math.min(level, 0) is always amplifier 0; only the
            // duration grows with the count.
            player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2400 + 500 * count, Math.min(level, 0))); // Absorption lasts longer
        } else if (ingredient.equals(Items.ENCHANTED_GOLDEN_APPLE)) {
            // Enhanced Regeneration, Resistance, Fire Resistance, and Absorption
            player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 400 + 200 * count, Math.min(level, 2))); // Stronger regen
            // Amplifier is always 0 here, for the same reason as above.
            player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 6000 + 1000 * count, Math.min(level, 0))); // Damage resistance
            player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 6000 + 1000 * count, Math.min(level, 0))); // Fire resistance
            // With 5 or more apples the absorption amplifier stops at 4.
            player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 2400 + 800 * count, Math.min(level, 4))); // Absorption scales more
        }

        // Apply the main effect if it exists
        if (effect != null && duration > 0) {
            // Only spider eye, rotten flesh (if the roll passed), poisonous potato and pufferfish
            // set effect; the apples apply theirs directly above.
            player.addEffect(new MobEffectInstance(effect, duration, level));
        }
    }

}
