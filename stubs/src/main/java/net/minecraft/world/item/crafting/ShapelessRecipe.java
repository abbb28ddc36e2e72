// Stand-in for Minecraft's shapeless crafting recipe.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapelessRecipe {
    private final ItemStack result;
    private final NonNullList<Ingredient> ingredients;

    /**
     * Group and category are ignored; Minecraft keeps both for the recipe book.
     */
    public ShapelessRecipe(String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.result = result;
        this.ingredients = ingredients;
    }

    // Every non-empty slot is taken by a different ingredient, and no ingredient is left over.
    public boolean matches(CraftingInput input, Level level) {
        List<ItemStack> stacks = input.items().stream().filter(stack -> !stack.isEmpty()).toList();
        return stacks.size() == ingredients.size() && match(stacks, 0, new boolean[ingredients.size()]);
    }

    private boolean match(List<ItemStack> stacks, int next, boolean[] used) {
        if (next == stacks.size()) {
            return true;
        }
        for (int i = 0; i < ingredients.size(); i++) {
            if (!used[i] && ingredients.get(i).test(stacks.get(next))) {
                used[i] = true;
                if (match(stacks, next + 1, used)) {
                    return true;
                }
                used[i] = false;
            }
        }
        return false;
    }

    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        return result.copy();
    }

    /**
     * Minecraft leaves crafting remainders such as empty buckets; here every slot comes back
     * empty.
     */
    public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        return NonNullList.withSize(input.items().size(), ItemStack.EMPTY);
    }
}
