/*
 * When PowerONOFF is 1 and SummonCooldown is 0, spawns one f_20501_ and one f_20524_ entity at the
 * given position as MOB_SUMMONED, then sets SummonCooldown to 1200. PowerONOFF is reset to 0
 * whenever it was 1, so a press made while on cooldown is still used up.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class IllusionarySummonsPrimaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability is read through a fresh PlayerVariables from orElseGet,
		// while the writes below are skipped for it by ifPresent.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF == 1) {
			if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).SummonCooldown == 0) {
				// Spawning needs a ServerLevel. On any other LevelAccessor nothing spawns, but the
				// cooldown below is still set.
				if (world instanceof ServerLevel _level) {
					EntityType.f_20501_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				}
				if (world instanceof ServerLevel _level) {
					EntityType.f_20524_.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				}
				{
					double _setval = 1200;
					entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
						capability.SummonCooldown = _setval;
						capability.markSyncDirty();
					});
				}
			}
			{
				double _setval = 0;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerONOFF = _setval;
					capability.markSyncDirty();
				});
			}
		}
	}
}
