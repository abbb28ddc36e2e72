/*
 * Checks what eating does to a player. It covers the hunger and saturation an easy food gives from
 * its ingredients, the fixed values of a plain mod food, the effects ingredients add by kind and
 * count, and when ingredients count at all. The easyFood helpers build an easy food whose custom
 * data holds one key, usually an Ingredients list of EasyFoodType ordinals. effectsOfEating feeds
 * the stack to a fresh player and lists each effect as name, amplifier and duration. The tests
 * share one host and the server level SERVER.
 */
package net.jalvivio.bulletsrecipes.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import host.Host;
import net.jalvivio.bulletsrecipes.BulletsRecipes;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EatingTest {
    /**
     * false marks a server level; ingredients feed the player and add effects only on such a
     * level, as the client case below shows.
     */
    static final Level SERVER = new Level(false, RandomSource.create());
    static Host host;

    @BeforeAll
    static void load() throws Exception {
        host = Host.load(BulletsRecipes.class, EasyFoodLoader.ClientEvents.class);
    }

    static ItemStack easyFood(String key, Tag value) {
        ItemStack stack = new ItemStack(ModItems.EASY_FOOD.get());
        // CustomData.update copies the stack's tag, applies the change and writes the copy back,
        // so each call adds or replaces only this key.
        CustomData.update(DataComponents.CUSTOM_DATA, stack, (tag) -> tag.put(key, value));
        return stack;
    }

    static ItemStack easyFood(EasyFoodType... ingredients) {
        ListTag list = new ListTag();
        for (EasyFoodType ingredient : ingredients) {
            // Stacks store ordinals, not names, so reordering EasyFoodType would change what an
            // existing stack means.
            list.add(IntTag.valueOf(ingredient.ordinal()));
        }
        return easyFood("Ingredients", list);
    }

    static List<String> effectsOfEating(ItemStack stack, Level level) {
        Player player = new Player();
        stack.getItem().finishUsingItem(stack, level, player);
        List<String> effects = new ArrayList<>();
        // Entries follow the player's active-effect order, and the expected lists rely on that
        // order.
        player.getActiveEffects().forEach((effect) -> effects.add(effect.effect().value().name() + " " + effect.amplifier() + " " + effect.duration()));
        return effects;
    }

    @Test
    void eatingACraftedEasyFoodFillsTheHungerBarFromItsIngredients() {
        // The list is mutable because host.craft empties the slots it uses.
        List<ItemStack> grid = new ArrayList<>(List.of(new ItemStack(Items.BREAD), new ItemStack(ModItems.BEEF_PATTY.get())));
        ItemStack food = host.craft(grid);
        Player player = new Player();

        ItemStack left = food.getItem().finishUsingItem(food, SERVER, player);

        assertEquals(13, player.getFoodData().getFoodLevel());
        assertEquals(13.0F, player.getFoodData().getSaturationLevel());
        // finishUsingItem returns the shrunk stack, which is empty after its only item is eaten.
        assertTrue(left.isEmpty());
        // Bread and rotten flesh hold 6.8 saturation, under their 9 nutrition.
        ItemStack lowSaturation = easyFood(EasyFoodType.bread, EasyFoodType.rotten_flesh);
        Player fed = new Player();
        lowSaturation.getItem().finishUsingItem(lowSaturation, SERVER, fed);
        assertEquals(6.8F, fed.getFoodData().getSaturationLevel(), 1e-5F);
    }

    @Test
    void eatingAPlainModFoodGivesItsModFoodsValues() {
        Player player = new Player();
        ItemStack food = new ItemStack(ModItems.MINCED_COD.get());

        food.getItem().finishUsingItem(food, SERVER, player);

        // A fresh player starts at 0, so 2 and 1.6 are this plain item's own values, with no
        // ingredient data involved.
        assertEquals(2, player.getFoodData().getFoodLevel());
        assertEquals(1.6F, player.getFoodData().getSaturationLevel(), 1e-5F);
    }

    @Test
    void ingredientsGiveEffectsByKindAndCount() {
        // Each entry reads name, amplifier, duration in ticks; two spider eyes give a single
        // poison entry at amplifier 1, not two entries.
        assertEquals(List.of("poison 1 140"), effectsOfEating(easyFood(EasyFoodType.spider_eye, EasyFoodType.spider_eye), SERVER));
        assertEquals(List.of("nausea 0 600", "hunger 2 600", "poison 3 400"), effectsOfEating(easyFood(EasyFoodType.pufferfish,
                EasyFoodType.pufferfish, EasyFoodType.pufferfish, EasyFoodType.pufferfish, EasyFoodType.pufferfish), SERVER));
        assertEquals(List.of("regeneration 0 150", "absorption 0 2900"), effectsOfEating(easyFood(EasyFoodType.golden_apple), SERVER));
        assertEquals(List.of("regeneration 1 800", "resistance 0 8000", "fire_resistance 0 8000", "absorption 1 4000"),
                effectsOfEating(easyFood(EasyFoodType.enchanted_golden_apple, EasyFoodType.enchanted_golden_apple), SERVER));
        assertEquals(List.of("poison 0 120"), effectsOfEating(easyFood(EasyFoodType.poisonous_potato), SERVER));
        // The first float of seed 0 is 0.73, under the 80% roll; that of seed 3280 is 0.83, over it.
        assertEquals(List.of("hunger 0 620"), effectsOfEating(easyFood(EasyFoodType.rotten_flesh), new Level(false, RandomSource.create(0))));
        assertEquals(List.of(), effectsOfEating(easyFood(EasyFoodType.rotten_flesh), new Level(false, RandomSource.create(3280))));
    }

    @Test
    void ingredientsCountOnlyOnTheServerForAPlayerAndOnlyWithFood() {
        Player player = new Player();
        ItemStack onClient = easyFood(EasyFoodType.spider_eye, EasyFoodType.bread);
        // On a client level the stack is still used up, but it feeds nothing and adds no effect.
        assertTrue(onClient.getItem().finishUsingItem(onClient, new Level(true, RandomSource.create()), player).isEmpty());
        assertEquals(0, player.getFoodData().getFoodLevel());
        assertTrue(player.getActiveEffects().isEmpty());
        ItemStack byMob = easyFood(EasyFoodType.spider_eye);
        // A LivingEntity that is not a player also uses up the stack.
        assertTrue(byMob.getItem().finishUsingItem(byMob, SERVER, new LivingEntity()).isEmpty());

        // Cake is no food item here.
        ItemStack food = easyFood(EasyFoodType.cake, EasyFoodType.bagel);
        food.getItem().finishUsingItem(food, SERVER, player);
        // This player is still at 0 after the client case, so 5 comes from the bagel alone.
        assertEquals(5, player.getFoodData().getFoodLevel());
    }

    @Test
    void stacksAreReadForTheirIngredientsAndType() {
        // Names come back lowercase and in stored order.
        assertEquals(List.of("bread", "bacon"), EasyFood.getIngredientsFromItemStack(easyFood(EasyFoodType.bread, EasyFoodType.bacon)));
        // An empty stack gives an empty list rather than an error.
        assertEquals(List.of(), EasyFood.getIngredientsFromItemStack(ItemStack.EMPTY));

        // The type is read from a separate EasyFoodType key, so a stack that has only ingredients
        // is of type unknown.
        assertEquals(EasyFoodType.unknown, EasyFood.getTypeFromItemStack(easyFood(EasyFoodType.bacon)));
        assertEquals(EasyFoodType.bacon, EasyFood.getTypeFromItemStack(easyFood("EasyFoodType", IntTag.valueOf(EasyFoodType.bacon.ordinal()))));
        // An id out of range, such as -1, maps to unknown.
        assertEquals(EasyFoodType.unknown, EasyFoodType.byId(-1));
        assertEquals(ModItems.BREAD_CRUMBS.get(), EasyFoodType.byId(65).toItem());
        // A type can map to a vanilla item as well as to a mod item.
        assertEquals(Items.BREAD, EasyFoodType.bread.toItem());
    }
}
