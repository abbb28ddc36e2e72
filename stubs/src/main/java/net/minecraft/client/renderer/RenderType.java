// Stand-in for Minecraft's render type; the stand-in host draws nothing.
package net.minecraft.client.renderer;

public class RenderType {
}
