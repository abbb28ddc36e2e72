// Stand-in for Minecraft's ModelBaker; the stand-in host's models call none of its members.
package net.minecraft.client.resources.model;

public interface ModelBaker {
}
