// Stand-in for Minecraft's PlayerList: the players on the server; respawning makes a new player.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> m_11314_() {
		return players;
	}

	public void addPlayer(ServerPlayer player) {
		players.add(player);
		player.m_9236_().m_7967_(player);
	}

	public ServerPlayer m_11236_(ServerPlayer old, boolean keepEverything) {
		players.remove(old);
		old.m_142687_(Entity.RemovalReason.DISCARDED);
		BlockPos pos = old.m_8961_();
		ServerLevel level = pos == null ? null : server.m_129880_(old.m_8963_());
		ServerPlayer player = new ServerPlayer(server, level != null ? level : server.m_129783_(), old.m_36316_());
		if (level != null) {
			player.m_9158_(old.m_8963_(), pos, 0.0F, true, false);
		} else {
			LevelData data = server.m_129783_().m_6106_();
			pos = new BlockPos(data.m_6789_(), data.m_6527_(), data.m_6526_());
		}
		player.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
		// Only the game mode and full health are set on the new player in this stub, whereas
		// Minecraft's respawn calls restoreFrom to copy data from the old player.
		player.m_143403_(old.f_8941_.m_9290_());
		player.m_21153_(player.m_21233_());
		addPlayer(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player, keepEverything));
		return player;
	}
}
