// Stand-in for Minecraft's texture reference.
package net.minecraft.client.resources.model;

import net.minecraft.resources.ResourceLocation;

public record Material(ResourceLocation texture) {
}
