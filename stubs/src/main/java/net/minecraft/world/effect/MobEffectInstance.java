// Stand-in for Minecraft's active status effect: duration in ticks, amplifier 0 for level I.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public record MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) {
}
