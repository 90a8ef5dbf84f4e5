/*
 * Blinks the entity forward along its look direction. When the first power flag is 1 and cooldown
 * 1 is 0, it steps outward until it meets a blocked cell or reaches 30 steps. It then moves the
 * entity there and sets the cooldown to 600. The flag is cleared either way.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class TeleportPrimaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Whole steps taken along the unit look vector, so the entity lands about this many blocks
		// ahead.
		double distance = 0;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF == 1) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).TeleportCooldown1 == 0) {
				// Each step tests the cell one step further and the cell one block above it, and
				// both must be air. Example: if the cell at step 5 is stone, the loop stops with
				// distance 4. If the very first cell is blocked, distance stays 0 and the entity
				// is placed where it already is.
				while (distance < 30
						&& (world.m_8055_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * (distance + 1), y + entity.m_20154_().f_82480_ * (distance + 1), z + entity.m_20154_().f_82481_ * (distance + 1)))).m_60734_() == Blocks.f_50016_
						&& (world.m_8055_(BlockPos.m_274561_(x + entity.m_20154_().f_82479_ * (distance + 1), y + 1 + entity.m_20154_().f_82480_ * (distance + 1), z + entity.m_20154_().f_82481_ * (distance + 1)))).m_60734_() == Blocks.f_50016_) {
					distance = distance + 1;
				}
				{
					Entity _ent = entity;
					_ent.m_6021_(x + entity.m_20154_().f_82479_ * distance, y + entity.m_20154_().f_82480_ * distance, z + entity.m_20154_().f_82481_ * distance);
					// Server players are also teleported through their connection with their
					// current rotation, so the client receives the new position.
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(x + entity.m_20154_().f_82479_ * distance, y + entity.m_20154_().f_82480_ * distance, z + entity.m_20154_().f_82481_ * distance, _ent.m_146908_(), _ent.m_146909_());
				}
				{
					double _setval = 600;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.TeleportCooldown1 = _setval;
						capability.markSyncDirty();
					});
				}
			}
			{
				// Runs whether or not the cooldown allowed the blink, so a press during cooldown
				// still uses up the activation.
				double _setval = 0;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerONOFF = _setval;
					capability.markSyncDirty();
				});
			}
		}
	}
}
