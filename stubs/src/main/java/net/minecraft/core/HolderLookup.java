// Stand-in for Minecraft's registry look-up; the stand-in host's recipes need none.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
