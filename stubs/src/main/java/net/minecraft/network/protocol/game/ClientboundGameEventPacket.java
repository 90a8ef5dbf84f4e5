// Stand-in for Minecraft's ClientboundGameEventPacket: an event type and a parameter.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

/**
 * Holds only fields, where the game's packet also writes and handles itself.
 */
public class ClientboundGameEventPacket implements Packet<Object> {
	/**
	 * The game's Type defines many more events than this one.
	 */
	public static final Type f_132157_ = new Type(4);
	public final Type type;
	public final float param;

	public ClientboundGameEventPacket(Type type, float param) {
		this.type = type;
		this.param = param;
	}

	public static class Type {
		public final int id;

		public Type(int id) {
			this.id = id;
		}
	}
}
