/*
 * Runs the teleport tertiary ability when PowerONOFF3 is 1 and TeleportCooldown is zero. With
 * m_6144_ true, it stores the given coordinates as TeleportX, TeleportY and TeleportZ in the
 * player variables. Otherwise it moves the entity to the stored point and starts the 3600-tick
 * TeleportCooldown, which TeleportTickProcedure counts down while PowerID is 7.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TeleportTertiaryProcedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// PowerONOFF3 is not reset here, so the ability stays armed between calls.
		if (((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerONOFF3 == 1)
				&& ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).TeleportCooldown == 0)) {
			// Storing a point sets no cooldown, so the point can be overwritten on every call.
			if (entity.m_6144_()) {
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.TeleportX = x;
					capability.TeleportY = y;
					capability.TeleportZ = z;
					capability.markSyncDirty();
				});
				// The confirmation text goes only to a Player, and only when m_5776_ of its level
				// is false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Point remebered."), (true));
			} else {
				Entity _ent = entity;
				// Each coordinate is read from the capability, so the target is the last stored
				// point, not the x, y and z passed in.
				_ent.m_6021_((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).TeleportX,
						(entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).TeleportY,
						(entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).TeleportZ);
				// A ServerPlayer also gets the stored coordinates through f_8906_.m_9774_, along
				// with its current m_146908_ and m_146909_ values.
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.f_8906_.m_9774_((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).TeleportX,
							(entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).TeleportY,
							(entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).TeleportZ, _ent.m_146908_(),
							_ent.m_146909_());
				// The cooldown starts only after a teleport; at one step per tick, 3600 means 3600
				// player ticks before the next jump.
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
					capability.TeleportCooldown = 3600;
					capability.markSyncDirty();
				});
			}
		}
	}
}
