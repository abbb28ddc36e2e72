// Stand-in for Minecraft's JSON model: parent and textures; baked to one quad per layerN texture.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.Material;
import net.minecraft.client.resources.model.ModelBaker;
import net.minecraft.client.resources.model.ModelState;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.resources.ResourceLocation;

public class BlockModel implements UnbakedModel {
    private String parent;
    private Map<String, String> textures = new HashMap<>();

    public void resolveParents(Function<ResourceLocation, UnbakedModel> modelGetter) {
        if (parent != null && modelGetter.apply(ResourceLocation.parse(parent)) instanceof BlockModel parentModel) {
            parentModel.resolveParents(modelGetter);
            parentModel.textures.forEach(textures::putIfAbsent);
        }
    }

    public BakedModel bake(ModelBaker baker, BlockModel model, Function<Material, TextureAtlasSprite> spriteGetter, ModelState state, boolean guiLight3d) {
        List<BakedQuad> quads = new ArrayList<>();
        // One quad per layer, ending at the first gap; the game builds item quads from each
        // sprite's pixels.
        for (int layer = 0; model.textures.containsKey("layer" + layer); layer++) {
            quads.add(new BakedQuad(spriteGetter.apply(new Material(ResourceLocation.parse(model.textures.get("layer" + layer))))));
        }
        return new SimpleBakedModel(quads);
    }
}
