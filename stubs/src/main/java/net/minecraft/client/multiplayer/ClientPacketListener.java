// Stand-in for Minecraft's ClientPacketListener: the client's connection; answers player-list lookups from the server.
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Lookups read the integrated server's player list, unlike Minecraft, which uses received packets.
 */
public class ClientPacketListener {
	public PlayerInfo m_104949_(UUID id) {
		ServerPlayer player = serverPlayer(id);
		return player == null ? null : new PlayerInfo(player);
	}

	public static ServerPlayer serverPlayer(UUID id) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		if (server != null)
			for (ServerPlayer player : server.m_6846_().m_11314_())
				if (player.m_36316_().getId().equals(id))
					return player;
		return null;
	}
}
