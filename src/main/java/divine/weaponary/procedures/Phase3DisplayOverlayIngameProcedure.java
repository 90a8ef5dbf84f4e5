/*
 * Returns a display condition that is true only when the entity's capability holds Quest 1
 * together with PhaseExtermination 3.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;

public class Phase3DisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// Both fields are compared as doubles with ==, so only exact values match; a
		// PhaseExtermination of 2 or 4 returns false.
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).Quest == 1.0
				&& (entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES, null).orElse(new DivineWeaponryModVariables.PlayerVariables())).PhaseExtermination == 3.0) {
			return true;
		}
		return false;
	}
}
