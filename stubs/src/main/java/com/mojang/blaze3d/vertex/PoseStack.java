// Stand-in for Minecraft's render transform stack; the stand-in host draws nothing.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
