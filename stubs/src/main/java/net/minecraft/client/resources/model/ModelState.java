// Stand-in for Minecraft's ModelState; the stand-in host's models call none of its members.
package net.minecraft.client.resources.model;

public interface ModelState {
}
