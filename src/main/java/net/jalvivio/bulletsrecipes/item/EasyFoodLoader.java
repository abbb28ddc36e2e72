package net.jalvivio.bulletsrecipes.item;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.IntArrayTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ModelEvent;
import net.neoforged.neoforge.client.model.BakedModelWrapper;
import net.neoforged.neoforge.client.model.data.ModelData;
import net.neoforged.neoforge.client.model.geometry.IGeometryBakingContext;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;
import net.neoforged.neoforge.client.model.geometry.IUnbakedGeometry;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model loader that turns a JSON model with a "base_model" entry into an item model layered from
 * the stack's ingredients.
 */
public class EasyFoodLoader implements IGeometryLoader<EasyFoodLoader.EasyFoodGeometry> {
    @Override
    public EasyFoodGeometry read(JsonObject contents, final JsonDeserializationContext ctx) {
        // "base_model" is read as a regular block model; it supplies the bottom layer and the
        // display transforms.
        return new EasyFoodGeometry(ctx.deserialize(contents.get("base_model"), BlockModel.class));
    }

    /**
     * A Geometry that wraps an overridden BakedModel that contains the item's
     * original primary model, and the item overrides to resolve the model to
     * use depending on the contents of the NBT.
     */
    static class EasyFoodGeometry implements IUnbakedGeometry<EasyFoodGeometry> {
        private final BlockModel baseModel;

        EasyFoodGeometry(BlockModel baseModel) {
            this.baseModel = baseModel;
        }

        @Override
        public BakedModel bake(IGeometryBakingContext context, ModelBaker baker, Function<Material, TextureAtlasSprite> spriteGetter, ModelState modelState, ItemOverrides overrides) {
            // The overrides passed in are not used. The returned wrapper supplies its own
            // overrides, which choose the quads per stack.
            BakedModel bakedBase = baseModel.bake(baker, baseModel, spriteGetter, modelState, false);
            return new EasyFoodOverrideModel(bakedBase);
        }

        @Override
        public void resolveParents(Function<ResourceLocation, UnbakedModel> modelGetter, IGeometryBakingContext context) {
            // The base model's parent chain has to be resolved before bake, or inherited textures
            // and transforms would be missing.
            baseModel.resolveParents(modelGetter);
        }
    }

    /**
     * An Overridden baked model which dynamically uses different models
     * depending on the item's ingredients.
     */
    private static class EasyFoodOverrideModel extends BakedModelWrapper<BakedModel> {

        private final ItemOverrides overrideList;

        EasyFoodOverrideModel(BakedModel originalModel) {
            super(originalModel);
            // One override list per baked model. It holds no per-stack state; each resolve builds
            // a new model.
            overrideList = new EasyFoodOverrideList();
        }

        @Override
        public ItemOverrides getOverrides() {
            return overrideList;
        }
    }

    /**
     * This baked model is used to store all of the baked quads based on
     * the item's ingredients (use the override list resolver for this).
     * It basically replaces the existing quads with the quads from the
     * model that we want.
     */
    private static class EasyFoodModel extends BakedModelWrapper<BakedModel> {
        /**
         * Base quads first, then each ingredient's quads in order, so later entries are drawn over
         * earlier ones.
         */
        private final List<BakedQuad> quads;

        EasyFoodModel(BakedModel baseModel, List<BakedQuad> quads) {
            super(baseModel);
            this.quads = quads;
        }

        @Override
        public List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, RandomSource rand) {
            // Ignore the block state and side which is used differently for item models
            if (side == null) {
                // Item quads are all unculled (side null). Sided queries return nothing, so no
                // quad is drawn twice.
                return this.quads;
            }
            return List.of();
        }

        @Override
        public @NotNull List<BakedQuad> getQuads(@Nullable BlockState state, @Nullable Direction side, @NotNull RandomSource rand, @NotNull ModelData extraData, @Nullable RenderType renderType) {
            if (side == null) {
                return this.quads;
            }
            return List.of();
        }

        // We are a single model so we override this by returning ourselves
        @Override
        public BakedModel applyTransform(ItemDisplayContext transformType, PoseStack mat, boolean applyLeftHandTransform) {
            // Transforms come from the wrapped base model, and this model is returned so the
            // combined quads get rendered.
            getTransforms().getTransform(transformType).apply(applyLeftHandTransform, mat);
            return this;
        }

