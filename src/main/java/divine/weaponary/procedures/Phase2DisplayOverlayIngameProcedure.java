/*
 * Returns a display condition that is true only when Quest is 1 and PhaseExtermination is 2 in the
 * entity's capability.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;

public class Phase2DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A null entity returns false earlier; any other Quest or phase value, such as phase 1 or
		// 3, also gives false.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).Quest == 1.0
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PhaseExtermination == 2.0) {
			return true;
		}
		return false;
	}
}
