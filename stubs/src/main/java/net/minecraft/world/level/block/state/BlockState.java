// Stand-in for Minecraft's block state; item models take none.
package net.minecraft.world.level.block.state;

public class BlockState {
}
