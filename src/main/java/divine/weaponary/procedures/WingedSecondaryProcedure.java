/*
 * When PowerONOFF2 is 1 and WingedCooldown is 0, calls m_5997_ on every entity m_45933_ returns
 * for a box around (x, y, z), using the negated m_20184_ of the user. It then sets WingedCooldown
 * to 4800.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

/**
 * Handles the secondary power, gated by PowerONOFF2 being 1 and WingedCooldown being 0.
 */
public class WingedSecondaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PowerONOFF2 == 1
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).WingedCooldown == 0) {
			// push nearby entities against the user's own motion
			for (Entity entityiterator : world.m_45933_(entity, new AABB(x + 10, y + 10, z + 10, x - 10, y - 10, z - 10))) {
				// For user motion (0.5, 0, -1), each entity gets m_5997_(-0.5, -0.0, 1).
				entityiterator.m_5997_(0 - entity.m_20184_().m_7096_(), 0 - entity.m_20184_().m_7098_(), 0 - entity.m_20184_().m_7094_());
			}
			entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).ifPresent(capability -> {
				// Until WingedCooldown is back at 0, the gate above blocks this procedure.
				capability.WingedCooldown = 4800;
				capability.markSyncDirty();
			});
		}
	}
}
