// Stand-in for NeoForge's model data; the stand-in host has none.
package net.neoforged.neoforge.client.model.data;

public final class ModelData {
    public static final ModelData EMPTY = new ModelData();
}
