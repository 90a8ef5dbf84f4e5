// Stand-in for Minecraft's network Packet.
package net.minecraft.network.protocol;

/**
 * Empty here; the game's Packet declares write and handle.
 */
public interface Packet<T> {
}
