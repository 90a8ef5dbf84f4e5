/*
 * When PowerONOFF is 1, stores a size factor of 0.25 under the persistent key "SizeShifter", which
 * SizeShifterSizeProcedure applies on EntityEvent.Size. It then calls m_6210_ and resets
 * PowerONOFF to 0.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;

public class SizeShifterPrimaryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).PowerONOFF == 1) {
			// The value is written before m_6210_, so anything that call triggers reads the new
			// factor.
			entity.getPersistentData().m_128347_("SizeShifter", 0.25);
			entity.m_6210_();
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
