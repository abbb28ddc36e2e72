// Stand-in for Minecraft's client world; the stand-in host renders with none.
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
