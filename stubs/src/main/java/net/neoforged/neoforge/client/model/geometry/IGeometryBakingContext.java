// Stand-in for NeoForge's geometry baking context; the mod calls none of its members.
package net.neoforged.neoforge.client.model.geometry;

public interface IGeometryBakingContext {
}
