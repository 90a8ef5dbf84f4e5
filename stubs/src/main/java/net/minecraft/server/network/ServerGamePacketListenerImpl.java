// Stand-in for Minecraft's ServerGamePacketListenerImpl: the server side of a player's connection.
package net.minecraft.server.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	private final ServerPlayer player;

	public ServerGamePacketListenerImpl(ServerPlayer player) {
		this.player = player;
	}

	public void m_9774_(double x, double y, double z, float yaw, float pitch) {
		// Only moves the player; Minecraft also sends the new position to the client.
		player.moveTo(x, y, z, yaw, pitch);
	}

	// The client copy is refreshed by the launcher, so sent packets need no handling.
	public void m_9829_(Packet<?> packet) {
	}
}
