// Stand-in for Minecraft's item renderer: only its model look-up.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemModelShaper;

public class ItemRenderer {
    private final ItemModelShaper itemModelShaper;

    public ItemRenderer(ItemModelShaper itemModelShaper) {
        this.itemModelShaper = itemModelShaper;
    }

    public ItemModelShaper getItemModelShaper() {
        return itemModelShaper;
    }
}
