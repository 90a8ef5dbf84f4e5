// Stand-in for Minecraft's ClientboundPlayerAbilitiesPacket: a copy of the ability flags.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.player.Abilities;

public class ClientboundPlayerAbilitiesPacket implements Packet<Object> {
	/**
	 * No speeds here; the game's packet also carries flying and walking speed.
	 */
	public final boolean invulnerable, flying, mayfly, instabuild;

	public ClientboundPlayerAbilitiesPacket(Abilities a) {
		invulnerable = a.f_35934_;
		flying = a.f_35935_;
		mayfly = a.f_35936_;
		instabuild = a.f_35937_;
	}
}
