/*
 * Returns true only when the entity's record has RedfieldClic equal to 1, and false for a null
 * entity; an entity without the capability is checked against a fresh default record.
 */
package divine.weaponary.procedures;

import divine.weaponary.network.DivineWeaponryModVariables;

import net.minecraft.world.entity.Entity;

public class RedfielduseDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(DivineWeaponryModVariables.PLAYER_VARIABLES).orElseGet(DivineWeaponryModVariables.PlayerVariables::new)).RedfieldClic == 1.0)
			return true;
		return false;
	}
}
