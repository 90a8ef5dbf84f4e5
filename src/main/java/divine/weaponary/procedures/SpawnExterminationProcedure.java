/*
 * Summons five mobs of one entity type at the world spawn point. It then marks every player in the
 * level as being in the extermination phase by setting PhaseExtermination to 1 and flagging it for
 * sync.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import java.util.ArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class SpawnExterminationProcedure {
	public static void execute(LevelAccessor world) {
		for (int index0 = 0; index0 < 5; index0++) {
			if (world instanceof ServerLevel _level) {
				EntityType.f_20501_.m_262496_(_level, BlockPos.m_274561_(world.m_6106_().m_6789_(), world.m_6106_().m_6527_(), world.m_6106_().m_6526_()), MobSpawnType.MOB_SUMMONED);
			}
		}
		// The player list is copied before iterating. Unlike the spawning, this loop is not gated
		// on ServerLevel. Players without the capability are skipped by ifPresent.
		for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
			{
				double _setval = 1;
				entityiterator.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PhaseExtermination = _setval;
					capability.markSyncDirty();
				});
			}
		}
	}
}
