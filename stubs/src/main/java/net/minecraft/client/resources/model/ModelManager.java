// Stand-in for Minecraft's model manager: bakes each registered item's model from the class path, as the game and NeoForge do.
package net.minecraft.client.resources.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.BlockModel;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;
import net.neoforged.neoforge.client.model.geometry.IUnbakedGeometry;
import org.slf4j.Logger;

public class ModelManager {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final Gson GSON = new Gson();
    /**
     * Makes a sprite for any texture name with no atlas; the game looks names up in its atlas and
     * gives the missing sprite for unknown ones.
     */
    private static final Function<Material, TextureAtlasSprite> SPRITES = material -> new TextureAtlasSprite(material.texture());
    private final BakedModel missingModel = generated(ResourceLocation.withDefaultNamespace("missingno"));
    private final Map<ModelResourceLocation, BakedModel> models = new HashMap<>();

    public BakedModel getModel(ModelResourceLocation location) {
        return models.getOrDefault(location, missingModel);
    }

    public BakedModel getMissingModel() {
        return missingModel;
    }

    // A vanilla item gets the generated model that the game ships; a mod item's is read from assets/NAMESPACE/models/item.
    public void reload(Map<ResourceLocation, IGeometryLoader<?>> loaders) {
        for (Map.Entry<ResourceLocation, Item> entry : BuiltInRegistries.ITEM.entrySet()) {
            ResourceLocation id = entry.getKey();
            BakedModel model;
            if (entry.getValue() == Items.AIR) {
                model = missingModel;
            } else if (id.getNamespace().equals("minecraft")) {
                // Block items get this one-quad model too; the game bakes the item model JSON it
                // ships, which is often a block model.
                model = generated(ResourceLocation.withDefaultNamespace("item/" + id.getPath()));
            } else {
                model = bake(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath()), loaders);
            }
            models.put(ModelResourceLocation.inventory(id), model);
        }
    }

    private BakedModel bake(ResourceLocation location, Map<ResourceLocation, IGeometryLoader<?>> loaders) {
        JsonObject json = read(location);
        if (json == null) {
            return missingModel;
        }
        if (!json.has("loader")) {
            BlockModel model = GSON.fromJson(json, BlockModel.class);
            model.resolveParents(this::unbaked);
            // Baker and model state are passed as null here, so a model that uses either fails,
            // unlike the game, which supplies both.
            return model.bake(null, model, SPRITES, null, false);
        }
        IGeometryLoader<?> loader = loaders.get(ResourceLocation.parse(json.get("loader").getAsString()));
        if (loader == null) {
            LOGGER.warn("Model {} names the geometry loader {}, which is not registered", location, json.get("loader"));
            return missingModel;
        }
        IUnbakedGeometry<?> geometry = loader.read(json, GSON::fromJson);
        geometry.resolveParents(this::unbaked, null);
        return geometry.bake(null, null, SPRITES, null, ItemOverrides.EMPTY);
    }

    private UnbakedModel unbaked(ResourceLocation location) {
        JsonObject json = read(location);
        return json == null ? null : GSON.fromJson(json, BlockModel.class);
    }

    private static JsonObject read(ResourceLocation location) {
        InputStream in = ModelManager.class.getClassLoader().getResourceAsStream("assets/" + location.getNamespace() + "/models/" + location.getPath() + ".json");
        if (in == null) {
            return null;
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static BakedModel generated(ResourceLocation texture) {
        return new SimpleBakedModel(List.of(new BakedQuad(new TextureAtlasSprite(texture))));
    }
}
