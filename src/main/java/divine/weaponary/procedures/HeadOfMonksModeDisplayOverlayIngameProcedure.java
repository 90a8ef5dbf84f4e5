/*
 * Returns true when HeadOfMonkMode is 1 or 2, meaning any non-zero value. A null entity gives
 * false, and a missing capability is read from a fresh PlayerVariables.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;

public class HeadOfMonksModeDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HeadOfMonkMode != 0) {
			return true;
		}
		return false;
	}
}
