// Stand-in for Minecraft's plain baked model: its quads, all unculled.
package net.minecraft.client.resources.model;

import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemOverrides;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public record SimpleBakedModel(List<BakedQuad> quads) implements BakedModel {
    @Override
    public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand) {
        // The game's model also keeps culled quads per face; here there are none.
        return side == null ? quads : List.of();
    }

    @Override
    public ItemOverrides getOverrides() {
        return ItemOverrides.EMPTY;
    }
}
