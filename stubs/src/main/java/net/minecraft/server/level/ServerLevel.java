// Stand-in for Minecraft's ServerLevel: a level of the server, sharing the server's scoreboard.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(dimension, false);
		this.server = server;
		this.scoreboard = server.m_129896_();
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}
}
