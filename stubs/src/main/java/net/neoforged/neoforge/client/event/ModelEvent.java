// Stand-in for NeoForge's model events; RegisterGeometryLoaders is posted on the mod bus.
package net.neoforged.neoforge.client.event;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.client.model.geometry.IGeometryLoader;

public abstract class ModelEvent extends Event {
    public static class RegisterGeometryLoaders extends ModelEvent {
        private final Map<ResourceLocation, IGeometryLoader<?>> loaders;

        public RegisterGeometryLoaders(Map<ResourceLocation, IGeometryLoader<?>> loaders) {
            this.loaders = loaders;
        }

        /**
         * NeoForge rejects a repeated key; this stub replaces the earlier loader.
         */
        public void register(ResourceLocation key, IGeometryLoader<?> loader) {
            loaders.put(key, loader);
        }
    }
}
