// Stand-in for Minecraft's living entity: its active effects.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public class LivingEntity {
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new LinkedHashMap<>();

    // An effect added again keeps the stronger: the higher amplifier, then the longer duration.
    public boolean addEffect(MobEffectInstance effect) {
        MobEffectInstance old = effects.get(effect.effect());
        if (old != null && (old.amplifier() > effect.amplifier() || old.amplifier() == effect.amplifier() && old.duration() >= effect.duration())) {
            return false;
        }
        effects.put(effect.effect(), effect);
        return true;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return effects.values();
    }
}
