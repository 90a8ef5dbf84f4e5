/*
 * Handles the Shadow Lurker secondary use, a short spectator burst. When PowerONOFF2 is 1 and both
 * secondary cooldowns are zero, a dark enough spot puts the player into spectator and sets
 * CooldowlShadowLurkerSecondary to 5. The tick handler then ends the burst and starts the 60-tick
 * lockout held in CooldowlShadowLurkerSecondary2.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;

public class ShadowLurkerSecondaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Unlike the primary use, PowerONOFF2 is never cleared here.
		if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).PowerONOFF2 == 1) {
			// If either counter is nonzero, the press does nothing and shows no message.
			if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).CooldowlShadowLurkerSecondary == 0) {
				if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).CooldowlShadowLurkerSecondary2 == 0) {
					// These are the same light limits as the primary use. Failing them sets no
					// cooldown, so the player can retry at once.
					if (world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y, z)) <= 8 && world.m_45517_(LightLayer.SKY, BlockPos.m_274561_(x, y, z)) <= 12) {
						if (entity instanceof ServerPlayer _player) {
							_player.m_143403_(GameType.SPECTATOR);
						}
						entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.CooldowlShadowLurkerSecondary = (double) 5;
							capability.markSyncDirty();
						});
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("It's too bright..."), true);
					}
				}
			}
		}
	}
}
