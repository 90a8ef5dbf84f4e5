/*
 * Returns a display condition that is true only when the entity's capability holds Quest 1 and
 * PhaseExtermination 1.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;

public class Phase1DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// When the capability is absent, both reads use a fresh PlayerVariables, so that object's
		// default fields decide the result.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).Quest == 1.0
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PhaseExtermination == 1.0) {
			return true;
		}
		return false;
	}
}
