/*
 * Handles the Shadow Lurker primary use as a two-press toggle driven by ShadowLurkerClic. When
 * PowerONOFF is 1 and CooldownShadowLurker is 0, each press raises the click count. At a count of
 * 1 the player goes into spectator if the spot is dark enough. At 2 the player returns to survival
 * and an 1800-tick cooldown starts. PowerONOFF is cleared at the end of every gated call, so each
 * time it is set allows one press.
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

public class ShadowLurkerPrimaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).PowerONOFF == 1) {
			// The click count only rises while the cooldown is zero. During the cooldown the count
			// stays at 2 until the tick handler resets it to 0.
			if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).CooldownShadowLurker == 0) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.ShadowLurkerClic = (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).ShadowLurkerClic) + 1;
					capability.markSyncDirty();
				});
				if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).ShadowLurkerClic == 1) {
					// Both light limits must hold at the given position. Block light 8 with sky
					// light 12 passes; block light 9 fails, and the count is reset so the next
					// press counts as a first press again.
					if (world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y, z)) <= 8 && world.m_45517_(LightLayer.SKY, BlockPos.m_274561_(x, y, z)) <= 12) {
						if (entity instanceof ServerPlayer _player) {
							_player.m_143403_(GameType.SPECTATOR);
						}
					} else {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("It's too bright..."), true);
						entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							capability.ShadowLurkerClic = (double) 0;
							capability.markSyncDirty();
						});
					}
				}
				if (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables()).ShadowLurkerClic == 2) {
					// Leaving spectator mode inside a block would suffocate the player; a spectator
					// is never in a wall, so the block at eye height is read instead
					if (world.m_8055_(BlockPos.m_274561_(x, entity.m_20188_(), z)).m_60828_(world, BlockPos.m_274561_(x, entity.m_20188_(), z))) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("It's too dangerous to turn back..."), true);
						if (entity instanceof ServerPlayer _player) {
							_player.m_143403_(GameType.SPECTATOR);
						}
						entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							// Setting the count back to 1 keeps the player in spectator and makes
							// the next press retry the exit check.
							capability.ShadowLurkerClic = (double) 1;
							capability.markSyncDirty();
						});
					} else {
						if (entity instanceof ServerPlayer _player) {
							_player.m_143403_(GameType.SURVIVAL);
						}
						entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
							// The count stays at 2 here; the tick handler clears it once this
							// cooldown has run down.
							capability.CooldownShadowLurker = (double) 1800;
							capability.markSyncDirty();
						});
					}
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("The shadow aren't ready to take you in so soon..."), true);
			}
			// This runs whether the press succeeded, was refused, or failed the light or block
			// check.
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
				capability.PowerONOFF = (double) 0;
				capability.markSyncDirty();
			});
		}
	}
}
