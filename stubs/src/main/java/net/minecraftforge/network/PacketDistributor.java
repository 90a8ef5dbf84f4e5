// Stand-in for Forge's PacketDistributor: picks the receiver of a server-to-client message.
package net.minecraftforge.network;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
	public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();

	public PacketTarget with(Supplier<T> target) {
		return new PacketTarget(() -> (ServerPlayer) target.get());
	}

	public record PacketTarget(Supplier<ServerPlayer> player) {
	}
}
