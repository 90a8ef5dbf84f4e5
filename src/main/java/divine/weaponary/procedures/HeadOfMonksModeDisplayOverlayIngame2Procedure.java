/*
 * Returns true only when the entity's HeadOfMonkMode is 2. A null entity gives false, and a
 * missing capability is read from a fresh PlayerVariables.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;

public class HeadOfMonksModeDisplayOverlayIngame2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).HeadOfMonkMode == 2) {
			return true;
		}
		return false;
	}
}
