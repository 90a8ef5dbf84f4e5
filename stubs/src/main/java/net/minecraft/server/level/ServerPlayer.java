// Stand-in for Minecraft's ServerPlayer: the server's player, with connection, game mode, respawn point and chat output.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Abilities;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelData;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	private static final Map<MinecraftServer, Map<UUID, PlayerAdvancements>> ADVANCEMENTS = new WeakHashMap<>();
	private ResourceKey<Level> respawnDimension = Level.f_46428_;
	private BlockPos respawnPosition;
	private float respawnAngle;
	private boolean respawnForced;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, spawn(level.m_6106_()), 0, profile);
		f_8924_ = server;
	}

	private static BlockPos spawn(LevelData data) {
		return new BlockPos(data.m_6789_(), data.m_6527_(), data.m_6526_());
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		// Prints to standard output in this stub, whereas Minecraft sends the message to the
		// player's client.
		System.out.println((actionBar ? "[actionbar] " : "[chat] ") + message.getString());
	}

	public boolean m_143403_(GameType type) {
		if (type == f_8941_.m_9290_())
			return false;
		f_8941_.setGameType(type);
		Abilities a = m_150110_();
		a.f_35936_ = a.f_35934_ = type == GameType.CREATIVE || type == GameType.SPECTATOR;
		a.f_35937_ = type == GameType.CREATIVE;
		a.f_35935_ = type == GameType.SPECTATOR || a.f_35935_ && type == GameType.CREATIVE;
		return true;
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	@Override
	public boolean m_5833_() {
		return f_8941_.m_9290_() == GameType.SPECTATOR;
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
		Level from = m_9236_();
		if (from != level) {
			setLevel(level);
			level.m_7967_(this);
		}
		moveTo(x, y, z, yaw, pitch);
		if (from != level)
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
	}

	@Override
	public Entity m_5489_(ServerLevel level) {
		m_8999_(level, m_20185_(), m_20186_(), m_20189_(), m_146908_(), m_146909_());
		return this;
	}

	public void m_9158_(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean message) {
		if (message && pos != null && !(pos.equals(respawnPosition) && dimension.equals(respawnDimension)))
			m_5661_(Component.m_237115_("block.minecraft.set_spawn"), false);
		respawnDimension = pos == null ? Level.f_46428_ : dimension;
		respawnPosition = pos;
		respawnAngle = pos == null ? 0 : angle;
		respawnForced = pos != null && forced;
	}

	public BlockPos m_8961_() {
		return respawnPosition;
	}

	public ResourceKey<Level> m_8963_() {
		return respawnDimension;
	}

	// Kept per server and player UUID, so progress outlives respawns.
	public PlayerAdvancements m_8960_() {
		return ADVANCEMENTS.computeIfAbsent(f_8924_, s -> new HashMap<>()).computeIfAbsent(uuid, u -> new PlayerAdvancements());
	}

	// The stand-in respawns a dead player of the player list at once.
	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		if (dead && f_8924_.m_6846_().m_11314_().contains(this))
			f_8924_.m_6846_().m_11236_(this, false);
	}
}
