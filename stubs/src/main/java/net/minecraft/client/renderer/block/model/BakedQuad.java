// Stand-in for Minecraft's baked quad: only the sprite it is drawn with.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public record BakedQuad(TextureAtlasSprite sprite) {
}
