// Stand-in for Minecraft's display transform; the identity leaves the pose as it is.
package net.minecraft.client.renderer.block.model;

import com.mojang.blaze3d.vertex.PoseStack;

public class ItemTransform {
    public static final ItemTransform NO_TRANSFORM = new ItemTransform();

    public void apply(boolean leftHand, PoseStack poseStack) {
    }
}
