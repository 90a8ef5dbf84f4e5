/*
 * Performs a one-shot size change: when the entity's third power flag is 1, it writes a
 * "SizeShifter" value of 1 into the entity's persistent data, has the entity recompute its
 * dimensions, and then clears the flag.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SizeShifterTertiaryProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF3 == 1) {
			entity.getPersistentData().m_128347_("SizeShifter", 1);
			entity.m_6210_();
			{
				// Clearing the flag makes each activation fire once. Later calls do nothing until
				// the flag is set to 1 again.
				double _setval = 0;
				entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).ifPresent(capability -> {
					capability.PowerONOFF3 = _setval;
					capability.markSyncDirty();
				});
			}
		}
	}
}