        @Override
        public List<BakedModel> getRenderPasses(ItemStack itemStack, boolean fabulous) {
            // A single pass of this model; handing back the wrapped model's passes would drop the
            // ingredient layers.
            return List.of(this);
        }
    }

    /**
     * This list resolves which model to use depending on the values from the
     * EasyFoodType enum.
     */
    private static class EasyFoodOverrideList extends ItemOverrides {
        /**
         * Shared, because the quads being read do not depend on the random source.
         */
        private static final RandomSource RANDOM = RandomSource.create();

        @Override
        public @Nullable BakedModel resolve(@NotNull BakedModel model, ItemStack stack, @Nullable ClientLevel world, @Nullable LivingEntity entity, int seed) {
            // Get the contents of the food from the NBT
            List<EasyFoodType> ingredients = new ArrayList<>();

            CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
            // Accepts a list of numeric tags or an int array; anything else counts as no
            // ingredients.
            Tag rawIngredients = tag.get("Ingredients");

            if (rawIngredients instanceof ListTag list) {
                // List support
                for (int i = 0; i < list.size(); i++) {
                    // Non-numeric entries are skipped rather than mapped.
                    if (list.get(i) instanceof NumericTag num) {
                        ingredients.add(EasyFoodType.byId(num.getAsInt()));
                    }
                }
            } else if (rawIngredients instanceof IntArrayTag arr) {
                // IntArray support
                for (int ordinal : arr.getAsIntArray()) {
                    ingredients.add(EasyFoodType.byId(ordinal));
                }
            }

            // If tag exists but is empty/invalid, default to bread
            // Only do this if the tag actually exists (rawIngredients != null) to avoid modifying opaque items
            if (rawIngredients != null && ingredients.isEmpty()) {
                // A stack with the tag but no usable entries shows bread. A stack with no tag at
                // all shows only the base model.
                ingredients.add(EasyFoodType.bread);
            }

            // Force bread to be the background (first layer)
            ingredients.sort(Comparator.comparingInt(t -> t == EasyFoodType.bread ? 0 : 1));

            // Copied into a new list so adding layers never changes the base model's own quad
            // list.
            List<BakedQuad> quads = new ArrayList<>(model.getQuads(null, null, RANDOM));
            ModelManager modelManager = Minecraft.getInstance().getModelManager();

            for (EasyFoodType ingredient : ingredients) {
                // Fall back to the item model shaper if no inventory model is registered
                BakedModel ingredientModel = modelManager.getModel(ModelResourceLocation.inventory(ingredient.itemId()));
                // Both null and the missing model mean that no model is registered under the
                // inventory variant.
                if (ingredientModel == null || ingredientModel == modelManager.getMissingModel()) {
                    Item item = ingredient.toItem();
                    if (item != null) {
                        ingredientModel = Minecraft.getInstance().getItemRenderer().getItemModelShaper().getItemModel(item);
                    }
                }

                if (ingredientModel == null || ingredientModel == modelManager.getMissingModel()) {
                    // Skip ingredients without a model
                    LogUtils.getLogger().warn("EasyFood: no baked model found for ingredient overlay {}", ingredient);
                    // A missing overlay is logged and skipped, so the rest of the stack still
                    // renders.
                    continue;
                }

                // Add all quads from this model (these are layers)
                quads.addAll(ingredientModel.getQuads(null, null, RANDOM));
            }

            // Because this wrapper is built from the resolved model, the transforms come from the
            // base model and not from any ingredient model.
            return new EasyFoodModel(model, quads);
        }
    }

    @EventBusSubscriber(modid = "bulletsrecipes", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
    public static class ClientEvents {

        @SubscribeEvent
        public static void onRegisterGeometryLoaders(ModelEvent.RegisterGeometryLoaders event) {
            // Model JSON picks this loader by the id "bulletsrecipes:easyfoodloader"; registration
            // is client-only.
            event.register(ResourceLocation.fromNamespaceAndPath("bulletsrecipes", "easyfoodloader"), new EasyFoodLoader());
        }
    }
}
