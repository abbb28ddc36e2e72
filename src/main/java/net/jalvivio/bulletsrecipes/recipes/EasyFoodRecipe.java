/*
 * Defines a shapeless crafting recipe whose output records what it was made from. assemble builds
 * the normal shapeless result, then stores each input's EasyFoodType ordinal in an "Ingredients"
 * list in the stack's custom data, with any bread moved to the end. It then names the stack from
 * that list. The nested Serializer reads recipes from data through a map codec and syncs them
 * through a stream codec, and getSerializer returns the registered holder that ModRecipeTypes
 * fills with this same SERIALIZER.
 */
package net.jalvivio.bulletsrecipes.recipes;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.jalvivio.bulletsrecipes.item.EasyFoodType;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.IntTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;

public class EasyFoodRecipe extends ShapelessRecipe {
    public static Serializer SERIALIZER = new Serializer();

    /**
     * Kept here as well as passed to ShapelessRecipe so the codec getters and toNetwork can read
     * them.
     */
    final String group;
    final CraftingBookCategory category;
    final ItemStack result;
    final NonNullList<Ingredient> ingredients;
    /**
     * Together these cap a recipe at 3 × 3 = 9 ingredients, checked by the codec when recipe data
     * is decoded.
     */
    static int MAX_WIDTH = 3;
    static int MAX_HEIGHT = 3;

    public EasyFoodRecipe(String pGroup, CraftingBookCategory pCategory, ItemStack pResult, NonNullList<Ingredient> pIngredients) {
        super(pGroup, pCategory, pResult, pIngredients);
        this.group = pGroup;
        this.category = pCategory;
        this.result = pResult;
        this.ingredients = pIngredients;
    }

    @Override
    public ItemStack assemble(CraftingInput input, HolderLookup.Provider registries) {
        // The base stack comes from ShapelessRecipe; the rest of this method only adds the
        // Ingredients data and a display name to it.
        ItemStack result = super.assemble(input, registries);
        ListTag ingredientsList = new ListTag();

        // Collect ingredient ordinals; bread is counted and appended last
        int breadCount = 0;
        for (ItemStack ingredient : input.items()) {
            //if ingredient isn't air
            if (!ingredient.isEmpty()) {
                String itemName = BuiltInRegistries.ITEM.getKey(ingredient.getItem()).getPath();

                //Get the item itemName from the input slot and make it an EasyFoodType
                EasyFoodType ingredientType = EasyFoodType.valueOf(itemName);

                // Bread is only counted here so it ends up after every other ingredient whatever
                // slots it used: inputs bread, X, bread give X's ordinal, then the bread ordinal
                // twice.
                if (itemName.equals("bread")) {
                    breadCount++;
                }
                else {
                    ingredientsList.add(IntTag.valueOf(ingredientType.ordinal()));
                }
            }
        }

        if (breadCount > 0){
            for (int i = 0; i < breadCount; i++) {
                // Each bread is stored as the bread ordinal
                ingredientsList.add(IntTag.valueOf(EasyFoodType.bread.ordinal()));
            }
        }


        // Apply the custom data to the result item
        CustomData.update(DataComponents.CUSTOM_DATA, result, (tag) -> tag.put("Ingredients", ingredientsList));


        // The name is built from the stored list, not the grid, so for that example it reads X's
        // formatted name followed by "Bread Bread".
        StringBuilder newNameBuilder = new StringBuilder();


        // Loop through the ingredients in the tag and set name
        for (int i = 0; i < ingredientsList.size(); i++) {
            // Each ordinal goes back to its constant name, which is the same item path matched
            // above, and nameOrganizer puts it in title case.
            int ordinal = ingredientsList.getInt(i);
            String ingredientName = getIngredientNameFromOrdinal(ordinal);
            ingredientName= nameOrganizer(ingredientName);
            if (newNameBuilder.length() > 0) {
                newNameBuilder.append(" ");
            }

            newNameBuilder.append(ingredientName);
        }

        String newName = newNameBuilder.toString();

        // Only a single bread gives exactly "Bread", which becomes "Compressed Bread"; two breads
        // give "Bread Bread" and keep that name.
        if (newName.equals("Bread")) {
            newName = "Compressed " + newName;
        }

        // The name is empty only when the list is empty, and then no custom name is set.
        if (!newName.isEmpty()) {
            // Italics are turned off because custom names otherwise show in italics.
            Component name = Component.literal(newName).withStyle((style) -> {
                return style.withItalic(false);
            });

            result.set(DataComponents.CUSTOM_NAME, name);
        }

        return result;

    }

    /**
     * The numbers written by assemble are ordinal() values, which follow EasyFoodType's
     * declaration order, so reordering its constants changes what lists already stored on stacks
     * stand for.
     */
    private static String getIngredientNameFromOrdinal(int ordinal) {
        EasyFoodType ingredientType = EasyFoodType.byId(ordinal);

        return ingredientType.name();
    }

