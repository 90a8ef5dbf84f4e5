/*
 * Returns true only when the entity's ShadowLurkerClic variable is exactly 1; a null entity or any
 * other value returns false.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;

public class ShadowlurkerUseDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES)
				.orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).ShadowLurkerClic == 1) {
			return true;
		}
		return false;
	}
}