    /**
     * Turns an underscore-separated name into space-separated title case, so "pork_strips" becomes
     * "Pork Strips" and "BREAD" becomes "Bread"; null or empty input is returned unchanged.
     */
    public static String nameOrganizer(String original) {

        if (original == null || original.isEmpty()) {
            return original;
        }

        original = original.replace('_', ' ');
        String[] words = original.split(" ");
        StringBuilder organizedName = new StringBuilder();

        for (String word : words) {
            String capitalizedWord = word.substring(0, 1).toUpperCase() + word.substring(1).toLowerCase();
            if (organizedName.length() > 0) {
                organizedName.append(" ");
            }
            organizedName.append(capitalizedWord);
        }

        return organizedName.toString();
    }

    /**
     * Returns the stored stack itself, so this preview has no Ingredients data or custom name;
     * only assemble adds those.
     */
    public ItemStack getResultItem(HolderLookup.Provider registries) {
        return this.result;
    }

    public RecipeSerializer<?> getSerializer() {
        return ModRecipeTypes.EASYFOOD_RECIPE.get();
    }

    public CraftingBookCategory category() {
        return this.category;
    }

    public static class Serializer implements RecipeSerializer<EasyFoodRecipe> {
        /**
         * Decoding fills group with "" and category with MISC when absent, and requires a result
         * and one to nine non-empty ingredients.
         */
        private static final MapCodec<EasyFoodRecipe> CODEC = RecordCodecBuilder.mapCodec((instance) -> {
            return instance.group(
                    Codec.STRING.optionalFieldOf("group", "").forGetter((recipe) -> {
                        return recipe.group;
                    }),
                    CraftingBookCategory.CODEC.fieldOf("category").orElse(CraftingBookCategory.MISC).forGetter((recipe) -> {
                        return recipe.category;
                    }),
                    ItemStack.STRICT_CODEC.fieldOf("result").forGetter((recipe) -> {
                        return recipe.result;
                    }),
                    Ingredient.CODEC_NONEMPTY.listOf().fieldOf("ingredients").flatXmap((list) -> {
                        Ingredient[] ingredients = list.toArray(Ingredient[]::new);
                        if (ingredients.length == 0) {
                            return DataResult.error(() -> {
                                return "No ingredients for shapeless recipe";
                            });
                        } else {
                            return ingredients.length > EasyFoodRecipe.MAX_WIDTH * EasyFoodRecipe.MAX_HEIGHT ? DataResult.error(() -> {
                                return "Too many ingredients for shapeless recipe. The maximum is " + EasyFoodRecipe.MAX_WIDTH * EasyFoodRecipe.MAX_HEIGHT;
                            }) : DataResult.success(NonNullList.of(Ingredient.EMPTY, ingredients));
                        }
                    }, DataResult::success).forGetter((recipe) -> {
                        return recipe.ingredients;
                    })
            ).apply(instance, EasyFoodRecipe::new);
        });
        private static final StreamCodec<RegistryFriendlyByteBuf, EasyFoodRecipe> STREAM_CODEC = StreamCodec.of(Serializer::toNetwork, Serializer::fromNetwork);

        public Serializer() {}

        public MapCodec<EasyFoodRecipe> codec() {
            return CODEC;
        }

        public StreamCodec<RegistryFriendlyByteBuf, EasyFoodRecipe> streamCodec() {
            return STREAM_CODEC;
        }

        /**
         * Reads fields in exactly the order toNetwork writes them: group, category, ingredient
         * count, each ingredient, then result; changing one side alone misreads the buffer.
         */
        private static EasyFoodRecipe fromNetwork(RegistryFriendlyByteBuf buffer) {
            String group = buffer.readUtf();
            CraftingBookCategory category = buffer.readEnum(CraftingBookCategory.class);
            int size = buffer.readVarInt();
            NonNullList<Ingredient> ingredients = NonNullList.withSize(size, Ingredient.EMPTY);
            ingredients.replaceAll((ignored) -> Ingredient.CONTENTS_STREAM_CODEC.decode(buffer));
            ItemStack result = ItemStack.STREAM_CODEC.decode(buffer);
            return new EasyFoodRecipe(group, category, result, ingredients);
        }

        private static void toNetwork(RegistryFriendlyByteBuf buffer, EasyFoodRecipe recipe) {
            buffer.writeUtf(recipe.group);
            buffer.writeEnum(recipe.category);
            buffer.writeVarInt(recipe.ingredients.size());

            for(Ingredient ingredient : recipe.ingredients) {
                Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, ingredient);
            }

            ItemStack.STREAM_CODEC.encode(buffer, recipe.result);
        }
    }
}
